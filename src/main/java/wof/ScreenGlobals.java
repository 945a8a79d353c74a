/*
 * Holds screen and layout values as public statics read across the game. setScreenSize stores the
 * display size and derives the round-intro geometry, the touch soft-key offset and the touch-bar
 * values from it; the other fields keep whatever they hold. globalStaticReset puts every field
 * back to its declared default, so setScreenSize has to run again after a reset before anything
 * reads the sizes, for example LeaderboardButton.initButton, which bases its minimum tap width on
 * screenWidth.
 */
package wof;

public class ScreenGlobals {

	/**
	 * Zero until setScreenSize runs; each half is the size shifted right by one, so odd sizes
	 * round down, e.g. 481 gives 240.
	 */
	public static int screenWidth = 0;
	public static int screenWidthHalf = 0;
	public static int screenHeight = 0;
	public static int screenHeightHalf = 0;
	
	public static int SOFTKEY_HEIGHT = 0;
	public static int SOFTKEY_Y = 0;
	
	public static int SOFTKEY_HEIGHT_TOUCH_OFFSET = 0;
	public static int SOFTKEY_Y_TOUCH_OFFSET = 0;
	public static int SOFTKEY_DX = 0;
	
	public static int BONUS_PLAYER_X = 0;
	public static int BONUS_PLAYER_Y = 0;
	
	public static int BONUS_CARD_TEXT_Y = 0;
	/**
	 * Null by default and again after globalStaticReset, so indexing them before they are assigned
	 * throws NullPointerException.
	 */
	public static int[][] BONUS_CARD_BIG = null;
	public static int[][] BONUS_CARD_SMALL = null;
	/**
	 * Five-element array, allocated here and in globalStaticReset but not filled in this class.
	 */
	public static int[] BONUS_CARD_LOCATION_SMALL = new int[5];
	public static int[] BONUS_CARD_UNFOLDING_TOP_LEFT = null;
	public static int[] BONUS_CARD_UNFOLDING_TOP_RIGHT = null;
	public static int[] BONUS_CARD_UNFOLDED_TOP_LEFT = null;
	public static int[] BONUS_CARD_UNFOLDED_TOP_RIGHT = null;

	public static int CATEGORY_Y = 0;
	public static int CATEGORY_BOTTOM_Y = 0;
	
	public static int FIREWORKS_MIN_X = 0;
	public static int FIREWORKS_MAX_X = 0;
	public static int FIREWORKS_MIN_Y = 0;
	public static int FIREWORKS_MAX_Y = 0;
	
	public static int JACKPOT_X = 0;
	public static int JACKPOT_Y = 0;
	public static int JACKPOT_TEXT_X = 0;
	public static int JACKPOT_TEXT_Y = 0;
	
	public static int LETTER_BOARD_Y = 0;
	
	public static int GAMEPLAY_SIDE_VIEW_Y = 0;
	public static int GAMEPLAY_TOP_VIEW_Y = 0;
	
	public static int[][] PODIUM_SCOREBOARD_BOUNDS = null;
	public static int[] PODIUM_SCOREBOARD_TEXT_BASELINES_Y = null;
	
	public static int ROUND_INTRO_WEDGE_PADDING = 0;
	public static int ROUND_INTRO_X = 0;
	public static int ROUND_INTRO_Y = 0;
	public static int ROUND_INTRO_R1 = 0;
	public static int ROUND_INTRO_R2 = 0;
	public static int ROUND_INTRO_TEXT_Y1 = 0;
	public static int ROUND_INTRO_TEXT_Y2 = 0;
	
	public static int WHEEL_SIDE_VIEW_CENTER_X = 0;
	public static int WHEEL_SIDE_VIEW_CENTER_Y = 0;
	public static int WHEEL_SIDE_VIEW_CENTER_WIDTH = 0;
	public static int WHEEL_SIDE_VIEW_CENTER_HEIGHT = 0;
	public static int WHEEL_SIDE_VIEW_SPOKE_HEIGHTS = 0;
	public static int WHEEL_SIDE_VIEW_RADIUS_INNER = 0;
	public static int WHEEL_SIDE_VIEW_RADIUS_OUTER = 0;
	
