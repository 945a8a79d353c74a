/*
 * Filters each pixel through the inherited modulateHSLFromRGB with h, s and l, then through
 * buggyLevels with min and max, keeping the alpha byte.
 */
package wof;

import jg.graphics.RGBFilter;

public class HSLFilter
	extends RGBFilter
{
	public int h, s, l;
	public int min, max;

	public static int buggyLevels(int rgb, int min, int max)
	{
		int range = max - min;
		if (range == 0)
		{
			return rgb;
		}
		for (int bit = 16; bit >= 0; bit -= 8)
		{
			int c = rgb >> bit & 255;
			// For example, min 32 and max 224 give range 192, so channel 128 becomes 96 × 255 /
			// 192 = 127.
			c = c <= min ? 0 : c >= max ? 0xFF : (c - min) * 0xFF / range;
			rgb &= ~(255 << bit);
			rgb |= c << bit;
		}
		return rgb;
	}

	public int filterARGB(int rgb)
	{
		int alpha = rgb & 0xFF000000;
		rgb -= alpha;
		rgb = modulateHSLFromRGB(rgb, h, s, l);
		rgb = buggyLevels(rgb, min, max);
		return rgb | alpha;
	}
}
