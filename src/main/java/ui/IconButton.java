package ui;

/**
 * 1. A button without text but an icon
 * 2. mimic a Button
 */
public class IconButton extends Button {

	public Icon icon;

	public IconButton ( Icon icon ) {
		super ( "" );
		this.icon = icon;
	}

	public String toString () {
		return "IconButton " + getBoundString ();
	}

	/**
	 * When an icon is set, only the icon updates and Button's own update is skipped.
	 */
	@Override
	public boolean update ( int elapsedTime ) {
		if ( icon != null ) {
			return icon.update ( elapsedTime );
		}
		return super.update ( elapsedTime );
	}
}
