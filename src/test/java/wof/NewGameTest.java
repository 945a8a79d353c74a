package wof;

import device.BridgeRunner;
import device.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import wof.wofscreen.GameScreen;
import wof.wofscreen.MenuScreen;

import static org.junit.Assert.*;

/** New game from the play menu: with a saved game it asks before overwriting, then shows the game modes. */
@RunWith(BridgeRunner.class)
public class NewGameTest {
	Phone phone;

	@After
	public void close() throws Exception {
		phone.close();
	}

	@Test
	public void newGameOverSavedGameAsksThenShowsModes() throws Exception {
		phone = FirstPlayTest.toMainMenu();
		// first play, then a TV-show game, left for the main menu: the game is saved
		phone.tap(160, 171);
		phone.tap(50, 538);
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.appState == WheelOfFortuneCanvas.AS_AVATAR_EDIT, 3000));
		phone.tap(36, 538);
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == MenuHandler.gameModeMenuGroup, 3000));
		assertFalse(WheelOfFortuneCanvas.savedDataExists());
		phone.tap(160, 171);
		phone.tap(160, 171);
		phone.tap(160, 171);
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.appState == WheelOfFortuneCanvas.AS_GAME && GameScreen.gameState == 0, 10000));
		phone.tap(267, 538);
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == MenuHandler.pauseMenuGroup, 3000));
		phone.tap(160, 230);
		assertTrue(phone.waitUntil(() -> MenuScreen.mainMenuPopupDialog.isVisible(), 3000));
		phone.tap(50, 538);
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.appState == WheelOfFortuneCanvas.AS_MENU, 10000));
		assertTrue(WheelOfFortuneCanvas.savedDataExists());
		assertEquals(1, WheelOfFortuneCanvas.canvas.dataPersistenceLoadFromStore(1)[WheelOfFortuneCanvas.SETTINGS_SAVE_AVAILABLE]);
		// Play now offers Continue and New game; New game asks first
		phone.tap(160, 171);
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == MenuHandler.playMenuGroup, 3000));
		phone.tap(160, 211);
		assertTrue(phone.waitUntil(() -> MenuScreen.mainMenuPopupDialog.isVisible(), 3000));
		assertEquals(WheelOfFortuneCanvas.canvas.textsGet(84), MenuScreen.mainMenuPopupDialog.getTitleText());
		phone.tap(50, 538);
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == MenuHandler.gameModeMenuGroup, 3000));
		assertFalse(MenuScreen.mainMenuPopupDialog.isVisible());
		assertFalse(WheelOfFortuneCanvas.savedDataExists());
	}
}
