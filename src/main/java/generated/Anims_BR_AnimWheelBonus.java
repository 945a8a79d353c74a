/*
 * Constants for the bonus wheel: animation id 0 for the wheel top and id 1 for the lighting, each
 * with a duration and frame count. It also holds 34 unnamed frame indices.
 */
package generated;

public interface Anims_BR_AnimWheelBonus {
    public static final int BONUS_WHEEL_TOP = 0;
    /**
     * The top is a single frame lasting 250, while the lighting spreads 5748 over 60 frames, about
     * 95.8 each.
     */
    public static final int DURATION_BONUS_WHEEL_TOP = 250;
    public static final int DURATION_WHEEL_LIGHTING = 5748;
    public static final int FRAME_COUNT_BONUS_WHEEL_TOP = 1;
    public static final int FRAME_COUNT_WHEEL_LIGHTING = 60;
    /**
     * The unnamed indices cover 0 to 33 once each, but their suffixes skip numbers and run out of
     * order, so 001 is 32 and 033 is 1.
     */
    public static final int FRAME_UNNAMED_001 = 32;
    public static final int FRAME_UNNAMED_002 = 33;
    public static final int FRAME_UNNAMED_005 = 4;
    public static final int FRAME_UNNAMED_006 = 3;
    public static final int FRAME_UNNAMED_007 = 2;
    public static final int FRAME_UNNAMED_010 = 7;
    public static final int FRAME_UNNAMED_011 = 5;
    public static final int FRAME_UNNAMED_012 = 6;
    public static final int FRAME_UNNAMED_014 = 15;
    public static final int FRAME_UNNAMED_015 = 12;
    public static final int FRAME_UNNAMED_016 = 11;
    public static final int FRAME_UNNAMED_017 = 10;
    public static final int FRAME_UNNAMED_018 = 14;
    public static final int FRAME_UNNAMED_019 = 13;
    public static final int FRAME_UNNAMED_021 = 20;
    public static final int FRAME_UNNAMED_022 = 19;
    public static final int FRAME_UNNAMED_023 = 18;
    public static final int FRAME_UNNAMED_025 = 24;
    public static final int FRAME_UNNAMED_026 = 22;
    public static final int FRAME_UNNAMED_027 = 21;
    public static final int FRAME_UNNAMED_030 = 28;
    public static final int FRAME_UNNAMED_031 = 26;
    public static final int FRAME_UNNAMED_032 = 27;
    public static final int FRAME_UNNAMED_033 = 1;
    public static final int FRAME_UNNAMED_034 = 8;
    public static final int FRAME_UNNAMED_035 = 9;
    public static final int FRAME_UNNAMED_036 = 29;
    public static final int FRAME_UNNAMED_037 = 30;
    public static final int FRAME_UNNAMED_038 = 31;
    public static final int FRAME_UNNAMED_039 = 17;
    public static final int FRAME_UNNAMED_040 = 16;
    public static final int FRAME_UNNAMED_041 = 23;
    public static final int FRAME_UNNAMED_042 = 25;
    /**
     * This constant breaks the three-digit suffix pattern and holds frame 0.
     */
    public static final int FRAME_UNNAMED_3 = 0;
    public static final int WHEEL_LIGHTING = 1;
}
