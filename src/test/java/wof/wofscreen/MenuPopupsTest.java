/*
 * Drives the main menu's help, about and exit items by touch and checks the popup each one opens.
 * popup waits until the shared mainMenuPopupDialog is visible with the expected title, then reads
 * the private text field of TextDialogContent by reflection. Softkeys are tapped at y 538, at x 37
 * on the left and at x 283 on the right. Back closes a popup and leaves the menu group it came
 * from current.
 */
package wof.wofscreen;

import android.view.KeyEvent;

import device.BridgeRunner;
import device.Phone;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import screen.TextDialogContent;

import wof.MenuHandler;
import wof.Resource;
import wof.SoftkeyRenderer;
import wof.WheelOfFortuneCanvas;

import static org.junit.Assert.*;
import static wof.wofscreen.CareerTest.choose;
import static wof.wofscreen.CareerTest.toMainMenu;

/** The main menu's popups: help, about and privacy, exit. */
@RunWith(BridgeRunner.class)
public class MenuPopupsTest {
	/**
	 * The booted device, started before and closed after each test.
	 */
	Phone phone;

	@Before
	public void boot() throws Exception {
		phone = new Phone().boot();
		toMainMenu(phone);
	}

	@After
	public void close() throws Exception {
		phone.close();
	}

	/** Waits for the popup with this title text id and returns its text. */
	String popup(int titleTextId) throws Exception {
		// Both visibility and title are checked, since the dialog object is shared by all these
		// popups and may still show the previous one.
		assertTrue(phone.waitUntil(() -> MenuScreen.mainMenuPopupDialog.isVisible()
				&& WheelOfFortuneCanvas.canvas.textsGet(titleTextId).equals(MenuScreen.mainMenuPopupDialog.getTitleText()), 3000));
		// The field is read through getDeclaredField and setAccessible, so it is read even if it
		// is not public.
		Field text = TextDialogContent.class.getDeclaredField("text");
		text.setAccessible(true);
		return (String) text.get(MenuScreen.textDialogContent);
	}

	void popupGone() {
		assertTrue(phone.waitUntil(() -> !MenuScreen.mainMenuPopupDialog.isVisible(), 3000));
	}

	@Test
	public void helpShowsModesHowToAndControls() throws Exception {
		choose(phone, MenuHandler.mainMenuGroup, MenuHandler.MENU_ITEM_HELP);
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == MenuHandler.helpMenuGroup, 3000));
		int[] items = {MenuHandler.MENU_ITEM_HELP_MODES, MenuHandler.MENU_ITEM_HELP_HOW_TO, MenuHandler.MENU_ITEM_HELP_CONTROLS};
		String[] texts = {Resource.helpGameModesText, Resource.helpHowToText, Resource.helpControlsText};
		for (int i = 0; i < 3; i++) {
			choose(phone, MenuHandler.helpMenuGroup, items[i]);
			// An empty text would pass the equality check trivially, so it is ruled out first.
			assertFalse(texts[i].isEmpty());
			// The three help popups are titled by texts 91, 92 and 93, in the order of the items.
			assertEquals(texts[i], popup(91 + i));
			phone.key(KeyEvent.KEYCODE_BACK);
			popupGone();
			// Closing a help popup returns to the help list, not the main menu.
			assertSame(MenuHandler.helpMenuGroup, MenuHandler.currentMenuItemGroup);
		}
		// Different texts show that each item opens its own page, not a shared one.
		assertNotEquals(texts[0], texts[1]);
		assertNotEquals(texts[1], texts[2]);
		phone.key(KeyEvent.KEYCODE_BACK);
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == MenuHandler.mainMenuGroup, 3000));
	}

	@Test
	public void aboutLeadsToPrivacyPolicyAndBack() throws Exception {
		choose(phone, MenuHandler.mainMenuGroup, MenuHandler.MENU_ITEM_ABOUT);
		assertEquals(Resource.aboutText, popup(42));
		// The about popup's left softkey reads text 675, the same text that titles the privacy
		// popup it opens.
		assertEquals(WheelOfFortuneCanvas.canvas.textsGet(675), SoftkeyRenderer.getLeftSoftkeyText());
		phone.tap(37, 538);
		assertEquals(WheelOfFortuneCanvas.canvas.textsGet(674), popup(675));
		// The right softkey on the privacy popup leads back to the about text.
		phone.tap(283, 538);
		assertEquals(Resource.aboutText, popup(42));
		phone.key(KeyEvent.KEYCODE_BACK);
		popupGone();
		assertSame(MenuHandler.mainMenuGroup, MenuHandler.currentMenuItemGroup);
	}

	@Test
	public void exitAsksFirstThenFinishes() throws Exception {
		choose(phone, MenuHandler.mainMenuGroup, MenuHandler.MENU_ITEM_EXIT);
		assertEquals(WheelOfFortuneCanvas.canvas.textsGet(112), popup(49));
		// The right softkey dismisses the exit question and leaves the app running.
		phone.tap(283, 538);
		popupGone();
		assertFalse(phone.finishing());
		choose(phone, MenuHandler.mainMenuGroup, MenuHandler.MENU_ITEM_EXIT);
		popup(49);
		// The left softkey confirms, and the activity starts finishing.
		phone.tap(37, 538);
		assertTrue(phone.waitUntil(phone::finishing, 3000));
	}
}
