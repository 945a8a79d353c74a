/*
 * Acts as the game's central canvas and shared state hub. It holds the app state machine, the
 * settings-record offsets, the save helpers and most shared statics. The platform drives it
 * through onSystemEvent, tickGameLogic and paintGameView. setAppState swaps the current Screen and
 * prepares the loading, menu and game states. When no screen is current, ticks and paints switch
 * on appState themselves. Pointer input lands in static event fields through eventCheck, and tap
 * regions, pause, tutorials and trophy notices layer on top through shared flags and timers.
 * init() must set the static canvas before initStaticGlobals or any helper that reaches the MIDlet
 * through it.
 */
package wof;

import generated.Anims;
import generated.Gobs;

import java.util.Calendar;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import jg.AnimPlayer;
import jg.AnimSet;
import jg.Gob;
import jg.JgCanvas;
import jg.input.PointerInputEventManager;
import jg.util.text.WrappedText;

import networkservice.NetworkServiceController;

import platform.PlatformInterface;

import screen.Screen;

import touch.TouchManager;
import touch.TouchRegion;
import touch.TouchRegionList;

import ui.ComponentManager;
import ui.PointerInputEvent;

import util.AnimPlayerResource;
import util.AnimSetResource;
import util.Language;
import util.Utils;

import wof.player.PlayerKeyboard;
import wof.player.WheelOfFortunePlayer;
import wof.wofnetwork.MultiplayerGame;
import wof.wofnetwork.NetworkGameController;
import wof.wofscreen.AvatarEditScreen;
import wof.wofscreen.CareerStatsScreen;
import wof.wofscreen.GameResultScreen;
import wof.wofscreen.GameScreen;
import wof.wofscreen.GameScreenRenderer;
import wof.wofscreen.InGameMessageScreen;
import wof.wofscreen.LeaderboardLocalSaveScoreScreen;
import wof.wofscreen.LeaderboardScreen;
import wof.wofscreen.MenuScreen;
import wof.wofscreen.NetworkGameScreen;
import wof.wofscreen.PromoUnlockScreen;
import wof.wofscreen.SplashScreen;
import wof.wofscreen.TrophyScreen;
import wof.wofscreen.networkscreen.LobbyPanel;
import wof.woftheme.WheelOfFortuneUITheme;

/**
 * Almost every field and helper is static and shared by the whole game. The instance methods are
 * the canvas hooks plus a few helpers that only touch statics, so one instance is expected. init()
 * publishes that instance in canvas, and globalStaticReset returns the listed statics to their
 * starting values.
 */
public class WheelOfFortuneCanvas extends JgCanvas implements Gobs, Anims
{
	
	/**
	 * App state ids kept in appState. The chained ones run from 0 to 11. AS_PROMO_UNLOCK jumps to
	 * 14, so the next four are 15 to 18, and AS_NETWORK_GAME_JOIN_INVITED is 15 + 5 = 20.
	 * onSystemEvent's appState >= AS_MENU test depends on this numeric order.
	 */
	public static final int	AS_START				= 0;
	public static final int	AS_LOADING				= 1;
	public static final int	AS_NORLANIA_LOGO		= AS_LOADING + 1;
	public static final int	AS_MENU					= AS_NORLANIA_LOGO + 1;
	public static final int	AS_LOADING_GAME			= AS_MENU + 1;
	public static final int	AS_GAME					= AS_LOADING_GAME + 1;
	public static final int	AS_LOADING_MENU			= AS_GAME + 1;
	public static final int	AS_TROPHY_SCREEN		= AS_LOADING_MENU + 1;
	public static final int	AS_LEADER_BOARD			= AS_TROPHY_SCREEN + 1;
	public static final int	AS_CAREER_STATS			= AS_LEADER_BOARD + 1;
	public static final int	AS_AVATAR_EDIT			= AS_CAREER_STATS + 1;
	public static final int	AS_MUSIC_PICKER			= AS_AVATAR_EDIT + 1;
	public static final int	AS_PROMO_UNLOCK			= 14;
	public static final int	AS_NETWORK_GAME_SETUP	= AS_PROMO_UNLOCK + 1;
	public static final int	AS_RMS_CHECK_FAILED		= AS_NETWORK_GAME_SETUP + 1;
	public static final int	AS_SHOP					= AS_RMS_CHECK_FAILED + 1;
	public static final int	AS_PREVIEW_PRODUCT		= AS_SHOP + 1;
	public static boolean	buttonTypedEvent;
	public static boolean	buttonPressedEvent;
	/**
	 * This id never stays in appState: setAppState turns it into AS_NETWORK_GAME_SETUP and then
	 * sends a join for the invited game.
	 */
	public static final int	AS_NETWORK_GAME_JOIN_INVITED= AS_NETWORK_GAME_SETUP+ 5;
	public static final int	AS_CANVAS_NOTICE		= 104;
	public static final int	AS_INITIAL_INTRO_MOVIE	= 200;

	public static final int	NUM_DEFAULT_GAMES			= 202;

	public static final int	ACTION_REGION_2_ICONS_START_X	= 10 * 10;
	public static final int	ACTION_REGION_3_ICONS_START_X	= 10 * 10;
	public static final int	ACTION_REGION_4_ICONS_START_X	= 10 * 0;

	/** Width of the action icon touch tap regions. */
	public static final int	ACTION_REGION_WIDTH			= 6 * 10;

	/**
	 * A full turn is 65536 on this scale. Integer division truncates the derived angles:
	 * TWO_FORTY_DEGREES is 131072 / 3 = 43690 and ONETWENTY_DEGREES is 65536 / 3 = 21845.
	 */
	public static final int	THREE_SIXTY_DEGREES			= 256 * 256;
	public static final int	TWO_FORTY_DEGREES			= (THREE_SIXTY_DEGREES * 2) / 3;
	public static final int	ONE_EIGHTY_DEGREES			= 128 * 256;
	public static final int	ONETWENTY_DEGREES			= ONE_EIGHTY_DEGREES * 2 / 3;
	// Pi in 8.8 fixed point.
	public static final int	PI							= 804;

	/**
	 * 393216 is 6 << 16, six on the same 16-bit fraction scale as the 65536 full turn.
	 */
	public static final int	FP_SIX						= 393216;

	/**
	 * Literal copies of a full turn, two thirds of one and one sixth of one; 65536 / 6 truncates
	 * to 10922, and TWOFOURTY_DEGREES equals TWO_FORTY_DEGREES.
	 */
	public static final int	THREESIXTY_DEGREES			= 65536;
	public static final int	TWOFOURTY_DEGREES			= 43690;
	public static final int	SIXTY_DEGREES				= 10922;

	/**
	 * 32 fits exactly between SETTINGS_NETWORK_SN at offset 158 and TOUCH_MESSAGE_DISPLAYED at
	 * 190.
	 */
	public static final int	NETWORK_SN_LENGTH			= 32;
	/**
	 * Sizes the players array and the four contestant position arrays below.
	 */
	public static final int	MAX_PLAYERS					= 3;

	/**
	 * Values of pointerMode. pauseGame switches to POINTER_PAUSE_MENU_MODE and keeps the old mode
	 * in prevPointerMode, which resumeGame restores. Clearing isPointerModeInit asks for the
	 * pointer setup to run again.
	 */
	public static final int	POINTER_KEY_MODE			= 0;
	public static final int	POINTER_UP_DOWN_KEY_ONLY_MODE= 1;
	public static final int	POINTER_ACTION_ICON_MODE	= 2;
	public static final int	POINTER_SECONDARY_MENU_MODE	= 3;
	public static final int	POINTER_PAUSE_MENU_MODE		= 4;
	public static final int	POINTER_SENSITIVITY			= 120;

	public static final int	CLOTHES_PALETTE_HEADER		= 3;

	/**
	 * initStaticGlobals sets X_ACC_MENU_INCREMENT to 765 / 17 = 45 and Y_ACC_SCROLL_INCREMENT to
	 * 1; globalStaticReset zeroes all four.
	 */
	public static int 		xAcc, yAcc;
	public static int 		X_ACC_MENU_INCREMENT, Y_ACC_SCROLL_INCREMENT;

	/**
	 * The single active tap region. The style says whether it is backed by a canvas key region or
	 * only checked against pointer coordinates. The mode is TOUCH_TAP_OFF_MODE when no region is
	 * set. The rectangle serves hit tests and push/pop.
	 */
	public static int		touchTapRegionStyle;
	public static int		touchTapRegionMode;
	public static byte		keyTouchTap;
	public static int		xTouchTap;
	public static int		yTouchTap;
	public static int		wTouchTap;
	public static int		hTouchTap;

	/**
	 * One saved copy of the tap region, written by pushTouchTapRegion and consumed by
	 * popTouchTapRegion. A second push before a pop overwrites it, so this is a single slot, not a
	 * stack.
	 */
	public static int		oldTouchTapRegionStyle;
	public static int		oldTouchTapRegionMode;
	public static byte		oldKeyTouchTap;
	public static int		oldXTouchTap;
	public static int		oldYTouchTap;
	public static int		oldWTouchTap;
	public static int		oldHTouchTap;

	/**
	 * Per-tick pointer state filled by eventCheck. xEvent and yEvent hold the latest position, and
	 * dxEvent and dyEvent the movement summed over the tick. The first and released flags mark
	 * where a gesture starts and ends, so a new press is not measured from the last one's
	 * position.
	 */
	public static boolean	newEvent;
	public static boolean	checkEvent;
	public static boolean	firstEvent;
	public static boolean	isPrevEventFirstEvent;
	public static int		prevXEvent;
	public static int		prevYEvent;
	public static int		xEvent;
	public static int		yEvent;
	public static int		dxEvent;
	public static int		dyEvent;
	public static int		pointerEventType;
	public static boolean	isReleasedEvent;
	public static boolean	isPrevEventReleasedEvent;
	public static boolean	isValidPointerKeypress;

	public static boolean	networkError;

	/* Animation Constants */
	public static final int	MENU_TOOLTIP_EDGE_BUFFER	= 14 * 2;
	// pixel offset for where to draw the font w/ respect to center of box
	public static final int	MENU_TOOLTIP_FONT_Y			= -31;

	/**
	 * The notification slides in for 300 ms, holds for 2300 ms and slides out for 300 ms. The
	 * display time, 2900, is their sum and is where trophyDisplayTimer starts counting down.
	 */
	static final int		TROPHY_NOTIFICATION_SLIDING_TIME	= 300;
	static final int		TROPHY_NOTIFICATION_STILL_TIME		= 2300;
	static final int		TROPHY_NOTIFICATION_DISPLAY_TIME	= 2900;

	public static final int	MIN_IDLE_PER_STATE					= 5;

	public static final int	CHEATS_MESSAGE_MOVEMENT_DELAY_MS	= 20;

	/**
	 * Upper bound that setAlphaOfFade clamps the tutorial backdrop alpha to.
	 */
	public static final int	FADE_COLOR_ALPHA_FULL				= 191;

	public static final int	MAIN_CURSOR_DELAY					= 400;
	public static final int	TEXT_CURSOR_DELAY					= 150;
	public static final int	TEXT_MAX							= 256;
	public static final int	SHEET_GUARD_TO_TEXT					= 2;
	public static final int	CONNECTION_ANIMATE_RATE				= 20;
	public static final int	NORLANIA_LOGO_DELAY					= 3000;

	public static boolean	isPointerModeInit;
	public static boolean	isPointerKeyPressed;
	public static int		pointerKeyPressed;

	public static byte[]	wheelMidiBytes;

	/**
	 * Computed once when the class loads, from the display height, so the Android activity must
	 * already be reachable then. A 960-pixel-high display gives 960 / 24 = 40. Later size changes
	 * do not move it.
	 */
	static final int		TROPHY_NOTIFICATION_Y				= MIDlet.androidActivity.getWindowManager()
																		.getDefaultDisplay().getHeight() / 24;
	static final int		TROPHY_NOTIFICATION_TEXT_OFFSET_X	= -1;
	static final int		TROPHY_NOTIFICATION_TEXT_SCREEN_EDGE_BORDER= 1;

	/**
	 * Swipe state. eventCheck zeroes swipeReleasedVelocity on each press and records the release
	 * timestamp. updateTutorials decays the velocity to keep scrolling after a release.
	 */
	public static int		swipeReleaseMsElapsed;
	public static int		swipeReleaseNumberOfPresses;
	public static int		swipeReleasedVelocity;
	public static int		swipeKeyReleased;
	public static long		swipeStartTimestampThisTick;
	public static long		swipeReleasedEventTimestamp;
	public static boolean	isWaitingForRelease;

	/**
	 * Zero until filled. The width is set by the first setupTrophyNotification, and the repeating
	 * width and text rows by setTrophySizes.
	 */
	static int				TROPHY_NOTIFICATION_W;
	static int				TROPHY_NOTIFICATION_REPEATING_SECTION_WIDTH;
	static int				TROPHY_NOTIFICATION_TEXT_TITLE_Y;
	static int				TROPHY_NOTIFICATION_TEXT_BODY_Y;

	public static int		touchSelectKey;
	public static int		oldTouchSelectKey;
	public static String	touchSelectKeyString;
	public static boolean	touchSelectPressed;

	public static int[]		categoryBarBounds;

	public static final int	MULTIPLAYER_GAMEMODE_COUNT					= 3;

	/**
	 * Byte offsets into Resource.settingsData. The single-byte slots run from 0 to 14. The int
	 * fields step by 4 from 18: SETTINGS_PUZZLES_OFFSET is 18, SETTINGS_NEXT_OFFSET 22,
	 * SETTINGS_GOTD_EXP 26 and SETTINGS_SOLO_GAMES 30.
	 */
	public static final int	SETTINGS_AVATAR_GENDER						= 0;
	public static final int	SETTINGS_AVATAR_BODY						= SETTINGS_AVATAR_GENDER + 1;
	public static final int	SETTINGS_AVATAR_BODY_COLOR					= SETTINGS_AVATAR_BODY + 1;
	public static final int	SETTINGS_AVATAR_HAIR						= SETTINGS_AVATAR_BODY_COLOR + 1;
	public static final int	SETTINGS_AVATAR_HAIR_COLOR					= SETTINGS_AVATAR_HAIR + 1;
	public static final int	SETTINGS_AVATAR_HAT							= SETTINGS_AVATAR_HAIR_COLOR + 1;
	public static final int	SETTINGS_AVATAR_FACE						= SETTINGS_AVATAR_HAT + 1;
	public static final int	SETTINGS_AVATAR_GLASSES						= SETTINGS_AVATAR_FACE + 1;
	public static final int	SETTINGS_AVATAR_BEARD						= SETTINGS_AVATAR_GLASSES + 1;
	public static final int	SETTINGS_SAVE_CREATED						= SETTINGS_AVATAR_BEARD + 1;
	public static final int	SETTINGS_SAVE_AVAILABLE						= SETTINGS_SAVE_CREATED + 1;
	public static final int	SETTINGS_NO_RESET_AVATAR					= 14;
	public static final int	SETTINGS_USE_DEFAULT						= SETTINGS_SAVE_AVAILABLE + 1;
	public static final int	SETTINGS_ACTIVE_PUZZLE_PACK					= SETTINGS_USE_DEFAULT + 1;
	public static final int	SETTINGS_GAMES_LEFT							= SETTINGS_ACTIVE_PUZZLE_PACK + 1;
	public static final int	SETTINGS_PUZZLES_OFFSET						= 18;
	public static final int	SETTINGS_NEXT_OFFSET						= SETTINGS_PUZZLES_OFFSET + 4;
	public static final int	SETTINGS_GOTD_EXP							= SETTINGS_NEXT_OFFSET + 4;
	public static final int	SETTINGS_SOLO_GAMES							= SETTINGS_GOTD_EXP + 4;
	/**
	 * The stats offsets are written out by hand and not in declaration order. Together they cover
	 * 30 to 89 in steps of 4: games at 30–38, wins at 42–46, high scores at 50–58, best rounds at
	 * 62–70 and earnings at 74–86.
	 */
	public static final int	SETTINGS_TOSSUP_GAMES						= 38;
	public static final int	SETTINGS_VS_GAMES							= 34;
	public static final int	SETTINGS_SOLO_WON							= 42;
	public static final int	SETTINGS_VS_WON								= 46;
	public static final int	SETTINGS_SOLO_BEST_ROUND					= 62;
	public static final int	SETTINGS_VS_BEST_ROUND						= 66;
	public static final int	SETTINGS_TOSSUP_BEST_ROUND					= 70;
	public static final int	SETTINGS_SOLO_HS							= 50;
	public static final int	SETTINGS_TOSSUP_HS							= 58;
	public static final int	SETTINGS_VS_HS								= 54;
	public static final int	SETTINGS_TOSSUP_EARNINGS					= 82;
	public static final int	SETTINGS_VS_EARNINGS						= 78;
	public static final int	SETTINGS_SOLO_EARNINGS						= 74;
	public static final int	SETTINGS_THEMED_EARNINGS					= 86;

