/*
 * Maps font ids to bitmap fonts held as Gob arrays and selects them on the shared
 * WheelOfFortuneCanvas.canvas. Fonts load in groups (game, global, initial prompt, menu); each
 * loader fetches only fields that are still null, and the matching unload or globalStaticReset
 * drops them. setFont uses the first loaded font in an id's chain of a primary font and up to two
 * fallbacks. When none is loaded, it clears the bitmap font, selects a system font and may colour
 * the Graphics from SYSTEM_FONT_COLORS. Selection is canvas-wide state, so later text calls use
 * whichever font was set last.
 */
package wof;

import javax.microedition.lcdui.Graphics;

import jg.Gob;
import jg.Resources;

public class FontHandler
{
	public static final int BONUS_CARD = 0x0;
	public static final int CATEGORY = 0x1;
	public static final int GENERAL = 0x2;
	public static final int JACKPOT = 0x3;
	public static final int LEADER_BOARD_RANKS = 0x4;
	public static final int LEADER_BOARD_SCORES = 0x5;
	public static final int LETTER_BOARD = 0x6;
	public static final int PODIUM_SCORE = 0x8;
	public static final int ROUND_INTRO = 0x9;
	public static final int TIMER = 0xa;
	public static final int WINDOW_TITLE_BAR = 0xb;
	public static final int LETTER_SELECT_DISABLED = 0xc;
	public static final int LETTER_SELECT_NORMAL = 0xd;
	public static final int LETTER_SELECT_PRESSED = 0xe;
	public static final int MENU_COMMAND = 0xf;
	public static final int MENU_SELECTED = 0x10;
	public static final int BUTTON_CAPTION = 0x11;
	public static final int MENU_TOOLTIP = 0x12;
	public static final int CHAT_MESSAGE = 0x13;
	public static final int CHAT_NAME = 0x14;
	public static final int DEBUG = 0x15;
	public static final int LEADER_BOARD_PLACE = 0x16;
	public static final int LEADER_BOARD_SMALL = 0x17;

	// font colors
	public static final int SYSTEM_FONT_COLORS[] =
	{
		0x000000, 0xffffff, 0xffffff, 0xffffff, 0xd4d4fd, 0xfff47c, 0x000000, 0xd9dcd9, 0xedf7f7, 0xffffeb, 0xffffff, 0x0000,
		0x666666, 0xe0e0e0, 0xffffff, 0xdddde8, 0xffffff, 0xdddde8, 0xffffff, 0xFFFFFF, 0xFFFFFF, 0xff00ff, 0xffffff, 0xFFFFFF
	};

	// gobs
	private static Gob fontBonusCard[];
	private static Gob fontCategory[];
	/**
	 * fontGeneral is the fallback for many ids; once it is cleared, those chains drop to the
	 * system font unless an earlier font in them is loaded.
	 */
	public static Gob fontGeneral[];
	private static Gob fontJackpot[];
	private static Gob fontLeaderboardRanks[];
	private static Gob fontLeaderboardScores[];
	private static Gob fontLetterboard[];
	private static Gob fontPodiumScore[];
	private static Gob fontRoundIntro[];
	private static Gob fontTimer[];
	private static Gob fontWindowTitleBar[];
	private static Gob fontLetterSelectDisabled[];
	private static Gob fontLetterSelectNormal[];
	private static Gob fontLetterSelectPressed[];
	private static Gob fontMenuCommand[];
	private static Gob fontButtonCaption[];
	private static Gob fontMenuTooltip[];
	private static Gob fontChatMessage[];
	private static Gob fontChatName[];
	private static Gob fontLeaderboardPlace[];
	private static Gob fontLeaderboardSmall[];

	/**
	 * The font is selected without a Graphics, so no colour is set, and the selection stays in
	 * effect after the call returns.
	 */
	public static Gob[] getFont(int fontId)
	{
		setFont(null, fontId);
		return WheelOfFortuneCanvas.canvas.fontGetBitmapFont();
	}

	/**
	 * Has the same selection side effect; the height is that of whichever font the chain resolved
	 * to, bitmap or system.
	 */
	public static int getFontHeight(int fontId)
	{
		setFont(null, fontId);
		return WheelOfFortuneCanvas.canvas.fontGetHeight();
	}

