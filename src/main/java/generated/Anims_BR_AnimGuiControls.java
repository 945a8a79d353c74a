/*
 * Gives plain int names to the indices of one image set. There are frame numbers (FRAME_), one
 * animation id (CURSOR_BLINK) with its DURATION_ and FRAME_COUNT_, and collision box type numbers
 * (COLLISION_BOX_TYPE_). These are three separate numbering ranges that each start at 0, so equal
 * values under different prefixes do not point at the same thing. The interface declares no
 * methods or state; it only holds values. Each constant is a static final int set from a literal,
 * so Java copies its value into every class that reads it. A changed value only reaches those
 * classes once they are recompiled.
 */
package generated;

/**
 * Contains the constants to access the images belonging to
 * the animation Anims_BR_AnimGuiControls
 */
public interface Anims_BR_AnimGuiControls {
    /**
     * FRAME_CURSOR and CURSOR_BLINK are both 0, but they live in different ranges: the first is a
     * frame index, and the second is the animation id whose timing the next two constants give.
     */
    public static final int FRAME_CURSOR = 0;
    public static final int CURSOR_BLINK = 0;
    /**
     * If 500 is read as the total for the cycle, it works out to 500 / 2 = 250 per frame; nothing
     * here fixes which reading applies.
     */
    public static final int DURATION_CURSOR_BLINK = 500;
    public static final int FRAME_COUNT_CURSOR_BLINK = 2;
    /**
     * Frames 1 and 2 are followed by a gap at 3–8 in the listing order; the arrow constants at the
     * end fill that gap.
     */
    public static final int FRAME_EMPTY_FRAME = 1;
    public static final int FRAME_LABEL_HEIGHT = 2;
    public static final int FRAME_SLIDER = 9;
    public static final int FRAME_SLIDER_TIC_MARK = 10;
    public static final int FRAME_SLIDER_HANDLE = 11;
    public static final int FRAME_CONFIRMATION_SLIDER_BACKGROUND = 12;
    public static final int FRAME_CONFIRMATION_SLIDER_HANDLE = 13;
    /**
     * The letter and backspace groups keep the order base, pressed, disabled at consecutive
     * indices: 14/15/16 and 17/18/19.
     */
    public static final int FRAME_LETTER_BUTTON = 14;
    public static final int FRAME_LETTER_BUTTON_PRESSED = 15;
    public static final int FRAME_LETTER_BUTTON_DISABLED = 16;
    public static final int FRAME_BACKSPACE_BUTTON = 17;
    public static final int FRAME_BACKSPACE_BUTTON_PRESSED = 18;
    public static final int FRAME_BACKSPACE_BUTTON_DISABLED = 19;
    /**
     * This group puts disabled (21) before pressed (22), the reverse of the letter and backspace
     * groups. Because of this, a fixed offset from a base index does not select the same state in
     * every group. Look states up by name.
     */
    public static final int FRAME_WINDOW_BUTTON = 20;
    public static final int FRAME_WINDOW_BUTTON_DISABLED = 21;
    public static final int FRAME_WINDOW_BUTTON_PRESSED = 22;
    public static final int FRAME_LETTER_SELECTION_TOOLTIP = 23;
    /**
     * Left, centre and right pieces sit at 24–26, and their pressed copies sit at 27–29. Each
     * pressed index is the normal one plus 3, for example 24 + 3 = 27 for the left piece.
     */
    public static final int FRAME_BUTTON_LEFT = 24;
    public static final int FRAME_BUTTON_CENTER_REPEATING_SECTION = 25;
    public static final int FRAME_BUTTON_RIGHT = 26;
    public static final int FRAME_BUTTON_LEFT_PRESSED = 27;
    public static final int FRAME_BUTTON_CENTER_REPEATING_SECTION_PRESSED = 28;
    public static final int FRAME_BUTTON_RIGHT_PRESSED = 29;
    public static final int FRAME_CONSONANT_BUTTON = 30;
    public static final int FRAME_CONSONANT_BUTTON_PRESSED = 31;
    public static final int FRAME_SPIN_BUTTON = 32;
    public static final int FRAME_SPIN_BUTTON_PRESSED = 33;
    public static final int FRAME_SOLVE_BUTTON = 34;
    public static final int FRAME_SOLVE_BUTTON_PRESSED = 35;
    public static final int FRAME_BUY_VOWEL_BUTTON = 36;
    public static final int FRAME_BUY_VOWEL_BUTTON_PRESSED = 37;
    public static final int FRAME_WILD_CARD_BUTTON = 38;
    public static final int FRAME_WILD_CARD_BUTTON_PRESSED = 39;
    public static final int FRAME_BEVEL_BUTTON_GENDER_A = 40;
    public static final int FRAME_BEVEL_BUTTON_GENDER_B = 41;
    public static final int FRAME_BEVEL_BUTTON_LEADERBOARD_A = 42;
    public static final int FRAME_BEVEL_BUTTON_LEADERBOARD_B = 43;
    /**
     * In every two-state pair here, the off or FALSE image has the lower index: switch 44/45,
     * checkbox 49/50, top bar 51/52, advance 60/61, question mark 62/63, floating window 64/65.
     */
    public static final int FRAME_SWITCH_OFF = 44;
    public static final int FRAME_SWITCH_ON = 45;
    public static final int FRAME_STATUS_BADGE_OFFLINE = 46;
    public static final int FRAME_STATUS_BADGE_ONLINE = 47;
    public static final int FRAME_STATUS_BADGE_READY = 48;
    public static final int FRAME_CHECKBOX_FALSE = 49;
    public static final int FRAME_CHECKBOX_TRUE = 50;
    public static final int FRAME_BUTTON_IN_TOP_BAR_FALSE = 51;
    public static final int FRAME_BUTTON_IN_TOP_BAR_TRUE = 52;
    public static final int FRAME_BUTTON_IN_TOP_BAR_DISABLED = 53;
    public static final int FRAME_SELECTION_BAR = 54;
    public static final int FRAME_TEXT_FIELD_SINGLE_LINE_SHORT = 55;
    public static final int FRAME_TEXT_FIELD_SINGLE_LINE = 56;
    /**
     * The multiline field is split into top, repeating middle and bottom at consecutive indices
     * 57–59.
     */
    public static final int FRAME_TEXT_FIELD_MULTILINE_TOP = 57;
    public static final int FRAME_TEXT_FIELD_MULTILINE_MIDDLE_REPEATING_SECTION = 58;
    public static final int FRAME_TEXT_FIELD_MULTILINE_BOTTOM = 59;
    public static final int FRAME_BUTTON_ADVANCE_FALSE = 60;
    public static final int FRAME_BUTTON_ADVANCE_TRUE = 61;
    public static final int FRAME_BUTTON_QUESTION_MARK_FALSE = 62;
    public static final int FRAME_BUTTON_QUESTION_MARK_TRUE = 63;
    public static final int FRAME_FLOATING_WINDOW_BUTTON_FALSE = 64;
    public static final int FRAME_FLOATING_WINDOW_BUTTON_TRUE = 65;
    public static final int FRAME_FLOATING_WINDOW_BUTTON_DISABLED = 66;
    public static final int FRAME_PLACE_LEFT = 67;
    public static final int FRAME_PLACE_CENTER = 68;
    public static final int FRAME_PLACE_RIGHT = 69;
    /**
     * The active popup pieces repeat the plain left, centre and right order with an offset of 3:
     * 70→73, 71→74, 72→75.
     */
    public static final int FRAME_POPUP_BUTTON_LEFT = 70;
    public static final int FRAME_POPUP_BUTTON_CENTER = 71;
    public static final int FRAME_POPUP_BUTTON_RIGHT = 72;
    public static final int FRAME_POPUP_BUTTON_LEFT_ACTIVE = 73;
    public static final int FRAME_POPUP_BUTTON_CENTER_ACTIVE = 74;
    public static final int FRAME_POPUP_BUTTON_RIGHT_ACTIVE = 75;
    public static final int FRAME_POPUP_BUTTON_ARROW_LEFT = 76;
    public static final int FRAME_POPUP_BUTTON_ARROW_RIGHT = 77;
    public static final int FRAME_LEADER_SEPARATOR = 78;
    public static final int FRAME_FACEBOOK_ICON = 79;
    public static final int FRAME_BUTTON_DELETE = 80;
    public static final int FRAME_BUTTON_DELETE_ACTIVE = 81;
    /**
     * These six arrow frames take indices 3–8 even though they are listed last. With them, frame
     * indices run from 0 to 81 without gaps, 82 in all.
     */
    public static final int FRAME_BUTTON_BAR_ARROWS_LEFT = 3;
    public static final int FRAME_BUTTON_BAR_ARROWS_RIGHT = 4;
    public static final int FRAME_BUTTON_BAR_ARROWS_LEFT_ACTIVE = 5;
    public static final int FRAME_BUTTON_BAR_ARROWS_RIGHT_ACTIVE = 6;
    public static final int FRAME_BUTTON_BAR_ARROWS_LEFT_DISABLED = 7;
    public static final int FRAME_BUTTON_BAR_ARROWS_RIGHT_DISABLED = 8;
    /**
     * Collision box type numbers form their own range, starting again at 0 and unrelated to frame
     * 0.
     */
    public static final int COLLISION_BOX_TYPE_GENERAL_BOUNDS = 0;
    public static final int COLLISION_BOX_TYPE_BEVEL_BUTTON_TEXT_BASELINE_LEFT = 1;
    public static final int COLLISION_BOX_TYPE_BEVEL_BUTTON_TEXT_BASELINE_RIGHT = 2;
    public static final int COLLISION_BOX_TYPE_SWITCH_TEXT_BASELINE_LEFT = 3;
    public static final int COLLISION_BOX_TYPE_SWITCH_TEXT_BASELINE_RIGHT = 4;
    public static final int COLLISION_BOX_TYPE_BUTTON_TEXT_BASELINE = 5;
    public static final int COLLISION_BOX_TYPE_BUTTON_MINIMUM_WIDTH = 6;
    public static final int COLLISION_BOX_TYPE_NAME_TAG_TEXT_BASELINE = 7;
    public static final int COLLISION_BOX_TYPE_BUTTON_LEFT_ANCHOR = 8;
    public static final int COLLISION_BOX_TYPE_BUTTON_RIGHT_ANCHOR = 9;
    public static final int COLLISION_BOX_TYPE_SWITCH_LABEL_TEXT_BASELINE = 10;
    public static final int COLLISION_BOX_TYPE_ADVANCE_BUTTON_LOCATION = 11;
    public static final int COLLISION_BOX_TYPE_STATUS_BADGE_LOCATION = 12;
    public static final int COLLISION_BOX_TYPE_DELETE_BUTTON_LOCATION = 13;
    /**
     * Entries 14 and 15 keep the collision box type range contiguous from 0 to 15.
     */
    public static final int COLLISION_BOX_TYPE_UNUSED_14 = 14;
    public static final int COLLISION_BOX_TYPE_UNUSED_15 = 15;
}
