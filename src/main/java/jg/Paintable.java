package jg;

/**
 * Base of the things the engine draws: Gob and AnimPlayer.
 */
public abstract class Paintable {
}
