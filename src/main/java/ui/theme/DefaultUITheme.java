/*
 * Draws the UI with fixed colours and outlines. drawComponent picks a drawing method by the
 * component's runtime type; drawContainer narrows the clip to the container, fills or outlines it,
 * draws tab titles, shifts the origin by the container's offset and paints every child, then draws
 * scroll bars and the disabled overlay before restoring the saved clip. Most leaf drawers outline
 * the bound, add translucent highlights for selected or pressed states, draw text 2 px in and 4 px
 * above the bottom, and finish with the disabled overlay. init sets the drag threshold that
 * ScrollPane reads from ComponentManager.
 */
package ui.theme;

import javax.microedition.lcdui.Graphics;

import jg.JgCanvas;

import ui.Button;
import ui.Checkbox;
import ui.Component;
import ui.ComponentManager;
import ui.Container;
import ui.Frame;
import ui.Icon;
import ui.IconButton;
import ui.Label;
import ui.OnOffButton;
import ui.OptionPane;
import ui.Password;
import ui.ScrollPane;
import ui.TabbedPane;
import ui.Text;
import ui.TextBoxDisplay;
import ui.ToggleButton;
import ui.UITheme;

public class DefaultUITheme implements UITheme {
	
	/**
	 * Pixels a pointer must move from its press point before a ScrollPane switches from passing
	 * events on to scrolling.
	 */
	public static final int DRAGGED_SIZE_TO_START_SCROLL = 10;

	/**
	 * Graphics.drawRect covers width+1 by height+1 pixels, so subtracting 1 keeps the outline
	 * inside the w by h area.
	 */
	private static void drawBoxFrame(Graphics g, int x, int y, int w, int h) {
		g.drawRect(x, y, w - 1, h - 1);
	}

	private static void drawComponentBound(Graphics g, Component cmp) {
		g.setColor(cmp.visible ? 0xc0c0c0 : 0x80);
		drawBoxFrame(g, cmp.getX(), cmp.getY(), cmp.getWidth(),
				cmp.getHeight());
	}

	private static void fillDisableOnComponent(Graphics g, Component cmp) {
		// Only visible components that are disabled get the dark translucent cover.
		if (!cmp.visible || cmp.enabled) {
			return;
		}
		g.setColor(0x0);
		JgCanvas.jgCanvas.graphicsFillAlphaRect(g, cmp.getX(), cmp.getY(),
				cmp.getWidth(), cmp.getHeight(), 0x78);
	}

	public static void setGraphicsClipFromArray(Graphics g, int[] xywh) {
		g.setClip(xywh[0], xywh[1], xywh[2], xywh[3]);
	}

	public static void setGraphicsClipIntersect(Graphics g, int x, int y,
			int w, int h) {
		int ax, ay, aw, ah;
		ax = g.getClipX();
		ay = g.getClipY();
		aw = g.getClipWidth();
		ah = g.getClipHeight();
		// Left and top take the larger start; below, aw and ah temporarily hold right and bottom
		// edges before becoming sizes. Clip (0,0,100,100) with rect (50,20,80,30) gives edges
		// 50..100 and 20..50, so clip (50,20,50,30).
		ax = Math.max(ax, x);
		ay = Math.max(ay, y);
		// the right and bottom edges come from the current clip
		aw = Math.min(g.getClipX() + aw, x + w);
		// Without overlap the right edge is pulled back to the left edge, giving a zero width
		// instead of a negative one.
		if (aw < ax)
			aw = ax;
		ah = Math.min(g.getClipY() + ah, y + h);
		if (ah < ay)
			ah = ay;
		g.setClip(ax, ay, aw - ax, ah - ay);

	}

	private static void setGraphicsClipToArray(Graphics g, int[] xywh) {
		xywh[0] = g.getClipX();
		xywh[1] = g.getClipY();
		xywh[2] = g.getClipWidth();
		xywh[3] = g.getClipHeight();
	}

	public DefaultUITheme() {
		super();
	}

	public void drawButton(Graphics g, Button cmp) {
		if (!cmp.visible) {
			return;
		}
		drawComponentBound(g, cmp);
		// Pressed state is a light translucent fill over the whole button, drawn before the text
		// so the text stays on top.
		if (cmp.isPressed()) {
			g.setColor(0xcccccc);
			JgCanvas.jgCanvas.graphicsFillAlphaRect(g, cmp.getX(), cmp.getY(),
					cmp.getWidth(), cmp.getHeight(), 0x78);
		}
		g.setColor(0x888888);
		String s = cmp.getText();
		if (s != null) {
			g.drawString(s, cmp.getX() + 2, cmp.getY()
					+ cmp.getHeight() - 4, Graphics.BASELINE | Graphics.LEFT);
		}
		fillDisableOnComponent(g, cmp);
	}

