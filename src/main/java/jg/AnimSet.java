package jg;

import generated.RPFilename;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import jg.util.IntHashtable;

/**
 * Frames and animations of one animation resource, drawn with the gobs set by setGobs. The arrays
 * hold the same data, in the same encoding, as JgCanvas keeps per loaded animation resource.
 * <p>
 * An id whose file ends in {@code .jmal} takes its frames from the file of the same path ending in
 * {@code .jmfl}; an id naming a {@code .jmfl} file has frames only. Both layouts are big-endian.
 * <pre>
 * .jmfl: u16 frameCount
 *        per frame: u8 gobCount, u8 boxCount,
 *                   gobCount x (u16 gobIndex, s16 dx, s16 dy, u8 flip)     flip: bit 0 vertical, bit 1 horizontal
 *                   boxCount x (s16 x, s16 y, s16 w, s16 h, u8 type)
 * .jmal: u8 paletteCount, paletteCount x u16 delayMs
 *        u16 animCount
 *        per animation: s8 loops (-1 forever), u16 stepCount,
 *                       stepCount x (u16 frameIndex, u8 paletteIndex | priority &lt;&lt; 6, s16 offsetX, s16 offsetY)
 * </pre>
 */
public class AnimSet implements Cloneable {

	/**
	 * Per animation: (first step &lt;&lt; 16) | ((loops &amp; 63) &lt;&lt; 10) | stepCount.
	 */
	public int[] animMetaData = new int[0];
	/**
	 * Per step: bits 0-5 index into animTimeDelayPalette, bits 6-7 priority.
	 */
	public byte[] animData1 = new byte[0];
	/**
	 * Per step: the frame shown.
	 */
	public int[] animFrameData = new int[0];
	public int[] animOffsetX = new int[0];
	public int[] animOffsetY = new int[0];
	public char[] animTimeDelayPalette = new char[0];
	/**
	 * Per frame: (first gob part &lt;&lt; 16) | (box count &lt;&lt; 8) | gob part count.
	 */
	public int[] animFrameViewMetaData2;
	/**
	 * Per frame: the first collision box.
	 */
	public char[] animFrameViewMetaData1;
	/**
	 * Per gob part: (gob index &lt;&lt; 22) | ((dx &amp; 0x3FF) &lt;&lt; 12) | ((dy &amp; 0x3FF) &lt;&lt; 2) | flip.
	 */
	public int[] animFrameViewGobData;
	/**
	 * Per frame: the first gob part, the index into frameOffsetX and frameOffsetY.
	 */
	public int[] frameIndices;
	public int[] frameOffsetX;
	public int[] frameOffsetY;
	public int[] animFrameViewCollisionDataX;
	public int[] animFrameViewCollisionDataY;
	public int[] animFrameViewCollisionDataW;
	public int[] animFrameViewCollisionDataH;
	public int[] animFrameViewCollisionDataType;
	public Gob[] gobs;

	/**
	 * Parsed sets by id, without gobs. load hands out copies sharing the arrays.
	 */
	private static IntHashtable loaded = new IntHashtable(16);

	public static void globalStaticReset() {
		loaded = new IntHashtable(16);
	}

	/**
	 * A new set on every call, without gobs.
	 */
	public static AnimSet load(int animId) {
		try {
			AnimSet set = (AnimSet) loaded.get(animId);
			if (set == null) {
				set = new AnimSet();
				String path = RPFilename.resourceFilename[animId];
				boolean anims = path.endsWith(".jmal");
				set.readFrames(open(anims ? path.substring(0, path.length() - 4) + "jmfl" : path));
				if (anims) {
					set.readAnims(open(path));
				}
				loaded.put(animId, set);
			}
			return (AnimSet) set.clone();
		} catch (Exception e) {
			throw new RuntimeException(e.toString());
		}
	}

	/**
	 * The whole file in memory, so that a first pass can count and reset() return for the second.
	 */
	private static DataInputStream open(String path) throws IOException {
		DataInputStream in = Resources.pack.getStreamFromFile(path);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		in.close();
		return new DataInputStream(new ByteArrayInputStream(out.toByteArray()));
	}

	private void readFrames(DataInputStream in) throws IOException {
		int frames = in.readUnsignedShort(), parts = 0, boxes = 0;
		for (int f = 0; f < frames; f++) {
			int g = in.readUnsignedByte(), b = in.readUnsignedByte();
			parts += g;
			boxes += b;
			in.skipBytes(g * 7 + b * 9);
		}
		in.reset();
		in.skipBytes(2);
		animFrameViewMetaData2 = new int[frames];
		animFrameViewMetaData1 = new char[frames];
		frameIndices = new int[frames];
		animFrameViewGobData = new int[parts];
		frameOffsetX = new int[parts];
		frameOffsetY = new int[parts];
		animFrameViewCollisionDataX = new int[boxes];
		animFrameViewCollisionDataY = new int[boxes];
		animFrameViewCollisionDataW = new int[boxes];
		animFrameViewCollisionDataH = new int[boxes];
		animFrameViewCollisionDataType = new int[boxes];
		parts = boxes = 0;
		for (int f = 0; f < frames; f++) {
			int g = in.readUnsignedByte(), b = in.readUnsignedByte();
			animFrameViewMetaData2[f] = parts << 16 | b << 8 | g;
			animFrameViewMetaData1[f] = (char) boxes;
			frameIndices[f] = parts;
			for (; g > 0; g--, parts++) {
				int gob = in.readUnsignedShort(), dx = in.readShort(), dy = in.readShort();
				animFrameViewGobData[parts] = gob << 22 | (dx & 0x3FF) << 12 | (dy & 0x3FF) << 2 | in.readUnsignedByte() & 3;
				frameOffsetX[parts] = dx;
				frameOffsetY[parts] = dy;
			}
			for (; b > 0; b--, boxes++) {
				animFrameViewCollisionDataX[boxes] = in.readShort();
				animFrameViewCollisionDataY[boxes] = in.readShort();
				animFrameViewCollisionDataW[boxes] = in.readShort();
				animFrameViewCollisionDataH[boxes] = in.readShort();
				animFrameViewCollisionDataType[boxes] = in.readUnsignedByte();
			}
		}
	}

