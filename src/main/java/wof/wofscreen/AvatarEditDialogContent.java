/*
 * Runs the avatar editor inside a dialog: a category bar with left and right arrows picks which
 * attribute is edited, and a scrollable list below the avatar and podium offers that category's
 * options. Static layout values come from animation resources through
 * setResourceDependentStaticVariables and setVisibleHeight, and both must run before pointer
 * handling and painting because menuItemHeight is a divisor and contestantBGFrameBounds feeds the
 * layout. Each updateDialogContent drains queued pointer events into processPointerInputEvent,
 * which scrolls menuOffset or picks a row, and then steps the category on left or right keys.
 * Picking a row writes it into Resource.settingsData and reloads only the affected avatar parts.
 * The arrow regions come from initTouchKeyRegions, and menuKeyRegion is created on the first full
 * paint; pointer handling and setTouchRegionsEnabled read them, so both must exist first.
 */
package wof.wofscreen;

import generated.Anims;

import javax.microedition.lcdui.Graphics;

import jg.input.PointerInputEventManager;
import jg.input.PointerInputKeyManager;
import jg.input.PointerInputKeyRegion;
import jg.util.text.WrappedText;

import screen.DialogContent;

import util.Utils;

import wof.Avatar;
import wof.FontHandler;
import wof.GlobalPopupManager;
import wof.KeyInputHandler;
import wof.Resource;
import wof.ShopManager;
import wof.VerticalScrollbar;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;
import wof.WofProperties;

/**
 * Per-instance state (category, slider, scroll, press) lives in fields, while layout numbers and
 * touch regions are static, so they are shared by every instance and cleared only by
 * globalStaticReset.
 */
public class AvatarEditDialogContent implements DialogContent, Anims {

	// Layout bounds read from the resource animations.
	static final int[] windowFillPerimeterBounds = new int[5];
	/**
	 * Only index 1 is read, as the label baseline offset from the content top.
	 */
	static final int[] attributeBarLabelBaseLine = new int[5];
	/**
	 * Indices 0 to 3 are x and y offsets from the horizontal center and content top, then width
	 * and height.
	 */
	static final int[] attributeBarLeftArrowBounds = new int[5];
	static final int[] attributeBarRightArrowBounds = new int[5];
	/**
	 * Filled by setVisibleHeight; [1] + [3] is the bottom edge of the contestant background, the
	 * anchor for the avatar, podium and list.
	 */
	static final int[] contestantBGFrameBounds = new int[4];
	/**
	 * Index 3 is the podium height, which sits between the background and the list.
	 */
	static final int[] podiumFrameBounds = new int[4];
	/**
	 * [1] + [3] is added to the background bottom to place the avatar's feet.
	 */
	static final int[] avatarBounds = new int[5];

	/**
	 * Category indices index CATEGORY_TEXTS and both option-count arrays, and their order is the
	 * order the arrows step through.
	 */
	static final int CATEGORY_GENDER = 0;
	static final int CATEGORY_SKIN_COLOR = 1;
	static final int CATEGORY_HAIR_STYLE = 2;
	static final int CATEGORY_BEARD = 3;
	static final int CATEGORY_HAIR_COLOR = 4;
	static final int CATEGORY_HAT = 5;
	static final int CATEGORY_CLOTHING = 6;
	static final int CATEGORY_CLOTHING_COLOR = 7;
	static final int CATEGORY_GLASSES = 8;
	static final int CATEGORY_RANDOM = 9;

	// Menu button IDs
	static final int BUTTON_GENDER_RANDOMIZE_MALE = 2;
	/**
	 * Gender rows 0 and 1 set a gender directly; rows 2 and 3 build a random avatar of that
	 * gender.
	 */
	static final int BUTTON_GENDER_RANDOMIZE_FEMALE = 3;

	/**
	 * Raises the hat row count in checkCowboyHatUnlocked and makes the last hat row count as
	 * non-free in the list.
	 */
	static boolean promotionalCowboyHatUnlocked = false;

	/**
	 * Reads boolean property 2 of properties set 6. When it is true, the hat category grows from 6
	 * to 7 rows; a false value clears the flag but leaves the count as it is until
	 * globalStaticReset rebuilds the array.
	 */
	public static void checkCowboyHatUnlocked () {
		WofProperties buyableProps = WofProperties.getInstance (6);
		promotionalCowboyHatUnlocked = buyableProps.getBoolProperty (2);
		if (promotionalCowboyHatUnlocked) {
			CATEGORY_NUMBER_OF_OPTIONS[CATEGORY_HAT] = 7;
		}
	}

