/*
 * Names indices for one image set in three independent ranges: animation ids 0–14, frame numbers
 * 0–67, and collision box types 0–3. Each animation id has a DURATION_ and a FRAME_COUNT_. For ids
 * 0–14, a FRAME_UNNAMED_ constant with the same value is declared alongside it. Frames 15–67 have
 * no animation id of equal value. As static final int literals, the values are compiled into their
 * readers, so any renumbering needs those readers rebuilt.
 */
package generated;

/**
 * Contains the constants to access the images belonging to
 * the animation Anims_BR_AnimLetterBoard
 */
public interface Anims_BR_AnimLetterBoard {
    /**
     * The suffix on the paired FRAME_UNNAMED_ name does not follow the id. For example, id 4
     * (PURPLE_TO_WHITE) sits next to FRAME_UNNAMED_002, and id 14 sits next to FRAME_UNNAMED_027.
     */
    public static final int LETTER_BOARD_FRAME = 0;
    public static final int FRAME_UNNAMED_001 = 0;
    public static final int DURATION_LETTER_BOARD_FRAME = 100;
    public static final int FRAME_COUNT_LETTER_BOARD_FRAME = 1;
    public static final int LETTER_BOARD_FRAME_FLASHING = 1;
    public static final int FRAME_UNNAMED_004 = 1;
    /**
     * 1170 over 3 frames is 390 per frame, far slower than the colour fades below.
     */
    public static final int DURATION_LETTER_BOARD_FRAME_FLASHING = 1170;
    public static final int FRAME_COUNT_LETTER_BOARD_FRAME_FLASHING = 3;
    public static final int GREEN_TO_WHITE = 2;
    public static final int FRAME_UNNAMED_005 = 2;
    /**
     * Each of the four colour fades takes 180 over 6 frames, which is 30 per frame.
     */
    public static final int DURATION_GREEN_TO_WHITE = 180;
    public static final int FRAME_COUNT_GREEN_TO_WHITE = 6;
    public static final int GREEN_TO_PURPLE = 3;
    public static final int FRAME_UNNAMED_006 = 3;
    public static final int DURATION_GREEN_TO_PURPLE = 180;
    public static final int FRAME_COUNT_GREEN_TO_PURPLE = 6;
    public static final int PURPLE_TO_WHITE = 4;
    public static final int FRAME_UNNAMED_002 = 4;
    public static final int DURATION_PURPLE_TO_WHITE = 180;
    public static final int FRAME_COUNT_PURPLE_TO_WHITE = 6;
    public static final int WHITE_TO_PURPLE = 5;
    public static final int FRAME_UNNAMED_003 = 5;
    public static final int DURATION_WHITE_TO_PURPLE = 180;
    public static final int FRAME_COUNT_WHITE_TO_PURPLE = 6;
    public static final int GREEN_TO_WHITE1 = 6;
    public static final int FRAME_UNNAMED_007 = 6;
    /**
     * The three numbered GREEN_TO_WHITE variants are shorter than the plain one: 100 over 2
     * frames, or 50 per frame.
     */
    public static final int DURATION_GREEN_TO_WHITE1 = 100;
    public static final int FRAME_COUNT_GREEN_TO_WHITE1 = 2;
    public static final int GREEN_TO_WHITE2 = 7;
    public static final int FRAME_UNNAMED_008 = 7;
    public static final int DURATION_GREEN_TO_WHITE2 = 100;
    public static final int FRAME_COUNT_GREEN_TO_WHITE2 = 2;
    public static final int GREEN_TO_WHITE3 = 8;
    public static final int FRAME_UNNAMED_009 = 8;
    public static final int DURATION_GREEN_TO_WHITE3 = 100;
    public static final int FRAME_COUNT_GREEN_TO_WHITE3 = 2;
    public static final int PURPLE_TO_WHITE_SOLVE = 9;
    public static final int FRAME_UNNAMED_010 = 9;
    /**
     * Both solve fades have 5 frames but different lengths: 540 / 5 = 108 per frame towards white,
     * and 300 / 5 = 60 per frame towards purple.
     */
    public static final int DURATION_PURPLE_TO_WHITE_SOLVE = 540;
    public static final int FRAME_COUNT_PURPLE_TO_WHITE_SOLVE = 5;
    public static final int WHITE_TO_PURPLE_SOLVE = 10;
    public static final int FRAME_UNNAMED_011 = 10;
    public static final int DURATION_WHITE_TO_PURPLE_SOLVE = 300;
    public static final int FRAME_COUNT_WHITE_TO_PURPLE_SOLVE = 5;
    public static final int SOLVE_OFF = 11;
    public static final int FRAME_UNNAMED_012 = 11;
    /**
     * SOLVE_OFF and SOLVE_ON are single-frame entries lasting 400 each.
     */
    public static final int DURATION_SOLVE_OFF = 400;
    public static final int FRAME_COUNT_SOLVE_OFF = 1;
    public static final int SOLVE_ON = 12;
    public static final int FRAME_UNNAMED_013 = 12;
    public static final int DURATION_SOLVE_ON = 400;
    public static final int FRAME_COUNT_SOLVE_ON = 1;
    public static final int BORDER_ANIMATION_END = 13;
    public static final int FRAME_UNNAMED_014 = 13;
    /**
     * The two border animations are the longest by frame count, and both run at the same per-frame
     * rate as the colour fades: 690 / 23 = 30 and 780 / 26 = 30.
     */
    public static final int DURATION_BORDER_ANIMATION_END = 690;
    public static final int FRAME_COUNT_BORDER_ANIMATION_END = 23;
    public static final int BORDER_ANIMATION_START = 14;
    public static final int FRAME_UNNAMED_027 = 14;
    public static final int DURATION_BORDER_ANIMATION_START = 780;
    public static final int FRAME_COUNT_BORDER_ANIMATION_START = 26;
    /**
     * From 15 upward, frame numbers have no animation id of equal value; together with 0–14 they
     * run from 0 to 67 without gaps. The FRAME_COUNT_ values add up to 95, more than these 68
     * named frames, so the counts cannot be read as consecutive, non-overlapping blocks of them.
     */
    public static final int FRAME_UNNAMED_028 = 15;
    /**
     * The plain and bright board borders sit next to each other at 16 and 17.
     */
    public static final int FRAME_BOARD_BORDER = 16;
    public static final int FRAME_BOARD_BORDER_BRIGHT = 17;
    public static final int FRAME_UNNAMED_029 = 18;
    public static final int FRAME_UNNAMED_032 = 19;
    public static final int FRAME_UNNAMED_033 = 20;
    public static final int FRAME_UNNAMED_034 = 21;
    public static final int FRAME_UNNAMED_035 = 22;
    public static final int FRAME_UNNAMED_036 = 23;
    public static final int FRAME_UNNAMED_037 = 24;
    public static final int FRAME_UNNAMED_038 = 25;
    public static final int FRAME_UNNAMED_039 = 26;
    public static final int FRAME_UNNAMED_040 = 27;
    public static final int FRAME_UNNAMED_041 = 28;
    public static final int FRAME_UNNAMED_015 = 29;
    public static final int FRAME_UNNAMED_016 = 30;
    public static final int FRAME_UNNAMED_017 = 31;
    public static final int FRAME_UNNAMED_018 = 32;
    public static final int FRAME_UNNAMED_047 = 33;
    public static final int FRAME_UNNAMED_048 = 34;
    public static final int FRAME_UNNAMED_049 = 35;
    public static final int FRAME_UNNAMED_050 = 36;
    public static final int FRAME_UNNAMED_051 = 37;
    public static final int FRAME_UNNAMED_019 = 38;
    public static final int FRAME_UNNAMED_052 = 39;
    public static final int FRAME_UNNAMED_053 = 40;
    public static final int FRAME_UNNAMED_054 = 41;
    public static final int FRAME_UNNAMED_055 = 42;
    public static final int FRAME_UNNAMED_020 = 43;
    public static final int FRAME_UNNAMED_056 = 44;
    public static final int FRAME_UNNAMED_059 = 45;
    public static final int FRAME_UNNAMED_060 = 46;
    public static final int FRAME_UNNAMED_061 = 47;
    public static final int FRAME_UNNAMED_021 = 48;
    public static final int FRAME_UNNAMED_022 = 49;
    public static final int FRAME_UNNAMED_062 = 50;
    public static final int FRAME_UNNAMED_023 = 51;
    public static final int FRAME_UNNAMED_063 = 52;
    public static final int FRAME_UNNAMED_064 = 53;
    public static final int FRAME_UNNAMED_065 = 54;
    public static final int FRAME_UNNAMED_076 = 55;
    public static final int FRAME_UNNAMED_077 = 56;
    public static final int FRAME_UNNAMED_078 = 57;
    public static final int FRAME_UNNAMED_024 = 58;
    public static final int FRAME_UNNAMED_025 = 59;
    public static final int FRAME_UNNAMED_026 = 60;
    public static final int FRAME_UNNAMED_079 = 61;
    public static final int FRAME_UNNAMED_080 = 62;
    public static final int FRAME_UNNAMED_081 = 63;
    public static final int FRAME_UNNAMED_082 = 64;
    public static final int FRAME_UNNAMED_085 = 65;
    public static final int FRAME_UNNAMED_086 = 66;
    public static final int FRAME_UNNAMED_087 = 67;
    /**
     * Collision box type numbers start again at 0 and are independent of animation id 0 and frame
     * 0.
     */
    public static final int COLLISION_BOX_TYPE_LETTER_BOARD_TOP_LEFT_CELL = 0;
    public static final int COLLISION_BOX_TYPE_LETTER_BOARD_TOP_LEFT_CELL_BASELINE = 1;
    public static final int COLLISION_BOX_TYPE_ESSENTIAL_REGION = 2;
    public static final int COLLISION_BOX_TYPE_JACKPOT_POSITION = 3;
}
