/*
 * Declares ten int constants with values 0 to 9: BIG_FREE_SPIN at 0, FREE_SPIN_START at 1,
 * FREE_SPIN_END at 9, and seven unnamed ones filling 2 to 8.
 */
package generated;

public interface Gobs_BR_GobFreePlay {
	public static final int BIG_FREE_SPIN = 0;
	public static final int FREE_SPIN_END = 9;
	public static final int FREE_SPIN_START = 1;
	public static final int UNNAMED_008 = 2;
	public static final int UNNAMED_009 = 3;
	public static final int UNNAMED_010 = 4;
	public static final int UNNAMED_011 = 5;
	public static final int UNNAMED_012 = 6;
	public static final int UNNAMED_013 = 7;
	public static final int UNNAMED_014 = 8;
}
