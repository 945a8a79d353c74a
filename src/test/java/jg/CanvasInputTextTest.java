/*
 * Setup waits for the MIDlet's canvas and for its loop to tick with the start's time reset
 * cleared. It then sets overrideIsShown false, clears resetTime and waits until the held loop sets
 * it again. From then on the tests' own keyUpdateStates calls are the only key updates, so each
 * step of a touch is checked between ticks. touch() sends Android motion events through the
 * activity, shifted from game to screen coordinates.
 */
package jg;

import android.view.MotionEvent;

import device.BridgeRunner;
import device.Phone;

import generated.RP;

import java.lang.reflect.Field;

import jg.input.PointerInputKeyManager;
import jg.input.PointerInputKeyRegion;
import jg.util.text.WrappedText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import wof.WheelOfFortuneMIDlet;

import static org.junit.Assert.*;

/**
 * Touch regions and wrapped text on the running canvas. Behind the licence check the game starts;
 * its loop is then held between ticks (as a playing video holds it) and the test runs the key
 * updates that each tick runs.
 */
@RunWith(BridgeRunner.class)
public class CanvasInputTextTest {
	Phone phone;
	JgCanvas canvas;

	/**
	 * resetTime is private, so it is read by reflection.
	 */
	boolean resetTime() throws Exception {
		Field f = JgCanvas.class.getDeclaredField("resetTime");
		f.setAccessible(true);
		return f.getBoolean(canvas);
	}

