/*
 * Constants for the basic wheel: fourteen animation ids from 0 to 13, a duration and frame count
 * for each id, and indices into one shared list of frames. An id is linked to its duration and
 * count by name suffix, as MYSTERY_WEDGE is with DURATION_MYSTERY_WEDGE and
 * FRAME_COUNT_MYSTERY_WEDGE. The frame indices run 0 to 49. The wheel top's frames take 0 to 33,
 * and the round, wild card and wedge frames follow from 34.
 */
package generated;

public interface Anims_BR_AnimWheel {
    public static final int BASIC_WHEEL_TOP = 0;
    /**
     * Spread over its 34 frames, 3460 gives about 101.8 per frame, close to the 100 used by each
     * single-frame wedge animation below.
     */
    public static final int DURATION_BASIC_WHEEL_TOP = 3460;
    public static final int DURATION_JACKPOT_WEDGE = 100;
    public static final int DURATION_MILLION_DOLLAR_WEDGE = 100;
    public static final int DURATION_MYSTERY_WEDGE = 100;
    public static final int DURATION_MYSTERY_WEDGE_1 = 100;
    public static final int DURATION_MYSTERY_WEDGE_10000 = 100;
    public static final int DURATION_MYSTERY_WEDGE_2 = 100;
    public static final int DURATION_MYSTERY_WEDGE_BANKRUPT = 100;
    /**
     * The round 1 overlay has zero duration and zero frames, while rounds 2 to 5 each have one
     * frame lasting 100.
     */
    public static final int DURATION_WEDGE_OVERLAYS_ROUND_1 = 0;
    public static final int DURATION_WEDGE_OVERLAYS_ROUND_2 = 100;
    public static final int DURATION_WEDGE_OVERLAYS_ROUND_3 = 100;
    public static final int DURATION_WEDGE_OVERLAYS_ROUND_4 = 100;
    public static final int DURATION_WEDGE_OVERLAYS_ROUND_5 = 100;
    public static final int DURATION_WILD_CARD = 100;
    public static final int FRAME_COUNT_BASIC_WHEEL_TOP = 34;
    public static final int FRAME_COUNT_JACKPOT_WEDGE = 1;
    public static final int FRAME_COUNT_MILLION_DOLLAR_WEDGE = 1;
    public static final int FRAME_COUNT_MYSTERY_WEDGE = 1;
    public static final int FRAME_COUNT_MYSTERY_WEDGE_1 = 1;
    public static final int FRAME_COUNT_MYSTERY_WEDGE_10000 = 1;
    public static final int FRAME_COUNT_MYSTERY_WEDGE_2 = 1;
    public static final int FRAME_COUNT_MYSTERY_WEDGE_BANKRUPT = 1;
    public static final int FRAME_COUNT_WEDGE_OVERLAYS_ROUND_1 = 0;
    public static final int FRAME_COUNT_WEDGE_OVERLAYS_ROUND_2 = 1;
    public static final int FRAME_COUNT_WEDGE_OVERLAYS_ROUND_3 = 1;
    public static final int FRAME_COUNT_WEDGE_OVERLAYS_ROUND_4 = 1;
    public static final int FRAME_COUNT_WEDGE_OVERLAYS_ROUND_5 = 1;
    public static final int FRAME_COUNT_WILD_CARD = 1;
    /**
     * The wedge frames come after the round and wild card frames: million dollar is 40, mystery 41
     * to 43, bankrupt mystery 44 to 46 and the 10000 mystery 47 to 49.
     */
    public static final int FRAME_MILLION_DOLLAR_WEDGE = 40;
    public static final int FRAME_MYSTERY_WEDGE = 41;
    public static final int FRAME_MYSTERY_WEDGE_1 = 42;
    /**
     * Each of these names has three consecutive frames, the base name first and then _1 and _2, so
     * the 10000 mystery is 47, 48 and 49.
     */
    public static final int FRAME_MYSTERY_WEDGE_10000 = 47;
    public static final int FRAME_MYSTERY_WEDGE_10000_1 = 48;
    public static final int FRAME_MYSTERY_WEDGE_10000_2 = 49;
    public static final int FRAME_MYSTERY_WEDGE_2 = 43;
    public static final int FRAME_MYSTERY_WEDGE_BANKRUPT = 44;
    public static final int FRAME_MYSTERY_WEDGE_BANKRUPT_1 = 45;
    public static final int FRAME_MYSTERY_WEDGE_BANKRUPT_2 = 46;
    /**
     * The round 1 to 5 frames are 34 to 38, directly after the wheel top's block, and
     * FRAME_WILD_CARD at 39 follows them.
     */
    public static final int FRAME_ROUND_1 = 34;
    /**
     * The ROUND_1_COPY constants together with COPY_888 cover 0 to 33 once each, which are the 34
     * frames counted by FRAME_COUNT_BASIC_WHEEL_TOP. Their suffixes do not follow index order:
     * COPY007 is 1 and COPY002 is 4.
     */
    public static final int FRAME_ROUND_1_COPY002 = 4;
    public static final int FRAME_ROUND_1_COPY003 = 8;
    public static final int FRAME_ROUND_1_COPY004 = 14;
    public static final int FRAME_ROUND_1_COPY005 = 19;
    public static final int FRAME_ROUND_1_COPY006 = 24;
    public static final int FRAME_ROUND_1_COPY007 = 1;
    public static final int FRAME_ROUND_1_COPY008 = 29;
    public static final int FRAME_ROUND_1_COPY009 = 2;
    public static final int FRAME_ROUND_1_COPY010 = 3;
    public static final int FRAME_ROUND_1_COPY011 = 5;
    public static final int FRAME_ROUND_1_COPY012 = 6;
    public static final int FRAME_ROUND_1_COPY013 = 7;
    public static final int FRAME_ROUND_1_COPY014 = 9;
    public static final int FRAME_ROUND_1_COPY015 = 10;
    public static final int FRAME_ROUND_1_COPY016 = 11;
    public static final int FRAME_ROUND_1_COPY017 = 12;
    public static final int FRAME_ROUND_1_COPY018 = 13;
    public static final int FRAME_ROUND_1_COPY019 = 15;
    public static final int FRAME_ROUND_1_COPY020 = 18;
    public static final int FRAME_ROUND_1_COPY021 = 16;
    public static final int FRAME_ROUND_1_COPY022 = 17;
    public static final int FRAME_ROUND_1_COPY023 = 20;
    public static final int FRAME_ROUND_1_COPY024 = 21;
    public static final int FRAME_ROUND_1_COPY025 = 23;
    public static final int FRAME_ROUND_1_COPY026 = 25;
    public static final int FRAME_ROUND_1_COPY027 = 22;
    public static final int FRAME_ROUND_1_COPY028 = 26;
    public static final int FRAME_ROUND_1_COPY029 = 28;
    public static final int FRAME_ROUND_1_COPY030 = 27;
    public static final int FRAME_ROUND_1_COPY032 = 30;
    public static final int FRAME_ROUND_1_COPY033 = 31;
    public static final int FRAME_ROUND_1_COPY034 = 33;
    public static final int FRAME_ROUND_1_COPY035 = 32;
    public static final int FRAME_ROUND_1_COPY_888 = 0;
    public static final int FRAME_ROUND_2 = 35;
    public static final int FRAME_ROUND_3 = 36;
    public static final int FRAME_ROUND_4 = 37;
    public static final int FRAME_ROUND_5 = 38;
    public static final int FRAME_WILD_CARD = 39;
    /**
     * Animation ids: 0 is the wheel top, 1 to 5 the round overlays and 6 the wild card. 7 is the
     * million dollar wedge, 8 to 10 the mystery wedges, 11 the jackpot, 12 the bankrupt mystery
     * and 13 the 10000 mystery.
     */
    public static final int JACKPOT_WEDGE = 11;
    public static final int MILLION_DOLLAR_WEDGE = 7;
    public static final int MYSTERY_WEDGE = 8;
    public static final int MYSTERY_WEDGE_1 = 9;
    public static final int MYSTERY_WEDGE_10000 = 13;
    public static final int MYSTERY_WEDGE_2 = 10;
    public static final int MYSTERY_WEDGE_BANKRUPT = 12;
    public static final int WEDGE_OVERLAYS_ROUND_1 = 1;
    public static final int WEDGE_OVERLAYS_ROUND_2 = 2;
    public static final int WEDGE_OVERLAYS_ROUND_3 = 3;
    public static final int WEDGE_OVERLAYS_ROUND_4 = 4;
    public static final int WEDGE_OVERLAYS_ROUND_5 = 5;
    public static final int WILD_CARD = 6;
}
