/*
 * Declares two int constants, 0 and 1, which are implicitly static because they are interface
 * fields.
 */
package generated;

public interface Gobs_BR_GobGlasses10 {

	public final int Unnamed = 0, Unnamed_2 = 1;
}
