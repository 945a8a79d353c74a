/*
 * Gathers 125 int constants in one interface with no methods, and together they cover 0 through
 * 124 with each value used exactly once, so no two names share an index. Interface fields are
 * implicitly public, static and final, and these are compile-time constants, so Java copies each
 * value into any class that reads it; a changed number takes effect there only after that class is
 * recompiled. Lines run in name order rather than value order, so to find the name for a value,
 * search for the value.
 */
package generated;

public interface Gobs_BR_GobGuiControls {
	/**
	 * The six TEXTBOX constants take the unbroken run 98 to 103: top-left 98, top 99, top-right
	 * 100, bottom-left 101, bottom 102, bottom-right 103, so a row's left, middle and right pieces
	 * differ by one.
	 */
	public final static int TEXTBOX_BOTTOM = 102;
	public final static int TEXTBOX_CORNER_BOTTOMLEFT = 101;
	public final static int TEXTBOX_CORNER_BOTTOMRIGHT = 103;
	public final static int TEXTBOX_CORNER_TOPLEFT = 98;
	public final static int TEXTBOX_CORNER_TOPRIGHT = 100;
	public final static int TEXTBOX_TOP = 99;
	/**
	 * Numeric suffixes in these names do not follow the values: UNNAMED_004 is 16 while
	 * UNNAMED_014 is 12, so never derive a value from a name.
	 */
	public final static int UNNAMED_004 = 16;
	public final static int UNNAMED_005 = 28;
	public final static int UNNAMED_006 = 69;
	/**
	 * UNNAMED_007 through UNNAMED_011 are consecutive, 75 to 79, one apart like their suffixes.
	 */
	public final static int UNNAMED_007 = 75;
	public final static int UNNAMED_008 = 76;
	public final static int UNNAMED_009 = 77;
	public final static int UNNAMED_010 = 78;
	public final static int UNNAMED_011 = 79;
	public final static int UNNAMED_012 = 33;
	public final static int UNNAMED_013 = 34;
	public final static int UNNAMED_014 = 12;
	/**
	 * SPLIT_PART names do not extend their base value: UNNAMED_015 is 87, its SPLIT_PART2 is 112,
	 * and the longer SPLIT_PART2 chain is 83.
	 */
	public final static int UNNAMED_015 = 87;
	public final static int UNNAMED_015_SPLIT_PART2 = 112;
	public final static int UNNAMED_015_SPLIT_PART2_SPLIT_PART2_SPLIT_PART2 = 83;
	public final static int UNNAMED_016 = 84;
	public final static int UNNAMED_017 = 82;
	public final static int UNNAMED_017_SPLIT_PART2 = 70;
	public final static int UNNAMED_018 = 22;
	public final static int UNNAMED_019 = 23;
	public final static int UNNAMED_020 = 25;
	public final static int UNNAMED_021 = 26;
	public final static int UNNAMED_022 = 27;
	public final static int UNNAMED_025 = 10;
	public final static int UNNAMED_026 = 73;
	public final static int UNNAMED_027 = 88;
	public final static int UNNAMED_027_SPLIT_PART2 = 114;
	public final static int UNNAMED_027_SPLIT_PART3 = 115;
	public final static int UNNAMED_028 = 74;
	public final static int UNNAMED_029 = 65;
	public final static int UNNAMED_029_SPLIT_PART2_SPLIT_PART2 = 68;
	public final static int UNNAMED_030 = 89;
	public final static int UNNAMED_031 = 35;
	public final static int UNNAMED_032 = 41;
	public final static int UNNAMED_033 = 42;
	public final static int UNNAMED_034 = 43;
	public final static int UNNAMED_035 = 44;
	public final static int UNNAMED_036 = 45;
	public final static int UNNAMED_037 = 66;
	public final static int UNNAMED_038 = 11;
	public final static int UNNAMED_039 = 4;
	public final static int UNNAMED_040 = 5;
	public final static int UNNAMED_041 = 29;
	public final static int UNNAMED_042 = 30;
	public final static int UNNAMED_043 = 17;
	public final static int UNNAMED_044 = 90;
	public final static int UNNAMED_044_SPLIT_PART2 = 72;
	public final static int UNNAMED_045 = 91;
	public final static int UNNAMED_046 = 81;
	public final static int UNNAMED_047 = 19;
	public final static int UNNAMED_048 = 36;
	public final static int UNNAMED_049 = 13;
	public final static int UNNAMED_050 = 37;
	public final static int UNNAMED_051 = 46;
	public final static int UNNAMED_052 = 38;
	public final static int UNNAMED_053 = 1;
	public final static int UNNAMED_054 = 39;
	public final static int UNNAMED_055 = 21;
	public final static int UNNAMED_056 = 40;
	public final static int UNNAMED_057 = 24;
	/**
	 * UNNAMED_058 holds 0, the lowest value here, and 1 belongs to UNNAMED_053.
	 */
	public final static int UNNAMED_058 = 0;
	public final static int UNNAMED_059 = 92;
	public final static int UNNAMED_060 = 93;
	public final static int UNNAMED_061 = 94;
	public final static int UNNAMED_062 = 31;
	public final static int UNNAMED_063 = 32;
	public final static int UNNAMED_064 = 95;
	public final static int UNNAMED_065 = 47;
	public final static int UNNAMED_066 = 48;
	public final static int UNNAMED_067 = 96;
	public final static int UNNAMED_068 = 49;
	public final static int UNNAMED_069 = 50;
	public final static int UNNAMED_070 = 97;
	/**
	 * From UNNAMED_073 to UNNAMED_088 the values climb from 51 to 64, except UNNAMED_082, which is
	 * 2.
	 */
	public final static int UNNAMED_073 = 51;
	public final static int UNNAMED_074 = 52;
	public final static int UNNAMED_076 = 53;
	public final static int UNNAMED_077 = 54;
	public final static int UNNAMED_078 = 55;
	public final static int UNNAMED_079 = 56;
	public final static int UNNAMED_080 = 57;
	public final static int UNNAMED_081 = 58;
	public final static int UNNAMED_082 = 2;
	public final static int UNNAMED_083 = 59;
	public final static int UNNAMED_084 = 60;
	public final static int UNNAMED_085 = 61;
	public final static int UNNAMED_086 = 62;
	public final static int UNNAMED_087 = 63;
	public final static int UNNAMED_088 = 64;
	/**
	 * UNNAMED_092 to UNNAMED_098 cover 104 to 110, but 093 and 094 are out of step: 093 is 106 and
	 * 094 is 105.
	 */
	public final static int UNNAMED_092 = 104;
	public final static int UNNAMED_093 = 106;
	public final static int UNNAMED_094 = 105;
	public final static int UNNAMED_095 = 107;
	public final static int UNNAMED_096 = 108;
	public final static int UNNAMED_097 = 109;
	public final static int UNNAMED_098 = 110;
	public final static int UNNAMED_099 = 71;
	public final static int UNNAMED_100 = 6;
	public final static int UNNAMED_101 = 7;
	public final static int UNNAMED_102 = 3;
	public final static int UNNAMED_103 = 8;
	public final static int UNNAMED_104 = 9;
	public final static int UNNAMED_111 = 111;
	public final static int UNNAMED_112 = 113;
	/**
	 * UNNAMED_2 is 80, while its two long SPLIT_PART names take 85 and 86.
	 */
	public final static int UNNAMED_2 = 80;
	public final static int UNNAMED_2_SPLIT_PART2_SPLIT_PART2_SPLIT_PART2_SPLIT_PART2 = 85;
	public final static int UNNAMED_2_SPLIT_PART2_SPLIT_PART2_SPLIT_PART2_SPLIT_PART2_SPLIT_PART2 = 86;
	public final static int UNNAMED_3 = 18;
	public final static int UNNAMED_4 = 20;
	public final static int UNNAMED_5 = 15;
	public final static int UNNAMED_9 = 14;
	/**
	 * The mixed-case Unnamed names take the top run, 116 to 124, in declaration order.
	 */
	public final static int Unnamed = 116;
	public final static int Unnamed_113 = 117;
	public final static int Unnamed_114 = 118;
	public final static int Unnamed_116 = 119;
	public final static int Unnamed_118 = 120;
	public final static int Unnamed_120 = 121;
	public final static int Unnamed_121 = 122;
	public final static int Unnamed_122 = 123;
	public final static int Unnamed_123 = 124;
	/**
	 * _2 holds 67, filling the gap between UNNAMED_037 at 66 and the split UNNAMED_029 name at 68.
	 */
	public final static int _2 = 67;
}
