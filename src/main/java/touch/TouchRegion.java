package touch;

import javax.microedition.lcdui.Graphics;

/**
 * A rectangle of the screen that acts as the key <code>key</code> while a
 * pointer is inside it (see <code>TouchManager</code>).
 */
public class TouchRegion
{
	public byte key;
	public int x, y, width, height;

	/**
	 * Right and bottom edges are exclusive.
	 */
	public boolean isPointerWithinBounds(int pointerX, int pointerY)
	{
		return pointerX >= x && pointerX < x + width && pointerY >= y && pointerY < y + height;
	}

	/**
	 * A plain region is invisible and draws nothing on any layer.
	 */
	public void paint(Graphics g, int layer)
	{
	}
}
