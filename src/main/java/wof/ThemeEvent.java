/*
 * Plain data for one dated theme: background and wedge resource IDs, a text ID and seven lock
 * flags that all start true. isLocked returns true only while every flag is still true.
 */
package wof;

public class ThemeEvent
{
	public int year;
	public int month;
	public int day;

	public int[] gobBackground;
	public int[] animBackground;
	public int gobWedges;
	public int animWedges;
	public int[] frameWedges;
	public int text;
	public boolean[] locked;

	public ThemeEvent(int year, int month, int day, int[] gobBackground, int[] animBackground,
		int gobWedges, int animWedges, int[] frameWedges, int text)
	{
		this.year = year;
		this.month = month;
		this.day = day;
		this.gobBackground = gobBackground;
		this.animBackground = animBackground;
		this.gobWedges = gobWedges;
		this.animWedges = animWedges;
		this.frameWedges = frameWedges;
		this.text = text;
		// The length is fixed at seven here. locked is public, and this class never clears a flag.
		locked = new boolean[7];
		for (int i = 0; i < locked.length; ++i)
			locked[i] = true;
	}

	public boolean isLocked()
	{
		// Returns false as soon as any flag is false; an all-true array gives true.
		for (int i = 0; i < locked.length; ++i)
			if (!locked[i])
				return false;
		return true;
	}
}
