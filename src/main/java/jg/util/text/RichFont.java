package jg.util.text;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import jg.Gob;
import jg.util.IntHashtable;

/**
 * Draws and measures text with either a glyph font held as a Gob array or a MIDP system Font; a
 * non-null gobFont always takes precedence. Text is copied into one static char buffer shared by
 * all instances, so every String or char call overwrites what an earlier call left there.
 */
public class RichFont 
{
	// Indices into fontDescriptors
	public final static int SYSTEM_FONT_PLAIN_SMALL = 0;
	public final static int SYSTEM_FONT_PLAIN_MEDIUM = 1;
	public final static int SYSTEM_FONT_PLAIN_LARGE = 2;
	public final static int SYSTEM_FONT_BOLD_SMALL = 3;
	public final static int SYSTEM_FONT_BOLD_MEDIUM = 4;
	public final static int SYSTEM_FONT_BOLD_LARGE = 5;
	
	private static byte fontDescriptors[] = null;
	/**
	 * Grows to the longest text seen and never shrinks until globalStaticReset.
	 */
	private static char reusableCharBuffer[] = null; 
	
	// JarGob font
	private Gob[] gobFont = null;
	/**
	 * Face, style and size 0 give the medium plain system font, which is what
	 * SYSTEM_FONT_PLAIN_MEDIUM describes, so it matches the default systemFontId.
	 */
	private Font systemFont = Font.getFont(0, 0, 0);
	private IntHashtable gobByChar;

	private int systemFontId = SYSTEM_FONT_PLAIN_MEDIUM;
	private int systemFontColor;
	private boolean systemFontColorEnabled;
	
	/** Internal font transformation. */
	private int gobFontTransformations;
	
	public RichFont()
	{
		
	}
	
	/**
	 * The Gob array is shared, not copied. Its delta marker was cleared by the first setGobFont,
	 * so passing it in again does not decode it twice.
	 */
	public RichFont(final RichFont from)
	{
		if (from.isGobFont())
		{
			setGobFont(from.getGobFont());
			setGobRotation(from.getGobRotation());
		}
		else
		{
			setSystemFont(from.systemFontId);
			if (from.systemFontColorEnabled)
				setSystemFontColor(from.systemFontColor);
		}
	}
	
	// **** internal methods & stuff ****
	
	private void ensureCharBufferCapacity(int minCapacity)
	{
		if (null == reusableCharBuffer || reusableCharBuffer.length < minCapacity)
		{
			reusableCharBuffer = new char[minCapacity];
		}
	}
	
	private void fillCharBuffer(final String buffer, int offset, int length)
	{
		ensureCharBufferCapacity(length);
		buffer.getChars(offset, offset + length, RichFont.reusableCharBuffer, 0);
	}
	
	private int getMonospaceAdvance()
	{
		// Entry 6's collisionHeight is the fixed advance; 0 means proportional.
		return null != gobFont ? gobFont[6].collisionHeight : 0;
	}

	/**
	 * Returns the right edge of the last glyph found rather than the sum of advances, so trailing
	 * missing glyphs add nothing. Example: glyph A with offsetX -1, width 5 and advance 4, then B
	 * with offsetX 0 and width 3, gives an edge of 0+3+4=7. A's -1 overhang then makes it 8.
	 */
	private int getPhysicalWidth(final char buffer[], int offset, int length, final int startXOffset)
	{
		int ret = 0;
		
		if (null != gobFont)
		{
			int width = 0;
			int pos = 0;
			
			// physical pixel width calculation: right edge of the last drawn glyph
			for (int i = offset, iEnd = i + length; i < iEnd; ++i)
			{
				Gob letter = getCharGob(buffer[i]);
				
				if (null != letter)
				{
					width = letter.offsetX + letter.width + pos;
					pos += letter.collisionWidth;
				}
				else
				{
					// Missing glyphs advance the pen by entry 2's collisionHeight without drawing.
					pos += gobFont[2].collisionHeight;
				}
			}
			
			if (0 > startXOffset)
				ret = width - startXOffset;
			else
				ret = width;
			
		}
		else
			ret = getWidth(buffer, offset, length);
		
		return ret;
	}
	
	private int getStartXOffset(final char buffer[], int offset)
	{
		// Returns 0 for an empty or out-of-range offset instead of indexing past the array.
		if (null != gobFont && offset < buffer.length)
		{
			Gob letter = getCharGob(buffer[offset]);
			return null != letter ? letter.offsetX : 0;
		}
		
		return 0;
	}
	
