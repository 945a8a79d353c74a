/*
 * A single lazily created root pane that lays each child container over its whole area, shows one
 * modal dialog on top, and adjusts for the on-screen keyboard. showKeyboard shrinks the frame to
 * end above the keyboard and scrolls the nearest ScrollPane ancestor of the focused component;
 * hideKeyboard restores the saved height and resets scrolling. While a dialog is showing, pointer
 * events go only to it and the frame is disabled.
 */
package ui;

import javax.microedition.lcdui.Graphics;

import jg.JgCanvas;
import jg.platform.iphone.Keyboard;

public class Frame extends ScrollPane {

	private static Frame contentFrame;

	public static OptionPane dialog;
	public static boolean isDialogShowing;

	static ScrollPane panelToValidate;

	/**
	 * Set by showKeyboard and cleared at the end of each update, so the update right after a show
	 * does not treat the keyboard as hiding.
	 */
	private static boolean requestingKeyboard;

	/**
	 * Frame height before the keyboard shrank it; 0 means there is nothing to restore.
	 */
	static int normalHeight = 0;

	private Frame () {

	}

	public static Frame getContentFrame () {
		if ( contentFrame == null ) { contentFrame = new Frame (); }

		return contentFrame;
	}

	public static void globalStaticReset () {
		contentFrame = null;
		isDialogShowing = false;
		dialog = null;
		requestingKeyboard = false;
		normalHeight = 0;
		panelToValidate = null;
	}

	public static void hideDialog () {
		dialog = null;
		isDialogShowing = false;
		getContentFrame ().enabled = true;
	}

	public static void hideKeyboard () {
		if ( Keyboard.isSupported () ) {
			Keyboard.hide ();

			if ( Component.getFocusedComponent () != null ) {
				Component.getFocusedComponent ().lostFocus ();
			}

			Frame contentFrame = getContentFrame ();
			// Only grows the frame back, so a height that is already at least the saved one is
			// kept.
			if ( normalHeight > 0 &&
				contentFrame.getHeight () < normalHeight ) {
				contentFrame.setSize ( contentFrame.getWidth (), normalHeight );
			}
			normalHeight = 0;
			getContentFrame ().validate ();

			if ( panelToValidate != null ) {
				panelToValidate.validate ();
			}
		}
	}

	private void scroll ( int y ) {
		yOffset = y;
	}

	public static void showDialog ( OptionPane dlg ) {
		hideKeyboard ();

		dialog = dlg;
		isDialogShowing = true;
		getContentFrame ().enabled = false;
		dialog.setFocus ();
	}

	public static void showKeyboard ( Component focusedComponent ) {
		if ( Keyboard.isSupported () ) {
			requestingKeyboard = true;
			Keyboard.show ( focusedComponent.constraints,
				focusedComponent.returnKeyType );

			int keyboardH = Keyboard.getHeight ();
			Frame frame = getContentFrame ();
			int frameY = frame.getY ();
			int frameBottomY = frame.getY () + frame.getHeight ();
			int canvasH = JgCanvas.jgCanvas.canvasGetActiveHeight ();
			int visibleBottomY = canvasH - keyboardH;

			// shrink the frame so it ends above the keyboard
			if ( visibleBottomY < frameBottomY ) {
				// Canvas 480 high, keyboard 216, and a frame at y 0 with height 480 give a visible
				// bottom of 264, so 480 is saved and the height becomes 264.
				normalHeight = frame.getHeight ();
				frame.setSize ( frame.getWidth (),
					visibleBottomY - frame.getY () );
				frameBottomY = visibleBottomY;
			}

			// scroll the nearest enclosing ScrollPane so the component stays visible
			int curComponentCy = focusedComponent.getScreenY ();
			if ( curComponentCy > frameBottomY ) {
				Component parent = focusedComponent.getParent ();
				while ( parent != null ) {
					if ( parent instanceof ScrollPane ) {
						ScrollPane p = (ScrollPane) parent;
						// Raises the content by the component's distance below the visible area,
						// then raises it further by the component's height. For example, y 400,
						// visible height 280 and height 40 change the offset by -120 - 40 = -160.
						p.yOffset = p.yOffset -
							( curComponentCy -
								( frameBottomY - frameY ) ) -
							focusedComponent.getHeight ();
						p.validate ();
						panelToValidate = p;
						break;
					}
					parent = parent.getParent ();
				}
			}
		}
	}

	/**
	 * Only containers are accepted; any other component is silently ignored.
	 */
	public void add ( Component comp ) {
		if ( comp instanceof Container ) {
			super.add ( comp );
		}
	}

	@Override
	public void doLayout () {
		for ( int i = 0; i < components.length; i++ ) {
			components[i].setBounds ( 0, 0, getWidth (), getHeight () );
		}
	}

	public void paint ( Graphics g ) {
		super.paint ( g );

		// Drawn after the content so the dialog appears on top.
		if ( isDialogShowing && dialog != null ) {
			dialog.paint ( g );
		}
	}

	public void processInputEvent ( PointerInputEvent e ) {
		if ( isDialogShowing && dialog != null ) {
			dialog.processInputEvent ( e );
		} else {
			super.processInputEvent ( e );
		}
	}

	public String toString () {
		return "Frame " + getBoundString ();
	}

	public boolean update ( int elapsedTime ) {
		if ( Keyboard.isSupported () ) {
			// keyboard state 6: the keyboard is being hidden
			if ( !requestingKeyboard &&
				yOffset != 0 &&
				Keyboard.getState () == 6 ) {
				hideKeyboard ();
			}
			requestingKeyboard = false;
		}

		if ( dialog != null ) { dialog.update ( elapsedTime ); }

		return super.update ( elapsedTime );
	}

	/**
	 * Validation here only resets the vertical scroll to 0, undoing any keyboard scroll of the
	 * frame itself.
	 */
	public void validate () {
		yOffset = 0;
	}
}
