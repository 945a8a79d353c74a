package jg;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import jg.graphics.RGBFilter;
import jg.io.resource.ResourcePack;

/**
 * Loads resources by RP id (pack id = id >> 10, index = id & 0x3FF) through one ResourcePack.
 * <p>
 * Gob set ({@code .jmsl}) layout, big-endian:
 * <pre>
 * u16 gobCount
 * gobCount x 10 x s16: offsetX, offsetY, clipX, clipY, width, height,
 *                      collisionX, collisionY, collisionWidth | (shape &lt;&lt; 15), collisionHeight
 * </pre>
 * All gobs of a set share one PNG, the image id: gob id + 1023 for gob ids 1-17 and gob id + 1024
 * after them (the icon sits between). Nothing is cached, as unloading recycles the images.
 */
public class Resources {

	static ResourcePack pack;

	public static void initStatics() {
		pack = new ResourcePack();
	}

	public static void globalStaticReset() {
		pack = null;
	}

	/**
	 * Collects only when less than a quarter of the heap is left, since the engine calls this in
	 * bursts around every load.
	 */
	public static void runGarbageCollection() {
		Runtime rt = Runtime.getRuntime();
		if (rt.maxMemory() - rt.totalMemory() + rt.freeMemory() < rt.maxMemory() >> 2) {
			System.gc();
		}
	}

	public static void deactivatePack() {
		pack.freeActivePack();
	}

	public static DataInputStream getStream(int id) {
		return pack.getStream(id);
	}

	public static int getSize(int id) {
		return pack.getSize(id);
	}

	public static byte[] getBytes(int id) {
		return pack.getBytes(id);
	}

	/**
	 * JG_RESOURCE_TYPE_MP3 or JG_RESOURCE_TYPE_WAV for audio, read from the file extension.
	 */
	static byte getType(int id) {
		return pack.getType(id);
	}

	public static DataInputStream getSafeDataInputStream(byte[] data, int offset, int length) {
		return new DataInputStream(new ByteArrayInputStream(data, offset, length));
	}

	/**
	 * Decodes the PNG with the given id. The buffer is not needed, as the bytes are decoded
	 * directly.
	 */
	public static Image getImage(int imgId, byte[] buffer) {
		byte[] png = getBytes(imgId);
		return Image.createImage(png, 0, png.length);
	}

	/**
	 * A fresh set on every call.
	 */
	public static Gob[] getGobs(int gobId) {
		try {
			DataInputStream in = getStream(gobId);
			Gob[] gobs = new Gob[in.readUnsignedShort()];
			short[] settings = new short[10];
			for (int i = 0; i < gobs.length; i++) {
				for (int j = 0; j < 10; j++) {
					settings[j] = in.readShort();
				}
				gobs[i] = new Gob();
				gobs[i].initPropertiesAndSplitImage(settings);
			}
			in.close();
			Gob.loadImage(gobs, gobId + (gobId < 18 ? 1023 : 1024), null);
			return gobs;
		} catch (IOException e) {
			throw new RuntimeException(e.toString());
		}
	}

	/**
	 * A fresh set whose shared image went through the filter.
	 */
	public static Gob[] getGobsFiltered(int gobId, RGBFilter filter) {
		Gob[] gobs = getGobs(gobId);
		Gob.filterGobSet(gobs, filter);
		return gobs;
	}

	/**
	 * A new AnimSet on every call; its arrays may be shared with other sets of the same id.
	 */
	public static AnimSet getAnimSet(int animId) {
		return AnimSet.load(animId);
	}
}