	@Before
	public void bootAndHoldTheLoop() throws Exception {
		phone = new Phone().boot();
		phone.licenceAllow();
		assertTrue(phone.waitUntil(() -> WheelOfFortuneMIDlet.canvas != null, 5000));
		canvas = WheelOfFortuneMIDlet.canvas;
		// canvasRunnableState is static, hence getByte(null).
		Field state = JgCanvas.class.getDeclaredField("canvasRunnableState");
		state.setAccessible(true);
		// ticking: the first tick clears the time reset that the start set
		assertTrue(phone.waitUntil(() -> {
			try {
				return state.getByte(null) == 3 && !resetTime();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}, 10000));
		JgCanvas.overrideIsShown = false;
		// only the held loop sets it again, once the tick in progress has ended
		Field reset = JgCanvas.class.getDeclaredField("resetTime");
		reset.setAccessible(true);
		reset.setBoolean(canvas, false);
		// Polls every 10 ms and fails once 5 s pass without the held loop setting resetTime.
		for (long end = System.currentTimeMillis() + 5000; !resetTime(); Thread.sleep(10)) {
			assertTrue(System.currentTimeMillis() < end);
		}
	}

	@After
	public void close() throws Exception {
		JgCanvas.overrideIsShown = true;
		phone.close();
	}

	/** A touch in game coordinates, through the activity as the phone delivers it. */
	void touch(int action, int x, int y) throws Exception {
		if (action == MotionEvent.ACTION_MOVE) {
			Thread.sleep(20);
		}
		MotionEvent e = MotionEvent.obtain(0, 0, action, x + canvas.canvasGetXLocation(), y + canvas.canvasGetYLocation(), 0);
		phone.activity.dispatchTouchEvent(e);
		e.recycle();
	}

	@Test
	public void keyRegionTurnsPressAndReleaseIntoATypedKey() throws Exception {
		byte key = 50;
		PointerInputKeyRegion region = PointerInputKeyRegion.createKeyRegion(key, 100, 200, 60, 40);
		PointerInputKeyManager.addKeyRegion(region);
		// The touch marks the region at once, but key state changes only at keyUpdateStates: first
		// typed and pressed, then pressed alone.
		touch(MotionEvent.ACTION_DOWN, 120, 220);
		assertTrue(region.pointerOver);
		assertFalse(canvas.keyIsPressed(key));
		canvas.keyUpdateStates();
		assertTrue(canvas.keyIsTyped(key) && canvas.keyIsPressed(key));
		canvas.keyUpdateStates();
		assertTrue(canvas.keyIsPressed(key) && !canvas.keyIsTyped(key));
		touch(MotionEvent.ACTION_UP, 120, 220);
		canvas.keyUpdateStates();
		// pointerOver stays set through the update that reports the release and clears on the next
		// one.
		assertTrue(canvas.keyIsReleased(key) && !canvas.keyIsPressed(key) && region.pointerOver);
		canvas.keyUpdateStates();
		assertFalse(canvas.keyIsReleased(key) || region.pointerOver);

		// a tap between two ticks still types; one beside the region does not
		touch(MotionEvent.ACTION_DOWN, 159, 239);
		touch(MotionEvent.ACTION_UP, 159, 239);
		canvas.keyUpdateStates();
		assertTrue(canvas.keyIsTyped(key) && canvas.keyIsReleased(key));
		touch(MotionEvent.ACTION_DOWN, 160, 240);
		touch(MotionEvent.ACTION_UP, 160, 240);
		canvas.keyUpdateStates();
		assertFalse(canvas.keyIsTyped(key) || canvas.keyIsReleased(key));
	}

	@Test
	public void keyRegionFollowsTheSlidingPointerAndButtonRegionKeepsItsOwn() throws Exception {
		byte key = 51, buttonKey = 52;
		PointerInputKeyRegion region = PointerInputKeyRegion.createKeyRegion(key, 0, 100, 50, 50);
		PointerInputKeyRegion button = PointerInputKeyRegion.createKeyButtonRegion(buttonKey, 100, 100, 50, 50);
		PointerInputKeyManager.addKeyRegion(region);
		PointerInputKeyManager.addKeyRegion(button);
		// A press that starts beside the plain region still presses its key once the pointer
		// slides in.
		touch(MotionEvent.ACTION_DOWN, 75, 125);
		touch(MotionEvent.ACTION_MOVE, 25, 125);
		canvas.keyUpdateStates();
		assertTrue(canvas.keyIsPressed(key));
		touch(MotionEvent.ACTION_MOVE, 125, 125);
		canvas.keyUpdateStates();
		// Sliding onto the button releases the key, but the button ignores a pointer that did not
		// go down on it.
		assertTrue(canvas.keyIsReleased(key) && !canvas.keyIsPressed(buttonKey) && !button.pointerOver);
		touch(MotionEvent.ACTION_UP, 125, 125);
		canvas.keyUpdateStates();
		assertFalse(canvas.keyIsTyped(buttonKey));

		touch(MotionEvent.ACTION_DOWN, 125, 125);
		// A press that began on the button keeps it typed and pressed after the pointer leaves;
		// lifting then releases it.
		touch(MotionEvent.ACTION_MOVE, 300, 300);
		canvas.keyUpdateStates();
		assertTrue(canvas.keyIsTyped(buttonKey) && canvas.keyIsPressed(buttonKey) && !button.pointerOver);
		touch(MotionEvent.ACTION_UP, 300, 300);
		canvas.keyUpdateStates();
		assertTrue(canvas.keyIsReleased(buttonKey));
	}

	@Test
	public void wrappedTextBreaksAtSpacesNewlinesAndInsideLongWords() throws Exception {
		canvas.fontSetBitmapFont(Resources.getGobs(RP.GOB_FONT_GENERAL));
		int width = canvas.fontStringWidth("ABCD");
		WrappedText text = new WrappedText(canvas);
		text.wrapText("ABCD ABCDABCDAB\nAB\n\nA", width);
		Field lines = WrappedText.class.getDeclaredField("lines");
		lines.setAccessible(true);
		// The space breaks after the first ABCD, the long word is cut every four letters, each
		// newline starts a line and the blank line stays empty.
		assertArrayEquals(new String[] {"ABCD", "ABCD", "ABCD", "AB", "AB", "", "A"}, (String[]) lines.get(text));
		assertEquals(width, text.getMaxLineWidth());
		assertEquals(7 * canvas.fontGetHeight(), text.getHeight());
		// A width narrower than one letter still puts one letter on each line.
		text.wrapText("AB", 1);
		assertArrayEquals(new String[] {"A", "B"}, (String[]) lines.get(text));
	}
}
