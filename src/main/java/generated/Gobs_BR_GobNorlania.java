/*
 * Declares one int constant, norlania, with the value 0.
 */
package generated;

public interface Gobs_BR_GobNorlania {
	public static final int norlania = 0;
}
