package jg.input;

import jg.JgCanvas;

/**
 * Turns pointer events into the canvas's key states through the registered regions (see
 * PointerInputKeyRegion). Pointer positions are taken relative to the game area.
 */
public class PointerInputKeyManager {

	private static PointerInputKeyRegion[] regions = new PointerInputKeyRegion[16];
	private static int count;
	private static int offsetX;
	private static int offsetY;

	public static void globalStaticReset() {
		jgInternalInitialize();
		offsetX = 0;
		offsetY = 0;
	}

	/**
	 * Starts with no regions.
	 */
	public static synchronized void jgInternalInitialize() {
		regions = new PointerInputKeyRegion[16];
		count = 0;
	}

	public static synchronized void updateMetrics() {
		offsetX = JgCanvas.jgCanvas.canvasGetXLocation();
		offsetY = JgCanvas.jgCanvas.canvasGetYLocation();
	}

	/**
	 * A region already registered is not added twice.
	 */
	public static synchronized void addKeyRegion(PointerInputKeyRegion region) {
		for (int i = 0; i < count; i++) {
			if (regions[i] == region) {
				return;
			}
		}
		if (count == regions.length) {
			PointerInputKeyRegion[] grown = new PointerInputKeyRegion[count * 2];
			System.arraycopy(regions, 0, grown, 0, count);
			regions = grown;
		}
		regions[count++] = region;
	}

	public static synchronized void removeKeyRegion(PointerInputKeyRegion region) {
		remove(region, (byte) 0);
	}

	/**
	 * Removes the regions of the given key, or all regions for key 0.
	 */
	public static synchronized void removeKeyRegions(byte key) {
		remove(null, key);
	}

	private static void remove(PointerInputKeyRegion region, byte key) {
		int kept = 0;
		for (int i = 0; i < count; i++) {
			if (region == null ? key != 0 && regions[i].keyCode != key : regions[i] != region) {
				regions[kept++] = regions[i];
			}
		}
		while (count > kept) {
			regions[--count] = null;
		}
	}

	/**
	 * Handles a press (down and pressOrRelease), a drag (down only) or a release of pointer ptr
	 * against the given regions, or the registered ones when null.
	 */
	public static synchronized void jgInternalManageEvent(int ptr, int x, int y, boolean down, boolean pressOrRelease, PointerInputKeyRegion[] regions) {
		int n = regions == null ? count : regions.length;
		if (regions == null) {
			regions = PointerInputKeyManager.regions;
		}
		x -= offsetX;
		y -= offsetY;
		JgCanvas canvas = JgCanvas.jgCanvas;
		for (int i = 0; i < n; i++) {
			PointerInputKeyRegion r = regions[i];
			boolean inside = r.enabled && r.contains(x, y);
			if (r.pointer == ptr) {
				r.pointerOver = inside;
				if (!down) {
					r.pointer = -1;
					r.releaseTicks = 2;
					canvas.keySetReleased(r.keyCode);
				} else if (!inside && !r.button) {
					r.pointer = -1;
					canvas.keySetReleased(r.keyCode);
				}
			} else if (down && inside && r.pointer < 0 && (pressOrRelease || !r.button)) {
				r.pointer = (byte) ptr;
				r.pointerOver = true;
				r.releaseTicks = 0;
				canvas.keySetPressed(r.keyCode);
			}
		}
	}

	/**
	 * Forgets held pointers, as the canvas drops its key states.
	 */
	public static synchronized void jgInternalResetStates() {
		for (int i = 0; i < count; i++) {
			regions[i].pointer = -1;
			regions[i].pointerOver = false;
			regions[i].releaseTicks = 0;
		}
	}

	/**
	 * Runs with each key update, so pointerOver lasts through the tick that reports a release.
	 */
	public static synchronized void jgInternalUpdateStates() {
		for (int i = 0; i < count; i++) {
			PointerInputKeyRegion r = regions[i];
			if (r.releaseTicks > 0 && --r.releaseTicks == 0) {
				r.pointerOver = false;
			}
		}
	}
}
