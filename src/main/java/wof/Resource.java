/*
 * Loads, keeps and releases the game's art, text, fonts, audio and saved data as static state
 * shared with the canvas, screens and dialogs. Three step machines, loadInitialResources,
 * loadMenuResources and loadGameResources, each run one step per call and advance their own
 * counter, so a caller can call them repeatedly and draw progress in between; the initial loader
 * reports completion with true, the other two with false. Switching between menu and game goes
 * through the matching release method, which also rewinds the counters. initInGameScreenPositions
 * turns animation boxes and screen size into layout coordinates, and loadRMS reads stored records
 * and returns their byte total.
 */
package wof;

import android.os.Build;

import generated.Anims;
import generated.Gobs;

import javax.microedition.midlet.MIDlet;

import jg.AnimPlayer;
import jg.Gob;
import jg.JgCanvas;
import jg.Resources;

import platform.PlatformInterface;

import screen.ScrollDialogContent;

import touch.TouchManager;
import touch.TouchRegion;

import util.AnimSetResource;
import util.Fireworks;
import util.Language;
import util.Utils;

import wof.wofscreen.AvatarEditDialogContent;
import wof.wofscreen.GameScreen;
import wof.wofscreen.LeaderboardDialogContent;
import wof.wofscreen.MenuDialogContent;
import wof.wofscreen.MenuScreen;

/**
 * Holds only static state and methods; implementing Gobs and Anims brings their constants into
 * scope without qualification.
 */
public class Resource implements Gobs, Anims {

	/**
	 * Computed once, when the class is first initialised, from the Android default display, so
	 * MIDlet.androidActivity must already be set by then; >> 1 halves the width, and the Y divides
	 * before multiplying, so an 854-pixel height gives 170 * 4 = 680.
	 */
	public static final int LOADING_WHEEL_POSITION_X = MIDlet.androidActivity.getWindowManager().getDefaultDisplay()
			.getWidth() >> 1;
	public static final int LOADING_WHEEL_POSITION_Y = MIDlet.androidActivity.getWindowManager().getDefaultDisplay()
			.getHeight() / 5 * 4;

	public static final int LOADING_WHEEL_TEXT_POSITION_X = MIDlet.androidActivity.getWindowManager()
			.getDefaultDisplay().getWidth() >> 1;
	/**
	 * Sits 30 pixels above the bottom edge, e.g. 770 on an 800-pixel display.
	 */
	public static final int LOADING_WHEEL_TEXT_POSITION_Y = MIDlet.androidActivity.getWindowManager()
			.getDefaultDisplay().getHeight() - 30;

	public static final int LOADING_SONY_POSITION_X = MIDlet.androidActivity.getWindowManager().getDefaultDisplay()
			.getWidth() >> 1;
	public static final int LOADING_SONY_POSITION_Y = 170;

	/**
	 * globalStaticReset rebuilds this and sonyAnimSetResource with the same constructor arguments,
	 * so a change here must be mirrored there.
	 */
	public static AnimSetResource progressBarAnimSetResource = new AnimSetResource(296, 3104);

	public static AnimSetResource sonyAnimSetResource = new AnimSetResource(289, 3099);

	/**
	 * Filled by loadNorlaniaLogo during LOAD_INIT_GLOBAL_ART; null before that and after
	 * globalStaticReset.
	 */
	public static Gob norlaniaLogoGob = null;

	/**
	 * Built by loadHelpTextResourcesForSelectedLanguage; null until the menu TEXT step or
	 * loadAllTextResourcesForSelectedLanguage runs.
	 */
	public static String aboutText;
	public static String helpGameModesText;
	public static String helpHowToText;
	public static String helpControlsText;

	/**
	 * loadRMS accepts the stored save only at 312 bytes and the settings only at 206 bytes,
	 * otherwise it applies default settings; settings bytes are read by fixed offset throughout
	 * this class.
	 */
	public static byte[] saveGameData = null;
	public static byte[] settingsData = null;
	public static byte[] trophiesData = null;
	/**
	 * Built-in puzzle data: defaultPuzzleData is resource 2049, transactionPuzzleData has ten
	 * slots filled from 2050 + i only when settings byte 110 + 4 * i is non-zero (slot 9 reads
	 * byte 146), and smBonusPuzzleData holds one slot from 2048.
	 */
	public static byte[] defaultPuzzleData;
	public static byte[][] transactionPuzzleData;
	public static byte[][] smBonusPuzzleData;
	/**
	 * Read from the DOWNLOADED_PUZZLES_ID record by loadRMS when the default puzzles are off; a
	 * null result there forces gamesLeft to 0.
	 */
	public static byte[] downloadedPuzzleData;
	/**
	 * Only read here, in the byte tally of loadRMS; while it is null the GOTD_PUZZLES_ID record is
	 * loaded just to measure its length.
	 */
	public static byte[] gotdData;
	/**
	 * Record ids for the canvas data store and for WofProperties instances; each value from 0 to 9
	 * is used once, so a new id must pick an unused number rather than the next in line.
	 */
	public static final int SAVE_ID = 0;
	public static final int SETTINGS_ID = 1;
	public static final int DOWNLOADED_PUZZLES_ID = 2;
	public static final int GOTD_PUZZLES_ID = 3;

	public static final int PROPS_LEADERBOARD_ID = 4;
	public static final int PROPS_PUZZLE_PACKS = 5;
	public static final int PROPS_BONUS_PACKS = 9;
	public static final int PROPS_MISC_ID = 6;
	/**
	 * Scratch record written and then deleted by the storage probe in LOAD_INIT_RMS.
	 */
	public static final int RMS_AVAILABILITY_CHECK_ID = 7;
	public static final int RMS_ENABLE_CHEATS_ID = 8;
	/**
	 * Storage budget for that probe: LOAD_INIT_RMS writes max(0, 20000 - bytes already stored -
	 * 256) bytes, so 3000 stored bytes give a 16744-byte test record.
	 */
	public static final int RMS_TOTAL_BYTES_TO_CHECK_AVAILABLE = 20000;

	// Steps of loadInitialResources
	public static final int LOAD_INIT_SPLASH = 0;
	/**
	 * Values run in call order; loadInitialResources has no case from 14 upward, so reaching 14
	 * already reports completion.
	 */
	public static final int LOAD_INIT_TEXT = 1;
	public static final int LOAD_FONTS = 2;
	public static final int LOAD_INIT_RMS = 3;
	public static final int LOAD_INIT_GLOBAL_ART = 4;
	public static final int LOAD_STEP_1 = 5;
	public static final int LOAD_STEP_2 = 6;
	public static final int LOAD_STEP_3 = 7;
	public static final int LOAD_STEP_4 = 8;
	public static final int LOAD_STEP_5 = 9;
	public static final int LOAD_STEP_6 = 10;
	public static final int LOAD_STEP_7 = 11;
	public static final int LOAD_INIT_MENU_ART = 12;
	public static final int LOAD_INIT_PLAYER_AVATAR = 13;
	public static final int LOAD_INIT_DONE = 15;

	// Steps of loadGameResources
	public static final int LOAD_GAME_RELEASE = 0;
	/**
	 * Steps 8, 10, 16 and 17 do nothing but still use one call; LOAD_GAME_ANIMS must stay after
	 * every art step because its layout pass measures that art.
	 */
	public static final int LOAD_GAME_GOBS1 = 1;
	public static final int LOAD_GAME_GOBS2 = 2;
	public static final int LOAD_GAME_GOBS3 = 3;
	public static final int LOAD_GAME_GOBS4 = 4;
	public static final int LOAD_GAME_GOBS5 = 5;
	public static final int LOAD_GAME_GOBS6 = 6;
	public static final int LOAD_GAME_GOBS7 = 7;
	public static final int LOAD_GAME_GOBS8 = 8;
	public static final int LOAD_GAME_GOBS9 = 9;
	public static final int LOAD_GAME_GOBS10 = 10;
	public static final int LOAD_GAME_GOBS11 = 11;
	public static final int LOAD_GAME_GOBS12 = 12;
	public static final int LOAD_GAME_GOBS13 = 13;
	public static final int LOAD_GAME_GOBS14 = 14;
	public static final int LOAD_GAME_GOBS15 = 15;
	public static final int LOAD_GAME_GOBS16 = 16;
	public static final int LOAD_GAME_GOBS17 = 17;
	public static final int LOAD_GAME_GOBS18 = 18;
	public static final int LOAD_GAME_GOBS19 = 19;
	public static final int LOAD_GAME_GOBS20 = 20;
	public static final int LOAD_GAME_GOBS21 = 21;
	public static final int LOAD_GAME_GOBS22 = 22;
	public static final int LOAD_GAME_GOBS23 = 23;
	public static final int LOAD_GAME_GOBS24 = 24;
	public static final int LOAD_GAME_ANIMS = 25;
	public static final int LOAD_GAME_AUDIO = 26;
	public static final int LOAD_GAME_DONE = 27;

	// Steps of loadMenuResources
	public static final int LOAD_MENU_RELEASE = 0;
	/**
	 * LOAD_MENU_ART4 through LOAD_MENU_ANIM2 are empty steps that each still use one call.
	 */
	public static final int LOAD_MENU_SAVE = 1;
	public static final int LOAD_MENU_ART1 = 2;
	public static final int LOAD_MENU_ART2 = 3;
	public static final int LOAD_MENU_ART3 = 4;
	public static final int LOAD_MENU_ART4 = 5;
	public static final int LOAD_MENU_ART5 = 6;
	public static final int LOAD_MENU_ANIM1 = 7;
	public static final int LOAD_MENU_ANIM2 = 8;
	public static final int LOAD_MENU_AUDIO = 9;
	public static final int LOAD_MENU_TEXT = 10;
	public static final int LOAD_MENU_TROPHIES = 11;
	public static final int LOAD_MENU_DONE = 12;

	/**
	 * Current step of each loader; only the loader itself advances its counter. globalStaticReset
	 * zeroes all three, releaseGameResources zeroes the game and menu counters, and
	 * releaseMenuResources zeroes only the menu one.
	 */
	public static int loadState = 0;
	public static int loadGameState;
	public static int loadMenuState;

	/**
	 * Set by loadTextResourcesForSelectedLanguage so LOAD_INIT_TEXT can skip a second load when an
	 * earlier prompt already loaded the strings.
	 */
	public static boolean textLoaded = false;
	/**
	 * Main string table bytes; loadHelpTextResourcesForSelectedLanguage reactivates them after
	 * borrowing the help table, so they must be loaded before it runs.
	 */
	public static byte[] textUtfBytes;
	public static byte[] tutorialTextUtfBytes;

