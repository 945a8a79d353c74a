package jg.util.text;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import jg.JgCanvas;

/**
 * Text broken into lines no wider than a given width, measured and drawn with the canvas's current
 * font. Lines break after '\n' and at the last space that fits; a word wider than the width is cut,
 * and every line holds at least one character.
 */
public class WrappedText {

	private final JgCanvas canvas;
	private String text;
	private String[] lines = new String[0];
	private int width;
	private int lineHeight;
	private int maxLineWidth;

	public WrappedText(JgCanvas canvas) {
		this.canvas = canvas;
	}

	/**
	 * The line height is the current font's height.
	 */
	public void wrapText(String text, int width) {
		this.text = text;
		this.width = width;
		lineHeight = canvas.fontGetHeight();
		maxLineWidth = 0;
		Vector<String> wrapped = new Vector<String>();
		int length = text.length();
		for (int start = 0; start < length;) {
			int lineEnd = text.indexOf('\n', start);
			if (lineEnd < 0) {
				lineEnd = length;
			}
			int end = start;
			while (end < lineEnd && canvas.fontSubstringWidth(text, start, end + 1 - start) <= width) {
				end++;
			}
			int next = end;
			if (end == lineEnd) {
				next = end + 1;
			} else {
				int space = StringHelper.lastIndexOf(text, ' ', start + 1, end);
				if (space > 0) {
					end = space;
					next = space + 1;
				} else if (end == start) {
					next = ++end;
				}
			}
			String line = text.substring(start, end);
			maxLineWidth = Math.max(maxLineWidth, canvas.fontStringWidth(line));
			wrapped.addElement(line);
			start = next;
		}
		lines = new String[wrapped.size()];
		wrapped.copyInto(lines);
	}

	public String getText() {
		return text;
	}

	public int getLineCount() {
		return lines.length;
	}

	public int getLineHeight() {
		return lineHeight;
	}

	public int getHeight() {
		return lines.length * lineHeight;
	}

	public int getMaxLineWidth() {
		return maxLineWidth;
	}

	/**
	 * x is the left edge of the wrapping width, within which HCENTER and RIGHT align each line; the
	 * vertical part of the anchor applies to the first line, the others follow one line height
	 * apart.
	 */
	public void paint(Graphics g, int x, int y, int anchor) {
		if ((anchor & Graphics.HCENTER) != 0) {
			x += width >> 1;
		} else if ((anchor & Graphics.RIGHT) != 0) {
			x += width;
		}
		for (int i = 0; i < lines.length; i++) {
			canvas.fontDrawString(g, lines[i], x, y + i * lineHeight, anchor);
		}
	}
}
