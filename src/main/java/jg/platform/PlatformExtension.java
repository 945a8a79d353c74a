package jg.platform;

/**
 * Base of the per-platform engine extensions that JgCanvas.getPlatformExtension hands out.
 */
public abstract class PlatformExtension {
}
