package ui;

/**
 * @brief A listener interface for receiving action events.
 * The class that is interested in processing an action event implements this
 * interface, and the object created with that class is registered with a
 * component using the component's setListener method. When the action
 * event occurs, that object's actionPerformed method is invoked.
 */

public interface ActionListener {

	/**
	 * Invoked when an action occurs.
	 *
	 * @param e
	 *            the event.
	 */
	void actionPerformed ( ActionEvent e );
}
