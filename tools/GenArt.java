/*
 * Builds each placeholder gob set in memory, then writes it as binary tables plus one packed PNG.
 * main first collects names: resource fields from R.java, the generated constant classes under
 * GEN, and the GOB_ keys of RP.java, which it pairs with raw _jmsl bases. Each builder then
 * repeats one cycle per set. begin(key) resets the shared static lists and loads the set's
 * constants; gob, part, fr, f1 and an fill G, F and A by index; end(minGobs) pads them and writes
 * the files. Because that state is global, one set must be ended before the next begins.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Arc2D;
import java.awt.image.BufferedImage;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

/**
 * Writes the placeholder art of src/main/res/raw: every gob set (.jmsl) with its PNG, the 17
 * bitmap fonts drawn from Debian's DejaVu, and the frame (.jmfl) and animation (.jmal) lists, in the
 * layouts that jg.Resources and jg.AnimSet read. Counts come from generated/Gobs_BR_* and
 * Anims_BR_*, layouts from the code that reads the frames. Run from the repository root:
 * java tools/GenArt.java
 */
public class GenArt {
	static final Path RAW = Path.of("src/main/res/raw"), GEN = Path.of("src/main/java/generated");
	static final String DV = "/usr/share/fonts/truetype/dejavu/";
	/**
	 * Shape codes go into gob slot 5 and draw dispatches on them; CLEAR and TEXT paint no shape,
	 * only a label if there is one, and LEFT, RIGHT and DOWN are triangles pointing that way.
	 */
	static final int RECT = 0, ROUND = 1, OVAL = 2, CLEAR = 3, LEFT = 4, RIGHT = 5, DOWN = 6, RING = 7, SLICE = 8, TRAP = 9, TEXT = 10, ORING = 11;
	/** Window body, window edge, title bar, button, pressed button, disabled button, dark field. */
	static final int BODY = 0x1B2350, EDGE = 0x2B3670, TITLE = 0x8E1B2B, BL = 0x2C56B0, BP = 0x4A7BE0, BD = 0x4A4A55, FIELD = 0x05081A;
	/**
	 * One colour per 15-degree wheel slice, slice i starting at i * 15 degrees.
	 */
	static final int[] WHEEL = { 0xF0F2ED, 0x1BB7EA, 0x7B085, 0x9C8DC4, 0x242021, 0xF7A0A6, 0x7B085, 0x1BB7EA, 0xFC1922, 0xF7A0A6, 0xFFF217, 0x9C8DC4,
		0xF78F1E, 0x1BB7EA, 0x1B3769, 0xFFF217, 0x7B085, 0x2192BE, 0x242021, 0xF78F1E, 0x7B085, 0xF7A0A6, 0x9C8DC4, 0xFC1922 };
	/**
	 * Cycled with i % 6 over the 24 bonus-wheel slices.
	 */
	static final int[] BONUS = { 0xFD86FF, 0xA8B0F0, 0x4CC8D9, 0x46F64B, 0xA6CF5B, 0xFF9878 };
	/**
	 * Indexed with (n - 1) & 3, so face numbers cycle through the four.
	 */
	static final int[] SKIN = { 0xEDC39A, 0xC68E5E, 0x8D5A36, 0x6B4226 };
	/**
	 * Field names read from R.java; main matches them to gob keys, and end checks them for a
	 * base's _jmfl and _jmal files.
	 */
	static Set<String> raws = new HashSet<>();
	/**
	 * bases maps a gob key to its raw name without _jmsl; genFiles maps a lower-cased generated
	 * class name to its path.
	 */
	static Map<String, String> bases = new HashMap<>(), genFiles = new HashMap<>();
	/**
	 * Keys that end has written; main compares its size with the expected set count.
	 */
	static Set<String> done = new HashSet<>();
	/**
	 * Loaded once in main; draw derives every label size from it.
	 */
	static Font label;
	/**
	 * Key of the set being built; end reads it to find the base name.
	 */
	static String cur;
	/** Gobs of the set being built: ox, oy, w, h, colour, shape, p1, p2, p3, collision x, y, w, h. */
	static List<int[]> G;
	/**
	 * Label per gob, or null, kept index-aligned with G.
	 */
	static List<String> GL;
	/**
	 * Prerendered image per gob (font glyphs), otherwise null; writeGobs copies these instead of
	 * drawing a shape.
	 */
	static List<BufferedImage> GI;
	/**
	 * GD maps a gob's contents plus label to its index for sharing; K holds the set's anims_br
	 * constants, GK its gobs_br constants, whose largest value sets the minimum gob count.
	 */
	static Map<String, Integer> GD, K, GK;
	/** Frames: gobCount, boxCount, gobCount x (gob, dx, dy, flip), boxCount x (x, y, w, h, type). */
	static List<int[]> F;
	/** Animations: loops, then (frame, delay) per step. */
	static List<int[]> A;

	/**
	 * The headless property is set before any AWT class is used, so fonts and images work without
	 * a display.
	 */
	public static void main(String[] args) throws Exception {
		System.setProperty("java.awt.headless", "true");
		label = Font.createFont(Font.TRUETYPE_FONT, new File(DV + "DejaVuSans-Bold.ttf"));
		Path r;
		// Takes the first R.java found under src/main/java; get() throws NoSuchElementException
		// when there is none, and the try block closes the walk's stream.
		try (Stream<Path> w = Files.walk(Path.of("src/main/java"))) {
			r = w.filter(p -> p.endsWith("R.java")).findFirst().get();
		}
		// Collects the names of int fields whose value begins with 0x7f02.
		Matcher m = Pattern.compile("int (\\w+) = 0x7f02").matcher(Files.readString(r));
		while (m.find()) {
			raws.add(m.group(1));
		}
		// Keys are lower-cased class names without .java, so consts can find files by the
		// lower-case names it builds from a set key.
		for (File f : GEN.toFile().listFiles()) {
			genFiles.put(f.getName().replace(".java", "").toLowerCase(), f.getPath());
		}
		List<String> keys = new ArrayList<>();
		// The GOB_ constants name the sets; they are lower-cased to match the raw names.
		m = Pattern.compile("int GOB_(\\w+) = \\d+;").matcher(Files.readString(GEN.resolve("RP.java")));
		while (m.find()) {
			keys.add(m.group(1).toLowerCase());
		}
		// A longer name claims its raw file first: font_letter_board before letter_board.
		keys.sort((x, y) -> y.length() - x.length());
		// Each key takes the first unclaimed raw whose base equals it or ends with an underscore
		// plus the key; raws is a HashSet, so among several such bases the pick follows its
		// iteration order. A key with no match gets no base.
		for (String k : keys) {
			for (String raw : raws) {
				String b = raw.replace("_jmsl", "");
				if (raw.endsWith("_jmsl") && (b.equals(k) || b.endsWith("_" + k)) && !bases.containsValue(b)) {
					bases.put(k, b);
					break;
				}
			}
		}
		// The two checks use the same count: the first that every key found a raw file, the second
		// that end ran for that many distinct keys, as done is a set.
		if (bases.size() != 315) {
			throw new IllegalStateException("gob sets found: " + bases.size());
		}
		fonts();
		avatars();
		guiControls();
		windowFrame();
		guiPassive();
		letterBoard();
		sideView();
		topView();
		categoryBar();
		wheels();
		game();
		menus();
		if (done.size() != 315) {
			throw new IllegalStateException("gob sets written: " + done.size());
		}
	}

	// ---------------------------------------------------------------- building a set

	static void begin(String key) throws IOException {
		// Every set starts from empty lists, so the indices that fr and an receive count from 0
		// per set. Underscores are dropped from the key to name the generated files: key
		// letter_board reads anims_br_animletterboard into K and gobs_br_gobletterboard into GK,
		// and an absent file gives an empty map.
		cur = key;
		G = new ArrayList<>();
		GL = new ArrayList<>();
		GI = new ArrayList<>();
		GD = new HashMap<>();
		F = new ArrayList<>();
		A = new ArrayList<>();
		K = consts("anims_br_anim" + key.replace("_", ""));
		GK = consts("gobs_br_gob" + key.replace("_", ""));
	}

	static Map<String, Integer> consts(String file) throws IOException {
		Map<String, Integer> r = new HashMap<>();
		if (genFiles.containsKey(file)) {
			// The pattern catches "int NAME = 5" and also later names in a comma list, each
			// followed by ; or ,: "int A = 1, B = -2;" yields A=1 and B=-2. Only decimal values
			// match, so hex constants are skipped.
			Matcher m = Pattern.compile("(?:int|,)\\s+(\\w+)\\s*=\\s*(-?\\d+)(?=\\s*[;,])").matcher(Files.readString(Path.of(genFiles.get(file))));
			while (m.find()) {
				r.put(m.group(1), Integer.parseInt(m.group(2)));
			}
		}
		return r;
	}

	/** A shape gob at offset (x, y); equal gobs are shared. */
	static int gob(int x, int y, int w, int h, int c, int s, String l) {
		// The three shape parameters start at 0 and the collision box equals the drawn box.
		return gob(new int[] { x, y, w, h, c, s, 0, 0, 0, x, y, w, h }, l);
	}

	static int gob(int[] g, String l) {
		// The key is the array's text followed by the label (null prints as "null"), so the same
		// shape with another label becomes a separate gob. Later edits to the stored array do not
		// change the key it was filed under.
		String k = Arrays.toString(g) + l;
		if (!GD.containsKey(k)) {
			GD.put(k, add(g, l, null));
		}
		return GD.get(k);
	}

	static int add(int[] g, String l, BufferedImage im) {
		// The three lists grow together, so gob i is G[i] with label GL[i] and image GI[i].
		// Nothing is shared here, so equal arrays get separate indices.
		G.add(g);
		GL.add(l);
		GI.add(im);
		return G.size() - 1;
	}