	/**
	 * Resets static stuff of the class RichFont.
	 */
	public static void globalStaticReset()
	{
		// The descriptors are rebuilt by the next setSystemFont with a new id; the buffer is
		// reallocated on demand.
		fontDescriptors = null;
		reusableCharBuffer = null;
	}
	
	/**
	 * Draws a single character using current font.
	 *
	 * @param g the graphics context
	 * @param ch the character to draw
	 * @param x the x position of the anchor point
	 * @param y the y position of the anchor point
	 * @param anchor the anchor point for positioning the text 
	 */
	public void drawText(final Graphics g, char ch, int x, int y, int anchor)
	{
		ensureCharBufferCapacity(1);
		
		RichFont.reusableCharBuffer[0] = ch;
		
		drawText(g, RichFont.reusableCharBuffer, 0, 1, x, y, anchor);
	}
	
	/**
	 * Draws a string using the current font.
	 *
	 * @param g the graphics context
	 * @param str the String to draw
	 * @param x the x position of the anchor point
	 * @param y the y position of the anchor point
	 * @param anchor the anchor point for positioning the text 
	 */
	public void drawText(final Graphics g, final String str, int x, int y, int anchor)
	{
		final int strLength = str.length();
		fillCharBuffer(str, 0, strLength);
		drawText(g, RichFont.reusableCharBuffer, 0, strLength, x, y, anchor);
	}
	
	/**
	 * Draws a substring using the current font.
	 *
	 * @param g the graphics context
	 * @param str the string to draw
	 * @param offset the index of first character of the substring in the str string
	 * @param length the length of the substring in characters
	 * @param x the x position of the anchor point
	 * @param y the y position of the anchor point
	 * @param anchor the anchor point for positioning the text
	 */

	public void drawText(final Graphics g, final String str, int offset, int length, int x, int y, int anchor)
	{
		fillCharBuffer(str, offset, length);
		
		// The substring now starts at index 0 of the shared buffer.
		drawText(g, RichFont.reusableCharBuffer, 0, length, x, y, anchor);
	}

	/**
	 * Draws an array of characters using the current font.
	 *
	 * @param g the graphics context
	 * @param data the chars to draw
	 * @param offset the index of first character to draw
	 * @param length the number of characters to draw
	 * @param x the x position of the anchor point
	 * @param y the y position of the anchor point
	 * @param anchor the anchor point for positioning the text 
	 */
	public void drawText(final Graphics g, final char data[], int offset, int length, int x, int y, int anchor)
	{
		int w = 0, i = offset, aux;
		final int iEnd = i + length;
		
		// rotation
		final int rotation = (null == gobFont) ? 0 : gobFontTransformations;
		// With rotation the pen and the horizontal alignment move along y instead of x.
		final boolean useRotation = Gob.isRotationUsed(rotation);
		
		// mirror X
		final boolean mirrorXEnabled = 3 == rotation || 6 == rotation;
		
		int alignmentAnchor = 0; // anchor shift depending on alignment flag
		
		// setting anchor shifts according to alignment flags
		if ((anchor & Graphics.BASELINE) != 0) 
			alignmentAnchor = getBaselinePosition();
		else if ((anchor & Graphics.BOTTOM) != 0) 
			alignmentAnchor = getHeight();
		
		// anchor shift depending on rotation (only png or system font)
		if (3 == rotation)
			y += alignmentAnchor;
		else if (5 == rotation)
			x += alignmentAnchor;
		else if (6 == rotation)
			x -= alignmentAnchor;
		else 
			y -= alignmentAnchor;
		
		// horizontal centring and right alignment
		if ((anchor & (Graphics.HCENTER | Graphics.RIGHT)) != 0)
		{
			// The first glyph's offsetX is passed on so a glyph starting left of the pen widens
			// the text. Monospaced fonts use plain advances instead.
			w = getStartXOffset(data, offset);
			
			if (isMonospaced()) 
				w = getWidth(data, offset, length);
			else
				w = getPhysicalWidth(data, offset, length, w);
			
			// half the width for HCENTER, full width for RIGHT
			aux = w >> (anchor & Graphics.HCENTER);
			
			// HCENTER is 1 and RIGHT is 8, so the shift above halves w for HCENTER and keeps it
			// whole for RIGHT. When mirrored, HCENTER adds the odd pixel back: w of 37 gives 18
			// normally and -19 mirrored.
			if (mirrorXEnabled)
				aux = -(aux + (w & (anchor & Graphics.HCENTER)));
			
			if (useRotation)
				y -= aux;
			else
				x -= aux;
		}
		
		if (null != gobFont)
		{
			// Each glyph is painted at the pen, then the pen moves by its advance.
			while (i < iEnd)
			{
				int shift;
				final Gob letter = getCharGob(data[i++]);
				
				if (null != letter)
				{
					letter.paint(g, x, y, rotation);
					shift = letter.collisionWidth;
				}
				else
				{
					shift = gobFont[2].collisionHeight;
				}
				
				if (mirrorXEnabled)
					shift = -shift;
				
				// alignment modifiers
				if (useRotation)
					y += shift;
				else 
					x += shift;
			}
		}
		else
		{
			// Rotation is always 0 here and the anchors are already applied, so drawing uses
			// LEFT|TOP.
			if (0 == length || null == systemFont)
				return;
			
			if (g.getFont() != systemFont)
				g.setFont(systemFont);
			
			int oldColor = 0; 
			if (systemFontColorEnabled) 
			{
				// The context colour is masked to RGB so it compares with systemFontColor, which
				// is stored masked. It is restored after drawing.
				oldColor = g.getColor() & 0xFFFFFF;
				if (oldColor != systemFontColor) 
					g.setColor(systemFontColor);
			}

			g.drawChars(data, offset, length, x, y, Graphics.LEFT | Graphics.TOP);

			if (systemFontColorEnabled && oldColor != systemFontColor)
				g.setColor(oldColor);
		}
	}

