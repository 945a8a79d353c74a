/*
 * Drives the options by touch and also calls the game's save and reset methods directly, then
 * checks the result both in memory (Resource.settingsData, SoundHandler, viewedTutorials) and in
 * the persisted stores read back through dataPersistenceLoadFromStore and WofProperties. option
 * opens the options group if needed, picks an item and waits for the app state it leads to. popup
 * waits for a popup's title and body texts. pickOtherOption and nextAvatarCategory drive the
 * avatar editor, and type drives the promo keyboard through its private key regions. Softkeys are
 * tapped at y 538: x 37 accepts or confirms, x 283 cancels, and x 267 opens the pause menu during
 * play.
 */
package wof.wofscreen;

import android.view.KeyEvent;

import device.BridgeRunner;
import device.Phone;

import java.lang.reflect.Field;
import java.util.Arrays;

import jg.input.PointerInputKeyRegion;

import menu.MenuItemGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import screen.TextDialogContent;

import wof.Keyboard;
import wof.MenuHandler;
import wof.Resource;
import wof.SoundHandler;
import wof.WheelOfFortuneCanvas;
import wof.WofProperties;

import static org.junit.Assert.*;
import static wof.wofscreen.CareerTest.choose;
import static wof.wofscreen.CareerTest.tapRegion;
import static wof.wofscreen.CareerTest.toMainMenu;

/** The options: edit avatar, sound, promo code, reset game, reset tutorials; and the rules they rest on. */
@RunWith(BridgeRunner.class)
public class OptionsTest {
	/** The settings byte each avatar category edits, by category index 0-8. */
	static final int[] SETTING_OF_CATEGORY = {0, 6, 3, 8, 4, 5, 1, 2, 7};
	Phone phone;
	/**
	 * Cached after each boot; soundStateKeptInSettingsAcrossRestart calls boot again, which also
	 * refreshes this field.
	 */
	WheelOfFortuneCanvas canvas;

	@Before
	public void boot() throws Exception {
		phone = new Phone().boot();
		toMainMenu(phone);
		canvas = WheelOfFortuneCanvas.canvas;
	}

	@After
	public void close() throws Exception {
		phone.close();
	}