	public void drawCheckbox(Graphics g, Checkbox cmp) {
		g.setColor(cmp.visible ? 0xc0c0c0 : 0x80);
		g.drawRect(cmp.getX(), cmp.getY(), cmp.getWidth() - 1,
				cmp.getHeight() - 1);
		// A selected checkbox gets an X made of both diagonals; unselected shows only the box.
		if (!cmp.selected) {
			return;
		}
		g.drawLine(cmp.getX(), cmp.getY(), cmp.getX() + cmp.getWidth() - 1,
				cmp.getY() + cmp.getHeight() - 1);
		g.drawLine(cmp.getX() + cmp.getWidth() - 1, cmp.getY(), cmp.getX(),
				cmp.getY() + cmp.getHeight() - 1);
	}

	public void drawComponent(Graphics g, Component c) {
		// Subclasses must be tested before their parents: ToggleButton extends Button, so testing
		// Button first would draw it as a plain button.
		if (c instanceof Container) {
			this.drawContainer(g, (Container) c);
		} else if (c instanceof OnOffButton) {
			this.drawOnOffButton(g, (OnOffButton) c);
		} else if (c instanceof ToggleButton) {
			this.drawToggleButton(g, (ToggleButton) c);
		} else if (c instanceof IconButton) {
			this.drawIconButton(g, (IconButton) c);
		} else if (c instanceof Button) {
			this.drawButton(g, (Button) c);
		} else if (c instanceof Label) {
			this.drawLabel(g, (Label) c);
		} else if (c instanceof Password) {
			this.drawPassword(g, (Password) c);
		} else if (c instanceof Text) {
			this.drawText(g, (Text) c);
		} else if (c instanceof Checkbox) {
			this.drawCheckbox(g, (Checkbox) c);
		} else if (c instanceof TextBoxDisplay) {
			this.drawTextBoxDisplay(g, (TextBoxDisplay) c);
		} else {
			// Any other type gets only its outline.
			this.drawComponentBound(g, c);
		}
	}

	public void drawContainer(Graphics g, Container container) {
		if (!container.visible) {
			return;
		}
		int[] oldClip = { 0, 0, 0, 0 };
		int ox, oy;
		// The clip is saved before narrowing so each nested container can restore its parent's
		// clip when done.
		setGraphicsClipToArray(g, oldClip);
		DefaultUITheme.setGraphicsClipIntersect(g, container.getX(),
				container.getY(), container.getWidth(),
				container.getHeight());

		// Frames and option panes get an opaque fill (alpha 0xff); other containers only an
		// outline.
		if (container instanceof Frame) {
			g.setColor(0x404080);
			JgCanvas.jgCanvas.graphicsFillAlphaRect(g, container.getX(),
					container.getY(), container.getWidth(),
					container.getHeight(), 0xff);
		} else if (container instanceof OptionPane) {
			g.setColor(0x404080);
			JgCanvas.jgCanvas.graphicsFillAlphaRect(g, container.getX(),
					container.getY(), container.getWidth(),
					container.getHeight(), 0xff);
		} else {
			drawComponentBound(g, container);
		}

		if (container instanceof TabbedPane) {
			TabbedPane tp = (TabbedPane) container;
			if (tp.showTabTitle) {
				int ix = tp.getX(), iw, pd, sact;
				int iy = tp.getY() + tp.tabTitleHeight - 4;
				int len = tp.getTabCount();
				String title;
				// Each tab is as wide as its title plus 10 px, with the title 5 px in and a
				// divider at its right edge; titles 30 and 40 px wide give tabs spanning x..x+40
				// and x+40..x+90.
				for (int i = 0; i < len; i++) {
					title = tp.getTabTitleAt(i);
					pd = 10;
					iw = JgCanvas.jgCanvas.fontStringWidth(title) + pd;
					sact = tp.getSelectedIndex() == i ? 1 : 0;
					// The selected tab gets a translucent highlight over its cell of the title
					// strip.
					if (sact == 1) {
						g.setColor(0xcccccc);
						JgCanvas.jgCanvas.graphicsFillAlphaRect(g, ix,
								tp.getY(), iw, tp.tabTitleHeight, 0x78);
					}
					g.setColor(0xeeeeee);
					g.drawString(title, ix + (pd >> 1), iy, Graphics.BASELINE
							| Graphics.LEFT);
					g.drawLine(ix + iw, tp.getY(), ix + iw, tp.getY()
							+ tp.tabTitleHeight);
					ix += iw;
				}
			}
		}

		// Children are painted relative to the container's offset origin: for a ScrollPane this
		// adds xOffset and yOffset, for a TabbedPane it starts below the title strip.
		ox = container.getOffsetX();
		oy = container.getOffsetY();
		if (ox != 0 || oy != 0) {
			g.translate(ox, oy);
		}
		Component[] cMps = container.getComponents();
		int i, jLen;
		jLen = cMps.length;
		for (i = 0; i < jLen; i++) {
			cMps[i].paint(g);
		}

		// Undoing the translation keeps siblings and the scroll bars below in the parent's
		// coordinates.
		if (ox != 0 || oy != 0) {
			g.translate(-ox, -oy);

		}

		if (container instanceof ScrollPane) {
			ScrollPane sp = (ScrollPane) container;
			// Each scroll bar is a 6 px translucent track 8 px in from the right or bottom edge,
			// drawn only when that axis can scroll.
			if (sp.canScrollY()) {
				g.setColor(0xeeeeee);
				JgCanvas.jgCanvas.graphicsFillAlphaRect(g, container.getX()
						+ container.getWidth() - 8, container.getY() + 2, 6,
						container.getHeight() - 4, 0x78);
				g.drawRect(container.getX() + container.getWidth() - 8,
						container.getY() + 2, 6, container.getHeight() - 4);
			}
			if (sp.canScrollX()) {
				g.setColor(0xeeeeee);
				JgCanvas.jgCanvas.graphicsFillAlphaRect(g, container.getX()
						+ 2, container.getY() + container.getHeight() - 8,
						container.getWidth() - 4, 6, 0x78);
				g.drawRect(container.getX() + 2, container.getY()
						+ container.getHeight() - 8, container.getWidth() - 4,
						6);
			}
		}

		this.fillDisableOnComponent(g, container);
		// Restoring last lets the disabled cover and scroll bars stay inside the container's clip.
		setGraphicsClipFromArray(g, oldClip);
	}

