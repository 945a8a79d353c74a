/*
 * Declares the indices for a window-frame animation as interface constants, with no methods or
 * state. There are two separate index spaces: collision box types 0 to 15 and frames 0 to 18. Both
 * start at 0, so the same number names one member in each set. Callers must pass each value where
 * its own set is expected.
 */
package generated;

public interface Anims_BR_AnimWindowFrame 

 {
/**
 * The collision box types take every value from 0 to 15 with no gaps. Declaration order does not
 * follow the names: BUTTON_LOCATION_3 is 5, not 2.
 */
public final static int COLLISION_BOX_TYPE_BUTTON_LOCATION_1 = 0;
public final static int COLLISION_BOX_TYPE_BUTTON_LOCATION_2 = 1;
public final static int COLLISION_BOX_TYPE_WINDOW_TITLE_TEXT_BASELINE = 2;
public final static int COLLISION_BOX_TYPE_WINDOW_CONTENT_REGION = 3;
public final static int COLLISION_BOX_TYPE_WINDOW_FILL_PERIMETER = 4;
public final static int COLLISION_BOX_TYPE_BUTTON_LOCATION_3 = 5;
/**
 * UNUSED_6 holds value 6, so the types from 7 upward keep their stated values.
 */
public final static int COLLISION_BOX_TYPE_UNUSED_6 = 6;
public final static int COLLISION_BOX_TYPE_SWITCH_CAPTION_TEXT_BASELINE = 7;
public final static int COLLISION_BOX_TYPE_CONTESTANT_ATTRIBUTE_PREVIOUS = 8;
public final static int COLLISION_BOX_TYPE_CONTESTANT_ATTRIBUTE_NEXT = 9;
public final static int COLLISION_BOX_TYPE_CONTESTANT_EDITOR_BACKGROUND_REGION = 10;
public final static int COLLISION_BOX_TYPE_CONTESTANT_LOCATION = 11;
public final static int COLLISION_BOX_TYPE_LEADERBOARD_INDEX_BASELINE = 12;
public final static int COLLISION_BOX_TYPE_LEADERBOARD_NAME_BASELINE = 13;
public final static int COLLISION_BOX_TYPE_LEADERBOARD_SCORE_BASELINE = 14;
public final static int COLLISION_BOX_TYPE_CONTESTANT_EDITOR_ATTRIBUTE_LABEL_BASELINE = 15;
/**
 * The frame indices take every value from 0 to 18 with no gaps, separate from the collision box
 * types above.
 */
public final static int FRAME_CONTESTANT_EDITOR_ATTRIBUTE_BAR = 0;
public final static int FRAME_CONTESTANT_EDITOR_PODIUM = 1;
public final static int FRAME_WINDOW_TOP = 2;
public final static int FRAME_WINDOW_TOP_NO_TITLE_BAR = 3;
public final static int FRAME_WINDOW_CENTER_REPEATING_SECTION = 4;
public final static int FRAME_WINDOW_BOTTOM = 5;
public final static int FRAME_LEADERBOARD_INFO_ROW_BACKGROUND_SCROLLBAR = 6;
public final static int FRAME_LEADERBOARD_INFO_ROW_BACKGROUND_NO_SCROLLBAR = 7;
public final static int FRAME_WINDOW_CONTENT_HORIZONTAL_SEPARATOR = 8;
/**
 * The floating-window frames take 9 to 14, after the plain window frames at 2 to 5. The chat
 * drawer frames follow at 15 to 18.
 */
public final static int FRAME_FLOATING_WINDOW_TOP_RED = 9;
public final static int FRAME_FLOATING_WINDOW_TOP_BLUE = 10;
public final static int FRAME_FLOATING_WINDOW_TOP_NO_TITLE_BAR = 11;
public final static int FRAME_FLOATING_WINDOW_CENTER_REPEATING_SECTION = 12;
public final static int FRAME_FLOATING_WINDOW_BOTTOM = 13;
public final static int FRAME_FLOATING_WINDOW_BOTTOM_WITH_BUTTONS = 14;
public final static int FRAME_CHAT_DRAWER = 15;
public final static int FRAME_CHAT_DRAWER_BLINK = 16;
public final static int FRAME_CHAT_DRAWER_OPENING = 17;
public final static int FRAME_CHAT_DRAWER_CLOSING = 18;
 
}