	/**
	 * Puts every static of this class back to its initial value so loading can start again from
	 * the splash step; the two splash-time AnimSetResource objects are replaced rather than
	 * unloaded, and fields of WheelOfFortuneCanvas are left as they are.
	 */
	public static void globalStaticReset() {
		progressBarAnimSetResource = new AnimSetResource(296, 3104);

		sonyAnimSetResource = new AnimSetResource(289, 3099);

		norlaniaLogoGob = null;
		textLoaded = false;
		textUtfBytes = null;
		tutorialTextUtfBytes = null;
		aboutText = null;
		helpGameModesText = null;
		helpHowToText = null;
		helpControlsText = null;

		saveGameData = null;
		settingsData = null;
		trophiesData = null;
		defaultPuzzleData = null;
		transactionPuzzleData = null;
		smBonusPuzzleData = null;
		downloadedPuzzleData = null;
		gotdData = null;

		loadState = 0;
		loadGameState = 0;
		loadMenuState = 0;

		enoughAvailableRMS = false;
	}

	/**
	 * Lays out the in-game screen from animation boxes and writes the results into ScreenGlobals,
	 * WheelOfFortuneCanvas, GameScreen and Fireworks statics. It runs at LOAD_GAME_ANIMS, after
	 * the side view (loaded during initial loading), letterboard, category bar, top view and wheel
	 * decoration art are in memory. Bounds arrays are read as x, y, width, height, with centres
	 * taken as x + width / 2.
	 */
	static void initInGameScreenPositions() {
		WheelOfFortuneCanvas canvas = WheelOfFortuneCanvas.canvas;
		int i;
		int totalHeight, totalMinimumHeight;
		int topEssentialMargin, bottomEssentialMargin, topNonessentialMargin, bottomNonessentialMargin;
		int gameplayTopViewTopMargin, gameplayTopViewBottomMargin;
		int topBottomRemainingSpace, topSpace, bottomSpace;

		// Measure essential and full boxes of the side view and letterboard before anything is
		// positioned; the anim player reads here pass false, while those after setBounds below
		// pass true.
		WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.getCollisionBox(2, 7, WheelOfFortuneCanvas.gameplaySideViewEssentialBounds, false);
		WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.getFrameBounds(2, WheelOfFortuneCanvas.gameplaySideViewFullBounds, false);
		canvas.animationGetFrameCollisionBoxesByType(
				WheelOfFortuneCanvas.letterboardEssentialBounds, 3080,
				16, 0, 2);
		canvas
				.animationGetFrameBounds(WheelOfFortuneCanvas.letterBoardGobs,
						3080, 16,
						0,
						WheelOfFortuneCanvas.letterboardFullBounds);

		WheelOfFortuneCanvas.gameplayTopViewAnimPlayerResource.getCollisionBox(0, 3, WheelOfFortuneCanvas.gameplayTopViewEssentialBounds, false);
		WheelOfFortuneCanvas.gameplayTopViewAnimPlayerResource.getCollisionBox(0, 4, WheelOfFortuneCanvas.gameplayTopViewFullBounds, false);

		// totalHeight ends up as the height that may be trimmed, full heights minus essential
		// heights. With a side view of 300 full and 240 essential and a letterboard of 200 and
		// 160, totalHeight is 500 - 400 = 100, and a 480-pixel screen leaves 80 to share. If full
		// and essential heights are equal, totalHeight is 0 and the divisions below throw
		// ArithmeticException.
		totalHeight
				= WheelOfFortuneCanvas.gameplaySideViewFullBounds[3] // side view frame
				+ WheelOfFortuneCanvas.letterboardFullBounds[3] // letterboard frame
				;
		totalMinimumHeight
				= WheelOfFortuneCanvas.gameplaySideViewEssentialBounds[3] // side view frame
				+ WheelOfFortuneCanvas.letterboardEssentialBounds[3] // letterboard frame
				;
		totalHeight -= totalMinimumHeight;
		topBottomRemainingSpace = ScreenGlobals.screenHeight - totalMinimumHeight;

		// Each margin is the gap between an essential box and its full frame; a letterboard
		// essential box starting 20 pixels below its frame gives a top margin of 20.
		topEssentialMargin
				= WheelOfFortuneCanvas.letterboardEssentialBounds[1] - WheelOfFortuneCanvas.letterboardFullBounds[1] // letterboard
				;
		bottomEssentialMargin
				= WheelOfFortuneCanvas.letterboardFullBounds[1] + WheelOfFortuneCanvas.letterboardFullBounds[3] - (WheelOfFortuneCanvas.letterboardEssentialBounds[1] + WheelOfFortuneCanvas.letterboardEssentialBounds[3]) // letterboard
				;

		topNonessentialMargin
				= WheelOfFortuneCanvas.gameplaySideViewEssentialBounds[1] - WheelOfFortuneCanvas.gameplaySideViewFullBounds[1] // side view frame
				;
		bottomNonessentialMargin
				= WheelOfFortuneCanvas.gameplaySideViewFullBounds[1] + WheelOfFortuneCanvas.gameplaySideViewFullBounds[3] - (WheelOfFortuneCanvas.gameplaySideViewEssentialBounds[1] + WheelOfFortuneCanvas.gameplaySideViewEssentialBounds[3]) // side view frame
				;

		gameplayTopViewTopMargin
				= WheelOfFortuneCanvas.gameplayTopViewEssentialBounds[1] - WheelOfFortuneCanvas.gameplayTopViewFullBounds[1];
		gameplayTopViewBottomMargin
				= WheelOfFortuneCanvas.gameplayTopViewFullBounds[1] + WheelOfFortuneCanvas.gameplayTopViewFullBounds[3] - (WheelOfFortuneCanvas.gameplaySideViewEssentialBounds[1] + WheelOfFortuneCanvas.gameplayTopViewEssentialBounds[3]);

		// Spread the space left over on screen proportionally among the margins
		topSpace = topBottomRemainingSpace * topEssentialMargin / totalHeight;
		bottomSpace = topBottomRemainingSpace * bottomEssentialMargin / totalHeight;

		// Margins are multiplied before dividing so integer division loses less; with 80 pixels to
		// share and totalHeight 100, a 20-pixel margin becomes 16. A screen shorter than the
		// essential total makes these shares negative, and only the top nonessential one is
		// clamped to 0 below.
		topNonessentialMargin *= topBottomRemainingSpace; // top nonessential margin
		topNonessentialMargin /= totalHeight;
		bottomNonessentialMargin *= topBottomRemainingSpace;
		bottomNonessentialMargin /= totalHeight;
		gameplayTopViewTopMargin *= topBottomRemainingSpace;
		gameplayTopViewTopMargin /= totalHeight;
		gameplayTopViewBottomMargin *= topBottomRemainingSpace;
		gameplayTopViewBottomMargin /= totalHeight;

		if (topNonessentialMargin < 0) {
			topNonessentialMargin = 0;
		}

		// The letterboard's essential top lands at topSpace, so the essential box's y offset is
		// subtracted from the anchor.
		ScreenGlobals.LETTER_BOARD_Y = topSpace - WheelOfFortuneCanvas.letterboardEssentialBounds[1];

		// The category bar starts below the letterboard's essential box plus its bottom share,
		// e.g. 16 + 160 + 12 = 188.
		ScreenGlobals.CATEGORY_Y = topSpace + WheelOfFortuneCanvas.letterboardEssentialBounds[3] + bottomSpace;

		// The two statements net to CATEGORY_Y + topNonessentialMargin - essential y, which puts
		// the side view's essential top that margin below the category line.
		ScreenGlobals.GAMEPLAY_SIDE_VIEW_Y = -WheelOfFortuneCanvas.gameplaySideViewFullBounds[1]
				+ ScreenGlobals.CATEGORY_Y;
		ScreenGlobals.GAMEPLAY_SIDE_VIEW_Y += topNonessentialMargin + WheelOfFortuneCanvas.gameplaySideViewFullBounds[1] - WheelOfFortuneCanvas.gameplaySideViewEssentialBounds[1];

		// The top view is placed the same way, with its essential top gameplayTopViewTopMargin
		// below the category line.
		ScreenGlobals.GAMEPLAY_TOP_VIEW_Y = -WheelOfFortuneCanvas.gameplayTopViewEssentialBounds[1] + ScreenGlobals.CATEGORY_Y + gameplayTopViewTopMargin;

		WheelOfFortuneCanvas.gameplayPodiumTopShelfY = ScreenGlobals.GAMEPLAY_SIDE_VIEW_Y;

		// Anchors both side-view players at horizontal centre and shelf Y; reads with true from
		// here on come back already placed, as the contestant loop below shows by adding
		// screenWidthHalf only to a false read.
		WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.setBounds(new int[]{ScreenGlobals.screenWidthHalf, WheelOfFortuneCanvas.gameplayPodiumTopShelfY, 0, 0});
		WheelOfFortuneCanvas.gameplaySideViewBackgroundAnimPlayerResource.setBounds(new int[]{ScreenGlobals.screenWidthHalf, WheelOfFortuneCanvas.gameplayPodiumTopShelfY, 0, 0});
		WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.getCollisionBox(2, 8, WheelOfFortuneCanvas.tempBounds, true);
		// Side-view wheel from box 8: centre at x + w/2, outer radius w/2, inner a third of that,
		// spokes h/4 + 2, and pitch the integer ratio w/h, so a 120 by 40 box gives 60, 20, 12 and
		// 3.
		ScreenGlobals.WHEEL_SIDE_VIEW_CENTER_X = WheelOfFortuneCanvas.tempBounds[0] + (WheelOfFortuneCanvas.tempBounds[2] >> 1);
		ScreenGlobals.WHEEL_SIDE_VIEW_CENTER_Y = WheelOfFortuneCanvas.tempBounds[1] + (WheelOfFortuneCanvas.tempBounds[3] >> 1);
		ScreenGlobals.WHEEL_SIDE_VIEW_CENTER_WIDTH = WheelOfFortuneCanvas.tempBounds[2];
		ScreenGlobals.WHEEL_SIDE_VIEW_CENTER_HEIGHT = WheelOfFortuneCanvas.tempBounds[3];
		ScreenGlobals.WHEEL_SIDE_VIEW_SPOKE_HEIGHTS = (WheelOfFortuneCanvas.tempBounds[3] >> 2) + 2;
		ScreenGlobals.WHEEL_SIDE_VIEW_RADIUS_OUTER = (WheelOfFortuneCanvas.tempBounds[2] >> 1);
		ScreenGlobals.WHEEL_SIDE_VIEW_RADIUS_INNER = ScreenGlobals.WHEEL_SIDE_VIEW_RADIUS_OUTER / 3;
		ScreenGlobals.WHEEL_SIDE_VIEW_PERSPECTIVE_PITCH = (WheelOfFortuneCanvas.tempBounds[2] / WheelOfFortuneCanvas.tempBounds[3]);
		// Scoreboard boxes 0 to 2 are copied five ints each, so tempBounds must hold at least
		// five; the second loop rereads the same boxes to keep their bottom edge as the text
		// baseline.
		ScreenGlobals.PODIUM_SCOREBOARD_BOUNDS = new int[3][5];

		for (i = 0; i < 3; i++) {
			WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.getCollisionBox(2, i + 0, WheelOfFortuneCanvas.tempBounds, true);
			System.arraycopy(WheelOfFortuneCanvas.tempBounds, 0, ScreenGlobals.PODIUM_SCOREBOARD_BOUNDS[i], 0, 5);
		}

		ScreenGlobals.PODIUM_SCOREBOARD_TEXT_BASELINES_Y = new int[3];

		for (i = 0; i < 3; i++) {
			WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.getCollisionBox(2, i + 0, WheelOfFortuneCanvas.tempBounds, true);
			ScreenGlobals.PODIUM_SCOREBOARD_TEXT_BASELINES_Y[i] = WheelOfFortuneCanvas.tempBounds[1] + WheelOfFortuneCanvas.tempBounds[3];
		}

		// Letterboard frame boxes of type 0 and 1; the baseline offset is how far below the
		// top-left cell's top the type 1 box starts.
		canvas.animationGetFrameCollisionBoxesByType(WheelOfFortuneCanvas.letterBoardTopLeftCellBounds, 3080, 16, 0, 0);
		canvas.animationGetFrameCollisionBoxesByType(WheelOfFortuneCanvas.tempBoundsShort, 3080, 16, 0, 1);
		WheelOfFortuneCanvas.letterBoardTextBaselineYOffset = WheelOfFortuneCanvas.tempBoundsShort[1] - WheelOfFortuneCanvas.letterBoardTopLeftCellBounds[1];

		// Animation slot 17 is set up before reading the type 3 box, which places the jackpot
		// relative to screen centre and the letterboard; the box from 3103 then centres the
		// jackpot text.
		canvas.animationInitialize(17, 3080, 12);
		canvas.animationGetFrameCollisionBoxesByType(WheelOfFortuneCanvas.tempBoundsShort, 3080, 16, 0, 3);
		ScreenGlobals.JACKPOT_X = ScreenGlobals.screenWidthHalf + WheelOfFortuneCanvas.tempBoundsShort[0];
		ScreenGlobals.JACKPOT_Y = ScreenGlobals.LETTER_BOARD_Y + WheelOfFortuneCanvas.tempBoundsShort[1];
		canvas.animationGetFrameCollisionBoxesByType(WheelOfFortuneCanvas.tempBoundsShort, 3103, 0, 0, 0);
		ScreenGlobals.JACKPOT_TEXT_X = ScreenGlobals.JACKPOT_X + WheelOfFortuneCanvas.tempBoundsShort[0] + (WheelOfFortuneCanvas.tempBoundsShort[2] >> 1);
		ScreenGlobals.JACKPOT_TEXT_Y = ScreenGlobals.JACKPOT_Y + WheelOfFortuneCanvas.tempBoundsShort[1];

		// The category bar is anchored at CATEGORY_Y; its frame height gives CATEGORY_BOTTOM_Y,
		// box 0 the text baseline, box 2 the power bar text x, and box 1, read with true, the
		// power bar bounds.
		WheelOfFortuneCanvas.categoryBarAnimPlayerResource.setBounds(new int[]{ScreenGlobals.screenWidthHalf, ScreenGlobals.CATEGORY_Y, 0, 0});
		WheelOfFortuneCanvas.categoryBarAnimPlayerResource.getFrameBounds(0, WheelOfFortuneCanvas.tempBounds, false);
		ScreenGlobals.CATEGORY_BOTTOM_Y = ScreenGlobals.CATEGORY_Y + WheelOfFortuneCanvas.tempBounds[3];
		WheelOfFortuneCanvas.categoryBarAnimPlayerResource.getCollisionBox(0, 0, WheelOfFortuneCanvas.tempBounds, false);
		WheelOfFortuneCanvas.categoryTextBaselineYOffset = WheelOfFortuneCanvas.tempBounds[1];
		WheelOfFortuneCanvas.categoryBarBounds = new int[]{0, ScreenGlobals.CATEGORY_Y, ScreenGlobals.screenWidth, ScreenGlobals.CATEGORY_BOTTOM_Y - ScreenGlobals.CATEGORY_Y};
		WheelOfFortuneCanvas.categoryBarAnimPlayerResource.getCollisionBox(0, 2, WheelOfFortuneCanvas.tempBounds, false);
		WheelOfFortuneCanvas.powerBarTextXOffset = WheelOfFortuneCanvas.tempBounds[0];
		WheelOfFortuneCanvas.categoryBarAnimPlayerResource.getCollisionBox(0, 1, WheelOfFortuneCanvas.tempBounds, true);
		WheelOfFortuneCanvas.powerBarAnimSetResource.setBounds(WheelOfFortuneCanvas.tempBounds);
		WheelOfFortuneCanvas.swipeAnimPlayerResource.setBounds(new int[]{ScreenGlobals.screenWidthHalf, ScreenGlobals.CATEGORY_BOTTOM_Y, 0, 0});

		// Top-view wheel: outer radius w/2 and inner radius a third of it plus an eighth of that
		// third. For a 240-wide box, outer is 120, inner 40 + 5 = 45 and remainingRadius 75, which
		// the wedge text radii below are cut from.
		WheelOfFortuneCanvas.gameplayTopViewAnimPlayerResource.setBounds(new int[]{ScreenGlobals.screenWidthHalf, ScreenGlobals.GAMEPLAY_TOP_VIEW_Y, 0, 0});
		WheelOfFortuneCanvas.gameplayTopViewAnimPlayerResource.getCollisionBox(0, 5, WheelOfFortuneCanvas.tempBounds, true);
		ScreenGlobals.WHEEL_TOP_VIEW_CENTER_X = WheelOfFortuneCanvas.tempBounds[0] + (WheelOfFortuneCanvas.tempBounds[2] >> 1);
		ScreenGlobals.WHEEL_TOP_VIEW_CENTER_Y = WheelOfFortuneCanvas.tempBounds[1] + (WheelOfFortuneCanvas.tempBounds[3] >> 1);
		ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_OUTER = WheelOfFortuneCanvas.tempBounds[2] >> 1;
		ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_INNER = ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_OUTER / 3;
		ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_INNER += ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_INNER >> 3;
		int remainingRadius = ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_OUTER - ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_INNER;

		int tmpNextRadius = 0;

		// Four-character text steps by 75 / 4 = 18 less 18 >> 3 = 2, so 16, starting at 45 + 16 =
		// 61; five-character text steps by 15 - 1 = 14 from 59.
		ScreenGlobals.WEDGE_TEXT_NEXT_RADIUS_4_CHARS = remainingRadius / 4;
		tmpNextRadius = ScreenGlobals.WEDGE_TEXT_NEXT_RADIUS_4_CHARS >> 3;
		ScreenGlobals.WEDGE_TEXT_NEXT_RADIUS_4_CHARS -= tmpNextRadius;
		ScreenGlobals.WEDGE_TEXT_START_RADIUS_4_CHARS = ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_INNER + ScreenGlobals.WEDGE_TEXT_NEXT_RADIUS_4_CHARS;

		ScreenGlobals.WEDGE_TEXT_NEXT_RADIUS_5_CHARS = remainingRadius / 5;
		tmpNextRadius = ScreenGlobals.WEDGE_TEXT_NEXT_RADIUS_5_CHARS / 12;
		ScreenGlobals.WEDGE_TEXT_NEXT_RADIUS_5_CHARS -= tmpNextRadius;
		ScreenGlobals.WEDGE_TEXT_START_RADIUS_5_CHARS = ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_INNER + ScreenGlobals.WEDGE_TEXT_NEXT_RADIUS_5_CHARS;

		// Each step table starts with 0 so the first character sits at the start radius. With
		// remainingRadius 75, bankrupt gets 9 less 1 = 8, a start of 53 and steps 0, 10, 8, 8, 8,
		// 7, 6, 6.
		tmpNextRadius = remainingRadius / 8;
		tmpNextRadius -= tmpNextRadius >> 3;
		ScreenGlobals.WEDGE_TEXT_START_RADIUS_BANKRUPT = tmpNextRadius;
		ScreenGlobals.WEDGE_TEXT_START_RADIUS_BANKRUPT += ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_INNER;
		ScreenGlobals.WEDGE_TEXT_NEXT_RADIUS_BANKRUPT = new int[]{
				0,
				tmpNextRadius + (tmpNextRadius / 3),
				tmpNextRadius + (tmpNextRadius >> 4),
				tmpNextRadius,
				tmpNextRadius - (tmpNextRadius >> 4),
				tmpNextRadius - (tmpNextRadius >> 3),
				tmpNextRadius - (tmpNextRadius >> 2),
				tmpNextRadius - (tmpNextRadius >> 2),
		};

		// Lose-a-turn with remainingRadius 75: 12 less 3 gives 9, start 9 + 4 + 45 = 58, steps 0,
		// 9, 11, 9, 8, 8.
		tmpNextRadius = remainingRadius / 6;
		tmpNextRadius -= tmpNextRadius >> 2;
		ScreenGlobals.WEDGE_TEXT_START_RADIUS_LOSE_A_TURN = tmpNextRadius + (tmpNextRadius >> 1);
		ScreenGlobals.WEDGE_TEXT_START_RADIUS_LOSE_A_TURN += ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_INNER;
		ScreenGlobals.WEDGE_TEXT_NEXT_RADIUS_LOSE_A_TURN = new int[]{
				0,
				tmpNextRadius,
				tmpNextRadius + (tmpNextRadius >> 2),
				tmpNextRadius,
				tmpNextRadius - (tmpNextRadius >> 3),
				tmpNextRadius - (tmpNextRadius >> 3),
		};

		// One million with remainingRadius 75: 75 / 8 = 9, start 4 + 45 = 49, steps 0, 7, 9, 9, 9,
		// 9, 9, 7.
		tmpNextRadius = remainingRadius / 8;
		ScreenGlobals.WEDGE_TEXT_START_RADIUS_ONE_MILLION = tmpNextRadius / 2;
		ScreenGlobals.WEDGE_TEXT_START_RADIUS_ONE_MILLION += ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_INNER;
		ScreenGlobals.WEDGE_TEXT_NEXT_RADIUS_ONE_MILLION = new int[]{
				0,
				tmpNextRadius - (tmpNextRadius / 4),
				tmpNextRadius,
				tmpNextRadius,
				tmpNextRadius,
				tmpNextRadius,
				tmpNextRadius,
				tmpNextRadius - (tmpNextRadius / 4),
		};

		// Jackpot with remainingRadius 75: 75 / 16 = 4 plus 1 gives 5, start 50, steps 0, 8, 5,
		// then 4 eleven times and 3 twice.
		tmpNextRadius = remainingRadius / 16;
		tmpNextRadius += tmpNextRadius >> 2;
		ScreenGlobals.WEDGE_TEXT_START_RADIUS_JACKPOT = tmpNextRadius;
		ScreenGlobals.WEDGE_TEXT_START_RADIUS_JACKPOT += ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_INNER;
		ScreenGlobals.WEDGE_TEXT_NEXT_RADIUS_JACKPOT = new int[]{
				0,
				tmpNextRadius + (tmpNextRadius / 2) + (tmpNextRadius / 4),
				tmpNextRadius,
				tmpNextRadius - (tmpNextRadius / 3),
				tmpNextRadius - (tmpNextRadius / 3),
				tmpNextRadius - (tmpNextRadius / 3),
				tmpNextRadius - (tmpNextRadius / 3),
				tmpNextRadius - (tmpNextRadius / 3),
				tmpNextRadius - (tmpNextRadius / 3),
				tmpNextRadius - (tmpNextRadius / 3),
				tmpNextRadius - (tmpNextRadius / 3),
				tmpNextRadius - (tmpNextRadius / 3),
				tmpNextRadius - (tmpNextRadius / 3),
				tmpNextRadius - (tmpNextRadius / 3),
				tmpNextRadius - (tmpNextRadius / 2),
				tmpNextRadius - (tmpNextRadius / 2),
		};

		// Mystery text reuses the five-character spacing.
		ScreenGlobals.WEDGE_TEXT_START_RADIUS_MYSTERY = ScreenGlobals.WEDGE_TEXT_START_RADIUS_5_CHARS;
		ScreenGlobals.WEDGE_TEXT_NEXT_RADIUS_MYSTERY = ScreenGlobals.WEDGE_TEXT_NEXT_RADIUS_5_CHARS;

		// These radii divide before multiplying: with outer 120 and remaining 75, wild is 120 - 21
		// - 3 = 96, mystery 120 - 15 + 1 = 106, jackpot 99 and free play 120 - 18 = 102.
		ScreenGlobals.WEDGE_SPECIAL_START_RADIUS_WILD = ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_OUTER - (remainingRadius / 10 * 3) - 3;
		ScreenGlobals.WEDGE_SPECIAL_START_RADIUS_MYSTERY = ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_OUTER - (remainingRadius / 13 * 3) + 3 - 2;
		ScreenGlobals.WEDGE_SPECIAL_START_RADIUS_JACKPOT = ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_OUTER - (remainingRadius / 10 * 3);
		ScreenGlobals.WEDGE_SPECIAL_START_RADIUS_FREEPLAY = ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_OUTER - (remainingRadius / 11 * 3);

		// Ticker and bonus-card boxes are written into arrays ScreenGlobals already holds, so
		// those arrays must exist before this runs; the bonus message radius is outer less a
		// quarter of the remaining, 120 - 18 = 102.
		WheelOfFortuneCanvas.gameplayTopViewAnimPlayerResource.getCollisionBox(0, 0, ScreenGlobals.TICKER_TOP_VIEW_BOUNDS_LEFT, true);
		WheelOfFortuneCanvas.gameplayTopViewAnimPlayerResource.getCollisionBox(0, 1, ScreenGlobals.TICKER_TOP_VIEW_BOUNDS_MIDDLE, true);
		WheelOfFortuneCanvas.gameplayTopViewAnimPlayerResource.getCollisionBox(0, 2, ScreenGlobals.TICKER_TOP_VIEW_BOUNDS_RIGHT, true);
		WheelOfFortuneCanvas.gameplayTopViewAnimPlayerResource.getCollisionBox(8, 6, ScreenGlobals.TICKER_TOP_VIEW_BOUNDS_BONUS, true);
		WheelOfFortuneCanvas.gameplayTopViewAnimPlayerResource.getCollisionBox(8, 7, ScreenGlobals.BONUS_CARD_LOCATION_SMALL, true);
		ScreenGlobals.WEDGE_TEXT_START_RADIUS_BONUS_MESSAGE = ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_OUTER - (remainingRadius / 4);

		// Contestant boxes 10 to 12 are read with false, so the screen centre is added by hand;
		// all three stand on the shelf, and bubble boxes 13 to 15 are read with true and used as
		// they come.
		for (i = 0; i < 3; i++) {
			WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.getCollisionBox(2, i + 10, WheelOfFortuneCanvas.tempBounds, false);
			WheelOfFortuneCanvas.contestantGameplayXPositions[i] = WheelOfFortuneCanvas.tempBounds[0] + (WheelOfFortuneCanvas.tempBounds[2] >> 1) + ScreenGlobals.screenWidthHalf;
			WheelOfFortuneCanvas.contestantGameplayYPositions[i] = WheelOfFortuneCanvas.gameplayPodiumTopShelfY;
			WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.getCollisionBox(2, i + 13, WheelOfFortuneCanvas.tempBounds, true);
			WheelOfFortuneCanvas.contestantGameplayTextBubbleXPositions[i] = WheelOfFortuneCanvas.tempBounds[0];
			WheelOfFortuneCanvas.contestantGameplayTextBubbleYPositions[i] = WheelOfFortuneCanvas.tempBounds[1];
		}

		// The bonus player stands at the horizontal centre and bottom edge of box 10 in side-view
		// animation 3.
		WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.getCollisionBox(3, 10, WheelOfFortuneCanvas.tempBounds, true);
		ScreenGlobals.BONUS_PLAYER_X = WheelOfFortuneCanvas.tempBounds[0] + (WheelOfFortuneCanvas.tempBounds[2] >> 1);
		ScreenGlobals.BONUS_PLAYER_Y = WheelOfFortuneCanvas.tempBounds[1] + WheelOfFortuneCanvas.tempBounds[3];

		// The MAX values are spans, not coordinates: contestants at x 60 and 420 give a minimum of
		// 60 and a span of 360, and the vertical span runs from the category bar's bottom to the
		// shelf.
		ScreenGlobals.FIREWORKS_MIN_X = WheelOfFortuneCanvas.contestantGameplayXPositions[0];
		ScreenGlobals.FIREWORKS_MAX_X = WheelOfFortuneCanvas.contestantGameplayXPositions[2] - WheelOfFortuneCanvas.contestantGameplayXPositions[0];
		ScreenGlobals.FIREWORKS_MIN_Y = ScreenGlobals.CATEGORY_BOTTOM_Y;
		ScreenGlobals.FIREWORKS_MAX_Y = WheelOfFortuneCanvas.gameplayPodiumTopShelfY - ScreenGlobals.CATEGORY_BOTTOM_Y;

		Fireworks.graphicsClipRegion = new int[]{0, ScreenGlobals.CATEGORY_Y, ScreenGlobals.screenWidth, WheelOfFortuneCanvas.gameplayPodiumTopShelfY - ScreenGlobals.CATEGORY_Y};

		// The big bonus card is twice the small card's width, centred, and rises 2 * height above
		// the category bar's bottom. With a 40 by 30 card, half width 240 and the bar bottom at
		// 200, it spans x 200 to 280 and y 140 to 200; corners run clockwise from top left.
		int BONUS_CARD_START_Y = ScreenGlobals.CATEGORY_BOTTOM_Y;
		int BONUS_CARD_WIDTH = ScreenGlobals.BONUS_CARD_LOCATION_SMALL[2];
		int BONUS_CARD_HEIGHT = ScreenGlobals.BONUS_CARD_LOCATION_SMALL[3];
		int BONUS_CARD_LEFT = ScreenGlobals.screenWidthHalf - BONUS_CARD_WIDTH;
		int BONUS_CARD_RIGHT = ScreenGlobals.screenWidthHalf + BONUS_CARD_WIDTH;
		BONUS_CARD_START_Y -= 2 * BONUS_CARD_HEIGHT;
		int BONUS_CARD_FINAL_LEFT = ScreenGlobals.BONUS_CARD_LOCATION_SMALL[0];
		int BONUS_CARD_FINAL_RIGHT = ScreenGlobals.BONUS_CARD_LOCATION_SMALL[0] + ScreenGlobals.BONUS_CARD_LOCATION_SMALL[2];
		int BONUS_CARD_FINAL_TOP = ScreenGlobals.BONUS_CARD_LOCATION_SMALL[1];
		int BONUS_CARD_FINAL_BOTTOM = ScreenGlobals.BONUS_CARD_LOCATION_SMALL[1] + ScreenGlobals.BONUS_CARD_LOCATION_SMALL[3];

		ScreenGlobals.BONUS_CARD_BIG = new int[][]{
				{BONUS_CARD_LEFT, BONUS_CARD_START_Y},
				{BONUS_CARD_RIGHT, BONUS_CARD_START_Y},
				{BONUS_CARD_RIGHT, ScreenGlobals.CATEGORY_BOTTOM_Y},
				{BONUS_CARD_LEFT, ScreenGlobals.CATEGORY_BOTTOM_Y},
		};

		// Text sits one card height above the bar bottom plus fh/8 + (fh/2 - fh/4); a 16-pixel
		// font gives 2 + 4, so 200 - 30 + 6 = 176.
		int fontHeight = FontHandler.getFontHeight(0);
		ScreenGlobals.BONUS_CARD_TEXT_Y = ScreenGlobals.CATEGORY_BOTTOM_Y
				- BONUS_CARD_HEIGHT
				+ (fontHeight >> 3)
				+ ((fontHeight >> 1) - (fontHeight >> 2))
				;

		ScreenGlobals.BONUS_CARD_SMALL = new int[][]{
				{BONUS_CARD_FINAL_LEFT, BONUS_CARD_FINAL_TOP},
				{BONUS_CARD_FINAL_RIGHT, BONUS_CARD_FINAL_TOP},
				{BONUS_CARD_FINAL_RIGHT, BONUS_CARD_FINAL_BOTTOM},
				{BONUS_CARD_FINAL_LEFT, BONUS_CARD_FINAL_BOTTOM},
		};

		// The unfolding corners widen by w/8 + w/16 (5 + 2 = 7 for width 40); the unfolded corners
		// widen by w/8 and rise by one card height.
		int shiftBonusCardX = BONUS_CARD_WIDTH >> 3;
		shiftBonusCardX += BONUS_CARD_WIDTH >> 4;
		ScreenGlobals.BONUS_CARD_UNFOLDING_TOP_LEFT = new int[]{BONUS_CARD_LEFT - shiftBonusCardX, BONUS_CARD_START_Y};
		ScreenGlobals.BONUS_CARD_UNFOLDING_TOP_RIGHT = new int[]{BONUS_CARD_RIGHT + shiftBonusCardX, BONUS_CARD_START_Y};

		shiftBonusCardX = BONUS_CARD_WIDTH >> 3;
		int shiftBonusCardY = BONUS_CARD_HEIGHT;
		ScreenGlobals.BONUS_CARD_UNFOLDED_TOP_LEFT = new int[]{BONUS_CARD_LEFT - shiftBonusCardX, BONUS_CARD_START_Y - shiftBonusCardY};
		ScreenGlobals.BONUS_CARD_UNFOLDED_TOP_RIGHT = new int[]{BONUS_CARD_RIGHT + shiftBonusCardX, BONUS_CARD_START_Y - shiftBonusCardY};

		// The picked-up wedge is a four-corner shape centred at a quarter of screen height. Box
		// type 1 gives the bottom half-width and, with its y plus an eighth, the bottom offset
		// once the type 0 box's y is subtracted; type 0 then gives the top half-width w/2 + w/8
		// and, negated, the wild card's lift of one and a half times its y.
		WheelOfFortuneCanvas.wheelDecorationSpecialAnimSet.getFrameCollisionBoxesByType(208, 0, WheelOfFortuneCanvas.tempBounds, 1);
		int wedgeX0 = WheelOfFortuneCanvas.tempBounds[2] >> 1; // Subtracted from / added to center X
		int wedgeY0 = WheelOfFortuneCanvas.tempBounds[1] + (WheelOfFortuneCanvas.tempBounds[1] >> 3); // Added to center Y
		WheelOfFortuneCanvas.wheelDecorationSpecialAnimSet.getFrameCollisionBoxesByType(208, 0, WheelOfFortuneCanvas.tempBounds, 0);
		wedgeY0 -= WheelOfFortuneCanvas.tempBounds[1];

		int wedgeX1 = (WheelOfFortuneCanvas.tempBounds[2] >> 1) + (WheelOfFortuneCanvas.tempBounds[2] >> 3);
		int wedgeY1 = -WheelOfFortuneCanvas.tempBounds[1];

		int centerX = (ScreenGlobals.screenWidthHalf);
		int centerY = (ScreenGlobals.screenHeightHalf >> 1);

		GameScreen.WEDGE_PICKED_UP_BOTTOM_LEFT = new int[]{centerX - wedgeX0, centerY + wedgeY0};
		GameScreen.WEDGE_PICKED_UP_TOP_LEFT = new int[]{centerX - wedgeX1, centerY};
		GameScreen.WEDGE_PICKED_UP_BOTTOM_RIGHT = new int[]{centerX + wedgeX0, centerY + wedgeY0};
		GameScreen.WEDGE_PICKED_UP_TOP_RIGHT = new int[]{centerX + wedgeX1, centerY};
		GameScreen.WILD_CARD_PICKED_UP_POS = new int[]{centerX, centerY + wedgeY1 + (wedgeY1 >> 1)};

		GameScreen.SPECIAL_END = new int[][]{
				{WheelOfFortuneCanvas.contestantGameplayXPositions[0], WheelOfFortuneCanvas.contestantGameplayYPositions[0]},
				{WheelOfFortuneCanvas.contestantGameplayXPositions[1], WheelOfFortuneCanvas.contestantGameplayYPositions[1]},
				{WheelOfFortuneCanvas.contestantGameplayXPositions[2], WheelOfFortuneCanvas.contestantGameplayYPositions[2]},
		};

		int roundIntroHeight = FontHandler.getFontHeight(9);
		ScreenGlobals.ROUND_INTRO_TEXT_Y1 = ScreenGlobals.ROUND_INTRO_Y - roundIntroHeight;
		ScreenGlobals.ROUND_INTRO_TEXT_Y2 = ScreenGlobals.ROUND_INTRO_Y;

		// tempBounds still holds the type 0 wedge box read above, so this line must stay after
		// those reads.
		GameScreen.selectionBar2Height = WheelOfFortuneCanvas.tempBounds[3] - 1;
	}

