package jg.input;

/**
 * A screen rectangle that works as a key while PointerInputKeyManager holds it. A key region is
 * pressed while a pointer is inside it, also one that slides in; a key button region is pressed
 * only by a press inside it and stays pressed until that pointer is released, wherever it goes.
 * pointerOver tells whether the holding pointer is inside, and stays set for the tick that reports
 * the release.
 */
public class PointerInputKeyRegion {

	public int x;
	public int y;
	public int width;
	public int height;
	public byte keyCode;
	public boolean enabled = true;
	public boolean pointerOver;
	boolean button;
	/**
	 * The holding pointer, -1 for none.
	 */
	byte pointer = -1;
	/**
	 * Key updates left until pointerOver is cleared after a release.
	 */
	byte releaseTicks;

	public static PointerInputKeyRegion createKeyRegion(byte key, int x, int y, int width, int height) {
		PointerInputKeyRegion region = new PointerInputKeyRegion();
		region.keyCode = key;
		region.x = x;
		region.y = y;
		region.width = width;
		region.height = height;
		return region;
	}

	public static PointerInputKeyRegion createKeyButtonRegion(byte key, int x, int y, int width, int height) {
		PointerInputKeyRegion region = createKeyRegion(key, x, y, width, height);
		region.button = true;
		return region;
	}

	boolean contains(int px, int py) {
		return px >= x && py >= y && px < x + width && py < y + height;
	}
}
