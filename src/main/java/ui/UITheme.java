package ui;

import javax.microedition.lcdui.Graphics;

/**
 * A theme paints every component; DefaultUITheme's init also sets the scroll start distance.
 */
public interface UITheme {

	public void init();

	public void drawComponent(Graphics g, Component c);

	/**
	 * Updates the theme with the given time value.
	 */
	public void update(int time);
}
