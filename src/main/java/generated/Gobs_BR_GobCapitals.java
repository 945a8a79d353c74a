/*
 * Declares a single int constant, Unnamed, equal to 0.
 */
package generated;

public interface Gobs_BR_GobCapitals {
	public static final int Unnamed = 0;
}