	// Category list text string IDs.
	final static int[] CATEGORY_TEXTS = {
		94, 95, 97, 96,
		100, 98, 99,
		101, 102, 103
	};

	// Number of configuration options for each category.
	static int[] CATEGORY_NUMBER_OF_OPTIONS = {4, 3, 12, 5, Avatar.AVATAR_HAIR_COLORS, 6, 5, Avatar.AVATAR_BODY_COLORS, 9, 1};

	// Number of configuration options for each category that are obtained through a transaction in the shop.
	final static int[] CATEGORY_NUMBER_OF_OPTIONS_TRANSACTION = {0, 0, 4, 5, 0, 5, 5, 0, 8, 0};

	// General layout variables.
	static int maxNumDisplayableOptions = 0;
	/**
	 * Stays 0 in this class; setVisibleHeight uses it as slack when deciding whether a partial row
	 * counts as displayable.
	 */
	static int menuItemPaddingY = 0;
	/**
	 * Height of one list row, taken from the height field of a collision box in the menu-item
	 * frame.
	 */
	static int menuItemHeight = 0;
	static int menuItemTextBaseLine = 0;
	/**
	 * Height of the list viewport below the podium, computed in setVisibleHeight.
	 */
	static int totalMenuItemsContentHeight = 0;

	/**
	 * Created and registered with PointerInputKeyManager once, then repositioned on each paint.
	 */
	static PointerInputKeyRegion attributeBarLeftArrowRegion = null;
	static PointerInputKeyRegion attributeBarRightArrowRegion = null;
	/**
	 * Bounds are fixed at the first paint and never moved, so pointer hit tests and row math use
	 * those first bounds.
	 */
	static PointerInputKeyRegion menuKeyRegion = null;
	static int onPressY = 0;

	/**
	 * Holds the caller's clip while paintContents draws, so it can be restored at the end.
	 */
	final static int[] tempClipBounds = new int[4];

	/**
	 * Returns the statics to their initial values and rebuilds the option counts, so the hat count
	 * drops back to 6. Nulling the regions makes the next initTouchKeyRegions and first paint
	 * create and register new ones. The final layout arrays are left as they are and are refilled
	 * by setResourceDependentStaticVariables.
	 */
	static public void globalStaticReset () {
		promotionalCowboyHatUnlocked = false;
		CATEGORY_NUMBER_OF_OPTIONS = new int[] {4, 3, 12, 5, Avatar.AVATAR_HAIR_COLORS, 6, 5, Avatar.AVATAR_BODY_COLORS, 9, 1};
		maxNumDisplayableOptions = 0;
		menuItemPaddingY = 0;
		menuItemHeight = 0;
		menuItemTextBaseLine = 0;
		totalMenuItemsContentHeight = 0;
		attributeBarLeftArrowRegion = null;
		attributeBarRightArrowRegion =  null;
		menuKeyRegion = null;
		onPressY = 0;
	}

	static public boolean isCowboyHatUnlocked () {
		return promotionalCowboyHatUnlocked;
	}

	/**
	 * Fills the layout arrays from window-frame collision boxes and frames, each given as a frame
	 * and box index. It must run before setVisibleHeight and pointer handling, which divide by
	 * menuItemHeight.
	 */
	public static void setResourceDependentStaticVariables () {
		WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox (2, 4, windowFillPerimeterBounds, false);
		WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox (0, 15, attributeBarLabelBaseLine, false);
		WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox (0, 8, attributeBarLeftArrowBounds, false);
		WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox (0, 9, attributeBarRightArrowBounds, false);
		WheelOfFortuneCanvas.windowFrameAnimSetResource.getFrameBounds(1, podiumFrameBounds, false);
		WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox(1, 11, avatarBounds, false);

		// One scratch array serves both lookups: box type 0 gives the row height in [3], then box
		// type 5 overwrites it and gives the text baseline in [1].
		int[] collisionBoxes = new int[5];
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType(20, 0, collisionBoxes, 0);
		menuItemHeight = collisionBoxes[3];
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType(20, 0, collisionBoxes, 5);
		menuItemTextBaseLine = collisionBoxes[1];
	}

	// GUI variables.
	int selectedCategoryIndex = 0;
	/**
	 * Option applied for the current category, mirroring its settingsData slot; it drives the row
	 * highlight when nothing is pressed.
	 */
	int selectedSliderIndex;

	/**
	 * Category title wrapped to 120 px, rewrapped whenever the category changes.
	 */
	WrappedText mWrappedText;

