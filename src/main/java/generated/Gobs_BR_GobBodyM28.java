/*
 * Declares 27 int constants with consecutive values 0 to 26, none repeated: BODY_START is 0, each
 * BODY_n is n minus one, and BODY_END is 26.
 */
package generated;

public interface Gobs_BR_GobBodyM28 {
	public static final int BODY_10 = 9;
	public static final int BODY_11 = 10;
	public static final int BODY_12 = 11;
	public static final int BODY_13 = 12;
	public static final int BODY_14 = 13;
	public static final int BODY_15 = 14;
	public static final int BODY_16 = 15;
	public static final int BODY_17 = 16;
	public static final int BODY_18 = 17;
	public static final int BODY_19 = 18;
	/**
	 * No BODY_1 exists, so BODY_2 takes 1 right after BODY_START, and by the same rule BODY_10 is
	 * 9.
	 */
	public static final int BODY_2 = 1;
	public static final int BODY_20 = 19;
	public static final int BODY_21 = 20;
	public static final int BODY_22 = 21;
	public static final int BODY_23 = 22;
	public static final int BODY_24 = 23;
	public static final int BODY_25 = 24;
	public static final int BODY_26 = 25;
	public static final int BODY_3 = 2;
	public static final int BODY_4 = 3;
	public static final int BODY_5 = 4;
	public static final int BODY_6 = 5;
	public static final int BODY_7 = 6;
	public static final int BODY_8 = 7;
	public static final int BODY_9 = 8;
	/**
	 * BODY_END is one more than BODY_26.
	 */
	public static final int BODY_END = 26;
	public static final int BODY_START = 0;
}
