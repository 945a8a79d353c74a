package wof;

import javax.microedition.lcdui.Graphics;

import jg.input.PointerInputKeyManager;
import jg.input.PointerInputKeyRegion;

import screen.DialogContent;

/**
 * On-screen letter keyboard: three rows of letter keys (QWERTY or the given keys in order) and an
 * optional delete key, drawn with the GUI controls letter and backspace button frames. Key i
 * answers to the pointer key region with code i - 64 (up to KeyInputHandler.KEY_KEYBOARD_START);
 * a key typed by touch, or by the select key or left soft key on the cursor key, goes once to the
 * listener: 'A'..'Z' as 65..90, delete as 127. With a title the keyboard shows in its own window
 * above the soft key bar; without one its owner places (setY) and paints it.
 */
public class Keyboard implements DialogContent
{
	public static final char[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
	public static final int NUM_KEY_REGIONS = 27;
	static final String QWERTY = "QWERTYUIOPASDFGHJKLZXCVBNM";
	static final char KEY_DELETE = 127;

	/**
	 * Index of the key drawn pressed by touch, or -1.
	 */
	public static int pressedKey = -1;
	/**
	 * First enabled vowel key at the last paint, and its centre on screen.
	 */
	public static int smTutorialVowel = -1, smTutorialVowelCenterX, smTutorialVowelCenterY;

	static WheelOfFortuneCanvas canvas;
	static boolean resourceLoaded;
	static int[] keyFrameBounds = new int[4], deleteFrameBounds = new int[4];
	/**
	 * Regions of the latest keyboard; a new keyboard replaces them.
	 */
	static PointerInputKeyRegion[] keyRegions;

	KeyboardListener listener;
	WofDialog dialog;
	char[] keyChars;
	boolean[] keyEnabled;
	int[] rowEnds, cellX, cellY, cellW;
	int x, y, width, height, rowHeight, cursor;
	boolean cursorShown, lskSelects = true;

	public static void initStaticGlobals(WheelOfFortuneCanvas _canvas)
	{
		canvas = _canvas;
	}

	public static void globalStaticReset()
	{
		canvas = null;
		resourceLoaded = false;
		keyFrameBounds = new int[4];
		deleteFrameBounds = new int[4];
		keyRegions = null;
		pressedKey = smTutorialVowel = -1;
		smTutorialVowelCenterX = smTutorialVowelCenterY = 0;
	}

	public static void loadResources()
	{
		if (!resourceLoaded)
		{
			Resource.loadGuiControls();
			WheelOfFortuneCanvas.guiControlsAnimSet.getFrameBounds(14, 0, keyFrameBounds);
			WheelOfFortuneCanvas.guiControlsAnimSet.getFrameBounds(17, 0, deleteFrameBounds);
			resourceLoaded = true;
		}
	}

	/**
	 * @param bounds x, y, width (and height) of the area; a titled keyboard takes its window's
	 *               content area instead
	 * @param keys   the letters of the non-QWERTY layout
	 * @param title  window title, or null for a keyboard without window
	 */
	public void initKeyboard(int[] bounds, boolean hasDeleteKey, char[] keys, boolean useKeyRegions, KeyboardListener _listener, boolean isQwerty, String title)
	{
		loadResources();
		listener = _listener;
		keyChars = ((isQwerty ? QWERTY : new String(keys)) + (hasDeleteKey ? String.valueOf(KEY_DELETE) : "")).toCharArray();
		int n = keyChars.length, perRow = (n + 2) / 3;
		rowEnds = isQwerty ? new int[] { 10, 19, n } : new int[] { perRow, perRow << 1, n };
		keyEnabled = new boolean[n];
		cellX = new int[n];
		cellY = new int[n];
		cellW = new int[n];
		if (keyRegions != null)
		{
			for (int i = 0; i < keyRegions.length; i++)
			{
				PointerInputKeyManager.removeKeyRegion(keyRegions[i]);
			}
		}
		keyRegions = useKeyRegions ? new PointerInputKeyRegion[n] : null;
		for (int i = 0; i < n; i++)
		{
			keyEnabled[i] = true;
			if (useKeyRegions)
			{
				keyRegions[i] = PointerInputKeyRegion.createKeyRegion((byte) (i - 64), 0, 0, 1, 1);
				PointerInputKeyManager.addKeyRegion(keyRegions[i]);
			}
		}
		rowHeight = Math.max(keyFrameBounds[3], deleteFrameBounds[3]) + (keyFrameBounds[3] >> 2);
		height = rowEnds.length * rowHeight;
		x = bounds[0];
		y = bounds[1];
		width = bounds[2];
		if (title != null)
		{
			dialog = new WofDialog();
			dialog.initDialog(null, title, FontHandler.getFont(FontHandler.WINDOW_TITLE_BAR), this, -1, SoftkeyRenderer.softkeyBarTopYPosition, 1);
			int[] dialogBounds = dialog.getDialogBounds();
			x = dialogBounds[0];
			y = dialogBounds[1];
			width = dialogBounds[2];
		}
		layout();
	}

	/**
	 * Centres each row; a letter key takes a tenth (QWERTY) or a ninth of the width, the delete key
	 * at least its frame width. The key regions cover the cells.
	 */
	void layout()
	{
		int columns = 0;
		for (int r = 0, start = 0; r < rowEnds.length; start = rowEnds[r++])
		{
			columns = Math.max(columns, rowEnds[r] - start);
		}
		int columnWidth = width / columns;
		for (int r = 0, start = 0; r < rowEnds.length; start = rowEnds[r++])
		{
			int rowWidth = 0;
			for (int i = start; i < rowEnds[r]; i++)
			{
				cellW[i] = (keyChars[i] == KEY_DELETE) ? Math.max(columnWidth, deleteFrameBounds[2]) : columnWidth;
				rowWidth += cellW[i];
			}
			int cx = x + ((width - rowWidth) >> 1);
			for (int i = start; i < rowEnds[r]; i++)
			{
				cellX[i] = cx;
				cellY[i] = y + r * rowHeight;
				cx += cellW[i];
				if (keyRegions != null)
				{
					keyRegions[i].x = cellX[i];
					keyRegions[i].y = cellY[i];
					keyRegions[i].width = cellW[i];
					keyRegions[i].height = rowHeight;
				}
			}
		}
	}

	public void paint(Graphics g)
	{
		if (dialog != null)
		{
			dialog.paint(g);
		}
		else
		{
			paintContents(g, x, y, width, height);
		}
	}

	public void paintContents(Graphics g, int _x, int _y, int _width, int _height)
	{
		int vowel = smTutorialVowel = smTutorialVowelCenterX = smTutorialVowelCenterY = -1;
		for (int i = 0; i < keyChars.length; i++)
		{
			boolean delete = keyChars[i] == KEY_DELETE, pressed = i == pressedKey || (cursorShown && i == cursor);
			int[] frameBounds = delete ? deleteFrameBounds : keyFrameBounds;
			int cx = cellX[i] + (cellW[i] >> 1), cy = cellY[i] + (rowHeight >> 1);
			// normal, pressed and disabled frames follow each other: 14-16 letter, 17-19 delete
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(g, (delete ? 17 : 14) + (!keyEnabled[i] ? 2 : pressed ? 1 : 0),
				cx - frameBounds[0] - (frameBounds[2] >> 1), cy - frameBounds[1] - (frameBounds[3] >> 1), 0);
			if (!delete)
			{
				FontHandler.setFont(g, !keyEnabled[i] ? FontHandler.LETTER_SELECT_DISABLED : pressed ? FontHandler.LETTER_SELECT_PRESSED : FontHandler.LETTER_SELECT_NORMAL);
				canvas.fontDrawString(g, String.valueOf(keyChars[i]), cx, cy - (canvas.fontGetHeight() >> 1), Graphics.HCENTER | Graphics.TOP);
			}
			if (vowel < 0 && keyEnabled[i] && "AEIOU".indexOf(keyChars[i]) >= 0)
			{
				vowel = smTutorialVowel = i;
				smTutorialVowelCenterX = cx;
				smTutorialVowelCenterY = cy;
			}
		}
	}

	/**
	 * Reads the touched keys and the cursor keys, and hands at most one typed key to the listener.
	 */
	public void updateDialogContent(int ms)
	{
		int typed = -1;
		pressedKey = -1;
		for (int i = 0; keyRegions != null && i < keyChars.length; i++)
		{
			if (keyEnabled[i] && keyRegions[i].pointerOver)
			{
				if (canvas.keyIsPressed(keyRegions[i].keyCode))
				{
					pressedKey = i;
				}
				if (canvas.keyIsReleased(keyRegions[i].keyCode))
				{
					typed = i;
				}
			}
		}
		int n = keyChars.length, step = KeyInputHandler.rightIsTyped() ? 1 : KeyInputHandler.leftIsTyped() ? n - 1 : 0;
		if (step != 0)
		{
			cursorShown = true;
			for (int i = (cursor + step) % n; i != cursor; i = (i + step) % n)
			{
				if (keyEnabled[i])
				{
					cursor = i;
					break;
				}
			}
		}
		if ((KeyInputHandler.selectIsTyped() || (lskSelects && KeyInputHandler.leftSoftKeyIsTyped())) && keyEnabled[cursor])
		{
			typed = cursor;
		}
		if (typed >= 0)
		{
			listener.keyboardKeyTyped(keyChars[typed]);
		}
	}

	public void disableLSKForSelection(boolean disable)
	{
		lskSelects = !disable;
	}

	public int getHeight()
	{
		return height;
	}

	public int getMinimumHeight()
	{
		return height;
	}

	public int getTotalContentHeight(int w)
	{
		return height;
	}

	public void setButtonCursorRowColToFirstEnabled()
	{
		cursor = 0;
		for (int i = 0; i < keyChars.length; i++)
		{
			if (keyEnabled[i])
			{
				cursor = i;
				return;
			}
		}
	}

	public void setDeleteKeyEnabled(boolean enabled)
	{
		if (keyChars[keyChars.length - 1] == KEY_DELETE)
		{
			keyEnabled[keyChars.length - 1] = enabled;
		}
	}

	public void setKeyEnabled(char key, boolean enabled, boolean updateCursor)
	{
		for (int i = 0; i < keyChars.length; i++)
		{
			if (keyChars[i] == key)
			{
				keyEnabled[i] = enabled;
			}
		}
		if (updateCursor)
		{
			setButtonCursorRowColToFirstEnabled();
		}
	}

	public void setKeyRegionsEnabled(boolean enabled)
	{
		for (int i = 0; keyRegions != null && i < keyRegions.length; i++)
		{
			keyRegions[i].enabled = enabled;
		}
	}

	public void setTitleText(String title)
	{
		if (dialog != null)
		{
			dialog.setTitleText(title);
		}
	}

	public void setVisibleHeight(int visibleHeight)
	{
	}

	public void setY(int _y)
	{
		y = _y;
		layout();
	}
}