	/**
	 * The chained offsets continue from 86 + 4 = 90. Avatar pack flags sit at 90 to 106 and puzzle
	 * pack flags at 110 to 146. The used flags are at 150 and 154, and SETTINGS_NETWORK_SN is at
	 * 158. The counting methods below read only the first byte of each 4-byte slot.
	 */
	public static final int	SETTINGS_AVATAR_PACK_1_UNLOCKED				= SETTINGS_THEMED_EARNINGS + 4;
	public static final int	SETTINGS_AVATAR_PACK_2_UNLOCKED				= SETTINGS_AVATAR_PACK_1_UNLOCKED + 4;
	public static final int	SETTINGS_AVATAR_PACK_3_UNLOCKED				= SETTINGS_AVATAR_PACK_2_UNLOCKED + 4;
	public static final int	SETTINGS_AVATAR_PACK_4_UNLOCKED				= SETTINGS_AVATAR_PACK_3_UNLOCKED + 4;
	public static final int	SETTINGS_AVATAR_PACK_5_UNLOCKED				= SETTINGS_AVATAR_PACK_4_UNLOCKED + 4;

	public static final int	SETTINGS_PUZZLE_PACK_1_UNLOCKED				= SETTINGS_AVATAR_PACK_5_UNLOCKED + 4;
	public static final int	SETTINGS_PUZZLE_PACK_2_UNLOCKED				= SETTINGS_PUZZLE_PACK_1_UNLOCKED + 4;
	public static final int	SETTINGS_PUZZLE_PACK_3_UNLOCKED				= SETTINGS_PUZZLE_PACK_2_UNLOCKED + 4;
	public static final int	SETTINGS_PUZZLE_PACK_4_UNLOCKED				= SETTINGS_PUZZLE_PACK_3_UNLOCKED + 4;
	public static final int	SETTINGS_PUZZLE_PACK_5_UNLOCKED				= SETTINGS_PUZZLE_PACK_4_UNLOCKED + 4;
	public static final int	SETTINGS_PUZZLE_PACK_6_UNLOCKED				= SETTINGS_PUZZLE_PACK_5_UNLOCKED + 4;
	public static final int	SETTINGS_PUZZLE_PACK_7_UNLOCKED				= SETTINGS_PUZZLE_PACK_6_UNLOCKED + 4;
	public static final int	SETTINGS_PUZZLE_PACK_8_UNLOCKED				= SETTINGS_PUZZLE_PACK_7_UNLOCKED + 4;
	public static final int	SETTINGS_PUZZLE_PACK_9_UNLOCKED				= SETTINGS_PUZZLE_PACK_8_UNLOCKED + 4;
	public static final int	SETTINGS_PUZZLE_PACK_10_UNLOCKED			= SETTINGS_PUZZLE_PACK_9_UNLOCKED + 4;
	public static final int	SETTINGS_PUZZLE_PACK_1_USED					= SETTINGS_PUZZLE_PACK_10_UNLOCKED + 4;
	public static final int	SETTINGS_PUZZLE_PACK_2_USED					= SETTINGS_PUZZLE_PACK_1_USED + 4;

	public static final int	SETTINGS_NETWORK_SN							= SETTINGS_PUZZLE_PACK_2_USED + 4;

	/**
	 * The last offsets are fixed by hand. The single values 190 to 193 sit between the SN block
	 * and the speed-up ints at 194, 198 and 202. The last int ends exactly at SETTINGS_SIZE, 206.
	 */
	public static final int	SETTINGS_SPEEDUP_EARNINGS					= 194;
	public static final int	SETTINGS_SPEEDUP_GAMES						= SETTINGS_SPEEDUP_EARNINGS + 4;
	public static final int	SETTINGS_SPEEDUP_HS							= SETTINGS_SPEEDUP_GAMES + 4;
	public static final int	SETTINGS_THEME_CAPITALS_ANNOUNCED			= 192;
	public static final int	SETTINGS_THEME_HAWAII_ANNOUNCED				= 191;
	public static final int	SETTINGS_SIZE								= 206;

	public static final int	CONNECT_PUZZLES								= 0;
	public static final int	CONNECT_GOTD								= CONNECT_PUZZLES + 1;

	public static final String SERVER_URL						= "http://puzzleserver.example/PuzzleServer/Wheel2008.php";
	public static final String	SERVER_URL1						= "" + "?" + "SN" + "=";

	/**
	 * PUZZLE_PACK_DEFAULT matches the -1 that setDefaultSettings writes to
	 * SETTINGS_ACTIVE_PUZZLE_PACK. The ten packs are numbered 0 to 9 and the bonus pack 10.
	 */
	public static final int	PUZZLE_PACK_DEFAULT					= -1;
	
	public static final int	PUZZLE_PACK_1						= 0;
	public static final int	PUZZLE_PACK_2						= PUZZLE_PACK_1 + 1;
	public static final int	PUZZLE_PACK_3						= PUZZLE_PACK_2 + 1;
	public static final int	PUZZLE_PACK_4						= PUZZLE_PACK_3 + 1;
	public static final int	PUZZLE_PACK_5						= PUZZLE_PACK_4 + 1;
	public static final int	PUZZLE_PACK_6						= PUZZLE_PACK_5 + 1;
	public static final int	PUZZLE_PACK_7						= PUZZLE_PACK_6 + 1;
	public static final int	PUZZLE_PACK_8						= PUZZLE_PACK_7 + 1;
	public static final int	PUZZLE_PACK_9						= PUZZLE_PACK_8 + 1;
	public static final int	PUZZLE_PACK_10						= PUZZLE_PACK_9 + 1;

	public static final int	PUZZLE_BONUS_PACK_1					= 10;

	/**
	 * Query fragments appended after SERVER_URL1 when building a request to SERVER_URL.
	 */
	public static final String	SERVER_GET_PUZZLES				= "&" + "BKT" + "=";
	public static final String	SERVER_GET_GOTD					= "&" + "GOTD" + "=";

	/**
	 * Values of GameScreen.gameMode; the numbering skips 4. Tutorials appear only in GM_NORMAL and
	 * GM_SOLO, and unlockTrophy does nothing in GM_NETWORK_MULTIPLAYER and GM_PASS_N_PLAY.
	 */
	public static final int GM_NORMAL							= 0;
	public static final int GM_SOLO								= 1;
	public static final int GM_GOTD								= 2;
	public static final int GM_TOSSUP							= 3;
	public static final int GM_PASS_N_PLAY						= 5;
	public static final int GM_SPEED_UP							= 7;
	public static final int	GM_NETWORK_MULTIPLAYER				= 6;
	public static final int GM_THEME							= 8;


	/**
	 * Scratch arrays allocated by initStaticGlobals. drawProgressBar writes into tempBounds, so it
	 * cannot run after releaseStaticGlobals nulls it.
	 */
	public static int[]		tempBounds;
	public static short[]	tempBoundsShort;
	public static int		timerBaseline;

	public static final int AVATAR_CREATED						= 193;
	public static final int TOUCH_MESSAGE_DISPLAYED				= 190;

	/**
	 * Negative pseudo key codes. TOUCH_KEY_TAP_SELECT is the code a tap region is bound to, and
	 * the one selectPressed tests.
	 */
	public static final byte	TOUCH_KEY_NONE				= 0;
	public static final byte	TOUCH_KEY_SELECT			= -1;
	public static final byte	TOUCH_KEY_UP				= -4;
	public static final byte	TOUCH_KEY_DOWN				= -5;
	public static final byte	TOUCH_KEY_LEFT				= -6;
	public static final byte	TOUCH_KEY_RIGHT				= -7;
	public static final byte	TOUCH_KEY_WHEEL_UP			= -8;
	public static final byte	TOUCH_KEY_WHEEL_DOWN		= -9;

	public static final byte	TOUCH_KEY_AVATAR_RANDOMIZE	= -13;
	public static final byte	TOUCH_KEY_AVATAR_MALE		= -14;
	public static final byte	TOUCH_KEY_AVATAR_FEMALE		= -15;
	public static final byte	TOUCH_KEY_PAUSE_GO_TO_MAIN_MENU= -12;
	public static final byte	TOUCH_KEY_PAUSE_AUDIO		= -11;
	public static final byte	TOUCH_KEY_TAP_SELECT		= -10;

	public static final int		TOUCH_KEY_CONFIG_L_S_R		= 0;
	public static final int		TOUCH_KEY_CONFIG_S_L_R		= 1;

	public static final int		TOUCH_TAP_OFF_MODE			= 0;
	public static final int		TOUCH_TAP_MAIN_MENU_MODE	= 1;
	public static final int		TOUCH_TAP_AVATAR_EDIT_MODE	= 2;
	public static final int		TOUCH_TAP_LETTER_SELECT_MODE= 3;

	public static final int		TOUCH_TAP_NO_STYLE			= 0;
	public static final int		TOUCH_TAP_KEY_STYLE			= 1;
	public static final int		TOUCH_TAP_EVENT_STYLE		= 2;

	public static int[]		transactionNextAvailableGameOffset;
	public static int[]		smBonusNextAvailableGameOffset;

	public static int[]		transactionGameDataOffset;
	public static int[]		smBonusGameDataOffset;

	public static int		touchKeyConfig;
	public static int		oldTouchKeyConfig;
	public static int		touchKeyTimer;
	/**
	 * Milliseconds for which waitForRelease makes selectPressed ignore the left soft key;
	 * tickWaitForRelease counts them down.
	 */
	public static final int	TOUCH_KEY_RELEASE_TIMER_MAX= 20;

	public static int		pointerMode							= 0;
	public static int		msRemain							= 120;
	public static int		prevPointerMode;

	/**
	 * Bit masks tested by checkRender and checkRedraw. In the game, redrawEveryTick is copied over
	 * redrawFlags every tick and OR-ed in again at paint time. redrawAll overrides all bits.
	 */
	public static int		renderFlags;
	public static int		redrawFlags;
	public static int		redrawEveryTick;
	public static boolean	redrawAll;
	public static boolean	redrawSoftkeys;
	public static boolean	pausedSinceLastTick;

	public static String	alertStr;
	public static int		gotdExpiration;
	public static boolean	drewConnecting;
	public static boolean	dataReceived;
	public static int		connectionType;
	public static int		lastConnection;

	public static boolean	gamePaused;

	/**
	 * When set, this screen owns painting and updating. When null, paintGameView and tickGameLogic
	 * switch on appState instead. setAppState leaves it null for the game, the two loading states
	 * and the intro movie.
	 */
	public static Screen	currentScreen;

	public static Gob[]		smShopGobs;
	public static MultiplayerGame	smMultiplayerGame;

	public static int		gameDataOffset;
	public static int		gotdDataOffset;
	public static int[]		transactionMostRecentDataOffset= null;
	public static int[]		smBonusMostRecentDataOffset;
	public static int		mostRecentGameDataOffset;
	public static int		nextAvailableGameOffset;

	public static int		activePuzzlePack;
	public static int		gamesLeft;
	public static int[]		transactionGamesLeft;
	public static int[]		smBonusGamesLeft;

	/**
	 * setAppState writes this only after its per-state setup, so code run inside that method still
	 * sees the previous state.
	 */
	public static int		appState;
	public static int		prevAppState;
	/**
	 * Sticky: once any store write fails it stays true, and every later save is skipped until a
	 * reset clears it.
	 */
	public static boolean	saveError									= false;
	public static boolean	avatarDirty;

	public static AnimSet	guiControlsAnimSet, leaderboardControlsAnimSet, guiElementsPassiveAnimSet,
			themedButtonsAnimSet, smShopAnimSet;

	public static AnimSet	trophiesAnimSet;

	public static Gob[]		guiControlsGobs, leaderboardControlsGobs,  themedButtonsGobs;

	public static Gob[] avatarPackGobs;

	public static int		playerHeight;

	static AnimSet					softkeyBarAnimSet;
	static TouchRegionList			softkeyBarRegionSet;

	public static AnimPlayer[]		wheelAnimPlayers;
	public static AnimPlayer[]		wheelBonusAnimPlayers;

	public static short[][]			hairTransforms;
	public static short[][]			bodyTransforms;

	/**
	 * Set up at start as a MAX_PLAYERS array whose slot 0 is avatarPlayer; the other slots start
	 * null.
	 */
	public static WheelOfFortunePlayer[] players;
	public static WheelOfFortunePlayer avatarPlayer;

	/**
	 * The single instance, set by init(). Static helpers without a canvas parameter reach the
	 * MIDlet, texts and repaint through it.
	 */
	public static WheelOfFortuneCanvas canvas;

	static TouchManager			touchManager;
	static TouchRegion			touchRegions[];

	public static int		cursor;
	public static int		timer;
	public static int		timer2;
	public static int		repeatTimer;

	public static int		msElapsed;
	
	// Variables to control the coded gestures
	
	// Variable to indicate how the swipeKeyTyped variable must be interepred. Valid values are: SWIPE_KEY_OFF_MODE, SWIPE_KEY_TIMER_MODE and SWIPE_KEY_DISTANCE_MODE
	public static int 	swipeKeyMode = 2;
	public static final byte SWIPE_KEY_OFF_MODE = 0;
	public static final byte SWIPE_KEY_TIMER_MODE = 1;
	public static final byte SWIPE_KEY_DISTANCE_MODE = 2;
	
	public static int 		swipeKeyTyped;
	public static int 		swipeKeyNumberOfPresses;
	public static boolean 	interrupt = false;

	// Frame timing limits.
	public static final int	FRAME_TIMING_MIN_DEFAULT	= 15;
	public static final int	FRAME_TIMING_MAX_DEFAULT	= 200;
           
	public static boolean	cheatsEnabled;
	public static int		cheatsMessageMovementXOffset;
	public static int		cheatsMessageMovementTimer;
	
	public final static int POINTER_INPUT_MIN_PIXELS_FOR_SWIPE_MOVEMENT = 1;

	public static AnimPlayerResource	roundIntroJackpotAnimPlayer;
	public static AnimPlayerResource	roundIntroJackpotAnimPlayer2;
	public static AnimPlayerResource	roundIntroMysteryAnimPlayer;
	public static AnimPlayerResource	roundIntroTossupAnimPlayer;
	/**
	 * Resource wrappers built with fixed id pairs. globalStaticReset rebuilds them with the same
	 * pairs instead of keeping the loaded ones.
	 */
	public static AnimPlayerResource	roundIntroTextAnimPlayer	= new AnimPlayerResource(266, 3077);

	// Letter board background
	public static Gob[] letterBoardGobs;
	public static short[] letterBoardTopLeftCellBounds = new short[5];
	public static int letterBoardTextBaselineYOffset;

	// Letter board frames
	public static short[] letterboardEssentialBounds = new short[5];
	public static int[] letterboardFullBounds = new int[5];
	public static AnimPlayerResource	letterBoardFrameBlue		= new AnimPlayerResource(270, 3081);
	public static AnimPlayerResource	letterBoardFrameWhite		= new AnimPlayerResource(272, 3083);
	public static AnimPlayerResource	letterBoardFrameGreen		= new AnimPlayerResource(271, 3082);
	public static AnimPlayer		letterBoardBack				= null;
	public static AnimPlayer		letterBoardTop				= null;

	// Category Text Bar
	public static AnimPlayerResource	categoryBarAnimPlayerResource= new AnimPlayerResource(293, 3101);
	public static int categoryTextBaselineYOffset;

	// Gameplay Side View
	public static AnimPlayerResource	gameplaySideViewAnimPlayerResource	= new AnimPlayerResource(268, 3079);
	public static AnimPlayerResource	gameplaySideViewBackgroundAnimPlayerResource= new AnimPlayerResource(274, 3085);
	public static int gameplayPodiumTopShelfY;

	public static int[] contestantGameplayXPositions = new int[ MAX_PLAYERS ];
	public static int[] contestantGameplayYPositions = new int[ MAX_PLAYERS ];

	public static int[] contestantGameplayTextBubbleXPositions = new int[ MAX_PLAYERS ];
	public static int[] contestantGameplayTextBubbleYPositions = new int[ MAX_PLAYERS ];
	public static AnimPlayerResource	textBubbleAnimPlayerResource			= new AnimPlayerResource(300, 3108);

	public static int[] gameplaySideViewEssentialBounds = new int[5];
	public static int[] gameplaySideViewFullBounds = new int[5];