	private void readAnims(DataInputStream in) throws IOException {
		animTimeDelayPalette = new char[in.readUnsignedByte()];
		for (int i = 0; i < animTimeDelayPalette.length; i++) {
			animTimeDelayPalette[i] = in.readChar();
		}
		in.mark(0);
		int anims = in.readUnsignedShort(), steps = 0;
		for (int a = 0; a < anims; a++) {
			in.skipBytes(1);
			int n = in.readUnsignedShort();
			steps += n;
			in.skipBytes(n * 7);
		}
		in.reset();
		in.skipBytes(2);
		animMetaData = new int[anims];
		animData1 = new byte[steps];
		animFrameData = new int[steps];
		animOffsetX = new int[steps];
		animOffsetY = new int[steps];
		steps = 0;
		for (int a = 0; a < anims; a++) {
			int loops = in.readByte(), n = in.readUnsignedShort();
			animMetaData[a] = steps << 16 | (loops & 63) << 10 | n & 1023;
			for (; n > 0; n--, steps++) {
				animFrameData[steps] = in.readUnsignedShort();
				animData1[steps] = in.readByte();
				animOffsetX[steps] = in.readShort();
				animOffsetY[steps] = in.readShort();
			}
		}
	}

	public Gob[] getGobs() {
		return gobs;
	}

	public void setGobs(Gob[] gobs) {
		this.gobs = gobs;
	}

	/**
	 * Moves the gob of a frame part by the part's offset (sign 1) or back (sign -1).
	 */
	private Gob shift(int part, int sign) {
		Gob gob = gobs[animFrameViewGobData[part] >>> 22];
		gob.offsetX += sign * frameOffsetX[part];
		gob.offsetY += sign * frameOffsetY[part];
		return gob;
	}

	/**
	 * Each part is drawn with its own flip XOR the given transformation.
	 */
	public void paintFrame(Graphics g, int frame, int x, int y, int trans) {
		int start = animFrameViewMetaData2[frame] >>> 16, end = start + (animFrameViewMetaData2[frame] & 255);
		for (int i = start; i < end; i++) {
			shift(i, 1).paint(g, x, y, (animFrameViewGobData[i] & 3) ^ trans);
			shift(i, -1);
		}
	}

	/**
	 * The rectangle around all transformed parts, relative to the frame's origin, as x, y, w, h.
	 */
	public void getFrameBounds(int frame, int trans, int[] xywh) {
		int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
		int start = animFrameViewMetaData2[frame] >>> 16, end = start + (animFrameViewMetaData2[frame] & 255);
		for (int i = start; i < end; i++) {
			Gob gob = shift(i, 1);
			int t = (animFrameViewGobData[i] & 3) ^ trans, x = gob.getOffsetX(t), y = gob.getOffsetY(t);
			minX = Math.min(minX, x);
			minY = Math.min(minY, y);
			maxX = Math.max(maxX, x + gob.getWidth(t));
			maxY = Math.max(maxY, y + gob.getHeight(t));
			shift(i, -1);
		}
		xywh[0] = minX;
		xywh[1] = minY;
		xywh[2] = maxX - minX;
		xywh[3] = maxY - minY;
	}

	/**
	 * Writes x, y, w, h, type of each transformed box of the given type while five more values
	 * fit, and returns how many were written.
	 */
	public int getFrameCollisionBoxesByType(int frame, int trans, int[] out, int type) {
		int count = 0, o = 0, start = animFrameViewMetaData1[frame], end = start + (animFrameViewMetaData2[frame] >> 8 & 255);
		for (int i = start; i < end && o + 4 < out.length; i++) {
			if (type >= 0 && animFrameViewCollisionDataType[i] != type) {
				continue;
			}
			int x = animFrameViewCollisionDataX[i], y = animFrameViewCollisionDataY[i];
			int w = animFrameViewCollisionDataW[i], h = animFrameViewCollisionDataH[i];
			int fx = (trans & 2) != 0 ? -(x + w) : x, fy = (trans & 1) != 0 ? -(y + h) : y;
			boolean rotated = (trans & 4) != 0;
			out[o++] = rotated ? fy : fx;
			out[o++] = rotated ? fx : fy;
			out[o++] = rotated ? h : w;
			out[o++] = rotated ? w : h;
			out[o++] = animFrameViewCollisionDataType[i];
			count++;
		}
		return count;
	}

	/**
	 * As getFrameCollisionBoxesByType, for boxes of any type.
	 */
	public int getFrameCollisionBoxes(int frame, int trans, int[] out) {
		return getFrameCollisionBoxesByType(frame, trans, out, -1);
	}
}