	/** A pie slice of the circle around the gob origin, clockwise from a0 degrees. */
	static int slice(int a0, int ext, int r, int c, String l) {
		double x0 = 0, y0 = 0, x1 = 0, y1 = 0;
		// The bounding box starts at the origin, so the pie's tip is always inside, and is widened
		// by sampling each whole degree of the arc. Example: a0 0, ext 15, r 150 gives x from 0 to
		// 150 and y from 0 to 38.8, so ox 0, oy 0, w 150, h 39. a0, ext and r become the three
		// shape parameters that draw reads.
		for (int a = a0; a <= a0 + ext; a++) {
			double x = r * Math.cos(Math.toRadians(a)), y = r * Math.sin(Math.toRadians(a));
			x0 = Math.min(x0, x);
			y0 = Math.min(y0, y);
			x1 = Math.max(x1, x);
			y1 = Math.max(y1, y);
		}
		int ox = (int) Math.floor(x0), oy = (int) Math.floor(y0), w = (int) Math.ceil(x1) - ox, h = (int) Math.ceil(y1) - oy;
		return gob(new int[] { ox, oy, w, h, c, SLICE, a0, ext, r, ox, oy, w, h }, l);
	}

	/** An unshared gob: avatar parts are found by their index. */
	static void part(int x, int y, int w, int h, int c, int s, String l) {
		// Skips sharing, so identical parts still get their own consecutive indices.
		add(new int[] { x, y, w, h, c, s, 0, 0, 0, x, y, w, h }, l, null);
	}

	/** Gob parts at (0, 0) without flip. */
	static int[] q(int... gobs) {
		// Each gob becomes four ints: q(5, 7) gives {5, 0, 0, 0, 7, 0, 0, 0}.
		int[] r = new int[gobs.length * 4];
		for (int i = 0; i < gobs.length; i++) {
			r[i * 4] = gobs[i];
		}
		return r;
	}

	static void fr(int i, int[] parts, int... boxes) {
		// F is padded with nulls so frames can be set in any order; end later fills each null with
		// a frame of gob 0. Setting an index again replaces that frame.
		while (F.size() <= i) {
			F.add(null);
		}
		int[] f = new int[2 + parts.length + boxes.length];
		// Counts come from integer division, so parts must come in fours and boxes in fives: 8
		// part ints and 10 box ints give {2, 2, ...}.
		f[0] = parts.length / 4;
		f[1] = boxes.length / 5;
		System.arraycopy(parts, 0, f, 2, parts.length);
		System.arraycopy(boxes, 0, f, 2 + parts.length, boxes.length);
		F.set(i, f);
	}

	/** A frame of one new shape gob. */
	static void f1(int i, int x, int y, int w, int h, int c, int s, String l, int... boxes) {
		// The gob goes through gob(), so repeated equal shapes reuse one index.
		fr(i, q(gob(x, y, w, h, c, s, l)), boxes);
	}

	static void an(int i, int loops, int delay, int... frames) {
		// A is padded with nulls that end fills. Every step gets the same delay, raised to at
		// least 11: an(1, 1, 390, 0, 17, 0) stores {1, 0, 390, 17, 390, 0, 390}.
		while (A.size() <= i) {
			A.add(null);
		}
		int[] a = new int[1 + frames.length * 2];
		a[0] = loops;
		for (int s = 0; s < frames.length; s++) {
			a[1 + s * 2] = frames[s];
			a[2 + s * 2] = Math.max(11, delay);
		}
		A.set(i, a);
	}

	/** The named duration spread over the named frame count, or the given default. */
	static int dur(String anim, int def) {
		// Example: DURATION_X 600 and FRAME_COUNT_X 6 give 100 per step; without FRAME_COUNT_X the
		// whole duration is used, and a count of 0 is treated as 1.
		return K.containsKey("DURATION_" + anim) ? K.get("DURATION_" + anim) / Math.max(1, K.getOrDefault("FRAME_COUNT_" + anim, 1)) : def;
	}

	static int[] range(int from, int n) {
		// range(18, 6) gives 18 to 23.
		int[] r = new int[n];
		for (int i = 0; i < n; i++) {
			r[i] = from + i;
		}
		return r;
	}

	/** Fills the set to its counts and writes its files. */
	static void end(int minGobs) throws IOException {
		// The gob count needed is the largest of minGobs, each GK value plus one, and each gob
		// index a frame uses. animation_data sets skip the last of these, because their frames
		// index the avatar array rather than their own gobs.
		String b = bases.get(cur);
		done.add(cur);
		int need = minGobs;
		for (int v : GK.values()) {
			need = Math.max(need, v + 1);
		}
		for (int[] f : F) {
			for (int i = 0; f != null && i < f[0] && !cur.startsWith("animation_data"); i++) {
				need = Math.max(need, f[2 + i * 4] + 1);
			}
		}
		// Padding gobs are 8x8 rects in gob 0's colour, or 0x404060 in an empty set, so each index
		// up to the needed count has something to draw.
		int filler = G.isEmpty() ? 0x404060 : G.get(0)[4];
		while (G.size() < need) {
			add(new int[] { 0, 0, 8, 8, filler, RECT, 0, 0, 0, 0, 0, 8, 8 }, null, null);
		}
		writeGobs(b);
		// The gob table and PNG are always written; frames only when R.java names a _jmfl file for
		// the base, and animations only when it also names a _jmal file.
		if (!raws.contains(b + "_jmfl")) {
			return;
		}
		// The frame count covers F and each FRAME_ constant (not FRAME_COUNT_) plus one, and is at
		// least 1; gaps get a frame of gob 0. Example: F of size 2 with FRAME_IDLE 4 fills frames
		// 2 to 4.
		int frames = Math.max(1, F.size());
		for (Map.Entry<String, Integer> e : K.entrySet()) {
			if (e.getKey().startsWith("FRAME_") && !e.getKey().startsWith("FRAME_COUNT_")) {
				frames = Math.max(frames, e.getValue() + 1);
			}
		}
		for (int i = 0; i < frames; i++) {
			if (i >= F.size() || F.get(i) == null) {
				fr(i, q(0));
			}
		}
		// Frame layout: a short frame count, then per frame a byte gob count and a byte box count,
		// then per part the shorts gob, dx and dy and a flip byte, then per box four shorts and a
		// type byte. The counts are single bytes, so each frame must stay under 256 parts and
		// under 256 boxes.
		try (DataOutputStream o = out(b + "_jmfl")) {
			o.writeShort(F.size());
			for (int[] f : F) {
				o.writeByte(f[0]);
				o.writeByte(f[1]);
				int p = 2;
				for (int i = 0; i < f[0]; i++, p += 4) {
					o.writeShort(f[p]);
					o.writeShort(f[p + 1]);
					o.writeShort(f[p + 2]);
					o.writeByte(f[p + 3]);
				}
				for (int i = 0; i < f[1]; i++, p += 5) {
					for (int j = 0; j < 4; j++) {
						o.writeShort(f[p + j]);
					}
					o.writeByte(f[p + 4]);
				}
			}
		}
		if (!raws.contains(b + "_jmal")) {
			return;
		}
		// Named animations the design left out: their FRAME_ constant (or frame 0) for each step.
		for (Map.Entry<String, Integer> e : K.entrySet()) {
			// Each FRAME_COUNT_n whose n is also a constant (the animation index) and not yet
			// built gets an animation played once, with max(1, count) steps. Each step shows
			// FRAME_n if that exists, else index n when it is a frame, else frame 0. Example:
			// FRAME_COUNT_WIN 3, WIN 5, no FRAME_WIN and 8 frames give an(5, 1, dur("WIN", 100),
			// 5, 5, 5).
			String n = e.getKey().startsWith("FRAME_COUNT_") ? e.getKey().substring(12) : null;
			if (n != null && K.containsKey(n) && (K.get(n) >= A.size() || A.get(K.get(n)) == null)) {
				int[] st = new int[Math.max(1, e.getValue())];
				Arrays.fill(st, K.getOrDefault("FRAME_" + n, K.get(n) < F.size() ? K.get(n) : 0));
				an(K.get(n), 1, dur(n, 100), st);
			}
		}
		// An empty list, and every gap, becomes a one-step animation of frame 0 with loops -1.
		if (A.isEmpty()) {
			an(0, -1, 100, 0);
		}
		for (int i = 0; i < A.size(); i++) {
			if (A.get(i) == null) {
				an(i, -1, 100, 0);
			}
		}
		// Delays are pooled in first-seen order, and each step stores a byte index into the pool;
		// the pool size is written as a byte too, so it must stay under 256.
		List<Integer> pal = new ArrayList<>();
		for (int[] a : A) {
			for (int s = 2; s < a.length; s += 2) {
				if (!pal.contains(a[s])) {
					pal.add(a[s]);
				}
			}
		}
		// Animation layout: a byte pool size and one short per delay, a short animation count,
		// then per animation a loops byte and a short step count (a.length / 2, as a holds 1 + 2n
		// ints), then per step a short frame, a byte pool index and two zero shorts.
		try (DataOutputStream o = out(b + "_jmal")) {
			o.writeByte(pal.size());
			for (int d : pal) {
				o.writeShort(d);
			}
			o.writeShort(A.size());
			for (int[] a : A) {
				o.writeByte(a[0]);
				o.writeShort(a.length / 2);
				for (int s = 1; s < a.length; s += 2) {
					o.writeShort(a[s]);
					o.writeByte(pal.indexOf(a[s + 1]));
					o.writeShort(0);
					o.writeShort(0);
				}
			}
		}
	}

	static DataOutputStream out(String name) throws IOException {
		// Creates or overwrites the file in RAW; each caller closes it in a try-with-resources
		// block.
		return new DataOutputStream(new FileOutputStream(RAW.resolve(name).toFile()));
	}