	/**
	 * Vertical scroll of the list, never above 0. Example: 12 rows of 20 px in a 100 px viewport
	 * give a range of -140 to 0.
	 */
	int menuOffset = 0;
	/**
	 * Press position, used to tell a tap from a scroll.
	 */
	int dragStartX = 0;
	int dragStartY = 0;
	/**
	 * Y of the last pointer event; each drag scrolls by the change since then.
	 */
	int dragPreviousY = 0;

	/**
	 * Row under the active press, or -1 when there is none. A press that leaves the list, a drag
	 * longer than one row, or a release resets it.
	 */
	int menuSelectedId = -1;

	static final int SCROLL_ONLY_MINIMUM_MOVEMENT_THRESHOLD = 20;

	/**
	 * Reads the static layout values, so setResourceDependentStaticVariables and setVisibleHeight
	 * should run first; with zeros the scroll just clamps to 0.
	 */
	public AvatarEditDialogContent () {
		// Init variables post construction.
		initSliderStateForSelection();
	}


	/**
	 * Builds the label for a row of the current category. Color, beard and hat rows look up name
	 * tables by row index. Glasses row 0 has its own text and later rows are numbered from 1,
	 * while hair style and clothing rows use the title plus row + 1; for example, hair style row 0
	 * gives the title followed by " 1". A gender index outside 0 to 3 returns the empty string.
	 */
	String getItemString (int itemIndex) {
		String text = "";

		switch (selectedCategoryIndex) {
			case CATEGORY_GENDER:
			switch (itemIndex) {
				case 0: {
					text = WheelOfFortuneCanvas.canvas.textsGet(305);
					break;
				}
				case 1: {
					text = WheelOfFortuneCanvas.canvas.textsGet(306);
					break;
				}
				case BUTTON_GENDER_RANDOMIZE_MALE: {
					text = WheelOfFortuneCanvas.canvas.textsGet(307) + " "
							+ WheelOfFortuneCanvas.canvas.textsGet(305);
					break;
				}
				case BUTTON_GENDER_RANDOMIZE_FEMALE: {
					text = WheelOfFortuneCanvas.canvas.textsGet(307) + " "
							+ WheelOfFortuneCanvas.canvas.textsGet(306);
					break;
				}
			}
			break;
			case CATEGORY_SKIN_COLOR: {
				text = WheelOfFortuneCanvas.canvas.textsGet(Avatar.SKIN_COLOR_NAMES[itemIndex]);

				break;
			}
			case CATEGORY_HAIR_COLOR: {
				text = WheelOfFortuneCanvas.canvas.textsGet(Avatar.HAIR_COLOR_NAMES[itemIndex]);
				break;
			}
			case CATEGORY_CLOTHING_COLOR: {
				text = WheelOfFortuneCanvas.canvas.textsGet(Avatar.CLOTHING_COLOR_NAMES[itemIndex]);
				break;
			}
			case CATEGORY_BEARD: {
				text = WheelOfFortuneCanvas.canvas.textsGet(Avatar.BEARD_NAMES[itemIndex]);
				break;
			}
			case CATEGORY_HAT: {
				text = WheelOfFortuneCanvas.canvas.textsGet(Avatar.HAT_NAMES[itemIndex]);
				break;
			}
			case CATEGORY_GLASSES: {
				if (itemIndex == 0) {
					text = WheelOfFortuneCanvas.canvas.textsGet(425);
				} else {
					text = WheelOfFortuneCanvas.canvas.textsGet(CATEGORY_TEXTS[selectedCategoryIndex]) + " " + itemIndex;
				}
			}
			break;
			case CATEGORY_RANDOM: {
				text = WheelOfFortuneCanvas.canvas.textsGet(307);
				break;
			}
				default:
			text = WheelOfFortuneCanvas.canvas.textsGet(CATEGORY_TEXTS[selectedCategoryIndex]) + " " + (itemIndex + 1);
			break;
		}
		return text;

	}

