package ui;

/**
 * @brief The ActionEvent signals that a user interface object has been activated.
 */

public class ActionEvent {

	public static final byte EVENT_TYPE_CLICKED = 0;
	public static final byte EVENT_TYPE_END_ENTRY = 1;
	public static final byte EVENT_TYPE_CHANGED = 2;

	/**
	 * The source of the event.
	 */
	public Component src;

	/**
	 * The type of event that triggered this action event.
	 */
	public byte type = EVENT_TYPE_CLICKED;

	/**
	 * One instance is reused for every event, so a listener should copy the fields it needs before
	 * actionPerformed returns.
	 */
	public void set(Component a_src, byte type) {
		this.src = a_src;
		this.type = type;
	}


	public String toString() {
		return "ActionEvent{" +
			"src=" + src +
			", type=" + type +
			'}';
	}
}