	// Gameplay Top View
	public static AnimPlayerResource	gameplayTopViewAnimPlayerResource			= new AnimPlayerResource(273, 3084);
	public static AnimSetResource		tickersTopViewAnimSetResource				= new AnimSetResource(284, 3095);
	public static AnimSetResource		tickersTopViewBonusAnimSetResource			= new AnimSetResource(285, 3096);

	public static int[]	gameplayTopViewEssentialBounds					= new int[5];
	public static int[]	gameplayTopViewFullBounds						= new int[5];

	public static AnimSetResource		powerBarAnimSetResource			= new AnimSetResource(298, 3106);
	public static int	powerBarTextXOffset;

	public static AnimPlayerResource	swipeAnimPlayerResource			= new AnimPlayerResource(301, 3109);

	/**
	 * Capacity of queuedTrophyNotifications. An unlock arriving while the queue is full is still
	 * saved and posted, but its notification is never shown.
	 */
	static final int MAX_QUEUED_TROPHIES = 21;

	// Wheel Bonus Areas
	public static Gob[]	bonusWheelDecorationGobs;
	public static Gob[]	wheelDecorationSpecialGobs;

	// Wheel Decoration
	public static Gob[]	wheelDecorationGobs;
	public static AnimSet	wheelDecorationSpecialAnimSet;

	public static AnimSet	actionIconAnimSet;
	public static Gob[]	wildCardGobs				= null;
	public static Gob[]	millionDollarGobs			= null;
	public static Gob[]	interfaceAccessoryGobs		= null;
	public static Gob[]	freePlayGobs				= null;

	public static AnimSetResource	wheelAnimSetResource			= new AnimSetResource(310, 3118);
	public static AnimSetResource	wheelBonusAnimSetResource		= new AnimSetResource(311, 3119);

	public static AnimSetResource   smLoadingAnimSetResource	= new AnimSetResource(263, 3074);

	public static AnimPlayer			smLoadingAnimPlayer			= null;

	public static AnimSetResource	mainMenuBgAnimSetResource		= new AnimSetResource(292, 3100);

	public static int[]	mainMenuBgTitleRegionBounds = new int[5];
	public static int[]	mShopMenuRegionBounds		= new int[5];

	public static boolean	useDefault;

	public static byte		noPickAvvyOnReset			= 0;

	public static int 	afterStateMenu;
	public static int	selectedProductIndex = -1;
	public static AnimSetResource	windowFrameAnimSetResource		= new AnimSetResource(299, 3107);

	/**
	 * One instance of each Screen, reused across visits. setAppState calls initScreen before
	 * making one current, and globalStaticReset replaces them all.
	 */
	public static SplashScreen	splashScreen					= new SplashScreen();
	static TrophyScreen		trophyScreen					= new TrophyScreen();
	public static LeaderboardScreen	leaderboardScreen				= new LeaderboardScreen();
	static CareerStatsScreen	careerStatsScreen				= new CareerStatsScreen();
	static AvatarEditScreen avatarEditScreen = new AvatarEditScreen();
	static PromoUnlockScreen		promoUnlockScreen				= new PromoUnlockScreen();
	static NetworkGameScreen		networkGameScreen				= new NetworkGameScreen();

	/**
	 * Trophy text ids boxed as Integer, appended by unlockTrophy and emptied by
	 * clearAchievementsToPostQueue; initStaticGlobals creates the vector.
	 */
	public static Vector				smAchievementsToPost;

	public static int smNetworkGameScreenMode;
	/**
	 * -1 means nothing is pending. processAfterMenuLoadingState applies and clears these once the
	 * menu is up.
	 */
	public static int smAppStateAfterLoadingMenu = -1;
	public static int smMenuItemAfterLoadingMenu = -1;
	public static int smLeaderboardScreenMode;

	/**
	 * queuedTrophyNotifications is a first-in first-out list of trophy text ids holding
	 * numQueuedTrophies entries. updateTrophies takes index 0 when trophyDisplayTimer runs out.
	 */
	static int				trophyDisplayTimer;
	static WrappedText		trophyNotificationText;
	static String			trophyUnlockedText;
	static int trophyNotificationH;
	static int[] queuedTrophyNotifications;
	static int numQueuedTrophies;

	public static boolean displayingTutorial = false;
	/**
	 * currentTutorial indexes viewedTutorials and is derived as state >> 1. fadeColorAlpha is the
	 * backdrop alpha. fadeColorLighten true means the overlay is fading out toward being cleared.
	 */
	static int currentTutorial;
	static int fadeColorAlpha;
	static boolean fadeColorLighten;
	public static byte[] viewedTutorials;

	/** Cached frame sizes, set by setVariableHeightBoxVars() and setTooltipsSizes(). */
	public static int				VARIABLE_HEIGHT_BOX_REPEATING_SECTION_HEIGHT;
	public static int				PURPLE_BOX_WIDTH;
	public static int				TOOLTIP_BASE_WIDTH;
	public static int				TOOLTIP_REPEATING_SECTION_WIDTH;
	public static int				CONTINUE_BUTTON_WIDTH;
	public static int				CONTINUE_BUTTON_HEIGHT;

	public static final int SCROLL_BAR_COLOR_1 = 0x4444ff;
	public static final int SCROLL_BAR_COLOR_2 = 0xaaaaaa;

	int touchRegionPaintColor = 13027014;

	/**
	 * True when today's month and day match the pair tested, or when the app property
	 * EASTER_EGG_MESSAGE_TEST equals "af" in any letter case. Calendar.MONTH is zero-based, which
	 * is why the month is compared with Calendar.APRIL rather than with a literal number.
	 */
	public static boolean	checkIfAprilFoolsDay()
	{
		boolean isAprilFools = false;

		Calendar today = Calendar.getInstance();

		int month = today.get( Calendar.MONTH );
		int day = today.get( Calendar.DAY_OF_MONTH );

		String testMode = getMidelet().getAppProperty( "EASTER_EGG_MESSAGE_TEST" );

		if( (month == Calendar.APRIL && day == 1) || "af".equalsIgnoreCase( testMode ) )
		{
			isAprilFools = true;
		}

		return isAprilFools;
	}

	/**
	 * Goes through the static canvas, so it cannot be used before init() has set it.
	 */
	public static MIDlet getMidelet()
	{
		 return canvas.getMIDlet();
	}

	public static int getAppState()
	{
		return appState;
	}

	public static int getPointerMode()
	{
		return pointerMode;
	}

	public static int getNumOfQueuedTrophies()
	{
		return numQueuedTrophies;
	}

	/**
	 * True if redrawAll is set or if flags shares any bit with redrawFlags. For example,
	 * redrawFlags 6 with flags 2 gives true, and with flags 1 gives false.
	 */
	public static boolean checkRedraw( int flags )
	{
		return redrawAll || (redrawFlags & flags) != 0;
	}

	public static boolean checkRender( int flags )
	{
		return (renderFlags & flags) != 0;
	}

	/**
	 * Puts the statics listed here back to their declared starting values. It rebuilds resource
	 * wrappers, bound arrays and screens, so a fresh start in the same process does not inherit
	 * loaded assets or state. It also clears canvas, so init() must run again before any helper
	 * that uses it.
	 */
	public static void globalStaticReset()
	{
		canvas = null;
		interrupt = false;
		smMultiplayerGame = null;
		cheatsEnabled = false;
		cheatsMessageMovementXOffset = 0;
		cheatsMessageMovementTimer = 0;

		roundIntroJackpotAnimPlayer = null;
		roundIntroJackpotAnimPlayer2 = null;
		roundIntroMysteryAnimPlayer = null;
		roundIntroTossupAnimPlayer = null;
		// These are rebuilt rather than nulled, matching their field initialisers, so later code
		// can keep treating the wrappers as non-null.
		roundIntroTextAnimPlayer = new AnimPlayerResource( 266, 3077 );

		letterBoardGobs = null;
		letterBoardTopLeftCellBounds = new short[5];
		letterBoardTextBaselineYOffset = 0;
		letterboardEssentialBounds = new short[5];
		letterboardFullBounds = new int[5];
		letterBoardFrameBlue = new AnimPlayerResource( 270, 3081 );
		letterBoardFrameWhite = new AnimPlayerResource( 272, 3083 );
		letterBoardFrameGreen = new AnimPlayerResource( 271, 3082 );
		letterBoardBack = null;
		letterBoardTop = null;

		categoryBarAnimPlayerResource = new AnimPlayerResource( 293, 3101 );
		categoryTextBaselineYOffset = 0;
		categoryBarBounds = null;

		gameplaySideViewAnimPlayerResource = new AnimPlayerResource( 268, 3079 );
		gameplaySideViewBackgroundAnimPlayerResource = new AnimPlayerResource( 274, 3085 );
		gameplayPodiumTopShelfY = 0;
		contestantGameplayXPositions = new int[ MAX_PLAYERS ];
		contestantGameplayYPositions = new int[ MAX_PLAYERS ];
		contestantGameplayTextBubbleXPositions = new int[ MAX_PLAYERS ];
		contestantGameplayTextBubbleYPositions = new int[ MAX_PLAYERS ];
		textBubbleAnimPlayerResource = new AnimPlayerResource( 300, 3108 );
		gameplaySideViewEssentialBounds = new int[5];
		gameplaySideViewFullBounds = new int[5];

		gameplayTopViewAnimPlayerResource = new AnimPlayerResource( 273, 3084 );
		tickersTopViewAnimSetResource = new AnimSetResource( 284, 3095 );
		tickersTopViewBonusAnimSetResource = new AnimSetResource( 285, 3096 );
		gameplayTopViewEssentialBounds = new int[5];
		gameplayTopViewFullBounds = new int[5];

		powerBarAnimSetResource = new AnimSetResource( 298, 3106 );
		powerBarTextXOffset = 0;
		swipeAnimPlayerResource = new AnimPlayerResource( 301, 3109 );

		wheelDecorationGobs = null;
		bonusWheelDecorationGobs = null;
		wheelDecorationSpecialGobs = null;
		wheelDecorationSpecialAnimSet = null;
		actionIconAnimSet = null;
		freePlayGobs = null;
		wildCardGobs = null;
		millionDollarGobs = null;
		interfaceAccessoryGobs = null;

		wheelAnimSetResource = new AnimSetResource( 310, 3118 );
		wheelAnimPlayers = null;
		wheelBonusAnimSetResource = new AnimSetResource( 311, 3119 );
		wheelBonusAnimPlayers = null;
		wheelMidiBytes = null;

		smLoadingAnimSetResource = new AnimSetResource( 263, 3074 );
		smLoadingAnimPlayer = null;
		mainMenuBgAnimSetResource = new AnimSetResource( 292, 3100 );
		mainMenuBgTitleRegionBounds = new int[5];
		mShopMenuRegionBounds = new int[5];
		afterStateMenu = 0;
		windowFrameAnimSetResource = new AnimSetResource( 299, 3107 );

		saveError = false;
		hairTransforms = null;
		bodyTransforms = null;
		appState = AS_START;
		prevAppState = AS_START;
		avatarDirty = false;

		softkeyBarAnimSet = null;
		trophiesAnimSet = null;
		guiControlsGobs = null;
		leaderboardControlsGobs = null;
		smShopGobs = null;
		themedButtonsGobs = null;
		avatarPackGobs = null;
		guiControlsAnimSet = null;
		leaderboardControlsAnimSet = null;
		smShopAnimSet = null;
		guiElementsPassiveAnimSet = null;
		themedButtonsAnimSet = null;

		timerBaseline = 0;
		tempBounds = null;
		tempBoundsShort = null;
		avatarPlayer = null;
		players = null;

		redrawSoftkeys = false;
		renderFlags = 0;
		redrawFlags = 0;
		redrawEveryTick = 0;
		redrawAll = false;
		pausedSinceLastTick = false;
		msElapsed = 0;
		cursor = 0;
		timer = 0;
		timer2 = 0;
		repeatTimer = 0;

		touchSelectKey = 0;
		oldTouchSelectKey = 0;
		touchSelectKeyString = null;
		touchManager = null;
		softkeyBarRegionSet = null;
		touchRegions = null;

		useDefault = false;
		gameDataOffset = 0;
		transactionGameDataOffset = null;
		gotdDataOffset = 0;
		mostRecentGameDataOffset = 0;
		nextAvailableGameOffset = 0;
		transactionMostRecentDataOffset = null;
		transactionNextAvailableGameOffset = null;
		smBonusGameDataOffset = null;
		smBonusMostRecentDataOffset = null;
		smBonusNextAvailableGameOffset = null;
		smBonusGamesLeft = null;
		activePuzzlePack = 0;
		gamesLeft = 0;
		transactionGamesLeft = null;
		playerHeight = 0;

		alertStr = null;
		gotdExpiration = 0;
		drewConnecting = false;
		dataReceived = false;
		connectionType = 0;
		lastConnection = 0;
		noPickAvvyOnReset = 0;
		selectedProductIndex = -1;

		// Fresh screen instances drop whatever state the old ones held.
		currentScreen = null;
		splashScreen = new SplashScreen();
		trophyScreen = new TrophyScreen();
		leaderboardScreen = new LeaderboardScreen();
		careerStatsScreen = new CareerStatsScreen();
		avatarEditScreen = new AvatarEditScreen();
		promoUnlockScreen = new PromoUnlockScreen();
		networkGameScreen = new NetworkGameScreen();
		smNetworkGameScreenMode = 0;
		smAppStateAfterLoadingMenu = -1;
		smMenuItemAfterLoadingMenu = -1;
		smLeaderboardScreenMode = 0;
		gamePaused = false;
		prevPointerMode = 0;

		trophyDisplayTimer = 0;
		trophyNotificationText = null;
		trophyUnlockedText = null;
		TROPHY_NOTIFICATION_W = 0;
		trophyNotificationH = 0;
		TROPHY_NOTIFICATION_REPEATING_SECTION_WIDTH = 0;
		TROPHY_NOTIFICATION_TEXT_TITLE_Y = 0;
		TROPHY_NOTIFICATION_TEXT_BODY_Y = 0;
		queuedTrophyNotifications = null;
		numQueuedTrophies = 0;
		smAchievementsToPost = null;

		displayingTutorial = false;
		currentTutorial = 0;
		fadeColorAlpha = 0;
		fadeColorLighten = false;
		viewedTutorials = null;

		VARIABLE_HEIGHT_BOX_REPEATING_SECTION_HEIGHT = 0;
		PURPLE_BOX_WIDTH = 0;
		CONTINUE_BUTTON_WIDTH = 0;
		CONTINUE_BUTTON_HEIGHT = 0;

		touchKeyConfig = TOUCH_KEY_CONFIG_L_S_R;
		oldTouchKeyConfig = TOUCH_KEY_CONFIG_L_S_R;
		isWaitingForRelease = false;
		touchKeyTimer = 0;
		swipeKeyTyped = 0;
		swipeKeyNumberOfPresses = 0;
		swipeKeyMode = SWIPE_KEY_DISTANCE_MODE;
		touchSelectPressed = false;
		pointerMode = POINTER_KEY_MODE;
		isPointerModeInit = false;
		msRemain = 120;
		isPointerKeyPressed = false;
		pointerKeyPressed = TOUCH_KEY_NONE;
		buttonTypedEvent = false;
		buttonPressedEvent = false;

		swipeKeyReleased = 0;
		swipeReleasedVelocity = 0;
		swipeReleaseNumberOfPresses = 0;
		swipeReleaseMsElapsed = 0;
		swipeStartTimestampThisTick = 0L;
		swipeReleasedEventTimestamp = 0L;

		xAcc = 0;
		yAcc = 0;
		X_ACC_MENU_INCREMENT = 0;
		Y_ACC_SCROLL_INCREMENT = 0;

		touchTapRegionStyle = TOUCH_TAP_NO_STYLE;
		touchTapRegionMode = TOUCH_TAP_OFF_MODE;
		keyTouchTap = TOUCH_KEY_NONE;
		xTouchTap = 0;
		yTouchTap = 0;
		wTouchTap = 0;
		hTouchTap = 0;

		oldTouchTapRegionStyle = TOUCH_TAP_NO_STYLE;
		oldTouchTapRegionMode = TOUCH_TAP_OFF_MODE;
		oldKeyTouchTap = TOUCH_KEY_NONE;
		oldXTouchTap = 0;
		oldYTouchTap = 0;
		oldWTouchTap = 0;
		oldHTouchTap = 0;

		newEvent = false;
		checkEvent = false;
		firstEvent = false;
		isPrevEventFirstEvent = false;
		prevXEvent = 0;
		prevYEvent = 0;
		xEvent = 0;
		yEvent = 0;
		dxEvent = 0;
		dyEvent = 0;
		pointerEventType = 0;
		isReleasedEvent = false;
		isPrevEventReleasedEvent = false;
		isValidPointerKeypress = false;

		networkError = false;
		TOOLTIP_BASE_WIDTH = 0;
		TOOLTIP_REPEATING_SECTION_WIDTH = 0;
	}