	/**
	 * Rewraps the title, loads the stored value for the category, then scrolls so that row is at
	 * the top, clamped to the list. Example: 12 rows of 20 px, a 100 px viewport and a stored
	 * value of 10 give -200, clamped up to -140. A list shorter than the viewport makes the lower
	 * bound positive, so the min clamp pins it at 0.
	 */
	public void initSliderStateForSelection() {
		if (mWrappedText == null) {
			mWrappedText = new WrappedText(WheelOfFortuneCanvas.canvas);
		}
		// Wraps with font 2, the font paintContents sets before drawing this label, so the line
		// breaks match.
		FontHandler.setFont (null, 2);
		mWrappedText.wrapText(WheelOfFortuneCanvas.canvas.textsGet(CATEGORY_TEXTS[selectedCategoryIndex]), 120);
		switch (selectedCategoryIndex) {
			case CATEGORY_GENDER:
				// Any nonzero stored gender shows as row 1.
				selectedSliderIndex = Resource.settingsData[0] == 0 ? 0 : 1;
				break;
			case CATEGORY_SKIN_COLOR:
				selectedSliderIndex = Resource.settingsData[6];
				break;
			case CATEGORY_HAIR_STYLE:
				selectedSliderIndex = Resource.settingsData[3];
				break;
			case CATEGORY_BEARD:
				selectedSliderIndex = Resource.settingsData[8];
				break;
			case CATEGORY_HAIR_COLOR:
				selectedSliderIndex = Resource.settingsData[4];
				break;
			case CATEGORY_HAT:
				selectedSliderIndex = Resource.settingsData[5];
				break;
			case CATEGORY_CLOTHING:
				selectedSliderIndex = Resource.settingsData[1];
				break;
			case CATEGORY_CLOTHING_COLOR:
				selectedSliderIndex = Resource.settingsData[2];
				break;
			case CATEGORY_GLASSES:
				selectedSliderIndex = Resource.settingsData[7];
				break;
			default:
				// The random category has a single row, so it starts at 0.
				selectedSliderIndex = 0;
				break;
		}
		menuOffset = -menuItemHeight * selectedSliderIndex;
		menuOffset = Math.max( menuOffset, -(((CATEGORY_NUMBER_OF_OPTIONS[selectedCategoryIndex] * menuItemHeight) - totalMenuItemsContentHeight)));
		menuOffset = Math.min(menuOffset, 0);

	}

	/**
	 * Creates and registers the arrow regions on first use. Every call then re-enables them,
	 * clears hover and resets them to the resource-relative bounds; paintContents shifts them to
	 * screen coordinates, so this must precede painting.
	 */
	public void initTouchKeyRegions() {

		if (attributeBarLeftArrowRegion == null) {
			attributeBarLeftArrowRegion = PointerInputKeyRegion.createKeyButtonRegion((byte) 2, 0, 0, 1, 1);
			PointerInputKeyManager.addKeyRegion(attributeBarLeftArrowRegion);
		}
		attributeBarLeftArrowRegion.pointerOver = false;
		attributeBarLeftArrowRegion.enabled = true;
		attributeBarLeftArrowRegion.keyCode = 2;
		attributeBarLeftArrowRegion.x = attributeBarLeftArrowBounds[0];
		attributeBarLeftArrowRegion.y = attributeBarLeftArrowBounds[1];
		attributeBarLeftArrowRegion.width = attributeBarLeftArrowBounds[2];
		attributeBarLeftArrowRegion.height = attributeBarLeftArrowBounds[3];

		if (attributeBarRightArrowRegion == null) {
			attributeBarRightArrowRegion = PointerInputKeyRegion.createKeyButtonRegion((byte) 5, 0, 0, 1, 1);
			PointerInputKeyManager.addKeyRegion(attributeBarRightArrowRegion);
		}
		attributeBarRightArrowRegion.pointerOver = false;
		attributeBarRightArrowRegion.enabled = true;
		attributeBarRightArrowRegion.keyCode = 5;
		attributeBarRightArrowRegion.x = attributeBarRightArrowBounds[0];
		attributeBarRightArrowRegion.y = attributeBarRightArrowBounds[1];
		attributeBarRightArrowRegion.width = attributeBarRightArrowBounds[2];
		attributeBarRightArrowRegion.height = attributeBarRightArrowBounds[3];
	}

