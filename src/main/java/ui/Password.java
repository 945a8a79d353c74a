/*
 * A Text that only changes toString, prefixing its text with Password-.
 */
package ui;

public class Password extends Text {

	public String toString () {
		return "Password-" + getText ();
	}
}
