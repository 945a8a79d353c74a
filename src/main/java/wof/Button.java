/*
 * Builds and draws a stretchable button from the GUI-controls animation set: a left piece, a
 * centre frame repeated to fit the caption, a right piece, and the caption over the centre.
 * loadResources reads the shared metrics from frame data into static fields once. initButton then
 * sizes and anchors this button's centre rectangle and registers a PointerInputKeyRegion carrying
 * the given key code. paint reads that region's pointerOver flag. initStaticGlobals must run
 * before initButton, which measures text through the static canvas.
 */
package wof;

import generated.Anims;

import javax.microedition.lcdui.Graphics;

import jg.JgCanvas;
import jg.input.PointerInputKeyManager;
import jg.input.PointerInputKeyRegion;

import util.Utils;

public class Button implements Anims
{
	/**
	 * Holds x, y, width and height of the repeating centre strip; after initButton the width is a
	 * whole multiple of repeatingCenterWidth.
	 */
	int buttonCenterBounds[];
	PointerInputKeyRegion buttonKeyRegion;
	String text;
	int fontNormal, fontPressed;

	/**
	 * globalStaticReset clears this flag, so the next loadResources reads the frame data again.
	 */
	static boolean resourceLoaded = false;
	static JgCanvas canvas;
	static int minimumWidth, textBaseline;
	static int repeatingCenterWidth, buttonContentsHeight, buttonContentsYOffset, leftAnchorOffset, rightAnchorOffset;
	static int tempBounds[] = new int[5];

	public static int getButtonHeight()
	{
		return buttonContentsHeight;
	}

	/*** GLOBAL STATIC RESET ***/
	public static void globalStaticReset()
	{
		canvas = null;
		textBaseline = minimumWidth = buttonContentsYOffset = buttonContentsHeight = 0;
		repeatingCenterWidth = leftAnchorOffset = rightAnchorOffset = 0;
		resourceLoaded = false;
		tempBounds = new int[5];
	}

	public static void initStaticGlobals(JgCanvas _canvas)
	{
		canvas = _canvas;
	}

	public static void loadResources()
	{
		if (resourceLoaded == false)
		{
			Resource.loadGuiControls();
			// text baseline
			WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType(25, 0, tempBounds, 5);
			textBaseline = tempBounds[1];
			// button contents offset, minimum width and height
			WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType(25, 0, tempBounds, 6);
			buttonContentsYOffset = tempBounds[1];
			minimumWidth = tempBounds[2];
			buttonContentsHeight = tempBounds[3];
			// center width
			WheelOfFortuneCanvas.guiControlsAnimSet.getFrameBounds(25, 0, tempBounds);
			repeatingCenterWidth = tempBounds[2];
			// left anchor offset
			WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType(24, 0, tempBounds, 8);
			leftAnchorOffset = tempBounds[0];
			// right anchor offset
			WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType(26, 0, tempBounds, 9);
			rightAnchorOffset = tempBounds[0];
			resourceLoaded = true;
		}
	}

	public static void unloadResources()
	{
	}

