/*
 * Names indices into one image set: frame numbers 0–14 and collision box type numbers 0–6. These
 * are two independent ranges that both start at 0. As static final int literals, the values are
 * compiled into the classes that read them, so those classes must be rebuilt after any
 * renumbering.
 */
package generated;

/**
 * Contains the constants to access the images belonging to
 * the animation Anims_BR_AnimGuiElementsPassive
 */
public interface Anims_BR_AnimGuiElementsPassive {
    public static final int FRAME_SLIDING_MESSAGE_BOX_LEFT = 0;
    public static final int FRAME_SLIDING_MESSAGE_BOX_REPEATING_SECTION = 1;
    public static final int FRAME_MENU_TOOLTIP_CENTER_SECTION_REPEATING = 2;
    public static final int FRAME_MENU_TOOLTIP_END = 3;
    /**
     * Scroll box and scrollbar pieces come as top, middle and bottom triples at consecutive
     * indices. The disabled scrollbar triple (10–12) follows the normal one (7–9), so each
     * disabled index is the normal one plus 3.
     */
    public static final int FRAME_SCROLL_BOX_TOP = 4;
    public static final int FRAME_SCROLL_BOX_MIDDLE_REPEATING_SECTION = 5;
    public static final int FRAME_SCROLL_BOX_BOTTOM = 6;
    public static final int FRAME_SCROLLBAR_BACKGROUND_TOP = 7;
    public static final int FRAME_SCROLLBAR_BACKGROUND_MIDDLE_REPEATING_SECTION = 8;
    public static final int FRAME_SCROLLBAR_BACKGROUND_BOTTOM = 9;
    public static final int FRAME_SCROLLBAR_BACKGROUND_TOP_DISABLED = 10;
    public static final int FRAME_SCROLLBAR_BACKGROUND_MIDDLE_REPEATING_SECTION_DISABLED = 11;
    public static final int FRAME_SCROLLBAR_BACKGROUND_BOTTOM_DISABLED = 12;
    public static final int FRAME_TIMER_BACKDROP = 13;
    public static final int FRAME_NAME_TAG = 14;
    public static final int COLLISION_BOX_TYPE_SLIDING_MESSAGE_TITLE_TEXT_BASELINE = 0;
    public static final int COLLISION_BOX_TYPE_SLIDING_MESSAGE_BODY_TEXT_LINE_1_BASELINE = 1;
    public static final int COLLISION_BOX_TYPE_SLIDING_MESSAGE_BODY_TEXT_LINE_2_BASELINE = 2;
    public static final int COLLISION_BOX_TYPE_NAME_TAG_TEXT_BASELINE = 3;
    public static final int COLLISION_BOX_TYPE_HANGMAN_STICK_FIGURE_LOCATION = 4;
    public static final int COLLISION_BOX_TYPE_SCROLLBAR_REQUIRED_WIDTH = 5;
    public static final int COLLISION_BOX_TYPE_GENERAL_TEXT_BASELINE = 6;
}
