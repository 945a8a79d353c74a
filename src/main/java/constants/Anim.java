/*
 * Defines named int identifiers as constants in an interface, so any class can read them as
 * Anim.NAME, and an implementing class can use them unqualified. Values are not in declaration
 * order and some numbers are unassigned (0–2, 31, 55, 57, 58), so the codes cannot be treated as
 * one dense range.
 */
package constants;

public interface Anim
{

    public static final int PROGRESS_BAR_BG = 3;
    public static final int JG_LOGO = 4;
    public static final int LB_WHITE = 7;
    public static final int LB_PURPLE = 9;
    public static final int LB_BORDER = 14;
    public static final int LB_TOP_ANIMATE = 15;
    public static final int LB_BOTTOM_ANIMATE = 16;
    public static final int LB_SOLVE_SELECTOR = 17;
    /**
     * SCORE is 48, which falls between BONUS_WHEEL (47) and MAIN_MENU_SHINE (49) rather than
     * beside its neighbours here.
     */
    public static final int SCORE = 48;
    public static final int SELECTOR = 18;
    
    
    /**
     * These three hold 59–61, the highest values in this interface.
     */
    public static final int TOUCH_PAUSE_MENU_TOP = 59;
    public static final int TOUCH_PAUSE_MENU_BOTTOM = 60;
    public static final int TOUCH_PAUSE_MENU_BUTTON = 61;
    public static final int WHEEL_RIM = 40;
    //solve animation
    public static final int WHITE_TOP = 42;
    /**
     * WHITE_TOP_IN is 41, below WHITE_TOP's 42, so the in-pieces 41 and 45 bracket the run 42–44.
     */
    public static final int WHITE_TOP_IN = 41;
    public static final int WHITE_MID = 43;
    public static final int WHITE_BOT = 44;
    public static final int WHITE_BOT_IN = 45;

    //power meter
    public static final int POWER_BAR_BG = 38;

    //player podium
    public static final int AVATAR_PODIUM = 37;
    public static final int TITLE_GLEAN = 39;

    public static final int DIALOGUE_BOX = 36;
    
    /**
     * The four up and down arrow states are consecutive, 32 through 35.
     */
    public static final int ARROW_UP_ON = 32;
    public static final int ARROW_UP_OFF = 33;
    public static final int ARROW_DOWN_ON = 34;
    public static final int ARROW_DOWN_OFF = 35;
    public static final int ARROW_LEFT = 5;
    public static final int ARROW_RIGHT = 6;
    

    /**
     * These two share 21 and 22 with ACTION_SPIN and ACTION_SOLVE, so a comparison against either
     * name matches both.
     */
    public static final int ALT_ARROW_LEFT = 21;
    public static final int ALT_ARROW_RIGHT = 22;
    public static final int ACTION_SOLVE = 22;
    public static final int ACTION_SPIN = 21;
    public static final int ACTION_VOWEL = 23;
    public static final int ACTION_WILD = 24;

    public static final int BOTTOM_BAR_DOUBLE = 20;
    public static final int CATEGORY_BAR = 19;
    public static final int LB_GREEN = 8;
    /**
     * Values 10–12 run consecutively, and LB_PURPLE_TO_WHITE follows at 13.
     */
    public static final int LB_GREEN_TO_WHITE1 = 10;
    public static final int LB_GREEN_TO_WHITE2 = 11;
    public static final int LB_GREEN_TO_WHITE3 = 12;
    public static final int LB_PURPLE_TO_WHITE = 13;
    public static final int LOAD_GAME_FRAME = 29;
    public static final int MENU_CONTROL_BG = 30;

    /**
     * These are consecutive, so PODIUM_TOP + 3 equals PODIUM_SIDE3 (25 + 3 = 28).
     */
    public final static int PODIUM_TOP = 25;
    public final static int PODIUM_SIDE1 = 26;
    public final static int PODIUM_SIDE2 = 27;
    public final static int PODIUM_SIDE3 = 28;
    
    public static final int BONUS_RIM = 46;
    public static final int BONUS_WHEEL = 47;
    public static final int MAIN_MENU_SHINE = 49;
    public final static int TEXT_BUBBLE = 50;

    public final static int BOTTOM_LIGHTS = 51;
    
    public static final int SELECTION_BAR = 52;
    public static final int PLAYER_EXTRAS = 53;
    public static final int JACKPOT = 54;
    
    /**
     * GESTURE_SWIPE takes 56, skipping 55.
     */
    public static final int GESTURE_SWIPE = 56;
    
    
    
}
