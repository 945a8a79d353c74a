// Stand-in for the MIDP Image of the MIDP-on-Android bridge: an android.graphics.Bitmap.
package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Holds each MIDP image as an Android Bitmap, decoded from image bytes or built from ARGB pixels,
 * which Graphics draws through androidImage.
 */
public class Image {
	public Bitmap androidImage;

	private Image(Bitmap bitmap) {
		androidImage = bitmap;
	}

	/** Decodes an image file (PNG). */
	public static Image createImage(byte[] imageData, int imageOffset, int imageLength) {
		Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, imageOffset, imageLength);
		if (bitmap == null) throw new IllegalArgumentException("undecodable image");
		return new Image(bitmap);
	}

	/** @param processAlpha false: every pixel is opaque */
	public static Image createRGBImage(int[] rgb, int width, int height, boolean processAlpha) {
		if (!processAlpha) {
			rgb = rgb.clone();
			for (int i = width * height - 1; i >= 0; i--) rgb[i] |= 0xFF000000;
		}
		return new Image(Bitmap.createBitmap(rgb, 0, width, width, height, Bitmap.Config.ARGB_8888));
	}

	public void getRGB(int[] rgbData, int offset, int scanlength, int x, int y, int width, int height) {
		androidImage.getPixels(rgbData, offset, scanlength, x, y, width, height);
	}

	public int getWidth() {
		return androidImage.getWidth();
	}

	public int getHeight() {
		return androidImage.getHeight();
	}
}
