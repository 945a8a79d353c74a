/*
 * Plays whole games through GamePhone taps in the solo, toss-up, speed-up and pass-and-play modes,
 * then checks the GameScreen and WheelOfFortuneCanvas static fields those taps change. Each test
 * begins on a freshly booted phone that has passed the first-play screens and sits on the game
 * mode list, so newGame's item indices count from that list. Each wait has a timeout, so a stuck
 * game fails the test instead of hanging it.
 */
package wof;

import device.BridgeRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import wof.wofscreen.GameScreen;

import static org.junit.Assert.*;

/** The games a player starts from the game mode list: solo, toss-up, speed-up, pass and play. */
@RunWith(BridgeRunner.class)
public class GameModesTest {
	GamePhone phone;

	@Before
	public void start() throws Exception {
		// firstPlay must come after start: it begins from the main menu that start waits for, and
		// it leaves the game mode list that newGame starts from.
		phone = new GamePhone().start();
		phone.firstPlay();
	}

	@After
	public void close() throws Exception {
		phone.close();
	}

	@Test
	public void soloGameAGivenUpSolveCostsOneOfTheTurnsThenSolvingBanksTheRound() {
		phone.newGame(0, 3, 0);
		assertEquals(1, GameScreen.numPlayers);
		assertEquals(2, GameScreen.round);
		// lskUntil taps past tutorials and trophy notices until state 2, the turn choice on which
		// action taps its buttons.
		phone.lskUntil(2);
		assertEquals(5, GameScreen.turnsLeft);
		phone.action(2);
		// Giving up costs one turn (5 becomes 4), and the only player keeps the turn, at index 0.
		phone.giveUp();
		phone.lskUntil(2);
		assertEquals(4, GameScreen.turnsLeft);
		assertEquals(0, GameScreen.currentPlayerIndex);
		phone.action(2);
		phone.solve();
		assertTrue(phone.state(14, 10000));
		assertEquals(1000, WheelOfFortuneCanvas.players[0].getPlayerBank());
	}

	@Test
	public void tossUpGamePrizeFallsAsLettersShowAndBuzzingInWinsIt() {
		phone.newGame(2, 0);
		assertEquals(3, GameScreen.gameMode);
		// until taps again up to five times, because the round intro can ignore an early tap.
		phone.until(() -> !phone.in(0), phone::lsk);
		assertTrue(phone.state(16, 10000));
		assertTrue(phone.waitUntil(() -> GameScreen.jackpotValue < 5000, 10000));
		int prize = GameScreen.jackpotValue, left = GameScreen.totalLettersLeft;
		// The values sampled on the line before must both drop together, so the prize falls only
		// as more letters show.
		assertTrue(phone.waitUntil(() -> GameScreen.totalLettersLeft < left && GameScreen.jackpotValue < prize, 10000));
		phone.until(() -> !phone.in(16), phone::lsk);
		assertTrue(phone.in(11));
		// The prize is fixed at the buzz, and the bank after solving must equal it rather than the
		// starting prize.
		int buzzed = GameScreen.jackpotValue;
		phone.solve();
		assertTrue(phone.state(14, 10000));
		assertEquals(buzzed, WheelOfFortuneCanvas.players[0].getPlayerBank());
	}

	@Test
	public void speedUpGameALetterPaysTheSpinPlusAThousandThenTheSolveBanksIt() {
		phone.newGame(3, 0);
		assertEquals(3, GameScreen.numPlayers);
		phone.until(() -> !phone.in(0), phone::lsk);
		long end = System.currentTimeMillis() + 60000;
		// Spins in state 3 and taps the left soft key in states 5 and 54; otherwise state() itself
		// waits one more second, all within a minute.
		while (!phone.state(7, 1000)) {
			assertTrue(System.currentTimeMillis() < end);
			if (phone.in(3)) {
				phone.spin();
			} else if (phone.in(5) || phone.in(54)) {
				phone.lsk();
			}
		}
		int letter = 0;
		// Finds the first consonant whose letterStates entry is positive; that entry is the
		// multiplier in pays below.
		while (GameScreen.isVowel(letter) || GameScreen.letterStates[letter] <= 0) {
			letter++;
		}
		// Example: a spin of 600 on a letter whose entry is 2 pays (600 + 1000) × 2 = 3200.
		int pays = (GameScreen.spinValue + 1000) * GameScreen.letterStates[letter];
		char c = (char) ('A' + letter);
		phone.until(() -> !phone.in(7), () -> phone.type(c));
		assertTrue(phone.state(11, 20000));
		assertEquals(pays, WheelOfFortuneCanvas.players[0].playerData[13]);
		phone.solve();
		assertTrue(phone.state(14, 10000));
		// The bank is pays, or 1000 when pays is smaller: a pays of 800 banks 1000.
		assertEquals(Math.max(1000, pays), WheelOfFortuneCanvas.players[0].getPlayerBank());
	}

	@Test
	public void passAndPlayHandsThePhoneOverBetweenTurnsOfTwoOrThreePlayers() {
		phone.newGame(1, 0, 0, 0);
		assertEquals(2, GameScreen.numPlayers);
		// Each give-up passes the turn, so with two players the turns go 0, 1, then 0 again.
		handOvers(0, 1, 0);
		phone.until(() -> WheelOfFortuneCanvas.gamePaused, phone::rsk);
		phone.item(3);
		// Pause item 3 asks for confirmation, and the left soft key confirms until appState leaves
		// 5, the game.
		phone.until(() -> WheelOfFortuneCanvas.appState != 5, phone::lsk);
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == MenuHandler.mainMenuGroup, 10000));
		phone.item(0);
		phone.item(1);
		// Main item 0 and then play item 1 start a new game over the saved one; the left soft key
		// answers the overwrite popup.
		phone.until(() -> MenuHandler.currentMenuItemGroup == MenuHandler.gameModeMenuGroup, phone::lsk);
		phone.newGame(1, 0, 1, 0);
		assertEquals(3, GameScreen.numPlayers);
		handOvers(0, 1, 2);
	}

	/** At each hand-over the player takes the phone (OK), opens the solve screen and gives up. */
	void handOvers(int... players) {
		for (int player : players) {
			// State 17 comes between turns, and it is where the current player index is checked
			// before the next player takes the phone.
			phone.lskUntil(17);
			assertEquals(player, GameScreen.currentPlayerIndex);
			phone.until(() -> phone.in(2), phone::lsk);
			phone.action(2);
			phone.giveUp();
		}
	}
}
