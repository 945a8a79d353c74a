/*
 * Boots a phone and loads every resource id that RP declares through jg.Resources, checking each
 * one by its block, id >> 10. Block 0 holds gob sets, block 1 images, block 3 anim sets, and any
 * other block raw bytes, checked by the file's extension. checkGobs records in visible which gobs
 * of each set have a size; image and anim checks read that map later. That works only because ids
 * are visited in ascending order, so block 0 comes first. checkPack runs every puzzle line through
 * GameScreen's own parser and checks the cells it fills.
 */
package wof.wofscreen;

import device.BridgeRunner;
import device.Phone;

import generated.Anims;
import generated.Gobs;
import generated.RP;
import generated.RPFilename;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.microedition.lcdui.Image;

import jg.AnimSet;
import jg.Gob;
import jg.Resources;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.*;

/**
 * Every id of RP loads through jg.Resources, and the data holds what the code indexes and needs:
 * pack lines read by GameScreen's own parser, gob and frame counts named by the generated
 * constants, durations, visible frames, text tables and media file types.
 */
@RunWith(BridgeRunner.class)
public class ResourceDataTest {
	/** Avatar part sets: first gob id, last gob id, gobs needed. */
	static final int[][] AVATAR_PARTS = {{111, 118, 21}, {50, 79, 29}, {80, 110, 27}, {119, 166, 2}, {231, 262, 2}, {167, 230, 3}, {20, 49, 2}};
	Phone phone;
	/** RP names without '_' -> id. */
	Map<String, Integer> ids = new HashMap<>();
	/** Gob id -> whether each gob has a non-zero size. */
	Map<Integer, boolean[]> visible = new HashMap<>();

	@Before
	public void boot() {
		phone = new Phone().boot();
		// Sets up Resources' static state on the freshly booted phone, before any load.
		Resources.initStatics();
	}

	@After
	public void close() throws Exception {
		phone.close();
	}

	@Test
	public void everyResourceLoadsAndHoldsWhatTheCodeNeeds() throws Exception {
		// The TreeMap visits ids in ascending order, so every gob set is checked, and recorded in
		// visible, before any image or anim that looks it up.
		TreeMap<Integer, String> all = new TreeMap<>();
		for (Field f : RP.class.getFields()) {
			all.put(f.getInt(null), f.getName());
			// Underscores are dropped so that the upper-cased simple names of the nested classes
			// in Gobs and Anims can be looked up here.
			ids.put(f.getName().replace("_", ""), f.getInt(null));
		}
		for (Map.Entry<Integer, String> e : all.entrySet()) {
			// For example, id 1030 >> 10 gives block 1.
			int id = e.getKey(), block = id >> 10;
			String name = e.getValue(), path = RPFilename.resourceFilename[id];
			assertNotNull(name, path);
			if (block == 0) {
				checkGobs(id, name);
			} else if (block == 1) {
				// An image at 1024 + n is decoded only when no gob set n (or n + 1, for images
				// below IMG_ICON) was recorded; an image that backs a gob set has already been
				// loaded through that set.
				if (id == RP.IMG_ICON || visible.get(id - (id < RP.IMG_ICON ? 1023 : 1024)) == null) {
					Image image = Resources.getImage(id, null);
					assertTrue(name, image.getWidth() > 0 && image.getHeight() > 0);
				}
			} else if (block == 3) {
				checkAnims(id, name);
			} else {
				byte[] data = Resources.getBytes(id);
				// Up to 12 bytes read as ISO-8859-1, one char per byte, so magic numbers compare
				// as text.
				String head = new String(data, 0, Math.min(12, data.length), StandardCharsets.ISO_8859_1);
				if (path.endsWith(".txt")) {
					checkPack(id, data);
				} else if (path.endsWith(".utf")) {
					DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
					// A text table is an unsigned-short count followed by that many
					// length-prefixed entries; it needs at least 721 entries and must fit in 65535
					// bytes.
					int count = in.readUnsignedShort();
					assertTrue(name, count >= 721 && data.length <= 65535);
					for (int i = 0; i < count; i++) {
						in.readFully(new byte[in.readUnsignedShort()]);
					}
					// No bytes may be left over, so the count and the entry lengths must match the
					// file exactly.
					assertEquals(name, 0, in.available());
				} else if (path.endsWith(".mp3")) {
					// An MP3 must start with an ID3 tag or an MPEG frame sync: all of the first
					// byte and the top 3 bits of the second set.
					assertTrue(name, head.startsWith("ID3") || (data[0] & 0xFF) == 0xFF && (data[1] & 0xE0) == 0xE0);
				} else if (path.endsWith(".wav")) {
					// A WAV holds "RIFF" at bytes 0–3 and "WAVE" at bytes 8–11.
					assertTrue(name, head.startsWith("RIFF") && head.substring(8).equals("WAVE"));
				} else if (path.endsWith(".m4v")) {
					assertEquals(name, "ftyp", head.substring(4, 8));
				}
			}
		}
	}

