package wof;

import device.Phone;

import java.util.function.BooleanSupplier;

import jg.input.PointerInputKeyRegion;

import menu.MenuItemGroup;

import wof.player.PlayerKeyboard;
import wof.wofscreen.GameScreen;
import wof.wofscreen.MenuScreen;

import static org.junit.Assert.*;

/** The phone behind the licence check, with the taps a player makes on the menus and game screens. */
public class GamePhone extends Phone {
	/** Boots, passes the licence check as its server would, and waits for the main menu. */
	public GamePhone start() throws Exception {
		boot();
		licenceAllow();
		assertTrue(waitUntil(() -> MenuHandler.currentMenuItemGroup != null && MenuHandler.currentMenuItemGroup == MenuHandler.mainMenuGroup, 30000));
		return this;
	}

	/** Play on a fresh install: the welcome popup, then the avatar editor's Done; ends on the game modes. */
	void firstPlay() {
		until(() -> MenuScreen.mainMenuPopupDialog.isVisible(), () -> item(0));
		until(() -> WheelOfFortuneCanvas.appState == 10, this::lsk);
		until(() -> MenuHandler.currentMenuItemGroup == MenuHandler.gameModeMenuGroup, this::lsk);
	}

	/** Taps again while the screen does not show what the tap leads to (a tap can come before the screen takes input). */
	void until(BooleanSupplier shown, Runnable tap) {
		for (int i = 0; i < 5; i++) {
			tap.run();
			if (waitUntil(shown, 2000)) {
				return;
			}
		}
		fail("game state " + GameScreen.gameState);
	}

	/** Taps the menu list's item i (the pause menu's list sits higher) until the menu moves on. */
	void item(int i) {
		MenuItemGroup group = MenuHandler.currentMenuItemGroup;
		int y = (group == MenuHandler.pauseMenuGroup ? 111 : 171) + 40 * i;
		until(() -> MenuHandler.currentMenuItemGroup != group || MenuScreen.mainMenuPopupDialog.isVisible()
				|| !WheelOfFortuneCanvas.gamePaused && WheelOfFortuneCanvas.appState != 3, () -> tap(160, y));
	}

	/** Taps the menu items in turn; the last one starts a game, which waits in its round intro. */
	void newGame(int... items) {
		for (int i : items) {
			item(i);
		}
		assertTrue(state(0, 20000));
	}

	void lsk() {
		tap(54, 538);
	}

	void rsk() {
		tap(282, 538);
	}

	boolean in(int gameState) {
		return WheelOfFortuneCanvas.appState == 5 && GameScreen.gameState == gameState;
	}

	boolean state(int gameState, long ms) {
		return waitUntil(() -> in(gameState), ms);
	}

	/** Taps the left soft key (continue, OK, tutorials) until the game is in the state with no tutorial or trophy up. */
	void lskUntil(int gameState) {
		long end = System.currentTimeMillis() + 30000;
		while (!state(gameState, 600) || WheelOfFortuneCanvas.displayingTutorial || WheelOfFortuneCanvas.isTrophyNotificationVisible()) {
			assertTrue("game state " + GameScreen.gameState, System.currentTimeMillis() < end);
			if (!WheelOfFortuneCanvas.isTrophyNotificationVisible()) {
				lsk();
			}
		}
	}

	/** Taps an action button of the in-game choice (1 spin, 2 solve, 3 buy a vowel) until the game moves on. */
	void action(int a) {
		PointerInputKeyRegion r = GameScreen.actionKeyRegions[a];
		until(() -> !in(2), () -> tap(r.x + r.width / 2, r.y + r.height / 2));
	}

	/** Taps a key of the on-screen keyboard. */
	void type(char c) {
		PointerInputKeyRegion r = Keyboard.keyRegions[new String(PlayerKeyboard.keyboard.keyChars).indexOf(c)];
		tap(r.x + r.width / 2, r.y + r.height / 2);
	}

	/** In the solve screen: Give up, then Yes. */
	void giveUp() {
		until(() -> in(45), this::lsk);
		until(() -> !in(45), this::lsk);
	}

	/** Types the letters of the puzzle's unrevealed cells in the solve screen. */
	void solve() {
		for (int i = 0; i < 52; i++) {
			int cell = i;
			if (hidden(cell)) {
				until(() -> !hidden(cell), () -> type(GameScreen.puzzle[cell]));
			}
		}
	}

	static boolean hidden(int cell) {
		return GameScreen.letterBoardStates[cell] == 5 || GameScreen.letterBoardStates[cell] == 21;
	}

	/** Swipes across the wheel to spin it. */
	void spin() {
		swipe(60, 430, 260, 430, 400);
	}
}
