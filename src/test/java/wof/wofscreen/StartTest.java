package wof.wofscreen;

import android.content.Intent;

import device.BridgeRunner;
import device.Phone;

import menu.MenuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import wof.MenuHandler;
import wof.WheelOfFortuneCanvas;
import wof.WheelOfFortuneMIDlet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The start: the licence stand-in refuses; behind the check the game boots to the main menu. */
@RunWith(BridgeRunner.class)
public class StartTest {
	Phone phone;

	@Before
	public void boot() {
		phone = new Phone().boot();
	}

	@After
	public void close() throws Exception {
		phone.close();
	}

	@Test
	public void licenceRefusedDialogExitFinishes() {
		assertEquals("License validation failed.\n[Purchase]\n[Exit]", phone.dialog());
		assertNull(WheelOfFortuneMIDlet.canvas);
		phone.press("Exit");
		assertTrue(phone.finishing());
	}

	@Test
	public void purchaseOpensStoreAndFinishes() {
		phone.press("Purchase");
		Intent store = shadowOf(phone.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().endsWith("com.norlania.WheelOfFortune"));
		assertTrue(phone.finishing());
	}

	@Test
	public void behindTheCheckMainMenuThenSubmenuAndBackAsksToExit() throws Exception {
		phone.licenceAllow();
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.appState == WheelOfFortuneCanvas.AS_MENU
				&& MenuHandler.currentMenuItemGroup == MenuHandler.mainMenuGroup && MenuDialogContent.menuKeyRegion.height > 1, 30000));
		StringBuilder titles = new StringBuilder();
		for (MenuItem item : MenuHandler.mainMenuGroup.visibleMenuItems) {
			titles.append(WheelOfFortuneCanvas.canvas.textsGet(item.titleTextId)).append('|');
		}
		assertEquals("Play|Career|Options|Help|About|EXIT|", titles.toString());
		phone.tap(160, 251);
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == MenuHandler.optionsMenuGroup, 3000));
		phone.key(android.view.KeyEvent.KEYCODE_BACK);
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == MenuHandler.mainMenuGroup, 3000));
		phone.key(android.view.KeyEvent.KEYCODE_BACK);
		assertTrue(phone.waitUntil(() -> MenuScreen.mainMenuPopupDialog.isVisible(), 3000));
		assertEquals(MenuHandler.MENU_ITEM_EXIT, MenuHandler.mainMenuGroup.getSelectedMenuItem().menuItemId);
	}
}