	public void drawIcon(Graphics g, Icon icon) {
		if (!icon.visible) {
			return;
		}
		g.setColor(0xc0c0c0);
		g.drawLine(icon.getX() - 2, icon.getY() - 2, icon.getX() + 2,
				icon.getY() + 2);
		g.drawLine(icon.getX() + 2, icon.getY() - 2, icon.getX() - 2,
				icon.getY() + 2);
		if (icon.animPlayer != null) {
			icon.animPlayer.paint(g);
		}
	}

	public void drawIconButton(Graphics g, IconButton cmp) {
		if (!cmp.visible) {
			return;
		}
		drawComponentBound(g, cmp);
		if (cmp.isPressed()) {
			g.setColor(0xcccccc);
			JgCanvas.jgCanvas.graphicsFillAlphaRect(g, cmp.getX(), cmp.getY(),
					cmp.getWidth(), cmp.getHeight(), 0x78);
		}
		g.setColor(0x888888);
		if (cmp.icon != null) {
			// Translating first makes the icon paint relative to the button's top-left corner.
			g.translate(cmp.getX(), cmp.getY());
			cmp.icon.paint(g);
			g.translate(-cmp.getX(), -cmp.getY());
		}
		fillDisableOnComponent(g, cmp);
	}

	public void drawLabel(Graphics g, Label cmp) {
		if (!cmp.visible) {
			return;
		}
		g.setColor(0xeeeeee);
		g.drawString(cmp.getText(), cmp.getX(), cmp.getY() + cmp.getHeight()
				- 2, cmp.getAlignment());
		fillDisableOnComponent(g, cmp);
	}

	public void drawOnOffButton(Graphics g, OnOffButton cmp) {
		// ttx is the horizontal midpoint dividing the on half from the off half.
		int ttx = cmp.getX() + (cmp.getWidth() >> 1);
		if (!cmp.visible) {
			return;
		}
		drawComponentBound(g, cmp);

		g.setColor(0xcccccc);
		// Selected highlights the left half holding onLabel; unselected highlights the right half
		// holding offLabel.
		if (cmp.isSelected()) {
			JgCanvas.jgCanvas.graphicsFillAlphaRect(g, cmp.getX(), cmp.getY(),
					cmp.getWidth() >> 1, cmp.getHeight(), 0x78);
		} else {
			JgCanvas.jgCanvas.graphicsFillAlphaRect(g, ttx, cmp.getY(),
					cmp.getWidth() >> 1, cmp.getHeight(), 0x78);
		}
		g.setColor(0x0);
		g.drawLine(ttx, cmp.getY(), ttx, cmp.getY() + cmp.getHeight());
		g.setColor(0xeeeeee);
		if (cmp.onLabel != null) {
			g.drawString(cmp.onLabel, cmp.getX() + 2, cmp.getY()
					+ cmp.getHeight() - 4, Graphics.BASELINE | Graphics.LEFT);
		}
		if (cmp.offLabel != null) {
			g.drawString(cmp.offLabel, ttx + 2, cmp.getY() + cmp.getHeight()
					- 4, Graphics.BASELINE | Graphics.LEFT);
		}
		if (cmp.isPressed()) {
			g.setColor(0x888888);
			JgCanvas.jgCanvas.graphicsFillAlphaRect(g, cmp.getX(), cmp.getY(),
					cmp.getWidth(), cmp.getHeight(), 0x78);
		}
		fillDisableOnComponent(g, cmp);
	}

