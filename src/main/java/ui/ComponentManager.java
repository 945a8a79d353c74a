/*
 * Drains pointer events once per update, records each pointer's press, drag and release state in
 * static arrays, and hands each event to the content frame, which routes it down the component
 * tree. Key events go only to the focused component. All of this is static shared state, and
 * globalStaticReset restores the defaults, leaving input disabled and the theme unset.
 */
package ui;

import jg.input.PointerInputEventManager;

public class ComponentManager {

	/**
	 * Pointer IDs index every per-pointer array, so they must lie in 0..4; any other ID throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final int MAX_POINTERS = 5;

	private static boolean inputEnabled;

	private static UITheme uiTheme;

	private static boolean[] pointerReleased = new boolean[MAX_POINTERS];
	private static boolean[] pointerPressed = new boolean[MAX_POINTERS];

	private static boolean[] pointerDragged = new boolean[MAX_POINTERS];

	private static int[] pointerX = new int[MAX_POINTERS];
	private static int[] pointerY = new int[MAX_POINTERS];

	/**
	 * Where the current press began. Only a press event writes these, so drags leave them at the
	 * starting point.
	 */
	private static int[] pointerOriginX = new int[MAX_POINTERS];
	private static int[] pointerOriginY = new int[MAX_POINTERS];

	/**
	 * Movement since the previous event of that pointer. They are cleared at the start of each
	 * update, so they read 0 in a frame with no drag.
	 */
	private static int[] pointerDraggedX = new int[MAX_POINTERS];
	private static int[] pointerDraggedY = new int[MAX_POINTERS];

	/**
	 * One event object is reused for every dispatch, so receivers must not keep it after
	 * processInputEvent returns.
	 */
	private static PointerInputEvent event = new PointerInputEvent ();

	/**
	 * When pointer is dragged some pixels, start the dragging-drawing event
	 */
	public static int draggedSizeToStartScroll = 10;

	public static int getPointerDraggedX ( byte pointerId ) {
		return pointerDraggedX[pointerId];
	}

	public static int getPointerDraggedY ( byte pointerId ) {
		return pointerDraggedY[pointerId];
	}

	public static int getPointerOriginX ( byte pointerId ) {
		return pointerOriginX[pointerId];
	}

	public static int getPointerOriginY ( byte pointerId ) {
		return pointerOriginY[pointerId];
	}

	public static int getPointerX ( byte pointerId ) {
		return pointerX[pointerId];
	}

	public static int getPointerY ( byte pointerId ) {
		return pointerY[pointerId];
	}

	/**
	 * uiTheme getter
	 */
	public static UITheme getTheme () {
		return uiTheme;
	}

	public static void globalStaticReset () {
		pointerReleased = new boolean[MAX_POINTERS];
		pointerPressed = new boolean[MAX_POINTERS];

		pointerDragged = new boolean[MAX_POINTERS];

		pointerX = new int[MAX_POINTERS];
		pointerY = new int[MAX_POINTERS];

		pointerOriginX = new int[MAX_POINTERS];
		pointerOriginY = new int[MAX_POINTERS];

		pointerDraggedX = new int[MAX_POINTERS];
		pointerDraggedY = new int[MAX_POINTERS];

		event = new PointerInputEvent ();
		inputEnabled = false;
		draggedSizeToStartScroll = 10;
		uiTheme = null;
	}

	/**
	 * input enabled getter
	 */
	public static boolean isInputEnabled () {
		return inputEnabled;
	}

	public static boolean isPointerDragged ( byte which ) {
		return pointerDragged[which];
	}

	public static boolean isPointerPressed ( byte which ) {
		return pointerPressed[which];
	}

	public static boolean isPointerReleased ( byte which ) {
		return pointerReleased[which];
	}

	/**
	 * Key events reach only the component that currently holds focus, and are dropped while input
	 * is disabled or nothing is focused.
	 */
	public static void keyPressed ( int keyCode ) {
		if ( inputEnabled ) {
			Component focusedComponent = Component.getFocusedComponent ();
			if ( focusedComponent != null ) {
				focusedComponent.keyPressed ( keyCode );
			}
		}
	}

	public static void keyReleased ( int keyCode ) {
		if ( inputEnabled ) {
			Component focusedComponent = Component.getFocusedComponent ();
			if ( focusedComponent != null ) {
				focusedComponent.keyReleased ( keyCode );
			}
		}
	}

	public static void keyRepeated ( int keyCode ) {
		if ( inputEnabled ) {
			Component focusedComponent = Component.getFocusedComponent ();
			if ( focusedComponent != null ) {
				focusedComponent.keyRepeated ( keyCode );
			}
		}
	}

	/**
	 * input enabled setter
	 */
	public static void setInputEnabled ( boolean en ) {
		inputEnabled = en;
	}

	/**
	 * uiTheme setter
	 */
	public static void setTheme ( UITheme theme ) {
		uiTheme = theme;
		// The theme must be non-null, since init is called on it right away.
		uiTheme.init ();
	}

	public static void update ( int elapsedTime ) {
		// handle input
		if ( inputEnabled ) {
			for ( int i = 0; i < MAX_POINTERS; i++ ) {
				pointerDragged[i] = false;
				pointerDraggedX[i] = 0;
				pointerDraggedY[i] = 0;
			}

			if ( PointerInputEventManager.isEventsEnabled () ) {
				while ( PointerInputEventManager.popNextEvent () ) {
					byte id = PointerInputEventManager.eventGetPointerID ();
					int x = PointerInputEventManager.eventGetX ();
					int y = PointerInputEventManager.eventGetY ();
					byte type = PointerInputEventManager.eventGetType ();

					// 1 = pressed, 2 = dragged, 3 = released
					if ( type == 1 ) {
						pointerX[id] = x;
						pointerY[id] = y;

						pointerOriginX[id] = x;
						pointerOriginY[id] = y;

						pointerPressed[id] = true;
						pointerReleased[id] = false;
					} else if ( type == 2 ) {
						pointerDragged[id] = true;
						// Pressed at (100, 50) then dragged to (112, 47) gives deltas 12 and -3.
						// If several drags arrive in one update, the deltas hold only the last
						// step, not their sum.
						pointerDraggedX[id] = x - pointerX[id];
						pointerDraggedY[id] = y - pointerY[id];

						pointerX[id] = x;
						pointerY[id] = y;

						pointerPressed[id] = true;
						pointerReleased[id] = false;
					} else if ( type == 3 ) {
						pointerX[id] = x;
						pointerY[id] = y;
						pointerPressed[id] = false;
						pointerReleased[id] = true;
					}

					// The event carries raw screen coordinates; containers shift x and y into
					// their own space while passing it down and restore them afterwards.
					event.set ( x, y, type, id );
					Frame.getContentFrame ().processInputEvent ( event );
				}
			}
		}

		// update colors or fonts etc
		if ( uiTheme != null ) {
			// Theme and frame updates run whether or not input is enabled; only pointer handling
			// is skipped.
			uiTheme.update ( elapsedTime );
		}

		// update the frame
		Frame.getContentFrame ().update ( elapsedTime );
	}
}