	/**
	 * Reloads strings and built-in puzzle data, then resets settings and tutorials to defaults, so
	 * progress held in settingsData is replaced. settingsData must be loaded with at least 147
	 * bytes, since the pack loop reads up to byte 146.
	 */
	public static void loadAllTextResourcesForSelectedLanguage(JgCanvas canvas) {
		Resource.loadTextResourcesForSelectedLanguage(canvas);
		Resource.loadHelpTextResourcesForSelectedLanguage(canvas);

		Resource.defaultPuzzleData = Resources.getBytes(2049);

		if (transactionPuzzleData == null) {
			transactionPuzzleData = new byte[10][];
		}

		// Same pack rule as loadRMS: a zero settings byte leaves the slot null, which also clears
		// a pack loaded earlier.
		for (int i = 0; i < 10; i++) {

			if (settingsData[110 + (4 * i)] != 0) {
				transactionPuzzleData[i] = Resources.getBytes(2050 + i);
			} else {
				transactionPuzzleData[i] = null;
			}
		}

		loadBonusPuzzlePacks();

		resetGame();
		resetTutorials();
	}

	/**
	 * Fills the 36 avatarPackGobs slots for one pack in fixed ranges: 0-4 and 5-9 recoloured
	 * bodies, 10-14 accessories, 15-19 recoloured beards, 20-27 plain hair gobs, and 28-31 and
	 * 32-35 recoloured hair. avgIndex starts at -1 and is raised before each copy. Colours are
	 * picked at random, so loading the same pack twice can give different colours.
	 */
	public static void loadAvatarPackResources(int pack) {
		int avgIndex = -1;
		int transformIndex;
		int res;

		if (WheelOfFortuneCanvas.avatarPackGobs == null) {
			WheelOfFortuneCanvas.avatarPackGobs = new Gob[36];
		}

		for (int i = 0; i < 5; i++) {
			avgIndex++;

			// This loop draws from the second block of AVATAR_BODY_COLORS entries in
			// BODY_TRANSFORMS and the next loop from the first; each pack owns five items starting
			// at 5 + pack * 5.
			transformIndex = Avatar.AVATAR_BODY_COLORS * 1 + Utils.getRandom(Avatar.AVATAR_BODY_COLORS);

			short[] colours = null;
			colours = Avatar.BODY_TRANSFORMS[transformIndex];

			Utils.arrayCopy(Avatar.getBodyTransform(WheelOfFortuneCanvas.canvas,
					1, 5 + (pack * 5) + i, colours[0], colours[1], colours[2], colours[3], colours[4], 0),
					0, WheelOfFortuneCanvas.avatarPackGobs, avgIndex, avgIndex);
		}

		for (int i = 0; i < 5; i++) {
			avgIndex++;
			transformIndex = Avatar.AVATAR_BODY_COLORS * 0 + Utils.getRandom(Avatar.AVATAR_BODY_COLORS);

			short[] colours = null;
			colours = Avatar.BODY_TRANSFORMS[transformIndex];

			Utils.arrayCopy(Avatar.getBodyTransform(WheelOfFortuneCanvas.canvas,
					0, 5 + (pack * 5) + i, colours[0], colours[1], colours[2], colours[3], colours[4], 0),
					0, WheelOfFortuneCanvas.avatarPackGobs, avgIndex, avgIndex);
		}

		// Pack 2, for example, takes accessory resources 247 to 251.
		int accessoryBase = 237 + (pack * 5);

		for (int i = 0; i < 5; i++) {
			avgIndex++;
			Utils.arrayCopy(
					Resources.getGobs(accessoryBase + i), 0, WheelOfFortuneCanvas.avatarPackGobs, avgIndex, avgIndex);
		}

		for (int i = 0; i < 5; i++) {
			avgIndex++;
			transformIndex = Utils.getRandom(Avatar.AVATAR_HAIR_COLORS);
			Utils.arrayCopy(
					Avatar.getBeardTransform(
							5 + (pack * 5) + i,
							Avatar.HAIR_TRANSFORMS[transformIndex][0], Avatar.HAIR_TRANSFORMS[transformIndex][1],
							Avatar.HAIR_TRANSFORMS[transformIndex][2], Avatar.HAIR_TRANSFORMS[transformIndex][3], Avatar.HAIR_TRANSFORMS[transformIndex][4], 0),
					0, WheelOfFortuneCanvas.avatarPackGobs, avgIndex, avgIndex);
		}

		// The base works out to 127, so pack 2 takes resources 143 to 150, eight per pack.
		int prevFemHair = 118;

		prevFemHair += 7 + 2;
		for (int i = 0; i < 8; i++) {
			avgIndex++;
			res = prevFemHair + (pack * 8) + i;
			Utils.arrayCopy(Resources.getGobs(res), 0, WheelOfFortuneCanvas.avatarPackGobs, avgIndex, avgIndex);
		}

		// Hair items run four per pack from 12 + pack * 4; only the first three colour values are
		// passed, the rest are 0.
		for (int i = 0; i < 4; i++) {
			avgIndex++;
			transformIndex = Utils.getRandom(Avatar.AVATAR_HAIR_COLORS);
			Utils.arrayCopy(
					Avatar.getHairTransform(1, 12 + (pack * 4) + i,
							Avatar.HAIR_TRANSFORMS[transformIndex][0], Avatar.HAIR_TRANSFORMS[transformIndex][1],
							Avatar.HAIR_TRANSFORMS[transformIndex][2], 0, 0, 0),
					0, WheelOfFortuneCanvas.avatarPackGobs, avgIndex, avgIndex);
		}

		for (int i = 0; i < 4; i++) {
			avgIndex++;
			transformIndex = Utils.getRandom(Avatar.AVATAR_HAIR_COLORS);
			Utils.arrayCopy(
					Avatar.getHairTransform(0, 12 + (pack * 4) + i,
							Avatar.HAIR_TRANSFORMS[transformIndex][0], Avatar.HAIR_TRANSFORMS[transformIndex][1],
							Avatar.HAIR_TRANSFORMS[transformIndex][2], 0, 0, 0),
					0, WheelOfFortuneCanvas.avatarPackGobs, avgIndex, avgIndex);
		}
	}

