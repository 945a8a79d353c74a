/*
 * Holds one menu entry: its id, its title or sprite frame, its soft-key text ids, and the
 * selectable, visible and locked flags that MenuItemGroup reads when it builds its visible list
 * and moves the selection. paint draws the item in one of two ways. An image-based item draws one
 * frame chosen from a themed button set. A text item draws a fixed button frame and then its title
 * text over it.
 */
package menu;

import generated.Anims;

import javax.microedition.lcdui.Graphics;

import jg.JgCanvas;

import wof.FontHandler;
import wof.WheelOfFortuneCanvas;

public class MenuItem implements Anims
{
	/**
	 * Checked by MenuItemGroup, which skips items that are not selectable when it moves the
	 * selection.
	 */
	boolean selectable;
	/**
	 * Decides whether MenuItemGroup copies this item into its visible list.
	 */
	boolean visible;
	
	boolean mImageBased = false;
	boolean mLocked = false;
	/**
	 * Base frame in the themed button set. It is only used when mImageBased is true and is -1
	 * otherwise.
	 */
	int mFrameId = -1;
	
	public int leftSoftKeyTextId;
	public int rightSoftKeyTextId;
	
	public int menuItemId;
	public int titleTextId;
	public String[] titleTextLines;

	public MenuItem(int menuItemId_, int titleTextId_, int leftSoftKeyTextId_, int rightSoftKeyTextId_, boolean selectable_, boolean visible_) 
	{
		menuItemId = menuItemId_;
		titleTextId = titleTextId_;
		leftSoftKeyTextId = leftSoftKeyTextId_;
		rightSoftKeyTextId = rightSoftKeyTextId_;
		selectable = selectable_;
		visible = visible_;
		
		mImageBased = false;
		mLocked = false;
		mFrameId = -1;
	}

	/**
	 * Image-based form. spriteId becomes the base frame, and titleTextId stays at its default of 0
	 * because the item draws no text.
	 */
	public MenuItem(int menuItemId_, int spriteId, int leftSoftKeyTextId_, int rightSoftKeyTextId_, boolean selectable_, boolean visible_, boolean locked_) 
	{
		menuItemId = menuItemId_;
		leftSoftKeyTextId = leftSoftKeyTextId_;
		rightSoftKeyTextId = rightSoftKeyTextId_;
		selectable = selectable_;
		visible = visible_;
		
		mImageBased = true;
		mLocked = locked_;
		mFrameId = spriteId;
	}
	
	public boolean isImageBased() 
	{
		return mImageBased;
	}
	
	public boolean isLocked()
	{
		return mLocked;
	}
	
	public boolean isSelectable() 
	{
		return selectable;
	}

	public boolean isVisible() 
	{
		return visible;
	}

	public void paint(final Graphics g, int x, int y, boolean selected, int textBaselineOffsetY, int fontId) 
	{
		// In both branches a locked state is checked first, so a locked item never shows its
		// highlight, even while it is selected.
		if (isImageBased())
		{	
			// frames: normal, highlighted (+1), locked (+2)
			if (isLocked())
			{
				WheelOfFortuneCanvas.themedButtonsAnimSet.paintFrame(g, mFrameId + 2, x, y, 0);
			}
			else
			{
				if (selected)
				{
					WheelOfFortuneCanvas.themedButtonsAnimSet.paintFrame(g, mFrameId + 1, x, y, 0);
				}
				else
				{
					WheelOfFortuneCanvas.themedButtonsAnimSet.paintFrame(g, mFrameId, x, y, 0);
				}
			}
		}
		else
		{
			if (isLocked())
			{
				// Text items use three fixed frames from the GUI controls set: 20 for normal, 21
				// for locked and 22 for selected.
				WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(g, 21, x, y, 0);
			}
			else if (selected)
			{
				WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(g, 22, x, y, 0);
			}
			else
			{
				WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(g, 20, x, y, 0);
			}

			// The font is set on g before drawing, so the title is drawn in fontId's style no
			// matter what was drawn last.
			FontHandler.setFont(g, fontId);
			// textBaselineOffsetY is added to y, shifting the title's baseline vertically from the button
			// position.
			JgCanvas.jgCanvas.fontDrawString(g, JgCanvas.jgCanvas.textsGet(titleTextId), x, y + textBaselineOffsetY, Graphics.BASELINE | Graphics.HCENTER);
		}
	}

	public void setLocked(final boolean locked)
	{
		mLocked = locked; 
	}
		
	public void setSelectable(boolean selectable) 
	{
		this.selectable = selectable;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}
}
