/*
 * Turns a table of string groups into one text, with one entry per line and a blank line between
 * groups. That text is shown as centred wrapped text in font 2. A null or empty table leaves the
 * content unchanged.
 */
package screen;

import javax.microedition.lcdui.Graphics;

import jg.JgCanvas;

import wof.FontHandler;

public class TableDialogContent extends TextDialogContent {

	public TableDialogContent(JgCanvas canvas) {
		super(canvas);
	}

	public void initDialogContent(String[][] table) {
		if (table != null && table.length > 0) {
			StringBuffer sb = new StringBuffer();
			int nGroups = table.length;
			// Every group is read up to the first group's length. Shorter groups throw, and extra
			// entries are ignored.
			int groupSize = table[0].length;
			for (int i = 0; i < nGroups; i++) {
				for (int j = 0; j < groupSize; j++) {
					sb.append(table[i][j]);
					sb.append("\r\n");
				}
				if (i < nGroups - 1) sb.append("\r\n");
			}
			initTextDialog(sb.toString(), FontHandler.getFont(2),
					Graphics.HCENTER | Graphics.TOP);
		}
	}

}