	/**
	 * Returns the distance in pixels from the top of the text to its baseline. 
	 * 
	 * @return the baseline position of the font that this <code>Font</code> object
	 * represents
	 */
	public int getBaselinePosition()
	{
		int ret = 0;

		// Entry 1's collisionHeight holds the baseline.
		if (null != gobFont)
			ret = gobFont[1].collisionHeight;
		else if (null != systemFont)
			ret = systemFont.getBaselinePosition();

		return ret;
	}
	
	/**
	 * Returns a CharGob from the current font.
	 * 
	 * @param ch a character related to the requested CharGob.
	 * @return a CharGob which representing the font style of the argument ch.
	 */
	public Gob getCharGob(char ch)
	{
		Gob result = null;
		
		if (null != gobFont)
		{
			if (null != gobByChar)
			{
				result = (Gob) gobByChar.get(ch);
			}
			
			if (null == result)
			{
				// Requires gobFont sorted ascending by (char) collisionX, one entry per char.
				// collisionX is read as an unsigned 16-bit char code.
				int i = 0;
				int j = gobFont.length - 1;
				
				while (i <= j)
				{
					final int k = (i + j) >> 1;
					final char l = (char) gobFont[k].collisionX;
					
					if (l < ch)
					{
						i = k + 1;
					}
					else if (l > ch)
					{
						j = k - 1;
					}
					else
					{
						result = gobFont[k];
						break;
					}
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Returns the current PNG font.
	 * 
	 * @return current PNG font.
	 */
	public Gob[] getGobFont()
	{
		return gobFont;
	}
	
	/**
	 * Returns the font rotation transformation.
	 *
	 * @return the current rotation transformation.
	 */
	public int getGobRotation()
	{
		return gobFontTransformations;
	}
	
	/**
	 * Returns the height of the current font in pixels.
	 * 
	 * @return the font height in pixels.
	 */
	public int getHeight()
	{
		// Entry 0's collisionHeight holds the font height.
		return
			null != gobFont ? (int) gobFont[0].collisionHeight :
			null != systemFont ? systemFont.getHeight() : 0;
	}
	
	/**
	 * Returns the width of the argument character in pixels using the current font.
	 * 
	 * @param ch the character to be measured.
	 * @return the width of the string in pixels.
	 */
	public int getWidth(char ch)
	{
		ensureCharBufferCapacity(1);
		RichFont.reusableCharBuffer[0] = ch;
		
		return getWidth(RichFont.reusableCharBuffer, 0, 1);
	}

	/**
	 * Returns the width of the String in pixels using the current font.
	 * 
	 * @param str the String to be measured.
	 * @return the width of the string in pixels.
	 */
	public int getWidth(final String str)
	{
		fillCharBuffer(str, 0, str.length());
		
		return getWidth(RichFont.reusableCharBuffer, 0, str.length());
	}
	
	/**
	 * Retrieves the width of the argument substring in pixels using the current font.
	 *
	 * @param str the string to be measured.
	 * @param offset the start offset in the text used
	 * @param length the number of characters used
	 * @return the width of the argument substring in pixels.
	 */
	public int getWidth(final String str, int offset, int length)
	{
		fillCharBuffer(str, offset, length);
		
		return getWidth(RichFont.reusableCharBuffer, 0, length);
	}

	/**
	 * Retrieves the width of the argument character array in pixels using the current font.
	 * @param data the data that represents the string to be measured
	 * @param offset the start offset in the text used
	 * @param length the number of characters used
	 * @return the width of the argument character array in pixels.
	 */
	public int getWidth(char[] data, int offset, int length)
	{
		// Sum of advances. This differs from getPhysicalWidth, which measures to the last glyph's
		// right edge.
		if (null != gobFont)
		{
			int i = offset, iEnd = i+length;
			int ret = 0;
			
			while (i < iEnd)
			{
				final Gob g = getCharGob(data[i++]);
				ret += null == g ? gobFont[2].collisionHeight : g.collisionWidth;
			}
			
			return ret;
		}
		else
		{
			if (0 == length || null == systemFont)
				return 0;
			
			return systemFont.charsWidth(data, offset, length);
		}
	}
	
	/**
	 * Queries whether JarGob font is used or system font.
	 * @return true if current font is a JarGob font.
	 */
	public boolean isGobFont()
	{
		return null != gobFont;
	}
	
	/**
	 * Queries if the current font is monospaced.
	 * @return true if the current font has a non-zero monospace advance.
	 */
	public boolean isMonospaced()
	{
		return 0 != getMonospaceAdvance();
	}
	
	/**
	 * Sets a custom PNG font.
	 * 
	 * @param newFont PNG charset descriptors.
	 */
	public void setGobFont(Gob[] newFont)
	{
		// Stores the array by reference; delta decoding below changes its Gob objects in place.
		gobFont = newFont;
		
		// delta encoding support
		if (null != gobFont && gobFont[3].collisionHeight == 255)
		{
			// Entry 3's collisionHeight of 255 marks delta-encoded char codes. Each entry's
			// offsetX and offsetY hold the high and low byte of the gap from the previous code,
			// and collisionX and collisionY hold its real offsets. Example: gaps (0,65), (0,1),
			// (1,0) give codes 65, 66, 322.
			int pxlWidth = 0;
			
			// Clearing the marker first keeps a second call on the same array from decoding again.
			gobFont[3].collisionHeight = 0;
			
			for (int i = 0; i < gobFont.length; ++i)
			{
				final Gob g = gobFont[i];
				
				pxlWidth += (g.offsetX << 8) + (g.offsetY & 255);
				
				g.offsetX = g.collisionX;
				g.offsetY = g.collisionY;
				
				g.collisionX = (short) pxlWidth;
			}
		}
	}
	
	/**
	 * Sets the font rotation and mirroring.
	 *  
	 * @param rotation the rotation transformation
	 */
	public void setGobRotation(int rotation)
	{
		gobFontTransformations = rotation;
	}
	
	/**
	 * Set the style and size of the font. 
	 * 
	 * @param newFont specifies the style and size to be requested.
	 */
	public void setSystemFont(int newFont) 
	{
		// Always switches to the system font. When the id is unchanged the previous Font object is
		// kept.
		gobFont = null;
		
		if (systemFontId != newFont)
		{
			systemFontId = newFont;
			
			if (null == RichFont.fontDescriptors)
			{
				// face | style | size, one byte per SYSTEM_FONT_* id
				RichFont.fontDescriptors = new byte[] {8, 0, 16, 9, 1, 17};
			}
			
			// newFont must be 0 to 5. Masks 0x60, 0x07 and 0x18 split face, style and size: 17
			// gives face 0, bold, large.
			final byte args = RichFont.fontDescriptors[newFont];
			
			systemFont = Font.getFont(args & 0x60, args & 0x07, args & 0x18);
			
			if (null == systemFont)
			{
				// Try other face type
				final int c = args & 0x60;
				
				// Tries faces 0x00, 0x20 and 0x40 other than the requested one. If all fail,
				// systemFont stays null, text draws nothing and width and height are 0.
				for (int i = 0; i <= 0x40; i += 0x20)
				{
					if (i != c)
					{
						systemFont = Font.getFont(i, args & 0x07, args & 0x18);
						
						if (null != systemFont)
							return;
					}
				}
			}
		}
	}
	
	void setSystemFontColor(int color)
	{
		// Alpha is dropped; once set, colouring stays enabled for this instance.
		systemFontColor = color & 0xFFFFFF;
		systemFontColorEnabled = true;
	}
}