	/**
	 * Paints only on full redraws, in back-to-front order: window fill clip, background and frame,
	 * arrows, label, avatar, podium, then the list clipped below the podium, and finally the saved
	 * clip. The label's left edge is centerX - 60, half its 120 px wrap width, and its baseline is
	 * raised half a font height per extra line to stay centered on the bar.
	 */
	@Override
	public void paintContents(Graphics g, int x, int y, int width, int height) {
		// Only repaint when a full redraw is requested.
		if (WheelOfFortuneCanvas.redrawAll) {
			// The transaction term is multiplied by 0, so the list length equals
			// CATEGORY_NUMBER_OF_OPTIONS alone.
			int totalNumOptions = CATEGORY_NUMBER_OF_OPTIONS[selectedCategoryIndex]
					+ CATEGORY_NUMBER_OF_OPTIONS_TRANSACTION[selectedCategoryIndex] * 0;
			// maxNumDisplayableOptions comes from setVisibleHeight.
			boolean hasScrollBar = maxNumDisplayableOptions < totalNumOptions;
			Utils.setGraphicsClipToArray(g, tempClipBounds);  // Save the current clip; restored at the end.
			// Resource offsets are relative to the horizontal center of the content.
			int centerX = x + (width >> 1);
			y = y + windowFillPerimeterBounds[1];

			// Without a scroll bar, this clip remains in force while the list is drawn.
			g.setClip(windowFillPerimeterBounds[0] + centerX, y, windowFillPerimeterBounds[2], windowFillPerimeterBounds[3] + height);

			// Paint the contestant background and the window frame.
			WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.paintFrameAtXY(g, 1, centerX, y);
			WheelOfFortuneCanvas.windowFrameAnimSetResource.paintFrameAtXY(g, 0, centerX, y);

			FontHandler.setFont (g, 2);

			// Moves the arrow regions to where they are drawn this frame, so taps line up with the
			// arrows.
			attributeBarLeftArrowRegion.x = attributeBarLeftArrowBounds[0] + centerX;
			attributeBarLeftArrowRegion.y = attributeBarLeftArrowBounds[1] + y;
			attributeBarRightArrowRegion.x = attributeBarRightArrowBounds[0] + centerX;
			attributeBarRightArrowRegion.y = attributeBarRightArrowBounds[1] + y;

			// Button Left.
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(g, selectedCategoryIndex > 0 ? (attributeBarLeftArrowRegion.pointerOver ? 5 : 3) : 7, centerX + attributeBarLeftArrowBounds[0], y + attributeBarLeftArrowBounds[1], 0);

			// Button Right.
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(g, selectedCategoryIndex < (CATEGORY_TEXTS.length - 1) ? (attributeBarRightArrowRegion.pointerOver ? 6 : 4) : 8, centerX + attributeBarRightArrowBounds[0], y + attributeBarRightArrowBounds[1], 0);
			// Text Category Name.
			mWrappedText.paint(g,
					centerX - 60, attributeBarLabelBaseLine[1] + y - ((WheelOfFortuneCanvas.canvas.fontGetHeight() >> 1) * (mWrappedText.getLineCount() - 1)),
					Graphics.HCENTER | Graphics.BASELINE);

			// Paint player sprite.
			int bgContestantFrameTopY = contestantBGFrameBounds[1] + contestantBGFrameBounds[3];
			// bgContestantFrameTopY is the background's bottom edge, from [1] + [3], so the avatar
			// stands on it plus its own box offset.
			Avatar.drawPlayer (g, GameScreen.avatarPlayerIndex, centerX, y + bgContestantFrameTopY + avatarBounds[3] + avatarBounds[1]);

			// Podium.
			WheelOfFortuneCanvas.windowFrameAnimSetResource.paintFrameAtXY(g, 1, centerX, y + bgContestantFrameTopY);

			// Top of the menu area, below the podium.
			int oldClipTop = y + bgContestantFrameTopY + podiumFrameBounds[3];

			// The scroll bar shows -menuOffset within a content length of rows times row height,
			// drawn at the right edge of the content.
			if (hasScrollBar) {
				// Draw the scroll bar at the correct position.
				int scrollBarPosition = -menuOffset;
				VerticalScrollbar.drawScrollBar(g, x + width, oldClipTop,
						totalMenuItemsContentHeight, scrollBarPosition, menuItemHeight * totalNumOptions);

				// Update the clipping rect to avoid drawing on top of the scrollbar.
				g.setClip(x, oldClipTop, width, totalMenuItemsContentHeight);
			}
			// Menu key region (does not need to be added again and again after the initial setup).
			if (menuKeyRegion == null) {
				// Key code -21 covers the list viewport as laid out on this first paint.
				menuKeyRegion = PointerInputKeyRegion.createKeyButtonRegion((byte) -21, x, oldClipTop, width,
						totalMenuItemsContentHeight);
				PointerInputKeyManager.addKeyRegion(menuKeyRegion);
			}

			// Draw dialog category text options.
			int totalFreeItems = CATEGORY_NUMBER_OF_OPTIONS[selectedCategoryIndex];
			if (selectedCategoryIndex == CATEGORY_HAT && isCowboyHatUnlocked()) {
				totalFreeItems--;
			}
			for (int i = 0; i < CATEGORY_NUMBER_OF_OPTIONS[selectedCategoryIndex]
					+ CATEGORY_NUMBER_OF_OPTIONS_TRANSACTION[selectedCategoryIndex] * 0; i++) {
				// Example: row 3, 20 px rows, list top 150 and offset -40 give 170.
				int itemYPosition = i * menuItemHeight + oldClipTop + menuOffset;

				String text = getItemString(i);

				int transactionIndex = -1;
				// Only the hat category can reach this, when unlocked, with a divisor of 5.
				if (i >= totalFreeItems) {
					transactionIndex = (i - totalFreeItems)
							/ CATEGORY_NUMBER_OF_OPTIONS_TRANSACTION[selectedCategoryIndex];
				}

				boolean isPurchaseRequired = false;
				if (transactionIndex >= 0) {
					isPurchaseRequired = true;
				}

				// Draw the category item entry background sprite.
				if (transactionIndex == -1 || isPurchaseRequired || Resource.settingsData[transactionIndex * 4 + 90] != 0) {
					// A pressed row is highlighted; with no press, the applied option is, except
					// in the random category whose single row is an action.
					if (menuSelectedId == i || (selectedCategoryIndex != CATEGORY_RANDOM && menuSelectedId == -1 && selectedSliderIndex == i)) {
						// Draw select menu item selection.
						WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(g, 22, centerX, itemYPosition, 0);
						FontHandler.setFont (g, 16);
					} else {
						WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(g, 20, centerX, itemYPosition, 0);
						FontHandler.setFont (g, 15);
					}
				} else {
					// draw the locked menu item background sprite.
					WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(g, 21, centerX, itemYPosition, 0);
					FontHandler.setFont (g, 15);
				}

				// Draw the text, horizontally centered on the item's text baseline.
				itemYPosition += menuItemTextBaseLine;
				WheelOfFortuneCanvas.canvas.fontDrawString(g, text, centerX, itemYPosition, Graphics.HCENTER | Graphics.BASELINE);
			}
			// Restores the clip saved at the start.
			Utils.setGraphicsClipFromArray(g, tempClipBounds);
		}
	}

