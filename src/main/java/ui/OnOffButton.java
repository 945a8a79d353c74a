/*
 * Stores an on and an off label and starts with the on label as its text; the off label defaults
 * to an empty string.
 */
package ui;

public class OnOffButton extends ToggleButton {

	public String onLabel;
	public String offLabel;

	public OnOffButton ( String onLabel ) {
		this ( onLabel, "" );
	}

	public OnOffButton ( String onLabel, String offLabel ) {
		super ( onLabel );
		this.onLabel = onLabel;
		this.offLabel = offLabel;
	}

	@Override
	public String toString () {
		return "OnOffButton {" +
			"on=" + onLabel +
			", off=" + offLabel +
			'}';
	}
}