	/**
	 * Second start-up stage, run by onSystemEvent right after init(). It reads the cheat flag from
	 * the MIDlet through canvas, runs the helper classes' initialisers, allocates the trophy queue
	 * and scratch bounds, and resets input and state fields. It uses play-ready values where
	 * globalStaticReset uses zeros, such as touchSelectKey -1 and firstEvent true.
	 */
	static void initStaticGlobals()
	{
		Utils.initStaticGlobals();
		String key = "Jg-Cheats";
		// Cheats are on only when the Jg-Cheats app property exists and equals "true" exactly.
		cheatsEnabled = (canvas.midlet.getAppProperty( key ) != null && canvas.midlet
				.getAppProperty( key ).equals( "true" ));
		if( cheatsEnabled )
		{
		}
		cheatsMessageMovementXOffset = 0;
		cheatsMessageMovementTimer = 0;

		Avatar.initStaticGlobals();
		Button.initStaticGlobals( WheelOfFortuneCanvas.canvas );
		Keyboard.initStaticGlobals( WheelOfFortuneCanvas.canvas );
		WofDialog.initStaticGlobals( WheelOfFortuneCanvas.canvas );

		AvatarEditScreen.initStaticGlobals();

		CareerStatsScreen.initStaticGlobals();
		GameScreen.initStaticGlobals();

		LeaderboardScreen.initStaticGlobals();
		TrophyScreen.initStaticGlobals();

		trophyDisplayTimer = 0;
		// unlockTrophy and updateTrophies need these allocated before any trophy is unlocked.
		queuedTrophyNotifications = new int[MAX_QUEUED_TROPHIES];
		numQueuedTrophies = 0;
		smAchievementsToPost = new Vector();
		
		SoftkeyRenderer.initStaticGlobals();
		
		saveError							= false;
		appState							= AS_START;
		GameScreen.gameDifficulty = 0;

		Resource.loadState = 0;
		Resource.loadGameState = 0;
		Resource.loadMenuState = 0;

		renderFlags							= 0;
		repeatTimer							= 0;
		// -1 marks no connection yet, unlike the 0 written by globalStaticReset.
		connectionType						= -1;
		lastConnection						= -1;

		touchSelectKey						= -1;
		oldTouchSelectKey					= touchSelectKey;
		tempBounds 							= new int[ 5 ];
		tempBoundsShort 					= new short[ 5 ];

		touchKeyConfig						= TOUCH_KEY_CONFIG_L_S_R;
		oldTouchKeyConfig					= touchKeyConfig;
		isWaitingForRelease					= false;
		touchKeyTimer						= 0;
		touchSelectPressed					= false;

		pointerMode							= POINTER_KEY_MODE;
		isPointerModeInit					= false;

		isPointerKeyPressed					= false;
		pointerKeyPressed					= TOUCH_KEY_NONE;
		buttonTypedEvent					= false;
		buttonPressedEvent					= false;

		xAcc								= 0;
		yAcc								= 0;
		X_ACC_MENU_INCREMENT				= 765 / 17;
		Y_ACC_SCROLL_INCREMENT				= 1;

		touchTapRegionStyle					= TOUCH_TAP_NO_STYLE;
		touchTapRegionMode					= TOUCH_TAP_OFF_MODE;
		keyTouchTap							= TOUCH_KEY_NONE;
		xTouchTap							= 0;
		yTouchTap							= 0;
		wTouchTap							= 0;
		hTouchTap							= 0;

		oldTouchTapRegionStyle				= TOUCH_TAP_NO_STYLE;
		oldTouchTapRegionMode				= TOUCH_TAP_OFF_MODE;
		oldKeyTouchTap						= TOUCH_KEY_NONE;
		oldXTouchTap						= 0;
		oldYTouchTap						= 0;
		oldWTouchTap						= 0;
		oldHTouchTap						= 0;

		// Set true so the first pointer event seeds xEvent and yEvent, instead of producing a
		// delta measured from 0,0.
		firstEvent							= true;
		isPrevEventFirstEvent				= false;

		isReleasedEvent						= false;
		isPrevEventReleasedEvent			= false;

		isValidPointerKeypress				= false;
	}

	/**
	 * After this, drawProgressBar cannot run until initStaticGlobals allocates tempBounds again.
	 */
	static void releaseStaticGlobals()
	{
		tempBounds = null;
		GameScreen.releaseStaticGlobals();
	}

	public static void resetNetworkStatus()
	{
		networkError = false;
	}

	public static void initializePointerInputRegions( JgCanvas canvas )
	{
	}

	public static void initializePointerInputRegionsActionIconMode( JgCanvas canvas )
	{
		// Both of these modes take pointer events over the whole active canvas area.
		canvas.pointerInputSetEventsRegion( 0, 0, canvas.canvasGetActiveWidth(), canvas.canvasGetActiveHeight() );
	}

	public static void initializePointerInputRegionsPauseMenuMode( JgCanvas canvas )
	{
		canvas.pointerInputSetEventsRegion( 0, 0, canvas.canvasGetActiveWidth(), canvas.canvasGetActiveHeight() );
	}

	public static void initializePointerInputRegionsSecondaryMenuMode( JgCanvas canvas )
	{
	}

	/**
	 * Only one tap region exists at a time, so an active one is cleared first, which releases its
	 * key mapping. The key style registers the rectangle with the canvas so that a tap there types
	 * keyMapped. waitForRelease then makes selectPressed ignore the left soft key for
	 * TOUCH_KEY_RELEASE_TIMER_MAX ms.
	 */
	public static void setTouchTapKeyRegion(JgCanvas canvas, byte keyMapped, int x, int y,
			int w, int h, int touchTapMode)
	{
		if( touchTapRegionMode != TOUCH_TAP_OFF_MODE )
		{
			clearTouchTapRegion( canvas );
		}

		touchTapRegionStyle = TOUCH_TAP_KEY_STYLE;
		keyTouchTap = keyMapped;
		touchTapRegionMode = touchTapMode;
		canvas.pointerInputSetKeyRegion( x, y, w, h, keyMapped );
		waitForRelease();

		xTouchTap = x;
		yTouchTap = y;
		wTouchTap = w;
		hTouchTap = h;
	}

	/**
	 * Same bookkeeping as the key style, but without a canvas key region. Hits are found by
	 * comparing pointer coordinates with isEventWithinTouchTapRegion, and selectPressed reads
	 * swipeKeyTyped for this style.
	 */
	public static void setTouchTapEventRegion(JgCanvas canvas, byte keyMapped, int x, int y,
			int w, int h, int touchTapMode)
	{
		if( touchTapRegionMode != TOUCH_TAP_OFF_MODE )
		{
			clearTouchTapRegion( canvas );
		}

		touchTapRegionStyle = TOUCH_TAP_EVENT_STYLE;
		keyTouchTap = keyMapped;
		touchTapRegionMode = touchTapMode;
		waitForRelease();

		xTouchTap = x;
		yTouchTap = y;
		wTouchTap = w;
		hTouchTap = h;
	}

	/**
	 * Copies the active region into the saved slot and clears it. With no active region it does
	 * nothing, leaving whatever the slot already held. It is an instance method, yet touches only
	 * statics.
	 */
	public void pushTouchTapRegion(JgCanvas canvas)
	{
		if( touchTapRegionMode != TOUCH_TAP_OFF_MODE )
		{
			oldTouchTapRegionStyle = touchTapRegionStyle;
			oldKeyTouchTap = keyTouchTap;
			oldTouchTapRegionMode = touchTapRegionMode;
			oldXTouchTap = xTouchTap;
			oldYTouchTap = yTouchTap;
			oldWTouchTap = wTouchTap;
			oldHTouchTap = hTouchTap;

			clearTouchTapRegion( canvas );
		}
	}
	
	/**
	 * Only a key-style region has a canvas mapping to remove; after that every field returns to
	 * the off state.
	 */
	public static void clearTouchTapRegion(JgCanvas canvas)
	{
		if( touchTapRegionStyle == TOUCH_TAP_KEY_STYLE )
		{
			canvas.pointerInputClearKeyRegion( keyTouchTap );
		}
		
		touchTapRegionStyle = TOUCH_TAP_NO_STYLE;
		keyTouchTap = TOUCH_KEY_NONE;

		touchTapRegionMode = TOUCH_TAP_OFF_MODE;
		xTouchTap = 0;
		yTouchTap = 0;
		wTouchTap = 0;
		hTouchTap = 0;
	}

	public static boolean isEventWithinTouchTapRegion()
	{
		// Edges are inclusive, so a region at x 10 with width 60 accepts x 10 through 70. The mode
		// test matters because a cleared region, with rectangle 0,0,0,0, would otherwise match a
		// touch at the origin.
		return xEvent >= xTouchTap && xEvent <= xTouchTap + wTouchTap && yEvent >= yTouchTap
				&& yEvent <= yTouchTap + hTouchTap && touchTapRegionMode != TOUCH_TAP_OFF_MODE;
	}

	public static void waitForRelease()
	{
		isWaitingForRelease = true;
		touchKeyTimer = TOUCH_KEY_RELEASE_TIMER_MAX;
	}

	/**
	 * Combines three sources. The first is the left soft key, ignored while waiting for release.
	 * The second is the one-shot touchSelectPressed, which this call consumes. The third, when
	 * useKeyTap is set and a region is active, is a tap on that region. Two calls in one tick can
	 * give different answers because of the consumed flag.
	 */
	public static boolean selectPressed( JgCanvas canvas, boolean useKeyTap )
	{
		boolean selectPressed = false;

		if( (isWaitingForRelease == false && KeyInputHandler.leftSoftKeyIsTyped()) || touchSelectPressed == true )
		{
			selectPressed = true;
		}

		if( touchSelectPressed == true )
		{
			touchSelectPressed = false;
		}

		if( touchTapRegionMode != TOUCH_TAP_OFF_MODE )
		{
			if( touchTapRegionStyle == TOUCH_TAP_KEY_STYLE )
			{
				if( selectPressed || (useKeyTap && canvas.keyIsTyped( TOUCH_KEY_TAP_SELECT )) )
				{
					selectPressed = true;
				}
			}
			else if( touchTapRegionStyle == TOUCH_TAP_EVENT_STYLE )
			{
				if( selectPressed || (useKeyTap && swipeKeyTyped == TOUCH_KEY_TAP_SELECT) )
				{
					selectPressed = true;
				}
			}
		}

		return selectPressed;
	}

	/**
	 * Example with msElapsed 15: the timer goes from 20 to 5, is then clamped to 0, and the flag
	 * clears on the third call. The clear always comes one call after the timer reaches zero.
	 */
	public static void tickWaitForRelease( int msElapsed )
	{
		if( touchKeyTimer == 0 )
		{
			isWaitingForRelease = false;
		}
		else
		{
			touchKeyTimer -= msElapsed;

			if( touchKeyTimer < 0 )
			{
				touchKeyTimer = 0;
			}
		}
	}

	/**
	 * Handles a one-step overrun in either direction: wrap(5, 5) is 0 and wrap(-1, 5) is 4. Any
	 * value at or above max becomes 0 and any negative value becomes max - 1, so wrap(7, 5) is 0,
	 * not 2.
	 */
	public static int wrap( int a, int max )
	{
		if( a >= max )
		{
			a = 0;
		}

		if( a < 0 )
		{
			a = max - 1;
		}

		return a;
	}

	/**
	 * Writes ten seeded entries to each of the boards at property keys 4, 8 and 12 in store 4.
	 * Each board uses four consecutive keys: names at the base, scores at +1, flags at +2 and the
	 * entry count at +3. That layout is why getMyHighscore reads boardIndex + 1 and + 2. Every
	 * flag is 0, so no seeded entry counts as the player's own.
	 */
	public static void setDefaultLeaderboardScores(JgCanvas canvas)
	{
		WofProperties properties = WofProperties.getInstance( 4 );

		// One flags array serves all three boards; each board writes zeros into the same first ten
		// slots.
		int scoreFlags[] = new int[300];

		String	names[];
		int scores[];
		int numFilledScores = 0;

		for( int boardId = 4; boardId <= 12; boardId += 4 )
		{
			numFilledScores = 0;

			names = new String[300];
			scores = new int[300];

			// Boards 8 and 12 share the smaller seed table, topping out at 3000, while board 4
			// uses the larger one, topping out at 40000. Both tables list scores highest first.
			switch( boardId )
			{
				case 8:
				case 12:
				{
					names[numFilledScores] = "Avery";
					scores[numFilledScores] = 3000;
					scoreFlags[numFilledScores++] = 0;

					names[numFilledScores] = "Blake";
					scores[numFilledScores] = 2500;
					scoreFlags[numFilledScores++] = 0;

					names[numFilledScores] = "Casey";
					scores[numFilledScores] = 2000;
					scoreFlags[numFilledScores++] = 0;

					names[numFilledScores] = "Drew";
					scores[numFilledScores] = 1500;
					scoreFlags[numFilledScores++] = 0;

					names[numFilledScores] = "Emery";
					scores[numFilledScores] = 1200;
					scoreFlags[numFilledScores++] = 0;

					names[numFilledScores] = "Finley";
					scores[numFilledScores] = 1000;
					scoreFlags[numFilledScores++] = 0;

					names[numFilledScores] = "Gray";
					scores[numFilledScores] = 800;
					scoreFlags[numFilledScores++] = 0;

					names[numFilledScores] = "Harper";
					scores[numFilledScores] = 650;
					scoreFlags[numFilledScores++] = 0;

					names[numFilledScores] = "Indy";
					scores[numFilledScores] = 500;
					scoreFlags[numFilledScores++] = 0;

					names[numFilledScores] = "Jules";
					scores[numFilledScores] = 200;
					scoreFlags[numFilledScores++] = 0;
					break;
				}
				default:
				{
					names[numFilledScores] = "Avery";
					scores[numFilledScores] = 40000;
					scoreFlags[numFilledScores++] = 0;

					names[numFilledScores] = "Blake";
					scores[numFilledScores] = 35000;
					scoreFlags[numFilledScores++] = 0;

					names[numFilledScores] = "Casey";
					scores[numFilledScores] = 32000;
					scoreFlags[numFilledScores++] = 0;

					names[numFilledScores] = "Drew";
					scores[numFilledScores] = 28500;
					scoreFlags[numFilledScores++] = 0;

					names[numFilledScores] = "Emery";
					scores[numFilledScores] = 26000;
					scoreFlags[numFilledScores++] = 0;

					names[numFilledScores] = "Finley";
					scores[numFilledScores] = 24300;
					scoreFlags[numFilledScores++] = 0;

					names[numFilledScores] = "Gray";
					scores[numFilledScores] = 18000;
					scoreFlags[numFilledScores++] = 0;

					names[numFilledScores] = "Harper";
					scores[numFilledScores] = 16500;
					scoreFlags[numFilledScores++] = 0;

					names[numFilledScores] = "Indy";
					scores[numFilledScores] = 15000;
					scoreFlags[numFilledScores++] = 0;

					names[numFilledScores] = "Jules";
					scores[numFilledScores] = 10000;
					scoreFlags[numFilledScores++] = 0;
				}
			}

			properties.setStringArrayProperty( boardId, names );
			properties.setIntArrayProperty( boardId + 1, scores );
			properties.setIntArrayProperty( boardId + 2, scoreFlags );
			properties.setIntProperty( boardId + 3, numFilledScores);
		}
		// All three boards are persisted with a single save of the store.
		properties.saveProperties( WheelOfFortuneCanvas.canvas );
	}

	/**
	 * Maps board ids 0, 1 and 2 to property bases 4, 8 and 12, then returns the first score whose
	 * flag is 1. It returns 0 when the arrays are missing or nothing is flagged. Any other id
	 * prints an error and returns -1, so callers can tell an unsupported board from an empty one.
	 */
	public static int getMyHighscore( int boardId )
	{
		int boardIndex;

		switch( boardId )
		{
			case 0:
			{
				boardIndex = 4;
				break;
			}
			case 1:
			{
				boardIndex = 8;
				break;
			}
			case 2:
			{
				boardIndex = 12;
				break;
			}
			default:
			{
				System.err.println( "ERROR WheelOfFortuneCanvas.getMyHighscore(boardId = " + boardId
						+ "): no leaderboard support for this boardId" );
				return -1;
			}
		}

		WofProperties properties = WofProperties.getInstance( 4 );
		int[] scores = properties.getIntArrayProperty( boardIndex + 1 );
		int[] scoreFlags = properties.getIntArrayProperty( boardIndex + 2 );

		if( scores != null && scoreFlags != null )
		{
			// The flagged entry is the player's own score.
			for( int i = 0; i < scores.length; i++ )
			{
				if( scoreFlags[i] == 1 )
				{
					return scores[i];
				}
			}
		}

		return 0;
	}