	// Handles the current pointer event for the menu list.
	public void processPointerInputEvent () {
		// Press, drag and release arrive as types 1, 2 and 3. On a press, the row is (eventY -
		// menuOffset - regionY) / menuItemHeight; for example, region top 150, offset -40 and a
		// tap at y 175 give (175 + 40 - 150) / 20 = 3.
		int eventX = PointerInputEventManager.eventGetX();
		int eventY = PointerInputEventManager.eventGetY();

		switch (PointerInputEventManager.eventGetType()) {
		case 1: // Pointer pressed.
			if (!Utils.pointInsideBox(eventX, eventY, menuKeyRegion.x, menuKeyRegion.y, menuKeyRegion.width
					, menuKeyRegion.height)) {
				// Invalid tap. (outside menu bounds)
				menuSelectedId = -1;
			} else {
				dragStartX = eventX;
				dragStartY = eventY;
				dragPreviousY = eventY;
				menuSelectedId = (eventY - menuOffset - menuKeyRegion.y) / menuItemHeight;
			}
			break;
		case 2: // Pointer dragged.
			if (!Utils.pointInsideBox(eventX, eventY, menuKeyRegion.x, menuKeyRegion.y, menuKeyRegion.width
					, menuKeyRegion.height)) {
				// Invalid tap. (outside menu bounds)
				menuSelectedId = -1;
				break;
			}
			// Handle various touch drag events.
			menuOffset += eventY - dragPreviousY;
			int totalNumOptions = CATEGORY_NUMBER_OF_OPTIONS[selectedCategoryIndex]
					+ CATEGORY_NUMBER_OF_OPTIONS_TRANSACTION[selectedCategoryIndex] * 0;
			menuOffset = Math.max(menuOffset, -(((totalNumOptions * menuItemHeight) - menuKeyRegion.height ) ));
			menuOffset = Math.min(menuOffset, 0);
			dragPreviousY =  eventY;

			int dragOffsetX = eventX - dragStartX;
			int dragOffsetY = eventY - dragStartY;
			// Once the finger is more than one row from the press point, the gesture counts as a
			// scroll, so release selects nothing.
			if (dragOffsetY < -menuItemHeight || dragOffsetY > menuItemHeight) {
				// We scrolled enough; this is no longer a tap.
				menuSelectedId = -1;
			}
			break;
		case 3: // Pointer released.
			// Selecting sets the slider, rewrites settingsData and reloads the avatar through
			// updateAvatar.
			if (menuSelectedId > -1) {
				int totalFreeItemsUp = CATEGORY_NUMBER_OF_OPTIONS[selectedCategoryIndex];
				if (selectedCategoryIndex == CATEGORY_HAT) {
					if (isCowboyHatUnlocked()) {
						totalFreeItemsUp--;
					}
				}
				int transactionIndex = -1;
				if (menuSelectedId >= (totalFreeItemsUp)) {
					transactionIndex = (menuSelectedId - totalFreeItemsUp)
							/ CATEGORY_NUMBER_OF_OPTIONS_TRANSACTION[selectedCategoryIndex];
				}

				boolean isPurchaseRequired = false;
				if (transactionIndex >= 0) {
					isPurchaseRequired = true;
				}
				if (transactionIndex != -1 && !isPurchaseRequired
						&& Resource.settingsData[transactionIndex * 4 + 90] == 0) {
					// Product is not unlocked. Show the transaction window
					// for this product.
					String productName = ShopManager
							.getProduct(transactionIndex).getName();
					GlobalPopupManager.show(
							getItemString(menuSelectedId),
							WheelOfFortuneCanvas.canvas
									.textsGet(713)
									+ productName);
				} else {
					// Otherwise, just select the item.
					selectedSliderIndex = menuSelectedId;

					// Update the avatar.
					updateAvatar();

					// Clear the remaining events once a menu item is selected.
					PointerInputEventManager.clearAllEvents();
				}
			}
			// Each release ends the press, whatever was selected.
			menuSelectedId = -1;
			break;
		}
		// Runs after every event type and drops a row past the end of the list, such as a tap in
		// the empty space under 3 rows that computes row 4.
		int totalNumOptionsUp = CATEGORY_NUMBER_OF_OPTIONS[selectedCategoryIndex]
				+ CATEGORY_NUMBER_OF_OPTIONS_TRANSACTION[selectedCategoryIndex] * 0;
		if (menuSelectedId >= totalNumOptionsUp) {
			menuSelectedId = -1;
		}
	}

