/*
 * Holds a popup dialog's title text, title font, content, listener and visibility flag. The title
 * and visibility have plain accessors, and globalStaticReset clears the canvas reference shared by
 * all dialogs.
 */
package screen;

import javax.microedition.lcdui.Graphics;

import jg.Gob;
import jg.JgCanvas;

public class Dialog {

	public static final int ANCHOR_TOP = 0;
	public static final int ANCHOR_BOTTOM = 1;
	public static final int ANCHOR_TOTAL_HEIGHT = 2;
	
	public static JgCanvas canvas;
	
	public DialogContent dialogContent;
	public Gob[] titleFont;
	public String titleText;
	public DialogListener listener;
	/**
	 * Dialogs start hidden until setVisible(true) is called.
	 */
	public boolean visible = false;

	public static void globalStaticReset() {
		canvas = null;
	}
	
	public static void initStaticGlobals(JgCanvas canvas) {
	}

	public String getTitleText() {
		return titleText;
	}
	
	public void initDialog(DialogListener listener, String title, Gob[] titleFont, DialogContent dialogContent, int anchor) {
	}
	
	public boolean isVisible() {
		return visible;
	}
	
	public void paint(Graphics g) {
	}
	
	public void setTitleText(String title) {
		titleText = title;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void update(int dtMs) {
	}
}
