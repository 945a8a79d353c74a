/*
 * Keeps left and right softkey labels, visibility flags and Button objects separately for each of
 * two states, indexed by smState, so STATE_MULTIPLAYER_PAUSE_MENU holds softkeys apart from
 * STATE_GENERAL. setSoftkeys writes the current state's text and flags, disables every button in
 * both states, then re-inits and enables only the current state's visible ones, which paint then
 * draws. pushSoftkeys and popSoftkeys save and restore one level per state. initStaticGlobals
 * needs WheelOfFortuneCanvas.canvas to be set, and initResourceDependentVariables needs the screen
 * sizes and Button height to be ready.
 */
package wof;

import javax.microedition.lcdui.Graphics;

import jg.JgCanvas;

import util.Utils;

/**
 * Handles the operations pertaining left and right softkeys
 */
public class SoftkeyRenderer
{
	private static final int SOFTKEY_MARGIN = 12;
	/**
	 * Sizes every per-state array. The button arrays are written out with exactly two entries,
	 * here and in globalStaticReset, so changing this count means changing them too.
	 */
	private static final int STATE_COUNT = 2;
	public static final int STATE_GENERAL = 0;
    public static final int STATE_MULTIPLAYER_PAUSE_MENU = 1;

	/* used to remove margins around softkeys
	 * so that they can take more screen space */
	private static final int SOFTKEY_BUTTON_IGNORE_OFFSET = 18;
	/**
	 * After setSoftkeys runs, a hidden key holds "" here rather than null.
	 */
	private static String leftSoftkeyText[] = new String[STATE_COUNT];
	private static String rightSoftkeyText[] = new String[STATE_COUNT];

	/** total height taken up by buttons.
	 * initialized in initResourceDependentVariables().
	 */
	public static int softkeyBarHeight;
	/**
	 * Y where the bar starts, equal to screenHeight minus softkeyBarHeight.
	 */
	public static int softkeyBarTopYPosition;
	public static Button leftButton[] =
	{
		new Button(), new Button()
	};
	public static Button middleButton[] =
	{
		new Button(), new Button()
	};
	public static Button rightButton[] =
	{
		new Button(), new Button()
	};

	private static JgCanvas canvas;

	/**
	 * Only one saved level per state: a second pushSoftkeys overwrites the first.
	 */
	private static String oldLSoftkey[] = new String[STATE_COUNT];
	private static String oldRSoftkey[] = new String[STATE_COUNT];

	private static String lskPrefix;

	private static String rskPrefix;
	private static int smState = STATE_GENERAL;

	/**
	 * paint draws the left button of a state only when its flag here is true.
	 */
	private static boolean showLeftSoftkey[] =
	{
		false, false
	};
	private static boolean showRightSoftkey[] =
	{
		false, false
	};

	public static String getLeftSoftkeyText()
	{
		return leftSoftkeyText[getState()];
	}

	/**
	 * @return the rightSoftkeyText
	 */
	public static String getRightSoftkeyText()
	{
		return rightSoftkeyText[getState()];
	}

	/**
	 * @return the state
	 */
	private static int getState()
	{
		return smState;
	}

	/**
	 * New boolean arrays default to false, so both softkeys start hidden. canvas becomes null, so
	 * initStaticGlobals must run again before paint or setSoftkeys with text IDs.
	 */
	public static void globalStaticReset()
	{
		canvas = null;

		leftSoftkeyText = new String[STATE_COUNT];
		rightSoftkeyText = new String[STATE_COUNT];

		softkeyBarHeight = 0;
		softkeyBarTopYPosition = 0;

		leftButton = new Button[]
		{
			new Button(), new Button()
		};

		middleButton = new Button[]
		{
			new Button(), new Button()
		};
		rightButton = new Button[]
		{
			new Button(), new Button()
		};

		oldLSoftkey = new String[STATE_COUNT];
		oldRSoftkey = new String[STATE_COUNT];

		showLeftSoftkey = new boolean[STATE_COUNT];
		showRightSoftkey = new boolean[STATE_COUNT];

		lskPrefix = null;
		rskPrefix = null;

		smState = STATE_GENERAL;

	}

	public static void initResourceDependentVariables()
	{
		for (int i = 0; i < STATE_COUNT; i++)
		{
			// Buttons start with the placeholder text " " and sit at the bottom edge minus the
			// margin. The key codes 27 and 29 given here match the ones paint checks for left and
			// right presses.
			leftButton[i].initButton(" ", Graphics.TOP | Graphics.HCENTER, 2, SOFTKEY_MARGIN, ScreenGlobals.screenHeight - SOFTKEY_MARGIN, 36, (byte) 27);
			middleButton[i].initButton(" ", Graphics.TOP | Graphics.HCENTER, 2, ScreenGlobals.screenWidthHalf, ScreenGlobals.screenHeight - SOFTKEY_MARGIN, 33,
				(byte) 28);
			rightButton[i].initButton(" ", Graphics.TOP | Graphics.HCENTER, 2, ScreenGlobals.screenWidth - SOFTKEY_MARGIN, ScreenGlobals.screenHeight - SOFTKEY_MARGIN, 40,
				(byte) 29);
		}

		// For example, a 48-pixel button gives 48 - 18 + 12 * 2 = 54, so on a 320-pixel screen the
		// bar top is 266.
		softkeyBarHeight = Button.getButtonHeight() - SOFTKEY_BUTTON_IGNORE_OFFSET + SOFTKEY_MARGIN * 2;
		softkeyBarTopYPosition = ScreenGlobals.screenHeight - softkeyBarHeight;
	}