	/**
	 * Both bounds are 100 and final, so the perspective scale range is a single value.
	 */
	public static final int WHEEL_SIDE_VIEW_PERSPECTIVE_SCALE_MIN = 100;
	public static final int WHEEL_SIDE_VIEW_PERSPECTIVE_SCALE_MAX = 100;
	public static int WHEEL_SIDE_VIEW_PERSPECTIVE_PITCH = 0;
	
	public static int WHEEL_TOP_VIEW_CENTER_X = 0;
	public static int WHEEL_TOP_VIEW_CENTER_Y = 0;
	public static int WHEEL_TOP_VIEW_RADIUS_INNER = 0;
	public static int WHEEL_TOP_VIEW_RADIUS_OUTER = 0;
	
	/**
	 * Like BONUS_CARD_LOCATION_SMALL, allocated with five slots that this class never writes into.
	 */
	public static int[] TICKER_TOP_VIEW_BOUNDS_LEFT = new int[5];	
	public static int[] TICKER_TOP_VIEW_BOUNDS_MIDDLE = new int[5];
	public static int[] TICKER_TOP_VIEW_BOUNDS_RIGHT = new int[5];
	public static int[] TICKER_TOP_VIEW_BOUNDS_BONUS = new int[5];
	
	public static int WEDGE_TEXT_START_RADIUS_BONUS_MESSAGE = 0;
	
	public static int WEDGE_TEXT_START_RADIUS_4_CHARS = 0;
	public static int WEDGE_TEXT_NEXT_RADIUS_4_CHARS = 0;
	public static int WEDGE_TEXT_START_RADIUS_5_CHARS = 0;
	public static int WEDGE_TEXT_NEXT_RADIUS_5_CHARS = 0;
	public static int WEDGE_TEXT_START_RADIUS_BANKRUPT = 0;
	public static int[] WEDGE_TEXT_NEXT_RADIUS_BANKRUPT = null;
	public static int WEDGE_TEXT_START_RADIUS_LOSE_A_TURN = 0;
	public static int[] WEDGE_TEXT_NEXT_RADIUS_LOSE_A_TURN = null;
	public static int WEDGE_TEXT_START_RADIUS_ONE_MILLION = 0;
	public static int[] WEDGE_TEXT_NEXT_RADIUS_ONE_MILLION = null;
	public static int WEDGE_TEXT_START_RADIUS_JACKPOT = 0;
	public static int[] WEDGE_TEXT_NEXT_RADIUS_JACKPOT = null;
	public static int WEDGE_TEXT_START_RADIUS_MYSTERY = 0;
	public static int WEDGE_TEXT_NEXT_RADIUS_MYSTERY = 0;
	
	public static int WEDGE_SPECIAL_START_RADIUS_WILD = 0;
	public static int WEDGE_SPECIAL_START_RADIUS_MYSTERY = 0;
	public static int WEDGE_SPECIAL_START_RADIUS_JACKPOT = 0;
	public static int WEDGE_SPECIAL_START_RADIUS_FREEPLAY = 0;
	
	/**
	 * Defaults to 1, not 0, and globalStaticReset restores 1.
	 */
	public static int MESSAGE_BAR_HEIGHT = 1;
	
	public static int TOUCH_BAR_BUTTON_WIDTH = 0;
	public static int TOUCH_BAR_BUTTON_X_OVERLAP = 0;
	public static int TOUCH_BAR_FONT_DX_PER_LETTER = 0;
	public static int TOUCH_BAR_FONT_MAX_LETTERS = 0;
	
