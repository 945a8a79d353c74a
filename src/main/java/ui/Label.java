package ui;

/**
 * @brief A line of text that the UI theme draws inside the bounds, placed by
 * its alignment (Graphics anchor flags, such as HCENTER | BASELINE).
 */
public class Label extends Component {

	private String text;
	private int alignment;

	public Label ( String text, int alignment ) {
		this.text = text;
		this.alignment = alignment;
	}

	public int getAlignment () {
		return alignment;
	}

	public String getText () {
		return text;
	}

	public void setText ( String text ) {
		this.text = text;
	}

}
