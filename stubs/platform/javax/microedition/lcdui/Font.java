// Stand-in for the MIDP Font of the MIDP-on-Android bridge: an Android Typeface at a text size,
// measured with a Paint.
package javax.microedition.lcdui;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.HashMap;

public class Font {
	private static final HashMap<Integer, Font> fonts = new HashMap<Integer, Font>();
	final Paint paint = new Paint();
	private final int height, baseline;

	/** face: 0 system, 0x20 monospace, 0x40 proportional; style bits: 1 bold, 2 italic, 4 underlined; size: 8 small, 0 medium, 16 large. */
	private Font(int face, int style, int size) {
		paint.setTypeface(Typeface.create(face == 0x20 ? Typeface.MONOSPACE : face == 0x40 ? Typeface.SANS_SERIF : Typeface.DEFAULT, style & 3));
		paint.setUnderlineText((style & 4) != 0);
		paint.setTextSize((size == 8 ? 12 : size == 16 ? 20 : 16) * Resources.getSystem().getDisplayMetrics().density);
		Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
		height = metrics.descent - metrics.ascent + metrics.leading;
		baseline = -metrics.ascent;
	}

	public static synchronized Font getFont(int face, int style, int size) {
		Integer key = (face << 16) | (style << 8) | size;
		Font font = fonts.get(key);
		if (font == null) fonts.put(key, font = new Font(face, style, size));
		return font;
	}

	public static Font getDefaultFont() {
		return getFont(0, 0, 0);
	}

	public int getHeight() {
		return height;
	}

	public int getBaselinePosition() {
		return baseline;
	}

	public int charsWidth(char[] ch, int offset, int length) {
		return Math.round(paint.measureText(ch, offset, length));
	}

	public int stringWidth(String str) {
		return Math.round(paint.measureText(str));
	}
}
