/*
 * Shows a scrolling preview of a shop product inside a WofDialog. setProductIndex() looks the
 * product up and lays it out. Products of type 1 load their avatar pack images into a grid of
 * equal cells; other products count their puzzles and wrap a one-paragraph summary. Height and
 * painting both read the line height and line count computed there, so setProductIndex() and
 * setDialog() must run before painting. Drawing happens only on frames where
 * WheelOfFortuneCanvas.redrawAll is set.
 */
package wof.wofscreen;

import generated.Anims;

import javax.microedition.lcdui.Graphics;

import jg.JgCanvas;
import jg.Resources;
import jg.util.text.WrappedText;

import screen.ScrollDialogContent;

import wof.FontHandler;
import wof.Resource;
import wof.ScreenGlobals;
import wof.ShopManager;
import wof.ShopProduct;
import wof.SoftkeyRenderer;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;

public class ProductPreviewDialogContent extends ScrollDialogContent implements Anims {

    public static final int MARGIN = 20;

    public static final double DIALOG_HEIGHT_FACTOR = 0.9;

    /**
     * Puzzle count from the last AnalyzePuzzleData run; -1 until then.
     */
    int mNumOfPuzzles = -1;

    WofDialog mDialog = null;

    int mLineHeight;

    int mLineCount = 0;

    /**
     * Grid columns for avatar packs, derived from the dialog content width.
     */
    int mItemsPerLine;

    int mProductIndex = -1;

    ShopProduct mProduct;

    int mMaxItemWidth;

    int mXSpacing;

    int mYSpacing;

    WrappedText mSummary = null;

    public ProductPreviewDialogContent(JgCanvas ca) {
        super(ca);
    }

    /**
     * Counts ';' bytes as puzzles and stops at 180. Bytes are widened as unsigned, so a byte of -1
     * becomes character 255 and never matches ';' or a newline.
     */
    void AnalyzePuzzleData(byte[] puzzleData) {

        int nNumOfPuzzles = 0;
        boolean nWaitForCR = false;

        // every ';' marks one puzzle, up to 180 puzzles
        for (int i = 0; i < puzzleData.length
                && nNumOfPuzzles < 180; i++) {

            char character = (char) puzzleData[i];
            if (puzzleData[i] < 0) {
                character = (char) (puzzleData[i] + 256);
            }

            if (character == ';') {
                nWaitForCR = true;
                nNumOfPuzzles++;

                if (nNumOfPuzzles < 180) {
                }
            } else if (character == '\n') {
                nWaitForCR = false;
            }
        }

        mNumOfPuzzles = nNumOfPuzzles;

    }

    public ShopProduct getProduct() {
        return mProduct;
    }

    /**
     * With 5 summary lines of 40 the result is 200, above the 144 minimum from a half height of
     * 160. Avatar pack rows also count the MARGIN above the first row.
     */
    @Override
    public int getScrollableTotalContentHeight(int boundWidth) {

        int contentHeight = mLineHeight * mLineCount;
        if (mProduct != null && mProduct.getType() == 1) {
            contentHeight += MARGIN;
        }
        return Math.max((int) (ScreenGlobals.screenHeightHalf * DIALOG_HEIGHT_FACTOR),
                contentHeight);
    }

    /**
     * propertiesArray is ignored; the call only scrolls back to the top so a new preview starts at
     * its first line.
     */
    public void initPreviewDialog(int[] propertiesArray) {
        resetScrollPosition();
    }

    @Override
    public void paintScrollableContents(Graphics g, int contentX, int contentY) {
        if (mProduct != null) {
            if (WheelOfFortuneCanvas.redrawAll) {

                if (mProduct.getType() == 1) {

                    int lineX;

                    int lineY;

                    int offsetX = 0;
                    int row = 0;
                    int column = 0;

                    // The grid starts half a spacing in from the content's left edge. With spacing
                    // 20 and item width 40, column 2 begins 120 px past that start.
                    offsetX = scrollableContentBounds[0]
                            + (mXSpacing >> 1);

                    for (row = 0; row < mLineCount; row++) {
                        // Rows start MARGIN below the content top, matching the MARGIN that avatar
                        // packs add to the total height.
                        lineY = contentY
                                + MARGIN
                                + ((row) * mLineHeight);

                        for (column = 0; column < mItemsPerLine; column++) {
                            lineX = offsetX + (mXSpacing + mMaxItemWidth)
                                    * column;

                            int index = (row * mItemsPerLine) + column;

                            // the last line may be only partly filled
                            if (index >= WheelOfFortuneCanvas.avatarPackGobs.length
                                    || WheelOfFortuneCanvas.avatarPackGobs[index] == null) {
                                continue;
                            }

                            // Each image is centered in its cell. A 30 px wide image in a 40 px
                            // cell is drawn 5 px right of the cell's left edge.
                            WheelOfFortuneCanvas.avatarPackGobs[index].paint(g,
                                    lineX
                                            + (mMaxItemWidth >> 1)
                                            - (WheelOfFortuneCanvas.avatarPackGobs[index].width >> 1),
                                    lineY
                                            + (mLineHeight >> 1)
                                            - (WheelOfFortuneCanvas.avatarPackGobs[index].height >> 1),
                                    0x0);

                        }
                    }

                } else {
                    // The summary block is centered on half the dialog height. With 5 lines of 40
                    // and a dialog 300 high, it starts at contentY + 150 - 2 * 40 = contentY + 70.
                    int y = contentY + (mDialog.getDialogBounds()[3] >> 1);

                    FontHandler.setFont(g, 2);
                    mSummary.paint(g,
                            mDialog.getDialogBounds()[0],
                            y - ((mLineCount >> 1) * mLineHeight),
                            3);
                }
            }
        }
    }

