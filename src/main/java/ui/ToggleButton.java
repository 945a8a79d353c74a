package ui;

public class ToggleButton extends Button {
	public ToggleButton(String text) {
		super(text);
	}

	/**
	 * If the field group was set, the group selects this button; otherwise
	 * the selection is toggled.
	 */
	public void click() {
		// With a group, clicking a selected button goes through the group instead of unselecting
		// it.
		if (this.group != null) {
			this.group.setSelected(this);
		} else {
			this.selected = !this.selected;
		}
		if (this.listener != null) {
			// The listener runs after the selection has changed, with event type 0; Text uses 1
			// when entry ends.
			this.actionEvent.set(this, (byte) 0);
			this.listener.actionPerformed(this.actionEvent);
		}
	}

	public String toString() {
		return "ToggleButton-" + this.getText();
	}

}
