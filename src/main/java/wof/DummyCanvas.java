/*
 * A canvas whose game hooks do nothing and whose only drawing is a black screen with two white
 * default-font lines centred around mid-height.
 */
package wof;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import jg.JgCanvas;

public class DummyCanvas extends JgCanvas
{
	public boolean failed = false;
	public int resp = 0;

	public DummyCanvas(MIDlet midlet)
	{
		super(midlet);
	}

	public void tickGameLogic()
	{
	}

	public void render(Graphics g)
	{
	}

	public void onKeyboardHide()
	{
	}

	public void onKeyboardShow()
	{
	}

	public void paintGameView(Graphics g)
	{
		// The clip is reset to the whole canvas first. The two lines sit font height + 5 above and
		// below centre, so a 15-pixel font puts their tops 20 pixels either side.
		g.setClip(0, 0, getWidth(), getHeight());
		g.setColor(0x000000);
		g.fillRect(0, 0, ScreenGlobals.screenWidth, ScreenGlobals.screenHeight);
		g.setColor(0xffffff);
		g.setFont(Font.getDefaultFont());
		int lineOffset = g.getFont().getHeight() + 5;
		g.drawString("Subscription Valid.", ScreenGlobals.screenWidth/2, ScreenGlobals.screenHeight/2 - lineOffset, Graphics.HCENTER | Graphics.TOP);
		g.drawString("Entering application.", ScreenGlobals.screenWidth/2, ScreenGlobals.screenHeight/2 + lineOffset, Graphics.HCENTER | Graphics.TOP);
	}

}