	/**
	 * Needs initTouchKeyRegions and one full paint first, since all three regions are
	 * dereferenced.
	 */
	public void setTouchRegionsEnabled (boolean isEnabled) {
		attributeBarLeftArrowRegion.enabled = isEnabled;
		attributeBarRightArrowRegion.enabled = isEnabled;
		menuKeyRegion.enabled = isEnabled;

	}

	/**
	 * Also fills contestantBGFrameBounds for painting. The viewport is h minus the background
	 * bottom minus the podium height; for example, 300 - 120 - 40 = 140, which holds 7 rows of 20
	 * px. The remainder is always below menuItemHeight, so the extra partial row is counted only
	 * when menuItemPaddingY is positive.
	 */
	@Override
	public void setVisibleHeight(int h) {
		WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.getFrameBounds(1, contestantBGFrameBounds, false);
		totalMenuItemsContentHeight = h 
			- contestantBGFrameBounds[3] - contestantBGFrameBounds[1] - podiumFrameBounds[3];
		maxNumDisplayableOptions = totalMenuItemsContentHeight / menuItemHeight;
		if ( totalMenuItemsContentHeight - maxNumDisplayableOptions * menuItemHeight >= menuItemHeight - menuItemPaddingY) {
			maxNumDisplayableOptions++;
		}
	}

	/**
	 * Ignores the width and always asks for the dialog's maximum content height.
	 */
	@Override
	public int getTotalContentHeight(int w) {
		return WofDialog.getMaximumDialogContentHeight(false);
	}