	/** Packs the gobs in rows into one PNG and writes the table. */
	static void writeGobs(String b) throws IOException {
		// The sheet is at least 256 wide and wider than the widest gob plus 2. Gobs go left to
		// right with a 1 px gap, and a new row starts below the tallest gob so far when the next
		// one would overrun. At width 256, widths 200 then 100 land at x 1 and at x 1 of the next
		// row, since 202 + 100 + 1 exceeds 256. Gobs with no area get no place and keep (0, 0).
		int width = 256, x = 1, y = 1, row = 0;
		for (int[] g : G) {
			width = Math.max(width, g[2] + 2);
		}
		int[][] clip = new int[G.size()][2];
		for (int i = 0; i < G.size(); i++) {
			int[] g = G.get(i);
			if (g[2] > 0 && g[3] > 0) {
				if (x + g[2] + 1 > width) {
					x = 1;
					y += row + 1;
					row = 0;
				}
				clip[i] = new int[] { x, y };
				x += g[2] + 1;
				row = Math.max(row, g[3]);
			}
		}
		// The height covers the last row plus a 1 px margin.
		BufferedImage img = new BufferedImage(width, y + row + 1, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2 = img.createGraphics();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		try (DataOutputStream o = out(b + "_jmsl")) {
			o.writeShort(G.size());
			for (int i = 0; i < G.size(); i++) {
				int[] g = G.get(i);
				// Painting and the table share one loop, so each gob is painted at the sheet place
				// its entry records. Glyph images are copied as they are; other gobs with area are
				// drawn by shape.
				if (GI.get(i) != null) {
					g2.drawImage(GI.get(i), clip[i][0], clip[i][1], null);
				} else if (g[2] > 0 && g[3] > 0) {
					draw(g2, g, GL.get(i), clip[i][0], clip[i][1]);
				}
				// Ten shorts per gob: offset x and y, sheet x and y, width, height, then the
				// collision box.
				for (int v : new int[] { g[0], g[1], clip[i][0], clip[i][1], g[2], g[3], g[9], g[10], g[11], g[12] }) {
					o.writeShort(v);
				}
			}
		}
		// The PNG takes the raw name b_png, with no .png extension.
		ImageIO.write(img, "png", RAW.resolve(b + "_png").toFile());
	}

	/**
	 * Clipping to the gob's cell keeps anti-aliased edges and labels out of neighbouring cells.
	 */
	static void draw(Graphics2D g, int[] o, String l, int x, int y) {
		int w = o[2], h = o[3], s = o[5];
		g.setColor(new Color(o[4]));
		g.setClip(x, y, w, h);
		if (s == RECT) {
			g.fillRect(x, y, w, h);
		} else if (s == ROUND) {
			// Corner arcs are at most 14 and at most half of each side, so small buttons stay
			// round without their corners overlapping.
			g.fillRoundRect(x, y, w, h, Math.min(14, w / 2), Math.min(14, h / 2));
		} else if (s == OVAL) {
			g.fillOval(x, y, w, h);
		} else if (s == LEFT || s == RIGHT || s == DOWN) {
			int[] px = s == LEFT ? new int[] { x + w, x + w, x } : s == RIGHT ? new int[] { x, x, x + w } : new int[] { x, x + w, x + w / 2 };
			int[] py = s == DOWN ? new int[] { y, y, y + h } : new int[] { y, y + h, y + h / 2 };
			g.fillPolygon(px, py, 3);
		} else if (s == RING || s == ORING) {
			// A stroke is centred on its path, so insetting by half its width keeps the outline
			// inside the cell. The width comes from the first shape parameter, at least 2; callers
			// set that slot on G after creating the gob.
			int t = Math.max(2, o[6]);
			g.setStroke(new BasicStroke(t));
			if (s == RING) {
				g.drawRect(x + t / 2, y + t / 2, w - t, h - t);
			} else {
				g.drawOval(x + t / 2, y + t / 2, w - t, h - t);
			}
		} else if (s == SLICE) {
			// The arc's square is centred on the gob origin (cell position minus offset), with
			// radius p3. Java2D measures arc angles counter-clockwise on screen, while slice
			// measures clockwise with y down. Starting at -(a0 + ext) with extent ext therefore
			// covers screen angles a0 to a0 + ext.
			g.fill(new Arc2D.Double(x - o[0] - o[8], y - o[1] - o[8], o[8] * 2, o[8] * 2, -(o[6] + o[7]), o[7], Arc2D.PIE));
		} else if (s == TRAP) {
			g.fillPolygon(new int[] { x, x + w, x + w * 3 / 4, x + w / 4 }, new int[] { y, y, y + h, y + h }, 4);
		}
		if (l != null) {
			// TEXT gobs draw their label in the gob colour; other shapes get black on light fills
			// (lum over 140) and white otherwise. The size starts at 16, or the height minus 2 if
			// smaller, and drops by 1 until the text fits the width minus 2 or the size reaches 6.
			// The baseline y + (h + ascent - descent) / 2 centres the text vertically.
			Color c = s == TEXT ? new Color(o[4]) : lum(o[4]) > 140 ? Color.BLACK : Color.WHITE;
			Font f = label.deriveFont((float) Math.min(16, h - 2));
			while (f.getSize() > 6 && g.getFontMetrics(f).stringWidth(l) > w - 2) {
				f = f.deriveFont(f.getSize() - 1f);
			}
			FontMetrics fm = g.getFontMetrics(f);
			g.setFont(f);
			g.setColor(c);
			g.drawString(l, x + (w - fm.stringWidth(l)) / 2, y + (h + fm.getAscent() - fm.getDescent()) / 2);
		}
		// Clearing the clip matters because writeGobs draws glyph images with drawImage, and they
		// would otherwise be cut to the previous gob's cell.
		g.setClip(null);
	}

	static int lum(int c) {
		// Weights red, green and blue 3:6:1 into a value from 0 to 255: 0xFFFFFF gives 255, and BL
		// gives (44*3 + 86*6 + 176) / 10 = 82, hence a white label.
		return ((c >> 16 & 255) * 3 + (c >> 8 & 255) * 6 + (c & 255)) / 10;
	}

	static int mix(int a, int b, int t, int n) {
		// Blends each channel t/n of the way from a to b with integer division: mix(0, 0xFFFFFF,
		// 1, 2) gives 0x7F7F7F; t 0 returns a and t n returns b.
		int r = 0;
		for (int s = 0; s <= 16; s += 8) {
			r |= ((a >> s & 255) * (n - t) + (b >> s & 255) * t) / n << s;
		}
		return r;
	}

	// ---------------------------------------------------------------- fonts

	/** Set, DejaVu file, pixel size, colour. */
	static final Object[][] FONTS = { { "font_bonus_card", "Sans-Bold", 18, 0x101010 }, { "font_category", "Sans-Bold", 15, 0xFFFFFF },
		{ "font_general", "Sans", 14, 0xFFFFFF }, { "font_jackpot", "Sans-Bold", 14, 0xFFE040 }, { "leader_board_place", "Sans-Bold", 12, 0xFFFFFF },
		{ "font_leader_board_ranks", "Sans-Bold", 13, 0xD4D4FD }, { "font_leader_board_scores", "Sans-Bold", 13, 0xFFF47C },
		{ "leader_board_small", "Sans", 11, 0xFFFFFF }, { "font_letter_board", "Sans-Bold", 19, 0x101010 }, { "font_podium_score", "SansCondensed-Bold", 13, 0xEDF7F7 },
		{ "font_timer", "SansMono-Bold", 18, 0xFFFFFF }, { "font_window_title_bar", "Sans-Bold", 15, 0xFFFFFF }, { "font_button_caption_false", "Sans-Bold", 14, 0xF0F0FF },
		{ "font_letter_select_touch_disabled", "Sans-Bold", 17, 0x8A8A96 }, { "font_letter_select_touch_false", "Sans-Bold", 17, 0xFFFFFF },
		{ "font_letter_select_touch_true", "Sans-Bold", 17, 0xFFF080 }, { "font_menu_tooltip", "Sans", 13, 0xFFFFFF } };

	/**
	 * One gob per glyph, sorted by char code in collisionX with the advance in collisionWidth.
	 * RichFont reads the header from collisionHeight: gob 0 height, 1 baseline, 2 the advance of a
	 * missing char, 6 the monospace advance (0, proportional). Light fonts get a dark shadow.
	 */
	static void fonts() throws Exception {
		StringBuilder cs = new StringBuilder();
		// Character codes 32 to 126 and 160 to 255 (the step after 126 jumps to 160), then the
		// euro and trademark signs: 193 candidates. Glyphs the font cannot show are skipped, so a
		// gob's index differs from its code.
		for (char c = 32; c < 256; c = (char) (c == 126 ? 160 : c + 1)) {
			cs.append(c);
		}
		cs.append("\u20ac\u2122");
		for (Object[] d : FONTS) {
			begin((String) d[0]);
			int size = (Integer) d[2], col = (Integer) d[3];
			Font f = Font.createFont(Font.TRUETYPE_FONT, new File(DV + "DejaVu" + d[1] + ".ttf")).deriveFont((float) size);
			// The 1x1 image exists only to obtain FontMetrics for the derived font.
			Graphics2D sg = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
			FontMetrics fm = sg.getFontMetrics(f);
			// Fonts lighter than 128 get a black copy one pixel down and right, drawn first, and
			// one extra row of line height.
			boolean shadow = lum(col) > 128;
			int asc = fm.getAscent(), height = asc + fm.getDescent() + (shadow ? 1 : 0);
			for (char c : cs.toString().toCharArray()) {
				if (!f.canDisplay(c)) {
					continue;
				}
				// The glyph is drawn at (4, 4 + ascent) on a canvas with 4 px margins plus extra
				// width equal to the size, so ink left of the pen or past the advance still lands
				// on it; the scan below trims to the non-transparent pixels. The offset subtracts
				// the margin: ink at canvas (4, 4) gets offset (0, 0), the pen at the line top.
				int adv = fm.charWidth(c), w = adv + size + 8, h = height + 8;
				BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
				Graphics2D g = im.createGraphics();
				g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
				g.setFont(f);
				if (shadow) {
					g.setColor(Color.BLACK);
					g.drawString(String.valueOf(c), 5, 5 + asc);
				}
				g.setColor(new Color(col));
				g.drawString(String.valueOf(c), 4, 4 + asc);
				int x0 = w, y0 = h, x1 = -1, y1 = -1;
				for (int yy = 0; yy < h; yy++) {
					for (int xx = 0; xx < w; xx++) {
						if ((im.getRGB(xx, yy) >>> 24) > 0) {
							x0 = Math.min(x0, xx);
							y0 = Math.min(y0, yy);
							x1 = Math.max(x1, xx);
							y1 = Math.max(y1, yy);
						}
					}
				}
				// A glyph with no ink, such as the space, keeps its code and advance in a 0x0 gob
				// that writeGobs leaves out of the sheet.
				if (x1 < 0) {
					add(new int[] { 0, 0, 0, 0, col, TEXT, 0, 0, 0, c, 0, adv, 0 }, null, null);
				} else {
					add(new int[] { x0 - 4, y0 - 4, x1 - x0 + 1, y1 - y0 + 1, col, TEXT, 0, 0, 0, c, 0, adv, 0 }, null, im.getSubimage(x0, y0, x1 - x0 + 1, y1 - y0 + 1));
				}
			}
			// The header overwrites the collision height of the first three glyph gobs. end(7)
			// guarantees a gob 6, whose height stays 0, so every font written here reads as
			// proportional.
			G.get(0)[12] = height;
			G.get(1)[12] = asc;
			G.get(2)[12] = fm.charWidth('?');
			end(7);
		}
	}

	// ---------------------------------------------------------------- avatars

	/** Rig parts: hair top, hair back, hat crown, hat brim, beard, moustache, glasses, bridge, head, eyes, mouth, smile, sad mouth, torso, legs, arms (left, right; down, up, clapping). */
	static final int HT = 0, HB = 1, HC = 2, HBR = 3, BE = 4, MO = 5, G0 = 6, G1 = 7, HEAD = 8, EYES = 9, MOUTH = 10, SMILE = 11, SAD = 12, TORSO = 13, LEGS = 14, AL = 15, AR = 16, ALU = 17, ARU = 18, ALC = 19, ARC = 20;
	/** Where Avatar.loadAvatar puts each part in the male (52) and female (53) gob array. */
	static final int[][] RIG = { { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 25, 26, 27, 28, 29, 30, 31, 32 },
		{ 0, 1, 4, 5, -1, -1, 2, 3, 6, 7, 8, 9, 10, 24, 25, 26, 27, 28, 29, 30, 31 } };

	/**
	 * The part sets, with the gob order Avatar.loadAvatar copies: faces from gob 3 (gob 2 stands in
	 * for missing glasses), hair 0-1 (2-3 under a hat), hats, glasses and beards 0-1, bodies from 0.
	 * Index 00 of beards and hats is "none": clear pixels. Bodies, hair and beards are HSL filtered,
	 * so they use mid colours; faces, hats and glasses keep theirs.
	 */
	static void avatars() throws IOException {
		// n is the key's last two digits, or 0 when it does not end in two digits; fem holds
		// whenever the key contains "_f".
		for (String k : bases.keySet()) {
			int n = k.matches(".*\\d\\d") ? Integer.parseInt(k.substring(k.length() - 2)) : 0;
			boolean fem = k.contains("_f");
			if (k.startsWith("face_")) {
				begin(k);
				// Skins cycle over four: n 1 and n 5 give SKIN[0], and n 0 gives SKIN[3], since -1
				// & 3 is 3.
				int s = SKIN[(n - 1) & 3];
				// The three clear gobs come first, so head, eyes and mouths start at gob 3;
				// end(21) then pads the set.
				part(-2, -92, 4, 2, 0, CLEAR, null);
				part(-2, -92, 4, 2, 0, CLEAR, null);
				part(-2, -93, 4, 2, 0, CLEAR, null);
				part(-12, -102, 24, 28, s, OVAL, null);
				part(-8, -93, 16, 4, 0x202020, RECT, null);
				part(-5, -83, 10, 3, 0x802020, RECT, null);
				part(-6, -85, 12, 6, 0x902020, OVAL, null);
				part(-6, -82, 12, 2, 0x602020, RECT, null);
				end(21);
			} else if (k.startsWith("body_")) {
				begin(k);
				// Hue steps by 0.137 per number, so neighbouring bodies differ; dark lies halfway
				// to 0x101010 and colours the legs. Parts follow in order: torso, legs (a
				// trapezoid in female sets), arms down, arms up and clapping arms, each left then
				// right; end pads to 27 or 29.
				Color c = Color.getHSBColor(n * 0.137f, 0.55f, 0.62f);
				int col = c.getRGB() & 0xFFFFFF, dark = mix(col, 0x101010, 1, 2);
				part(-16, -76, 32, 36, col, ROUND, null);
				part(fem ? -14 : -10, -42, fem ? 28 : 20, 42, dark, fem ? TRAP : RECT, null);
				part(-23, -74, 7, 32, col, ROUND, null);
				part(16, -74, 7, 32, col, ROUND, null);
				part(-23, -106, 7, 32, col, ROUND, null);
				part(16, -106, 7, 32, col, ROUND, null);
				part(-14, -72, 8, 22, col, ROUND, null);
				part(6, -72, 8, 22, col, ROUND, null);
				end(fem ? 29 : 27);
			} else if (k.startsWith("hair_")) {
				begin(k);
				// Female hair is 30 to 42 rows long and male hair 12 to 18, varying with n.
				int col = 0x805A38, len = fem ? 30 + n % 5 * 3 : 12 + n % 4 * 2;
				part(-13, -106 - n % 3, 26, 12 + n % 3, col, OVAL, null);
				part(-15, -100, 30, len, col, ROUND, null);
				part(-12, -101, 24, 6, col, OVAL, null);
				part(-14, -98, 28, len - 4, col, ROUND, null);
				end(4);
			} else if (k.startsWith("hat_")) {
				begin(k);
				// Hat 00 draws both parts as CLEAR; keys containing cowboy get a brim 44 wide
				// instead of 32.
				int col = Color.getHSBColor(n * 0.29f, 0.7f, 0.6f).getRGB() & 0xFFFFFF, cl = k.endsWith("00") ? CLEAR : ROUND;
				part(-10, -118 - n % 3 * 2, 20, 16 + n % 3 * 2, col, cl, null);
				part(k.contains("cowboy") ? -22 : -16, -104, k.contains("cowboy") ? 44 : 32, 4, mix(col, 0, 1, 3), cl == CLEAR ? CLEAR : RECT, null);
				end(2);
			} else if (k.startsWith("glasses")) {
				begin(k);
				part(-10, -95, 20, 6, Color.getHSBColor(n * 0.21f, 0.5f, 0.3f).getRGB() & 0xFFFFFF, ROUND, null);
				part(-2, -94, 4, 2, 0x202020, RECT, null);
				end(2);
			} else if (k.startsWith("beard")) {
				begin(k);
				// Beard 00 is clear throughout; the moustache is also clear when n % 4 is 1.
				int cl = n == 0 ? CLEAR : ROUND;
				part(-11, -80 + n % 3, 22, 8 + n % 4, 0x704C30, cl, null);
				part(-6, -86, 12, 2 + n % 2, 0x704C30, n == 0 || n % 4 == 1 ? CLEAR : RECT, null);
				end(2);
			}
		}
		// Frames index the 52/53 gob array Avatar.loadAvatar builds; poses move the parts.
		for (int fem = 0; fem < 2; fem++) {
			// Each pose is dx, dy, lift, left arm, right arm, mouth part and eyes (1 shown). dx
			// and dy move every part except the legs, while lift moves all of them, so pose 11
			// raises the whole figure 4 px. Part slots that RIG marks -1 (the female beard and
			// moustache) are skipped.
			begin(fem == 0 ? "animation_data_male" : "animation_data_female");
			int[] r = RIG[fem];
			int[][] pose = { { 0, 0, 0, AL, AR, MOUTH, 1 }, { 0, 0, 0, AL, AR, MOUTH, 0 }, { -2, 0, 0, AL, AR, MOUTH, 1 }, { 2, 0, 0, AL, AR, MOUTH, 1 },
				{ -2, 0, 0, AL, AR, MOUTH, 0 }, { 2, 0, 0, AL, AR, MOUTH, 0 }, { 0, 0, 0, AL, ARU, SMILE, 1 }, { 0, 0, 0, ALU, AR, SMILE, 1 },
				{ 0, 0, 0, AL, AR, SMILE, 1 }, { 0, 0, 0, ALC, ARC, SMILE, 1 }, { 0, 0, 0, ALU, ARU, SMILE, 1 }, { 0, 0, -4, ALU, ARU, SMILE, 1 },
				{ 0, 2, 0, AL, AR, SAD, 0 }, { 0, 3, 0, ALC, ARC, SAD, 0 }, { 2, 0, 0, AL, ARU, SMILE, 1 }, { 0, 0, 0, AL, ARC, SMILE, 1 },
				{ -2, 0, 0, AL, AR, SMILE, 1 }, { 0, 0, 0, AL, AR, SMILE, 1 } };
			for (int p = 0; p < pose.length; p++) {
				int[] v = pose[p];
				List<Integer> parts = new ArrayList<>();
				for (int part : new int[] { HB, LEGS, TORSO, v[3], v[4], HEAD, v[6] == 1 ? EYES : -1, v[5], BE, MO, G0, G1, HT, HBR, HC }) {
					if (part >= 0 && r[part] >= 0) {
						parts.addAll(List.of(r[part], part == LEGS ? 0 : v[0], (part == LEGS ? 0 : v[1]) + v[2], 0));
					}
				}
				fr(p, parts.stream().mapToInt(Integer::intValue).toArray());
			}
			// Animation 0 shows frame 0 once; animations 1 to 39 pick step lists by ranges of i,
			// so i 2 gives {0, 1, 0} and i 3 gives {0, 17, 0}. Delays are 100 for 31, 150 for 32
			// and 33, and 250 + (i % 5) * 50 otherwise, so i 7 gets 350.
			an(0, 1, 600, 0);
			for (int i = 1; i <= 39; i++) {
				int[] st = i < 8 ? new int[] { 0, i % 2 == 0 ? 1 : 17, 0 } : i < 12 ? new int[] { 3, 5, 3 } : i < 18 ? new int[] { 2, 4, 2 }
					: i < 22 ? new int[] { 3, 3, 17 } : i < 27 ? new int[] { 0, 17, 0 } : i < 31 ? new int[] { i % 2 == 0 ? 6 : 7, 0 }
					: i == 31 ? new int[] { 0, 6, 6, 14, 14, 15, 15, 16, 16, 0 } : i < 34 ? new int[] { 8, 9 } : i < 37 ? new int[] { 12, 13, 12, 13 } : new int[] { 10, 11, 10, 11 };
				an(i, 1, i == 31 ? 100 : i < 34 && i > 31 ? 150 : 250 + i % 5 * 50, st);
			}
			// No gobs were added for this set, so end pads it with 52 or 53 filler gobs, one per
			// slot of the avatar array that the frames index.
			end(52 + fem);
		}
	}

	// ---------------------------------------------------------------- user interface

	/** The touch UI controls (3110 with set 302); frame positions follow their painters. */
	static void guiControls() throws IOException {
		begin("gui_controls");
		// Frames 0 and 1 are a white 2x18 bar and a clear one; animation 0 alternates them every
		// 250.
		f1(0, 0, -16, 2, 18, 0xFFFFFF, RECT, null);
		f1(1, 0, -16, 2, 18, 0, CLEAR, null);
		f1(2, 0, 0, 100, 24, EDGE, RECT, null);
		int[] arrow = { BL, BL, BP, BP, BD, BD };
		for (int i = 0; i < 6; i++) {
			// Frames 3 to 8 pair a left and a right arrow per state: normal, pressed, disabled.
			f1(3 + i, 0, 0, 40, 40, arrow[i], i % 2 == 0 ? LEFT : RIGHT, null);
		}
		f1(9, 0, 0, 200, 8, 0x505A80, ROUND, null);
		f1(10, 0, 0, 2, 10, 0xC0C0D0, RECT, null);
		f1(11, -8, -8, 16, 16, 0xE0E040, OVAL, null);
		f1(12, 0, 0, 240, 40, 0x303A70, ROUND, null);
		f1(13, 0, 0, 40, 40, 0xE0A020, ROUND, null);
		int[] state = { BL, BP, BD };
		for (int i = 0; i < 3; i++) {
			f1(14 + i, 0, 0, 26, 34, state[i], ROUND, null);
			f1(17 + i, 0, 0, 44, 34, state[i], ROUND, "DEL");
			// window button: normal 20, disabled 21, pressed 22
			f1(20 + (i == 0 ? 0 : 3 - i), -130, 0, 260, 40, state[i], ROUND, null, -130, 0, 260, 40, 0, -130, 26, 260, 1, 5);
			// three-part button: 24-26, pressed 27-29; 24 and 26 say where the caps meet the centre
			if (i < 2) {
				f1(24 + i * 3, -10, 0, 10, 40, state[i], RECT, null, -10, 0, 1, 40, 8);
				f1(25 + i * 3, 0, 0, 32, 40, state[i], RECT, null, 0, 26, 32, 1, 5, 0, 0, 32, 40, 6);
				f1(26 + i * 3, 0, 0, 10, 40, state[i], RECT, null, 9, 0, 1, 40, 9);
			}
		}
		f1(23, -20, -54, 40, 48, 0x3A4A90, ROUND, null);
		String[] act = { "LETTER", "SPIN", "SOLVE", "VOWEL", "WILD" };
		int[] ac = { 0x2C56B0, 0x1E8A3C, 0xC06010, 0x7A3CB0, 0xB02030 };
		for (int i = 0; i < 5; i++) {
			f1(30 + i * 2, -25, 0, 50, 50, ac[i], ROUND, act[i], -25, 0, 50, 50, 0);
			// The second frame of each action is its colour mixed 2/5 of the way to white.
			f1(31 + i * 2, -25, 0, 50, 50, mix(ac[i], 0xFFFFFF, 2, 5), ROUND, act[i], -25, 0, 50, 50, 0);
		}
		for (int i = 0; i < 4; i++) {
			boolean a = i % 2 == 0;
			// Frames 40 to 43 hold two halves 130 wide, with the pressed colour on the left half
			// for even i. Each half has a line box under it, of type 1 on the left and type 2 on
			// the right.
			fr(40 + i, q(gob(-130, 0, 130, 36, a ? BP : BL, RECT, null), gob(0, 0, 130, 36, a ? BL : BP, RECT, null)), -120, 24, 110, 1, 1, 10, 24, 110, 1, 2);
		}
		f1(44, 0, 0, 60, 28, 0x606070, ROUND, "OFF");
		f1(45, 0, 0, 60, 28, 0x30A040, ROUND, "ON");
		f1(46, 0, 0, 16, 16, 0x808080, OVAL, null);
		f1(47, 0, 0, 16, 16, 0x30C030, OVAL, null);
		f1(48, 0, 0, 16, 16, 0xE0C020, OVAL, null);
		f1(49, 0, 0, 30, 30, FIELD, ROUND, null, 0, 0, 30, 30, 0);
		f1(50, 0, 0, 30, 30, 0x30A040, ROUND, "X", 0, 0, 30, 30, 0);
		for (int i = 0; i < 3; i++) {
			f1(51 + i, 0, 0, 70, 30, state[i], ROUND, null, 0, 0, 70, 30, 0, 0, 21, 70, 1, 5);
			f1(64 + i, 0, 0, 80, 30, state[i], ROUND, null, 0, 0, 80, 30, 0, 0, 21, 80, 1, 5);
		}
		f1(54, 0, 0, 280, 40, 0x243070, ROUND, null, 0, 0, 280, 40, 0, 8, 26, 200, 1, 5, 8, 12, 16, 16, 12, 244, 4, 32, 32, 11, 244, 4, 32, 32, 13);
		f1(55, 0, 0, 140, 32, FIELD, RECT, null, 0, 0, 140, 32, 0, 6, 22, 128, 1, 5);
		f1(56, 0, 0, 260, 32, FIELD, RECT, null, 0, 0, 260, 32, 0, 6, 22, 248, 1, 5);
		f1(57, 0, 0, 260, 8, FIELD, RECT, null, 0, 0, 260, 8, 0);
		f1(58, 0, 0, 260, 16, FIELD, RECT, null, 0, 0, 260, 16, 0);
		f1(59, 0, 0, 260, 8, FIELD, RECT, null, 0, 0, 260, 8, 0);
		f1(60, 0, 0, 32, 32, BL, RIGHT, null, 0, 0, 32, 32, 0);
		f1(61, 0, 0, 32, 32, BP, RIGHT, null, 0, 0, 32, 32, 0);
		f1(62, 0, 0, 32, 32, BL, ROUND, "?", 0, 0, 32, 32, 0);
		f1(63, 0, 0, 32, 32, BP, ROUND, "?", 0, 0, 32, 32, 0);
		f1(67, 0, 0, 6, 20, 0x7A5A10, RECT, null);
		f1(68, 0, 0, 8, 20, 0x7A5A10, RECT, null);
		f1(69, 0, 0, 6, 20, 0x7A5A10, RECT, null);
		for (int i = 0; i < 2; i++) {
			f1(70 + i * 3, -10, 0, 10, 30, state[i], RECT, null);
			f1(71 + i * 3, 0, 0, 16, 30, state[i], RECT, null);
			f1(72 + i * 3, 0, 0, 10, 30, state[i], RECT, null);
		}
		f1(76, 0, 0, 16, 30, 0xD0D8FF, LEFT, null);
		f1(77, 0, 0, 16, 30, 0xD0D8FF, RIGHT, null);
		f1(78, -130, 0, 260, 2, 0x5060A0, RECT, null);
		f1(79, 0, 0, 16, 16, 0x3B5998, ROUND, null);
		f1(80, 0, 0, 32, 32, 0xA02020, ROUND, "X");
		f1(81, 0, 0, 32, 32, 0xE04040, ROUND, "X");
		an(0, -1, 250, 0, 1);
		// The UI theme takes the pieces of its sizeable text box straight from gobs 98-103.
		if (G.size() > 98) {
			throw new IllegalStateException("gui controls: " + G.size());
		}
		// Filling up to 98 keeps the text-box pieces at gobs 98 to 103 whatever number of gobs the
		// frames made; their widths run 8, 16, 8, 8, 16, 8.
		while (G.size() < 98) {
			add(new int[] { 0, 0, 8, 8, EDGE, RECT, 0, 0, 0, 0, 0, 8, 8 }, null, null);
		}
		for (int i = 0; i < 6; i++) {
			int w = i % 3 == 1 ? 16 : 8;
			add(new int[] { 0, 0, w, 16, FIELD, RECT, 0, 0, 0, 0, 0, w, 16 }, null, null);
		}
		end(0);
	}

	/** Dialog windows (3107 with set 299), drawn at the screen centre from the content top. */
	static void windowFrame() throws IOException {
		begin("window_frame");
		// Boxes come in fives (x, y, w, h, type); frame 0 holds two 40x40 boxes of types 8 and 9
		// and a line of type 15.
		fr(0, q(gob(-140, 0, 280, 50, 0x2F3F86, ROUND, null)), -136, 5, 40, 40, 8, 96, 5, 40, 40, 9, -60, 31, 120, 1, 15);
		fr(1, q(gob(-60, 0, 120, 40, 0x6A4A2A, ROUND, null)), -30, 0, 60, 6, 11);
		fr(2, q(gob(-150, -40, 300, 40, TITLE, RECT, null)), -130, -13, 260, 1, 2, -140, 0, 280, 0, 4);
		f1(3, -150, -10, 300, 10, EDGE, RECT, null);
		f1(4, -150, 0, 300, 20, BODY, RECT, null, -140, 0, 280, 20, 3);
		f1(5, -150, 0, 300, 10, EDGE, RECT, null);
		for (int i = 6; i < 8; i++) {
			f1(i, -140, 0, 280, 20, 0x222C60, RECT, null, -136, 15, 30, 1, 12, -100, 15, 130, 1, 13, 40, 15, 96, 1, 14);
		}
		f1(8, -140, 0, 280, 2, 0x5060A0, RECT, null);
		// Floating windows: the top frame sits 30 above the pane, whose first 20 rows it holds.
		f1(9, -130, 0, 260, 50, TITLE, ROUND, null, -120, 30, 240, 20, 3, -120, 20, 240, 1, 2);
		f1(10, -130, 0, 260, 50, 0x1B3E8E, ROUND, null, -120, 30, 240, 20, 3, -120, 20, 240, 1, 2);
		f1(11, -130, 20, 260, 30, BODY, RECT, null, -120, 30, 240, 20, 3);
		f1(12, -130, 50, 260, 20, BODY, RECT, null, -120, 50, 240, 20, 3);
		f1(13, -130, 50, 260, 12, EDGE, RECT, null);
		f1(14, -130, 50, 260, 90, EDGE, RECT, null, -120, 50, 80, 30, 0, 40, 50, 80, 30, 1, -40, 50, 80, 30, 5);
		f1(15, -24, 0, 24, 60, BL, ROUND, "CHAT");
		f1(16, -24, 0, 24, 60, BP, ROUND, "CHAT");
		f1(17, 0, 0, 48, 24, BL, ROUND, "CHAT");
		f1(18, 0, 0, 48, 24, BP, ROUND, "CHAT");
		end(0);
	}

	/** Scroll bars, banners, timer backdrop and name tag (3102 with set 294). */
	static void guiPassive() throws IOException {
		begin("gui_elements_passive");
		f1(0, -8, 0, 8, 56, 0x26306A, RECT, null);
		f1(1, 0, 0, 20, 56, 0x26306A, RECT, null, 0, 18, 20, 1, 0, 0, 24, 20, 1, 1, 0, 40, 20, 1, 2);
		f1(2, 0, 0, 20, 30, 0x26306A, RECT, null);
		f1(3, 0, 0, 40, 30, 0x26306A, ROUND, null);
		// the scroll bar is drawn left of the x it gets; tops end at that y
		int[] c = { 0xA0A8D0, 0x303860, 0x707078, 0x303038 };
		for (int i = 0; i < 3; i++) {
			f1(4 + i, -8, i == 0 ? -6 : 0, 8, i == 1 ? 4 : 6, c[0], RECT, null);
			// Only the middle piece of this group carries a box, of type 5; the others pass an
			// empty box list.
			f1(7 + i, -8, i == 0 ? -8 : 0, 8, 8, c[1], RECT, null, i == 1 ? new int[] { -8, 0, 8, 8, 5 } : new int[0]);
			f1(10 + i, -8, i == 0 ? -8 : 0, 8, 8, c[3], RECT, null);
		}
		f1(13, -50, -28, 100, 28, 0x101838, ROUND, null, -50, -8, 100, 1, 6);
		f1(14, -90, 0, 180, 30, 0x26306A, ROUND, null, -80, 21, 160, 1, 3, -20, 0, 40, 30, 4);
		end(0);
	}

	// ---------------------------------------------------------------- game screen

	/**
	 * The letter board (3080 with set 269), drawn from (screen centre, LETTER_BOARD_Y). Frame 16 is
	 * the full board (320x170) with the cell, baseline, essential and jackpot boxes; cells are 22x30
	 * from (-154, 22). Cells go green (unused) to white (tile) to blue (being revealed).
	 */
	static void letterBoard() throws IOException {
		begin("letter_board");
		// board and bright are shared gobs; frame 16 adds the layout boxes to the plain board, and
		// frames 2 to 15 and 44 to 67 are plain green cells.
		int board = gob(-160, 0, 320, 170, 0x0E1A3C, ROUND, null), bright = gob(-160, 0, 320, 170, 0x24407A, ROUND, null);
		fr(0, q(board));
		fr(1, q(bright));
		fr(16, q(board), -154, 22, 22, 30, 0, -154, 45, 22, 1, 1, -160, 18, 320, 128, 2, 0, 150, 1, 1, 3);
		fr(17, q(bright));
		int gr = 0x1E7A34, wh = 0xF2F2F2, pu = 0x3A50D0;
		int[][] ramp = { { gr, wh }, { gr, pu }, { pu, wh }, { wh, pu } };
		// Four ramps of six steps fill frames 18 to 41. t runs 0 to 5 with n 5, so step 0 is the
		// first colour and step 5 exactly the second: r 0 with t 5 is white.
		for (int r = 0; r < 4; r++) {
			for (int t = 0; t < 6; t++) {
				f1(18 + r * 6 + t, 0, 0, 21, 29, mix(ramp[r][0], ramp[r][1], t, 5), RECT, null);
			}
		}
		f1(42, 0, 0, 21, 29, 0xF0C020, RECT, null);
		f1(43, 0, 0, 21, 29, wh, RECT, null);
		for (int i = 2; i < 16; i++) {
			fr(i, q(gob(0, 0, 21, 29, gr, RECT, null)));
		}
		for (int i = 44; i < 68; i++) {
			fr(i, q(gob(0, 0, 21, 29, gr, RECT, null)));
		}
		// Border light runs: painted as is and mirrored, so the lights cover one half.
		int light = gob(-3, -3, 6, 6, 0xFFE060, OVAL, null);
		// Frames 68 to 93 step the light 6 px left from x -3 along y 4; frames 94 to 116 step it
		// right from x -150 along y 165. Animations 14 and 13 play these runs.
		for (int i = 0; i < 26; i++) {
			fr(68 + i, new int[] { light, -3 - i * 6, 4, 0 });
		}
		for (int i = 0; i < 23; i++) {
			fr(94 + i, new int[] { light, -150 + i * 6, 165, 0 });
		}
		an(0, -1, 100, 0);
		an(1, 1, 390, 0, 17, 0);
		an(2, 1, 30, range(18, 6));
		an(3, 1, 30, range(24, 6));
		an(4, 1, 30, range(30, 6));
		an(5, 1, 30, range(36, 6));
		an(6, 1, 50, 19, 20);
		an(7, 1, 50, 21, 22);
		an(8, 1, 50, 22, 23);
		an(9, 1, 108, 30, 31, 32, 34, 35);
		an(10, 1, 60, 36, 37, 38, 40, 41);
		an(11, 1, 400, 43);
		an(12, 1, 400, 42);
		an(13, 1, 30, range(94, 23));
		an(14, 1, 30, range(68, 26));
		end(0);
		for (String s : new String[] { "blue", "green", "white" }) {
			begin("letter_board_light_" + s);
			fr(0, q(gob(-160, 0, 320, 170, s.equals("blue") ? 0x3070FF : s.equals("green") ? 0x30D060 : 0xE8E8E8, RING, null)));
			// The ring's width slot is set after creation, giving a 6 px outline.
			G.get(0)[6] = 6;
			an(0, -1, 100, 0);
			end(0);
		}
	}

	/**
	 * X of the three podium centres, shared by the side and top views.
	 */
	static final int[] PODIUM_X = { -105, 0, 105 };

	/**
	 * The side view (3079 with set 268), drawn from (screen centre, podium shelf): frame 2 spans
	 * from the category bar (-170) to the screen bottom (+230), its essential box keeps 40 rows
	 * of slack. Contestants stand on the shelf, podiums and score panels below it, the wheel
	 * ellipse lower still.
	 */
	static void sideView() throws IOException {
		begin("gameplay_side_view");
		int stage = gob(-160, -170, 320, 400, 0x281848, RECT, null);
		fr(0, q(gob(-160, -2, 320, 4, 0x403060, RECT, null)));
		f1(1, -140, 0, 280, 170, 0x3A2466, RECT, null);
		// Frame 2 holds seven parts (the stage, then each podium's front and score panel) and
		// sixteen boxes. Each podium has a panel box (type k), a contestant box (10 + k) and a
		// point (13 + k), and seven boxes of types 3 to 9 follow.
		int[] p2 = new int[28], boxes = new int[80];
		p2[0] = stage;
		for (int k = 0; k < 3; k++) {
			int x = PODIUM_X[k];
			System.arraycopy(new int[] { gob(x - 45, 0, 90, 56, 0x7A5230, ROUND, null), 0, 0, 0, gob(x - 40, 6, 80, 22, 0x102060, RECT, null), 0, 0, 0 }, 0, p2, 4 + k * 8, 8);
			System.arraycopy(new int[] { x - 40, 6, 80, 22, k, x - 25, -118, 50, 118, 10 + k, x + (k == 0 ? 28 : -28), -95, 1, 1, 13 + k }, 0, boxes, k * 15, 15);
		}
		System.arraycopy(new int[] { -140, -160, 280, 160, 3, -20, -100, 40, 40, 4, -100, 30, 200, 30, 5, -80, 34, 160, 22, 6, -160, -150, 320, 360, 7,
			-140, 90, 280, 100, 8, -30, -120, 60, 120, 9 }, 0, boxes, 45, 35);
		fr(2, Arrays.copyOf(p2, 28), boxes);
		int front = gob(-45, 0, 90, 56, 0x7A5230, ROUND, null);
		fr(3, q(stage, front), -25, -118, 50, 118, 10);
		fr(4, q(front));
		for (int k = 0; k < 3; k++) {
			fr(5 + k, q(gob(PODIUM_X[k] - 20, -100, 40, 40, 0xC03020, OVAL, null)), PODIUM_X[k] - 20, -100, 40, 40, 4);
			// Eight panel colours per podium fill frames 8 + k * 8 to 15 + k * 8. Animations 3 to
			// 14 alternate pairs of them, looping or playing 21 and 15 steps once.
			int[] c = { 0x142A78, 0x1A3590, 0x3A6AE8, 0x142A78, 0x000000, 0xB01010, 0x505050, 0x202020 };
			for (int i = 0; i < 8; i++) {
				f1(8 + k * 8 + i, PODIUM_X[k] - 40, 6, 80, 22, c[i], RECT, null);
			}
			an(3 + k, -1, 413, 8 + k * 8, 9 + k * 8);
			an(6 + k, -1, 680, 10 + k * 8, 11 + k * 8);
			int[] b = new int[21], l = new int[15];
			for (int i = 0; i < 21; i++) {
				b[i] = 12 + k * 8 + i % 2;
			}
			for (int i = 0; i < 15; i++) {
				l[i] = 14 + k * 8 + i % 2;
			}
			an(9 + k, 1, 100, b);
			an(12 + k, 1, 107, l);
		}
		an(0, -1, 100, 2);
		an(1, -1, 100, 3);
		an(2, -1, 100, 4);
		end(0);
		// Theme backgrounds cover the studio behind the contestants; frame 1 is the bonus round.
		int[][] th = { { 0x241040, 0x102848 }, { 0x1F5A70, 0x0F3A50 }, { 0x2A6A50, 0x145038 }, { 0x503020, 0x3A2010 }, { 0x204060, 0x102A44 },
			{ 0x503050, 0x381838 }, { 0x2A3A60, 0x182440 }, { 0x603818, 0x402408 }, { 0x1E4E4E, 0x0E3434 }, { 0x4A2A5A, 0x301A40 } };
		String[] names = { "theme_default", "theme_hawaii_01", "theme_hawaii_02", "theme_world_capital_01", "theme_world_capital_02", "theme_world_capital_03",
			"theme_world_capital_04", "theme_world_capital_05", "theme_world_capital_06", "theme_world_capital_07" };
		for (int t = 0; t < 10; t++) {
			begin(names[t]);
			f1(0, -160, -170, 320, 170, th[t][0], RECT, null);
			f1(1, -160, -170, 320, 170, th[t][1], RECT, null);
			an(0, -1, 100, 0);
			end(0);
		}
	}

	/**
	 * The top view (3084 with set 273) from (screen centre, category bar top): the wheel
	 * (radius 150) below the bar, tickers at its rim, podiums at the screen bottom.
	 */
	static void topView() throws IOException {
		begin("podium_top");
		// Frame 0 is a clear gob that carries only boxes, laying out the screen.
		fr(0, q(gob(-160, 0, 320, 400, 0, CLEAR, null)), -90, 312, 16, 20, 0, -8, 326, 16, 20, 1, 74, 312, 16, 20, 2, -160, 30, 320, 330, 3, -160, 0, 320, 400, 4,
			-150, 46, 300, 300, 5);
		int strip = gob(-160, 346, 320, 54, 0x1A1030, RECT, null);
		int[] dim = new int[3], lit = new int[3];
		for (int k = 0; k < 3; k++) {
			// Podium cells sit at 6/7 of PODIUM_X with integer division: -105 gives -90, so the
			// cells start at x -126, -36 and 54.
			dim[k] = gob(PODIUM_X[k] * 6 / 7 - 36, 350, 72, 40, 0x2A3A7A, ROUND, null);
			lit[k] = gob(PODIUM_X[k] * 6 / 7 - 36, 350, 72, 40, 0x5A8AF0, ROUND, null);
		}
		fr(1, q(strip, lit[0], dim[1], dim[2]));
		fr(2, q(strip, dim[0], dim[1], dim[2]));
		fr(3, q(strip, dim[0], lit[1], dim[2]));
		fr(4, q(strip, dim[0], dim[1], dim[2]));
		fr(5, q(strip, dim[0], dim[1], dim[2]));
		fr(6, q(strip, dim[0], dim[1], lit[2]));
		fr(7, q(gob(-60, 350, 120, 46, 0x3A2A6A, ROUND, null)));
		int slot = gob(-150, 30, 60, 40, 0xDBD791, RING, null);
		// The slot outline is 3 px wide.
		G.get(slot)[6] = 3;
		fr(8, q(gob(-10, 36, 20, 26, 0xE0B030, DOWN, null), slot), -8, 36, 16, 20, 6, -150, 30, 60, 40, 7);
		// Each animation flips a podium between lit and dim: 0 uses frames 1 and 2, 1 frames 3 and
		// 4, 2 frames 6 and 5.
		an(0, -1, 181, 1, 2, 1, 2, 1, 2, 1, 2);
		an(1, -1, 181, 3, 4, 3, 4, 3, 4, 3, 4);
		an(2, -1, 181, 6, 5, 6, 5, 6, 5, 6, 5);
		an(3, -1, 100, 7);
		an(4, -1, 100, 8);
		end(0);
		for (String k : new String[] { "tickers_top_view", "tickers_top_view_bonus" }) {
			begin(k);
			int t = gob(0, 0, 16, 20, 0xE0B030, DOWN, null);
			for (int i = 0; i < (k.endsWith("bonus") ? 3 : 9); i++) {
				// Ticker frames shift by i % 3 - 1, so x cycles -1, 0, 1.
				fr(i, new int[] { t, i % 3 - 1, 0, 0 });
			}
			end(0);
		}
	}

	/** The category bar (3101 with set 293) from (screen centre, CATEGORY_Y); 26 rows high. */
	static void categoryBar() throws IOException {
		begin("category_bar");
		int bar = gob(-160, 0, 320, 26, 0x14206A, RECT, null), light = gob(-8, 2, 16, 22, 0x3A5AE0, ROUND, null);
		fr(0, q(bar), -150, 19, 300, 1, 0, -40, 6, 150, 14, 1, -100, 6, 1, 1, 2);
		for (int i = 1; i <= 9; i++) {
			// Frames 1 to 9 widen the bar in ninths with truncating division: i 3 gives x -53 and
			// width 106.
			f1(i, -160 * i / 9, 0, 320 * i / 9, 26, 0x14206A, RECT, null);
		}
		for (int i = 0; i < 35; i++) {
			// Frames 10 to 44 slide the light 9 px right at a time from x -150.
			fr(10 + i, new int[] { bar, 0, 0, 0, light, -150 + i * 9, 0, 0 });
		}
		f1(45, -160, 0, 320, 26, 0x0A0F30, RECT, null);
		an(0, 1, 100, 0);
		an(1, -1, dur("CATEGORY_BAR_ACTIVE", 322), range(10, 35));
		an(2, 1, 100, 45);
		an(3, 1, dur("CATEGORY_BAR_APPEARING", 38), range(1, 9));
		an(4, 1, 100, 45);
		end(0);
		begin("wheel_power_bar");
		// These two gobs come first, so they take indices 0 and 1; no frame uses them.
		gob(0, 0, 4, 14, 0xE0A020, RECT, null);
		gob(0, 0, 4, 14, 0xF04020, RECT, null);
		fr(0, q(gob(0, 0, 150, 14, 0x202840, RECT, null)), 2, 0, 146, 14, 0);
		end(0);
		begin("progress_bar");
		gob(0, 0, 4, 12, 0x40C040, RECT, null);
		gob(0, 0, 4, 12, 0xE0E040, RECT, null);
		fr(0, q(gob(0, 0, 200, 12, 0x202840, RECT, null)), 2, 2, 196, 8, 0);
		an(0, -1, 100, 0);
		end(0);
	}

	/**
	 * The top-view wheels (3118/3119), drawn around the wheel centre and scaled to its radius, the
	 * wheel gobs (spokes, side-view pegs, BANKRUPT letters) and the picked-up wedges.
	 */
	static void wheels() throws IOException {
		begin("wheel");
		int[] face = new int[25];
		// The 24 slices of 15 degrees are shared by every frame; only the hub colour changes with
		// f % 3, so the 34 frames use three hub gobs in turn.
		for (int i = 0; i < 24; i++) {
			face[i] = slice(i * 15, 15, 150, WHEEL[i], null);
		}
		int[] hub = { 0xE0B030, 0xF0D060, 0xC09020 };
		for (int f = 0; f < 34; f++) {
			face[24] = gob(-20, -20, 40, 40, hub[f % 3], OVAL, null);
			fr(f, q(face));
		}
		int[] ring = { 0xE0B030, 0xC0C0D0, 0xF080C0, 0x80E0F0, 0xA0F080 };
		for (int r = 0; r < 5; r++) {
			// Each ring colour is new, so gob() appends, and G.size() - 1 is that ring, whose
			// outline is then set to 5 px.
			fr(34 + r, q(gob(-150, -150, 300, 300, ring[r], ORING, null)));
			G.get(G.size() - 1)[6] = 5;
		}
		Object[][] marks = { { 39, 20, 0x8A2BE2, "WILD" }, { 40, 12, 0x2192BE, "1M" }, { 42, 1, 0x4259A7, "?" }, { 43, 13, 0x4259A7, "?" }, { 44, 1, 0x242021, "?" },
			{ 45, 13, 0x242021, "?" }, { 46, 1, 0x242021, "?" }, { 47, 1, 0x4259A7, "10K" }, { 48, 13, 0x4259A7, "10K" }, { 49, 1, 0x4259A7, "10K" }, { 50, 14, 0x1B3769, "JP" } };
		for (Object[] m : marks) {
			// Labels sit at radius 105 at the middle of their slice, angle slice * 15 + 7.5: slice
			// 0 gives (104, 13), so the 28x20 gob starts at (90, 3).
			double a = Math.toRadians((Integer) m[1] * 15 + 7.5);
			fr((Integer) m[0], q(gob((int) (105 * Math.cos(a)) - 14, (int) (105 * Math.sin(a)) - 10, 28, 20, (Integer) m[2], ROUND, (String) m[3])));
		}
		// Frame 41 joins the gobs of frames 42 and 43, read from their first part, so it must come
		// after the marks loop.
		fr(41, new int[] { F.get(42)[2], 0, 0, 0, F.get(43)[2], 0, 0, 0 });
		an(0, -1, dur("BASIC_WHEEL_TOP", 101), range(0, 34));
		for (int i = 1; i <= 5; i++) {
			an(i, -1, 100, 33 + i);
		}
		int[] sp = { 39, 40, 41, 42, 43, 50, 44, 47 };
		for (int i = 0; i < 8; i++) {
			an(6 + i, -1, 100, sp[i]);
		}
		end(0);
		begin("wheel_bonus");
		for (int i = 0; i < 24; i++) {
			face[i] = slice(i * 15, 15, 150, BONUS[i % 6], null);
		}
		face[24] = gob(-20, -20, 40, 40, 0xE0B030, OVAL, null);
		fr(0, q(face));
		for (int f = 1; f < 34; f++) {
			f1(f, -26, -26, 52, 52, BONUS[f % 6], OVAL, null);
		}
		an(0, -1, dur("BONUS_WHEEL_TOP", 250), 0);
		int[] lights = new int[60];
		for (int i = 0; i < 60; i++) {
			// The 60 steps cycle frames 1 to 33, so step 33 shows frame 1 again.
			lights[i] = 1 + i % 33;
		}
		an(1, -1, dur("WHEEL_LIGHTING", 96), lights);
		end(0);
		begin("wheel_decoration");
		// The plain peg takes gob 0, the four shaded pegs take 1 to 4, and the eight letters added
		// below take 5 to 12.
		gob(-2, -6, 4, 6, 0xE0C060, RECT, null);
		for (int i = 0; i < 4; i++) {
			gob(-2 + i % 2, -5, 4 - i % 2, 5, mix(0xE0C060, 0x806020, i, 4), RECT, null);
		}
		for (char c : "BANKRUPT".toCharArray()) {
			add(new int[] { -8, 0, 16, 18, 0xFFFFFF, TEXT, 0, 0, 0, -8, 0, 16, 18 }, String.valueOf(c), null);
		}
		an(0, -1, 100, 0);
		end(0);
		begin("wheel_decoration_bonus");
		gob(-2, -6, 4, 6, 0xF080C0, RECT, null);
		an(0, -1, 100, 0);
		end(0);
		begin("wheel_decoration_special");
		for (char c : "JACKPOT!".toCharArray()) {
			add(new int[] { -8, 0, 16, 18, 0xFFE060, TEXT, 0, 0, 0, -8, 0, 16, 18 }, String.valueOf(c), null);
		}
		for (int i = 0; i < 9; i++) {
			// Widths run 40, 30, 20, 10, 4, 10, 20, 30, 40 for i 0 to 8, blue for the first four;
			// only the four wider than 20 get a "?".
			int w = Math.max(4, Math.abs(4 - i) * 10);
			add(new int[] { -w / 2, -28, w, 56, i < 4 ? 0x4259A7 : 0xE0B030, ROUND, 0, 0, 0, -w / 2, -28, w, 56 }, w > 20 ? "?" : null, null);
		}
		// 208, the jackpot wedge: type 0 is its top edge and type 1 its bottom edge.
		fr(208, q(gob(-45, -60, 90, 110, 0x1B3769, TRAP, "JACKPOT")), -40, -60, 80, 4, 0, -15, 46, 30, 4, 1);
		// Frames 0 to 207 stay null until end fills them with gob 0.
		an(0, -1, 100, 208);
		end(0);
		String[] keys = { "free_play", "million_dollar_wedge", "wild_card" };
		String[] labels = { "FREE", "$1M", "WILD" };
		int[] cols = { 0x07B085, 0x2192BE, 0x8A2BE2 };
		for (int k = 0; k < 3; k++) {
			begin(keys[k]);
			for (int i = 0; i < 10; i++) {
				// The ten gobs shrink from 48x64 by 3 and 4 per step down to 21x28; end(10) keeps
				// at least ten.
				int w = 48 - i * 3, h = 64 - i * 4;
				gob(-w / 2, -h / 2, w, h, cols[k], ROUND, labels[k]);
			}
			an(0, -1, 100, 0);
			end(10);
		}
		for (String k : new String[] { "themed_wedges_capitals", "themed_wedges_hawaii" }) {
			begin(k);
			for (int i = 0; i < 6; i++) {
				// Each wedge is the slice at 330 degrees, one wheel slice wide, in six hues.
				fr(i, q(slice(22 * 15, 15, 150, Color.getHSBColor(i / 6f + (k.endsWith("hawaii") ? 0.08f : 0), 0.6f, 0.8f).getRGB() & 0xFFFFFF, null)));
			}
			end(0);
		}
	}

	/** Game-screen overlays: jackpot and inventory items, word bubble, swipe hint, round intros, tomatoes. */
	static void game() throws IOException {
		begin("inventory_items");
		f1(0, -60, 0, 120, 22, 0x5A0A0A, ROUND, null, -60, 17, 120, 1, 0);
		String[] inv = { "FREE", "WILD", "W+F", "MYST", "M+F", "W+M", "M+W+F" };
		for (int i = 1; i < 24; i++) {
			f1(i, -28, 32, 56, 16, Color.getHSBColor(i * 0.13f, 0.6f, 0.5f).getRGB() & 0xFFFFFF, ROUND, i < 8 ? inv[i - 1] : null);
		}
		for (int i = 0; i < 24; i++) {
			an(i, -1, 100, i);
		}
		end(0);
		begin("word_bubble");
		for (int i = 0; i < 6; i++) {
			// The bubble grows in sixths from 5x5 to 34x32, centred 10 above the origin; animation
			// 2 plays the growth backwards.
			int w = 34 * (i + 1) / 6, h = 32 * (i + 1) / 6;
			fr(i, q(gob(-w / 2, -10 - h * 16 / 32, w, h, 0xF4F4F4, OVAL, null)));
		}
		an(0, 1, 45, range(0, 6));
		an(1, -1, 100, 5);
		an(2, 1, 45, 5, 4, 3, 2, 1, 0);
		end(0);
		begin("gesture_swipe");
		int text = gob(-72, 8, 144, 22, 0x203070, ROUND, "SWIPE TO SPIN"), finger = gob(-10, -10, 20, 20, 0xF0C8A0, OVAL, null);
		for (int i = 0; i < 19; i++) {
			// The finger moves 8 px down per frame from y 44; frames 19 to 26 are circles of
			// radius 3 to 10.
			fr(i, new int[] { text, 0, 0, 0, finger, 0, 44 + i * 8, 0 });
		}
		for (int i = 0; i < 8; i++) {
			int r = 3 + i;
			fr(19 + i, q(gob(-r, -r, r * 2, r * 2, 0xF0C8A0, OVAL, null)));
		}
		an(0, -1, dur("SWIPE_TO_SPIN", 64), range(0, 19));
		an(1, 1, 60, range(19, 8));
		an(2, -1, 100, 26);
		an(3, 1, 60, 26, 25, 24, 23, 22, 21, 20, 19);
		end(0);
		// Round intros are drawn at the screen centre, the text over the backgrounds.
		String[] intro = { "TOSS-UP $1,000", "TOSS-UP $2,000", "TOSS-UP $3,000", "ROUND 1", "ROUND 2", "JACKPOT ROUND", "MYSTERY ROUND", "BONUS ROUND" };
		begin("round_intro_text");
		for (int i = 0; i < 8; i++) {
			f1(i, -130, -22, 260, 44, 0xE8B830, ROUND, intro[i]);
			an(i, 1, 2500, i);
		}
		end(0);
		Object[][] bg = { { "round_intro_jackpot", 0x6A1010 }, { "round_intro_mystery_bg", 0x3A1A6A }, { "round_intro_toss_up", 0x104A6A } };
		for (Object[] b : bg) {
			begin((String) b[0]);
			for (int i = 0; i < 3; i++) {
				f1(i, -140, -70, 280, 140, mix((Integer) b[1], 0x000000, i, 4), ROUND, null);
				an(i, 1, 2500, i);
			}
			end(0);
		}
		begin("tomatoes");
		for (int i = 0; i < 20; i++) {
			int s = i < 10 ? 12 : 14;
			// The first ten frames move right and the next ten left, 10 px per step in x. With j =
			// i % 10, y follows -j(9 - j) * 2: j 4 and j 5 peak at -40, and j 0 and j 9 sit at 0.
			fr(i, new int[] { gob(-s / 2, -s / 2, s, s, 0xD02010, OVAL, null), (i % 10) * 10 * (i < 10 ? 1 : -1), -(i % 10) * (9 - i % 10) * 2, 0 });
		}
		for (int i = 0; i < 22; i++) {
			int s = 8 + i % 11 * 3;
			// The splat frames 20 to 41 grow from 8 to 38 wide over each run of 11 while
			// darkening.
			f1(20 + i, -s / 2, -s / 3, s, s * 2 / 3, mix(0xD02010, 0x601008, i % 11, 11), OVAL, null);
		}
		an(0, 1, 48, range(0, 10));
		an(1, 1, 48, range(10, 10));
		an(2, 1, 69, range(20, 11));
		an(3, 1, 69, range(31, 11));
		end(0);
	}

	/** Splash, loading, menu background, trophies and the smaller button sets. */
	static void menus() throws IOException {
		begin("loading_wheel");
		int disc = gob(-24, -24, 48, 48, BL, OVAL, null), dot = gob(-5, -5, 10, 10, 0xFFE040, OVAL, null);
		for (int i = 0; i < 6; i++) {
			double a = Math.toRadians(i * 60 - 90);
			// The dot circles 15 px from the centre in 60-degree steps, starting at the top: i 0
			// gives (0, -15).
			fr(i, new int[] { disc, 0, 0, 0, dot, (int) Math.round(15 * Math.cos(a)), (int) Math.round(15 * Math.sin(a)), 0 });
		}
		an(0, -1, 100, range(0, 6));
		end(0);
		begin("sony");
		f1(0, -100, -40, 200, 80, 0x2A3A8A, ROUND, null, -90, 24, 180, 8, 0, -100, -40, 200, 80, 1);
		an(0, -1, 100, 0);
		end(0);
		begin("norlania");
		gob(-100, -40, 200, 80, 0x3A3A7A, ROUND, null);
		end(0);
		begin("main_menu_bg");
		int back = gob(-160, 0, 320, 570, 0x0D1440, RECT, null);
		fr(0, q(back, gob(-150, 10, 300, 90, 0x3A1C6A, ROUND, null)), -160, 0, 320, 110, 0);
		fr(1, q(back, gob(-150, 10, 300, 70, 0x3A1C6A, ROUND, null)), -160, 0, 320, 90, 0);
		end(0);
		for (String k : new String[] { "capitals", "hawaii" }) {
			begin(k);
			gob(-130, 0, 260, 60, k.equals("hawaii") ? 0x10706A : 0x8A5A10, ROUND, null);
			end(0);
		}
		begin("wheel_bottom_cover");
		f1(0, -160, 0, 320, 40, 0x101020, RECT, null);
		end(0);
		// Trophies, centred on their cell: dark (locked), normal, selected; then the selection box.
		begin("trophies");
		for (int i = 0; i < 20; i++) {
			// Each trophy takes three frames from i * 3, so frame 60 is the first one free for the
			// selection ring.
			f1(i * 3, -24, -24, 48, 48, 0x303040, ROUND, String.valueOf(i + 1));
			f1(i * 3 + 1, -24, -24, 48, 48, 0xC89A20, ROUND, String.valueOf(i + 1));
			f1(i * 3 + 2, -24, -24, 48, 48, 0xF0C040, ROUND, String.valueOf(i + 1));
		}
		fr(60, q(gob(-28, -28, 56, 56, 0xFFE060, RING, null)), -28, -28, 56, 56, 0);
		f1(61, 10, -26, 16, 16, 0x3B5998, ROUND, null);
		end(0);
		begin("prev_next_buttons");
		for (int i = 0; i < 4; i++) {
			f1(i, 0, 0, 48, 32, i % 2 == 0 ? BL : BP, i < 2 ? LEFT : RIGHT, null);
		}
		end(0);
		begin("shop_buttons");
		f1(0, 0, 0, 60, 30, BL, ROUND, "BUY", 0, 20, 60, 1, 0);
		f1(1, 0, 0, 60, 30, BP, ROUND, "BUY");
		f1(2, 0, 0, 60, 30, BD, ROUND, "BUY");
		f1(3, 0, 0, 60, 30, BL, ROUND, "VIEW");
		f1(4, 0, 0, 60, 30, BP, ROUND, "VIEW");
		f1(5, 0, 0, 30, 30, 0x7A3CB0, ROUND, null);
		f1(6, 0, 0, 30, 30, 0x1E8A3C, ROUND, null);
		end(0);
		// Menu items drawn as pictures, like window button 20: normal, pressed, locked.
		begin("themed_button");
		int[][] tc = { { 0x8A5A10, 0xC08A20, BD }, { 0x10706A, 0x20A090, BD } };
		for (int i = 0; i < 6; i++) {
			// Row i / 3 picks the theme and i % 3 the state: normal, pressed, locked.
			f1(i, -130, 0, 260, 40, tc[i / 3][i % 3], ROUND, i < 3 ? "WORLD CAPITALS" : "HAWAII");
		}
		end(0);
	}
}
