/*
 * Frame indices for trophy images, where each trophy has a dark, a normal and a selected frame,
 * plus a selection box and an added icon. Trophies numbered 1 to 13 and 15 to 21 make twenty sets
 * of three, which fill indices 0 to 59. The selection box is 60 and the icon is 61. Within a set
 * the three frames are consecutive as dark, normal, selected, so normal is dark plus 1 and
 * selected is dark plus 2.
 */
package generated;

public interface Anims_BR_AnimTrophies {
    /**
     * The two non-trophy frames come right after the last trophy frame, 59.
     */
    public static final int FRAME_FACEBOOK_ADDED_ICON = 61;
    public static final int FRAME_SELECTION_BOX = 60;
    public static final int FRAME_TROPHY_10_DARK = 27;
    public static final int FRAME_TROPHY_10_NORMAL = 28;
    public static final int FRAME_TROPHY_10_SELECTED = 29;
    public static final int FRAME_TROPHY_11_DARK = 30;
    public static final int FRAME_TROPHY_11_NORMAL = 31;
    public static final int FRAME_TROPHY_11_SELECTED = 32;
    public static final int FRAME_TROPHY_12_DARK = 33;
    public static final int FRAME_TROPHY_12_NORMAL = 34;
    public static final int FRAME_TROPHY_12_SELECTED = 35;
    /**
     * From trophy 13 on, the sets no longer follow the trophy number: 13 starts at 39, 20 at 36,
     * 17 at 45 and 16 at 48. Look up the constant rather than computing it.
     */
    public static final int FRAME_TROPHY_13_DARK = 39;
    public static final int FRAME_TROPHY_13_NORMAL = 40;
    public static final int FRAME_TROPHY_13_SELECTED = 41;
    public static final int FRAME_TROPHY_15_DARK = 42;
    public static final int FRAME_TROPHY_15_NORMAL = 43;
    public static final int FRAME_TROPHY_15_SELECTED = 44;
    public static final int FRAME_TROPHY_16_DARK = 48;
    public static final int FRAME_TROPHY_16_NORMAL = 49;
    public static final int FRAME_TROPHY_16_SELECTED = 50;
    public static final int FRAME_TROPHY_17_DARK = 45;
    public static final int FRAME_TROPHY_17_NORMAL = 46;
    public static final int FRAME_TROPHY_17_SELECTED = 47;
    public static final int FRAME_TROPHY_18_DARK = 51;
    public static final int FRAME_TROPHY_18_NORMAL = 52;
    public static final int FRAME_TROPHY_18_SELECTED = 53;
    public static final int FRAME_TROPHY_19_DARK = 54;
    public static final int FRAME_TROPHY_19_NORMAL = 55;
    public static final int FRAME_TROPHY_19_SELECTED = 56;
    /**
     * For trophies 1 to 12 the dark frame is 3 × (n − 1), so trophy 7 gives 3 × 6 = 18, matching
     * its constant.
     */
    public static final int FRAME_TROPHY_1_DARK = 0;
    public static final int FRAME_TROPHY_1_NORMAL = 1;
    public static final int FRAME_TROPHY_1_SELECTED = 2;
    /**
     * Trophy 20 takes the set at 36 to 38, between trophies 12 and 13.
     */
    public static final int FRAME_TROPHY_20_DARK = 36;
    public static final int FRAME_TROPHY_20_NORMAL = 37;
    public static final int FRAME_TROPHY_20_SELECTED = 38;
    public static final int FRAME_TROPHY_21_DARK = 57;
    public static final int FRAME_TROPHY_21_NORMAL = 58;
    public static final int FRAME_TROPHY_21_SELECTED = 59;
    public static final int FRAME_TROPHY_2_DARK = 3;
    public static final int FRAME_TROPHY_2_NORMAL = 4;
    public static final int FRAME_TROPHY_2_SELECTED = 5;
    public static final int FRAME_TROPHY_3_DARK = 6;
    public static final int FRAME_TROPHY_3_NORMAL = 7;
    public static final int FRAME_TROPHY_3_SELECTED = 8;
    public static final int FRAME_TROPHY_4_DARK = 9;
    public static final int FRAME_TROPHY_4_NORMAL = 10;
    public static final int FRAME_TROPHY_4_SELECTED = 11;
    public static final int FRAME_TROPHY_5_DARK = 12;
    public static final int FRAME_TROPHY_5_NORMAL = 13;
    public static final int FRAME_TROPHY_5_SELECTED = 14;
    public static final int FRAME_TROPHY_6_DARK = 15;
    public static final int FRAME_TROPHY_6_NORMAL = 16;
    public static final int FRAME_TROPHY_6_SELECTED = 17;
    public static final int FRAME_TROPHY_7_DARK = 18;
    public static final int FRAME_TROPHY_7_NORMAL = 19;
    public static final int FRAME_TROPHY_7_SELECTED = 20;
    public static final int FRAME_TROPHY_8_DARK = 21;
    public static final int FRAME_TROPHY_8_NORMAL = 22;
    public static final int FRAME_TROPHY_8_SELECTED = 23;
    public static final int FRAME_TROPHY_9_DARK = 24;
    public static final int FRAME_TROPHY_9_NORMAL = 25;
    public static final int FRAME_TROPHY_9_SELECTED = 26;
}