	/**
	 * Reassigns every non-final field to its declared default; the five-element arrays are
	 * replaced with new ones, so any reference held to an old array keeps its old contents.
	 */
	public static void globalStaticReset() {

		screenWidth = 0;
		screenWidthHalf = 0;
		screenHeight = 0;
		screenHeightHalf = 0;
		
		SOFTKEY_HEIGHT = 0;
		SOFTKEY_Y = 0;
		
		SOFTKEY_HEIGHT_TOUCH_OFFSET = 0;
		SOFTKEY_Y_TOUCH_OFFSET = 0;
		SOFTKEY_DX = 0;
		
		BONUS_PLAYER_X = 0;
		BONUS_PLAYER_Y = 0;
		
		BONUS_CARD_TEXT_Y = 0;
		BONUS_CARD_BIG = null;
		BONUS_CARD_SMALL = null;
		BONUS_CARD_LOCATION_SMALL = new int[5];
		BONUS_CARD_UNFOLDING_TOP_LEFT = null;
		BONUS_CARD_UNFOLDING_TOP_RIGHT = null;
		BONUS_CARD_UNFOLDED_TOP_LEFT = null;
		BONUS_CARD_UNFOLDED_TOP_RIGHT = null;

		CATEGORY_Y = 0;
		CATEGORY_BOTTOM_Y = 0;
		
		FIREWORKS_MIN_X = 0;
		FIREWORKS_MAX_X = 0;
		FIREWORKS_MIN_Y = 0;
		FIREWORKS_MAX_Y = 0;
		
		JACKPOT_X = 0;
		JACKPOT_Y = 0;
		JACKPOT_TEXT_X = 0;
		JACKPOT_TEXT_Y = 0;
		
		LETTER_BOARD_Y = 0;
		
		GAMEPLAY_SIDE_VIEW_Y = 0;
		GAMEPLAY_TOP_VIEW_Y = 0;
		
		PODIUM_SCOREBOARD_BOUNDS = null;
		PODIUM_SCOREBOARD_TEXT_BASELINES_Y = null;
		
		ROUND_INTRO_WEDGE_PADDING = 0;
		ROUND_INTRO_X = 0;
		ROUND_INTRO_Y = 0;
		ROUND_INTRO_R1 = 0;
		ROUND_INTRO_R2 = 0;
		ROUND_INTRO_TEXT_Y1 = 0;
		ROUND_INTRO_TEXT_Y2 = 0;
		
		WHEEL_SIDE_VIEW_CENTER_X = 0;
		WHEEL_SIDE_VIEW_CENTER_Y = 0;
		WHEEL_SIDE_VIEW_CENTER_WIDTH = 0;
		WHEEL_SIDE_VIEW_CENTER_HEIGHT = 0;
		WHEEL_SIDE_VIEW_SPOKE_HEIGHTS = 0;
		WHEEL_SIDE_VIEW_RADIUS_INNER = 0;
		WHEEL_SIDE_VIEW_RADIUS_OUTER = 0;
		
		WHEEL_SIDE_VIEW_PERSPECTIVE_PITCH = 0;
		
		WHEEL_TOP_VIEW_CENTER_X = 0;
		WHEEL_TOP_VIEW_CENTER_Y = 0;
		WHEEL_TOP_VIEW_RADIUS_INNER = 0;
		WHEEL_TOP_VIEW_RADIUS_OUTER = 0;
		
		TICKER_TOP_VIEW_BOUNDS_LEFT = new int[5];	
		TICKER_TOP_VIEW_BOUNDS_MIDDLE = new int[5];
		TICKER_TOP_VIEW_BOUNDS_RIGHT = new int[5];
		TICKER_TOP_VIEW_BOUNDS_BONUS = new int[5];
		
		WEDGE_TEXT_START_RADIUS_BONUS_MESSAGE = 0;
		
		WEDGE_TEXT_START_RADIUS_4_CHARS = 0;
		WEDGE_TEXT_NEXT_RADIUS_4_CHARS = 0;
		WEDGE_TEXT_START_RADIUS_5_CHARS = 0;
		WEDGE_TEXT_NEXT_RADIUS_5_CHARS = 0;
		WEDGE_TEXT_START_RADIUS_BANKRUPT = 0;
		WEDGE_TEXT_NEXT_RADIUS_BANKRUPT = null;
		WEDGE_TEXT_START_RADIUS_LOSE_A_TURN = 0;
		WEDGE_TEXT_NEXT_RADIUS_LOSE_A_TURN = null;
		WEDGE_TEXT_START_RADIUS_ONE_MILLION = 0;
		WEDGE_TEXT_NEXT_RADIUS_ONE_MILLION = null;
		WEDGE_TEXT_START_RADIUS_JACKPOT = 0;
		WEDGE_TEXT_NEXT_RADIUS_JACKPOT = null;
		WEDGE_TEXT_START_RADIUS_MYSTERY = 0;
		WEDGE_TEXT_NEXT_RADIUS_MYSTERY = 0;
		
		WEDGE_SPECIAL_START_RADIUS_WILD = 0;
		WEDGE_SPECIAL_START_RADIUS_MYSTERY = 0;
		WEDGE_SPECIAL_START_RADIUS_JACKPOT = 0;
		WEDGE_SPECIAL_START_RADIUS_FREEPLAY = 0;
		
		MESSAGE_BAR_HEIGHT = 1;
		
		TOUCH_BAR_BUTTON_WIDTH = 0;
		TOUCH_BAR_BUTTON_X_OVERLAP = 0;
		TOUCH_BAR_FONT_DX_PER_LETTER = 0;
		TOUCH_BAR_FONT_MAX_LETTERS = 0;
    }

