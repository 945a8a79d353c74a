/*
 * A container that passes each pointer event to its children and then reports a click to its
 * listener on every press it receives, whether or not the press falls inside its bounds or it is
 * enabled.
 */
package ui;

/**
 * alert
 */
public class OptionPane extends Container {

	public static final int CANCEL_MESSAGE = 6;
	public static final int CONFIRM_MESSAGE = 4;
	public static final int CONFIRM_MESSAGE2 = 7;
	public static final int ERROR_MESSAGE = 2;
	public static final int INFO_MESSAGE = 3;
	public static final int INVITE_MESSAGE = 5;
	public static final int NORMAL_MESSAGE = 0;
	public static final int WARNING_MESSAGE = 1;


	public void processInputEvent ( PointerInputEvent e ) {
		super.processInputEvent ( e );

		if ( e.isPressed () ) {
			if ( listener != null ) {
				actionEvent.set ( this, ActionEvent.EVENT_TYPE_CLICKED );
				listener.actionPerformed ( actionEvent );
			}
		}
	}

	public String toString () {
		return "OptionPane" + getBoundString ();
	}

}
