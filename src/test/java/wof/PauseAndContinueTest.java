/*
 * Drives games through GamePhone to check the pause menu and the continuation of saved games. The
 * first test pauses the game started by items 2, 0 and shows that letters stop showing while
 * paused. It then opens help, resumes, quits to the main menu and continues the same puzzle. The
 * second test finishes a round of pass and play, restarts the app at the next round's intro, and
 * checks that mode, players, round, puzzle and banks come back.
 */
package wof;

import device.BridgeRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import wof.wofscreen.GameScreen;

import static org.junit.Assert.*;

/**
 * The pause menu of a game (its sound item: OptionsTest), and a saved game continued from the play menu, also
 * after the app restarts.
 */
@RunWith(BridgeRunner.class)
public class PauseAndContinueTest {
	GamePhone phone;

	@Before
	public void start() throws Exception {
		phone = new GamePhone().start();
		phone.firstPlay();
	}

	@After
	public void close() throws Exception {
		phone.close();
	}

	@Test
	public void pauseStopsTheGameShowsHelpResumesAndSavesOnReturnToMenu() {
		phone.newGame(2, 0);
		phone.until(() -> !phone.in(0), phone::lsk);
		assertTrue(phone.state(16, 10000));
		phone.until(() -> WheelOfFortuneCanvas.gamePaused, phone::rsk);
		assertSame(MenuHandler.pauseMenuGroup, MenuHandler.currentMenuItemGroup);
		int left = GameScreen.totalLettersLeft;
		// Waits 2.5 s while paused; the count of letters left must stay the same for all of it.
		phone.waitMs(2500);
		assertEquals(left, GameScreen.totalLettersLeft);
		phone.item(2);
		assertSame(MenuHandler.helpMenuGroup, MenuHandler.currentMenuItemGroup);
		phone.until(() -> MenuHandler.currentMenuItemGroup == MenuHandler.pauseMenuGroup, phone::rsk);
		phone.item(0);
		assertFalse(WheelOfFortuneCanvas.gamePaused);
		// After resuming, letters show again, so the count drops.
		assertTrue(phone.waitUntil(() -> GameScreen.totalLettersLeft < left, 10000));
		String puzzle = new String(GameScreen.puzzle);
		phone.until(() -> WheelOfFortuneCanvas.gamePaused, phone::rsk);
		phone.item(3);
		phone.until(() -> WheelOfFortuneCanvas.appState != 5, phone::lsk);
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == MenuHandler.mainMenuGroup, 10000));
		assertTrue(WheelOfFortuneCanvas.savedDataExists());
		phone.item(0);
		assertSame(MenuHandler.playMenuGroup, MenuHandler.currentMenuItemGroup);
		phone.newGame(0);
		assertEquals(3, GameScreen.gameMode);
		assertEquals(puzzle, new String(GameScreen.puzzle));
	}

	@Test
	public void aGameSavedAtItsRoundStartContinuesAfterTheAppRestarts() throws Exception {
		phone.newGame(1, 0, 0, 0);
		phone.lskUntil(17);
		phone.until(() -> phone.in(2), phone::lsk);
		phone.action(2);
		phone.solve();
		assertTrue(phone.state(14, 10000));
		// lskUntil(0) stops at the intro of the next round, round 3, and the game is saved there.
		phone.lskUntil(0);
		assertEquals(3, GameScreen.round);
		String puzzle = new String(GameScreen.puzzle);
		phone.close();
		// The second start skips firstPlay: on this install, main item 0 goes straight to the play
		// menu.
		phone = new GamePhone().start();
		phone.item(0);
		assertSame(MenuHandler.playMenuGroup, MenuHandler.currentMenuItemGroup);
		phone.newGame(0);
		assertEquals(5, GameScreen.gameMode);
		assertEquals(2, GameScreen.numPlayers);
		assertEquals(3, GameScreen.round);
		assertEquals(puzzle, new String(GameScreen.puzzle));
		// Only player 0 solved the round, so only that player banks 1000.
		assertEquals(1000, WheelOfFortuneCanvas.players[0].getPlayerBank());
		assertEquals(0, WheelOfFortuneCanvas.players[1].getPlayerBank());
	}
}