	public void drawPassword(Graphics g, Password cmp) {
		if (!cmp.visible) {
			return;
		}
		this.drawComponentBound(g, cmp);
		g.setColor(0xeeeeee);
		String s = cmp.getText();
		int tx = cmp.getX() + 2, ty = cmp.getY() + cmp.getHeight() - 4;
		char pd = '*';
		// the last character stays readable shortly after it was entered
		boolean mask = (System.currentTimeMillis() - cmp.lastEntryTime) < 2000L;

		if (s != null) {
			for (int i = 0; i < s.length(); i++) {
				// pd is only replaced at the last index, so "abc" entered 500 ms ago draws "**c",
				// and after 2 s draws "***".
				if (mask && i == s.length() - 1) {
					pd = s.charAt(i);
				}
				g.drawChar(pd, tx, ty, Graphics.BASELINE | Graphics.LEFT);
				// The x position advances by the width of the character actually drawn, so it ends
				// right after the text.
				tx += JgCanvas.jgCanvas.fontCharWidth(pd);
			}
		}
		// The focus caret is a vertical line just after the last drawn character.
		if (cmp.isFocus()) {
			g.drawLine(tx, cmp.getY() + 2, tx, ty);
		}
		this.fillDisableOnComponent(g, cmp);
	}

	public void drawText(Graphics g, Text cmp) {
		if (!cmp.visible) {
			return;
		}
		this.drawComponentBound(g, cmp);
		g.setColor(0xeeeeee);
		String s = cmp.getText();
		int tx = cmp.getX() + 2, ty = cmp.getY() + cmp.getHeight() - 4;

		if (s != null) {
			g.drawString(s, tx, ty, Graphics.BASELINE | Graphics.LEFT);
			tx += JgCanvas.jgCanvas.fontStringWidth(s);
		}
		if (cmp.isFocus()) {
			g.drawLine(tx, cmp.getY() + 2, tx, ty);
		}
		this.fillDisableOnComponent(g, cmp);
	}

	/**
	 * Draws the bound of a text box display.
	 */
	public void drawTextBoxDisplay(Graphics g, TextBoxDisplay cmp) {
		// Only the outline and the disabled cover are drawn; the buffer's text is not rendered
		// here.
		this.drawComponentBound(g, cmp);
		if (!cmp.visible) {
			return;
		}
		g.setColor(0xeeeeee);
		this.fillDisableOnComponent(g, cmp);
	}

	public void drawToggleButton(Graphics g, ToggleButton cmp) {
		if (!cmp.visible) {
			return;
		}
		drawComponentBound(g, cmp);
		if (cmp.isSelected()) {
			g.setColor(0xcccccc);
			JgCanvas.jgCanvas.graphicsFillAlphaRect(g, cmp.getX(), cmp.getY(),
					cmp.getWidth(), cmp.getHeight(), 0x78);
		}
		// The pressed fill goes over the selected fill, so a pressed selected button shows both
		// layers.
		if (cmp.isPressed()) {
			g.setColor(0x888888);
			JgCanvas.jgCanvas.graphicsFillAlphaRect(g, cmp.getX(), cmp.getY(),
					cmp.getWidth(), cmp.getHeight(), 0x78);
		}
		g.setColor(0xeeeeee);
		String s = cmp.getText();
		if (s != null) {
			g.drawString(s, cmp.getX() + 2, cmp.getY() + cmp.getHeight() - 4,
					Graphics.BASELINE | Graphics.LEFT);
		}
		fillDisableOnComponent(g, cmp);
	}

	public void init() {
		// Copies the threshold into ComponentManager, where ScrollPane compares drag distances
		// against it.
		ComponentManager.draggedSizeToStartScroll = DRAGGED_SIZE_TO_START_SCROLL;
	}

	/**
	 * The elapsed time is ignored; nothing in this theme animates.
	 */
	public void update(int timeElapsed) {
	}

}
