package wof;

import device.BridgeRunner;
import device.Phone;

import java.lang.reflect.Field;

import jg.input.PointerInputKeyRegion;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import wof.wofscreen.MenuDialogContent;
import wof.wofscreen.MenuScreen;

import static org.junit.Assert.*;

/** The first Play: the welcome popup, then the avatar editor; Done stores the avatar with the settings. */
@RunWith(BridgeRunner.class)
public class FirstPlayTest {
	Phone phone;

	@After
	public void close() throws Exception {
		phone.close();
	}

	/** Boots behind the licence check to the main menu, painted and taking touches. */
	static Phone toMainMenu() throws Exception {
		Phone phone = new Phone().boot();
		phone.licenceAllow();
		Field f = MenuDialogContent.class.getDeclaredField("menuKeyRegion");
		f.setAccessible(true);
		assertTrue(phone.waitUntil(() -> {
			try {
				return WheelOfFortuneCanvas.appState == WheelOfFortuneCanvas.AS_MENU && f.get(null) != null && ((PointerInputKeyRegion) f.get(null)).height > 1;
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}, 30000));
		return phone;
	}

	@Test
	public void welcomeThenAvatarDoneSavesAvatarAndSettings() throws Exception {
		phone = toMainMenu();
		assertEquals(0, Resource.settingsData[193]);
		phone.tap(160, 171);
		assertTrue(phone.waitUntil(() -> MenuScreen.mainMenuPopupDialog.isVisible(), 3000));
		assertEquals(WheelOfFortuneCanvas.canvas.textsGet(45), MenuScreen.mainMenuPopupDialog.getTitleText());
		phone.tap(50, 538);
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.appState == WheelOfFortuneCanvas.AS_AVATAR_EDIT, 3000));
		phone.tap(160, 320);
		assertTrue(phone.waitUntil(() -> Resource.settingsData[0] == 1, 3000));
		phone.tap(36, 538);
		// back in the menu with no saved game: Play goes on to the game modes
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == MenuHandler.gameModeMenuGroup, 3000));
		assertEquals(WheelOfFortuneCanvas.AS_MENU, WheelOfFortuneCanvas.appState);
		assertTrue(WheelOfFortuneCanvas.avatarPlayer.isPlayerGenderFemale());
		byte[] stored = WheelOfFortuneCanvas.canvas.dataPersistenceLoadFromStore(1);
		assertEquals(1, stored[193]);
		for (int i = 0; i < 9; i++) {
			assertEquals(Resource.settingsData[i], stored[i]);
		}
		assertEquals(1, stored[0]);
	}
}
