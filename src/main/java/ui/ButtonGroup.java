/*
 * Keeps an array of buttons in which at most one is marked selected. Button.click calls
 * setSelected here, which clears every other member and records the chosen index.
 */
package ui;

public class ButtonGroup {

	public Button[] buttons = new Button[0];
	private int selectedIndex = 0;

	public void add ( Button button ) {
		button.group = this;
		button.setSelected ( false );

		int oldLength = buttons.length;
		Button[] newButtons = new Button[oldLength + 1];
		System.arraycopy ( buttons, 0, newButtons, 0, oldLength );
		newButtons[oldLength] = button;
		buttons = newButtons;
	}

	public int getButtonCount () {
		return buttons.length;
	}

	public int getSelectedIndex () {
		return selectedIndex;
	}

	/**
	 * selectedIndex starts at 0, so a non-empty group reports its first button before any
	 * selection is made.
	 */
	public Button getSelection () {
		return buttons.length == 0 || selectedIndex < 0 ? null : buttons[selectedIndex];
	}

	public void setSelected ( Button button ) {
		if ( buttons.length != 0 ) {
			// If the button is not a member, the index stays -1 and every member ends up
			// deselected.
			this.selectedIndex = -1;
			for ( int i = 0; i < buttons.length; ++i ) {
				if ( buttons[i] == button ) {
					this.selectedIndex = i;
				} else {
					buttons[i].setSelected ( false );
				}
			}

			if ( selectedIndex > -1 ) {
				buttons[selectedIndex].setSelected ( true );
			}
		}
	}
}