	/*** GLOBAL STATIC RESET ***/
	public static void globalStaticReset()
	{
		fontBonusCard = null;
		fontCategory = null;
		fontGeneral = null;
		fontJackpot = null;
		fontLeaderboardRanks = null;
		fontLeaderboardScores = null;
		fontLeaderboardSmall = null;
		fontLeaderboardPlace = null;
		fontLetterboard = null;
		fontPodiumScore = null;
		fontRoundIntro = null;
		fontTimer = null;
		fontWindowTitleBar = null;
		fontLetterSelectDisabled = null;
		fontLetterSelectNormal = null;
		fontLetterSelectPressed = null;
		fontMenuCommand = null;
		fontButtonCaption = null;
		fontMenuTooltip = null;
		fontChatMessage = null;
		fontChatName = null;
	}

	/**
	 * Because each field is fetched only while null, repeated calls keep the arrays already
	 * loaded.
	 */
	public static void loadGameFonts()
	{
		if (fontBonusCard == null)
			fontBonusCard = Resources.getGobs(1);
		if (fontCategory == null)
			fontCategory = Resources.getGobs(2);
		if (fontJackpot == null)
			fontJackpot = Resources.getGobs(4);
		if (fontLetterboard == null)
			fontLetterboard = Resources.getGobs(9);
		if (fontPodiumScore == null)
			fontPodiumScore = Resources.getGobs(10);
		if (fontTimer == null)
			fontTimer = Resources.getGobs(11);
		if (fontLetterSelectDisabled == null)
			fontLetterSelectDisabled = Resources.getGobs(14);
		if (fontLetterSelectNormal == null)
			fontLetterSelectNormal = Resources.getGobs(15);
		if (fontLetterSelectPressed == null)
			fontLetterSelectPressed = Resources.getGobs(15);
	}

	public static void loadGlobalFonts()
	{
		if (fontGeneral == null)
			fontGeneral = Resources.getGobs(3);
		if (fontWindowTitleBar == null)
			fontWindowTitleBar = Resources.getGobs(12);
		if (fontButtonCaption == null)
			fontButtonCaption = Resources.getGobs(13);
		if (fontMenuTooltip == null)
			fontMenuTooltip = Resources.getGobs(17);
	}

	/**
	 * Loads a subset of loadGlobalFonts; if both run, the null checks keep whichever arrays were
	 * fetched first.
	 */
	public static void loadInitialPromptFonts()
	{
		if (fontGeneral == null)
			fontGeneral = Resources.getGobs(3);
		if (fontButtonCaption == null)
			fontButtonCaption = Resources.getGobs(13);
	}

	public static void loadMenuFonts()
	{
		if (fontLeaderboardRanks == null)
			fontLeaderboardRanks = Resources.getGobs(6);
		if (fontLeaderboardScores == null)
			fontLeaderboardScores = Resources.getGobs(7);
		if (fontLeaderboardSmall == null)
			fontLeaderboardSmall = Resources.getGobs(8);
		if (fontLeaderboardPlace == null)
			fontLeaderboardPlace = Resources.getGobs(5);
	}

