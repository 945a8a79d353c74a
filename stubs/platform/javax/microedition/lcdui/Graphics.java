// Stand-in for the MIDP Graphics of the MIDP-on-Android bridge: draws on an android.graphics.Canvas
// with a Paint. The clip is replaced by restoring a saved canvas state; translate moves the matrix.
package javax.microedition.lcdui;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

public class Graphics {
	public static final int HCENTER = 1, VCENTER = 2, LEFT = 4, RIGHT = 8, TOP = 16, BOTTOM = 32, BASELINE = 64;
	/**
	 * drawRegion transforms 0-7 (NONE, MIRROR_ROT180, MIRROR, ROT180, MIRROR_ROT270, ROT90, ROT270,
	 * MIRROR_ROT90) as a, b, d, e of X = a*u + b*v, Y = d*u + e*v (u, v: region coordinates).
	 */
	private static final int[] TRANSFORMS = {1, 0, 0, 1, 1, 0, 0, -1, -1, 0, 0, 1, -1, 0, 0, -1, 0, 1, 1, 0, 0, -1, 1, 0, 0, 1, -1, 0, 0, -1, -1, 0};

	public android.graphics.Canvas androidCanvas;
	/** Not anti-aliased, no bitmap filtering: pixels land as MIDP draws them. */
	public Paint androidPaint = new Paint(0);
	private final int saveCount;
	private final Matrix matrix = new Matrix();
	private final Rect srcRect = new Rect(), dstRect = new Rect();
	private int translateX, translateY, clipX, clipY, clipWidth, clipHeight, color;
	private Font font;

	Graphics(android.graphics.Canvas canvas, int width, int height) {
		androidCanvas = canvas;
		androidPaint.setFilterBitmap(false);
		saveCount = canvas.save();
		clipWidth = width;
		clipHeight = height;
		setColor(0);
		setFont(null);
	}

	/** Replaces the clip (which may grow); x and y are relative to the translation. */
	public void setClip(int x, int y, int width, int height) {
		androidCanvas.restoreToCount(saveCount);
		androidCanvas.save();
		clipX = translateX + x;
		clipY = translateY + y;
		clipWidth = width;
		clipHeight = height;
		androidCanvas.clipRect(clipX, clipY, clipX + width, clipY + height);
		androidCanvas.translate(translateX, translateY);
	}

	public int getClipX() {
		return clipX - translateX;
	}

	public int getClipY() {
		return clipY - translateY;
	}

	public int getClipWidth() {
		return clipWidth;
	}

	public int getClipHeight() {
		return clipHeight;
	}

	/** Adds to the translation. */
	public void translate(int x, int y) {
		translateX += x;
		translateY += y;
		androidCanvas.translate(x, y);
	}

	/** Sets 0xRRGGBB (any alpha byte is ignored, drawing is opaque). */
	public void setColor(int rgb) {
		color = rgb & 0xFFFFFF;
		androidPaint.setColor(0xFF000000 | color);
	}

	public void setColor(int red, int green, int blue) {
		setColor(((red & 255) << 16) | ((green & 255) << 8) | (blue & 255));
	}

	public int getColor() {
		return color;
	}

	/** null selects the default font. */
	public void setFont(Font font) {
		this.font = font == null ? Font.getDefaultFont() : font;
		androidPaint.setTypeface(this.font.paint.getTypeface());
		androidPaint.setTextSize(this.font.paint.getTextSize());
		androidPaint.setUnderlineText(this.font.paint.isUnderlineText());
	}

	public Font getFont() {
		return font;
	}

	public void fillRect(int x, int y, int width, int height) {
		if (width > 0 && height > 0) androidCanvas.drawRect(x, y, x + width, y + height, androidPaint);
	}

	/** Outlines width + 1 by height + 1 pixels. */
	public void drawRect(int x, int y, int width, int height) {
		if (width < 0 || height < 0) return;
		androidPaint.setStyle(Paint.Style.STROKE);
		androidCanvas.drawRect(x + 0.5f, y + 0.5f, x + width + 0.5f, y + height + 0.5f, androidPaint);
		androidPaint.setStyle(Paint.Style.FILL);
	}

	/** Draws both end points. */
	public void drawLine(int x1, int y1, int x2, int y2) {
		androidCanvas.drawLine(x1 + 0.5f, y1 + 0.5f, x2 + 0.5f, y2 + 0.5f, androidPaint);
		androidCanvas.drawPoint(x1 + 0.5f, y1 + 0.5f, androidPaint);
		androidCanvas.drawPoint(x2 + 0.5f, y2 + 0.5f, androidPaint);
	}

	public void drawRGB(int[] rgbData, int offset, int scanlength, int x, int y, int width, int height, boolean processAlpha) {
		androidCanvas.drawBitmap(rgbData, offset, scanlength, x, y, width, height, processAlpha, androidPaint);
	}

	public void drawRegion(Image src, int xSrc, int ySrc, int width, int height, int transform, int xDest, int yDest, int anchor) {
		if (transform < 0 || transform > 7) throw new IllegalArgumentException("transform " + transform);
		int t = transform * 4, a = TRANSFORMS[t], b = TRANSFORMS[t + 1], d = TRANSFORMS[t + 2], e = TRANSFORMS[t + 3];
		int w = a != 0 ? width : height, h = a != 0 ? height : width;
		xDest -= (anchor & HCENTER) != 0 ? w / 2 : (anchor & RIGHT) != 0 ? w : 0;
		yDest -= (anchor & VCENTER) != 0 ? h / 2 : (anchor & BOTTOM) != 0 ? h : 0;
		matrix.setValues(new float[] {a, b, xDest + (a < 0 ? width : 0) + (b < 0 ? height : 0), d, e, yDest + (d < 0 ? width : 0) + (e < 0 ? height : 0), 0, 0, 1});
		srcRect.set(xSrc, ySrc, xSrc + width, ySrc + height);
		dstRect.set(0, 0, width, height);
		androidCanvas.save();
		androidCanvas.concat(matrix);
		androidCanvas.drawBitmap(src.androidImage, srcRect, dstRect, androidPaint);
		androidCanvas.restore();
	}

	public void drawString(String str, int x, int y, int anchor) {
		if ((anchor & HCENTER) != 0) x -= font.stringWidth(str) / 2;
		else if ((anchor & RIGHT) != 0) x -= font.stringWidth(str);
		if ((anchor & BOTTOM) != 0) y -= font.getHeight() - font.getBaselinePosition();
		else if ((anchor & BASELINE) == 0) y += font.getBaselinePosition();
		androidCanvas.drawText(str, x, y, androidPaint);
	}

	public void drawChars(char[] data, int offset, int length, int x, int y, int anchor) {
		drawString(new String(data, offset, length), x, y, anchor);
	}

	public void drawChar(char character, int x, int y, int anchor) {
		drawString(String.valueOf(character), x, y, anchor);
	}
}