	/**
	 * Package-private, so only classes in wof can call it. Derived values are computed after the
	 * size fields they read, so the assignment order below matters.
	 */
	static void setScreenSize(int width, int height) {

		screenWidth = width;
		// Half sizes feed ROUND_INTRO_X and ROUND_INTRO_Y, placing them at the screen centre.
		screenWidthHalf = screenWidth >> 1;
		screenHeight = height;
		screenHeightHalf = screenHeight >> 1;
		
		ROUND_INTRO_WEDGE_PADDING = 4;
		
		ROUND_INTRO_X = screenWidthHalf;
		ROUND_INTRO_Y = screenHeightHalf;
		
		// Radii come from the shorter side; portrait 480x800 gives R1 = 160 - 20 = 140 and R2 =
		// 240 - 40 = 200. A square screen takes the height branch, which gives the same values.
		if (screenHeight > screenWidth) {
			ROUND_INTRO_R1 = (screenWidth / 3) - (screenWidth / 24);
			ROUND_INTRO_R2 = (screenWidth / 2) - (screenWidth / 12);
		} else {
			ROUND_INTRO_R1 = (screenHeight / 3) - (screenHeight / 24);
			ROUND_INTRO_R2 = (screenHeight / 2) - (screenHeight / 12);
		}
				
		SOFTKEY_HEIGHT_TOUCH_OFFSET = 56;
		// Offset from the bottom by the touch soft-key height set on the line above; a height of
		// 800 gives 744.
		SOFTKEY_Y_TOUCH_OFFSET = screenHeight - SOFTKEY_HEIGHT_TOUCH_OFFSET;
		
		TOUCH_BAR_BUTTON_WIDTH = 107;
		// Overlap is how far a 107-pixel button exceeds a third of the width, floored at 0: width
		// 240 gives 107 - 80 = 27, width 480 gives 0 since 160 exceeds 107.
		TOUCH_BAR_BUTTON_X_OVERLAP = TOUCH_BAR_BUTTON_WIDTH - (screenWidth / 3) > 0 ? TOUCH_BAR_BUTTON_WIDTH - (screenWidth / 3) : 0;
		TOUCH_BAR_FONT_DX_PER_LETTER = 4;
		TOUCH_BAR_FONT_MAX_LETTERS = 12;
	}
}
