package jg.platform.iphone;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import jg.JgCanvas;

/**
 * Keyboard state for Keyboard.getState. On Android the system keyboard draws itself and takes its
 * own touches, so nothing is painted or consumed here; doUpdateState watches whether it is on
 * screen. The state is SHOWN while it is, HIDDEN for the one tick after it went away (the user
 * closed it), and UNKNOWN otherwise, so a keyboard that is still opening never reads as hidden.
 * The canvas hears of both changes through onKeyboardInternalShow and onKeyboardInternalHide.
 */
public class KeyboardEmulation {

	private static int state = Keyboard.KEYBOARD_STATE_UNKNOWN;

	public static void globalStaticReset() {
		state = Keyboard.KEYBOARD_STATE_UNKNOWN;
	}

	public static int getState() {
		return state;
	}

	public static void paint(Graphics g) {
	}

	public static boolean doPointerPressed(int x, int y) {
		return false;
	}

	public static boolean doPointerDragged(int x, int y) {
		return false;
	}

	public static boolean doPointerReleased(int x, int y) {
		return false;
	}

	/**
	 * Runs once per tick on the canvas thread, before the game logic.
	 */
	public static void doUpdateState() {
		boolean shown = isSystemKeyboardShown(), wasShown = state == Keyboard.KEYBOARD_STATE_SHOWN;
		if (shown && !wasShown) {
			JgCanvas.jgCanvas.onKeyboardInternalShow();
		} else if (!shown && wasShown) {
			JgCanvas.jgCanvas.onKeyboardInternalHide();
		}
		state = shown ? Keyboard.KEYBOARD_STATE_SHOWN : wasShown ? Keyboard.KEYBOARD_STATE_HIDDEN : Keyboard.KEYBOARD_STATE_UNKNOWN;
	}

	/**
	 * From the window insets, or before Android 11 from the part of the window that the keyboard
	 * covers (more than a quarter).
	 */
	private static boolean isSystemKeyboardShown() {
		View root = MIDlet.androidActivity.getWindow().getDecorView();
		if (Build.VERSION.SDK_INT >= 30) {
			WindowInsets insets = root.getRootWindowInsets();
			return insets != null && insets.isVisible(WindowInsets.Type.ime());
		}
		Rect visible = new Rect();
		root.getWindowVisibleDisplayFrame(visible);
		return root.getHeight() - visible.bottom > root.getHeight() >> 2;
	}
}
