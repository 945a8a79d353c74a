/*
 * A single int constant, Unnamed, fixed at 0 and nothing else.
 */
package generated;

public interface Gobs_BR_GobHawaii {
	public final static int Unnamed = 0;
}
