package ui;

import javax.microedition.lcdui.Graphics;

import util.Utils;

public class Component {

	public static final int BOUNDS_X = 0;
	public static final int BOUNDS_Y = 1;
	public static final int BOUNDS_WIDTH = 2;
	public static final int BOUNDS_HEIGHT = 3;

	/**
	 * Every component shares this one event object, and globalStaticReset replaces it.
	 */
	public static ActionEvent actionEvent = new ActionEvent ();

	/**
	 * Only one component across the whole UI holds keyboard focus at a time.
	 */
	private static Component focusedComponent;

	private int[] bound = new int[4];
	private Container parent;

	private int contentWidth;
	private int contentHeight;

	/**
	 * Scrolling offset to make the focused component
	 * not too near to the edge of the screen
	 */
	private static final int FOCUS_SCROLL_OFFSET = 32;
	/**
	 * Input constraints passed to the virtual keyboard.
	 */
	public int constraints;

	/**
	 * Key type of the return key of the virtual keyboard,
	 * such as "return", "go", "search" which determine the text on keyboard.
	 * see Keyboard class for detailed definitions.
	 */
	public int returnKeyType;

	/**
	 * whether this component is visible to user or not
	 */
	public boolean visible = true;

	/**
	 * whether this component is enabled to receive events.
	 */
	public boolean enabled = true;

	/**
	 * Style flags, such as alignment.
	 */
	public int style;

	/**
	 * True if this component is focused,
	 * which means it's ready to receiving keyboard typing.
	 */
	private boolean focused = false;

	/**
	 * call back interface to user land.
	 * A class that is interested in processing an action event implements this
	 * interface, and the object created with that class is registered with a
	 * component using the component's setListener method. When the action
	 * event occurs, that object's actionPerformed method is invoked.
	 */
	public ActionListener listener;

	public static Component getFocusedComponent () {
		return focusedComponent;
	}

	public static void globalStaticReset () {
		actionEvent = new ActionEvent ();
		focusedComponent = null;
	}

	/**
	 * Hook for dropping in-progress pointer state. Container forwards it to its children when a
	 * pointer is outside its bounds.
	 */
	public void clearPointerInputEvent () {

	}

	/**
	 * Right and bottom edges are exclusive: with x 10 and width 20, x 29 is inside and 30 is not.
	 */
	public boolean contains ( int x, int y ) {
		return x >= bound[BOUNDS_X] && x < bound[BOUNDS_X] + bound[BOUNDS_WIDTH] &&
			y >= bound[BOUNDS_Y] && y < bound[BOUNDS_Y] + bound[BOUNDS_HEIGHT];
	}

	/**
	 * Returns the live array, so writing through it changes the bounds without running
	 * Container.doLayout.
	 */
	public int[] getBound () {
		return bound;
	}

	public String getBoundString () {
		return "(" + bound[BOUNDS_X] + ", " + bound[BOUNDS_Y] + ", "
			+ bound[BOUNDS_WIDTH] + ", " + bound[BOUNDS_HEIGHT] + ")";
	}

	public int getContentHeight () {
		return contentHeight;
	}

	public int getContentWidth () {
		return contentWidth;
	}

	public int getHeight () {
		return bound[BOUNDS_HEIGHT];
	}

	public ActionListener getListener () {
		return listener;
	}

	public Container getParent () {
		return parent;
	}

	/**
	 * Requires a parent; Container overrides this to handle the root.
	 */
	public int getScreenY () {
		return parent.getScreenY () + bound[BOUNDS_Y];
	}

	public int getWidth () {
		return bound[BOUNDS_WIDTH];
	}

	public int getX () {
		return bound[BOUNDS_X];
	}

	public int getY () {
		return bound[BOUNDS_Y];
	}

	public boolean isFocus () {
		return focused;
	}

	public boolean isKeyboardNeeded () {
		return false;
	}

	public void keyPressed ( int key ) {

	}

	public void keyReleased ( int key ) {

	}

	public void keyRepeated ( int key ) {

	}

	public void lostFocus () {
		focused = false;
	}

	public void paint ( Graphics g ) {
		ComponentManager.getTheme ().drawComponent ( g, this );
	}

	/**
	 * A press inside the bounds takes focus, but setFocus does nothing for components that need no
	 * keyboard.
	 */
	public void processInputEvent ( PointerInputEvent e ) {
		if ( visible && enabled ) {
			if ( e.isPressed () ) {
				if ( contains ( e.x, e.y ) ) {
					setFocus ();
				}
			}
		}
	}

	public void setBounds ( int x, int y, int width, int height ) {
		bound[BOUNDS_X] = x;
		bound[BOUNDS_Y] = y;
		bound[BOUNDS_WIDTH] = width;
		bound[BOUNDS_HEIGHT] = height;
	}

	public void setBounds ( int[] bound ) {
		setBounds ( bound[BOUNDS_X], bound[BOUNDS_Y], bound[BOUNDS_WIDTH],
			bound[BOUNDS_HEIGHT] );
	}

	public void setContentHeight ( int contentHeight ) {
		this.contentHeight = contentHeight;
	}

	public void setContentWidth ( int contentWidth ) {
		this.contentWidth = contentWidth;
	}

	public void setEnabled ( boolean enabled ) {
		this.enabled = enabled;
	}

	/**
	 * The previous holder is told it lost focus before the keyboard is shown for this one.
	 */
	public void setFocus () {
		if ( isKeyboardNeeded () ) {
			if ( focusedComponent != null && focusedComponent != this ) {
				focusedComponent.lostFocus ();
			}

			focusedComponent = this;
			focused = true;
			Frame.showKeyboard ( this );

			// Scrolls so the component sits FOCUS_SCROLL_OFFSET below the top, but never past the
			// end. For example, y 200, pane height 300 and scrollingHeight 400 give max(-168,
			// -100) = -100.
			if ( parent instanceof ScrollPane ) {
				if ( ( (ScrollPane) parent ).scrollY ) {
					( (ScrollPane) parent ).yOffset = Utils
						.max ( -getY () + FOCUS_SCROLL_OFFSET,
							parent.getHeight ()
								- ( (ScrollPane) parent ).scrollingHeight );
				}
			}
		}
	}

	/**
	 * Same focus transfer as setFocus, without showing the keyboard or scrolling.
	 */
	public void setFocusWithoutKeyboard () {
		if ( isKeyboardNeeded () ) {
			if ( focusedComponent != null && focusedComponent != this ) {
				focusedComponent.lostFocus ();
			}

			focusedComponent = this;
			focused = true;
		}
	}

	public void setHeight ( int height ) {
		bound[BOUNDS_HEIGHT] = height;
	}

	public void setListener ( ActionListener listener ) {
		this.listener = listener;
	}

	public void setLocation ( int x, int y ) {
		bound[BOUNDS_X] = x;
		bound[BOUNDS_Y] = y;
	}

	public void setParent ( Container parent ) {
		this.parent = parent;
	}

	public void setSize ( int width, int height ) {
		bound[BOUNDS_WIDTH] = width;
		bound[BOUNDS_HEIGHT] = height;
	}

	public void setVisible ( boolean visible ) {
		this.visible = visible;
	}

	public void setY ( int y ) {
		bound[BOUNDS_Y] = y;
	}

	public String toString () {
		return "Component " + getBoundString ();
	}

	/**
	 * Returns whether anything changed; Container ORs together its children's results.
	 */
	public boolean update ( int elapsedTime ) {
		return false;
	}

	// do the layout validation for the component
	public void validate () {

	}

}
