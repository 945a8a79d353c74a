/*
 * Each test boots a phone and fills a name-to-bytes map with a blank 16x8 PNG and streams written
 * with be(). It then swaps Resources.pack for an anonymous pack that reads only that map, and
 * loads and links the gob set and animation set. The first test checks the decoded and packed
 * fields, and the second traces bounds and boxes under mirror and rotation. reset() clears the
 * statics and closes the phone, so each test loads from scratch.
 */
package jg;

import device.BridgeRunner;
import device.Phone;

import generated.RP;
import generated.RPFilename;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import jg.io.resource.ResourcePack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.*;

/**
 * A hand-made gob set, frame list and animation list in the engine's layout (see Resources and
 * AnimSet), read through jg.Resources, and frame bounds and collision boxes under transforms. The
 * phone (licence refused) only gives the engine its activity.
 */
@RunWith(BridgeRunner.class)
public class AnimSetLayoutTest {
	/**
	 * FRAMES_ONLY's own file name serves the frame-list bytes, so that set loads frames without
	 * animations.
	 */
	static final int GOBS = RP.GOB_LOADING_WHEEL, ANIMS = RP.ANIM_LOADING_WHEEL, FRAMES_ONLY = RP.ANIM_TICKERS_TOP_VIEW;
	Phone phone;
	Gob[] gobs;
	AnimSet set;

