package jg;

/**
 * A gob marked as drawn with an 8-bit alpha channel, made by Gob.createAlphaGob from a plain one.
 */
public class GobAlpha8Bits extends Gob {

	/**
	 * Takes the source's properties, clip and image (shared).
	 */
	GobAlpha8Bits(Gob source) {
		source.copyPropertiesTo(this);
		source.copyImagesTo(this);
		gobClipX = source.gobClipX;
		gobClipY = source.gobClipY;
	}

	public boolean isAlphaGob() {
		return true;
	}
}
