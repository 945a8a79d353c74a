/*
 * A scroll pane that word-wraps its text to its width minus padding on both sides, and sets its
 * scrolling height to the wrapped height plus one line. Each setText rewraps the text and
 * bottom-aligns it. validate clamps the scroll offset. doLayout and setPadding rewrap the current
 * text so it fits a new size.
 */
package wof.wofscreen.networkscreen;

import jg.util.text.WrappedText;

import ui.ScrollPane;

import wof.FontHandler;
import wof.WheelOfFortuneCanvas;

public class WrappedMessage extends ScrollPane {
	private int padding;
	private int fontId;
	private int alignment;
	private WrappedText wrappedText;

	public WrappedMessage(int fontId, int alignment) {
		super();
		this.fontId = fontId;
		this.alignment = alignment;
		wrappedText = new WrappedText(WheelOfFortuneCanvas.canvas);
		scrollY = true;
		setText("");
	}

	public void appendText(String text) {
		// Appends the text and a newline to what is shown, rewraps, and scrolls to the bottom.
		setText(wrappedText.getText() + text + "\n");
		scrollToEnd();
	}

	public void doLayout() {
		if (wrappedText.getText() != null) {
			setText(wrappedText.getText());
		}
	}

	public int getAlignment() {
		return alignment;
	}

	public int getLineHeight() {
		return wrappedText.getLineHeight();
	}

	public int getPadding() {
		return padding;
	}

	public String getText() {
		return wrappedText.getText();
	}

	public int getWrapWidth() {
		return getWidth() - padding - padding;
	}

	public WrappedText getWrappedText() {
		return wrappedText;
	}

	public void scrollToEnd() {
		// A negative offset shows the end of content taller than the pane.
		yOffset = getHeight() - scrollingHeight;
	}

	public void scrollToTop() {
		yOffset = 0;
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	public void setPadding(int padding) {
		this.padding = padding;
		doLayout();
	}

	public void setText(String text) {
		// The font is set before wrapping so line widths are measured in this message's font.
		FontHandler.setFont(null, fontId);
		wrappedText.wrapText(text, getWidth() - padding - padding);
		// The extra line height leaves one spare line of space below the text.
		scrollingHeight = wrappedText.getHeight() + wrappedText.getLineHeight();
		yOffset = getHeight() - scrollingHeight;
	}
	
	public void validate() {
		if (scrollingHeight > getHeight()) {
			// For a 100-high pane with 160 of content, the offset is kept between -60 and 0.
			int minY = getHeight() - scrollingHeight;
			if (yOffset < minY) {
				yOffset = minY;
			}
			if (yOffset > 0) {
				yOffset = 0;
			}
		}
		else {
			// Content that fits gets a positive offset, which pushes the text to the bottom of the
			// pane.
			yOffset = getHeight() - scrollingHeight;
		}
	}
}