	/** Big-endian values, each as wide (1 or 2 bytes) as its digit in widths; spaces are ignored. */
	static byte[] be(String widths, int... values) {
		// Width digits pair with values by index, so spaces only group fields; any digit but '2'
		// writes one byte.
		widths = widths.replace(" ", "");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < values.length; i++) {
			// For width 2 the high byte goes first, and write keeps only the low eight bits:
			// be("2", -4) gives 0xFF 0xFC.
			if (widths.charAt(i) == '2') {
				out.write(values[i] >> 8);
			}
			out.write(values[i]);
		}
		return out.toByteArray();
	}

	@Before
	public void load() throws Exception {
		phone = new Phone().boot();
		Map<String, byte[]> files = new HashMap<>();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(16, 8, BufferedImage.TYPE_INT_ARGB), "png", png);
		// Both gobs clip from this one image, looked up at index GOBS + 1024.
		files.put(RPFilename.resourceFilename[GOBS + 1024], png.toByteArray());
		// gob 0: offset -4,-3, clip 0,0 8x6, collision 1,2 5x4 round; gob 1: offset 0,0, clip 8,0 8x8
		files.put(RPFilename.resourceFilename[GOBS], be("2 2222222222 2222222222", 2, -4, -3, 0, 0, 8, 6, 1, 2, 5 | 0x8000, 4, 0, 0, 8, 0, 8, 8, 0, 0, 8, 8));
		// frame 0: gob 0 at 10,-5; gob 1 at -20,3 flipped horizontally; boxes of types 1 and 7. frame 1: gob 1 flipped vertically
		byte[] frames = be("2 11 2221 2221 22221 22221 11 2221", 2, 2, 2, 0, 10, -5, 0, 1, -20, 3, 2, 2, 3, 10, 4, 1, -6, -6, 12, 12, 7, 1, 0, 1, 0, 0, 1);
		// The frame list is stored under the animation list's name with .jmal changed to .jmfl.
		String path = RPFilename.resourceFilename[ANIMS];
		files.put(path.replace(".jmal", ".jmfl"), frames);
		files.put(RPFilename.resourceFilename[FRAMES_ONLY], frames);
		// delays 100 and 40 ms; animation 0 loops forever over frames 0 (priority 1) and 1 (delay 40, priority 3); animation 1 shows frame 1 three times
		files.put(path, be("1 22 2 12 2122 2122 12 2122", 2, 100, 40, 2, -1, 2, 0, 0x40, 1, 2, 1, 0xC1, -3, 4, 3, 1, 1, 0, 0, 0));
		AnimSet.globalStaticReset();
		Resources.pack = new ResourcePack() {
			@Override
			public DataInputStream getStreamFromFile(String name) {
				return files.containsKey(name) ? new DataInputStream(new ByteArrayInputStream(files.get(name))) : null;
			}
		};
		gobs = Resources.getGobs(GOBS);
		set = Resources.getAnimSet(ANIMS);
		set.setGobs(gobs);
	}

	@After
	public void reset() throws Exception {
		AnimSet.globalStaticReset();
		Resources.initStatics();
		phone.close();
	}

	@Test
	public void gobSetAndAnimationSetReadFieldByField() {
		assertEquals(2, gobs.length);
		Gob g = gobs[0];
		// Collision width 5 | 0x8000 decodes to width 5 with shape -1, the round gob; gob 1's
		// plain width gives shape 0.
		assertArrayEquals(new int[] {-4, -3, 0, 0, 8, 6, 1, 2, 5, 4, -1}, new int[] {g.offsetX, g.offsetY, g.getGobClipX(), g.getGobClipY(), g.width, g.height,
				g.collisionX, g.collisionY, g.collisionWidth, g.collisionHeight, g.collisionShape});
		g = gobs[1];
		assertArrayEquals(new int[] {0, 0, 8, 0, 8, 8, 0, 0, 8, 8, 0}, new int[] {g.offsetX, g.offsetY, g.getGobClipX(), g.getGobClipY(), g.width, g.height,
				g.collisionX, g.collisionY, g.collisionWidth, g.collisionHeight, g.collisionShape});
		assertSame(gobs[0].image, gobs[1].image);
		assertEquals(16, g.image.getWidth());
		assertEquals(8, g.image.getHeight());

		// Low byte is the gob count, the next byte the box count, bits 16 up the first gob index:
		// frame 1 starts at gob 2, one gob, no boxes.
		assertArrayEquals(new int[] {2 << 8 | 2, 2 << 16 | 1}, set.animFrameViewMetaData2);
		assertArrayEquals(new char[] {0, 2}, set.animFrameViewMetaData1);
		assertArrayEquals(new int[] {0, 2}, set.frameIndices);
		// Gob id at bit 22, x and y masked to 10 bits at bits 12 and 2, flip flags in the low two
		// bits; frameOffsetX/Y keep the signed values.
		assertArrayEquals(new int[] {10 << 12 | (-5 & 0x3FF) << 2, 1 << 22 | (-20 & 0x3FF) << 12 | 3 << 2 | 2, 1 << 22 | 1}, set.animFrameViewGobData);
		assertArrayEquals(new int[] {10, -20, 0}, set.frameOffsetX);
		assertArrayEquals(new int[] {-5, 3, 0}, set.frameOffsetY);
		assertArrayEquals(new int[] {2, -6}, set.animFrameViewCollisionDataX);
		assertArrayEquals(new int[] {3, -6}, set.animFrameViewCollisionDataY);
		assertArrayEquals(new int[] {10, 12}, set.animFrameViewCollisionDataW);
		assertArrayEquals(new int[] {4, 12}, set.animFrameViewCollisionDataH);
		assertArrayEquals(new int[] {1, 7}, set.animFrameViewCollisionDataType);

		// Loop count -1 is stored as 63 in six bits at bit 10 and reads back sign-extended;
		// animation 1 starts at entry 2 with 3 loops and 1 frame.
		assertArrayEquals(new int[] {63 << 10 | 2, 2 << 16 | 3 << 10 | 1}, set.animMetaData);
		assertEquals(-1, set.animMetaData[0] << 16 >> 26);
		// Priority sits in the top two bits, delay palette index in the low bits: 0x40 is priority
		// 1, delay 100; 0xC1 priority 3, delay 40.
		assertArrayEquals(new byte[] {0x40, (byte) 0xC1, 0}, set.animData1);
		assertArrayEquals(new int[] {0, 1, 1}, set.animFrameData);
		assertArrayEquals(new int[] {1, -3, 0}, set.animOffsetX);
		assertArrayEquals(new int[] {2, 4, 0}, set.animOffsetY);
		assertArrayEquals(new char[] {100, 40}, set.animTimeDelayPalette);

		AnimSet frameOnly = Resources.getAnimSet(FRAMES_ONLY);
		assertArrayEquals(set.animFrameViewGobData, frameOnly.animFrameViewGobData);
		assertEquals(0, frameOnly.animMetaData.length + frameOnly.animFrameData.length + frameOnly.animTimeDelayPalette.length);

		AnimSet again = Resources.getAnimSet(ANIMS);
		again.setGobs(new Gob[0]);
		// Each getAnimSet call builds a new set, so setGobs on the second leaves the first set's
		// gobs alone.
		assertNotSame(set, again);
		assertSame(gobs, set.getGobs());
	}

	@Test
	public void frameBoundsAndCollisionBoxesFollowTheTransform() {
		int[] r = new int[4];
		set.getFrameBounds(0, Gob.TRANS_NONE, r);
		// Gob 0 spans x 6..14, y -8..-2 (offset -4,-3 from 10,-5) and mirrored gob 1 spans 12..20
		// by 3..11, so the union is 14 by 19 from 6,-8.
		assertArrayEquals(new int[] {6, -8, 14, 19}, r);
		// Mirror maps x to -(6 + 14) = -20; ROT90 maps x to -(-8 + 19) = -11 and y to 6, swapping
		// the sizes.
		set.getFrameBounds(0, Gob.TRANS_MIRROR, r);
		assertArrayEquals(new int[] {-20, -8, 14, 19}, r);
		set.getFrameBounds(0, Gob.TRANS_ROT90, r);
		assertArrayEquals(new int[] {-11, 6, 19, 14}, r);
		set.getFrameBounds(1, Gob.TRANS_NONE, r);
		assertArrayEquals(new int[] {0, -8, 8, 8}, r);
		assertEquals(-4, gobs[0].offsetX);
		assertEquals(-3, gobs[0].offsetY);

		int[] box = new int[5];
		assertEquals(1, set.getFrameCollisionBoxesByType(0, Gob.TRANS_NONE, box, 1));
		assertArrayEquals(new int[] {2, 3, 10, 4, 1}, box);
		assertEquals(1, set.getFrameCollisionBoxesByType(0, Gob.TRANS_MIRROR, box, 1));
		assertArrayEquals(new int[] {-12, 3, 10, 4, 1}, box);
		// Boxes transform like bounds: 2,3 10x4 rotates to -7,2 4x10, and the centred 12x12 box is
		// unchanged under MIRROR_ROT180.
		assertEquals(1, set.getFrameCollisionBoxesByType(0, Gob.TRANS_ROT90, box, 1));
		assertArrayEquals(new int[] {-7, 2, 4, 10, 1}, box);
		assertEquals(1, set.getFrameCollisionBoxesByType(0, Gob.TRANS_MIRROR_ROT180, box, 7));
		assertArrayEquals(new int[] {-6, -6, 12, 12, 7}, box);
		assertEquals(0, set.getFrameCollisionBoxesByType(0, Gob.TRANS_NONE, box, 3));
		assertEquals(0, set.getFrameCollisionBoxesByType(1, Gob.TRANS_NONE, box, 1));
		int[] both = new int[10];
		assertEquals(2, set.getFrameCollisionBoxes(0, Gob.TRANS_NONE, both));
		assertArrayEquals(new int[] {2, 3, 10, 4, 1, -6, -6, 12, 12, 7}, both);
		// With room for five ints, only one box is reported.
		assertEquals(1, set.getFrameCollisionBoxes(0, Gob.TRANS_NONE, box));
	}
}
