/*
 * Exposes an on-screen keyboard through static methods: show and hide forward to
 * PlatformInterface, getState reads from KeyboardEmulation, and the constants are integer codes
 * for keyboard states, return-key kinds and input types.
 */
package jg.platform.iphone;

import platform.PlatformInterface;

public class Keyboard {
	public static final int KEYBOARD_STATE_UNKNOWN = 0;
	public static final int KEYBOARD_STATE_SHOW = 1;
	public static final int KEYBOARD_STATE_SHOWING = 2;
	public static final int KEYBOARD_STATE_SHOWN = 3;
	public static final int KEYBOARD_STATE_HIDE = 4;
	public static final int KEYBOARD_STATE_HIDING = 5;
	public static final int KEYBOARD_STATE_HIDDEN = 6;

	public static final int RETURN_KEY_DEFAULT = 0;
	public static final int RETURN_KEY_GO = 1;
	public static final int RETURN_KEY_GOOGLE = 2;
	public static final int RETURN_KEY_JOIN = 3;
	public static final int RETURN_KEY_NEXT = 4;
	public static final int RETURN_KEY_ROUTE = 5;
	public static final int RETURN_KEY_SEARCH = 6;
	public static final int RETURN_KEY_SEND = 7;
	public static final int RETURN_KEY_YAHOO = 8;
	public static final int RETURN_KEY_DONE = 9;
	public static final int RETURN_KEY_EMERGENCY_CALL = 10;

	public static final int JG_ASCII = 20;
	public static final int JG_CURRENCY = 6;
	public static final int JG_NAMEORPHONE = 21;

	public static boolean isSupported() {
		return true;
	}

	/**
	 * Reports a height of 0 whatever the keyboard state.
	 */
	public static int getHeight() {
		return 0;
	}

	/**
	 * The state is read from KeyboardEmulation rather than tracked by show or hide here.
	 */
	public static int getState() {
		return KeyboardEmulation.getState();
	}
	
	/**
	 * Both inputType and returnKeyType are ignored, and true is returned without checking whether
	 * the platform showed the keyboard.
	 */
	public static boolean show(int inputType,int returnKeyType){
				PlatformInterface.ShowKeyboard();
				return true;
			}
	
	/**
	 * Like show, this returns true without checking what the platform call did.
	 */
	public static boolean hide(){
				PlatformInterface.HideKeyboard();
				return true;
			}
}
