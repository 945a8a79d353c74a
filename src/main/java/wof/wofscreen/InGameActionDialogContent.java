/*
 * Lays out and draws up to five action icons in a row inside a dialog. Each action also has a
 * touch key region that is registered once with PointerInputKeyManager and reused. initDialog
 * spaces the enabled icons evenly and moves their regions to match. paintContents draws the
 * enabled icons, highlighting the cursor, and records their centres in InGameMessageScreen.
 * updateDialogContent sets the cursor from pressed action keys; which actions are enabled is read
 * from GameScreen.getActions on each call.
 */
package wof.wofscreen;

import generated.Anims;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import jg.input.PointerInputKeyManager;
import jg.input.PointerInputKeyRegion;

import screen.DialogContent;

import wof.WheelOfFortuneCanvas;

/**
 * Action dialog badge rendering. Touch events are handled by the key manager as buttons.
 *
 */
public class InGameActionDialogContent implements DialogContent, Anims
{				
	/**
	 * Fills the shared bounds array from the collision boxes of frame 30; index 2 is used as icon
	 * width and index 3 as icon height.
	 */
	public InGameActionDialogContent()
	{
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType(30, 0, actionIconBounds, 0);
	}

	/** Action icon width and height */
	final static int[] actionIconBounds = new int[5];	
	
	/** Horizontal spacer for tile rendering */
	int xSpacer;

	/**
	 * The content is one row of icons high.
	 */
	public int getTotalContentHeight(int visibleWidth)
	{
		return actionIconBounds[3];
	}
	
	
	/**
	 * Init dialog content
	 */
	public void initDialog(int[] contentAreaBounds)
	{
		boolean[] validMoves = GameScreen.getActions();
		int width = contentAreaBounds[2];
		
		// Calculate spaces
		int numValidMoves = 0;		
		for (int i = 0; i < validMoves.length; i++)
			if(validMoves[i])
			{
				width -= actionIconBounds[2];
				numValidMoves++;
			}
		
		// Even gaps around enabled icons: width 240, icons 40 wide and 3 enabled leave 120, giving
		// a spacer of 120 / 4 = 30 before, between and after them; with none enabled the divisor
		// is 1.
		xSpacer = width / (numValidMoves + 1);
		
		// region for keys
		if ( GameScreen.actionKeyRegions == null )
		{
			GameScreen.actionKeyRegions = new PointerInputKeyRegion[5];
		}

		// create the key regions as necessary
		int regionX = contentAreaBounds[0] + xSpacer;
		int regionHeight = actionIconBounds[3];
		// All five regions are handled; action i uses key code -21 - i, so action 0 is -21 and
		// action 4 is -25. Reused regions move only horizontally and keep their first y, width and
		// height.
		for ( int i=0; i<5; i++ )
		{
			if ( GameScreen.actionKeyRegions[i] == null )
			{
				GameScreen.actionKeyRegions[i] = PointerInputKeyRegion.createKeyButtonRegion( (byte) (-21 - i), regionX, contentAreaBounds[1], actionIconBounds[2], regionHeight );
				PointerInputKeyManager.addKeyRegion( GameScreen.actionKeyRegions[i] );
			}
			else
				GameScreen.actionKeyRegions[i].x = regionX;

			// regionX advances only past enabled icons, so a disabled region shares the x of the
			// next enabled one.
			GameScreen.actionKeyRegions[i].enabled = validMoves[i];

			if ( validMoves[i] )
			{
				// For next time:
				regionX += ( xSpacer + actionIconBounds[2] );
			}
		}
	}
	
	public void setVisibleHeight(int visibleHeight)
	{
	}

	public void paintContents(Graphics g, int x, int y, int contentWidth, int contentHeight)
	{
		g.setClip(0, 0, MIDlet.androidActivity.getWindowManager().getDefaultDisplay().getWidth(), MIDlet.androidActivity.getWindowManager().getDefaultDisplay().getHeight() );
		boolean[] validMoves = GameScreen.getActions();
		// drawX is an icon centre: content x plus one spacer plus half the icon width.
		int drawX = x + xSpacer + (actionIconBounds[2] >> 1);
		int drawY = y;
		
		InGameMessageScreen.smActionsButtonsCenterY = drawY + (actionIconBounds[3] >> 1);
		
		for ( int i = 0; i < validMoves.length; i++ )
		{
			if ( validMoves[i] )
			{

				switch ( GameScreen.gameState )
				{
				// In game states 100 and 101, when action 3 is enabled, the whole active canvas is
				// dimmed with black at alpha 191 before that icon is drawn, so icons 0 to 2 are
				// dimmed and icon 3 onward stay bright.
				case 100:
				case 101:
					if ( i == 3 )
					{
						g.setColor( 0x000000 );
						WheelOfFortuneCanvas.canvas.graphicsFillAlphaRect( g, 0 , 0, WheelOfFortuneCanvas.canvas.canvasGetActiveWidth(), WheelOfFortuneCanvas.canvas.canvasGetActiveHeight(), 191 );
					}
					break;
				default:
					break;
				}
	
				// Paint background
				WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g, 30 + (i*2) + ((i == WheelOfFortuneCanvas.cursor) ? 1 : 0), drawX, drawY, 0 );				
				InGameMessageScreen.smActionsButtonsCenterX[i] = drawX;
	
				drawX += (actionIconBounds[2] + xSpacer);
			}
		}
	}
	
	public void updateDialogContent( int ms )
	{
		// determine the cursor position from the last pressed button.
		for( int i=0; i<5; i++ )
		{
			// If several action keys are pressed, the highest index wins.
			if ( WheelOfFortuneCanvas.canvas.keyIsPressed((byte)(-21 - i)) )
			{
				WheelOfFortuneCanvas.cursor = i;
			}
		}

		// if the pointer is no longer over the cursor's button, remove the cursor
		if ( WheelOfFortuneCanvas.cursor >= 0 && !GameScreen.actionKeyRegions[WheelOfFortuneCanvas.cursor].pointerOver )
		{
			WheelOfFortuneCanvas.cursor = -1;
		}
	}
}
