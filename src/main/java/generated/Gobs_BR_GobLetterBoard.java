/*
 * Holds 41 int constants covering 0 through 40, each value once, grouped into runs whose order
 * differs from the name order.
 */
package generated;

public interface Gobs_BR_GobLetterBoard {
	/**
	 * GREEN_FULL, at 20, comes right after the UNTITLED_7 run ends at 19.
	 */
	public final static int GREEN_FULL = 20;
	/**
	 * UNNAMED_001 and its SPLIT_PART2 to PART8 names take 0 to 7, each part one above the last.
	 */
	public final static int UNNAMED_001 = 0;
	public final static int UNNAMED_001_SPLIT_PART2 = 1;
	public final static int UNNAMED_001_SPLIT_PART3 = 2;
	public final static int UNNAMED_001_SPLIT_PART4 = 3;
	public final static int UNNAMED_001_SPLIT_PART5 = 4;
	public final static int UNNAMED_001_SPLIT_PART6 = 5;
	public final static int UNNAMED_001_SPLIT_PART7 = 6;
	public final static int UNNAMED_001_SPLIT_PART8 = 7;
	/**
	 * UNNAMED_002, 004, 019, 003, 020 and 021 fill 35 to 40 in that order.
	 */
	public final static int UNNAMED_002 = 35;
	public final static int UNNAMED_003 = 38;
	public final static int UNNAMED_004 = 36;
	/**
	 * UNNAMED_005 to UNNAMED_018 give 21 to 34, the suffix plus 16, so 010 is 26.
	 */
	public final static int UNNAMED_005 = 21;
	public final static int UNNAMED_006 = 22;
	public final static int UNNAMED_007 = 23;
	public final static int UNNAMED_008 = 24;
	public final static int UNNAMED_009 = 25;
	public final static int UNNAMED_010 = 26;
	public final static int UNNAMED_011 = 27;
	public final static int UNNAMED_012 = 28;
	public final static int UNNAMED_013 = 29;
	public final static int UNNAMED_014 = 30;
	public final static int UNNAMED_015 = 31;
	public final static int UNNAMED_016 = 32;
	public final static int UNNAMED_017 = 33;
	public final static int UNNAMED_018 = 34;
	public final static int UNNAMED_019 = 37;
	public final static int UNNAMED_020 = 39;
	public final static int UNNAMED_021 = 40;
	/**
	 * UNTITLED_7 is 8 and each SPLIT_PARTn is 7 plus n, so PART10 is 17 and PART12 is 19, though
	 * name sorting lists PART10 to PART12 before PART2.
	 */
	public final static int UNTITLED_7 = 8;
	public final static int UNTITLED_7_SPLIT_PART10 = 17;
	public final static int UNTITLED_7_SPLIT_PART11 = 18;
	public final static int UNTITLED_7_SPLIT_PART12 = 19;
	public final static int UNTITLED_7_SPLIT_PART2 = 9;
	public final static int UNTITLED_7_SPLIT_PART3 = 10;
	public final static int UNTITLED_7_SPLIT_PART4 = 11;
	public final static int UNTITLED_7_SPLIT_PART5 = 12;
	public final static int UNTITLED_7_SPLIT_PART6 = 13;
	public final static int UNTITLED_7_SPLIT_PART7 = 14;
	public final static int UNTITLED_7_SPLIT_PART8 = 15;
	public final static int UNTITLED_7_SPLIT_PART9 = 16;
}
