package jg.graphics;

/**
 * A colour filter applied pixel by pixel, e.g. to tint a gob set's image.
 */
public abstract class RGBFilter {

	/**
	 * Returns the filtered colour of one 0xAARRGGBB pixel.
	 */
	public abstract int filterARGB(int argb);

	/**
	 * Filters the pixels in place.
	 */
	public void filterARGB8888(int[] pixels) {
		for (int i = 0; i < pixels.length; i++) {
			pixels[i] = filterARGB(pixels[i]);
		}
	}

	/**
	 * Shifts the hue by h degrees (-180..180) and scales saturation and lightness by s and l
	 * percent (-100..100): negative values move towards grey and black, positive ones towards
	 * full colour and white. Returns 0xRRGGBB.
	 */
	public int modulateHSLFromRGB(int rgb, int h, int s, int l) {
		float r = (rgb >> 16 & 255) / 255f, g = (rgb >> 8 & 255) / 255f, b = (rgb & 255) / 255f;
		float max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
		float light = (max + min) / 2, chroma = max - min, hue = 0, sat = 0;
		if (chroma > 0) {
			sat = chroma / (1 - Math.abs(2 * light - 1));
			hue = max == r ? (g - b) / chroma : max == g ? (b - r) / chroma + 2 : (r - g) / chroma + 4;
		}
		hue = ((hue * 60 + h) % 360 + 360) % 360 / 60;
		sat = Math.max(0, Math.min(1, sat * (100 + s) / 100));
		light = l < 0 ? light * (100 + l) / 100 : light + (1 - light) * l / 100;
		chroma = (1 - Math.abs(2 * light - 1)) * sat;
		float x = chroma * (1 - Math.abs(hue % 2 - 1)), m = light - chroma / 2;
		int sector = (int) hue;
		r = sector == 0 || sector == 5 ? chroma : sector == 1 || sector == 4 ? x : 0;
		g = sector == 1 || sector == 2 ? chroma : sector == 0 || sector == 3 ? x : 0;
		b = sector == 3 || sector == 4 ? chroma : sector == 2 || sector == 5 ? x : 0;
		return Math.round((r + m) * 255) << 16 | Math.round((g + m) * 255) << 8 | Math.round((b + m) * 255);
	}
}
