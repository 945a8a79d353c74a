/*
 * Named integer constants for one animation resource: five animation ids, each paired with a frame
 * count and a duration, plus collision box type ids and frame indices. As interface fields they
 * are implicitly public, static and final compile-time constants. An implementing class reads them
 * unqualified. Callers compile the values in, so a changed value only takes effect in code that is
 * recompiled.
 */
package generated;

public interface Anims_BR_AnimCategoryBar {
	/**
	 * Animation ids run 0 to 4 with no gaps, and each name X here has a matching DURATION_X and
	 * FRAME_COUNT_X below.
	 */
	public static final int CATEGORY_BAR_ACTIVE = 1;
	public static final int CATEGORY_BAR_APPEARING = 3;
	public static final int CATEGORY_BAR_DISAPPEARING = 4;
	public static final int CATEGORY_BAR_OFF = 2;
	public static final int CATEGORY_BAR_STATIC = 0;
	/**
	 * Collision box type ids 0 to 4 are numbered separately from the animation ids, so the same
	 * integer appears in both groups with unrelated meanings.
	 */
	public static final int COLLISION_BOX_TYPE_CATEGORY_TEXT_BASELINE = 0;
	public static final int COLLISION_BOX_TYPE_POWER_BAR_POSITION = 1;
	public static final int COLLISION_BOX_TYPE_POWER_TEXT_X_POSITION = 2;
	public static final int COLLISION_BOX_TYPE_UNUSED_1 = 3;
	public static final int COLLISION_BOX_TYPE_UNUSED_2 = 4;
	/**
	 * ACTIVE spreads 11280 over 35 frames, about 322 per frame, while each single-frame animation
	 * is given 100.
	 */
	public static final int DURATION_CATEGORY_BAR_ACTIVE = 11280;
	public static final int DURATION_CATEGORY_BAR_APPEARING = 347;
	public static final int DURATION_CATEGORY_BAR_DISAPPEARING = 100;
	public static final int DURATION_CATEGORY_BAR_OFF = 100;
	public static final int DURATION_CATEGORY_BAR_STATIC = 100;
	public static final int FRAME_COUNT_CATEGORY_BAR_ACTIVE = 35;
	public static final int FRAME_COUNT_CATEGORY_BAR_APPEARING = 9;
	public static final int FRAME_COUNT_CATEGORY_BAR_DISAPPEARING = 1;
	public static final int FRAME_COUNT_CATEGORY_BAR_OFF = 1;
	public static final int FRAME_COUNT_CATEGORY_BAR_STATIC = 1;
	/**
	 * FRAME_STATIC is 0 and the FRAME_UNNAMED_ values cover 1 to 44 once each but out of suffix
	 * order (FRAME_UNNAMED_037 is 1, FRAME_UNNAMED_001 is 35), so read an index from its value,
	 * not from the suffix.
	 */
	public static final int FRAME_STATIC = 0;
	public static final int FRAME_UNNAMED_001 = 35;
	public static final int FRAME_UNNAMED_002 = 36;
	public static final int FRAME_UNNAMED_003 = 37;
	public static final int FRAME_UNNAMED_004 = 38;
	public static final int FRAME_UNNAMED_005 = 32;
	public static final int FRAME_UNNAMED_006 = 33;
	public static final int FRAME_UNNAMED_007 = 34;
	public static final int FRAME_UNNAMED_008 = 39;
	public static final int FRAME_UNNAMED_009 = 29;
	public static final int FRAME_UNNAMED_010 = 28;
	public static final int FRAME_UNNAMED_011 = 30;
	public static final int FRAME_UNNAMED_012 = 31;
	public static final int FRAME_UNNAMED_013 = 24;
	public static final int FRAME_UNNAMED_014 = 26;
	public static final int FRAME_UNNAMED_015 = 25;
	public static final int FRAME_UNNAMED_016 = 27;
	public static final int FRAME_UNNAMED_017 = 20;
	public static final int FRAME_UNNAMED_018 = 21;
	public static final int FRAME_UNNAMED_019 = 22;
	public static final int FRAME_UNNAMED_020 = 23;
	public static final int FRAME_UNNAMED_021 = 17;
	public static final int FRAME_UNNAMED_022 = 18;
	public static final int FRAME_UNNAMED_023 = 19;
	public static final int FRAME_UNNAMED_024 = 40;
	public static final int FRAME_UNNAMED_025 = 13;
	public static final int FRAME_UNNAMED_026 = 14;
	public static final int FRAME_UNNAMED_027 = 15;
	public static final int FRAME_UNNAMED_028 = 16;
	public static final int FRAME_UNNAMED_029 = 9;
	public static final int FRAME_UNNAMED_030 = 10;
	public static final int FRAME_UNNAMED_031 = 11;
	public static final int FRAME_UNNAMED_032 = 12;
	public static final int FRAME_UNNAMED_033 = 5;
	public static final int FRAME_UNNAMED_034 = 6;
	public static final int FRAME_UNNAMED_035 = 7;
	public static final int FRAME_UNNAMED_036 = 8;
	public static final int FRAME_UNNAMED_037 = 1;
	public static final int FRAME_UNNAMED_038 = 2;
	public static final int FRAME_UNNAMED_039 = 3;
	public static final int FRAME_UNNAMED_040 = 4;
	public static final int FRAME_UNNAMED_041 = 41;
	public static final int FRAME_UNNAMED_042 = 42;
	public static final int FRAME_UNNAMED_043 = 43;
	public static final int FRAME_UNNAMED_044 = 44;
}
