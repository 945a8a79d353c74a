/*
 * Draws a tappable previous/next button from sprite frames: a left cap, a centre tile repeated to
 * fit the label, a right cap, an arrow and a centred label. The constructor measures frame bounds,
 * initButton sizes and anchors the visual rectangle and registers an enlarged pointer region with
 * PointerInputKeyManager, and paint switches to pressed frames while that region reports
 * pointerOver. initButton must run before paint, which reads the bounds and region it creates.
 */
package wof;

import generated.Anims;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import jg.input.PointerInputKeyManager;
import jg.input.PointerInputKeyRegion;

import util.Utils;

public class LeaderboardButton
implements Anims {
    public static final int BUTTON_NEXT = 2;
    public static final int BUTTON_PREV = 1;
    public static final int TEXT_BASELINE = 22;
    /**
     * Shared by every button; each constructor overwrites it with the width of frame 76.
     */
    static int mArrowWidth;
    int[] mButtonCenterBounds;
    PointerInputKeyRegion mButtonKeyRegion;
    int mButtonContentsHeight;
    int mButtonContentsYOffset;
    int mButtonType;
    String mText;
    /**
     * -1 means size from the label; set through setFixedWidth before initButton for it to apply.
     */
    int mFixedWidth = -1;
    int mFontNormal;
    int mFontPressed;
    int mMinimumWidth;
    int mRepeatingCenterWidth;
    int[] mTempBounds = new int[5];

    public LeaderboardButton(int buttonType) {
        if (buttonType != 1 && buttonType != 2) {
            // An invalid type is only reported; it is still stored, and paint then treats it like
            // BUTTON_NEXT.
            System.err.println("LeadreboardButton(type): Invalid type argument.");
        }
        this.mButtonType = buttonType;
        // Frame 71 is the centre tile: its y offset, width and height give the content offset, the
        // tile step and the minimum width.
        WheelOfFortuneCanvas.guiControlsAnimSet.getFrameBounds(71, 0, this.mTempBounds);
        this.mButtonContentsYOffset = this.mTempBounds[1];
        this.mMinimumWidth = this.mTempBounds[2];
        this.mRepeatingCenterWidth = this.mTempBounds[2];
        this.mButtonContentsHeight = this.mTempBounds[3];
        WheelOfFortuneCanvas.guiControlsAnimSet.getFrameBounds(76, 0, this.mTempBounds);
        mArrowWidth = this.mTempBounds[2];
    }

    public static void globalStaticReset() {
        mArrowWidth = 0;
    }

    public void initButton(String text, int fontNormal, int fontPressed, int x, int y, int anchor, byte keyCode) {
        this.mText = text;
        this.mFontNormal = fontNormal;
        this.mFontPressed = fontPressed;
        this.mButtonCenterBounds = new int[]{x, y - this.mButtonContentsYOffset, 0, this.mButtonContentsHeight};
        FontHandler.setFont(null, fontNormal);
        if (this.mFixedWidth != -1) {
            this.mButtonCenterBounds[2] = this.mFixedWidth;
        } else {
            int textWidth = WheelOfFortuneCanvas.canvas.fontStringWidth(text);
            this.mButtonCenterBounds[2] = Math.max(textWidth, this.mMinimumWidth);
        }
        // Snaps the width to a whole number of centre tiles so the paint loop covers it exactly.
        int repeatingCenterControllerCount = Utils.divideAndRound(this.mButtonCenterBounds[2], this.mRepeatingCenterWidth, true);
        this.mButtonCenterBounds[2] = repeatingCenterControllerCount * this.mRepeatingCenterWidth;
        // Anchor bits match Graphics: 8 RIGHT moves x left by the full width, 1 HCENTER by half;
        // e.g. x=100, width 40 with HCENTER gives x=80.
        if ((anchor & 8) != 0) {
            int[] arrn = this.mButtonCenterBounds;
            arrn[0] = arrn[0] - this.mButtonCenterBounds[2];
        } else if ((anchor & 1) != 0) {
            int[] arrn = this.mButtonCenterBounds;
            arrn[0] = arrn[0] - (this.mButtonCenterBounds[2] >> 1);
        }
        // With TOP (16) set y stays; otherwise 32 BOTTOM lifts it by the height and 2 VCENTER by
        // half.
        if ((anchor & 16) == 0) {
            if ((anchor & 32) != 0) {
                int[] arrn = this.mButtonCenterBounds;
                arrn[1] = arrn[1] - this.mButtonCenterBounds[3];
            } else if ((anchor & 2) != 0) {
                int[] arrn = this.mButtonCenterBounds;
                arrn[1] = arrn[1] - (this.mButtonCenterBounds[3] >> 1);
            }
        }
        // The region is created and registered once; a later init with another key code removes
        // it, changes the code and registers it again, so it is not listed twice.
        if (this.mButtonKeyRegion == null) {
            this.mButtonKeyRegion = PointerInputKeyRegion.createKeyRegion(keyCode, 0, 0, 1, 1);
            PointerInputKeyManager.addKeyRegion(this.mButtonKeyRegion);
        } else if (this.mButtonKeyRegion.keyCode != keyCode) {
            PointerInputKeyManager.removeKeyRegion(this.mButtonKeyRegion);
            this.mButtonKeyRegion.keyCode = keyCode;
            PointerInputKeyManager.addKeyRegion(this.mButtonKeyRegion);
        }
        // The tappable area is at least 7/8 of a third of the screen wide and twice the visual
        // height; e.g. screenWidth 480 gives 160 - 20 = 140.
        int minClickableWidth = ScreenGlobals.screenWidth / 3;
        minClickableWidth -= minClickableWidth >> 3;
        int minClickableHeight = this.mButtonCenterBounds[3] + this.mButtonCenterBounds[3];
        this.mButtonKeyRegion.x = this.mButtonCenterBounds[0];
        this.mButtonKeyRegion.y = this.mButtonCenterBounds[1];
        this.mButtonKeyRegion.width = Math.max(this.mButtonCenterBounds[2], minClickableWidth);
        this.mButtonKeyRegion.height = Math.max(this.mButtonCenterBounds[3], minClickableHeight);
        if (this.mButtonKeyRegion.width > this.mButtonCenterBounds[2]) {
            PointerInputKeyRegion pointerInputKeyRegion = this.mButtonKeyRegion;
            // Shift binds looser than minus, so x moves left by half of (minimum - visual width),
            // keeping the region centred; width 40 against 140 moves it 50.
            pointerInputKeyRegion.x = pointerInputKeyRegion.x - (minClickableWidth - this.mButtonCenterBounds[2] >> 1);
        }
        if (this.mButtonKeyRegion.height > this.mButtonCenterBounds[3]) {
            PointerInputKeyRegion pointerInputKeyRegion = this.mButtonKeyRegion;
            pointerInputKeyRegion.y = pointerInputKeyRegion.y - (minClickableHeight - this.mButtonCenterBounds[3] >> 1);
        }
    }

    public void paint(Graphics g, boolean active) {
        g.setClip(0, 0, MIDlet.androidActivity.getWindowManager().getDefaultDisplay().getWidth(), MIDlet.androidActivity.getWindowManager().getDefaultDisplay().getHeight());
        int paintX = this.mButtonCenterBounds[0];
        int paintY = this.mButtonCenterBounds[1];
        // Pressed frames 73, 74 and 75 replace 70, 71 and 72 while the pointer is over the region.
        int framePointer = this.mButtonKeyRegion.pointerOver ? 73 : 70;
        WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(g, framePointer, paintX, paintY, 0);
        int frameNum = this.mButtonKeyRegion.pointerOver ? 74 : 71;
        for (int x = 0; x < this.mButtonCenterBounds[2]; x += this.mRepeatingCenterWidth) {
            WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(g, frameNum, paintX, paintY, 0);
            paintX += this.mRepeatingCenterWidth;
        }
        int arrowBoundsIndex = 0;
        int framePrev = 0;
        // A previous button puts arrow frame 76 at the left edge; a next button puts frame 77
        // flush against the right end of the tiles.
        if (this.mButtonType == 1) {
            arrowBoundsIndex = this.mButtonCenterBounds[0];
            framePrev = 76;
        } else {
            arrowBoundsIndex = paintX - mArrowWidth;
            framePrev = 77;
        }
        framePointer = this.mButtonKeyRegion.pointerOver ? 75 : 72;
        WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(g, framePointer, paintX, paintY, 0);
        WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(g, framePrev, arrowBoundsIndex, paintY, 0);
        FontHandler.setFont(g, this.mButtonKeyRegion.pointerOver ? this.mFontPressed : this.mFontNormal);
        // Anchor 65 is HCENTER | BASELINE, centring the label on the tiled width with its baseline
        // TEXT_BASELINE (22) below the top.
        WheelOfFortuneCanvas.canvas.fontDrawString(g, this.mText, this.mButtonCenterBounds[0] + (this.mButtonCenterBounds[2] >> 1), paintY + 22, 65);
    }

    public void setFixedWidth(int pixels) {
        this.mFixedWidth = pixels;
    }
}
