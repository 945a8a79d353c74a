/*
 * Scrolling content that shows wrapped text. Its height is the line height times the line count
 * after wrapping at the given width, and painting uses the same font and wrapper. initTextDialog
 * sets the text, font and anchor and resets the scroll, so it must be called before the content is
 * measured or painted.
 */
package screen;

import javax.microedition.lcdui.Graphics;

import jg.Gob;
import jg.JgCanvas;
import jg.util.text.WrappedText;

public class TextDialogContent extends ScrollDialogContent {
    private Gob[] font;
    private String text;
    private int wrappedTextAnchor;
    private WrappedText wrappedText;

    public TextDialogContent(JgCanvas jgCanvas) {
        super(jgCanvas);
        wrappedText = new WrappedText(jgCanvas);
    }

    public int getScrollableTotalContentHeight(int width) {
        int nLines;
        int lineHeight;

        // The font is set before wrapping because the line breaks and the line height depend on
        // it.
        canvas.fontSetBitmapFont(font);
        wrappedText.wrapText(text, width);
        lineHeight = wrappedText.getLineHeight();
        nLines = wrappedText.getLineCount();
        return lineHeight * nLines;
    }

    public void initTextDialog(String text, Gob[] font, int wrappedTextAnchor) {
        this.text = text;
        this.font = font;
        this.wrappedTextAnchor = wrappedTextAnchor;
        resetScrollPosition();
    }

    public void paintScrollableContents(Graphics g, int x, int y) {
        // The font is set again because the canvas font may have changed since measuring.
        canvas.fontSetBitmapFont(font);
        wrappedText.paint(g, x, y, wrappedTextAnchor);
    }
}
