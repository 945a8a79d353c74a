/*
 * Declares 63 int constants that together take each value from 0 to 62 exactly once. The number in
 * a name does not give its value: UNNAMED_003 is 1 while UNNAMED_001 is 12. Fields appear in name
 * order, so reading them top to bottom jumps between value ranges.
 */
package generated;

public interface Gobs_BR_GobCategoryBar {
	public static final int UNNAMED_0 = 0;
	public static final int UNNAMED_001 = 12;
	public static final int UNNAMED_002 = 11;
	/**
	 * Values 1 to 9 belong to UNNAMED_003, 008, 014, 020, 026, 032, 038, 044 and 050, in that
	 * order.
	 */
	public static final int UNNAMED_003 = 1;
	public static final int UNNAMED_004 = 10;
	/**
	 * UNNAMED_005 and 006 open the top block, 45 to 62, which goes on through 010, 012, 016 and
	 * others up to UNNAMED_054 at 62.
	 */
	public static final int UNNAMED_005 = 45;
	public static final int UNNAMED_006 = 46;
	/**
	 * Odd suffixes from 007 to 045 count 13 to 30, except UNNAMED_029 and UNNAMED_039, which take
	 * 31 and 32.
	 */
	public static final int UNNAMED_007 = 13;
	public static final int UNNAMED_008 = 2;
	public static final int UNNAMED_009 = 14;
	public static final int UNNAMED_010 = 47;
	public static final int UNNAMED_011 = 15;
	public static final int UNNAMED_012 = 48;
	public static final int UNNAMED_013 = 16;
	public static final int UNNAMED_014 = 3;
	public static final int UNNAMED_015 = 17;
	public static final int UNNAMED_016 = 49;
	public static final int UNNAMED_017 = 18;
	public static final int UNNAMED_018 = 50;
	public static final int UNNAMED_019 = 19;
	public static final int UNNAMED_020 = 4;
	public static final int UNNAMED_021 = 20;
	public static final int UNNAMED_022 = 51;
	public static final int UNNAMED_023 = 21;
	public static final int UNNAMED_024 = 52;
	public static final int UNNAMED_025 = 22;
	public static final int UNNAMED_026 = 5;
	public static final int UNNAMED_027 = 23;
	public static final int UNNAMED_028 = 53;
	public static final int UNNAMED_029 = 31;
	public static final int UNNAMED_030 = 54;
	public static final int UNNAMED_031 = 24;
	public static final int UNNAMED_032 = 6;
	public static final int UNNAMED_033 = 25;
	public static final int UNNAMED_034 = 55;
	public static final int UNNAMED_035 = 26;
	public static final int UNNAMED_036 = 56;
	public static final int UNNAMED_037 = 27;
	public static final int UNNAMED_038 = 7;
	public static final int UNNAMED_039 = 32;
	public static final int UNNAMED_040 = 57;
	public static final int UNNAMED_041 = 28;
	public static final int UNNAMED_042 = 58;
	public static final int UNNAMED_043 = 29;
	public static final int UNNAMED_044 = 8;
	public static final int UNNAMED_045 = 30;
	public static final int UNNAMED_046 = 59;
	/**
	 * From UNNAMED_047 the odd suffixes resume at 33 and rise by one per name to UNNAMED_069 at
	 * 44.
	 */
	public static final int UNNAMED_047 = 33;
	public static final int UNNAMED_048 = 60;
	public static final int UNNAMED_049 = 34;
	public static final int UNNAMED_050 = 9;
	public static final int UNNAMED_051 = 35;
	public static final int UNNAMED_052 = 61;
	public static final int UNNAMED_053 = 36;
	public static final int UNNAMED_054 = 62;
	public static final int UNNAMED_055 = 37;
	/**
	 * Suffixes after 055 step by two, yet their values still rise by one each.
	 */
	public static final int UNNAMED_057 = 38;
	public static final int UNNAMED_059 = 39;
	public static final int UNNAMED_061 = 40;
	public static final int UNNAMED_063 = 41;
	public static final int UNNAMED_065 = 42;
	public static final int UNNAMED_067 = 43;
	public static final int UNNAMED_069 = 44;
}