	public static void initStaticGlobals()
	{
		canvas = WheelOfFortuneCanvas.canvas;
		// null cannot be an int, so this calls the String overload and hides both softkeys of the
		// current state.
		setSoftkeys(null, null);
	}

	public static void paint(Graphics g)
	{
		if (showLeftSoftkey[getState()])
		{
			leftButton[getState()].paint(g, canvas.keyIsPressed((byte) 27));
		}
		if (showRightSoftkey[getState()])
		{
			rightButton[getState()].paint(g, canvas.keyIsPressed((byte) 29));
		}
	}

	public static void popSoftkeys()
	{
		// Goes through setSoftkeys so that the flags and buttons are rebuilt. Without an earlier
		// push the saved values are null, and both keys are hidden.
		setSoftkeys(oldLSoftkey[getState()], oldRSoftkey[getState()]);
	}

	public static void pushSoftkeys()
	{
		oldLSoftkey[getState()] = leftSoftkeyText[getState()];
		oldRSoftkey[getState()] = rightSoftkeyText[getState()];
	}

	public static void setSoftkeys(int leftSoftkeyTextId, int rightSoftkeyTextId)
	{
		// A negative ID such as -1 stands for no softkey; it becomes null, which hides the key.
		String lsktext = (leftSoftkeyTextId >= 0) ? canvas.textsGet(leftSoftkeyTextId) : null;
		String rsktext = (rightSoftkeyTextId >= 0) ? canvas.textsGet(rightSoftkeyTextId) : null;
		setSoftkeys(lsktext, rsktext);
	}

	public static void setSoftkeys(String leftSoftkeyText, String rightSoftkeyText)
	{
		String lskbuffer;
		// Text that Utils.isStringEmpty reports as empty hides the key and is stored as "".
		if (Utils.isStringEmpty(leftSoftkeyText))
		{
			showLeftSoftkey[getState()] = false;
			lskbuffer = "";
		}
		else
		{
			showLeftSoftkey[getState()] = true;
			lskbuffer = leftSoftkeyText;
		}
		String rskbuffer;
		if (Utils.isStringEmpty(rightSoftkeyText))
		{
			showRightSoftkey[getState()] = false;
			rskbuffer = "";
		}
		else
		{
			showRightSoftkey[getState()] = true;
			rskbuffer = rightSoftkeyText;
		}
		SoftkeyRenderer.leftSoftkeyText[getState()] = lskbuffer;
		SoftkeyRenderer.rightSoftkeyText[getState()] = rskbuffer;

		// Buttons in both states are disabled first, so after the call only the current state's
		// visible buttons are enabled. The middle button is never re-enabled here.
		for (int i = 0; i < STATE_COUNT; i++)
		{
			SoftkeyRenderer.leftButton[i].setEnabled(false);
			SoftkeyRenderer.middleButton[i].setEnabled(false);
			SoftkeyRenderer.rightButton[i].setEnabled(false);
		}
		// The label is set only for a visible key; a hidden one keeps its old label but is
		// disabled below.
		if (showLeftSoftkey[getState()])
			SoftkeyRenderer.leftButton[getState()].initButton(SoftkeyRenderer.leftSoftkeyText[getState()], Graphics.TOP | Graphics.HCENTER, 2, SOFTKEY_MARGIN, ScreenGlobals.screenHeight - SOFTKEY_MARGIN, 36,
				(byte) 27);
		SoftkeyRenderer.leftButton[getState()].setEnabled(showLeftSoftkey[getState()]);

		if (showRightSoftkey[getState()])
			SoftkeyRenderer.rightButton[getState()].initButton(SoftkeyRenderer.rightSoftkeyText[getState()], Graphics.TOP | Graphics.HCENTER, 2, ScreenGlobals.screenWidth - SOFTKEY_MARGIN, ScreenGlobals.screenHeight - SOFTKEY_MARGIN, 40,
				(byte) 29);
		SoftkeyRenderer.rightButton[getState()].setEnabled(showRightSoftkey[getState()]);
	}

	/**
	 * @param state the state to set
	 */
	public static void setState(int state)
	{
		// Only the state changes, and the buttons are not re-inited. Callers must pass 0 or 1,
		// because the value indexes two-element arrays.
		SoftkeyRenderer.smState = state;
	}

}
