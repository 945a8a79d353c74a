package ui;

import jg.AnimPlayer;

/**
 * Icon is composed with an AnimPlayer
 * which displays one and only one frame of the sprite
 */
public class Icon extends Component {

	public AnimPlayer animPlayer;

	/**
	 * set default size
	 *
	 * @param animPlayer
	 */
	public Icon ( AnimPlayer animPlayer ) {
		this.animPlayer = animPlayer;
		setSize ( 4, 4 );
	}

	/**
	 * Icons ignore pointer input, so they never take focus.
	 */
	public void processInputEvent ( PointerInputEvent e ) {
	}

	/**
	 * Applies the new index with a zero-time update and places the sprite at the icon's origin.
	 */
	public void setAnimIndex ( int index ) {
		animPlayer.setAnimIndex ( index );
		animPlayer.update ( 0 );
		animPlayer.setX ( 0 );
		animPlayer.setY ( 0 );
	}

	public String toString () {
		return "Icon " + getBoundString ();
	}

	public boolean update ( int elapsedTime ) {
		if ( visible && animPlayer != null ) {
			return animPlayer.update ( elapsedTime );
		}

		return false;
	}

}
