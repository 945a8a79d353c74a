package ui;

/**
 * @brief A label that reports clicks to its listener and can be selected
 * within a ButtonGroup.
 */

public class Button extends Label {

	public boolean pointerOver;
	public boolean pressed;
	public boolean selected;

	/**
	 * The current clicking pointer ID, all other pointers are ignored.
	 * -1 means no pointer is clicking this button.
	 */
	private byte currentId = -1;

	public ButtonGroup group = null;

	/**
	 * Default to false, can be changed manually.
	 */
	public boolean allowSelectByDragged = false;

	public Button ( String text ) {
		super ( text, 65 );
	}

	public void clearPointerInputEvent () {
		super.clearPointerInputEvent();
		pressed = false;
		pointerOver = false;
	}

	/**
	 * The group selects this button before the listener runs, so the listener sees the new
	 * selection.
	 */
	public void click () {
		// select by the group
		if ( group != null ) {
			group.setSelected ( this );
		}

		// and callback to user land.
		if ( listener != null ) {
			actionEvent.set ( this, ActionEvent.EVENT_TYPE_CLICKED );
			listener.actionPerformed ( actionEvent );
		}
	}

	public ButtonGroup getGroup () {
		return group;
	}

	public boolean isPressed () {
		// True only while the capturing pointer is still over the button.
		return pressed && pointerOver;
	}

	public boolean isSelected () {
		return selected;
	}

	/**
	 * A press inside the bounds captures the pointer, and later events from other pointers are
	 * ignored. Releasing inside clicks; releasing outside cancels.
	 */
	public void processInputEvent ( PointerInputEvent e ) {
		super.processInputEvent ( e );

		if ( !visible || !enabled )
			return;

		if ( !pressed ) {
			// With allowSelectByDragged, a drag that enters the bounds also starts a press.
			if ( e.isPressed () || allowSelectByDragged && e.isDragged () ) {
				if ( contains ( e.x, e.y ) ) {
					pressed = true;
					pointerOver = true;
					currentId = e.id;
				}
			}
		} else {
			// this is the already clicking pointer.
			if ( currentId == e.id ) {
				// during dragging, maybe released here, maybe released outside
				// which cancels the click
				if ( contains ( e.x, e.y ) ) {
					if ( e.isReleased () ) {
						pressed = false;
						pointerOver = false;
						click ();
					} else if ( e.isDragged () ) {
						pointerOver = true;
					}
				} else {
					if ( e.isReleased () ) {
						pressed = false;
						pointerOver = false;
					} else if ( e.isDragged () ) {
						pointerOver = false;
					}
				}
			}
		}
	}

	public void setGroup ( ButtonGroup g ) {
		this.group = g;
	}

	public void setSelected ( boolean selected ) {
		this.selected = selected;
	}

	public String toString () {
		return "Button-" + getText ();
	}

}
