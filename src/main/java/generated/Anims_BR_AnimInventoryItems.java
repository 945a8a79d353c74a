/*
 * Holds three independent sets of int indices for one image set. The first is animation ids 0–23,
 * each followed by a DURATION_ of 100 and a FRAME_COUNT_ of 1. The second is frame numbers 0–23,
 * and the third is a single collision box type, 0. An animation constant and a frame constant can
 * share a name suffix or a value without referring to each other, so each range must be read on
 * its own terms. All values are compile-time constants copied into the code that uses them, so
 * renumbering needs every reader recompiled.
 */
package generated;

/**
 * Contains the constants to access the images belonging to
 * the animation Anims_BR_AnimInventoryItems
 */
public interface Anims_BR_AnimInventoryItems {
    /**
     * JACKPOT_BACKGROUND and FRAME_JACKPOT_BACKGROUND are both 0; the first is an animation id and
     * the second is a frame index.
     */
    public static final int JACKPOT_BACKGROUND = 0;
    public static final int FRAME_JACKPOT_BACKGROUND = 0;
    public static final int DURATION_JACKPOT_BACKGROUND = 100;
    public static final int FRAME_COUNT_JACKPOT_BACKGROUND = 1;
    /**
     * From here on, every animation id has one frame and a duration of 100, so the entries differ
     * only in their id.
     */
    public static final int FREE_SPIN = 1;
    public static final int DURATION_FREE_SPIN = 100;
    public static final int FRAME_COUNT_FREE_SPIN = 1;
    public static final int WILD = 2;
    public static final int DURATION_WILD = 100;
    public static final int FRAME_COUNT_WILD = 1;
    public static final int WILD_AND_FREE = 3;
    public static final int DURATION_WILD_AND_FREE = 100;
    public static final int FRAME_COUNT_WILD_AND_FREE = 1;
    public static final int MYSTERY = 4;
    public static final int DURATION_MYSTERY = 100;
    public static final int FRAME_COUNT_MYSTERY = 1;
    public static final int MYSTERY_AND_FREE = 5;
    public static final int DURATION_MYSTERY_AND_FREE = 100;
    public static final int FRAME_COUNT_MYSTERY_AND_FREE = 1;
    public static final int WILD_AND_MYSTERY = 6;
    public static final int DURATION_WILD_AND_MYSTERY = 100;
    public static final int FRAME_COUNT_WILD_AND_MYSTERY = 1;
    public static final int MYSTERY_WILD_AND_FREE = 7;
    public static final int DURATION_MYSTERY_WILD_AND_FREE = 100;
    public static final int FRAME_COUNT_MYSTERY_WILD_AND_FREE = 1;
    /**
     * The number in an UNNAMED_ animation name is not its id. UNNAMED_007 is 8 and UNNAMED_001 is
     * 9, because the ids count up in listing order rather than by suffix.
     */
    public static final int UNNAMED_007 = 8;
    public static final int DURATION_UNNAMED_007 = 100;
    public static final int FRAME_COUNT_UNNAMED_007 = 1;
    public static final int UNNAMED_001 = 9;
    public static final int DURATION_UNNAMED_001 = 100;
    public static final int FRAME_COUNT_UNNAMED_001 = 1;
    public static final int UNNAMED_002 = 10;
    public static final int DURATION_UNNAMED_002 = 100;
    public static final int FRAME_COUNT_UNNAMED_002 = 1;
    public static final int UNNAMED_006 = 11;
    public static final int DURATION_UNNAMED_006 = 100;
    public static final int FRAME_COUNT_UNNAMED_006 = 1;
    public static final int UNNAMED_005 = 12;
    public static final int DURATION_UNNAMED_005 = 100;
    public static final int FRAME_COUNT_UNNAMED_005 = 1;
    public static final int UNNAMED_003 = 13;
    public static final int DURATION_UNNAMED_003 = 100;
    public static final int FRAME_COUNT_UNNAMED_003 = 1;
    public static final int UNNAMED_004 = 14;
    public static final int DURATION_UNNAMED_004 = 100;
    public static final int FRAME_COUNT_UNNAMED_004 = 1;
    public static final int UNNAMED_008 = 15;
    public static final int DURATION_UNNAMED_008 = 100;
    public static final int FRAME_COUNT_UNNAMED_008 = 1;
    /**
     * INTERFACE_ACCESSORIES_PSD takes id 16 between the numbered entries, and no FRAME_ constant
     * carries the same name.
     */
    public static final int INTERFACE_ACCESSORIES_PSD = 16;
    public static final int DURATION_INTERFACE_ACCESSORIES_PSD = 100;
    public static final int FRAME_COUNT_INTERFACE_ACCESSORIES_PSD = 1;
    public static final int UNNAMED_009 = 17;
    public static final int DURATION_UNNAMED_009 = 100;
    public static final int FRAME_COUNT_UNNAMED_009 = 1;
    public static final int UNNAMED_010 = 18;
    public static final int DURATION_UNNAMED_010 = 100;
    public static final int FRAME_COUNT_UNNAMED_010 = 1;
    public static final int UNNAMED_011 = 19;
    public static final int DURATION_UNNAMED_011 = 100;
    public static final int FRAME_COUNT_UNNAMED_011 = 1;
    public static final int UNNAMED_012 = 20;
    public static final int DURATION_UNNAMED_012 = 100;
    public static final int FRAME_COUNT_UNNAMED_012 = 1;
    public static final int UNNAMED_013 = 21;
    public static final int DURATION_UNNAMED_013 = 100;
    public static final int FRAME_COUNT_UNNAMED_013 = 1;
    public static final int UNNAMED_014 = 22;
    public static final int DURATION_UNNAMED_014 = 100;
    public static final int FRAME_COUNT_UNNAMED_014 = 1;
    public static final int UNNAMED_015 = 23;
    public static final int DURATION_UNNAMED_015 = 100;
    public static final int FRAME_COUNT_UNNAMED_015 = 1;
    /**
     * Frame numbers follow their own order. FRAME_UNNAMED_007 is 3 while the animation UNNAMED_007
     * is 8, so a frame index cannot be derived from an animation name's suffix. FRAME_UNNAMED_016
     * (8) also has no animation of that name.
     */
    public static final int FRAME_UNNAMED_003 = 1;
    public static final int FRAME_UNNAMED_005 = 2;
    public static final int FRAME_UNNAMED_007 = 3;
    public static final int FRAME_UNNAMED_004 = 4;
    public static final int FRAME_UNNAMED_008 = 5;
    public static final int FRAME_UNNAMED_006 = 6;
    public static final int FRAME_UNNAMED_001 = 7;
    public static final int FRAME_UNNAMED_016 = 8;
    public static final int FRAME_UNNAMED_009 = 9;
    public static final int FRAME_UNNAMED_010 = 10;
    public static final int FRAME_UNNAMED_011 = 11;
    public static final int FRAME_UNNAMED_012 = 12;
    public static final int FRAME_UNNAMED_013 = 13;
    public static final int FRAME_UNNAMED_014 = 14;
    public static final int FRAME_UNNAMED_015 = 15;
    /**
     * FRAME_EURO takes index 16, which leaves frame indices 0–23 without gaps: 0 for the jackpot
     * background and 1–23 for the rest.
     */
    public static final int FRAME_EURO = 16;
    public static final int FRAME_UNNAMED_017 = 17;
    public static final int FRAME_UNNAMED_018 = 18;
    public static final int FRAME_UNNAMED_019 = 19;
    public static final int FRAME_UNNAMED_020 = 20;
    public static final int FRAME_UNNAMED_021 = 21;
    public static final int FRAME_UNNAMED_022 = 22;
    public static final int FRAME_UNNAMED_023 = 23;
    /**
     * The collision box type range starts again at 0 and is unrelated to animation id 0 or frame
     * 0.
     */
    public static final int COLLISION_BOX_TYPE_JACKPOT_TEXT_BASELINE = 0;
}
