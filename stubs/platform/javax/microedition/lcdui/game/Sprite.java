// Stand-in for the MIDP Sprite of the MIDP-on-Android bridge: only its transform constant that the
// game uses (Graphics.drawRegion takes the transforms).
package javax.microedition.lcdui.game;

public class Sprite {
	public static final int TRANS_NONE = 0;
}