	// draw text font setters
	public static void setFont(Graphics g, int fontId)
	{
		// Colours are indexed directly by id, so an id outside 0 to 23 throws before the switch.
		// Id 7 has a colour but no case, so the current font stays as it was.
		int color = SYSTEM_FONT_COLORS[fontId];
		switch (fontId)
		{
			case BONUS_CARD:
				// For example, after unloadGameFonts clears fontBonusCard, BONUS_CARD uses
				// fontGeneral if it is loaded. With both cleared, the null second fallback sends
				// it to system font attributes 5 in colour 0x000000.
				setFont(g, fontBonusCard, fontGeneral, null, 5, color);
				break;
			case CATEGORY:
				setFont(g, fontCategory, fontGeneral, fontGeneral, 5, color);
				break;
			case GENERAL:
				setFont(g, fontGeneral, null, null, 0, color);
				break;
			case JACKPOT:
				setFont(g, fontJackpot, fontPodiumScore, null, 0, color);
				break;
			case LEADER_BOARD_RANKS:
				setFont(g, fontLeaderboardRanks, fontGeneral, null, 0, color);
				break;
			case LEADER_BOARD_SCORES:
				setFont(g, fontLeaderboardScores, fontGeneral, null, 0, color);
				break;
			case LEADER_BOARD_SMALL:
				setFont(g, fontLeaderboardSmall, fontGeneral, null, 0, color);
				break;
			case LEADER_BOARD_PLACE:
				setFont(g, fontLeaderboardPlace, fontGeneral, null, 0, color);
				break;
			case LETTER_BOARD:
				setFont(g, fontLetterboard, fontGeneral, null, 0, color);
				break;
			case PODIUM_SCORE:
				setFont(g, fontPodiumScore, null, null, 0, color);
				break;
			case ROUND_INTRO:
				setFont(g, fontRoundIntro, fontCategory, fontGeneral, 5, color);
				break;
			case TIMER:
				setFont(g, fontTimer, fontGeneral, null, 0, color);
				break;
			case WINDOW_TITLE_BAR:
				setFont(g, fontWindowTitleBar, null, null, 0, color);
				break;
			case LETTER_SELECT_DISABLED:
				setFont(g, fontLetterSelectDisabled, fontGeneral, null, 0, color);
				break;
			case LETTER_SELECT_NORMAL:
				setFont(g, fontLetterSelectNormal, fontButtonCaption, null, 0, color);
				break;
			case LETTER_SELECT_PRESSED:
				setFont(g, fontLetterSelectPressed, fontButtonCaption, null, 0, color);
				break;
			case MENU_COMMAND:
				setFont(g, fontButtonCaption, fontGeneral, null, 0, color);
				break;
			case MENU_SELECTED:
				setFont(g, fontGeneral, null, null, 0, color);
				break;
			case BUTTON_CAPTION:
				setFont(g, fontButtonCaption, fontGeneral, null, 0, color);
				break;
			case MENU_TOOLTIP:
				setFont(g, fontMenuTooltip, fontButtonCaption, fontGeneral, 0, color);
				break;
			case CHAT_MESSAGE:
				setFont(g, fontChatMessage, fontGeneral, null, 0, color);
				break;
			case CHAT_NAME:
				setFont(g, fontChatName, fontChatMessage, fontGeneral, 0, color);
				break;
			case DEBUG:
				// DEBUG always ends on the system font with attributes 0 and colour 0xff00ff.
				setFont(g, null, null, null, 0, color);
				break;
			default:
				break;
		}
	}

	/**
	 * The colour is applied only on the system-font path and only when g is not null; choosing a
	 * bitmap font leaves g's colour unchanged. On that path the bitmap font is cleared before the
	 * system font is set.
	 */
	private static void setFont(Graphics g, Gob[] primary, Gob[] cascade1, Gob[] cascade2, int systemFontAttrs, int color)
	{
		if (primary != null)
			WheelOfFortuneCanvas.canvas.fontSetBitmapFont(primary);
		else if (cascade1 != null)
			WheelOfFortuneCanvas.canvas.fontSetBitmapFont(cascade1);
		else if (cascade2 != null)
			WheelOfFortuneCanvas.canvas.fontSetBitmapFont(cascade2);
		else
		{
			WheelOfFortuneCanvas.canvas.fontSetBitmapFont(null);
			WheelOfFortuneCanvas.canvas.fontSetSystemFont(systemFontAttrs);
			if (g != null)
				g.setColor(color);
		}
	}

	/**
	 * Global and menu fonts stay loaded, so LETTER_SELECT_NORMAL, for example, then falls back to
	 * fontButtonCaption.
	 */
	public static void unloadGameFonts()
	{
		fontBonusCard = null;
		fontCategory = null;
		fontJackpot = null;
		fontLetterboard = null;
		fontPodiumScore = null;
		fontRoundIntro = null;
		fontTimer = null;
		fontLetterSelectDisabled = null;
		fontLetterSelectNormal = null;
		fontLetterSelectPressed = null;
	}

	/**
	 * After this, chains whose only loaded member was fontGeneral or fontButtonCaption resolve to
	 * the system font.
	 */
	public static void unloadGlobalFonts()
	{
		fontGeneral = null;
		fontWindowTitleBar = null;
		fontMenuCommand = null;
		fontButtonCaption = null;
		fontMenuTooltip = null;
		fontChatMessage = null;
		fontChatName = null;
	}

	public static void unloadMenuFonts()
	{
		fontLeaderboardRanks = null;
		fontLeaderboardScores = null;
		fontLeaderboardPlace = null;
	}
}