	void checkGobs(int id, String name) throws Exception {
		Gob[] gobs = Resources.getGobs(id);
		boolean[] shown = new boolean[gobs.length];
		Image image = gobs[0].image;
		for (int i = 0; i < gobs.length; i++) {
			Gob g = gobs[i];
			// All gobs of a set must cut from the same image as gob 0, and each clip must lie
			// inside that image.
			assertSame(name, image, g.image);
			assertTrue(name + " gob " + i, g.width >= 0 && g.height >= 0 && g.getGobClipX() >= 0 && g.getGobClipY() >= 0
					&& g.getGobClipX() + g.width <= image.getWidth() && g.getGobClipY() + g.height <= image.getHeight());
			// A zero-width or zero-height gob draws nothing, so frames made only of such gobs
			// count as showing nothing.
			shown[i] = g.width > 0 && g.height > 0;
		}
		visible.put(id, shown);
		// Sets up to GOB_FONT_MENU_TOOLTIP are checked as glyph sets: collisionX, read as a char,
		// must rise strictly from gob to gob.
		if (id <= RP.GOB_FONT_MENU_TOOLTIP) {
			assertTrue(name, gobs.length >= 7 && gobs[0].collisionHeight > 0 && gobs[3].collisionHeight != 255);
			for (int i = 1; i < gobs.length; i++) {
				assertTrue(name + " glyph " + i, (char) gobs[i - 1].collisionX < (char) gobs[i].collisionX);
			}
		}
		for (int[] part : AVATAR_PARTS) {
			if (id >= part[0] && id <= part[1]) {
				// Each avatar part set within an id range needs at least the gob count listed for
				// it.
				assertTrue(name, gobs.length >= part[2]);
			}
		}
		for (Class<?> c : Gobs.class.getDeclaredClasses()) {
			if (ids.get(c.getSimpleName().toUpperCase()).intValue() == id) {
				for (Field f : c.getFields()) {
					// Every constant in the generated class for this set must be a valid gob
					// index.
					assertTrue(name + "." + f.getName(), f.getInt(null) < gobs.length);
				}
			}
		}
	}

