/*
 * Drives the career screens of a booted phone by touch and checks what they show against data each
 * test writes straight into the game's static state and stores. boot starts a Phone and waits at
 * the main menu, and close shuts it down after each test. The static helpers toMainMenu, choose
 * and tapRegion are also imported by the other tests in this package. career walks main menu, then
 * career stats, then the item (adding the local choice for leaderboards), and waits for the
 * screen's app state. backToCareerMenu presses back and waits for the career group again.
 */
package wof.wofscreen;

import android.view.KeyEvent;

import device.BridgeRunner;
import device.Phone;

import java.util.Arrays;

import jg.input.PointerInputKeyRegion;

import menu.MenuItemGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import wof.MenuHandler;
import wof.Resource;
import wof.WheelOfFortuneCanvas;
import wof.WofProperties;

import static org.junit.Assert.*;

/** Career: the stats, trophies and local leaderboards that played games stored, shown by touch. */
@RunWith(BridgeRunner.class)
public class CareerTest {
	/**
	 * The booted device; the leaderboard-size test swaps in a rebooted one, and close shuts
	 * whichever is current.
	 */
	Phone phone;

	@Before
	public void boot() throws Exception {
		// Every test starts at the main menu, because choose taps fixed screen rows that only fit
		// a laid-out menu.
		phone = new Phone().boot();
		toMainMenu(phone);
	}

