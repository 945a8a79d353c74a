package jg.input;

import jg.JgCanvas;

/**
 * Queue of pointer events (type 1 press, 2 drag, 3 release; pointer ids 0-4), filled by the canvas
 * on the UI thread and read on the game thread: popNextEvent makes the oldest one current for the
 * eventGet methods. Positions are relative to the game area. A full queue drops its oldest event.
 */
public class PointerInputEventManager {

	private static final int CAPACITY = 64;
	private static final int POINTERS = 5;
	/**
	 * Per event: (pointer id &lt;&lt; 8) | type, x, y.
	 */
	private static final int[] queue = new int[CAPACITY * 3];
	private static int first;
	private static int count;
	private static boolean enabled;
	private static boolean popSuspended;
	private static boolean pushSuspended;
	/**
	 * Per pointer: pressed, and the last position pushed.
	 */
	private static final boolean[] pressed = new boolean[POINTERS];
	private static final int[] lastXY = new int[POINTERS * 2];
	private static int offsetX;
	private static int offsetY;
	private static byte eventId;
	private static byte eventType;
	private static int eventX;
	private static int eventY;

	public static void globalStaticReset() {
		jgInternalInitialize();
		enabled = false;
		offsetX = 0;
		offsetY = 0;
	}

	public static synchronized void jgInternalInitialize() {
		count = 0;
		popSuspended = false;
		pushSuspended = false;
		for (int i = 0; i < POINTERS; i++) {
			pressed[i] = false;
		}
	}

	public static synchronized void updateMetrics() {
		offsetX = JgCanvas.jgCanvas.canvasGetXLocation();
		offsetY = JgCanvas.jgCanvas.canvasGetYLocation();
	}

	public static boolean isEventsEnabled() {
		return enabled;
	}

	/**
	 * Disabling drops the queued events.
	 */
	public static synchronized void setEventsEnabled(boolean enable) {
		enabled = enable;
		if (!enable) {
			count = 0;
		}
	}

	/**
	 * Lets pointers other than the first one add events.
	 */
	public static void setMultitouchEnabled(boolean enable) {
		JgCanvas.jgCanvas.setMultitouchEnabled(enable, true);
	}

	public static synchronized void clearAllEvents() {
		count = 0;
	}

	/**
	 * Returns false when the queue is empty or popping is suspended.
	 */
	public static synchronized boolean popNextEvent() {
		if (popSuspended || count == 0) {
			return false;
		}
		int i = first * 3;
		eventId = (byte) (queue[i] >> 8);
		eventType = (byte) queue[i];
		eventX = queue[i + 1];
		eventY = queue[i + 2];
		first = (first + 1) % CAPACITY;
		count--;
		return true;
	}

	public static byte eventGetPointerID() {
		return eventId;
	}

	public static int eventGetX() {
		return eventX;
	}

	public static int eventGetY() {
		return eventY;
	}

	public static byte eventGetType() {
		return eventType;
	}

	public static synchronized void jgInternalAddPointerEvent(byte id, int x, int y, byte type, long timestamp) {
		if (!pushSuspended) {
			push(id, x - offsetX, y - offsetY, type);
		}
	}

	private static void push(int id, int x, int y, int type) {
		if (count == CAPACITY) {
			first = (first + 1) % CAPACITY;
			count--;
		}
		int i = (first + count++) % CAPACITY * 3;
		queue[i] = id << 8 | type;
		queue[i + 1] = x;
		queue[i + 2] = y;
		pressed[id] = type != 3;
		lastXY[id * 2] = x;
		lastXY[id * 2 + 1] = y;
	}

	/**
	 * Adds a release at the last position of every pressed pointer, also while pushing is
	 * suspended, so that nothing stays pressed across an interruption.
	 */
	public static synchronized void jgInternalReleaseAllPointers() {
		for (int id = 0; id < POINTERS; id++) {
			if (pressed[id]) {
				push(id, lastXY[id * 2], lastXY[id * 2 + 1], 3);
			}
		}
	}

	public static synchronized void jgInternalSetPopSuspended(boolean suspended) {
		popSuspended = suspended;
	}

	public static synchronized void jgInternalSetPushSuspended(boolean suspended) {
		pushSuspended = suspended;
	}
}
