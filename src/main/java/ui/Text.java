/*
 * Edits a text value one key code at a time: keyPressed changes the buffer, then copies it into
 * value, which getText returns. lastEntryTime records when a character was added and is reset to 0
 * on delete or when entry ends.
 */
package ui;

public class Text extends Component {
	static final int spaceKeyCode = 32, deleteKeyCode = 8, returnKeyCode = 13;
	public final StringBuffer mutableText = new StringBuffer("");
	public long lastEntryTime;
	public String value;
	public int maxLength = 255;

	public Text() {
		this.clear();
	}

	public void clear() {
		this.setText("");
	}

	/**
	 * Hides the keyboard and notifies the listener, if any.
	 */
	public void endEntry() {
		Frame.hideKeyboard();
		if (listener != null) {
			this.actionEvent.set(this, (byte) 1);
			listener.actionPerformed(this.actionEvent);
		}
	}

	public String getText() {
		return this.value;
	}

	public boolean isKeyboardNeeded() {
		return true;
	}

	/**
	 * A method to receive key from the keyboard.
	 */
	public void keyPressed(int keyCode) {
		int len = mutableText.length();

		if (keyCode == deleteKeyCode) {
			this.lastEntryTime = 0;
			// Delete on an empty buffer changes nothing.
			if (len > 0) {
				mutableText.deleteCharAt(len - 1);
			}
		} else if (keyCode == returnKeyCode) {
			// With returnKeyType 0 the return code itself is appended as a character and the
			// keyboard stays open, ignoring maxLength; any other type ends entry.
			if (this.returnKeyType == 0) {

				this.lastEntryTime = System.currentTimeMillis();
				mutableText.append((char) keyCode);
				Frame.showKeyboard(this);
			} else {
				this.lastEntryTime = 0;
				this.endEntry();
			}
		} else if (keyCode == spaceKeyCode && len < this.maxLength) {
			this.lastEntryTime = System.currentTimeMillis();
			mutableText.append(' ');
		} else if (keyCode < 32 || len >= this.maxLength) {
		} else {
			this.lastEntryTime = System.currentTimeMillis();
			mutableText.append((char) keyCode);
		}
		this.value = mutableText.toString();
	}

	public void setText(String text) {
		mutableText.setLength(0);
		if(text!=null){mutableText.append(text);}
		// value keeps the argument as given, so setText(null) leaves value null while the buffer
		// is empty.
		this.value = text;
	}

	public String toString() {
		return "Text-" + this.getText();
	}

}