	void atMenu(MenuItemGroup group, int ms) {
		// Checks both the app state and the group, because popups such as reset keep the menu
		// state while showing over it.
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.appState == WheelOfFortuneCanvas.AS_MENU && MenuHandler.currentMenuItemGroup == group, ms));
	}

	void openOptions() {
		choose(phone, MenuHandler.mainMenuGroup, MenuHandler.MENU_ITEM_OPTIONS);
		atMenu(MenuHandler.optionsMenuGroup, 3000);
	}

	void option(int menuItemId, int appState) {
		// Lets option be called repeatedly from the options list without first going back to the
		// main menu.
		if (MenuHandler.currentMenuItemGroup != MenuHandler.optionsMenuGroup) {
			openOptions();
		}
		choose(phone, MenuHandler.optionsMenuGroup, menuItemId);
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.appState == appState, 3000));
	}

	/** Waits for the menu popup with this title and text ids. */
	void popup(int titleTextId, int textId) throws Exception {
		// The body text is in a private field, so it is opened by reflection once, before the
		// wait.
		Field text = TextDialogContent.class.getDeclaredField("text");
		text.setAccessible(true);
		assertTrue(phone.waitUntil(() -> {
			try {
				return MenuScreen.mainMenuPopupDialog.isVisible() && canvas.textsGet(titleTextId).equals(MenuScreen.mainMenuPopupDialog.getTitleText())
						&& canvas.textsGet(textId).equals(text.get(MenuScreen.textDialogContent));
			} catch (IllegalAccessException e) {
				// The lambda cannot throw a checked exception, so a reflection failure becomes an
				// assertion error.
				throw new AssertionError(e);
			}
		}, 3000));
	}

	String soundTitle(MenuItemGroup group) {
		// The sound item's title changes with the state: the tests expect text 310 when sound is
		// on and 311 when it is off.
		return canvas.textsGet(group.getMenuItem(MenuHandler.MENU_ITEM_OPTIONS_SOUND, false).titleTextId);
	}

	boolean anySoundPlaying() {
		// Checks every sound id from 1 to 36.
		for (int id = 1; id < 37; id++) {
			if (SoundHandler.isSoundPlaying(id)) {
				return true;
			}
		}
		return false;
	}

	/** Taps another avatar option than the chosen one, in the visible part of the list; returns it. */
	int pickOtherOption(AvatarEditDialogContent avatar) {
		// item is the first row fully below the list's top, the ceiling of -menuOffset / h; for
		// example h 40 and offset -50 give (50 + 39) / 40 = 2. The selected row is skipped so the
		// tap changes something.
		int h = AvatarEditDialogContent.menuItemHeight, item = (-avatar.menuOffset + h - 1) / h;
		if (item == avatar.selectedSliderIndex) {
			item++;
		}
		PointerInputKeyRegion list = AvatarEditDialogContent.menuKeyRegion;
		// Taps the middle of that row; with list.y 100, offset -50, item 2 and h 40 that is 100 -
		// 50 + 80 + 20 = 150.
		phone.tap(160, list.y + avatar.menuOffset + item * h + h / 2);
		return item;
	}

	void nextAvatarCategory(AvatarEditDialogContent avatar) {
		int from = avatar.selectedCategoryIndex;
		tapRegion(phone, AvatarEditDialogContent.attributeBarRightArrowRegion);
		// Waits until the index passes its old value, so the next loop step reads the new
		// category.
		assertTrue(phone.waitUntil(() -> avatar.selectedCategoryIndex > from, 2000));
	}

	/** Types on the promo screen's letter keyboard by touch. */
	void type(String letters) throws Exception {
		Field regions = Keyboard.class.getDeclaredField("keyRegions");
		regions.setAccessible(true);
		for (char c : letters.toCharArray()) {
			String before = PromoUnlockScreen.dialogContent.codeString;
			// Key regions are indexed by c - 'A', so only the letters A to Z can be typed.
			tapRegion(phone, ((PointerInputKeyRegion[]) regions.get(null))[c - 'A']);
			// Waits for each letter to register before the next tap, so quick taps cannot be
			// merged or lost.
			assertTrue(phone.waitUntil(() -> !PromoUnlockScreen.dialogContent.codeString.equals(before), 2000));
		}
	}

	void storePlayedGame(int gameMode, int score) {
		GameScreen.gameMode = gameMode;
		GameScreen.gameWon = true;
		WheelOfFortuneCanvas.avatarPlayer.playerData[15] = score;
		// Stores the game as won, with score in slot 15, just as CareerTest does inline.
		GameScreen.ensureGameClosure(canvas);
	}

	byte[] storedProperty(int set, int key) {
		WofProperties properties = WofProperties.getInstance(set);
		// Reloads from the store first, so the value returned is the saved one rather than what is
		// in memory.
		properties.loadProperties(canvas);
		return properties.getByteArrayProperty(key);
	}

	@Test
	public void editAvatarDoneSavesBackDiscards() {
		option(MenuHandler.MENU_ITEM_OPTIONS_AVATAR, WheelOfFortuneCanvas.AS_AVATAR_EDIT);
		AvatarEditDialogContent avatar = AvatarEditScreen.avatarEditDialogContent;
		// A copy of the settings before editing, updated as each category changes, so it ends up
		// as what Done should save.
		byte[] edited = Resource.settingsData.clone();
		// face (skin), hair (style, colour), clothes and their colour; beard and hat are passed by
		while (avatar.selectedCategoryIndex < AvatarEditDialogContent.CATEGORY_CLOTHING_COLOR) {
			nextAvatarCategory(avatar);
			// Beard and hat are passed by without a change.
			if (avatar.selectedCategoryIndex != AvatarEditDialogContent.CATEGORY_BEARD && avatar.selectedCategoryIndex != AvatarEditDialogContent.CATEGORY_HAT) {
				int setting = SETTING_OF_CATEGORY[avatar.selectedCategoryIndex], option = pickOtherOption(avatar);
				// The setting byte has to take the option's index before it is recorded as
				// expected.
				assertTrue(phone.waitUntil(() -> Resource.settingsData[setting] == option, 2000));
				edited[setting] = (byte) option;
			}
		}
		// The left softkey is Done: it saves and returns to the options.
		phone.tap(37, 538);
		atMenu(MenuHandler.optionsMenuGroup, 3000);
		byte[] stored = canvas.dataPersistenceLoadFromStore(1);
		// Only the first nine settings bytes are edited here, so only they are compared.
		assertArrayEquals(Arrays.copyOf(edited, 9), Arrays.copyOf(stored, 9));
		assertEquals(1, stored[193]);
		// After Done, the avatar player's slot 6 matches saved byte 6 and slot 7 matches saved
		// byte 2.
		assertEquals(stored[6], WheelOfFortuneCanvas.avatarPlayer.playerData[6]);
		assertEquals(stored[2], WheelOfFortuneCanvas.avatarPlayer.playerData[7]);

		// the editor opens again at the clothes' colour, where it was left
		option(MenuHandler.MENU_ITEM_OPTIONS_AVATAR, WheelOfFortuneCanvas.AS_AVATAR_EDIT);
		assertEquals(AvatarEditDialogContent.CATEGORY_CLOTHING_COLOR, avatar.selectedCategoryIndex);
		// The editor reopened at the clothing colour, so this change lands on settings byte 2.
		int colour = pickOtherOption(avatar);
		assertTrue(phone.waitUntil(() -> Resource.settingsData[2] == colour, 2000));
		// Back leaves without saving: the in-memory byte returns to the saved value and the store
		// is unchanged byte for byte.
		phone.key(KeyEvent.KEYCODE_BACK);
		atMenu(MenuHandler.optionsMenuGroup, 3000);
		assertEquals(stored[2], Resource.settingsData[2]);
		assertArrayEquals(stored, canvas.dataPersistenceLoadFromStore(1));
	}

	@Test
	public void soundOnOffInOptionsAndPauseMenu() throws Exception {
		openOptions();
		assertEquals(canvas.textsGet(310), soundTitle(MenuHandler.optionsMenuGroup));
		// The menu music plays while sound is on; turning sound off must stop it.
		assertTrue(phone.waitUntil(() -> SoundHandler.isSoundPlaying(SoundHandler.MUSIC_PRE_WOF_CHANT), 2000));
		choose(phone, MenuHandler.optionsMenuGroup, MenuHandler.MENU_ITEM_OPTIONS_SOUND);
		assertTrue(phone.waitUntil(() -> !SoundHandler.isEnabled(), 2000));
		assertEquals(canvas.textsGet(311), soundTitle(MenuHandler.optionsMenuGroup));
		assertFalse(SoundHandler.isSoundPlaying(SoundHandler.MUSIC_PRE_WOF_CHANT));
		choose(phone, MenuHandler.optionsMenuGroup, MenuHandler.MENU_ITEM_OPTIONS_SOUND);
		assertTrue(phone.waitUntil(() -> SoundHandler.isEnabled(), 2000));
		assertEquals(canvas.textsGet(310), soundTitle(MenuHandler.optionsMenuGroup));
		assertTrue(phone.waitUntil(() -> SoundHandler.isSoundPlaying(SoundHandler.MUSIC_PRE_WOF_CHANT), 2000));

		// a TV-show game, through the first play's welcome and avatar, to the toss-up with its music
		phone.key(KeyEvent.KEYCODE_BACK);
		// The first play shows a welcome popup (45/125), then the avatar editor, before the
		// game-mode list.
		atMenu(MenuHandler.mainMenuGroup, 3000);
		choose(phone, MenuHandler.mainMenuGroup, MenuHandler.MENU_ITEM_PLAY);
		popup(45, 125);
		phone.tap(37, 538);
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.appState == WheelOfFortuneCanvas.AS_AVATAR_EDIT, 3000));
		phone.tap(37, 538);
		atMenu(MenuHandler.gameModeMenuGroup, 3000);
		choose(phone, MenuHandler.gameModeMenuGroup, MenuHandler.MENU_ITEM_NORMAL_GAME);
		choose(phone, MenuHandler.difficultyMenuGroup, MenuHandler.MENU_ITEM_DIFFICULTY_EASY);
		choose(phone, MenuHandler.selectPuzzlePackGroup, MenuHandler.selectPuzzlePackGroup.visibleMenuItems[0].menuItemId);
		// Building a game can take a while, so this waits up to 10 s.
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.isInGame(), 10000));
		phone.tap(37, 538);
		// The first left-softkey tap brings up a tutorial, and the second tap leaves it, after
		// which the toss-up music starts.
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.displayingTutorial, 5000));
		phone.tap(37, 538);
		assertTrue(phone.waitUntil(() -> SoundHandler.isSoundPlaying(SoundHandler.MUSIC_TOSS_UP), 5000));

		// The softkey at x 267 opens the pause menu while in play.
		phone.tap(267, 538);
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == MenuHandler.pauseMenuGroup, 2000));
		assertEquals(canvas.textsGet(310), soundTitle(MenuHandler.pauseMenuGroup));
		choose(phone, MenuHandler.pauseMenuGroup, MenuHandler.MENU_ITEM_OPTIONS_SOUND);
		assertTrue(phone.waitUntil(() -> !SoundHandler.isEnabled(), 2000));
		assertEquals(canvas.textsGet(311), soundTitle(MenuHandler.pauseMenuGroup));
		choose(phone, MenuHandler.pauseMenuGroup, MenuHandler.MENU_ITEM_RESUME_GAME);
		assertTrue(phone.waitUntil(() -> !WheelOfFortuneCanvas.gamePaused, 2000));
		// waitUntil must time out here: for 1.5 s after resuming with sound off, no sound id may
		// play.
		assertFalse(phone.waitUntil(this::anySoundPlaying, 1500));

		phone.tap(267, 538);
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == MenuHandler.pauseMenuGroup, 2000));
		choose(phone, MenuHandler.pauseMenuGroup, MenuHandler.MENU_ITEM_OPTIONS_SOUND);
		assertTrue(phone.waitUntil(() -> SoundHandler.isEnabled(), 2000));
		assertEquals(canvas.textsGet(310), soundTitle(MenuHandler.pauseMenuGroup));
		choose(phone, MenuHandler.pauseMenuGroup, MenuHandler.MENU_ITEM_RESUME_GAME);
		// With sound back on, resuming the game plays some sound again.
		assertTrue(phone.waitUntil(this::anySoundPlaying, 3000));
	}

	@Test
	public void promoCodeUnlocksItsHat() throws Exception {
		option(MenuHandler.MENU_ITEM_OPTIONS_ATT_PROMO, WheelOfFortuneCanvas.AS_PROMO_UNLOCK);
		PromoUnlockDialogContent promo = PromoUnlockScreen.dialogContent;
		// The code is typed letter by letter on the on-screen keyboard; the left softkey then
		// submits it.
		type("WHEELRULES");
		phone.tap(37, 538);
		assertTrue(phone.waitUntil(() -> promo.state == PromoUnlockDialogContent.STATE_UNLOCKED, 2000));
		assertEquals(canvas.textsGet(465), promo.messageText.getText());
		WofProperties misc = WofProperties.getInstance(6);
		misc.loadProperties(canvas);
		// The unlock is kept as boolean key 2 of property set 6, read back from the store.
		assertTrue(misc.getBoolProperty(2));

		phone.key(KeyEvent.KEYCODE_BACK);
		atMenu(MenuHandler.optionsMenuGroup, 3000);
		option(MenuHandler.MENU_ITEM_OPTIONS_AVATAR, WheelOfFortuneCanvas.AS_AVATAR_EDIT);
		AvatarEditDialogContent avatar = AvatarEditScreen.avatarEditDialogContent;
		while (avatar.selectedCategoryIndex < AvatarEditDialogContent.CATEGORY_HAT) {
			nextAvatarCategory(avatar);
		}
		// After the unlock, the hat category offers 7 options; without it, 6 (see
		// wrongOrEmptyPromoCodeUnlocksNothing).
		assertEquals(7, AvatarEditDialogContent.CATEGORY_NUMBER_OF_OPTIONS[AvatarEditDialogContent.CATEGORY_HAT]);
		PointerInputKeyRegion list = AvatarEditDialogContent.menuKeyRegion;
		// Swipes the list upward so its end scrolls into view and the seventh hat row can be
		// tapped.
		phone.swipe(160, list.y + list.height - 5, 160, list.y + 5, 400);
		int h = AvatarEditDialogContent.menuItemHeight;
		// Row 6 is the seventh and last hat option; its y uses the offset that the swipe left
		// behind.
		phone.tap(160, list.y + avatar.menuOffset + 6 * h + h / 2);
		assertTrue(phone.waitUntil(() -> Resource.settingsData[5] == 6, 2000));
		phone.tap(37, 538);
		atMenu(MenuHandler.optionsMenuGroup, 3000);
		assertEquals(6, canvas.dataPersistenceLoadFromStore(1)[5]);
	}

	@Test
	public void resetGameAsksFirstThenClearsSavedGameAndProgress() throws Exception {
		storePlayedGame(0, 5000);
		Resource.saveGameData[20] = 7;
		WheelOfFortuneCanvas.saveGame(canvas, false, true);
		// Reset shows a popup over the menu, so the app state stays at menu.
		option(MenuHandler.MENU_ITEM_OPTIONS_RESET_GAME, WheelOfFortuneCanvas.AS_MENU);
		popup(60, 121);
		// Cancel keeps the saved game, with byte 20 still 7.
		phone.tap(283, 538);
		assertTrue(phone.waitUntil(() -> !MenuScreen.mainMenuPopupDialog.isVisible(), 2000));
		assertTrue(WheelOfFortuneCanvas.savedDataExists());
		assertEquals(7, canvas.dataPersistenceLoadFromStore(0)[20]);

		choose(phone, MenuHandler.optionsMenuGroup, MenuHandler.MENU_ITEM_OPTIONS_RESET_GAME);
		popup(60, 121);
		phone.tap(37, 538);
		// Confirming shows a second popup (60/70) before the main menu returns.
		popup(60, 70);
		atMenu(MenuHandler.mainMenuGroup, 5000);
		assertTrue(phone.waitUntil(() -> !MenuScreen.mainMenuPopupDialog.isVisible(), 2000));
		assertFalse(WheelOfFortuneCanvas.savedDataExists());
		// The saved game store is left as 312 zero bytes.
		assertArrayEquals(new byte[312], canvas.dataPersistenceLoadFromStore(0));
		byte[] settings = canvas.dataPersistenceLoadFromStore(1);
		assertEquals(0, settings[WheelOfFortuneCanvas.SETTINGS_SAVE_AVAILABLE]);
		// Settings bytes 30 to 89 are zeroed as well.
		assertArrayEquals(new byte[60], Arrays.copyOfRange(settings, 30, 90));
	}

	@Test
	public void resetTutorialsAsksFirstThenShowsThemAgain() throws Exception {
		Arrays.fill(WheelOfFortuneCanvas.viewedTutorials, (byte) 1);
		// All 11 tutorials are marked as viewed and saved, so the reset has something to clear.
		WheelOfFortuneCanvas.saveTutorials();
		option(MenuHandler.MENU_ITEM_OPTIONS_RESET_TUTORIAL, WheelOfFortuneCanvas.AS_MENU);
		popup(61, 122);
		phone.tap(37, 538);
		popup(61, 71);
		assertTrue(phone.waitUntil(() -> !MenuScreen.mainMenuPopupDialog.isVisible(), 5000));
		atMenu(MenuHandler.optionsMenuGroup, 1000);
		assertArrayEquals(new byte[11], WheelOfFortuneCanvas.viewedTutorials);
		// The reset clears the tutorials both in memory and in property set 6, key 1.
		assertArrayEquals(new byte[11], storedProperty(6, 1));
	}

	@Test
	public void wrongOrEmptyPromoCodeUnlocksNothing() throws Exception {
		// An empty code is submitted with no letters typed; "WHEEL" is a code that is not
		// accepted.
		for (String code : new String[] {"", "WHEEL"}) {
			option(MenuHandler.MENU_ITEM_OPTIONS_ATT_PROMO, WheelOfFortuneCanvas.AS_PROMO_UNLOCK);
			PromoUnlockDialogContent promo = PromoUnlockScreen.dialogContent;
			// Each visit starts fresh in the enter-code state, even after a failed try.
			assertEquals(PromoUnlockDialogContent.STATE_ENTER_CODE, promo.state);
			type(code);
			phone.tap(37, 538);
			assertTrue(phone.waitUntil(() -> promo.state == PromoUnlockDialogContent.STATE_INVALID_CODE, 2000));
			assertEquals(canvas.textsGet(464), promo.messageText.getText());
			WofProperties misc = WofProperties.getInstance(6);
			misc.loadProperties(canvas);
			assertFalse(misc.getBoolProperty(2));
			phone.key(KeyEvent.KEYCODE_BACK);
			atMenu(MenuHandler.optionsMenuGroup, 3000);
		}
		// Re-runs the unlock check, so the count below reflects the stored flag rather than a
		// stale value.
		AvatarEditDialogContent.checkCowboyHatUnlocked();
		assertEquals(6, AvatarEditDialogContent.CATEGORY_NUMBER_OF_OPTIONS[AvatarEditDialogContent.CATEGORY_HAT]);
	}

	@Test
	public void resetClearsSaveProgressTrophiesAndBoardsButKeepsTutorialsPromoAndSound() {
		// Fills every kind of stored data, then calls resetGame directly, to check which data it
		// clears and which it keeps.
		storePlayedGame(3, 4000);
		Resource.saveGameData[20] = 7;
		WheelOfFortuneCanvas.saveGame(canvas, false, true);
		Resource.settingsData[193] = 1;
		WheelOfFortuneCanvas.saveSettings(canvas);
		WheelOfFortuneCanvas.unlockTrophy(canvas, 250);
		WofProperties boards = WofProperties.getInstance(4);
		String[] names = boards.getStringArrayProperty(4).clone();
		names[0] = "Zed";
		// The array is cloned before a name is changed, so the change only reaches the board
		// through setStringArrayProperty.
		boards.setStringArrayProperty(4, names);
		boards.saveProperties(canvas);
		Arrays.fill(WheelOfFortuneCanvas.viewedTutorials, (byte) 1);
		WheelOfFortuneCanvas.saveTutorials();
		WofProperties misc = WofProperties.getInstance(6);
		misc.setBoolProperty(2, true);
		misc.saveProperties(canvas);
		// Turns sound off; the reset must keep it off.
		SoundHandler.toggleSound();
		assertTrue(WheelOfFortuneCanvas.savedDataExists());

		Resource.resetGame();

		assertFalse(WheelOfFortuneCanvas.savedDataExists());
		assertArrayEquals(new byte[312], canvas.dataPersistenceLoadFromStore(0));
		byte[] settings = canvas.dataPersistenceLoadFromStore(1);
		assertArrayEquals(new byte[60], Arrays.copyOfRange(settings, 30, 90));
		assertEquals(0, settings[193]);
		// The avatar body setting goes back to -1.
		assertEquals(-1, settings[WheelOfFortuneCanvas.SETTINGS_AVATAR_BODY]);
		// Key 0 of property set 6 is left as 20 zero bytes.
		assertArrayEquals(new byte[20], storedProperty(6, 0));
		boards.loadProperties(canvas);
		// The changed TV-show board name is replaced by the default name again, so the boards were
		// rebuilt.
		assertEquals("Avery", boards.getStringArrayProperty(4)[0]);
		byte[] viewed = new byte[11];
		Arrays.fill(viewed, (byte) 1);
		assertArrayEquals(viewed, storedProperty(6, 1));
		assertTrue(WofProperties.getInstance(6).getBoolProperty(2));
		assertFalse(SoundHandler.isEnabled());
		// Store -9 still holds 0 in its first byte, the value written when sound was turned off.
		assertEquals(0, canvas.dataPersistenceLoadFromStore(-9)[0]);
	}

	@Test
	public void soundStateKeptInSettingsAcrossRestart() throws Exception {
		// With sound on, store -9 holds three bytes of -1; turning sound off writes 0 into the
		// first byte.
		assertArrayEquals(new byte[] {-1, -1, -1}, canvas.dataPersistenceLoadFromStore(-9));
		SoundHandler.toggleSound();
		assertArrayEquals(new byte[] {0, -1, -1}, canvas.dataPersistenceLoadFromStore(-9));
		phone.close();
		// Calling boot here boots a new phone and refreshes canvas, so the sound state has to come
		// from the store.
		boot();
		assertFalse(SoundHandler.isEnabled());
		openOptions();
		assertEquals(canvas.textsGet(311), soundTitle(MenuHandler.optionsMenuGroup));
		assertFalse(SoundHandler.isSoundPlaying(SoundHandler.MUSIC_PRE_WOF_CHANT));
		SoundHandler.toggleSound();
		assertArrayEquals(new byte[] {-1, -1, -1}, canvas.dataPersistenceLoadFromStore(-9));
	}
}
