/*
 * A component whose selected flag flips on each press inside its bounds, after which it reports a
 * click to its listener.
 */
package ui;

public class Checkbox extends Component {

	public boolean selected;

	public void click () {
		if ( listener != null ) {
			actionEvent.set ( this, ActionEvent.EVENT_TYPE_CLICKED );
			listener.actionPerformed ( actionEvent );
		}
	}

	@Override
	public void processInputEvent ( PointerInputEvent e ) {
		super.processInputEvent ( e );

		if ( visible && enabled ) {
			if ( e.isPressed () ) {
				if ( contains ( e.x, e.y ) ) {
					// Flipped before click so the listener reads the new state.
					selected = !selected;
					click ();
				}
			}
		}
	}

	@Override
	public String toString () {
		return "Checkbox " + getBoundString ();
	}

}