	/**
	 * Allocates the one-slot array once and fills slot 0 from resource 2048 on every call; indexes
	 * without a case are left as they are.
	 */
	public static void loadBonusPuzzlePacks() {
		if (smBonusPuzzleData == null) {
			smBonusPuzzleData = new byte[1][];
		}

		for (int i = 0; i < 1; i++) {

			switch (i) {
				case 0:
					smBonusPuzzleData[i] = Resources.getBytes(2048);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Loads the side-view players and animation resource 3079 with its lock set; this runs in
	 * LOAD_STEP_3 and releaseGameResources does not unload these, so initInGameScreenPositions can
	 * measure the side view on each game load.
	 */
	static void loadGamePlayArea(JgCanvas canvas) {
		WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.loadResources();
		WheelOfFortuneCanvas.gameplaySideViewBackgroundAnimPlayerResource.loadResources();

		canvas.animationLoadResource(3079);
		canvas.animationLockResource(3079, true);
	}

	/**
	 * Runs one game-loading step per call and returns true while a step ran; once loadGameState
	 * passes LOAD_GAME_AUDIO it returns false without advancing, so callers loop until false. With
	 * fromConstructor set, step 0 first drops menu assets, frees canvas animations and restores
	 * the avatar animation.
	 */
	public static boolean loadGameResources(JgCanvas canvas, boolean fromConstructor) {
		switch (loadGameState) {
			case LOAD_GAME_RELEASE:
				if (fromConstructor) {
					releaseMenuResources();
					canvas.animationFree();
					reloadGlobalAnims(canvas);
				}

				// Settings are saved at this step only while settings byte 10 is 0.
				if (Resource.settingsData[10] == 0) {
					WheelOfFortuneCanvas.saveSettings(canvas);
				}

				break;
			case LOAD_GAME_GOBS1: {
				WheelOfFortuneCanvas.wheelDecorationGobs = Resources.getGobs(312);
				WheelOfFortuneCanvas.bonusWheelDecorationGobs = Resources.getGobs(313);
				break;
			}
			case LOAD_GAME_GOBS2: {
				WheelOfFortuneCanvas.wheelDecorationSpecialGobs = Resources.getGobs(314);
				break;
			}
			case LOAD_GAME_GOBS3: {
				// The anim set is given the gobs loaded in the previous step, so these two steps
				// must keep their order.
				WheelOfFortuneCanvas.wheelDecorationSpecialAnimSet = Resources.getAnimSet(3122);
				WheelOfFortuneCanvas.wheelDecorationSpecialAnimSet.setGobs(WheelOfFortuneCanvas.wheelDecorationSpecialGobs);
				break;
			}
			case LOAD_GAME_GOBS4: {
				// Loads letterboard resource 3080 and sets up animation slots 7, 8, 9, 13 and 14,
				// slot 7 at frame 5; the layout pass reads 3080 boxes, so this step must come
				// before it.
				WheelOfFortuneCanvas.letterBoardGobs = Resources.getGobs(269);
				canvas.animationLoadResource(3080);
				canvas.animationInitialize(7, 3080, 2);
				canvas.animationSetFrameIndex(7, 5);
				canvas.animationInitialize(8, 3080, 2);
				canvas.animationInitialize(9, 3080, 4);
				canvas.animationInitialize(13, 3080, 4);
				canvas.animationInitialize(14, 3080, 0);
				break;
			}

			case LOAD_GAME_GOBS5: {

				FontHandler.loadGameFonts();
				break;
			}

			case LOAD_GAME_GOBS6: {
				WheelOfFortuneCanvas.freePlayGobs = Resources.getGobs(306);
				break;
			}
			case LOAD_GAME_GOBS7: {
				WheelOfFortuneCanvas.wildCardGobs = Resources.getGobs(315);
				break;
			}
			case LOAD_GAME_GOBS8: {
				break;
			}
			case LOAD_GAME_GOBS9: {

				// Each frame set is loaded and its gobs then get a texture id from the platform
				// layer; the back and top players wrap the green and blue sets, while the white
				// set is only loaded here.
				WheelOfFortuneCanvas.letterBoardFrameBlue.loadResources();
				PlatformInterface.SetGobsTextureId(WheelOfFortuneCanvas.letterBoardFrameBlue.animSet.gobs);
				WheelOfFortuneCanvas.letterBoardFrameWhite.loadResources();
				PlatformInterface.SetGobsTextureId(WheelOfFortuneCanvas.letterBoardFrameWhite.animSet.gobs);
				WheelOfFortuneCanvas.letterBoardFrameGreen.loadResources();
				PlatformInterface.SetGobsTextureId(WheelOfFortuneCanvas.letterBoardFrameGreen.animSet.gobs);

				// Set Main frames
				WheelOfFortuneCanvas.letterBoardBack = new AnimPlayer(WheelOfFortuneCanvas.letterBoardFrameGreen.animSet);
				WheelOfFortuneCanvas.letterBoardBack.setAnimIndex(0);

				WheelOfFortuneCanvas.letterBoardTop = new AnimPlayer(WheelOfFortuneCanvas.letterBoardFrameBlue.animSet);
				WheelOfFortuneCanvas.letterBoardTop.setAnimIndex(0);

				break;
			}

			case LOAD_GAME_GOBS10: {
				break;
			}
			case LOAD_GAME_GOBS11: {
				WheelOfFortuneCanvas.roundIntroTextAnimPlayer.loadResources();
				break;
			}

			case LOAD_GAME_GOBS12: {
				WheelOfFortuneCanvas.millionDollarGobs = Resources.getGobs(307);
				break;
			}
			case LOAD_GAME_GOBS13: {
				WheelOfFortuneCanvas.interfaceAccessoryGobs = Resources.getGobs(295);
				break;
			}
			case LOAD_GAME_GOBS14: {
				// font for the jackpot number
				canvas.animationLoadResource(3103);
				canvas.animationInitialize(54, 3103, 0);
				break;
			}
			case LOAD_GAME_GOBS15:
				WheelOfFortuneCanvas.swipeAnimPlayerResource.loadResources();
				WheelOfFortuneCanvas.swipeAnimPlayerResource.setAnimIndex(0);

				break;
			case LOAD_GAME_GOBS16: {
				break;
			}
			case LOAD_GAME_GOBS17: {
				break;
			}
			case LOAD_GAME_GOBS18: {
				WheelOfFortuneCanvas.categoryBarAnimPlayerResource.loadResources();
				break;
			}
			case LOAD_GAME_GOBS19: {
				WheelOfFortuneCanvas.categoryBarAnimPlayerResource.loadResources();

				break;
			}
			case LOAD_GAME_GOBS20: {
				WheelOfFortuneCanvas.powerBarAnimSetResource.loadResources();
				break;
			}
			case LOAD_GAME_GOBS21: {
				WheelOfFortuneCanvas.gameplayTopViewAnimPlayerResource.loadResources();
				break;
			}
			case LOAD_GAME_GOBS22: {
				WheelOfFortuneCanvas.tickersTopViewAnimSetResource.loadResources();
				break;
			}

			case LOAD_GAME_GOBS23: {
				WheelOfFortuneCanvas.tickersTopViewBonusAnimSetResource.loadResources();
			}
			break;

			case LOAD_GAME_GOBS24: {
				WheelOfFortuneCanvas.textBubbleAnimPlayerResource.loadResources();
				WheelOfFortuneCanvas.textBubbleAnimPlayerResource.setAnimIndex(1);
				break;
			}
			// Layout runs only now that every art step has loaded what it measures; the solve
			// selector is reset for the new game.
			case LOAD_GAME_ANIMS: {
				initInGameScreenPositions();
				GameScreen.solveSelectorState = 0;
				break;
			}
			case LOAD_GAME_AUDIO: {

				// Sound is skipped on these devices
				if (!(Build.DEVICE.equals("calgary") || Build.DEVICE.equals("heroc") || Build.DEVICE.equals("SGH-T939"))) {
					SoundHandler.loadGameAudio();
				}

				break;
			}
			default: {
				return false;
			}
		}

		// The counter rises only after a step that ran; the default branch returns first, so the
		// state stays past the end until releaseGameResources rewinds it.
		loadGameState++;
		return true;
	}

	/**
	 * Keeps only the first gob of resource 288.
	 */
	static void loadNorlaniaLogo() {
		norlaniaLogoGob = Resources.getGobs(288)[0];
	}

	/**
	 * Loads each pair once; only the anim set is tested, so its gobs are assigned together with
	 * it. After loadInitialPromptResources has run, the first pair is already set and is skipped
	 * here.
	 */
	public static void loadGuiControls() {
		if (WheelOfFortuneCanvas.guiControlsAnimSet == null) {
			WheelOfFortuneCanvas.guiControlsAnimSet = Resources.getAnimSet(3110);
			WheelOfFortuneCanvas.guiControlsGobs = Resources.getGobs(302);
			WheelOfFortuneCanvas.guiControlsAnimSet.setGobs(WheelOfFortuneCanvas.guiControlsGobs);
		}

		if (WheelOfFortuneCanvas.themedButtonsAnimSet == null) {
			WheelOfFortuneCanvas.themedButtonsAnimSet = Resources.getAnimSet(3113);
			WheelOfFortuneCanvas.themedButtonsGobs = Resources.getGobs(305);
			WheelOfFortuneCanvas.themedButtonsAnimSet.setGobs(WheelOfFortuneCanvas.themedButtonsGobs);
		}
	}

	/**
	 * Borrows help string table 2060 + language, builds the about and help strings, then switches
	 * back to textUtfBytes; the language is forced to 0 first. The about text joins three lines
	 * with the build version after string 565, and LSK and RSK in the controls text become strings
	 * 558 and 559.
	 */
	public static void loadHelpTextResourcesForSelectedLanguage(JgCanvas canvas) {
		Language.selectedLanguage = 0;

		canvas.textsActivateResource(2060 + Language.selectedLanguage);
		// About Text
		aboutText = canvas.textsGet(126) + "\n"
				+ canvas.textsGet(565) + JgCanvas.smBuildVersion + "\n"
				+ canvas.textsGet(560);

		// Help Text
		helpGameModesText = canvas.textsGet(561);

		helpHowToText = canvas.textsGet(562);
		helpHowToText += canvas.textsGet(563);

		helpControlsText = canvas.textsGet(564);

		helpControlsText = Utils.replaceAllStrings(helpControlsText, "LSK", canvas.textsGet(558));
		helpControlsText = Utils.replaceAllStrings(helpControlsText, "RSK", canvas.textsGet(559));

		canvas.textsActivateResourceFromBytes(textUtfBytes);
	}

	/**
	 * Loads the least needed to show a dialog before full loading: main strings, GUI controls,
	 * window frame, dialog statics and prompt fonts. It sets textLoaded, so LOAD_INIT_TEXT later
	 * skips its reload.
	 */
	public static void loadInitialPromptResources(JgCanvas canvas) {
		Language.selectedLanguage = 0;

		loadTextResourcesForSelectedLanguage(canvas);

		WheelOfFortuneCanvas.guiControlsAnimSet = Resources.getAnimSet(3110);
		WheelOfFortuneCanvas.guiControlsGobs = Resources.getGobs(302);
		WheelOfFortuneCanvas.guiControlsAnimSet.setGobs(WheelOfFortuneCanvas.guiControlsGobs);
		WheelOfFortuneCanvas.windowFrameAnimSetResource.loadResources();

		WofDialog.setResourceDependentStaticVariables();

		FontHandler.loadInitialPromptFonts();
	}

	/**
	 * Runs one initial-loading step per call and returns false while steps remain and true when
	 * done, the reverse of the menu and game loaders. A failed storage probe also returns true
	 * early without advancing, with enoughAvailableRMS false to tell the caller why.
	 */
	public static boolean loadInitialResources(JgCanvas canvas) {
		switch (loadState) {
			case LOAD_INIT_SPLASH: {

				loadSplash();

				break;
			}
			case LOAD_INIT_TEXT: {
				// Skipped when loadInitialPromptResources already loaded the strings.
				if (!textLoaded) {
					Language.selectedLanguage = 0;
					loadTextResourcesForSelectedLanguage(canvas);
				}
				break;
			}
			case LOAD_FONTS: {

				FontHandler.loadGlobalFonts();

				break;
			}
			// The flag is set true first and cleared only if the probe write fails; the probe
			// record is deleted whatever the outcome, and the puzzle pack menu is built only on
			// success.
			case LOAD_INIT_RMS: {
				enoughAvailableRMS = true;

				// Probe free storage by writing a dummy record of the remaining size
				int rmsSize = Math.max(0, RMS_TOTAL_BYTES_TO_CHECK_AVAILABLE - loadRMS(canvas) - 256);

				boolean enoughSpaceAvailableInRMS = canvas.dataPersistenceSaveToStore(RMS_AVAILABILITY_CHECK_ID, new byte[rmsSize]);

				canvas.dataPersistenceDeleteFromStore(RMS_AVAILABILITY_CHECK_ID);

				if (!enoughSpaceAvailableInRMS) {
					enoughAvailableRMS = false;
					return true;
				}

				MenuHandler.initPuzzlePackMenu();

				break;
			}
			case LOAD_INIT_GLOBAL_ART: {
				loadNorlaniaLogo();
				break;
			}

			case LOAD_STEP_1: {

				WheelOfFortuneCanvas.windowFrameAnimSetResource.loadResources();
				break;
			}

			case LOAD_STEP_2: {
				loadGuiControls();
				Button.loadResources();
				break;
			}
			case LOAD_STEP_3: {
				loadSoftkey();
				loadGamePlayArea(canvas);
				break;
			}
			case LOAD_STEP_4: {
				MenuDialogContent.setResourceDependentStaticVariables();
				AvatarEditDialogContent.setResourceDependentStaticVariables();

				break;
			}

			// Box type 6 of animation 13 in the passive GUI set gives the timer baseline. This
			// case has no break, so the call for step 5 also runs step 6's work and the next call
			// runs step 6 again.
			case LOAD_STEP_5: {

				WheelOfFortuneCanvas.guiElementsPassiveAnimSet = Resources.getAnimSet(3102);
				WheelOfFortuneCanvas.guiElementsPassiveAnimSet.setGobs(Resources.getGobs(294));
				WheelOfFortuneCanvas.guiElementsPassiveAnimSet.getFrameCollisionBoxesByType(13, 0, WheelOfFortuneCanvas.tempBounds, 6);
				WheelOfFortuneCanvas.timerBaseline = WheelOfFortuneCanvas.tempBounds[1];
				// falls through
			}
			case LOAD_STEP_6: {
				VerticalScrollbar.initBounds();
				ScrollDialogContent.scrollbarWidth = VerticalScrollbar.getScrollbarWidth();
				WofDialog.setResourceDependentStaticVariables();
				WheelOfFortuneCanvas.setVariableHeightBoxVars();
				break;
			}
			case LOAD_STEP_7: {
				Keyboard.loadResources();
				SoftkeyRenderer.initResourceDependentVariables();
				break;
			}
			// Drives menu loading one step per call: while loadMenuResources still reports a step,
			// this returns false without advancing, and once it reports false the initial loader
			// moves on.
			case LOAD_INIT_MENU_ART: {

				if (Resource.loadMenuResources(canvas, false)) {
					return false;
				}

				break;
			}
			// The avatar resources are loaded and locked before the avatar animation is reset to
			// its default.
			case LOAD_INIT_PLAYER_AVATAR: {
				loadPlayerAvatar(canvas);
				reloadGlobalAnims(canvas);
				break;
			}
			default: {
				return true;
			}
		}

		// Reached only by cases that break; both early returns leave loadState where it is.
		loadState++;
		return false;
	}

	/**
	 * Runs one menu-loading step per call, returning true while a step ran and false once
	 * loadMenuState passes LOAD_MENU_TROPHIES. With fromConstructor set, step 0 drops game assets,
	 * frees canvas animations, restores the avatar animation and reselects the default menu item.
	 */
	public static boolean loadMenuResources(JgCanvas canvas, boolean fromConstructor) {
		switch (loadMenuState) {
			case LOAD_MENU_RELEASE: {
				if (fromConstructor) {
					releaseGameResources();
					canvas.animationFree();
					reloadGlobalAnims(canvas);
					MenuHandler.currentMenuItemGroup.selectDefaultMenuItem();
					MenuScreen.instance.update(1);
				}
				break;
			}
			case LOAD_MENU_SAVE: {
				WheelOfFortuneCanvas.saveSettings(canvas);
				break;
			}
			case LOAD_MENU_ART1: {
				WheelOfFortuneCanvas.leaderboardControlsAnimSet = Resources.getAnimSet(3111);
				WheelOfFortuneCanvas.leaderboardControlsGobs = Resources.getGobs(303);
				WheelOfFortuneCanvas.leaderboardControlsAnimSet.setGobs(WheelOfFortuneCanvas.leaderboardControlsGobs);
				LeaderboardDialogContent.setResourceDependentStaticVariables();

				break;
			}
			case LOAD_MENU_ART2: {
				FontHandler.loadMenuFonts();
				WheelOfFortuneCanvas.setTooltipsSizes();
				WheelOfFortuneCanvas.setTrophySizes();

				break;
			}

			case LOAD_MENU_ART3: {

				WheelOfFortuneCanvas.mainMenuBgAnimSetResource.loadResources();

				// The background is anchored at top centre with the full screen size, and its
				// title and shop regions are then read with true.
				WheelOfFortuneCanvas.mainMenuBgAnimSetResource.setBounds(new int[]{
					ScreenGlobals.screenWidthHalf,
					0,
					ScreenGlobals.screenWidth,
					ScreenGlobals.screenHeight});

				WheelOfFortuneCanvas.mainMenuBgAnimSetResource.getCollisionBox(0, 0, WheelOfFortuneCanvas.mainMenuBgTitleRegionBounds, true);
				WheelOfFortuneCanvas.mainMenuBgAnimSetResource.getCollisionBox(1, 0, WheelOfFortuneCanvas.mShopMenuRegionBounds, true);

			}
			break;
			case LOAD_MENU_ART4: {

				break;
			}
			case LOAD_MENU_ART5:
				break;
			case LOAD_MENU_ANIM1:
				break;

			case LOAD_MENU_ANIM2: {
				break;
			}
			case LOAD_MENU_AUDIO: {

				// Sound is skipped on these devices
				if (!(Build.DEVICE.equals("calgary") || Build.DEVICE.equals("heroc") || Build.DEVICE.equals("SGH-T939"))) {
					SoundHandler.loadMenuAudio();
					SoundHandler.stopSound();
				}

				break;
			}
			case LOAD_MENU_TEXT: {

				// This step rebuilds the help strings and creates a new TouchManager on every menu
				// load.
				loadHelpTextResourcesForSelectedLanguage(canvas);
				loadTouchResources(canvas);
				break;
			}
			case LOAD_MENU_TROPHIES: {
				WheelOfFortuneCanvas.trophiesAnimSet = Resources.getAnimSet(3105);
				WheelOfFortuneCanvas.trophiesAnimSet.setGobs(Resources.getGobs(297));
				break;
			}

			default: {
				return false;
			}
		}

		loadMenuState++;
		return true;
	}

	/**
	 * Loads and locks both avatar animation resources before initAvatar uses them.
	 */
	static void loadPlayerAvatar(JgCanvas canvas) {
		canvas.animationLoadResource(3073);
		canvas.animationLoadResource(3072);

		canvas.animationLockResource(3073, true);
		canvas.animationLockResource(3072, true);

		Avatar.initAvatar(canvas);
	}

	/**
	 * Reads stored data into statics and returns how many bytes storage holds, for the probe in
	 * LOAD_INIT_RMS. Older stored formats are converted first, so every later read sees the
	 * current layout. Each property set adds its loaded byte count to the tally.
	 */
	static int loadRMS(JgCanvas canvas) {
		int bytesUsed = 0;
		SaveConverter conv = new SaveConverter();

		conv.checkAndConvert(canvas);

		WofProperties wofProps = WofProperties.getInstance(PROPS_LEADERBOARD_ID);
		wofProps.loadProperties(canvas);

		bytesUsed += wofProps.getTotalBytesLoaded();

		wofProps = WofProperties.getInstance(PROPS_MISC_ID);
		wofProps.loadProperties(canvas);

		bytesUsed += wofProps.getTotalBytesLoaded();

		saveGameData = canvas.dataPersistenceLoadFromStore(SAVE_ID);
		settingsData = canvas.dataPersistenceLoadFromStore(SETTINGS_ID);

		// Anything missing or of the wrong size sends the settings to defaults; the code below
		// indexes settingsData directly, so that call must leave it filled.
		if (settingsData == null
				|| settingsData.length != 206
				|| saveGameData == null
				|| saveGameData.length != 312) {

			WheelOfFortuneCanvas.setDefaultSettings(canvas, false);
		}

		WofProperties wofPropsPuzz = WofProperties.getInstance(PROPS_PUZZLE_PACKS);
		wofPropsPuzz.loadProperties(canvas);
		bytesUsed += wofPropsPuzz.getTotalBytesLoaded();
		if (WheelOfFortuneCanvas.transactionGameDataOffset == null) {
			WheelOfFortuneCanvas.transactionGameDataOffset = new int[10];
			WheelOfFortuneCanvas.transactionNextAvailableGameOffset = new int[10];
			WheelOfFortuneCanvas.transactionMostRecentDataOffset = new int[10];
			WheelOfFortuneCanvas.transactionGamesLeft = new int[10];
		}

		int i;

		// Puzzle pack properties use keys 0-9 for data offsets, 10-19 for next offsets and 20-29
		// for games left; -1 means not stored and keeps the current value.
		for (i = 0; i < 10; i++) {
			if (wofPropsPuzz.getIntProperty(0 + i) != -1) {
				WheelOfFortuneCanvas.transactionGameDataOffset[i] = wofPropsPuzz.getIntProperty(0 + i);
			}

			if (wofPropsPuzz.getIntProperty(10 + i) != -1) {
				WheelOfFortuneCanvas.transactionNextAvailableGameOffset[i] = wofPropsPuzz.getIntProperty(10 + i);
			}

			if (wofPropsPuzz.getIntProperty(20 + i) != -1) {
				WheelOfFortuneCanvas.transactionGamesLeft[i] = wofPropsPuzz.getIntProperty(20 + i);
			}

		}

		WofProperties wofPropsBonusPuzz = WofProperties.getInstance(PROPS_BONUS_PACKS);
		wofPropsBonusPuzz.loadProperties(canvas);
		bytesUsed += wofPropsBonusPuzz.getTotalBytesLoaded();

		if (WheelOfFortuneCanvas.smBonusGameDataOffset == null) {
			WheelOfFortuneCanvas.smBonusGameDataOffset = new int[1];
			WheelOfFortuneCanvas.smBonusNextAvailableGameOffset = new int[1];
			WheelOfFortuneCanvas.smBonusMostRecentDataOffset = new int[1];
			WheelOfFortuneCanvas.smBonusGamesLeft = new int[1];
		}

		// Bonus packs use the same key layout with one slot, so keys 0, 10 and 20.
		for (i = 0; i < 1; i++) {
			if (wofPropsBonusPuzz.getIntProperty(0 + i) != -1) {
				WheelOfFortuneCanvas.smBonusGameDataOffset[i] = wofPropsBonusPuzz.getIntProperty(0 + i);
			}

			if (wofPropsBonusPuzz.getIntProperty(10 + i) != -1) {
				WheelOfFortuneCanvas.smBonusNextAvailableGameOffset[i] = wofPropsBonusPuzz.getIntProperty(10 + i);
			}

			if (wofPropsBonusPuzz.getIntProperty(20 + i) != -1) {
				WheelOfFortuneCanvas.smBonusGamesLeft[i] = wofPropsBonusPuzz.getIntProperty(20 + i);
			}

		}

		// Avatar data is copied only when settings byte 1 is not -1 and byte 14 is not 1; bytes 0,
		// 1, 3 and 2 go to player data 2, 3, 4 and 7 in that order.
		if (settingsData[1] != -1 && settingsData[14] != 1) {
			WheelOfFortuneCanvas.avatarPlayer.playerData[2] = settingsData[0];
			WheelOfFortuneCanvas.avatarPlayer.playerData[3] = settingsData[1];
			WheelOfFortuneCanvas.avatarPlayer.playerData[4] = settingsData[3];
			WheelOfFortuneCanvas.avatarPlayer.playerData[7] = settingsData[2];
		}

		// Settings layout: byte 12 holds the active pack, byte 11 equals 1 for the default
		// puzzles, and ints are read at offsets 18, 13 and 22.
		WheelOfFortuneCanvas.activePuzzlePack = settingsData[12];
		WheelOfFortuneCanvas.useDefault = settingsData[11] == 1;

		WheelOfFortuneCanvas.gameDataOffset = Utils.readIntFromBytes(settingsData, 18);
		WheelOfFortuneCanvas.gamesLeft = Utils.readIntFromBytes(settingsData, 13);
		WheelOfFortuneCanvas.nextAvailableGameOffset = Utils.readIntFromBytes(settingsData, 22);

		// wofProps last pointed at the PROPS_MISC_ID instance, so trophies (key 0) and viewed
		// tutorials (key 1) come from the misc properties.
		WofProperties wofPropsTrophies = wofProps;

		// Same built-in puzzle loading as loadAllTextResourcesForSelectedLanguage.
		if (WheelOfFortuneCanvas.useDefault) {

			defaultPuzzleData = Resources.getBytes(2049);

			if (transactionPuzzleData == null) {
				transactionPuzzleData = new byte[10][];
			}

			for (i = 0; i < 10; i++) {
				if (settingsData[110 + (4 * i)] != 0) {
					transactionPuzzleData[i] = Resources.getBytes(2050 + i);
				} else {
					transactionPuzzleData[i] = null;
				}
			}

			loadBonusPuzzlePacks();

		} else {
			downloadedPuzzleData = canvas.dataPersistenceLoadFromStore(DOWNLOADED_PUZZLES_ID);

			if (downloadedPuzzleData == null) {
				WheelOfFortuneCanvas.gamesLeft = 0;
			}
		}

		trophiesData = wofPropsTrophies.getByteArrayProperty(0);

		// Stored arrays of the wrong length are replaced by zeroed arrays of 20 and 11 bytes,
		// which discards what was stored.
		if (trophiesData == null || trophiesData.length != 20) {
			trophiesData = new byte[20];
		}

		WheelOfFortuneCanvas.viewedTutorials = wofPropsTrophies.getByteArrayProperty(1);

		if (WheelOfFortuneCanvas.viewedTutorials == null || WheelOfFortuneCanvas.viewedTutorials.length != 11) {
			WheelOfFortuneCanvas.viewedTutorials = new byte[11];
		}

		// Records not held in memory are loaded just to add their length to the tally.
		if (saveGameData != null) {
			bytesUsed += saveGameData.length;
		}

		if (settingsData != null) {
			bytesUsed += settingsData.length;
		}

		if (downloadedPuzzleData != null) {
			bytesUsed += downloadedPuzzleData.length;
		} else {
			byte[] storedPuzzles = canvas.dataPersistenceLoadFromStore(DOWNLOADED_PUZZLES_ID);

			if (storedPuzzles != null) {
				bytesUsed += storedPuzzles.length;
			}
		}

		if (gotdData != null) {
			bytesUsed += gotdData.length;
		} else {
			byte[] storedGotd = canvas.dataPersistenceLoadFromStore(GOTD_PUZZLES_ID);

			if (storedGotd != null) {
				bytesUsed += storedGotd.length;
			}
		}

		return bytesUsed;
	}

	static void loadSoftkey() {
		SoftkeyRenderer.initResourceDependentVariables();
	}

	/**
	 * Centres the splash set on screen, then creates the loading animation player from its freshly
	 * loaded set.
	 */
	static void loadSplash() {

		sonyAnimSetResource.loadResources();
		sonyAnimSetResource.setBounds(new int[]{
			ScreenGlobals.screenWidthHalf,
			ScreenGlobals.screenHeightHalf,
			0,
			0});
		sonyAnimSetResource.getCollisionBox(0, 0, WheelOfFortuneCanvas.tempBounds, true);

		WheelOfFortuneCanvas.smLoadingAnimSetResource.loadResources();
		WheelOfFortuneCanvas.smLoadingAnimPlayer = new AnimPlayer(WheelOfFortuneCanvas.smLoadingAnimSetResource.animSet);
		WheelOfFortuneCanvas.smLoadingAnimPlayer.setAnimIndex(0);
	}

	/**
	 * With the language forced to 0, the tutorial table comes from 2061 and the main table from
	 * 2062; only the main one is activated.
	 */
	public static void loadTextResourcesForSelectedLanguage(JgCanvas canvas) {
		Language.selectedLanguage = 0;

		tutorialTextUtfBytes = Resources.getBytes(2061 + Language.selectedLanguage);
		textUtfBytes = Resources.getBytes(2062 + Language.selectedLanguage);

		canvas.textsActivateResourceFromBytes(textUtfBytes);

		textLoaded = true;
	}

	/**
	 * Replaces the touch manager, registers the softkey bar regions and allocates ten empty region
	 * slots.
	 */
	public static void loadTouchResources(JgCanvas canvas) {
		WheelOfFortuneCanvas.touchManager = new TouchManager(canvas);

		WheelOfFortuneCanvas.touchManager.enable(true);

		WheelOfFortuneCanvas.touchManager.addTouchRegionList(WheelOfFortuneCanvas.softkeyBarRegionSet);
		int x;

		x = canvas.canvasGetActiveWidth();

		int xOffset = ((x >> 1) - (x >> 3));
		int yOffset = canvas.canvasGetActiveHeight() - 52;

		WheelOfFortuneCanvas.touchRegions = new TouchRegion[10];
	}

	public static void releaseAvatarPackResources() {
		WheelOfFortuneCanvas.avatarPackGobs = null;
	}

	/**
	 * Drops game-only assets and rewinds both the game and menu counters so the next load of
	 * either starts at step 0. Player 0 is kept while the others below numPlayers are cleared;
	 * round intro players are unloaded only when present. The side-view players and canvas
	 * animation resources are not touched here.
	 */
	public static void releaseGameResources() {

		SoundHandler.unloadGameAudio();
		WheelOfFortuneCanvas.wheelMidiBytes = null;
		FontHandler.unloadGameFonts();

		WheelOfFortuneCanvas.bonusWheelDecorationGobs = null;

		WheelOfFortuneCanvas.tickersTopViewBonusAnimSetResource.unloadResources();
		WheelOfFortuneCanvas.categoryBarAnimPlayerResource.unloadResources();
		WheelOfFortuneCanvas.gameplayTopViewAnimPlayerResource.unloadResources();
		WheelOfFortuneCanvas.tickersTopViewAnimSetResource.unloadResources();
		WheelOfFortuneCanvas.powerBarAnimSetResource.unloadResources();
		WheelOfFortuneCanvas.swipeAnimPlayerResource.unloadResources();
		WheelOfFortuneCanvas.textBubbleAnimPlayerResource.unloadResources();
		WheelOfFortuneCanvas.actionIconAnimSet = null;
		WheelOfFortuneCanvas.interfaceAccessoryGobs = null;
		WheelOfFortuneCanvas.letterBoardGobs = null;

		for (int i = 1; i < GameScreen.numPlayers; i++) {
			WheelOfFortuneCanvas.players[i] = null;
		}

		if (WheelOfFortuneCanvas.roundIntroJackpotAnimPlayer != null) {
			WheelOfFortuneCanvas.roundIntroJackpotAnimPlayer.unloadResources();
			WheelOfFortuneCanvas.roundIntroJackpotAnimPlayer = null;
		}
		if (WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer != null) {
			WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer.unloadResources();
			WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer = null;
		}
		if (WheelOfFortuneCanvas.roundIntroTossupAnimPlayer != null) {
			WheelOfFortuneCanvas.roundIntroTossupAnimPlayer.unloadResources();
			WheelOfFortuneCanvas.roundIntroTossupAnimPlayer = null;
		}

		WheelOfFortuneCanvas.roundIntroTextAnimPlayer.unloadResources();

		WheelOfFortuneCanvas.wheelDecorationGobs = null;
		WheelOfFortuneCanvas.wheelDecorationSpecialAnimSet = null;

		WheelOfFortuneCanvas.wheelDecorationSpecialGobs = null;

		WheelOfFortuneCanvas.freePlayGobs = null;
		WheelOfFortuneCanvas.wildCardGobs = null;
		WheelOfFortuneCanvas.millionDollarGobs = null;

		loadGameState = 0;
		loadMenuState = 0;

		WheelOfFortuneCanvas.wheelAnimPlayers = null;
		WheelOfFortuneCanvas.wheelAnimSetResource.unloadResources();
		WheelOfFortuneCanvas.wheelBonusAnimPlayers = null;
		WheelOfFortuneCanvas.wheelBonusAnimSetResource.unloadResources();

		WheelOfFortuneCanvas.letterBoardBack = null;
		WheelOfFortuneCanvas.letterBoardTop = null;

		WheelOfFortuneCanvas.letterBoardFrameBlue.unloadResources();
		WheelOfFortuneCanvas.letterBoardFrameWhite.unloadResources();
		WheelOfFortuneCanvas.letterBoardFrameGreen.unloadResources();

	}

	/**
	 * Drops menu-only assets and rewinds only the menu counter.
	 */
	public static void releaseMenuResources() {

		FontHandler.unloadMenuFonts();

		WheelOfFortuneCanvas.leaderboardControlsAnimSet = null;
		WheelOfFortuneCanvas.leaderboardControlsGobs = null;

		WheelOfFortuneCanvas.mainMenuBgAnimSetResource.unloadResources();

		loadMenuState = 0;
		SoundHandler.unloadMenuAudio();
		WheelOfFortuneCanvas.trophiesAnimSet = null;
	}

	/**
	 * Clears and drops both the softkey region set and the touch manager; loadTouchResources
	 * recreates the manager but not the region set.
	 */
	public static void releaseTouchResources() {

		WheelOfFortuneCanvas.softkeyBarRegionSet.clear();
		WheelOfFortuneCanvas.softkeyBarRegionSet = null;

		WheelOfFortuneCanvas.touchManager.clearTouchRegionLists();
		WheelOfFortuneCanvas.touchManager = null;
	}

	/**
	 * Resets avatar animation 0 to its default; called after animationFree and after the player
	 * avatar loads. The canvas argument is not used.
	 */
	public static void reloadGlobalAnims(JgCanvas canvas) {
		Avatar.initAvatarAnimToDefaultAnim(0);
	}

	/**
	 * noPickAvvyOnReset is 1 only for the duration of setDefaultSettings with true, then set back
	 * to 0.
	 */
	public static void resetGame() {
		WheelOfFortuneCanvas.noPickAvvyOnReset = 1;
		WheelOfFortuneCanvas.setDefaultSettings(WheelOfFortuneCanvas.canvas, true);
		WheelOfFortuneCanvas.noPickAvvyOnReset = 0;
	}

	/**
	 * A fresh 11-byte array matches the length loadRMS accepts, and it is saved straight away.
	 */
	public static void resetTutorials() {
		WheelOfFortuneCanvas.viewedTutorials = new byte[11];
		WheelOfFortuneCanvas.saveTutorials();
	}
	/**
	 * Declared last but, as a static initializer, already false before any method runs;
	 * LOAD_INIT_RMS sets it and globalStaticReset clears it.
	 */
	public static boolean enoughAvailableRMS = false;
}
