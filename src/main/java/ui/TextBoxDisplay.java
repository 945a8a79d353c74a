/*
 * Holds display text in a buffer starting as one space; addLine prepends each line plus newline,
 * so the newest line comes first.
 */
package ui;

public class TextBoxDisplay extends Component {
	public final StringBuffer mutableText;

	public TextBoxDisplay() {
		mutableText = new StringBuffer(" ");
	}

	public void addLine(String line) {
		mutableText.insert(0, "\n");
		mutableText.insert(0, line);
	}

	public void clear() {
		mutableText.setLength(0);
	}

	public void getChars(int srcBegin, int srcEnd, char[] dst) {
		mutableText.getChars(srcBegin, srcEnd, dst, 0);
	}

	public String toString() {
		return "TextBoxDisplay-length:" + mutableText.length();
	}

}
