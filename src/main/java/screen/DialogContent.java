package screen;

import javax.microedition.lcdui.Graphics;

// when adding a dialog to a screen, set your implementations of this interface to be the
// content of the dialog.
public interface DialogContent {

	public int getTotalContentHeight(int w);

	public void paintContents(Graphics g, int x, int y, int width, int height);

	/**
	 * Implementations may derive scroll limits from the last computed total content height.
	 */
	public void setVisibleHeight(int visibleHeight);

	public void updateDialogContent(int dtMs);
	
}
