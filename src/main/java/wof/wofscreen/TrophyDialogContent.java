/*
 * Lays out twenty trophy icons in a scrollable grid under a two-line header holding the selected
 * trophy's caption and description. The icon size is read once from a frame collision box into
 * static fields. getScrollableTotalContentHeight derives per-row count and margin from the width,
 * and initTrophyDialog divides by that count, so the height query must come first. Each trophy
 * gets a touch region with key code -21 - i. updateDialogContent polls these codes to change the
 * selection, and paintScrollableContents moves the boxes and regions by the scroll offset.
 */
package wof.wofscreen;

import generated.Anims;

import javax.microedition.lcdui.Graphics;

import jg.JgCanvas;
import jg.input.PointerInputKeyManager;
import jg.input.PointerInputKeyRegion;

import screen.ScrollDialogContent;

import util.SingleLineTextScroller;
import util.Utils;

import wof.FontHandler;
import wof.Resource;
import wof.ScreenGlobals;
import wof.WheelOfFortuneCanvas;

public class TrophyDialogContent extends ScrollDialogContent implements Anims {

	// Scrolling speed for trophy captions.
	static final int TROPHY_CAPTION_SCROLL_RATE_MS_PER_PIXEL = 15;
	public static double HEADER_SPACING_FACTOR = 2.5;
	public static double HEADER_Y_SPACING_FACTOR = 0.2;

	static int trophyWidth = 0;
	static int trophyHeight = 0;
	static int margin = 0;

	/**
	 * Four ints per trophy (x, y, width, height) relative to the content origin; shared by all
	 * instances and rewritten by initTrophyDialog.
	 */
	static final int[] trophyScreenBoxes = new int[20 * 4];

	/**
	 * Zeroing trophyWidth makes the next constructor measure again, and dropping the regions makes
	 * the next init create and register new ones.
	 */
	public static void globalStaticReset() {
		HEADER_SPACING_FACTOR = 2.5;
		HEADER_Y_SPACING_FACTOR = 0.2;
		TrophyDialogContent.trophyWidth = 0;
		TrophyDialogContent.trophyHeight = 0;
		TrophyDialogContent.margin = 0;
		trophiesKeyRegions = null;
	}

	/**
	 * -1 means no trophy is selected.
	 */
	int selectedTrophy = -1;
	int trophiesPerRow;
	int trophiesPerColumn;

	SingleLineTextScroller captionScroller;
	final int[] captionBounds = new int[4];

	SingleLineTextScroller mDescriptionScroller;
	final int[] descriptionBounds = new int[4];

	String selectedTrophyText;
	String mSelectedTrophyDescription;

	/**
	 * Static and created lazily, so each region is added to the pointer manager once, however
	 * often the dialog is initialised.
	 */
	static PointerInputKeyRegion[] trophiesKeyRegions;

	/**
	 * How much space is taken up by the caption box.
	 */
	int mHeaderHeight = -1;

	public TrophyDialogContent(JgCanvas canvas) {
		super(canvas);
		// Init description font
		FontHandler.setFont(null, 2);

		// Init description text and box.
		captionBounds[3] = WheelOfFortuneCanvas.canvas.fontGetHeight();

		descriptionBounds[3] = WheelOfFortuneCanvas.canvas.fontGetHeight();

		// Frame 60 is the selection marker painted over the chosen trophy, so its box gives the
		// grid cell size.
		if (trophyWidth == 0) {
			int[] collisionBox = new int[5];
			WheelOfFortuneCanvas.trophiesAnimSet.getFrameCollisionBoxes(60, 0, collisionBox);
			trophyWidth = collisionBox[2];
			trophyHeight = collisionBox[3];
			trophyWidth += 0;
			trophyHeight += 0;
		}

	}

	@Override
	public int getScrollableTotalContentHeight(int width) {
		// Width must be at least trophyWidth, since the result is used as a divisor next. E.g.
		// width 150 and trophyWidth 40 give 3 per row, 20 / 3 = 6 plus one row for the remainder =
		// 7 rows, and margin (150 - 120) >> 1 = 15.
		trophiesPerRow = width / trophyWidth;

		trophiesPerColumn = 20 / trophiesPerRow;
		if (20 % trophiesPerRow != 0) {
			++trophiesPerColumn;
		}

		margin = (width - (trophiesPerRow * trophyWidth)) >> 1;

		return Math.max(ScreenGlobals.screenHeightHalf, mHeaderHeight + trophiesPerColumn * trophyHeight);
	}