	/** Behind the licence check to the main menu, once painted: its touch region has the list's size then. */
	static void toMainMenu(Phone phone) throws Exception {
		// Answers the licence check so the boot can go on to the menu.
		phone.licenceAllow();
		// Waits up to 30 s. A region height of 1 or less means the list is not laid out yet, and a
		// tap from choose would miss its row.
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.appState == WheelOfFortuneCanvas.AS_MENU
				&& MenuHandler.currentMenuItemGroup == MenuHandler.mainMenuGroup && MenuDialogContent.menuKeyRegion.height > 1, 30000));
	}

	@After
	public void close() throws Exception {
		phone.close();
	}

	/** Taps the item of the menu group once shown (items are 40 px apart from y 171, in the pause menu 110). */
	static void choose(Phone phone, MenuItemGroup group, int menuItemId) {
		// The row index below only fits the group on screen, so this waits for the group to become
		// current first.
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == group, 3000));
		for (int i = 0; i < group.visibleMenuItems.length; i++) {
			if (group.visibleMenuItems[i].menuItemId == menuItemId) {
				// Rows are 40 px apart, so the third visible item (i = 2) is tapped at y 171 + 80
				// = 251 in most groups and at 110 + 80 = 190 in the pause menu; x 160 is the row's
				// middle.
				phone.tap(160, (group == MenuHandler.pauseMenuGroup ? 110 : 171) + 40 * i);
				return;
			}
		}
		// Reached only when the id is not among the group's visible items.
		fail("no item " + menuItemId);
	}

	void career(int menuItemId, int appState) {
		choose(phone, MenuHandler.mainMenuGroup, MenuHandler.MENU_ITEM_CAREER_STATS);
		choose(phone, MenuHandler.careerStatsMenuGroup, menuItemId);
		// The leaderboard item opens a further group, where the local boards must be chosen before
		// the board screen appears.
		if (menuItemId == MenuHandler.MENU_ITEM_CAREER_STATS_LEADERBOARD) {
			choose(phone, MenuHandler.leaderboardMenuGroup, MenuHandler.MENU_ITEM_LEADERBOARDS_LOCAL);
		}
		// The screen's app state is what proves the navigation landed.
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.appState == appState, 3000));
	}

	void backToCareerMenu() {
		phone.key(KeyEvent.KEYCODE_BACK);
		// Back must return to the career group inside the menu state, not to the main menu.
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.appState == WheelOfFortuneCanvas.AS_MENU && MenuHandler.currentMenuItemGroup == MenuHandler.careerStatsMenuGroup, 3000));
	}

	static void tapRegion(Phone phone, PointerInputKeyRegion r) {
		// Taps the region's centre with integer halves; for example x 10 and width 41 give 10 + 20
		// = 30.
		phone.tap(r.x + r.width / 2, r.y + r.height / 2);
	}

	@Test
	public void statsShowWhatPlayedGamesStored() {
		// a won TV-show game with $12,345 and a toss-up game with $2,000 end as the game ends them
		GameScreen.gameMode = 0;
		GameScreen.gameWon = true;
		WheelOfFortuneCanvas.avatarPlayer.playerData[15] = 12345;
		// Records the game into the career data as a finished game would, once per game; the two
		// calls add up.
		GameScreen.ensureGameClosure(WheelOfFortuneCanvas.canvas);
		GameScreen.gameMode = 3;
		GameScreen.gameWon = false;
		WheelOfFortuneCanvas.avatarPlayer.playerData[15] = 2000;
		GameScreen.ensureGameClosure(WheelOfFortuneCanvas.canvas);
		GameScreen.gameMode = 0;
		career(MenuHandler.MENU_ITEM_CAREER_STATS_STATS, WheelOfFortuneCanvas.AS_CAREER_STATS);
		String[][] rows = CareerStatsScreen.tableData;
		// Row 0 is the sum of both amounts: 12,345 + 2,000 = 14,345, shown with a dollar sign and
		// comma grouping.
		assertEquals("$14,345", rows[0][1]);
		assertEquals("0/0", rows[1][1]);
		assertEquals("1/1", rows[4][1]);
		// Rows 6–7 follow the first game and rows 8–9 the second; the 1 and the 0 line up with the
		// won flags the test set.
		assertEquals("$12,345", rows[6][1]);
		assertEquals("1", rows[7][1]);
		assertEquals("$2,000", rows[8][1]);
		assertEquals("0", rows[9][1]);
		backToCareerMenu();
	}

	@Test
	public void wonTrophiesShowAsWonOthersNot() {
		// Trophies are addressed by text id; the loop below reads index i as text 243 + i, so
		// these two are indices 0 and 4.
		WheelOfFortuneCanvas.unlockTrophy(WheelOfFortuneCanvas.canvas, 243);
		WheelOfFortuneCanvas.unlockTrophy(WheelOfFortuneCanvas.canvas, 247);
		career(MenuHandler.MENU_ITEM_CAREER_STATS_TROPHIES, WheelOfFortuneCanvas.AS_TROPHY_SCREEN);
		TrophyDialogContent trophies = TrophyScreen.trophyDialogContent;
		// Two won trophies (0 and 4) and two not won (1 and 5), so both description branches are
		// covered.
		for (int i : new int[] {0, 1, 4, 5}) {
			tapRegion(phone, TrophyDialogContent.trophiesKeyRegions[i]);
			// A tap only selects; the wait lets the screen take the touch before the fields are
			// read.
			assertTrue(phone.waitUntil(() -> trophies.selectedTrophy == i, 2000));
			boolean won = i == 0 || i == 4;
			assertEquals(won ? 1 : 0, Resource.trophiesData[i]);
			assertEquals(WheelOfFortuneCanvas.canvas.textsGet(243 + i), trophies.selectedTrophyText);
			// A won trophy takes its description from 263 + i and any other from 283 + i; for
			// example i = 5, not won, reads text 288.
			assertEquals(WheelOfFortuneCanvas.canvas.textsGet((won ? 263 : 283) + i), trophies.mSelectedTrophyDescription);
		}
		backToCareerMenu();
	}

	@Test
	public void fullLocalLeaderboardsOverTheStoreProbeSizeStillBootToTheMainMenu() throws Exception {
		// every mode's block full: 300 scores with 7-letter names, as the score entry keeps at most
		WofProperties store = WofProperties.getInstance(4);
		// For each starting key, the loop writes a 300-name array at it, two 300-int arrays at the
		// next two keys and the count 300 at the third.
		for (int key : new int[] {1, 4, 8, 12}) {
			String[] names = new String[300];
			Arrays.fill(names, "Player7");
			store.setStringArrayProperty(key, names);
			store.setIntArrayProperty(key + 1, new int[300]);
			store.setIntArrayProperty(key + 2, new int[300]);
			store.setIntProperty(key + 3, 300);
		}
		// Persists the blocks; the phone is then closed and rebooted so the next boot has to load
		// them from the store.
		store.saveProperties(WheelOfFortuneCanvas.canvas);
		phone.close();
		phone = new Phone().boot();
		toMainMenu(phone);
		// The loaded size must exceed the probe size, so reaching the menu proves boot copes with
		// a store larger than that check.
		assertTrue(WofProperties.getInstance(4).getTotalBytesLoaded() > Resource.RMS_TOTAL_BYTES_TO_CHECK_AVAILABLE);
	}

	@Test
	public void localLeaderboardsSwitchAndTurnPages() {
		// twelve stored TV-show scores, written as the score entry writes them
		String[] names = new String[300];
		// Arrays keep their full 300 length and only the first 12 slots are filled; the count
		// written below says how many are real.
		int[] scores = new int[300];
		for (int i = 0; i < 12; i++) {
			names[i] = "Player" + (i + 1);
			// Scores fall by 1000 from 12000, so Player10 (i = 9) has 3000 and Player12 (i = 11)
			// has 1000.
			scores[i] = 12000 - 1000 * i;
		}
		WofProperties store = WofProperties.getInstance(4);
		// Keys 4 to 7 hold the TV-show block: names, scores, a second int array left zero, and the
		// count.
		store.setStringArrayProperty(4, names);
		store.setIntArrayProperty(5, scores);
		store.setIntArrayProperty(6, new int[300]);
		store.setIntProperty(7, 12);
		store.saveProperties(WheelOfFortuneCanvas.canvas);
		career(MenuHandler.MENU_ITEM_CAREER_STATS_LEADERBOARD, WheelOfFortuneCanvas.AS_LEADER_BOARD);
		LeaderboardDialogContent board = LeaderboardScreen.leaderboardDialogContent;
		// Page 0 lists the first ten, with the highest score first.
		assertEquals("Player1", board.leaderboardResults.getResults()[0].getUser());
		assertEquals(3000, board.leaderboardResults.getResults()[9].getScore());
		assertEquals("Player10", board.leaderboardResults.getResults()[9].getUser());
		tapRegion(phone, LeaderboardDialogContent.navRightArrowRegion);
		assertTrue(phone.waitUntil(() -> board.currentPage == 1, 2000));
		// Page 1 starts at rank 11 and holds only two entries, so slot 2 is null.
		assertEquals(11, board.leaderboardResults.getResults()[0].getRank());
		assertEquals("Player11", board.leaderboardResults.getResults()[0].getUser());
		assertEquals(1000, board.leaderboardResults.getResults()[1].getScore());
		assertNull(board.leaderboardResults.getResults()[2]);
		tapRegion(phone, LeaderboardDialogContent.navLeftArrowRegion);
		assertTrue(phone.waitUntil(() -> board.currentPage == 0, 2000));
		assertEquals("Player1", board.leaderboardResults.getResults()[0].getUser());
		// Switching boards from the TV-show board reaches toss-up, which shows an entry this test
		// never wrote.
		tapRegion(phone, LeaderboardDialogContent.mNextLeaderboardRegion);
		assertTrue(phone.waitUntil(() -> board.mCurrentLeaderboard == LeaderboardDialogContent.LEADERBOARD_TOSSUP, 2000));
		assertEquals(WheelOfFortuneCanvas.canvas.textsGet(334), LeaderboardScreen.leaderboardDialog.getTitleText());
		assertEquals("Avery", board.leaderboardResults.getResults()[0].getUser());
		assertEquals(3000, board.leaderboardResults.getResults()[0].getScore());
		tapRegion(phone, LeaderboardDialogContent.mPrevLeaderboardRegion);
		// Two steps back from toss-up land on the speed-up board, whose title is text 335.
		tapRegion(phone, LeaderboardDialogContent.mPrevLeaderboardRegion);
		assertTrue(phone.waitUntil(() -> board.mCurrentLeaderboard == LeaderboardDialogContent.LEADERBOARD_SPEED_UP, 2000));
		assertEquals(WheelOfFortuneCanvas.canvas.textsGet(335), LeaderboardScreen.leaderboardDialog.getTitleText());
		backToCareerMenu();
	}
}
