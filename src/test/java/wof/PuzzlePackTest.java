package wof;

import device.BridgeRunner;

import menu.MenuItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import wof.wofscreen.GameScreen;

import static org.junit.Assert.*;

/** Choosing a puzzle pack: the list holds the packs the player owns, and a game takes its puzzles from the chosen one. */
@RunWith(BridgeRunner.class)
public class PuzzlePackTest {
	GamePhone phone;

	@After
	public void close() throws Exception {
		phone.close();
	}

	@Test
	public void onlyOwnedPacksAreListedAndTheChosenPackPlaysAndCountsDown() throws Exception {
		phone = new GamePhone().start();
		phone.firstPlay();
		phone.item(2);
		assertEquals("697 708 ", packs());
		// Pack 1 becomes the player's as a purchase would grant it: its flag in the stored settings.
		Resource.settingsData[110] = 1;
		WheelOfFortuneCanvas.saveSettings(WheelOfFortuneCanvas.canvas);
		phone.close();
		phone = new GamePhone().start();
		phone.item(0);
		phone.item(2);
		assertEquals("697 708 698 ", packs());
		int left = WheelOfFortuneCanvas.transactionGamesLeft[0];
		phone.newGame(2);
		assertEquals(0, WheelOfFortuneCanvas.activePuzzlePack);
		assertTrue(new String(Resource.transactionPuzzleData[0]).startsWith(GameScreen.category + ";"));
		assertTrue(WheelOfFortuneCanvas.transactionGamesLeft[0] < left);
		assertEquals(WheelOfFortuneCanvas.transactionGamesLeft[0], WofProperties.getInstance(5).getIntProperty(20));
	}

	/** The title text ids of the listed packs. */
	String packs() {
		assertSame(MenuHandler.selectPuzzlePackGroup, MenuHandler.currentMenuItemGroup);
		StringBuilder ids = new StringBuilder();
		for (MenuItem item : MenuHandler.selectPuzzlePackGroup.visibleMenuItems) {
			ids.append(item.titleTextId).append(' ');
		}
		return ids.toString();
	}
}
