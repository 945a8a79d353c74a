/*
 * Holds fifteen int constants covering 0 through 14, each value once; lines are in name order, so
 * UNNAMED_050 is 0 and UNNAMED_001 is 11.
 */
package generated;

public interface Gobs_BR_GobGuiElementsPassive {
	public final static int UNNAMED_001 = 11;
	public final static int UNNAMED_002 = 12;
	public final static int UNNAMED_003 = 13;
	public final static int UNNAMED_004 = 14;
	public final static int UNNAMED_027 = 9;
	public final static int UNNAMED_031 = 10;
	public final static int UNNAMED_050 = 0;
	public final static int UNNAMED_052 = 1;
	public final static int UNNAMED_053 = 2;
	public final static int UNNAMED_054 = 3;
	public final static int UNNAMED_056 = 5;
	public final static int UNNAMED_061 = 8;
	public final static int UNNAMED_135 = 6;
	public final static int UNNAMED_136 = 7;
	/**
	 * UNNAMED_43 holds 4, between UNNAMED_054 at 3 and UNNAMED_056 at 5.
	 */
	public final static int UNNAMED_43 = 4;
}