	void checkAnims(int id, String name) throws Exception {
		AnimSet set = Resources.getAnimSet(id);
		// The frame count is the length of the frame view table.
		int frames = set.animFrameViewMetaData2.length;
		boolean[] used = new boolean[frames];
		assertTrue(name, frames > 0);
		for (int a = 0; a < set.animMetaData.length; a++) {
			// The high 16 bits give the anim's first step and the low 10 bits its step count; for
			// example 0x00050003 gives steps 5, 6 and 7.
			int base = set.animMetaData[a] >>> 16, steps = set.animMetaData[a] & 1023;
			assertTrue(name + " anim " + a, steps > 0);
			for (int s = base; s < base + steps; s++) {
				used[set.animFrameData[s]] = true;
				// The delay palette index is the step's low 6 bits, and each delay it picks must
				// be at least 11.
				assertTrue(name + " anim " + a, set.animTimeDelayPalette[set.animData1[s] & 63] >= 11);
			}
		}
		for (Class<?> c : Anims.class.getDeclaredClasses()) {
			if (ids.get(c.getSimpleName().toUpperCase()).intValue() == id) {
				for (Field f : c.getFields()) {
					String k = f.getName();
					// Named FRAME_ constants mark frames as used; any other constant that is not a
					// count, duration or collision value must be an anim index.
					if (k.startsWith("FRAME_") && !k.startsWith("FRAME_COUNT_")) {
						used[f.getInt(null)] = true;
					} else if (!k.startsWith("FRAME_COUNT_") && !k.startsWith("DURATION_") && !k.startsWith("COLLISION_")) {
						assertTrue(name + "." + k, f.getInt(null) < set.animMetaData.length);
					}
				}
			}
		}
		boolean avatar = id == RP.ANIM_ANIMATION_DATA_FEMALE || id == RP.ANIM_ANIMATION_DATA_MALE;
		// Avatar sets get an all-false array (52 entries for the male set, 53 otherwise) and start
		// with seen true, so their frames need no visible gob. Any other set uses the visibility
		// recorded for the gob set whose name replaces ANIM_ with GOB, without underscores.
		boolean[] shown = avatar ? new boolean[id == RP.ANIM_ANIMATION_DATA_MALE ? 52 : 53] : visible.get(ids.get(name.replace("ANIM_", "GOB").replace("_", "")));
		assertTrue(name, !avatar || set.animMetaData.length >= 40);
		for (int f = 0; f < frames; f++) {
			// The high 16 bits give a frame's first part and the low 8 bits its part count; each
			// part's gob index sits in the top 10 bits.
			int start = set.animFrameViewMetaData2[f] >>> 16, parts = set.animFrameViewMetaData2[f] & 255;
			boolean seen = avatar;
			for (int p = start; p < start + parts; p++) {
				seen |= shown[set.animFrameViewGobData[p] >>> 22];
			}
			// A frame needs at least one sized gob only if an anim step or a FRAME_ constant uses
			// it.
			assertTrue(name + " frame " + f + " shows no gob", seen || !used[f]);
		}
	}

	/** Every line through getPuzzle, as a game reads its rounds; theme lines through getPuzzleAtIndex. */
	void checkPack(int id, byte[] data) {
		// split drops a trailing empty string, so the final LF does not add a line.
		String[] lines = new String(data, StandardCharsets.ISO_8859_1).split("\n");
		assertEquals(id + " ends in LF", '\n', data[data.length - 1]);
		assertTrue(id + " has " + lines.length + " lines", lines.length >= (id == RP.TXT_DEFAULT_PUZZLES ? 1212 : id >= RP.TXT_HAWAII ? 42 : 180));
		GameScreen.puzzle = new char[52];
		for (int i = 0, offset = 0; i < lines.length; i++) {
			Arrays.fill(GameScreen.puzzle, '\uffff');
			// getPuzzle returns the offset where the next line starts, so the lines are read one
			// after another, as a game reads its rounds.
			offset = GameScreen.getPuzzle(data, offset);
			checkPuzzle(id + " line " + (i + 1), lines[i]);
			if (id >= RP.TXT_HAWAII) {
				Arrays.fill(GameScreen.puzzle, '\uffff');
				// Lines are numbered from 1 for getPuzzleAtIndex, so line i is read at i + 1.
				GameScreen.getPuzzleAtIndex(data, i + 1);
				checkPuzzle(id + " line " + (i + 1), lines[i]);
			}
		}
	}

	/** The line's category shows, its letters all land in the 52 cells, and every cell is written. */
	static void checkPuzzle(String where, String line) {
		int semi = line.indexOf(';'), letters = 0, tiles = 0, guessable = 0;
		assertTrue(where, semi > 0);
		assertEquals(where, line.substring(0, semi), GameScreen.category);
		for (char c : line.substring(semi + 1).toCharArray()) {
			// Spaces, the digits 1–9 and the letters a–f do not count as tiles; for example "X;AB
			// C1" has 3.
			letters += c == ' ' || c >= '1' && c <= '9' || c >= 'a' && c <= 'f' ? 0 : 1;
		}
		for (char c : GameScreen.puzzle) {
			assertTrue(where + " leaves a cell unwritten", c != '\uffff');
			guessable += c >= 'A' && c <= 'Z' ? 1 : 0;
			assertFalse(where + " has a letter no key guesses", Character.isLetter(c) && (c < 'A' || c > 'Z'));
			// Cells holding 0 are blank; the rest must be exactly as many as the tiles counted
			// from the line.
			tiles += c != 0 ? 1 : 0;
		}
		assertEquals(where, letters, tiles);
		// At least one cell must be a letter from A to Z that a key can guess.
		assertTrue(where, guessable > 0);
	}
}
