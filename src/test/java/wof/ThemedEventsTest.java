/*
 * Runs the app with a runner that fixes the day that Calendar.getInstance() returns inside
 * ThemeEventManager. The test then checks, from the game mode list, which themed events and which
 * days of an event are locked. The runner adds an interceptor for Calendar.getInstance and
 * instruments ThemeEventManager so its calls reach it. The test taps locked items for their popups
 * and starts the first open day, checking the mode, the theme and that the category comes from
 * that theme's data.
 */
package wof;

import device.BridgeRunner;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptor;
import org.robolectric.internal.bytecode.MethodRef;
import org.robolectric.internal.bytecode.MethodSignature;
import org.robolectric.util.Function;

import wof.wofscreen.GameScreen;
import wof.wofscreen.MenuScreen;

import static org.junit.Assert.*;

/**
 * Themed events unlock by the date the phone tells (ThemeEventManager reads Calendar.getInstance()): on
 * 3 August 2010 Hawaii (from 1 August) has its first three games open, Capitals (from 29 August) none.
 */
@RunWith(ThemedEventsTest.OnAugust3rd2010.class)
public class ThemedEventsTest {
	/** The phone's date: Calendar.getInstance() in ThemeEventManager answers 3 August 2010, at the time of day it is. */
	public static class OnAugust3rd2010 extends BridgeRunner {
		public OnAugust3rd2010(Class<?> c) throws InitializationError {
			super(c);
		}

		public static Calendar today() {
			Calendar c = Calendar.getInstance();
			// Only the year, month and day change; the time of day stays as the real clock gives
			// it.
			c.set(2010, Calendar.AUGUST, 3);
			return c;
		}

		public static class Today extends Interceptor {
			public Today() {
				super(new MethodRef(Calendar.class.getName(), "getInstance"));
			}

			public Function<Object, Object> handle(MethodSignature s) {
				// Every intercepted call returns a fresh today(), whatever its arguments.
				return (theClass, value, params) -> today();
			}

			public MethodHandle getMethodHandle(String name, MethodType type) throws NoSuchMethodException, IllegalAccessException {
				// The handle points at today() with the requested type; if that type does not
				// match today(), findStatic throws NoSuchMethodException.
				return MethodHandles.lookup().findStatic(OnAugust3rd2010.class, "today", type);
			}
		}

		@Override
		protected Collection<Interceptor> findInterceptors() {
			// Keeps BridgeRunner's interceptors and adds Today to them.
			Collection<Interceptor> all = new ArrayList<>(super.findInterceptors());
			all.add(new Today());
			return all;
		}

		/** Calls are intercepted in instrumented classes only: ThemeEventManager is instrumented, the rest stays as BridgeRunner has it. */
		@Override
		protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod m) {
			InstrumentationConfiguration base = super.createClassLoaderConfig(m);
			// ThemeEventManager joins the instrumented classes, so its Calendar.getInstance calls
			// reach Today.
			InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(base).addInstrumentedClass(ThemeEventManager.class.getName());
			return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages, b.instrumentedClasses,
					b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument, b.classesToNotInstrumentRegex) {
				@Override
				public boolean shouldAcquire(String name) {
					// shouldAcquire is deferred to the base configuration, so the classes this
					// loader acquires stay as BridgeRunner chooses.
					return base.shouldAcquire(name);
				}
			};
		}
	}

	GamePhone phone;

	@After
	public void close() throws Exception {
		phone.close();
	}

	@Test
	public void onlyTheDaysUpToTodayOfAnOpenEventArePlayable() throws Exception {
		phone = new GamePhone().start();
		phone.firstPlay();
		// On the fixed day the first event has started and the second has not.
		assertFalse(MenuHandler.gameModeMenuGroup.getMenuItem(MenuHandler.MENU_ITEM_THEMED_EVENT_HAWAII, false).isLocked());
		assertTrue(MenuHandler.gameModeMenuGroup.getMenuItem(MenuHandler.MENU_ITEM_THEMED_EVENT_CAPITALS, false).isLocked());
		// Item 5 of the game mode list is the locked event; its popup must close without leaving
		// the list.
		lockedPopup(5);
		phone.item(4);
		// Item 4 of the game mode list opens the themed events; item 0 opens the first event's
		// days.
		phone.item(0);
		assertSame(MenuHandler.themedEventsGameMenuGroup[0], MenuHandler.currentMenuItemGroup);
		for (int day = 0; day < 7; day++) {
			// Of the seven days, only days 0 to 2 are open.
			assertEquals(day > 2, MenuHandler.currentMenuItemGroup.visibleMenuItems[day].isLocked());
		}
		lockedPopup(3);
		phone.newGame(0);
		// Day 0 of the first event starts game mode 8 with theme 0 and theme game 0, and the
		// puzzle's category is the first field of that theme's data.
		assertEquals(8, GameScreen.gameMode);
		assertEquals(0, GameScreen.mCurrentTheme);
		assertEquals(0, GameScreen.mCurrentThemeGame);
		assertTrue(new String(ThemeEventManager.smThemeData[0]).startsWith(GameScreen.category + ";"));
	}

	/** A locked item only tells when it unlocks; Back closes the popup. */
	void lockedPopup(int item) {
		// Remembered so that, after Back closes the popup, the test can show the menu has not
		// moved.
		Object group = MenuHandler.currentMenuItemGroup;
		phone.item(item);
		assertTrue(MenuScreen.mainMenuPopupDialog.isVisible());
		phone.until(() -> !MenuScreen.mainMenuPopupDialog.isVisible(), phone::rsk);
		assertSame(group, MenuHandler.currentMenuItemGroup);
	}
}