	static void createBlankSave()
	{
		// A 312-byte buffer, zero-filled by Java; setDefaultSettings writes it to store 0 through
		// saveGame.
		Resource.saveGameData = new byte[ 312 ];
	}

	/**
	 * Marks the shown tutorial as viewed and persists the list, then releases the game from the
	 * tutorial hold states. State 110 goes back to 1, and 111 first prepares mystery wedges. The
	 * sound check runs before the switch, so it fires only if the game was already in state 1, not
	 * when this call moves it there.
	 */
	public void clearTutorialText()
	{
		displayingTutorial = false;
		viewedTutorials[ currentTutorial ] = 1;
		saveTutorials();

		// Do tutorial dependent actions
		if( GameScreen.gameState == 1 )
		{
			SoundHandler.playSound( 7 );
		}
		
		switch( GameScreen.gameState )
		{
			case 110:
			{
				GameScreen.setGameState( this, 1 );
				break;
			}

			case 111:
			{
				GameScreen.prepareMysteryWedges();

				GameScreen.setGameState( this, 1 );
				break;
			}
		}
	}

	public void displayTutorial( JgCanvas canvas, Graphics g )
	{
		// States 110 and 111 are entered by setupTutorialText for tutorial states 13 and 15, and
		// in them the screen is not darkened. In every other state a black fill at fadeColorAlpha
		// goes under the tutorial panel.
		switch( GameScreen.gameState )
		{
			case 110:
			case 111:
			{
				break;
			}

			default:
			{
				// Darken the screen behind the tutorial.
				g.setColor( 0 );
				graphicsFillAlphaRect( g, 0, 0, canvasGetActiveWidth(), canvasGetActiveHeight(), fadeColorAlpha );
				break;
			}
		}

		GameScreen.tutorialScreen.paint( g );
	}
	
	public static void setPointerMode( int pointerModeIn )
	{
		pointerMode = pointerModeIn;
	}

	public static boolean backPressed(JgCanvas canvas)
	{
		// A back key typed while a tutorial is shown reports false.
		return(KeyInputHandler.backOrClearOrRightSoftKeyIsTyped() && !displayingTutorial);
	}

	public static boolean isInMenu()
	{
		// Lists the screen states reached from the main menu. The start, loading and game states
		// are not among them.
		switch( appState )
		{
			case WheelOfFortuneCanvas.AS_TROPHY_SCREEN:
			case WheelOfFortuneCanvas.AS_LEADER_BOARD:
			case WheelOfFortuneCanvas.AS_CAREER_STATS:
			case WheelOfFortuneCanvas.AS_AVATAR_EDIT:
			case WheelOfFortuneCanvas.AS_MENU:
			case WheelOfFortuneCanvas.AS_PROMO_UNLOCK:
			case WheelOfFortuneCanvas.AS_NETWORK_GAME_SETUP:
			case WheelOfFortuneCanvas.AS_SHOP:
			case WheelOfFortuneCanvas.AS_PREVIEW_PRODUCT:
			case WheelOfFortuneCanvas.AS_NETWORK_GAME_JOIN_INVITED:
			
				return true;
		}

		return false;
	}

	public static boolean isInGame()
	{
		return appState == WheelOfFortuneCanvas.AS_GAME;
	}

	/**
	 * Checks whether the current pointer event lies inside the given rectangle.
	 * 
	 * @return true if the event is inside the rectangle
	 */
	static boolean checkBounds( int x, int y, int w, int h )
	{
		// Inclusive on all edges, like isEventWithinTouchTapRegion: with x 0 and w 10, both xEvent
		// 0 and xEvent 10 count.
		return(xEvent >= x && xEvent <= x + w && yEvent >= y && yEvent <= y + h);
	}

	void dirtyAvatar()
	{
		avatarDirty = true;
	}

	/**
	 * Restores the region saved by pushTouchTapRegion through the matching setter, which also
	 * starts a new wait for release, then empties the saved slot. The saved style is not reset,
	 * but the cleared mode stops a second pop from acting on it.
	 */
	public static void popTouchTapRegion(JgCanvas canvas)
	{
		if( oldTouchTapRegionMode != TOUCH_TAP_OFF_MODE )
		{
			if( oldTouchTapRegionStyle == TOUCH_TAP_KEY_STYLE )
			{
				setTouchTapKeyRegion( canvas,
						oldKeyTouchTap,
						oldXTouchTap,
						oldYTouchTap,
						oldWTouchTap,
						oldHTouchTap,
						oldTouchTapRegionMode );
			}
			else if( oldTouchTapRegionStyle == TOUCH_TAP_EVENT_STYLE )
			{
				setTouchTapEventRegion( canvas,
						oldKeyTouchTap,
						oldXTouchTap,
						oldYTouchTap,
						oldWTouchTap,
						oldHTouchTap,
						oldTouchTapRegionMode );
			}

			oldKeyTouchTap				= TOUCH_KEY_NONE;
			oldTouchTapRegionMode		= TOUCH_TAP_OFF_MODE;

			oldXTouchTap				= 0;
			oldYTouchTap				= 0;
			oldWTouchTap				= 0;
			oldHTouchTap				= 0;
		}
	}

	public WheelOfFortuneCanvas(MIDlet parent)
	{
		super(parent);
	}

	/**
	 * Must run before initStaticGlobals. It publishes this instance in canvas, which that method
	 * and the static helpers dereference, and it creates the result, upload, tutorial and message
	 * screens used by the game.
	 */
	public void init()
	{
		WheelOfFortuneCanvas.canvas = this;
		KeyInputHandler.init(this);
		MenuScreen.init();
		GameScreen.leaderboardUploadScreen = new LeaderboardLocalSaveScoreScreen();
		GameScreen.gameResultScreen = new GameResultScreen();
		GameScreen.tutorialScreen = new InGameMessageScreen();
		GameScreen.inGameMessageScreen = new InGameMessageScreen();

		NetworkGameController.init(null);
	}

	@Override
	public void keyPressed( int keyCode )
	{
		// Key code -67 is treated as backspace.
		if( keyCode == -67 )
		{
			keyCode = 8;
		}

		// Key codes -5 to -1 are ignored here.
		if( !(keyCode >= -5 && keyCode <= -1) )
		{
			// A key with a jg mapping is marked pressed directly and its raw code replaced by 0.
			// ComponentManager and the superclass then see only a zero code for it.
			byte remappedKey = KeyInputHandler.getRemappedJgKeyCode( keyCode );

			if( remappedKey != 0 )
			{
				keySetPressed( remappedKey );
				keyCode = 0;
			}

			ComponentManager.keyPressed( keyCode );
			super.keyPressed( keyCode );
		}
	}

	@Override
	public void keyReleased( int keyCode )
	{
		// Releases go through the same remap, but without the -67 rewrite or the -5 to -1 filter.
		// Those codes therefore reach ComponentManager and the superclass on release even though
		// their presses did not.
		byte remappedKey = KeyInputHandler.getRemappedJgKeyCode( keyCode );

		if( remappedKey != 0 )
		{
			keySetReleased( remappedKey );
			keyCode = 0;
		}

		ComponentManager.keyReleased( keyCode );
		super.keyReleased( keyCode );
	}

	@Override
	public void onKeyboardHide()
	{
		// The chat screen moves back to 170, 150 when the soft keyboard closes. The lobby panel is
		// repositioned only while the network setup screen shows the lobby, and the cast requires
		// panel 9 to be a LobbyPanel.
		if( GameScreen.smChatScreen != null )
		{
			GameScreen.smChatScreen.repositionScreen( 170, 150 );
		}

		if( appState == AS_NETWORK_GAME_SETUP && NetworkGameController.networkGameState == NetworkGameController.NS_LOBBY )
		{
			((LobbyPanel) NetworkGameScreen.mainDialogContent.getPanel( 9 ))
					.repositionScreen( LobbyPanel.CHAT_PREVIEW_HEIGHT );
		}
	}

	@Override
	public void onKeyboardShow()
	{
		// Mirror of onKeyboardHide for an open keyboard: the chat screen moves to 0, 220 and the
		// lobby uses its input height.
		if( GameScreen.smChatScreen != null )
		{
			GameScreen.smChatScreen.repositionScreen( 0, 220 );
		}

		if( appState == AS_NETWORK_GAME_SETUP && NetworkGameController.networkGameState == NetworkGameController.NS_LOBBY )
		{
			((LobbyPanel) NetworkGameScreen.mainDialogContent.getPanel( 9 ))
					.repositionScreen( LobbyPanel.CHAT_INPUT_HEIGHT );
		}
	}

	@Override
	public void onSystemEvent( int event )
	{
		// Every event forces a full repaint and a pointer-mode re-initialisation before the
		// per-event handling. The superclass sees the event last, after this class has set up or
		// paused its own state.
		canvasSetFullRepaint();
		isPointerModeInit = false;

		if( event == SYSTEM_EVENT_START )
		{
			// Order matters here: init() sets canvas, which initStaticGlobals reads to get the
			// cheat property.
			init();
			initStaticGlobals();

			players = new WheelOfFortunePlayer[ MAX_PLAYERS ];
			avatarPlayer = new WheelOfFortunePlayer();
			players[0] = avatarPlayer;

			PointerInputEventManager.setEventsEnabled( true );
			ScreenGlobals.setScreenSize( canvasGetActiveWidth(), canvasGetActiveHeight() );
			SoundHandler.init( this );

			frameTimingSetMinMillisPerTick( FRAME_TIMING_MIN_DEFAULT );
			frameTimingSetMaxMillisPerTick( FRAME_TIMING_MAX_DEFAULT );

			currentScreen = splashScreen;
		}
		else if( event == SYSTEM_EVENT_INTERRUPT )
		{
			// Stops sound and records the pause. Only a running game is paused; menus are left as
			// they are.
			interrupt = true;
			PlatformInterface.RestoreCanvasView();
			SoundHandler.stopSound();
			pausedSinceLastTick = true;

			if( appState == AS_GAME )
			{
				pauseGame( this );
			}
		}
		else if( event == SYSTEM_EVENT_RESUME )
		{
			interrupt = false;
			overrideIsShown = true;
		}
		else if( event == SYSTEM_EVENT_RESUME_AUDIO )
		{
			// The comparison is numeric, so any state from AS_MENU (3) upward other than AS_GAME
			// gets menu music, including AS_LOADING_GAME and AS_LOADING_MENU.
			if( !isInGame() && appState >= AS_MENU )
			{
				MenuHandler.playMainMenuMusic();
			}
		}
		else if( event == SYSTEM_EVENT_EXIT )
		{
			// A network service controller is disconnected on exit, and update is then called once
			// more.
			if( NetworkGameController.smNetworkController != null
					&& NetworkGameController.smNetworkController instanceof NetworkServiceController )
			{
				((NetworkServiceController) NetworkGameController.smNetworkController).disconnect();
				NetworkGameController.smNetworkController.update();
			}
		}
		else if( event == SYSTEM_EVENT_CANVAS_SIZE_CHANGED )
		{
			// Soft keys are pushed and popped around the re-initialisation, so the current labels
			// survive the recalculation.
			ScreenGlobals.setScreenSize( canvasGetActiveWidth(), canvasGetActiveHeight() );
			SoftkeyRenderer.pushSoftkeys();
			SoftkeyRenderer.initResourceDependentVariables();
			SoftkeyRenderer.popSoftkeys();
		}

		super.onSystemEvent( event );
	}

	/**
	 * Drains every queued pointer event for this tick. The first pop goes through the else branch,
	 * which also records swipeStartTimestampThisTick. Once an event has been found, the if branch
	 * keeps popping until the queue is empty. Movement is summed into dxEvent and dyEvent only
	 * while firstEvent is false, so the first press after a release does not create a jump.
	 */
	public static void eventCheck(JgCanvas canvas)
	{
		newEvent = false;
		checkEvent = true;
		isPrevEventReleasedEvent = isReleasedEvent;
		isReleasedEvent = false;
		// A release on the previous tick means the next press starts a new gesture.
		if( isPrevEventReleasedEvent )
		{
			firstEvent = true;
		}
		if( isPrevEventFirstEvent )
		{
			isPrevEventFirstEvent = false;
		}
		dxEvent = dyEvent = 0;
		while( checkEvent )
		{
			if( newEvent )
			{
				if( (checkEvent = canvas.pointerInputPopNextEvent()) )
				{
					if( !firstEvent )
					{
						prevXEvent = xEvent;
						prevYEvent = yEvent;
						xEvent = canvas.pointerInputEventGetX();
						yEvent = canvas.pointerInputEventGetY();
						dxEvent += xEvent - prevXEvent;
						dyEvent += yEvent - prevYEvent;
					}
					pointerEventType = canvas.pointerInputEventGetType();
					// Type 3: released.
					if( pointerEventType == 3 )
					{
						isReleasedEvent = true;
						swipeReleasedEventTimestamp = canvas.pointerInputEventGetTimestamp();
					}
					// Type 1: pressed.
					if( pointerEventType == 1 )
					{
						swipeReleasedVelocity = 0;
					}
				}
			}
			else
			{
				if( (newEvent = canvas.pointerInputPopNextEvent()) )
				{
					if( !firstEvent )
					{
						prevXEvent = xEvent;
						prevYEvent = yEvent;
						xEvent = canvas.pointerInputEventGetX();
						yEvent = canvas.pointerInputEventGetY();
						dxEvent += xEvent - prevXEvent;
						dyEvent += yEvent - prevYEvent;
						swipeStartTimestampThisTick = canvas.pointerInputEventGetTimestamp();
					}
					pointerEventType = canvas.pointerInputEventGetType();
					if( pointerEventType == 3 )
					{
						isReleasedEvent = true;
						swipeReleasedEventTimestamp = canvas.pointerInputEventGetTimestamp();
					}
					if( pointerEventType == 1 )
					{
						swipeReleasedVelocity = 0;
					}
				}
				checkEvent = newEvent;
			}
		}

		// Type 1: pressed, type 2: dragged.
		if( firstEvent && (pointerEventType == 1 || pointerEventType == 2) )
		{
			// Seeds both the current and previous position from the latest event, so the deltas
			// start at 0. For example, a release at (100, 50) followed by a press at (10, 10)
			// leaves xEvent 10 and yEvent 10, with no -90 delta. isPrevEventFirstEvent stays true
			// for this tick only; the next call clears it.
			xEvent = canvas.pointerInputEventGetX();
			yEvent = canvas.pointerInputEventGetY();
			prevXEvent = xEvent;
			prevYEvent = yEvent;
			firstEvent = false;
			isPrevEventFirstEvent = true;
		}
	}
	
	/**
	 * Reads the notification layout from guiElementsPassiveAnimSet, which must already be loaded.
	 * Frame 1's width is the repeating strip. Its collision boxes of types 0 and 1 give the title
	 * and body offsets below TROPHY_NOTIFICATION_Y.
	 */
	public static void setTrophySizes()
	{
		int[] bounds = new int[ 4 + 1];
		guiElementsPassiveAnimSet.getFrameBounds( 1, 0, bounds );
		TROPHY_NOTIFICATION_REPEATING_SECTION_WIDTH = bounds[2];

		guiElementsPassiveAnimSet.getFrameCollisionBoxesByType( 1, 0, bounds, 0 );
		TROPHY_NOTIFICATION_TEXT_TITLE_Y = TROPHY_NOTIFICATION_Y + bounds[1];

		guiElementsPassiveAnimSet.getFrameCollisionBoxesByType( 1, 0, bounds, 1 );
		TROPHY_NOTIFICATION_TEXT_BODY_Y = TROPHY_NOTIFICATION_Y + bounds[1];
	}
	
	public static void setTooltipsSizes()
	{
		int[] bounds = new int[ 4 ];
		guiElementsPassiveAnimSet.getFrameBounds( 3, 0, bounds );
		// Twice frame 3's width minus the edge buffer: a 60-pixel frame gives (60 - 28) << 1 = 64.
		// Frame 2's width becomes the repeating section.
		TOOLTIP_BASE_WIDTH = (bounds[2] - MENU_TOOLTIP_EDGE_BUFFER) << 1;

		guiElementsPassiveAnimSet.getFrameBounds( 2, 0, bounds );
		TOOLTIP_REPEATING_SECTION_WIDTH = bounds[2];
	}
	