	/**
	 * Writes the slider into the category's settingsData slot: 0 gender, 1 clothing, 2 clothing
	 * color, 3 hair style, 4 hair color, 5 hat, 6 skin, 7 glasses, 8 beard. It then reloads only
	 * the parts whose loader reads that slot. Hair color feeds both loadHair and loadBeard, and
	 * the hat is drawn through loadHair.
	 */
	void updateAvatar() {
		switch (selectedCategoryIndex) {
			case CATEGORY_GENDER:
				switch (selectedSliderIndex) {
					case (BUTTON_GENDER_RANDOMIZE_MALE): {
						Avatar.getRandomAvatar (WheelOfFortuneCanvas.canvas,
								0, 0);
						// Points the slider at the resulting gender row rather than the randomize
						// row, so the highlight matches.
						selectedSliderIndex = 0;
						break;
					}
					case (BUTTON_GENDER_RANDOMIZE_FEMALE): {
						Avatar.getRandomAvatar (WheelOfFortuneCanvas.canvas,
								0, 1);
						selectedSliderIndex = 1;
						break;
					}
					default: {
						// A plain gender change reinitializes the whole avatar, since every part
						// loader takes the gender.
						Resource.settingsData[0] = (byte) selectedSliderIndex;
						Avatar.initAvatar (WheelOfFortuneCanvas.canvas);
						break;
					}
				}
				break;
			case CATEGORY_SKIN_COLOR:
				Resource.settingsData[6] = (byte) selectedSliderIndex;
				Avatar.loadFace (WheelOfFortuneCanvas.avatarPlayer.playerGobs,
						Resource.settingsData[0],
						Resource.settingsData[6],
						Resource.settingsData[7]);
				break;
			case CATEGORY_HAIR_STYLE:
				Resource.settingsData[3] = (byte) selectedSliderIndex;
				Avatar.loadHair (WheelOfFortuneCanvas.avatarPlayer.playerGobs,
						Resource.settingsData[0],
						Resource.settingsData[3],
						Resource.settingsData[4],
						Resource.settingsData[5]);
				break;
			case CATEGORY_BEARD:
				Resource.settingsData[8] = (byte) selectedSliderIndex;
				Avatar.loadBeard (WheelOfFortuneCanvas.avatarPlayer.playerGobs,
						Resource.settingsData[0],
						Resource.settingsData[8],
						Resource.settingsData[4]);
				break;
			case CATEGORY_HAIR_COLOR:
				Resource.settingsData[4] = (byte) selectedSliderIndex;
				Avatar.loadHair (WheelOfFortuneCanvas.avatarPlayer.playerGobs,
						Resource.settingsData[0],
						Resource.settingsData[3],
						Resource.settingsData[4],
						Resource.settingsData[5]);
				Avatar.loadBeard (WheelOfFortuneCanvas.avatarPlayer.playerGobs,
						Resource.settingsData[0],
						Resource.settingsData[8],
						Resource.settingsData[4]);
				break;
			case CATEGORY_HAT:
				Resource.settingsData[5] = (byte) selectedSliderIndex;
				Avatar.loadHair (WheelOfFortuneCanvas.avatarPlayer.playerGobs,
						Resource.settingsData[0],
						Resource.settingsData[3],
						Resource.settingsData[4],
						Resource.settingsData[5]);
				break;
			case CATEGORY_CLOTHING:
				Resource.settingsData[1] = (byte) selectedSliderIndex;
				Avatar.loadBody (WheelOfFortuneCanvas.canvas,
						WheelOfFortuneCanvas.avatarPlayer.playerGobs,
						Resource.settingsData[0],
						Resource.settingsData[1],
						Resource.settingsData[2]);
				break;
			case CATEGORY_CLOTHING_COLOR:
				Resource.settingsData[2] = (byte) selectedSliderIndex;
				Avatar.loadBody (WheelOfFortuneCanvas.canvas,
						WheelOfFortuneCanvas.avatarPlayer.playerGobs,
						Resource.settingsData[0],
						Resource.settingsData[1],
						Resource.settingsData[2]);
				break;
			case CATEGORY_GLASSES:
				Resource.settingsData[7] = (byte) selectedSliderIndex;
				Avatar.loadFace (WheelOfFortuneCanvas.avatarPlayer.playerGobs,
						Resource.settingsData[0],
						Resource.settingsData[6],
						Resource.settingsData[7]);
				break;
			case CATEGORY_RANDOM:
				Avatar.getRandomAvatar(WheelOfFortuneCanvas.canvas, 0);
				break;
			default:
				break;
		}
	}

	/**
	 * Caps pointer processing at 20 events per update, then handles category keys.
	 */
	@Override
	public void updateDialogContent (int deltaTimeMs) {
		// Handle at most 20 pending pointer events per update.
		for (int i = 0; i < 20; i++) {
			if (!PointerInputEventManager.popNextEvent()) break;
			processPointerInputEvent ();
		}

		if (KeyInputHandler.leftIsTyped()) {
			if (selectedCategoryIndex > 0) {

				// When the stored gender is 1, the beard category is skipped in both directions.
				// For example, a right press from hair style goes 2 → 3 → 4, to hair color.
				if (--selectedCategoryIndex == CATEGORY_BEARD
						&& Resource.settingsData[0] == 1) {
					selectedCategoryIndex--;
				}
				// The hat category is also skipped when it has at most one option.
				if (CATEGORY_NUMBER_OF_OPTIONS[CATEGORY_HAT] <= 1) {
					if (selectedCategoryIndex == CATEGORY_HAT) {
						selectedCategoryIndex--;
					}
				}
				// Reloads the title and stored value for the new category and rescrolls its list.
				initSliderStateForSelection();
			}
		} else if (KeyInputHandler.rightIsTyped()) {

			if (selectedCategoryIndex < CATEGORY_TEXTS.length - 1) {

				if (++selectedCategoryIndex == CATEGORY_BEARD
						&& Resource.settingsData[0] == 1) {
					selectedCategoryIndex++;
				}
				if (CATEGORY_NUMBER_OF_OPTIONS[CATEGORY_HAT] <= 1) {
					if (selectedCategoryIndex == CATEGORY_HAT) {
						selectedCategoryIndex++;
					}
				}
				initSliderStateForSelection();
			}
		}
	}
}