	public void initTrophyDialog(int[] dialogBounds) {
		// Important - reset the scroll position
		resetScrollPosition();

		captionBounds[0] = dialogBounds[0];
		captionBounds[1] = dialogBounds[1];
		captionBounds[2] = dialogBounds[2];
		captionScroller = new SingleLineTextScroller(WheelOfFortuneCanvas.canvas, 2, null,
				captionBounds, TROPHY_CAPTION_SCROLL_RATE_MS_PER_PIXEL);

		descriptionBounds[0] = dialogBounds[0];
		// The description line sits directly under the caption line, each one font height tall.
		descriptionBounds[1] = captionBounds[1] + captionBounds[3];
		descriptionBounds[2] = dialogBounds[2];
		mDescriptionScroller = new SingleLineTextScroller(WheelOfFortuneCanvas.canvas, 2, null,
				descriptionBounds, TROPHY_CAPTION_SCROLL_RATE_MS_PER_PIXEL);

		// Important
		mHeaderHeight = (int) (HEADER_SPACING_FACTOR * captionBounds[3]);
		mScrollBarOffset = mHeaderHeight;

		if (trophiesKeyRegions == null) {
			trophiesKeyRegions = new PointerInputKeyRegion[20];
		}

		int offset = 0;
		for (int i = 0; i < 20; i++) {
			trophyScreenBoxes[offset] = margin + (i % (trophiesPerRow)) * trophyWidth;
			// Cell position is column times width and row times height. E.g. with 4 per row,
			// trophy 5 is column 1, row 1: x = margin + 40, y = header + margin + trophyHeight.
			trophyScreenBoxes[offset + 1] = mHeaderHeight + margin + (i / (trophiesPerRow)) * trophyHeight;
			trophyScreenBoxes[offset + 2] = trophyWidth;
			trophyScreenBoxes[offset + 3] = trophyHeight;
			if (trophiesKeyRegions[i] == null) {
				// Created as a 1x1 region and added to the manager only at creation; the real
				// bounds are assigned below on every init.
				trophiesKeyRegions[i] = PointerInputKeyRegion.createKeyRegion((byte) (-21 - i), 0, 0, 1, 1);
				PointerInputKeyManager.addKeyRegion(trophiesKeyRegions[i]);
			}
			// Re-enabled on every init because TrophyScreen disables them when the screen is left.
			trophiesKeyRegions[i].pointerOver = false;
			trophiesKeyRegions[i].enabled = true;
			trophiesKeyRegions[i].keyCode = (byte) (-21 - i);
			trophiesKeyRegions[i].x = trophyScreenBoxes[offset];
			trophiesKeyRegions[i].y = trophyScreenBoxes[offset + 1];
			trophiesKeyRegions[i].width = trophyScreenBoxes[offset + 2];
			trophiesKeyRegions[i].height = trophyScreenBoxes[offset + 3];

			offset += 4;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see screen.ScrollableContent#paintScrollableContents(javax.
	 * microedition.lcdui.Graphics, int, int)
	 */
	public void paintScrollableContents(Graphics g, int x, int y) {
		int[] clipObj = new int[4];
		Utils.setGraphicsClipToArray(g, clipObj);

		// The grid is clipped to start below the header so scrolled icons don't cover the caption;
		// the full clip is restored before the text is drawn.
		mHeaderHeight = captionBounds[3] + descriptionBounds[3] + (int) (captionBounds[3] * HEADER_Y_SPACING_FACTOR);

		g.setClip(clipObj[0], clipObj[1] + mHeaderHeight, clipObj[2], clipObj[3] - mHeaderHeight);

		int offset = 0;
		int selectedY = 0;
		int selectedX = 0;
		for (int i = 0; i < 20; i++) {
			// Three frames per trophy. Base i * 3 is used when its data is 0, +1 otherwise, and +2
			// when it is also selected, e.g. selected trophy 4 with nonzero data uses frame 14.
			// Data value 2 also adds overlay frame 61.
			int frame = i * 3;
			if (Resource.trophiesData[i] == 0) {
				frame += 0;
			} else {
				if (selectedTrophy == i) {
					frame += 2;
				} else {
					frame += 1;
				}
			}

			// Frames are drawn centred, so half the cell size is added to the top-left box corner.
			int drawX = trophyScreenBoxes[offset] + x + (trophyWidth >> 1);
			int drawY = trophyScreenBoxes[offset + 1] + y + (trophyHeight >> 1);

			if (selectedTrophy == i) {
				selectedY = drawY;
				selectedX = drawX;
			}

			WheelOfFortuneCanvas.trophiesAnimSet.paintFrame(g, frame, drawX, drawY, 0);

			if (Resource.trophiesData[i] == 2) {
				WheelOfFortuneCanvas.trophiesAnimSet
						.paintFrame(g, 61, drawX, drawY, 0);
			}

			// Update trophy touch regions.
			if (trophiesKeyRegions[i] != null) {
				// Only position follows the scroll offset; the size set in initTrophyDialog stays.
				trophiesKeyRegions[i].x = trophyScreenBoxes[offset] + x;
				trophiesKeyRegions[i].y = trophyScreenBoxes[offset + 1] + y;
			}

			offset += 4;
		}

		// With no selection, selectedX and selectedY stay 0, so the marker is drawn at the origin.
		WheelOfFortuneCanvas.trophiesAnimSet.paintFrame(g, 60, selectedX, selectedY, 0);

		g.setClip(clipObj[0], clipObj[1], clipObj[2], clipObj[3]);

		captionScroller.paint(g);

		mDescriptionScroller.paint(g);

		// Frame 78 is centred on the caption width and drawn below the header.
		WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(g, 78, x
				+ (captionBounds[2] >> 1), captionBounds[1] + mHeaderHeight, 0);
	}

	/**
	 * Changes the selected trophy and handles scrolling of headers etc.
	 * @param uniqueTrophyIndex Value from 0 to 19 or -1 if none are to be selected.
	 */
	public void setSelectedTrophy(JgCanvas canvas, int uniqueTrophyIndex) {

		// Scroller text is replaced only when the index changes. Texts are looked up by offset,
		// e.g. trophy 3 uses caption 246 and description 266 if isTrophyUnlocked(246), else 286.
		boolean headerChanged = (selectedTrophy != uniqueTrophyIndex);
		selectedTrophy = uniqueTrophyIndex;
		if (uniqueTrophyIndex < 0) {
			selectedTrophyText = null;
			mSelectedTrophyDescription = null;
		} else {
			selectedTrophyText = canvas.textsGet(243 + selectedTrophy);

			mSelectedTrophyDescription = canvas
					.textsGet(WheelOfFortuneCanvas.isTrophyUnlocked(243 + selectedTrophy) ? 263
							+ selectedTrophy
							: 283 + selectedTrophy);
		}

		if (headerChanged) {
			captionScroller.setText(selectedTrophyText);
			mDescriptionScroller.setText(mSelectedTrophyDescription);
		}

		// A full repaint is requested even when the selection is unchanged.
		canvas.canvasSetFullRepaint();
	}

	/**
	 * initTrophyDialog must have run, since every array entry is dereferenced here.
	 */
	public void setTouchRegionsEnabled(boolean b) {
		for (int i = 0; i < 20; i++) {
			trophiesKeyRegions[i].enabled = b;
		}
	}

	public void setVisibleHeight(int height) {
		// The header's height has to be taken off before the dialog bounds
		// and text are calculated.
		FontHandler.setFont(null, 2);
		// Font is set first because fontGetHeight reads the current font. E.g. height 200 with 14
		// px font leaves 200 - 35 = 165 px for the grid.
		super.setVisibleHeight((int) (height - HEADER_SPACING_FACTOR * WheelOfFortuneCanvas.canvas.fontGetHeight()));
	}

	/*
	 * (non-Javadoc)
	 * @see screen.ScrollableContent#update(int)
	 */
	public void updateDialogContent(int deltaTime) {
		super.updateDialogContent(deltaTime);

		for (int i = 0; i < 20; i++) {
			// Every code is checked, so if several are pressed in one frame the highest index ends
			// up selected.
			if (WheelOfFortuneCanvas.canvas.keyIsPressed((byte) (-21 - i))) {
				setSelectedTrophy(WheelOfFortuneCanvas.canvas, i);
			}
		}

		// Update scrolling text.
		captionScroller.update(deltaTime);
		mDescriptionScroller.update(deltaTime);
	}
}