	public static void setVariableHeightBoxVars()
	{
		// The box width and repeating height come from frame 4 of the window frame resource, and
		// the continue button size from frame 20 of guiControlsAnimSet. Both must be loaded first.
		int[] bounds = new int[4 + 1];

		windowFrameAnimSetResource.getFrameBounds( 4, bounds, false );
		PURPLE_BOX_WIDTH = bounds[2];
		VARIABLE_HEIGHT_BOX_REPEATING_SECTION_HEIGHT = bounds[3];

		guiControlsAnimSet.getFrameBounds( 20, 0, bounds );
		CONTINUE_BUTTON_WIDTH = bounds[2];
		CONTINUE_BUTTON_HEIGHT = bounds[3];
	}
	
	/**
	 * Text ids come in pairs: currentState is the heading, currentState + 1 the message, and
	 * currentState >> 1 picks the viewedTutorials slot. State 12 therefore uses texts 12 and 13
	 * and slot 6. The tutorial text resource is active only while those two strings are read, and
	 * the main text is restored before returning.
	 */
	public static void setupTutorialText( JgCanvas canvas, int currentState )
	{
		currentTutorial = currentState >> 1;
		displayingTutorial = true;

		canvas.textsActivateResourceFromBytes( Resource.tutorialTextUtfBytes );

		String headingText = canvas.textsGet(
				currentState );
		String messageText = canvas.textsGet(
				currentState + 1 );

		// Forces language 0, then reads the soft key names 558 and 559 from resource 2060 + 0 to
		// replace the LSK and RSK placeholders.
		Language.selectedLanguage = 0;

		canvas.textsActivateResource( Language.selectedLanguage
				+ 2060 );

		messageText = Utils.replaceAllStrings( messageText,
				"LSK",
				canvas.textsGet(
						558 ) );
		messageText = Utils.replaceAllStrings( messageText,
				"RSK",
				canvas.textsGet(
						559 ) );

		// States 13 and 15 also hold the game in states 110 and 111 and place the panel at 2% and
		// 52% of the display height. On an 800-pixel display that is 16 and 416. All other states
		// use the panel's default placement.
		int screenHeight = MIDlet.androidActivity.getWindowManager().getDefaultDisplay().getHeight();

		switch( currentState )
		{
			case 13:
			{
				GameScreen.setGameState( canvas, 110 );
				GameScreen.tutorialScreen.setText( headingText, messageText,
						20,
						(int)(screenHeight * 0.02F),
						(int)(screenHeight * 0.52F) , 0);
				break;
			}

			case 15:
			{
				GameScreen.setGameState( canvas, 111 );
				GameScreen.tutorialScreen.setText( headingText, messageText,
						20,
						(int)(screenHeight * 0.02F),
						(int)(screenHeight * 0.52F) , 0);
				break;
			}

			default:
			{
				GameScreen.tutorialScreen.setText( headingText, messageText,
						20, -1 , 0);
				break;
			}
		}

		canvas.textsActivateResourceFromBytes( Resource.textUtfBytes );

		// Starting at alpha 0 with fadeColorLighten false makes updateTutorials fade the backdrop
		// in. The soft keys pushed here are popped when the player dismisses the tutorial.
		setAlphaOfFade( 0 );
		fadeColorLighten = false;

		SoftkeyRenderer.pushSoftkeys();
		SoftkeyRenderer.setSoftkeys( 31, 30 );
	}

	/**
	 * Shows a tutorial only in single-player normal or solo games, when none is showing and slot
	 * currentState >> 1 has not been viewed, and returns whether it did. currentTutorial is
	 * updated whenever the mode checks pass, even if the tutorial was already viewed.
	 */
	public static boolean setupTutorialTextIfNecessary( JgCanvas canvas,
			int currentState )
	{
		boolean setupSuccessfully = false;

		if( displayingTutorial == false && smMultiplayerGame == null
				&& (GameScreen.gameMode == GM_NORMAL || GameScreen.gameMode == GM_SOLO) )
		{
			currentTutorial = currentState >> 1;

			if( viewedTutorials[ currentTutorial ] == 0 )
			{
				setupTutorialText( canvas, currentState );
				setupSuccessfully = true;
			}
		}

		return setupSuccessfully;
	}

	public static void setAppState( int appState )
	{
		// Uses the static canvas, so init() must have run first.
		setAppState( canvas, appState );
	}
	
	/**
	 * Old input is discarded and currentScreen cleared before the per-state setup. A state that
	 * picks no screen is then painted and updated by the appState switches elsewhere. appState is
	 * written last, after the keys are reset a second time.
	 */
	public static void setAppState( JgCanvas canvas, int state )
	{
		currentScreen = null;
		
		PointerInputEventManager.clearAllEvents();
		canvas.keyResetStates();
		
		switch( state )
		{
			case AS_START:
			{
				currentScreen = splashScreen;
				break;
			}

			case AS_LOADING:
			case AS_NORLANIA_LOGO:
			case AS_RMS_CHECK_FAILED:
			{
				// These states share splashScreen and re-initialise it on each entry; AS_START
				// reuses it without calling initScreen.
				splashScreen.initScreen();
				currentScreen = splashScreen;
				break;
			}

			case AS_MENU:
			{
				// Clear loading menu animation. 
				smLoadingAnimPlayer = null;
				// The loading spinner is needed only while loading, so entering the menu or the
				// game unloads it.
				smLoadingAnimSetResource.unloadResources();

				MenuHandler.selectMenuItemGroup( MenuHandler.mainMenuGroup );

				MenuScreen.instance.initScreen();
				currentScreen = MenuScreen.instance;
				MenuHandler.playMainMenuMusic();
				break;
			}

			case AS_LOADING_GAME:
			{
				// Collects garbage and sleeps 100 ms before loading the spinner; an interrupt
				// during the sleep is ignored.
				System.gc();

				try 
				{
					Thread.sleep( 100 );
				}
				catch( InterruptedException e ) 
				{
				}
				
				smLoadingAnimSetResource.loadResources();
				smLoadingAnimPlayer = new AnimPlayer( smLoadingAnimSetResource.animSet );
				smLoadingAnimPlayer.setAnimIndex( 0 );

				SoundHandler.stopChannel( 2 );
				// Sound 10 started here also gates the move to AS_GAME: tickGameLogic waits for it
				// to finish as well as for loading.
				SoundHandler.playSound( 10 );

				if( GameScreen.gameMode == GM_GOTD)
				{
					// A GM_GOTD game stores gotdExpiration at SETTINGS_GOTD_EXP before the game
					// loads.
					Utils.writeIntToBytes( Resource.settingsData, SETTINGS_GOTD_EXP, gotdExpiration );
				}

				SoftkeyRenderer.setSoftkeys( -1, -1 );
				
				break;
			}

			case AS_GAME:
			{
				// Clear loading screen animation. 
				smLoadingAnimPlayer = null;
				smLoadingAnimSetResource.unloadResources();
				
				GameScreenRenderer.setSelectLetterVariables( canvas );

				GameScreen.inGameMessageScreen.initScreen();

				GameScreen.initGame( canvas );
				GameScreen.tutorialScreen.initScreen( false );
				MenuScreen.menuDialogContent.resetTopMenuIndex();
				
				break;
			}

			case AS_LOADING_MENU:
			{
				smLoadingAnimSetResource.loadResources();
				smLoadingAnimPlayer = new AnimPlayer( smLoadingAnimSetResource.animSet );
				smLoadingAnimPlayer.setAnimIndex( 0 );
				
				PlayerKeyboard.keyboard.setKeyRegionsEnabled( false );

				SoftkeyRenderer.setSoftkeys( -1, -1 );
				break;
			}
			
			case AS_TROPHY_SCREEN:
			{
				trophyScreen.initScreen();
				currentScreen = trophyScreen;
				break;
			}
			
			case AS_LEADER_BOARD:
			{
				leaderboardScreen.initScreen( smLeaderboardScreenMode );
				currentScreen = leaderboardScreen;
				break;
			}

			case AS_CAREER_STATS:
			{
				careerStatsScreen.initScreen();
				currentScreen = careerStatsScreen;
				break;
			}

			case AS_AVATAR_EDIT:
			{
				avatarEditScreen.initScreen();
				currentScreen = avatarEditScreen;
				break;
			}

			case AS_PROMO_UNLOCK:
			{
				promoUnlockScreen.initScreen();
				currentScreen = promoUnlockScreen;
				break;
			}
			
			case AS_NETWORK_GAME_SETUP:
			{
				networkGameScreen.initScreen( smNetworkGameScreenMode );
				currentScreen = networkGameScreen;
				SoftkeyRenderer.setSoftkeys( -1, 25 );
				break;
			}
			
			case AS_NETWORK_GAME_JOIN_INVITED:
			{
				// The recursive call sets AS_NETWORK_GAME_SETUP, and the join is sent afterwards.
				// The return skips the tail, so appState stays the setup state rather than this
				// one.
				setAppState( AS_NETWORK_GAME_SETUP );
				NetworkGameController.sendJoinGame( NetworkGameController.smInvitedGameName );
				return;
			}
			
			case AS_INITIAL_INTRO_MOVIE:
			{
				smLoadingAnimPlayer = null;
				smLoadingAnimSetResource.unloadResources();
				currentScreen = null;

				// The next tick's AS_INITIAL_INTRO_MOVIE case loads network settings and moves on
				// to the menu without waiting for anything here.
				PlatformInterface.PlayVideo( "videos/wof_intro.m4v" );
				break;
			}

			default:
			{
				break;
			}
		}
		
		canvas.keyResetStates();
		WheelOfFortuneCanvas.appState = state;
		canvas.canvasSetFullRepaint();
	}

	/**
	 * Paints the screen or state content first, then the tutorial and trophy overlays, soft keys,
	 * in-game timers and the cheat key list. The global popup goes last, over everything else. The
	 * two overlays are painted only in the branch with no current screen.
	 */
	@Override
	public void paintGameView( Graphics g )
	{
		// redrawAll follows the canvas full-repaint flag on each frame. tickGameLogic requests a
		// full repaint on every tick that gets past its dialog check.
		redrawAll = canvasIsFullRepaint();

		if( currentScreen != null )
		{
			clearScreen( g );
			currentScreen.paint( g );
		}
		else
		{
			GameScreenRenderer.setFullClip( g );

			if( appState == AS_INITIAL_INTRO_MOVIE )
			{
				clearScreen( g );
			}
			else if( appState == AS_LOADING_GAME || appState == AS_LOADING_MENU )
			{
				clearScreen( g );
				smLoadingAnimPlayer.paint( g, Resource.LOADING_WHEEL_POSITION_X,
						Resource.LOADING_WHEEL_POSITION_Y, 0 );
				FontHandler.setFont( g, 2 );
				fontDrawString( g, textsGet( 23 ), Resource.LOADING_WHEEL_TEXT_POSITION_X,
						Resource.LOADING_WHEEL_TEXT_POSITION_Y, 65 );
			}
			else if( appState == AS_MENU )
			{
				clearScreen( g );
				MenuScreen.instance.paint( g );
			}
			else if( appState == AS_GAME )
			{
				clearScreen( g );

				switch( GameScreen.gameState )
				{
					// States 50 and 51 show only a centred message, text 591 or 592, instead of
					// the board.
					case 50:
					case 51:
					{
						clearScreen( g );
						FontHandler.setFont( g, 2 );
						int textY = ScreenGlobals.screenHeightHalf - (canvas.fontGetHeight() >> 1);
						canvas.fontDrawString( g, canvas.textsGet( GameScreen.gameState == 50 ? 591 : 592 ),
								ScreenGlobals.screenWidthHalf, textY, 65 );
						break;
					}

					default:
					{
						if( cheatsEnabled && keyIsPressed( (byte)22 ) )
						{
							redrawAll = true;
						}

						// Bits requested every tick are merged in before the check. Bit 1 becomes
						// a full redraw unless the game is paused.
						redrawFlags |= redrawEveryTick;

						if( checkRedraw( 1 ) && !gamePaused )
						{
							redrawAll = true;
						}

						GameScreenRenderer.drawGame( this, g );

						// When paused, the board is dimmed with alpha 180 and the pause menu is
						// drawn over it.
						if( gamePaused )
						{
							g.setColor( 0 );
							graphicsFillAlphaRect( g, 0, 0, ScreenGlobals.screenWidth, ScreenGlobals.screenHeight, 180 );
							MenuScreen.instance.paint( g );
						}
						else if( GameScreen.gameState == 46 )
						{
							NetworkGameScreen.instance.paint( g );
						}
						break;
					}
				}
			}

			pausedSinceLastTick = false;

			if( displayingTutorial && !gamePaused )
			{
				displayTutorial( this, g );
			}

			if( trophyDisplayTimer > 0 )
			{
				paintTrophyNotification( g );
			}
		}

		// Soft keys are skipped in the start, logo and loading states. In a paused multiplayer
		// game the renderer switches to the pause-menu state only for this paint and back
		// afterwards, so the rest of the frame sees the general state.
		if( (redrawSoftkeys || redrawAll) && appState != AS_START && appState != AS_LOADING
				&& appState != AS_NORLANIA_LOGO && appState != AS_LOADING_GAME && appState != AS_LOADING_MENU )
		{
			if( smMultiplayerGame != null && gamePaused )
			{
				SoftkeyRenderer.setState( SoftkeyRenderer.STATE_MULTIPLAYER_PAUSE_MENU );
			}

			SoftkeyRenderer.paint( g );

			if( smMultiplayerGame != null && gamePaused )
			{
				SoftkeyRenderer.setState( SoftkeyRenderer.STATE_GENERAL );
			}
		}

		if( appState == AS_GAME )
		{
			GameScreenRenderer.drawSolveTimer( this, g );

			if( GameScreen.gameState == 27 )
			{
				GameScreenRenderer.drawBonusLetters( canvas, g );
			}

			// The next-round countdown takes precedence over the answer timer, except in toss-up
			// rounds, where only the answer timer can be drawn.
			if( GameScreen.smNextRoundTimer > 0 && !GameScreen.isTossupRound() )
			{
				GameScreenRenderer.drawNewRoundTimer( this, g );
			}
			else if( GameScreen.smAnswerTimer > 0 )
			{
				GameScreenRenderer.drawTimer( this, g, GameScreen.smAnswerTimer );
			}
		}

		if( cheatsEnabled )
		{
			FontHandler.setFont( g, 21 );
			int lineHeight = canvas.fontGetHeight();

			// Cheat key list.
			if( keyIsPressed( (byte)10 ) )
			{
				g.setColor( 0 );
				g.fillRect( 0, 0, ScreenGlobals.screenWidth, ScreenGlobals.screenHeight );
				FontHandler.setFont( g, 21 );

				int lineY = lineHeight;
				g.drawString( "0 - next trophy", 5, lineY, 68 );
				lineY += lineHeight;
				g.drawString( "1 - $1M wedge", 5, lineY, 68 );
				lineY += lineHeight;
				g.drawString( "2 - next round", 5, lineY, 68 );
				lineY += lineHeight;
				g.drawString( "3 - +$5K all", 5, lineY, 68 );
				lineY += lineHeight;
				g.drawString( "4 - +$1K p1", 5, lineY, 68 );
				lineY += lineHeight;
				g.drawString( "5 - next tutorial", 5, lineY, 68 );
				lineY += lineHeight;
				g.drawString( "6 - force redraw", 5, lineY, 68 );
				lineY += lineHeight;
				g.drawString( "7 - (from menu only) reset &", 5, lineY, 68 );
				lineY += lineHeight;
				g.drawString( "    skip to last game", 5, lineY, 68 );
				lineY += lineHeight;
				g.drawString( "8 - wheel speed up", 5, lineY, 68 );
				lineY += lineHeight;
				g.drawString( "9 - wheel stop/solve puzzle", 5, lineY, 68 );
			}
		}

		// The global popup is drawn in every state except the two loading ones.
		if( GlobalPopupManager.smGlobalDialog != null && appState != AS_LOADING_GAME && appState != AS_LOADING_MENU )
		{
			GlobalPopupManager.smGlobalDialog.paint( g );
		}
	}

