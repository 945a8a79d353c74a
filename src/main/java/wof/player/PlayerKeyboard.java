package wof.player;

import wof.Keyboard;
import wof.KeyboardListener;

/**
 * Only one pending key is held, in static state. A second key typed before popKeyTyped overwrites
 * the first.
 */
public class PlayerKeyboard implements KeyboardListener
{
	public static final int KEY_DELETE = 127;
	
	public static final int NO_KEY_INPUT = -1;
	
	public static Keyboard keyboard;
	
	public static int lastKeyInput = NO_KEY_INPUT;
	
	private static final PlayerKeyboard listener = new PlayerKeyboard();

	private PlayerKeyboard()
	{
		
	}
	/**
	 * Clear the last key pressed on the keyboard. 
	 */
	public static void clearKeyTyped()
	{
		lastKeyInput = NO_KEY_INPUT;
	}
	
	public static void globalStaticReset()
	{
		keyboard = null;
		lastKeyInput = NO_KEY_INPUT;
		
	}
	
	public static void init(int region[], boolean isQwerty, String inputString)
	{
		init(region, isQwerty, inputString, Keyboard.LETTERS);
	}
	
	public static void init(int region[], boolean isQwerty, String inputString, char[] keys)
	{
		// Every init replaces the shared keyboard, but the single listener instance stays the
		// same.
		keyboard = new Keyboard();
		
		keyboard.initKeyboard(region, true, keys, true, listener, isQwerty, inputString);
	}
	
	/**
	 * Get the last key pressed on the keyboard and clear it. 
	 */
	public static int popKeyTyped()
	{
		// Reading and clearing together means each typed key is handed out only once.
		int key = lastKeyInput;
		clearKeyTyped();
		return key;
	}

	/**
	 * Run when the keyboard is pressed. 
	 @param key The key pressed on the keyboard. 
	 */
	public void keyboardKeyTyped(int key) 
	{
		lastKeyInput = key;
	}
	
}
