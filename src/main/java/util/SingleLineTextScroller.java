package util;

import javax.microedition.lcdui.Graphics;

import jg.Gob;
import jg.JgCanvas;

import wof.FontHandler;

public class SingleLineTextScroller
{
	// Horizontal scroll offset from the center of the bounds, in pixels.
	private int scrollXOffset;
	
	// The text we're scrolling! Can be null.
	private String text;
	
	// The cached length of text, in pixels.
	private int textLength;
	
	// Elapsed time not yet turned into pixel movement.
	private int timer;
	
	// Connection to the canvas for rendering routines.
	private JgCanvas canvas;
	
	// One of FontHandler.FONT_XXX
	private int fontHandlerFontConstant;
	
	// Bitmap font, or null when the system font is used.
	private Gob[] font;
	
	// Color used when drawing with the system font.
	private int systemFontColor;
	
	// The bounds to work inside of: X, Y, width and height.
	// Text wider than the width is clipped and scrolled.
	private int[] boundsXYWH;

	// Vertical position of the text's baseline, measured from the top
	// of the bounds.
	private int textBaselineY;

	// How long will it take, at a minimum, to scroll a single pixel left, in ms.
	private int msPerPixelMoveSpeed;

	private int [] graphicsClipTempBounds;
	
	public SingleLineTextScroller( JgCanvas canvas, int fontHandlerFontConstant, String textToScroll, int[] bounds, int msPerPixelMoveSpeed )
	{
		this( canvas, fontHandlerFontConstant, textToScroll, bounds, -1, msPerPixelMoveSpeed );
	}

	public SingleLineTextScroller( JgCanvas canvas, int fontHandlerFontConstant, String textToScroll, int[] bounds, int baselineYPosition, int msPerPixelMoveSpeed )
	{
		this.canvas = canvas;
		this.fontHandlerFontConstant = fontHandlerFontConstant;
		this.font = FontHandler.getFont( fontHandlerFontConstant );
		this.systemFontColor = FontHandler.SYSTEM_FONT_COLORS[fontHandlerFontConstant];
		this.boundsXYWH = bounds;
		this.textBaselineY = baselineYPosition;
		this.msPerPixelMoveSpeed = msPerPixelMoveSpeed;
		setText( textToScroll );
		this.graphicsClipTempBounds = new int[4];
		// No baseline given: center the text vertically in the bounds.
		if ( baselineYPosition == -1 )
		{
			// Half the height plus half the font baseline: a 20-pixel-high bound with baseline 12
			// gives 16.
			this.textBaselineY = (bounds[3] >> 1) + (canvas.fontGetBaselinePosition( ) >> 1);
			// Here baselineYPosition is -1 and the arithmetic shift keeps it -1, so this moves the
			// baseline one pixel down.
			this.textBaselineY -= baselineYPosition>>3;
		}
	}
	
	public void paint( Graphics g )
	{
		// Quick exit?
		if ( this.text == null )
		{
			return;
		}
		
		// Set the font up...
		this.canvas.fontSetBitmapFont( this.font );
		if ( this.font == null )
		{
			g.setColor( this.systemFontColor );
		}
		
		// Two options available per game loop - If the text is
		// smaller than the available rectangle space, center it.
		// Otherwise, draw it scrolled and clipped to the bounds' width.
		if ( this.textLength > this.boundsXYWH[ 2 ] )
		{
			// Save the old clip bounds.
			Utils.setGraphicsClipToArray( g, this.graphicsClipTempBounds );
			
			// Hey, the text is over the limit. Set the clip bounds and draw it.
			int leftX = this.boundsXYWH[ 0 ];
			int centerX = leftX + (this.boundsXYWH[ 2 ]>>1);
			// Only the horizontal clip is narrowed to the bounds; the saved clip's top and height
			// are kept.
			g.setClip( this.boundsXYWH[ 0 ], this.graphicsClipTempBounds[1], this.boundsXYWH[ 2 ], this.graphicsClipTempBounds[ 3 ] );
			this.canvas.fontDrawString( g, this.text, centerX + this.scrollXOffset, this.boundsXYWH[ 1 ] + this.textBaselineY, Graphics.BASELINE | Graphics.LEFT );
			
			// Restore the old clip bounds.
			Utils.setGraphicsClipFromArray( g, this.graphicsClipTempBounds );
		}
		else
		{
			// The text fits in the available space. Draw it centered.
			int x = this.boundsXYWH[ 0 ] + (this.boundsXYWH[ 2 ] - this.textLength)/2;
			this.canvas.fontDrawString( g, this.text, x, this.boundsXYWH[ 1 ] + this.textBaselineY, Graphics.BASELINE | Graphics.LEFT );
		}
	}
	
	public void setPositionX( int xPos )
	{
		// Writes into the bounds array given to the constructor, which the caller may still hold.
		this.boundsXYWH[ 0 ] = xPos;
	}
	
	public void setText( String newText )
	{
		// Unchanged non-null text leaves timer and offset alone, so calling this every frame does
		// not restart the scroll.
		if ( this.text == null || this.text.equals( newText ) == false )
		{
			// Update the text only if the texts are different.
			this.text = newText;
			
			// Did we get null text?
			if ( this.text == null )
			{
				this.textLength = 0;
			}
			else
			{
				// Need the font for caching text length.
				FontHandler.setFont( null, this.fontHandlerFontConstant );
				
				// Fix text length cache.
				this.textLength = this.canvas.fontStringWidth( newText );
			}
			
			// Reset the timer and start off drawing at the center.
			this.timer = 0;
			this.scrollXOffset = 0;
		}
	}
	
	public void update( int elapsedMillis )
	{
		// Only text wider than the bounds scrolls.
		if ( this.text == null || this.textLength <= this.boundsXYWH[ 2 ] )
		{
			return;
		}
		
		// Subtract 1 pixel at a time until we're at less than 1 pixel
		// of time. 
		this.timer += elapsedMillis;
		// Strictly greater, so leftover time up to one full step carries into the next update.
		// msPerPixelMoveSpeed must be above zero or this loop never ends.
		while ( this.timer > this.msPerPixelMoveSpeed )
		{
			this.scrollXOffset--;
			this.timer -= this.msPerPixelMoveSpeed;
		}

		// Wrap around once the text has scrolled out on the left.
		if ( this.scrollXOffset < -(this.textLength+(this.boundsXYWH[2]>>1)) )
		{
			// With width 100 and text 300 wide the wrap happens below -350, when the text's right
			// edge has left the bounds; 50 restarts it at the right edge.
			this.scrollXOffset = this.boundsXYWH[2]>>1;
		}
	}
}
