/*
 * Constants for four tomato animations: ids for two movements and two splats, a duration and frame
 * count for each, and 42 unnamed frame indices. Each duration and frame count shares its animation
 * id's suffix, so the pair for an id is found by name. The frame indices cover 0 to 41 with none
 * repeated. The four frame counts add up to the same 42 (10 + 10 + 11 + 11).
 */
package generated;

public interface Anims_BR_AnimTomatoes {
    /**
     * Over their 10 frames the movement durations give 480 / 10 = 48 per frame on average, and the
     * splats give 760 / 11, about 69.
     */
    public static final int DURATION_MOVEMENT_A = 480;
    public static final int DURATION_MOVEMENT_B = 480;
    public static final int DURATION_SPLAT_A = 760;
    public static final int DURATION_SPLAT_B = 760;
    public static final int FRAME_COUNT_MOVEMENT_A = 10;
    public static final int FRAME_COUNT_MOVEMENT_B = 10;
    public static final int FRAME_COUNT_SPLAT_A = 11;
    public static final int FRAME_COUNT_SPLAT_B = 11;
    /**
     * The numeric suffixes do not follow index order: 001 is 0 but 011 is 1 and 002 is 2, and 033
     * to 042 map to 10 to 19.
     */
    public static final int FRAME_UNNAMED_001 = 0;
    public static final int FRAME_UNNAMED_002 = 2;
    public static final int FRAME_UNNAMED_003 = 4;
    public static final int FRAME_UNNAMED_004 = 6;
    public static final int FRAME_UNNAMED_005 = 8;
    public static final int FRAME_UNNAMED_006 = 9;
    public static final int FRAME_UNNAMED_007 = 20;
    public static final int FRAME_UNNAMED_008 = 21;
    public static final int FRAME_UNNAMED_009 = 22;
    public static final int FRAME_UNNAMED_010 = 23;
    public static final int FRAME_UNNAMED_011 = 1;
    public static final int FRAME_UNNAMED_012 = 3;
    public static final int FRAME_UNNAMED_013 = 5;
    public static final int FRAME_UNNAMED_014 = 7;
    public static final int FRAME_UNNAMED_015 = 24;
    public static final int FRAME_UNNAMED_016 = 25;
    public static final int FRAME_UNNAMED_017 = 26;
    public static final int FRAME_UNNAMED_018 = 27;
    public static final int FRAME_UNNAMED_019 = 28;
    public static final int FRAME_UNNAMED_020 = 29;
    public static final int FRAME_UNNAMED_021 = 30;
    public static final int FRAME_UNNAMED_022 = 31;
    public static final int FRAME_UNNAMED_023 = 32;
    public static final int FRAME_UNNAMED_024 = 33;
    public static final int FRAME_UNNAMED_025 = 34;
    public static final int FRAME_UNNAMED_026 = 35;
    public static final int FRAME_UNNAMED_027 = 36;
    public static final int FRAME_UNNAMED_028 = 37;
    public static final int FRAME_UNNAMED_029 = 38;
    public static final int FRAME_UNNAMED_030 = 39;
    public static final int FRAME_UNNAMED_031 = 40;
    public static final int FRAME_UNNAMED_032 = 41;
    public static final int FRAME_UNNAMED_033 = 10;
    public static final int FRAME_UNNAMED_034 = 11;
    public static final int FRAME_UNNAMED_035 = 12;
    public static final int FRAME_UNNAMED_036 = 13;
    public static final int FRAME_UNNAMED_037 = 14;
    public static final int FRAME_UNNAMED_038 = 15;
    public static final int FRAME_UNNAMED_039 = 16;
    public static final int FRAME_UNNAMED_040 = 17;
    public static final int FRAME_UNNAMED_041 = 18;
    public static final int FRAME_UNNAMED_042 = 19;
    /**
     * The animation ids run 0 to 3 in the order movement A, movement B, splat A, splat B.
     */
    public static final int MOVEMENT_A = 0;
    public static final int MOVEMENT_B = 1;
    public static final int SPLAT_A = 2;
    public static final int SPLAT_B = 3;
}
