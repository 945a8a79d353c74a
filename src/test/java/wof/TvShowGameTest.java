package wof;

import device.BridgeRunner;
import device.Phone;

import java.lang.reflect.Field;

import jg.input.PointerInputKeyRegion;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import screen.TextDialogContent;

import util.Language;

import wof.player.PlayerKeyboard;
import wof.player.WheelOfFortunePlayer;
import wof.wofscreen.GameResultScreen;
import wof.wofscreen.GameScreen;

import static org.junit.Assert.*;

/** A TV-show game against two computer players, played by touch from the main menu to the results. */
@RunWith(BridgeRunner.class)
public class TvShowGameTest {
	/** States the player decides in when it is their turn. */
	static final String DECIDE = ",2,3,6,7,11,21,27,31,32,";
	/** States the left soft key (Continue, Skip) moves on from, and those of the computer players' turns. */
	static final String SKIP = ",0,5,8,9,10,12,13,14,15,22,23,24,25,26,28,29,33,35,36,48,55,";
	static final String SKIP_AI = ",2,3,5,8,9,10,11,12,31,32,";
	Phone phone;

	@After
	public void close() throws Exception {
		phone.close();
	}

	static int score() {
		return WheelOfFortuneCanvas.players[0].playerData[WheelOfFortunePlayer.PLAYER_SCORE];
	}

	static int bank() {
		return WheelOfFortuneCanvas.players[0].getPlayerBank();
	}

	/** A quick tap: press and release. */
	void tap(int x, int y) {
		phone.swipe(x, y, x, y, 0);
	}

	void tap(PointerInputKeyRegion r) {
		tap(r.x + r.width / 2, r.y + r.height / 2);
	}

	void left() {
		tap(50, 538);
	}

	void right() {
		tap(267, 538);
	}

	/** Taps the key of the letter keyboard. */
	void key(char c) {
		int i = new String(PlayerKeyboard.keyboard.keyChars).indexOf(c);
		assertTrue(c + " enabled", PlayerKeyboard.keyboard.keyEnabled[i]);
		tap(Keyboard.keyRegions[i]);
	}

	/** Types the hidden letters of the puzzle on the solve keyboard. */
	void typeAnswer() {
		for (int i = 0; i < 52; i++) {
			if (GameScreen.letterBoardStates[i] == 5 || GameScreen.letterBoardStates[i] == 21) {
				key(GameScreen.puzzle[i]);
			}
		}
	}

