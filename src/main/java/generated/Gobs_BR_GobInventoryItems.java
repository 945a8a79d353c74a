/*
 * Eight int constants cover 0 through 7, each value once; N is 4, and UNNAMED_008 holds 0.
 */
package generated;

public interface Gobs_BR_GobInventoryItems {
	public final static int N = 4;
	public final static int UNNAMED_001 = 5;
	public final static int UNNAMED_002 = 3;
	public final static int UNNAMED_003 = 6;
	public final static int UNNAMED_004 = 7;
	public final static int UNNAMED_008 = 0;
	public final static int UNNAMED_009 = 1;
	public final static int UNNAMED_2 = 2;
}