    void setDialog(WofDialog dialog) {
        mDialog = dialog;
    }

    public void setProductIndex(int productIndex) {
        mProductIndex = productIndex;
        // A null product leaves all layout fields as they were.
        mProduct = ShopManager.getProduct(mProductIndex);

        if (mProduct != null) {

            if (mProduct != null
                    && mProduct.getType() == 1) {
                Resource.loadAvatarPackResources(productIndex);

                // The widest and tallest non-null images define one uniform cell, so smaller
                // images are centered inside it.
                mMaxItemWidth = -1;
                mLineHeight = 0;

                for (int i = 0; i < WheelOfFortuneCanvas.avatarPackGobs.length; i++) {
                    if (WheelOfFortuneCanvas.avatarPackGobs[i] != null) {
                        if (WheelOfFortuneCanvas.avatarPackGobs[i].width > mMaxItemWidth) {
                            mMaxItemWidth = WheelOfFortuneCanvas.avatarPackGobs[i].width;
                        }

                        if (WheelOfFortuneCanvas.avatarPackGobs[i].height > mLineHeight) {
                            mLineHeight = WheelOfFortuneCanvas.avatarPackGobs[i].height;
                        }
                    }
                }

                // Horizontal spacing is half the widest image: a width of 40 gives spacing 20 and
                // 60 px per column.
                mYSpacing = mLineHeight >> 2;
                mXSpacing = mMaxItemWidth >> 1;

                mItemsPerLine = 0;

                int totalLineWidth = mXSpacing + mMaxItemWidth;
                int currentWidth = 0;

                // Columns are counted while another full column fits strictly inside the content
                // width. With 60 px columns and a 200 px width, 60, 120 and 180 fit but 240 does
                // not, giving 3. At least one column must fit for the division below.
                while (currentWidth + totalLineWidth < WofDialog
                        .getDialogContentWidth()) {
                    currentWidth += totalLineWidth;
                    mItemsPerLine++;
                }

                // Rows round up. 10 image slots, null ones included, over 3 columns give 3 full
                // rows plus 1 for the remainder, so 4.
                mLineCount = WheelOfFortuneCanvas.avatarPackGobs.length
                        / mItemsPerLine;

                if (WheelOfFortuneCanvas.avatarPackGobs.length % mItemsPerLine != 0) {
                    mLineCount++;
                }
            }

            else {
                // The puzzle count comes from this product's puzzle data resource and is inserted
                // into the summary text.
                AnalyzePuzzleData(Resources
                        .getBytes(mProductIndex + 2050));
                mLineHeight = FontHandler
                        .getFontHeight(2);

                // The WrappedText is built once with font 2 selected and reused for later
                // products; only its text is rewrapped.
                if (mSummary == null) {
                    FontHandler.setFont(null, 2);
                    mSummary = new WrappedText(
                            WheelOfFortuneCanvas.canvas);
                }

                // The text is wrapped to the window content width of the collision box. Its line
                // count becomes mLineCount, which drives both the height and the vertical
                // centering.
                mSummary
                        .wrapText(
                                WheelOfFortuneCanvas.canvas
                                        .textsGet(685)
                                        + mProduct.getName()
                                        + WheelOfFortuneCanvas.canvas
                                                .textsGet(686)
                                        + mNumOfPuzzles
                                        + WheelOfFortuneCanvas.canvas
                                                .textsGet(687),
                                WofDialog.collisionBoxWindowContentRegion[2]);

                mLineCount = mSummary.getLineCount();

            }
        }

    }

    @Override
    public void updateDialogContent(int deltaT) {
        // Softkeys are reset to this preview's pair on every update, overriding any set elsewhere
        // while the preview is open.
        super.updateDialogContent(deltaT);
        SoftkeyRenderer.setSoftkeys(-1, 25);
    }

    public static void setResourceDependentStaticVariables() {

    }
}