	public void initButton(String _text, int _fontNormal, int _fontPressed, int x, int y, int anchor, byte key)
	{
		loadResources();
		text = _text;
		fontNormal = _fontNormal;
		fontPressed = _fontPressed;
		buttonCenterBounds = new int[] { x, (y - buttonContentsYOffset), 0, buttonContentsHeight };
		FontHandler.setFont(null, fontNormal);
		// The normal font is selected first, so the width is measured in the font paint uses when
		// the button is not highlighted. The width is the caption width less rightAnchorOffset,
		// never below minimumWidth, made a multiple of the centre frame width. For example,
		// caption 70, offset 6, minimum 40 and centre 16 give max(64, 40) = 64 = 4 × 16.
		buttonCenterBounds[2] = Math.max(canvas.fontStringWidth(_text) - rightAnchorOffset, minimumWidth);
		buttonCenterBounds[2] = (Utils.divideAndRound(buttonCenterBounds[2], repeatingCenterWidth, true) * repeatingCenterWidth);
		// Moves x from the anchor point to the strip's left edge: LEFT by leftAnchorOffset, RIGHT
		// by the width plus rightAnchorOffset, HCENTER by half the width; with none of them x
		// stays.
		if ((anchor & Graphics.LEFT) != 0)
		{
			buttonCenterBounds[0] -= leftAnchorOffset;
		}
		else if ((anchor & Graphics.RIGHT) != 0)
		{
			buttonCenterBounds[0] -= (buttonCenterBounds[2] + rightAnchorOffset);
		}
		else if ((anchor & Graphics.HCENTER) != 0)
		{
			buttonCenterBounds[0] -= (buttonCenterBounds[2] >> 1);
		}
		//
		if ((anchor & Graphics.TOP) == 0)
		{
			// y already has buttonContentsYOffset removed. TOP leaves it; otherwise BOTTOM lifts
			// it by the full height and VCENTER by half.
			if ((anchor & Graphics.BOTTOM) != 0)
			{
				buttonCenterBounds[1] -= buttonCenterBounds[3];
			}
			else if ((anchor & Graphics.VCENTER) != 0)
			{
				buttonCenterBounds[1] -= (buttonCenterBounds[3] >> 1);
			}
		}
		// button key region
		if (buttonKeyRegion == null)
		{
			// Each button keeps one region across initButton calls. When the key changes, the
			// region is removed before keyCode is rewritten and added back after.
			buttonKeyRegion = PointerInputKeyRegion.createKeyRegion(key, 0, 0, 1, 1);
			PointerInputKeyManager.addKeyRegion(buttonKeyRegion);
		}
		else if (buttonKeyRegion.keyCode != key)
		{
			PointerInputKeyManager.removeKeyRegion(buttonKeyRegion);
			buttonKeyRegion.keyCode = key;
			PointerInputKeyManager.addKeyRegion(buttonKeyRegion);
		}
		// The touch area is at least a third of the screen width less an eighth of that, and twice
		// the strip height, centred on the strip. For example, screen 240 and strip 64 × 20 give
		// w1 = 80 − 10 = 70 and h1 = 40, so the region is 70 × 40, moved left 3 and up 10.
		int w1 = ScreenGlobals.screenWidth / 3;
		w1 -= w1 >> 3;
		int h1 = buttonCenterBounds[3] + buttonCenterBounds[3];
		buttonKeyRegion.x = buttonCenterBounds[0];
		buttonKeyRegion.y = buttonCenterBounds[1];
		buttonKeyRegion.width = Math.max(buttonCenterBounds[2], w1);
		buttonKeyRegion.height = Math.max(buttonCenterBounds[3], h1);
		if (buttonKeyRegion.width > buttonCenterBounds[2])
		{
			buttonKeyRegion.x -= (w1 - buttonCenterBounds[2]) >> 1;
		}
		if (buttonKeyRegion.height > buttonCenterBounds[3])
		{
			buttonKeyRegion.y -= (h1 - buttonCenterBounds[3]) >> 1;
		}
	}

	public void update(int ms)
	{

	}

	public void paint(Graphics g, boolean addPress)
	{
		int currentX = buttonCenterBounds[0];
		int currentY = buttonCenterBounds[1];
		final int anchor = 0;
		// paint left anchor
		int ba = (buttonKeyRegion.pointerOver) ? 27 : 24;
		// While pointerOver is set, frames 27, 28 and 29 replace 24, 25 and 26, and the caption
		// uses fontPressed.
		WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(g, ba, currentX, currentY, anchor);
		// paint repeating button center
		int bc = (buttonKeyRegion.pointerOver) ? 28 : 25;
		// Since the width is a multiple of repeatingCenterWidth, this draws exactly width /
		// repeatingCenterWidth centre frames and leaves currentX where the right piece goes.
		for (int w = 0; w < buttonCenterBounds[2]; w += repeatingCenterWidth)
		{
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(g, bc, currentX, currentY, anchor);
			currentX += repeatingCenterWidth;
		}
		// paint right anchor
		int br = (buttonKeyRegion.pointerOver) ? 29 : 26;
		WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(g, br, currentX, currentY, anchor);
		//button text
		FontHandler.setFont(g, (buttonKeyRegion.pointerOver) ? fontPressed : fontNormal);
		canvas.fontDrawString(g, text, buttonCenterBounds[0] + (buttonCenterBounds[2] >> 1), currentY + textBaseline, Graphics.HCENTER | Graphics.BASELINE);
	}

	public void setEnabled(boolean enabled)
	{
		// Before initButton there is no region, so the call has no effect.
		if (buttonKeyRegion != null)
		{
			buttonKeyRegion.enabled = enabled;
		}
	}
}