	/**
	 * Each tick updates key states first and stops while the platform dialog is visible, then
	 * updates the network controller. Outside the start and loading states, a global popup takes
	 * all pointer events and freezes the rest of the game. Otherwise the multiplayer game and
	 * trophies update, followed by either currentScreen or the appState switch.
	 */
	@Override
	public void tickGameLogic()
	{
		msElapsed = frameTimingGetElapsedMillisSinceLastTick();

		keyUpdateStates();

		if( PlatformInterface.IsFacebookDialogVisible() )
		{
			return;
		}

		if( NetworkGameController.smNetworkController != null )
		{
			NetworkGameController.smNetworkController.update();
		}
		
		// Every tick that reaches this point requests a full repaint, which paintGameView turns
		// into redrawAll.
		canvasSetFullRepaint();

		if( GlobalPopupManager.smGlobalDialog != null && appState != AS_START && appState != AS_NORLANIA_LOGO && appState != AS_LOADING && appState != AS_LOADING_GAME && appState != AS_LOADING_MENU )
		{
			GlobalPopupManager.smGlobalDialog.update( msElapsed );
			
			if( PointerInputEventManager.isEventsEnabled() )
			{
				while( PointerInputEventManager.popNextEvent() )
				{
					byte pId = PointerInputEventManager.eventGetPointerID();
					int x = PointerInputEventManager.eventGetX();
					int y = PointerInputEventManager.eventGetY();
					byte type = PointerInputEventManager.eventGetType();
					
					// One PointerInputEvent is built per queued event. The loop drains
					// PointerInputEventManager's queue while the popup is up.
					PointerInputEvent event = new PointerInputEvent();
					event.set( x, y, type, pId );
			
					GlobalPopupManager.smGlobalDialog.processInputEvent( event );
				}
			}
		}
		else
		{
			if( smMultiplayerGame != null )
			{
				smMultiplayerGame.update();
			}
			
			updateTrophies( msElapsed );

			if( currentScreen != null )
			{
				currentScreen.update( msElapsed );
			}
			else
			{
				switch( appState )
				{
					case AS_START:
					{
	
						break;
					}
					case AS_RMS_CHECK_FAILED:
					case AS_NORLANIA_LOGO:
					{
	
						break;
					}
	
					case AS_MENU:
					{
						MenuScreen.instance.update( msElapsed );
						break;
					}
	
					case AS_LOADING_GAME:
					{						
						// The spinner advances by at most 100 ms per tick, so a long frame spent
						// loading does not make it jump.
						smLoadingAnimPlayer.update( (msElapsed > 100) ? 100 : msElapsed );
						
						// Called with true on every tick; it returns whether loading is still in
						// progress. The game starts only when loading is done and sound 10 has
						// finished.
						boolean fileLoading = Resource.loadGameResources( this, true ); 
						
						if( !fileLoading && !SoundHandler.isSoundPlaying( 10 ) )
						{
							// Resources finished loading. Set app state to game.
							setAppState( canvas, AS_GAME );
						}
						
						break;
					}
	
					case AS_LOADING_MENU:
					{
						smLoadingAnimPlayer.update( (msElapsed > 100) ? 100 : msElapsed );
						
						boolean stillLoading = Resource.loadMenuResources( canvas, true );
						
						if( !stillLoading )
						{
							setAppState( canvas, AS_MENU );
							// setAppState runs first, so a pending target state or menu item is
							// applied starting from the menu.
							processAfterMenuLoadingState();
						}
						
						break;
					}
					
					case AS_INITIAL_INTRO_MOVIE:
					{
						// Reached one tick after setAppState entered this state. It loads network
						// settings and the UI theme, then goes to the menu. From there it either
						// logs in automatically and opens network setup, or applies any pending
						// post-menu target.
						NetworkGameController.loadSettings();
						ComponentManager.setTheme( new WheelOfFortuneUITheme() );
	
						setAppState( canvas, AS_MENU );
						
						if( NetworkGameController.smLoginAuto )
						{
							setAppState( AS_NETWORK_GAME_SETUP );
							NetworkGameController.autoLogin();
						}
						else
						{
							processAfterMenuLoadingState();
						}
										
						break;
					}
						
					case AS_GAME:
					{
						// The game's redraw flags restart each update from the per-tick mask.
						redrawFlags = redrawEveryTick;

						// In single player the pause menu alone updates and the method returns, so
						// the game is frozen. In multiplayer the menu updates in the pause-menu
						// soft key state. The method returns if the menu resumed play; otherwise
						// it falls through and the game still advances below.
						if( gamePaused )
						{
							if( smMultiplayerGame != null )
							{
								SoftkeyRenderer.setState( SoftkeyRenderer.STATE_MULTIPLAYER_PAUSE_MENU );
							}
							
							MenuScreen.instance.update( msElapsed );
							
							if( smMultiplayerGame != null )
							{
								SoftkeyRenderer.setState( SoftkeyRenderer.STATE_GENERAL );
							}
							
							if( smMultiplayerGame == null || !gamePaused )
							{
								return;
							}
						}
	
						// In network games the network screen updates before the game on each
						// tick.
						if( GameScreen.gameMode == GM_NETWORK_MULTIPLAYER )
						{
							NetworkGameScreen.instance.update( msElapsed );
						}
						
						// The game advances unless back was typed. In states 41, 42, 53, 32, 43,
						// 45 and 31 back does not pause, and a paused multiplayer game always
						// advances.
						if( ( gamePaused && smMultiplayerGame != null ) || (!KeyInputHandler.backOrClearOrRightSoftKeyIsTyped() || (GameScreen.gameState == 41)
								|| (GameScreen.gameState == 42)
								|| (GameScreen.gameState == 53)
								|| (GameScreen.gameState == 32)
								|| (GameScreen.gameState == 43)
								|| (GameScreen.gameState == 45)
								|| (GameScreen.gameState == 31)) )
						{						
							updateTutorials( msElapsed );
	
							// The game does not advance while a tutorial is shown.
							if( displayingTutorial && smMultiplayerGame == null )
							{
								return;
							}
	
							// While a multiplayer game is paused, keys and pointer events are
							// switched off for the game update and switched back on after it.
							if( smMultiplayerGame != null && gamePaused )
							{
								setKeysEnabled( false );
								pointerInputSetEventsEnabled( false );
							}
							
							GameScreen.updateGame( this, msElapsed );
							
							if( smMultiplayerGame != null && gamePaused )
							{
								setKeysEnabled( true );
								pointerInputSetEventsEnabled( true );

								// Soft keys that the game sets turn off the buttons of every
								// state, so the pause menu's are set again.
								SoftkeyRenderer.setState( SoftkeyRenderer.STATE_MULTIPLAYER_PAUSE_MENU );
								SoftkeyRenderer.setSoftkeys( SoftkeyRenderer.getLeftSoftkeyText(), SoftkeyRenderer.getRightSoftkeyText() );
								SoftkeyRenderer.setState( SoftkeyRenderer.STATE_GENERAL );
							}
						}
						else 
						{
							// Before pausing, lastPlayedMediaId is set to 14 in game state 16 and
							// to -1 in any other state.
							if( GameScreen.gameState == 16 )
							{
								SoundHandler.lastPlayedMediaId = 14;
							}
							else
							{
								SoundHandler.lastPlayedMediaId = -1;
							}
	
							pauseGame( canvas );
							return;
						}
	
						break;
					}
	
					case AS_TROPHY_SCREEN:
					case AS_LEADER_BOARD:
					case AS_CAREER_STATS:
					case AS_AVATAR_EDIT:
					default:
					{
						break;
					}
				}
			}
	
			// Cleared at the end of every tick that reaches here; the early returns above skip it.
			GameScreen.mPointerPressed = false;		
		}
	}

	
	/**
	 * Counts the notification down only while the game is not paused, so a pause holds it on
	 * screen. When it reaches zero, the oldest queued id is shown and the rest shift down one
	 * slot. For example, a queue of 250, 247 becomes 247, with 250 on screen.
	 */
	void updateTrophies( int msElapsed )
	{
		if( trophyDisplayTimer > 0 && !gamePaused )
		{
			trophyDisplayTimer -= msElapsed;
			canvasSetFullRepaint();

			if( trophyDisplayTimer <= 0 )
			{
				trophyDisplayTimer = 0;

				// Show queued notification. 
				if( numQueuedTrophies > 0 )
				{
					setupTrophyNotification( this, queuedTrophyNotifications[0] );
					numQueuedTrophies--;
					System.arraycopy( queuedTrophyNotifications, 1,
							queuedTrophyNotifications, 0, numQueuedTrophies );
				}
			}
		}

		// Cheat for unlocking trophies.
		if( cheatsEnabled && keyIsTyped( (byte)16 ) )
		{
			// Cheat: unlocks the first locked trophy, with ids 243 to 262 mapping to slots 0 to
			// 19. When all are unlocked it calls unlockTrophy on 243, which does nothing for a
			// trophy that is already unlocked.
			boolean found = false;

			// Unlock any locked trophy.
			for( int i = 0; i < 20; i++ )
			{
				if( Resource.trophiesData[i] == 0 )
				{
					unlockTrophy( this, 243 + i );
					found = true;
					break;
				}
			}

			if( !found )
			{
				// Unlock an already unlocked trophy.
				unlockTrophy( this, 243 );
			}
		}
	}
	
	/**
	 * Runs only from the game tick, before GameScreen.updateGame. It scrolls with swipes, fades
	 * the backdrop and handles the dismiss key. A typed left soft key starts the fade-out, and the
	 * tutorial is cleared once the alpha reaches 0.
	 */
	void updateTutorials( int msElapsed )
	{
		// Cheat for viewing tutorials.
		if( cheatsEnabled && keyIsTyped( (byte)21 ) )
		{
			// Find next unviewed tutorial.
			for( int i = 0; i < 11; i++ )
			{
				if( viewedTutorials[i] == 0 )
				{
					setupTutorialText( this, (i << 1) );
					break;
				}
			}
			
			if( !displayingTutorial )
			{
				setupTutorialText( this, 17 );
			}
		}
	
		// Tutorial screen.
		if( displayingTutorial )
		{	
			boolean scrollingUp = swipeKeyTyped == TOUCH_KEY_UP;
			boolean scrollingDown = swipeKeyTyped == TOUCH_KEY_DOWN;
			
			// Scroll with swipe handling.
			if( !scrollingUp && !scrollingDown && swipeReleasedVelocity > 0 )
			{
				scrollingUp = swipeKeyReleased == TOUCH_KEY_UP;
				scrollingDown = swipeKeyReleased == TOUCH_KEY_DOWN;
				
				// Number of scroll presses is proportional to the velocity.
				swipeKeyNumberOfPresses = swipeReleasedVelocity * msElapsed / swipeReleaseMsElapsed;
				// Example: velocity 2560, msElapsed 20 and swipeReleaseMsElapsed 100 give 2560 *
				// 20 / 100 = 512, which the shift turns into 2 presses.
				swipeKeyNumberOfPresses = swipeKeyNumberOfPresses >> 8;

				// The decay is a quarter of the velocity, scaled per 100 ms, but never less than
				// 256 per tick. With 2560 and 20 ms it is 640 * 20 / 100 = 128, raised to 256,
				// leaving 2304.
				int decrement = ((swipeReleasedVelocity >> 2) * msElapsed / 100);
				if( decrement >> 8 < 1 )
				{
					decrement = 1 << 8;
				}
				
				swipeReleasedVelocity -= decrement; 
				
				// Clamp velocity at zero.
				if( swipeReleasedVelocity < 0 )
				{
					swipeReleasedVelocity = 0;
				}
			}
			
			// Scrolling text.
			if( scrollingUp )
			{
				for( int i = 0; i < swipeKeyNumberOfPresses; i++ )
				{
				}
				canvasSetFullRepaint();
			}
			else if( scrollingDown )
			{
				for( int i = 0; i < swipeKeyNumberOfPresses; i++ )
				{
				}
				canvasSetFullRepaint();
			}
	
			// Forces a full redraw while a tutorial is up.
			redrawAll = true;
			
			// Fade the tutorial overlay in or out.
			if( fadeColorLighten )
			{
				// Alpha moves by msElapsed on each tick, so with 20 ms ticks it reaches the 191
				// cap after ten ticks, and fading out takes about as long.
				if( fadeColorAlpha > 0 )
				{
					setAlphaOfFade( fadeColorAlpha - msElapsed );
				}
				else
				{
					clearTutorialText();
				}
			}
			else
			{
				if( fadeColorAlpha < FADE_COLOR_ALPHA_FULL )
				{
					setAlphaOfFade( fadeColorAlpha + msElapsed );
				}
				
				// Pressed Left Softkey.
				if( KeyInputHandler.leftSoftKeyIsTyped() )
				{
					canvas.keyResetStates();
					
					// currentTutorial << 1 | 1 rebuilds the odd id of the tutorial's pair. Case 11
					// is slot 5, which clears at once and sets game state 100 instead of fading
					// out.
					switch( currentTutorial << 1 | 1 )
					{
						case 11:
						{
							clearTutorialText();
							GameScreen.setGameState( this, 100 );
							break;
						}

						default:
						{
							fadeColorLighten = true;
							break;
						}
					}
	
					// Matches the push made in setupTutorialText.
					SoftkeyRenderer.popSoftkeys();
				}
			}
			
			GameScreen.tutorialScreen.update( msElapsed );
		}
	}
	
	/**
	 * Clamps to the range 0 to FADE_COLOR_ALPHA_FULL, so 250 becomes 191 and -5 becomes 0.
	 */
	public static void setAlphaOfFade( int alpha )
	{		
		if( alpha > FADE_COLOR_ALPHA_FULL )
		{
			alpha = FADE_COLOR_ALPHA_FULL;
		}
		else if( alpha < 0 )
		{
			alpha = 0;
		}

		fadeColorAlpha = alpha;
	}
	
	/**
	 * Counts the avatar pack flags equal to 1 at offsets 90, 94, 98, 102 and 106; any other value,
	 * including -1, counts as locked.
	 */
	public static int getNumberOfUnlockedAvatarPacks()
	{
		int numUnlocked = 0;
		
		for( int i = SETTINGS_AVATAR_PACK_1_UNLOCKED; i <= SETTINGS_AVATAR_PACK_5_UNLOCKED; i += 4 )
		{
			if( Resource.settingsData[i] == 1 )
			{
				numUnlocked++;
			}
		}
		
		return numUnlocked;
	}

	/**
	 * Same count over the ten puzzle pack flags at offsets 110 through 146.
	 */
	public static int getNumberOfUnlockedPuzzlePacks()
	{
		int numUnlocked = 0;
		
		for( int i = SETTINGS_PUZZLE_PACK_1_UNLOCKED; i <= SETTINGS_PUZZLE_PACK_10_UNLOCKED; i += 4 )
		{
			if( Resource.settingsData[i] == 1 )
			{
				numUnlocked++;
			}
		}
		
		return numUnlocked;
	}
	
	/**
	 * A pending state wins over a pending menu item. Only one is applied per call, and the menu
	 * item stays pending if a state was used.
	 */
	public void processAfterMenuLoadingState()
	{
		// Check if we need to go to some state after loading.
		if( smAppStateAfterLoadingMenu != -1 )
		{
			setAppState( canvas, smAppStateAfterLoadingMenu );
			smAppStateAfterLoadingMenu = -1;
		}
		else if( smMenuItemAfterLoadingMenu != -1 )
		{
			MenuHandler.selectMenuItem( smMenuItemAfterLoadingMenu );
			smMenuItemAfterLoadingMenu = -1;
		}
	}
	
	public static boolean isTrophyNotificationVisible()
	{
		return trophyDisplayTimer > 0;
	}

	/**
	 * Drops every queued and visible notification. Trophies already unlocked stay unlocked and
	 * stay in the post list.
	 */
	public static void clearTrophyNotificationQueue()
	{
		trophyDisplayTimer = 0;
		numQueuedTrophies = 0;
		queuedTrophyNotifications = new int[MAX_QUEUED_TROPHIES];
	}
	
	/**
	 * Trophy text ids start at 243, so id 243 is slot 0 of Resource.trophiesData. A locked trophy
	 * is posted, shown at once or queued behind the visible one, then marked unlocked and saved.
	 * An unlocked trophy is ignored, and pass-and-play and network games unlock nothing.
	 */
	public static void unlockTrophy( JgCanvas canvas, int trophyTextId )
	{
		if( GameScreen.gameMode == GM_NETWORK_MULTIPLAYER || GameScreen.gameMode == GM_PASS_N_PLAY )
		{
			// No trophies for multiplayer games.
			return;
		}
		
		int trophyIndex = trophyTextId - 242 - 1;
		
		if( Resource.trophiesData[trophyIndex] == 0 )
		{
			smAchievementsToPost.addElement( new Integer( trophyTextId ) );
			
			if( trophyDisplayTimer > 0 )
			{
				// Queue notification.
				if( numQueuedTrophies < MAX_QUEUED_TROPHIES )
				{
					// When the queue is full, the notification is dropped, though the unlock below
					// still happens.
					queuedTrophyNotifications[numQueuedTrophies] = trophyTextId;
					numQueuedTrophies++;
				}
			}
			else
			{
				// Display notification.
				setupTrophyNotification( canvas, trophyTextId );
			}
			
			Resource.trophiesData[trophyIndex] = 1;
			saveTrophies( canvas );
		}		
	}
	
	public static boolean isTrophyUnlocked( int trophyTextId )
	{
		// Uses the same id-to-slot mapping as unlockTrophy, so id 250 reads slot 7.
		return Resource.trophiesData[trophyTextId - 242 - 1] != 0;
	}

