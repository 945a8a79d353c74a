/*
 * Holds child components in an array that is copied on every add or remove, forwards pointer
 * events and updates to each child, and re-runs doLayout whenever its size or y changes. Pointer
 * coordinates are translated into child space on the way down and restored afterwards, so the
 * caller sees the event unchanged when this returns.
 */
package ui;

public class Container extends Component {

	public Component[] components = new Component[0];

	/**
	 * The index is clamped to 0..length before the copy; for example, [A, B, C] with X at 1
	 * becomes [A, X, B, C].
	 */
	private static Component[] doAdd ( Component[] old, Component comp, int index ) {
		int oldLength = old.length;
		if ( index < 0 ) {
			index = 0;
		} else if ( index > oldLength ) {
			index = oldLength;
		}
		Component[] newComps = new Component[oldLength + 1];
		System.arraycopy ( old, 0, newComps, 0, index );
		newComps[index] = comp;
		System.arraycopy ( old, index, newComps, index + 1, oldLength - index );
		return newComps;
	}

	/**
	 * An out-of-range index returns the same array unchanged. Removing index 1 from [A, B, C]
	 * copies A, then C into slot 1.
	 */
	private static Component[] doRemove ( Component[] old, int index ) {
		int oldLength = old.length;
		if ( index < 0 || index >= oldLength ) {
			return old;
		}
		Component[] newComps = new Component[oldLength - 1];
		System.arraycopy ( old, 0, newComps, 0, index );
		System.arraycopy ( old, index + 1, newComps, index, newComps.length
			- index );
		return newComps;
	}

	private static int indexOf ( Component[] comps, Component comp ) {
		for ( int i = 0, len = comps.length; i < len; i++ ) {
			if ( comp == comps[i] ) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * A child of another container is detached first; one already in this container is appended a
	 * second time.
	 */
	public void add ( Component comp ) {
		if ( comp != null ) {
			Container otherParent = comp.getParent ();
			if ( otherParent != null && otherParent != this ) {
				otherParent.remove ( comp );
			}

			Component[] old = components;
			components = doAdd ( old, comp, old.length );
			comp.setParent ( this );
		}
	}

	@Override
	public void clearPointerInputEvent () {
		for ( int i = 0; i < components.length; ++i ) {
			components[i].clearPointerInputEvent ();
		}
	}

	public void doLayout () {
	}

	public Component getComponentAt ( int index ) {
		return components[index];
	}

	public Component[] getComponents () {
		return components;
	}

	public int getOffsetX () {
		return getX ();
	}

	public int getOffsetY () {
		return getY ();
	}

	@Override
	public int getScreenY () {
		Container parent = getParent ();
		return parent != null ? parent.getScreenY () + getOffsetY ()
			: getOffsetY ();
	}

	@Override
	public void processInputEvent ( PointerInputEvent e ) {
		if ( visible && enabled ) {
			// contains is checked in the parent's coordinates, since bounds are stored relative to
			// the parent.
			if ( contains ( e.x, e.y ) ) {
				// change coordinates to inner coordinates.
				e.x -= getOffsetX ();
				e.y -= getOffsetY ();

				for ( int i = 0; i < components.length; ++i ) {
					components[i].processInputEvent ( e );
				}

				// recover coordinates.
				e.x += getOffsetX ();
				e.y += getOffsetY ();
			} else {
				// A pointer outside the bounds resets pointer state in every child, which cancels
				// a button press dragged out of this container.
				clearPointerInputEvent ();
			}
		}
	}

	public void remove ( Component comp ) {
		if ( comp != null ) {
			Component[] old = components;
			int index = indexOf ( old, comp );
			if ( index != -1 ) {
				components = doRemove ( old, index );
				comp.setParent ( null );
			}
		}
	}

	/**
	 * Children keep their parent reference after removeAll.
	 */
	public void removeAll () {
		components = new Component[0];
	}

	@Override
	public void setBounds ( int x, int y, int width, int height ) {
		super.setBounds ( x, y, width, height );
		doLayout ();
	}

	@Override
	public void setBounds ( int[] a ) {
		super.setBounds ( a );
		doLayout ();
	}

	@Override
	public void setHeight ( int height ) {
		super.setHeight ( height );
		doLayout ();
	}

	@Override
	public void setSize ( int width, int height ) {
		super.setSize ( width, height );
		doLayout ();
	}

	@Override
	public void setY ( int y ) {
		super.setY ( y );
		doLayout ();
	}

	@Override
	public String toString () {
		return "Container " + getBoundString ();
	}

	@Override
	public boolean update ( int elapsedTime ) {
		boolean changed = false;
		for ( int i = 0; i < components.length; i++ ) {
			// Uses |= rather than || so every child is updated even after one reports a change.
			changed |= components[i].update ( elapsedTime );
		}

		return changed;
	}
}
