/*
 * Four int constants, 0 through 3, each value used once.
 */
package generated;

public interface Gobs_BR_GobHairM28 {
	public final static int Unnamed = 0;
	public final static int Unnamed_2 = 1;
	public final static int Unnamed_3 = 2;
	public final static int Unnamed_4 = 3;
}
