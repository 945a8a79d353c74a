package wof.wofscreen;

import device.BridgeRunner;
import device.Phone;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import wof.MenuHandler;
import wof.WheelOfFortuneCanvas;
import wof.player.WheelOfFortunePlayer;

import static org.junit.Assert.*;

/**
 * The rules a TV-show round rests on, run by the game's own methods on a game paused from its menu:
 * wedge outcomes on the score, the vowel's cost, the solve check; and a puzzle line on the board.
 */
@RunWith(BridgeRunner.class)
public class TvShowRulesTest {
	Phone phone;
	WheelOfFortuneCanvas canvas;
	WheelOfFortunePlayer player;

	@After
	public void close() throws Exception {
		if (phone != null) {
			phone.close();
		}
	}

	/** Starts a TV-show game at the difficulty of that menu row by touch and pauses it. */
	void pausedGame(int difficultyRow) throws Exception {
		phone = new Phone().boot();
		phone.licenceAllow();
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.appState == WheelOfFortuneCanvas.AS_MENU
				&& MenuDialogContent.menuKeyRegion != null && MenuDialogContent.menuKeyRegion.height > 1, 30000));
		phone.tap(160, 171);
		phone.tap(50, 538);
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.appState == WheelOfFortuneCanvas.AS_AVATAR_EDIT, 3000));
		phone.tap(36, 538);
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == MenuHandler.gameModeMenuGroup, 3000));
		phone.tap(160, 171);
		phone.tap(160, 171 + 40 * difficultyRow);
		phone.tap(160, 171);
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.appState == WheelOfFortuneCanvas.AS_GAME && GameScreen.gameState == 0, 10000));
		assertEquals(difficultyRow, GameScreen.gameDifficulty);
		pause();
		// the tutorials count as seen, so none opens over the rules' steps
		Arrays.fill(WheelOfFortuneCanvas.viewedTutorials, (byte) 1);
		canvas = WheelOfFortuneCanvas.canvas;
		player = WheelOfFortuneCanvas.players[0];
	}

	void pause() {
		phone.tap(267, 538);
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.gamePaused, 3000));
	}

	void resume() {
		phone.tap(160, 111);
		assertTrue(phone.waitUntil(() -> !WheelOfFortuneCanvas.gamePaused, 3000));
	}

	/** A normal round with the player to move: their round score set, no extras. */
	void playerToMove(int round, int score) {
		GameScreen.round = round;
		GameScreen.mysteryWedge1Available = GameScreen.mysteryWedge2Available = GameScreen.isMysteryRound();
		GameScreen.loadWheel();
		GameScreen.setCurrentPlayer(0);
		GameScreen.playerLandOnFreePlay = false;
		player.playerData[WheelOfFortunePlayer.PLAYER_SCORE] = score;
		player.playerData[WheelOfFortunePlayer.PLAYER_EXTRAS] = 0;
	}

	/** Stops the wheel on a wedge of this code and lets the game land on it. */
	void land(int code) {
		for (int angle = 0; GameScreen.wheelValues[GameScreen.getSpinResult(0)] != code; angle++) {
			assertTrue(angle < 360);
			GameScreen.wheelState = angle;
		}
		GameScreen.landingWheel(canvas);
	}

	/** Calls this letter of the puzzle; returns how often it shows. */
	int call(char c) {
		int count = GameScreen.letterStates[c - 'A'];
		GameScreen.letterCalled = c - 'A';
		GameScreen.handleSelectLetter(canvas);
		return count;
	}

	int score() {
		return player.playerData[WheelOfFortunePlayer.PLAYER_SCORE];
	}

	boolean onWheel(int code) {
		for (short v : GameScreen.wheelValues) {
			if (v == code) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void wedgeOutcomesOnTheScore() throws Exception {
		pausedGame(GameScreen.GAME_DIFFICULTY_MEDIUM);
		for (int i = 1; i < 3; i++) {
			int intelligence = WheelOfFortuneCanvas.players[i].getIntelligence();
			assertTrue(intelligence >= -20 && intelligence <= -15);
		}
		// the puzzle is A DUSTY MIRROR: R shows three times, D, M and S once
		assertEquals(3, GameScreen.letterStates['R' - 'A']);
		// cash: the wedge's value for each letter shown
		playerToMove(2, 100);
		land(300);
		assertEquals(7, GameScreen.gameState);
		assertEquals(300, GameScreen.spinValue);
		assertEquals(3, call('R'));
		assertEquals(100 + 900, score());
		assertEquals(9, GameScreen.gameState);
		// bankrupt: the round score and the extras but card 1 are gone, the turn passes
		playerToMove(2, 1200);
		player.addExtraCard(1 | 2);
		land(-1);
		assertEquals(0, score());
		assertEquals(1, player.playerData[WheelOfFortunePlayer.PLAYER_EXTRAS]);
		assertEquals(12, GameScreen.gameState);
		resume();
		assertTrue(phone.waitUntil(() -> GameScreen.currentPlayerIndex == 1, 5000));
		pause();
		// lose a turn: the score stays, the turn passes
		playerToMove(2, 1200);
		land(-2);
		assertEquals(1200, score());
		assertEquals(12, GameScreen.gameState);
		// free play: a free consonant worth 500, and a free vowel below 250
		playerToMove(2, 0);
		land(-6);
		assertEquals(2, GameScreen.gameState);
		assertTrue(GameScreen.playerLandOnFreePlay);
		boolean[] actions = GameScreen.getActions();
		assertTrue(actions[0] && !actions[1] && actions[3]);
		assertEquals(500, GameScreen.spinValue);
		// jackpot: 500 a letter, added to the jackpot, then the jackpot solve is offered
		playerToMove(2, 0);
		GameScreen.jackpotValue = 5000;
		land(-3);
		assertEquals(500, GameScreen.spinValue);
		assertEquals(5500, GameScreen.jackpotValue);
		assertEquals(1, call('D'));
		assertEquals(500, score());
		GameScreen.afterReveal(canvas);
		assertEquals(31, GameScreen.gameState);
		// wild card and million: no cash; the wedge leaves the wheel as the player's card
		int[][] cards = {{-7, 2}, {-8, 8}};
		for (int[] card : cards) {
			playerToMove(2, 0);
			land(card[0]);
			assertEquals(card[0], GameScreen.spinValue);
			assertEquals(1, call(card[0] == -7 ? 'M' : 'S'));
			assertEquals(0, score());
			GameScreen.afterReveal(canvas);
			assertEquals(35, GameScreen.gameState);
			GameScreen.afterSpecialAnim(canvas);
			assertTrue(player.hasExtraCard(card[1]));
			assertFalse(onWheel(card[0]));
			assertEquals(2, GameScreen.gameState);
		}
		// mystery: nothing for the letter until the wedge is declined, then 1000 a letter
		playerToMove(4, 0);
		assertTrue(onWheel(-4) && onWheel(-5));
		land(-4);
		assertEquals(1000, GameScreen.spinValue);
		assertEquals(1, call('Y'));
		assertEquals(0, score());
		GameScreen.afterReveal(canvas);
		assertEquals(32, GameScreen.gameState);
		resume();
		phone.tap(267, 538);
		assertTrue(phone.waitUntil(() -> GameScreen.gameState == 2, 3000));
		assertEquals(1000, score());
	}

	@Test
	public void vowelCostsAndSolveCheck() throws Exception {
		pausedGame(GameScreen.GAME_DIFFICULTY_HARD);
		for (int i = 1; i < 3; i++) {
			int intelligence = WheelOfFortuneCanvas.players[i].getIntelligence();
			assertTrue(intelligence >= 10 && intelligence <= 18);
		}
		// a vowel is offered from 250 on, while vowels are left
		playerToMove(2, 249);
		assertFalse(GameScreen.getActions()[3] || player.canBuyVowel());
		player.playerData[WheelOfFortunePlayer.PLAYER_SCORE] = 250;
		assertTrue(GameScreen.getActions()[3] && player.canBuyVowel());
		int vowels = GameScreen.vowelCount;
		GameScreen.vowelCount = 0;
		assertFalse(GameScreen.getActions()[3]);
		GameScreen.vowelCount = vowels;
		// buying costs 250 and opens the vowel keyboard
		playerToMove(2, 600);
		GameScreen.selectAction(canvas, 3);
		assertEquals(350, score());
		assertEquals(6, GameScreen.gameState);
		// after landing on free play the vowel is free
		playerToMove(2, 0);
		GameScreen.playerLandOnFreePlay = true;
		GameScreen.selectAction(canvas, 3);
		assertEquals(0, score());
		// the solve check: a wrong answer banks nothing and passes the turn
		for (int i = 0; i < 52; i++) {
			GameScreen.letterBoardStates[i] = (byte) (GameScreen.puzzle[i] == 0 ? 0 : 5);
		}
		int bank = player.getPlayerBank();
		playerToMove(2, 1500);
		GameScreen.setGameState(canvas, 11);
		while (!GameScreen.selectLetter('Q')) {
		}
		GameScreen.checkSolution(canvas);
		assertEquals(12, GameScreen.gameState);
		assertEquals(bank, player.getPlayerBank());
		resume();
		assertTrue(phone.waitUntil(() -> GameScreen.currentPlayerIndex == 1, 5000));
		pause();
		// an empty answer, when the solve time runs out, does the same
		playerToMove(2, 1500);
		GameScreen.setGameState(canvas, 11);
		GameScreen.timeOutSolvePuzzle(canvas);
		assertEquals(12, GameScreen.gameState);
		assertEquals(bank, player.getPlayerBank());
		// the right answer banks the round score, at least 1000
		playerToMove(2, 600);
		GameScreen.setGameState(canvas, 11);
		while (!GameScreen.selectLetter(GameScreen.puzzle[GameScreen.lbCursor])) {
		}
		GameScreen.checkSolution(canvas);
		assertEquals(14, GameScreen.gameState);
		assertEquals(bank + 1000, player.getPlayerBank());
		assertEquals(1000, player.roundScores[2]);
	}

	@Test
	public void puzzleLinePlacedOnTheBoard() {
		GameScreen.puzzle = new char[52];
		byte[] data = "THING;f1A1DUSTY8MIRRORf1\nPLACE;eHIDDEN1TRAIN4STATIONf1\n".getBytes();
		int next = GameScreen.getPuzzle(data, 0);
		assertEquals("THING", GameScreen.category);
		assertEquals("A_DUSTY________MIRROR", new String(GameScreen.puzzle, 15, 21).replace('\0', '_'));
		assertEquals(15, new String(GameScreen.puzzle).indexOf('A'));
		assertEquals(35, new String(GameScreen.puzzle).lastIndexOf('R'));
		assertEquals(25, next);
		assertEquals(data.length, GameScreen.getPuzzle(data, next));
		assertEquals("PLACE", GameScreen.category);
		// rows of 12, 14, 14 and 12 cells: HIDDEN TRAIN centred in row 2 (cells 12-25), STATION in row 3
		assertEquals("_HIDDEN_TRAIN_", new String(GameScreen.puzzle, 12, 14).replace('\0', '_'));
		assertEquals("___STATION____", new String(GameScreen.puzzle, 26, 14).replace('\0', '_'));
		assertEquals(18, new String(GameScreen.puzzle).replace("\0", "").length());
	}
}