	/**
	 * Plays what the player only watches or confirms (tutorials, intros, reveals, the computer players'
	 * turns, skipped with the left soft key) until the player has to act; returns that state.
	 */
	int next() {
		long end = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < end) {
			int s = GameScreen.gameState;
			boolean human = GameScreen.currentPlayerIndex == 0;
			if (WheelOfFortuneCanvas.displayingTutorial) {
				left();
			} else if (s == 16 || s == 41 || human && DECIDE.contains("," + s + ",")) {
				phone.waitMs(150);
				if (s == GameScreen.gameState && !WheelOfFortuneCanvas.displayingTutorial) {
					return s;
				}
			} else if (!human && SKIP_AI.contains("," + s + ",") || SKIP.contains("," + s + ",") && !(s == 14 && WheelOfFortuneCanvas.isTrophyNotificationVisible())) {
				left();
			} else {
				phone.waitMs(100);
			}
		}
		throw new AssertionError("stuck in state " + GameScreen.gameState);
	}

	@Test
	public void easyGameThroughTheRoundsToTheBonusAndResults() throws Exception {
		phone = FirstPlayTest.toMainMenu();
		phone.tap(160, 171);
		left();
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.appState == WheelOfFortuneCanvas.AS_AVATAR_EDIT, 3000));
		left();
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == MenuHandler.gameModeMenuGroup, 3000));
		phone.tap(160, 171);
		phone.tap(160, 171);
		phone.tap(160, 171);
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.appState == WheelOfFortuneCanvas.AS_GAME, 10000));
		assertEquals(0, GameScreen.gameMode);
		assertEquals(GameScreen.GAME_DIFFICULTY_EASY, GameScreen.gameDifficulty);
		assertEquals(3, GameScreen.numPlayers);
		for (int i = 1; i < 3; i++) {
			assertTrue(WheelOfFortuneCanvas.players[i].isPlayerTypeAI());
			assertTrue(WheelOfFortuneCanvas.players[i].getIntelligence() <= -48);
		}
		int round = 0, roundBank = 0;
		boolean consonant = false, vowel = false, bonus = false;
		for (int s = next(); s != 41; s = next()) {
			if (GameScreen.round != round) {
				// a round ends with the money banked and the next round begins
				assertEquals(round + 1, GameScreen.round);
				assertEquals(roundBank + WheelOfFortuneCanvas.players[0].roundScores[round], bank());
				round = GameScreen.round;
				roundBank = bank();
			}
			boolean[] actions = GameScreen.getActions();
			if (s == 16) {
				left();
			} else if (s == 11) {
				typeAnswer();
				phone.waitUntil(() -> GameScreen.gameState != 11, 3000);
			} else if (s == 2) {
				// a vowel is offered only from 250 on
				assertEquals(score() >= 250 && GameScreen.vowelCount > 0, actions[3]);
				assertEquals(actions[3], GameScreen.actionKeyRegions[3].enabled);
				if (!consonant && (actions[1] || actions[0])) {
					tap(GameScreen.actionKeyRegions[actions[1] ? 1 : 0]);
				} else if (!vowel && actions[3]) {
					int before = score();
					tap(GameScreen.actionKeyRegions[3]);
					assertTrue(phone.waitUntil(() -> GameScreen.gameState == 6, 3000));
					assertEquals(before - 250, score());
				} else {
					tap(GameScreen.actionKeyRegions[2]);
				}
			} else if (s == 3 || s == 21) {
				phone.swipe(40, 460, 280, 470, 400);
			} else if (s == 7 || s == 6) {
				String letters = s == 7 ? "TNRSLDHCMPGBWYFKVJXQZ" : "EAOIU";
				for (char c : letters.toCharArray()) {
					int count = GameScreen.letterStates[c - 'A'];
					if (count > 0) {
						int before = score(), value = GameScreen.spinValue, code = GameScreen.spinResultCode;
						key(c);
						assertTrue(phone.waitUntil(() -> GameScreen.gameState == 9, 3000));
						if (s == 6) {
							vowel = true;
							assertEquals(before, score());
						} else {
							consonant = true;
							// the game thread adds the cash just after it shows state 9
							int expected = before + (value > 0 && code != -4 && code != -5 ? value * count : 0);
							phone.waitUntil(() -> score() == expected, 3000);
							assertEquals(expected, score());
						}
						break;
					}
				}
			} else if (s == 27) {
				// the bonus round: RSTLNE shown, then three consonants (four with the wild card) and a vowel
				int consonants = GameScreen.bonusLetters.length - 1;
				assertTrue(GameScreen.bonusPrize >= 25000);
				for (char c : "RSTLNE".toCharArray()) {
					assertTrue(GameScreen.letterStates[c - 'A'] < 0);
				}
				assertFalse(PlayerKeyboard.keyboard.keyEnabled[new String(PlayerKeyboard.keyboard.keyChars).indexOf('A')]);
				for (char c : "BCDGHMPKWYFVJXQZ".toCharArray()) {
					if (GameScreen.gameState == 27 && GameScreen.bonusConsonantsTaken < consonants) {
						key(c);
					}
				}
				assertEquals(consonants, GameScreen.bonusConsonantsTaken);
				assertFalse(PlayerKeyboard.keyboard.keyEnabled[new String(PlayerKeyboard.keyboard.keyChars).indexOf('Z')]);
				key('O');
				assertTrue(phone.waitUntil(() -> GameScreen.gameState != 27, 3000));
				roundBank += GameScreen.bonusPrize;
				bonus = true;
			} else {
				right();
			}
		}
		assertTrue(consonant && vowel && bonus);
		assertEquals(5, round);
		assertEquals(roundBank, bank());
		assertEquals(bank(), WheelOfFortuneCanvas.players[0].roundScores[0] + WheelOfFortuneCanvas.players[0].roundScores[1]
				+ WheelOfFortuneCanvas.players[0].roundScores[2] + WheelOfFortuneCanvas.players[0].roundScores[3]
				+ WheelOfFortuneCanvas.players[0].roundScores[4] + WheelOfFortuneCanvas.players[0].roundScores[5]);
		Field text = TextDialogContent.class.getDeclaredField("text");
		text.setAccessible(true);
		String results = (String) text.get(GameResultScreen.textDialogContent);
		WheelOfFortuneCanvas canvas = WheelOfFortuneCanvas.canvas;
		assertTrue(results, results.startsWith(canvas.textsGet(140) + "\n" + canvas.textsGet(365) + ": " + Language.getAsMonetaryFormat(bank()) + "\n"));
	}
}