	public void clearScreen( Graphics g )
	{
		g.setColor( 0 );
		g.fillRect( 0, 0, ScreenGlobals.screenWidth, ScreenGlobals.screenHeight );
	}

	/**
	 * Paints gobs first through last inclusive, all at the same position with the same flags.
	 */
	public static void drawGobList( Graphics g, Gob[] gobs, int first, int last, int x, int y, int flags )
	{
		for( ; first <= last; first++ )
		{
			gobs[first].paint( g, x, y, flags );
		}
	}
			
	/**
	 * The box width is fixed once, from the title text 242 plus a third of its width, so a
	 * 90-pixel title gives 120. The body is wrapped to that width minus the border. The height is
	 * line count times line height, minus 2. The timer restarts at the full display time.
	 */
	public static void setupTrophyNotification( JgCanvas canvas, int trophyNotificationTextResourceIndex )
	{
		SoundHandler.playSound( 31 );

		String body = canvas.textsGet( trophyNotificationTextResourceIndex );

		if( trophyNotificationText == null )
		{
			trophyNotificationText = new WrappedText( canvas );
		}

		FontHandler.setFont( null, 2 );

		if( trophyUnlockedText == null )
		{
			trophyUnlockedText = canvas.textsGet( 242 );
			TROPHY_NOTIFICATION_W = canvas.fontStringWidth( trophyUnlockedText );
			TROPHY_NOTIFICATION_W += TROPHY_NOTIFICATION_W / 3;
		}

		trophyNotificationText.wrapText( body, TROPHY_NOTIFICATION_W
				- TROPHY_NOTIFICATION_TEXT_SCREEN_EDGE_BORDER );

		trophyNotificationH = (trophyNotificationText.getLineHeight()
				* trophyNotificationText.getLineCount()) - 2;
				
		trophyDisplayTimer = TROPHY_NOTIFICATION_DISPLAY_TIME;
	}

	/**
	 * Drawn only in a running, unpaused game. windowX first holds the time into a slide, then the
	 * hidden width. At timer 2750, 150 ms into the slide-in, half of TROPHY_NOTIFICATION_W is
	 * hidden and the left edge sits W / 2 from the right side.
	 */
	public void paintTrophyNotification( Graphics g )
	{
		if( appState == WheelOfFortuneCanvas.AS_GAME )
		{
			if( !gamePaused )
			{	
				int windowX = 0;
	
				if( trophyDisplayTimer < TROPHY_NOTIFICATION_SLIDING_TIME )
				{
					windowX = trophyDisplayTimer;
				}
				else if( trophyDisplayTimer > TROPHY_NOTIFICATION_SLIDING_TIME + TROPHY_NOTIFICATION_STILL_TIME )
				{
					windowX = TROPHY_NOTIFICATION_DISPLAY_TIME - trophyDisplayTimer;
				}
				else
				{
					windowX = TROPHY_NOTIFICATION_SLIDING_TIME;
				}
	
				windowX = TROPHY_NOTIFICATION_SLIDING_TIME - windowX;
				windowX = (windowX * TROPHY_NOTIFICATION_W) / TROPHY_NOTIFICATION_SLIDING_TIME;
				int visibleWidth = TROPHY_NOTIFICATION_W - windowX;
	
				int windowY = TROPHY_NOTIFICATION_Y;
				windowX = canvasGetActiveWidth() - visibleWidth;
	
				FontHandler.setFont( g, 2 );

				// Rounds up, so a partly visible strip is still drawn: a visible width of 50 with
				// 16-pixel strips needs (50 + 15) / 16 = 4.
				int repeats = ((visibleWidth + (TROPHY_NOTIFICATION_REPEATING_SECTION_WIDTH - 1)) / TROPHY_NOTIFICATION_REPEATING_SECTION_WIDTH);
				
				// Draw left end cap.
				guiElementsPassiveAnimSet.paintFrame( g, 0, windowX, windowY, 0 );
				
				// Draw repeating section.
				int repeatX = windowX;
				for( int i = 0; i < repeats; i++ )
				{
					guiElementsPassiveAnimSet.paintFrame( g, 1, repeatX, windowY, 0 );
							
					repeatX += TROPHY_NOTIFICATION_REPEATING_SECTION_WIDTH;
				}
				
				// Draw title.
				fontDrawString( g, trophyUnlockedText, windowX + TROPHY_NOTIFICATION_TEXT_OFFSET_X, TROPHY_NOTIFICATION_TEXT_TITLE_Y, 68 );
				
				// Draw body.
				trophyNotificationText.paint( g, windowX + TROPHY_NOTIFICATION_TEXT_OFFSET_X, TROPHY_NOTIFICATION_TEXT_BODY_Y, 20 );
			}
		}
	}
	
	/**
	 * Rebuilds a fresh save: a blank game record, a zeroed SETTINGS_SIZE settings array with
	 * defaults, reset pack properties in stores 5 and 9, and the default leaderboards. firstPlay
	 * also resets the puzzle offsets, per-pack game counts and trophies. SETTINGS_SAVE_CREATED
	 * records whether every save up to that point succeeded.
	 */
	static void setDefaultSettings( JgCanvas canvas, boolean firstPlay )
	{		
		createBlankSave();

		// saveGame runs before settingsData is replaced, so its availability flag goes into any
		// previous array, which is then discarded.
		saveGame( canvas, true, false );
		
		Resource.settingsData = new byte[SETTINGS_SIZE];
		
		for( int i = 0; i < SETTINGS_SIZE; i++ )
		{
			Resource.settingsData[i] = 0;
		}

		Resource.settingsData[SETTINGS_AVATAR_BODY] = -1;

		Resource.settingsData[SETTINGS_USE_DEFAULT] = 1;
		
		// No puzzle pack selected by default.
		Resource.settingsData[SETTINGS_ACTIVE_PUZZLE_PACK] = -1;

		// Not yet seen the announcement.
		Resource.settingsData[SETTINGS_THEME_HAWAII_ANNOUNCED] = 0;
		Resource.settingsData[SETTINGS_THEME_CAPITALS_ANNOUNCED] = 0;
		
		Utils.writeIntToBytes( Resource.settingsData, SETTINGS_GAMES_LEFT, NUM_DEFAULT_GAMES );

		// Clearing all values.
		for( int i = 0; i < 10; i++ )
		{
			// Store 5 holds ten entries: keys 0–9 and 10–19 are reset to 0, and keys 20–29 to 30.
			// Store 9 below uses the same layout for a single entry.
			WofProperties.getInstance( 5 ).setIntProperty( i + 0, 0 );
			WofProperties.getInstance( 5 ).setIntProperty( i + 10, 0 );
			WofProperties.getInstance( 5 ).setIntProperty( i + 20, 30 );
		}
		WofProperties.getInstance( 5 ).saveProperties( canvas );

		for( int i = 0; i < 1; i++ )
		{
			WofProperties.getInstance( 9 ).setIntProperty( i + 0, 0 );
			WofProperties.getInstance( 9 ).setIntProperty( i + 10, 0 );
			WofProperties.getInstance( 9 ).setIntProperty( i + 20, 30 );
		}
		WofProperties.getInstance( 9 ).saveProperties( canvas );

		Resource.settingsData[SETTINGS_SAVE_CREATED] = (byte)(saveError ? 0 : 1);
		
		if( !saveError )
		{
			saveSettings( canvas );
		}

		if( firstPlay )
		{
			Utils.writeIntToBytes( Resource.settingsData, SETTINGS_GAMES_LEFT, NUM_DEFAULT_GAMES );

			Utils.writeIntToBytes( Resource.settingsData, SETTINGS_PUZZLES_OFFSET, 0 );
			Utils.writeIntToBytes( Resource.settingsData, SETTINGS_NEXT_OFFSET, 0 );
			
			gameDataOffset = 0;
			nextAvailableGameOffset = 0;
			Resource.settingsData[SETTINGS_NEXT_OFFSET] = 0;

			gamesLeft = 1;

			WofProperties properties = WofProperties.getInstance( 5 );
			for( int j = 0; j < 10; j++ )
			{
				properties.setIntProperty( j + 20, 30 );
				properties.setIntProperty( j + 0, 0 );
				properties.setIntProperty( j + 10, 0 );
				
				// These arrays are not allocated here. The transaction arrays need at least ten
				// slots and the bonus arrays at least one.
				transactionGameDataOffset[j] = 0;
				transactionNextAvailableGameOffset[j] = 0; 
				transactionGamesLeft[j] = 180;
			}

			WofProperties.getInstance( 5 ).saveProperties( canvas );
	
			properties = WofProperties.getInstance( 9 );
			for( int j = 0; j < 1; j++ )
			{
				properties.setIntProperty( j + 20, 30 );
				properties.setIntProperty( j + 0, 0 );
				properties.setIntProperty( j + 10, 0 );
				
				smBonusGameDataOffset[j] = 0;
				smBonusNextAvailableGameOffset[j] = 0; 
				smBonusGamesLeft[j] = 180;
			}

			WofProperties.getInstance( 9 ).saveProperties( canvas );
	
			Resource.settingsData[SETTINGS_SAVE_AVAILABLE] = 0;
			
			if( !saveError )
			{
				saveSettings( canvas );
			}
			
			// Clear trophy settings.
			Resource.trophiesData = new byte[20];
			saveTrophies( canvas );
		}
		
		// Runs on every call, so restoring default settings always restores the seeded
		// leaderboards too.
		setDefaultLeaderboardScores( canvas );
	}
	
	public static void clearAchievementsToPostQueue()
	{
		// Needs the vector created by initStaticGlobals.
		smAchievementsToPost.removeAllElements();
	}
	
	public static boolean HasAchievementsToPost()
	{
		return !smAchievementsToPost.isEmpty();
	}

	/**
	 * Pauses the game; does nothing if it is already paused.
	 */
	void pauseGame(JgCanvas canvas)
	{
		if( !gamePaused )
		{
			SoundHandler.stopSound();
			SoundHandler.pauseMusic();
			
			gamePaused = true;
			redrawAll = true;

			// Soft keys are pushed so that resumeGame can restore them. In multiplayer the pause
			// menu is selected inside its own soft key state.
			SoftkeyRenderer.pushSoftkeys();
			
			if( smMultiplayerGame != null )
			{
				SoftkeyRenderer.setState( SoftkeyRenderer.STATE_MULTIPLAYER_PAUSE_MENU );
			}
			
			MenuHandler.selectMenuItem( MenuHandler.MENU_ITEM_PAUSE_MENU );
			
			if( smMultiplayerGame != null )
			{
				SoftkeyRenderer.setState( SoftkeyRenderer.STATE_GENERAL );
			}
			
			// Saves and removes the active tap region while the pause menu is up; resumeGame pops
			// it back.
			pushTouchTapRegion( canvas );

			// The previous mode is saved only when switching into pause mode, or when the pointer
			// mode was never set up.
			if( !isPointerModeInit || pointerMode != POINTER_PAUSE_MENU_MODE )
			{
				prevPointerMode = pointerMode;
				pointerMode = POINTER_PAUSE_MENU_MODE;
				isPointerModeInit = false;
			}
		}
	}

	/**
	 * Resumes the game if it is paused.
	 */
	static void resumeGame()
	{
		if( gamePaused )
		{
			SoundHandler.resumeMusic();

			gamePaused = false;

			if( smMultiplayerGame != null )
			{
				SoftkeyRenderer.setState( SoftkeyRenderer.STATE_GENERAL );
				// A multiplayer game went on behind the pause menu and set its own soft keys, so
				// those are the ones the pop below turns back on.
				SoftkeyRenderer.pushSoftkeys();
			}			
			
			SoftkeyRenderer.popSoftkeys();
			
			if( smMultiplayerGame != null )
			{
				SoftkeyRenderer.setState( SoftkeyRenderer.STATE_MULTIPLAYER_PAUSE_MENU );
			}

			// Bit 1 requests a full board redraw on the first unpaused paint.
			redrawFlags |= 1;
			// Uses the static canvas; the restored region starts a new wait for release.
			popTouchTapRegion( canvas );
			
			if( pointerMode != prevPointerMode )
			{
				pointerMode = prevPointerMode;
				isPointerModeInit = false;
			}
			
			GameScreen.isWheelSpinSwiping = false;
		}
	}

	/**
	 * Writes the game buffer to store 0 unless an earlier save failed. It then sets
	 * SETTINGS_SAVE_AVAILABLE to 0 when erasing and to 1 otherwise. Settings are written only when
	 * persistSettings is set and the flag changed. The theme event save runs in every case, even
	 * after a save error.
	 */
	public static void	saveGame(JgCanvas canvas, boolean eraseData, boolean persistSettings)
	{
		if( !saveError )
		{
			// Save game data.
			saveError |= !canvas.dataPersistenceSaveToStore( 0, Resource.saveGameData );
		}
		
		// Set availability based on if data is being erased or not.
		if( Resource.settingsData != null )
		{
			byte currentAvailable = Resource.settingsData[SETTINGS_SAVE_AVAILABLE];
			byte newAvailable = (byte) (eraseData ? 0 : 1);
			
			Resource.settingsData[SETTINGS_SAVE_AVAILABLE] = newAvailable;
			
			if( currentAvailable != newAvailable && persistSettings )
			{
				// Only need to overwrite settings if the available flag value has changed. 
				saveSettings( canvas );
			}
		}
		
		ThemeEventManager.saveGame();
	}

	public static boolean savedDataExists()
	{
		// A positive availability byte means a saved game exists; no settings array at all means
		// none does.
		return Resource.settingsData != null && Resource.settingsData[WheelOfFortuneCanvas.SETTINGS_SAVE_AVAILABLE] > 0;
	}
	
	public static void	saveSettings( JgCanvas canvas )
	{
		// Store 1 holds settings. Like every save here, it is skipped once saveError is set, and a
		// failure makes that flag stick.
		if( !saveError )
		{
			// Save settings data.
			saveError |= !canvas.dataPersistenceSaveToStore( 1, Resource.settingsData );
		}
	}

	static void	saveTrophies( JgCanvas canvas ){
		if( !saveError )
		{
			// Trophies and viewedTutorials share property store 6, under keys 0 and 1.
			WofProperties properties = WofProperties.getInstance( 6 );
			properties.setByteArrayProperty( 0, Resource.trophiesData );
			saveError |= !properties.saveProperties( canvas );
		}
	}
	
	public static void	saveTutorials(){
		if( !saveError )
		{
			WofProperties properties = WofProperties.getInstance( 6 );
			properties.setByteArrayProperty( 1, viewedTutorials );
			saveError |= !properties.saveProperties( canvas );
		}
	}

	static void	persistentSaveGame( JgCanvas canvas )
	{
		// Marks the save as available and always writes settings, unlike a plain saveGame with
		// persistSettings false.
		saveGame( canvas, false, false );
		saveSettings( canvas );
	}
	
	public static void drawProgressBar( Graphics g, int value, int maxValue )
	{
	}
	
	public static void drawProgressBar( Graphics g, int value, int maxValue, int x, int y ) 
	{	
	}

	/**
	 * Draws a progress bar frame and fills it with repeated gobs in proportion to value / maxValue.
	 */	
	public static void drawProgressBar( Graphics g, int value, int maxValue, AnimSetResource animSetResource,
																			 int frame, int collisionBoxIndex, int repeatGob, int endGob,
																			 boolean useXY, int x, int y )
	{
		if( useXY )
		{
			animSetResource.paintFrameAtXY( g, frame, x, y );
		}
		else
		{
			animSetResource.paintFrameAtBoundsXY( g, frame );
		}

		Gob[] gobs = animSetResource.animSet.getGobs();
		animSetResource.getCollisionBox( frame, collisionBoxIndex, tempBounds, true );
		
		// With useXY, x is the bar's centre, so the fill starts half the box width to its left.
		// Otherwise the box's own x and the resource's top bound are used.
		int progressX = x - (tempBounds[2] >> 1);

		if( !useXY )
		{
			progressX = tempBounds[0];
		}

		if( !useXY )
		{
			y = animSetResource.bounds[1];
		}

		int barWidth = tempBounds[2];
		Gob repeatSegment = gobs[repeatGob];
		// Counts filled segments plus one for the end piece. Value 50 of 100 on a 120-pixel bar
		// with 10-pixel segments gives 6000 / 100 / 10 + 1 = 7. Six repeats are drawn and the end
		// cap lands 60 pixels in. A value of 0 still draws the end cap.
		int segments = value * barWidth / maxValue / repeatSegment.width + 1;

		for( int i = 1; i < segments; i++ )
		{
			repeatSegment.paint( g, progressX, y, 0 );
			progressX += repeatSegment.width;
		}

		gobs[endGob].paint( g, progressX, y, 0 );
	}
}
