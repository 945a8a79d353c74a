package wof;

import device.BridgeRunner;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import wof.wofscreen.GameScreen;

import static org.junit.Assert.*;

/** After a game: the local high score takes a name, play again starts the next puzzle, and the last one ends the pack. */
@RunWith(BridgeRunner.class)
public class GameEndTest {
	GamePhone phone;

	@After
	public void close() throws Exception {
		phone.close();
	}

	@Test
	public void highScoreNameGoesOnTheLocalBoardPlayAgainThenPuzzlesCompleted() throws Exception {
		phone = new GamePhone().start();
		phone.firstPlay();
		// The player has played every toss-up of the default pack (one line each) but the last two.
		byte[] pack = Resource.defaultPuzzleData;
		int last = pack.length - 1;
		while (pack[last - 1] != '\n') {
			last--;
		}
		int secondLast = last - 1;
		while (pack[secondLast - 1] != '\n') {
			secondLast--;
		}
		WheelOfFortuneCanvas.nextAvailableGameOffset = secondLast;
		phone.newGame(2, 0);
		int bank = winTossUp();
		for (char c : "ANN".toCharArray()) {
			phone.type(c);
		}
		phone.until(() -> !phone.in(42), phone::lsk);
		assertTrue(phone.in(43));
		assertEquals(WheelOfFortuneCanvas.canvas.textsGet(26), SoftkeyRenderer.getLeftSoftkeyText());
		WofProperties board = WofProperties.getInstance(4);
		int rank = Arrays.asList(board.getStringArrayProperty(8)).indexOf("ANN");
		assertEquals(bank, board.getIntArrayProperty(9)[rank]);
		phone.until(() -> !phone.in(43), phone::lsk);
		assertTrue(phone.state(0, 20000));
		assertTrue(new String(pack, last, pack.length - last).startsWith(GameScreen.category + ";"));
		winTossUp();
		phone.until(() -> !phone.in(42), phone::lsk);
		assertTrue(phone.in(43));
		assertEquals(0, WheelOfFortuneCanvas.gamesLeft);
		assertEquals(WheelOfFortuneCanvas.canvas.textsGet(31), SoftkeyRenderer.getLeftSoftkeyText());
		phone.until(() -> WheelOfFortuneCanvas.appState != 5, phone::lsk);
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == MenuHandler.mainMenuGroup, 10000));
	}

	/** Buzzes in at once, solves, and goes on through the results to the high score name entry; returns the prize. */
	int winTossUp() {
		phone.until(() -> !phone.in(0), phone::lsk);
		assertTrue(phone.state(16, 10000));
		phone.until(() -> !phone.in(16), phone::lsk);
		phone.solve();
		assertTrue(phone.state(14, 10000));
		phone.lskUntil(15);
		phone.until(() -> phone.in(41), phone::lsk);
		phone.until(() -> phone.in(42), phone::lsk);
		return WheelOfFortuneCanvas.players[0].getPlayerBank();
	}
}
