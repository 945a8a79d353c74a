package wof;

import generated.Anims;

import javax.microedition.lcdui.Graphics;

import jg.Gob;
import jg.JgCanvas;

import screen.Dialog;
import screen.DialogContent;
import screen.DialogListener;
import screen.ScrollDialogContent;

import util.SingleLineTextScroller;
import util.Utils;

/**
 * Popup window built from the window frame anim set: frame 2 is the titled top, frame 3 the
 * untitled top, frame 4 a center strip tiled to the content height, and frame 5 the bottom.
 */
public class WofDialog extends Dialog implements Anims
{
  // Dialog collision box constants.
  static int windowTopHeight;
  /**
   * These heights stay 0 until setResourceDependentStaticVariables runs, and globalStaticReset
   * puts them back to 0.
   */
  static int windowTopHeightUntitled;
  static int windowCenterHeight;
  static int windowBottomHeight;
  /**
   * Index 0 is an x offset from the dialog's center, 1 a y offset and 2 a width; the other entries
   * are not read here.
   */
  static final int[] collisionBoxWindowTitleTextBaseline = new int[5];
  public final static int[] collisionBoxWindowContentRegion = new int[5];

  // Title scrolling rate.
  final static int TITLE_SCROLL_RATE_MS_PER_PIXEL = 15;

  // Maximum height (pixels) a popup dialog can be.
  static int maximumTotalDialogHeight;

  int dialogHeight;               // Current dialog height, in pixels.

  /**
   * Built by getDialogBounds and kept until initDialog runs again, so other position changes do
   * not show up in it.
   */
  int[] dialogBounds;

  /**
   * Total height of dialog's DialogContent object's contents.
   */
  int totalContentHeight;

  /**
   * X position of dialog center, or -1 to center it on the screen.
   */
  int popupDialogXPosition = -1;

  /**
   * Y position of popup dialogs.
   */
  int popupDialogYPosition;

  SingleLineTextScroller    titleScroller;

  boolean keyBackHidesDialog = true;

  /**
   * Added only to the content clip rectangle in paint; the bounds passed to paintContents do not
   * include them.
   */
  int[] mContentClipModificator = {0, 0, 0, 0};
  /**
   * Width of the DialogContent box within the Dialog, in pixels.
   */
  public static int getContentWidth()
  {
    return collisionBoxWindowContentRegion[2];
  }

  /**
   * Added to both the content clip height and the height passed to paintContents.
   */
  int visibleContentHeightOffset;

  /**
   * Width of the desired region which this Dialog's contents exist,
   * in pixels.
   */
  public static int getDialogContentWidth()
  {
    return collisionBoxWindowContentRegion[2];
  }

  /**
   * Height of the visible region portion of a Dialog's DialogContent box
   * that it desires.  The DialogContent may choose to respect this or not.
   */
  int visibleContentHeight;

  /**
   * Maximum content height once the window's top and bottom frames are subtracted from the maximum
   * dialog height.
   */
  public static int getMaximumDialogContentHeight(boolean dialogHasTitle)
  {
    return maximumTotalDialogHeight - windowBottomHeight -
      (dialogHasTitle ? windowTopHeightUntitled : windowTopHeight);
  }

  public static int getWindowCenterHeight()
  {
    return windowCenterHeight;
  }

  public static int getWindowTopPlusBottomHeight(boolean dialogHasTitle)
  {
    return windowBottomHeight +
        (dialogHasTitle ? windowTopHeight : windowTopHeightUntitled);
  }

  /**
   * The collision box arrays are left as they are; only the heights and maximum dialog height are
   * zeroed.
   */
  public static void globalStaticReset()
  {
    windowTopHeight = 0;
    windowTopHeightUntitled = 0;
    windowCenterHeight = 0;
    windowBottomHeight = 0;
    maximumTotalDialogHeight = 0;
  }

  /**
   * setResourceDependentStaticVariables and initDialog read this canvas, so call this first.
   */
  public static void initStaticGlobals(JgCanvas canvas)
  {
    Dialog.canvas = canvas;
  }

  /**
   * Sets all resource-dependent static variables used by the Dialog code.
   */
  public static void setResourceDependentStaticVariables()
  {
    // Needed for reading collision bounds values from anim set frames.
    int[] frameBounds = new int[5];

    // Set all collision box constants.
    WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox(
      2, 2,
      collisionBoxWindowTitleTextBaseline, false);

    WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox(
      4, 3,
      collisionBoxWindowContentRegion, false);

    WheelOfFortuneCanvas.windowFrameAnimSetResource.getFrameBounds(
      2, frameBounds, false);
    // Index 3 of the frame bounds is taken as the frame's height.
    windowTopHeight = frameBounds[3];

    WheelOfFortuneCanvas.windowFrameAnimSetResource.getFrameBounds(
      3, frameBounds, false);
    windowTopHeightUntitled = frameBounds[3];

    WheelOfFortuneCanvas.windowFrameAnimSetResource.getFrameBounds(
      4, frameBounds, false);
    windowCenterHeight = frameBounds[3];

    WheelOfFortuneCanvas.windowFrameAnimSetResource.getFrameBounds(
      5, frameBounds, false);
    // The bottom frame's y offset counts toward its height as well.
    windowBottomHeight = frameBounds[1] + frameBounds[3];

    // Active canvas height minus the softkey bar, less a small margin.
    maximumTotalDialogHeight = canvas.canvasGetActiveHeight() -
        SoftkeyRenderer.softkeyBarHeight;
    // Trims 1/32 of the height as a margin, e.g. 288 becomes 288 - 9 = 279.
    maximumTotalDialogHeight -= (maximumTotalDialogHeight >> 5);
  }

  /**
   * Returns int[] x = left boundary of content region, y = dialog y position,
   *             w = width of content region, h = visible content height.
   */
  public int[] getDialogBounds()
  {
    // Filled on the first call after initDialog; the x position uses the screen center even when setPositionX
    // has moved the dialog.
    if (dialogBounds == null)
    {
      dialogBounds = new int[4];
      dialogBounds[0] = ScreenGlobals.screenWidthHalf +
      // assume same width for all dialogs (title is centered)
                        collisionBoxWindowContentRegion[0];
      dialogBounds[1] = popupDialogYPosition;
      dialogBounds[2] = collisionBoxWindowContentRegion[2];
      dialogBounds[3] = visibleContentHeight;
    }
    return dialogBounds;
  }

  /**
   * Initializes new dialog contents.
   *
   * @param listener  DialogListener instance this dialog should contact for menu
   *                  selection updates.
   * @param text      optional text string (supply null to skip drawing text)
   * @param font      optional image font (supply null if text is null)
   * @param content   DialogContent instance, used primarily for storing item
   *                  selections associated with this dialog popup.
   * @param flags     flags: 1 places the dialog above its y position,
   *                  2 limits it to the maximum height
   */
  @Override
  public void initDialog(DialogListener listener,
                         String text, Gob[] font, DialogContent content,
                         int flags)
  {
    // -1 for both height and y location means size and position are worked out automatically.
    initDialog(listener, text, font, content, -1, -1, flags);
  }

  /**
   * Initializes new dialog contents.
   *
   * @param listener  DialogListener instance this dialog should contact for menu
   *                  selection updates.
   * @param text      optional text string (supply null to skip drawing text)
   * @param font      optional image font (supply null if text is null)
   * @param content   DialogContent instance, used primarily for storing item
   *                  selections associated with this dialog popup.
   * @param height    optional height for dialog window in pixels.
      *               Set to -1 if desired height is unknown.  If the height
      *               exceeds the maximum dialog height, the
      *               dialog height will be set to the maximum allowable.
   * @param yLocation The y position of the dialog in
      *               pixels, or -1 to have the position calculated automatically
   * @param flags     flags: 1 places the dialog above its y position,
   *                  2 limits it to the maximum height
   */
  public void initDialog(DialogListener listener,
                         String text, Gob[] font, DialogContent content,
                         int height, int yLocation, int flags)
  {
    // Set fields from any passed in values.
    this.listener = listener;
    this.titleText = text;
    this.titleFont = font;
    this.dialogContent = content;
    dialogBounds = null;

    int topHeight;
    // content must not be null; its height is measured at the content region's width.
    totalContentHeight = dialogContent.getTotalContentHeight(
                           collisionBoxWindowContentRegion[2]);

    topHeight = (text != null ? windowTopHeight : windowTopHeightUntitled);
    visibleContentHeight = totalContentHeight;
    dialogHeight = topHeight + visibleContentHeight + windowBottomHeight;

    // Consider the max desired height.
    int dialogMaxHeight = maximumTotalDialogHeight;
    // Any height of 0 or more replaces the default maximum, though it is still capped below.
    if (height > -1) {
      dialogMaxHeight = height;
    }

    // Restrict the max height.
    if (dialogMaxHeight > maximumTotalDialogHeight) {
      dialogMaxHeight = maximumTotalDialogHeight;
    }

    // Flag 2 stretches the visible height to the maximum even when the content is shorter.
    if (dialogHeight > dialogMaxHeight ||
        (flags & 2) > 0) {
      visibleContentHeight = dialogMaxHeight - (topHeight + windowBottomHeight);
      dialogHeight = topHeight + visibleContentHeight + windowBottomHeight;
    }

    // Without a passed in height, round the visible height to a whole
    // number of center frames.
    if (height == -1)
    {
      // This runs after the maximum-height cap, so the rounded height is not capped again.
      int newHeightMultiplier =
        Utils.divideAndRound(visibleContentHeight,
          windowCenterHeight, true);
      visibleContentHeight = newHeightMultiplier * windowCenterHeight;
      dialogHeight = topHeight + visibleContentHeight + windowBottomHeight;
    }

    dialogContent.setVisibleHeight(visibleContentHeight);

    // Use the given y location, if any.
    if (yLocation != -1)
    {
          // popupDialogYPosition is the top of the content area, so the top frame's height is
          // added to the given window top.
          popupDialogYPosition = topHeight + yLocation;
    }
    else
    {
      // Shift binds looser than minus, so this is (activeHeight - dialogHeight) / 2; e.g. 320 and
      // 200 give 60, plus topHeight.
      popupDialogYPosition = topHeight +
        (canvas.canvasGetActiveHeight() - dialogHeight >> 1);
      popupDialogYPosition += windowBottomHeight >> 2;
      // Adjust for softkey bar height (so as to put roughly in center of display
      popupDialogYPosition -= (SoftkeyRenderer.softkeyBarHeight >> 1);
    }
    // If flag is set, have dialog display above.
    if ((flags & 0x01) > 0)
    {
      // Flag 1 moves the whole dialog up by its own height, so the y position marks its bottom
      // rather than its top.
      popupDialogYPosition -= dialogHeight;
    }

    // Set the dialog's title scroller, accounting for new title.
    int[] tempBounds = new int[4];
    tempBounds[0] = collisionBoxWindowTitleTextBaseline[0] +
                    ScreenGlobals.screenWidthHalf;
    // Window top is found with the titled top height, whatever topHeight was used above.
    tempBounds[1] = popupDialogYPosition - windowTopHeight;
    tempBounds[2] = collisionBoxWindowTitleTextBaseline[2];

    // Font 11 must be selected before fontGetHeight so the measured height matches the font given
    // to the scroller.
    FontHandler.setFont(null, 11);
    tempBounds[3] = WheelOfFortuneCanvas.canvas.fontGetHeight();
    // A new scroller is made on each init; resetPosition, setPositionX and setTitleText need this
    // to have run first.
    titleScroller = new SingleLineTextScroller(WheelOfFortuneCanvas.canvas,
                        11, titleText,
                        tempBounds,
                        windowTopHeight + collisionBoxWindowTitleTextBaseline[1],
                        TITLE_SCROLL_RATE_MS_PER_PIXEL);

    // Show the Dialog.
    setVisible(true);
  }

  @Override
  public void paint(Graphics g) {
    if (visible)
    {
      // An empty title is drawn like a missing one, with the untitled top frame.
      boolean noTitle = (titleText == null) || (Utils.isStringEmpty(titleText));

      // Support user specified position.
      int centerX = (popupDialogXPosition != -1)
          ? popupDialogXPosition
          : ScreenGlobals.screenWidthHalf;
      int topY = popupDialogYPosition;

      // Draw the correct title type.
      if (noTitle)
      {
        WheelOfFortuneCanvas.windowFrameAnimSetResource.
          paintFrameAtXY(g, 3,
              centerX, topY);
      }
      else
      {
        WheelOfFortuneCanvas.windowFrameAnimSetResource.
          paintFrameAtXY(g, 2,
              centerX, topY);

        // Draw the title itself in the opening's center.
        titleScroller.paint(g);
      }

      // The center frames.
      int middleHeight = 0;
      int dropY = topY;
      // Draws full strips while more than one strip's height is left; the last piece is drawn
      // clipped below. E.g. height 50 with 20 px strips gives two full strips and a 10 px piece.
      // Needs windowCenterHeight above 0 when visibleContentHeight is positive.
      while (middleHeight < visibleContentHeight - windowCenterHeight)
      {
        // Draw the full center frame.
        WheelOfFortuneCanvas.windowFrameAnimSetResource.
          paintFrameAtXY(g, 4, centerX, dropY);
        middleHeight += windowCenterHeight;

        // Increment the draw position.
        dropY += windowCenterHeight;
      }

      // Draw the partial center frame at the bottom of the opening.
      int middleHeightRemainder = visibleContentHeight - middleHeight;
      // Saved so the partial strip's clip and the content clip can be undone before returning.
      int origClipX = g.getClipX();
      int origClipY = g.getClipY();
      int origClipWidth = g.getClipWidth();
      int origClipHeight = g.getClipHeight();
      g.setClip(origClipX, dropY,
                origClipWidth, middleHeightRemainder);
      WheelOfFortuneCanvas.windowFrameAnimSetResource.
        paintFrameAtXY(g, 4, centerX, dropY);
      dropY += middleHeightRemainder;
      middleHeight += middleHeightRemainder;

      // Reset clip region.
      g.setClip(origClipX, origClipY,
                origClipWidth, origClipHeight);

      // The bottom part of the opening.
      WheelOfFortuneCanvas.windowFrameAnimSetResource.
        paintFrameAtXY(g, 5, centerX, dropY);

      // Set the clip to just the area where the content should be drawn.
      int contentDrawAreaX = centerX + collisionBoxWindowContentRegion[0];
      // setClip replaces the clip rather than intersecting it.
      g.setClip(contentDrawAreaX + mContentClipModificator[0],
                topY + mContentClipModificator[1],
                collisionBoxWindowContentRegion[2] +
                  mContentClipModificator[2],
                visibleContentHeight + mContentClipModificator[3] +
                  visibleContentHeightOffset);

      // Paint the contents within the clip bounds set above.
      dialogContent.paintContents(g, contentDrawAreaX, topY,
          collisionBoxWindowContentRegion[2],
          visibleContentHeight + visibleContentHeightOffset);

      // Restore clip region.
      g.setClip(origClipX, origClipY,
                origClipWidth, origClipHeight);
    }
  }

  /**
   * Puts the dialog back at the screen center and moves the title with it.
   */
  public void resetPosition()
  {
    popupDialogXPosition = -1;
    // Set the title scroller position.
    titleScroller.setPositionX(collisionBoxWindowTitleTextBaseline[0] +
                              ScreenGlobals.screenWidthHalf);
  }

  public void setContentClipModificators(int x, int y, int w, int h)
  {
    mContentClipModificator[0] = x;
    mContentClipModificator[1] = y;
    mContentClipModificator[2] = w;
    mContentClipModificator[3] = h;
  }

  public void setKeyBackHidesDialog(boolean mKeyBackHidesDialog) {
    this.keyBackHidesDialog = mKeyBackHidesDialog;
  }

  public void setPositionX(int horizontalDialogPosition)
  {
    popupDialogXPosition = horizontalDialogPosition;
    // Set the title scroller position.
    titleScroller.setPositionX(collisionBoxWindowTitleTextBaseline[0] +
                              horizontalDialogPosition);
  }

  /**
   * Sets the title text string that this Dialog should display.
   *
   * @param text  title text string.
   */
  @Override
  public void setTitleText(String text)
  {
    super.setTitleText(text);
    titleScroller.setText(text);
  }

  /**
   * Only valid when the content is a ScrollDialogContent. The offset field is replaced, and the
   * content's visible height is set to the dialog's visible height plus currentFrameH.
   */
  public void setVisibleContentHeightOffset(int currentFrameH) {
    visibleContentHeightOffset = currentFrameH;
    dialogContent.setVisibleHeight(
      visibleContentHeight +
        currentFrameH);
}

  @Override
  public void update(int time)
  {
    if (visible)
    {
      titleScroller.update(time);
      dialogContent.updateDialogContent(time);

      // Check for a confirm response (left softkey).
      if (KeyInputHandler.leftSoftKeyIsTyped())
      {
        if (listener != null)
        {
          listener.popupDialogConfirmActionSelected(this);
        }
      }
      // Check for a cancel response (back, clear or right softkey).
      if ((keyBackHidesDialog) && (KeyInputHandler.backOrClearOrRightSoftKeyIsTyped()))
      {
        visible = false;
        // Same as: not in game, or in game and paused; softkeys are refreshed only then.
        if (((!WheelOfFortuneCanvas.isInGame()) ||
            (WheelOfFortuneCanvas.isInGame() &&
              WheelOfFortuneCanvas.gamePaused)))
          {
            MenuHandler.updateMenuItemSoftkeys();
      }
    }
      // Runs even when the same key just hid the dialog, and whether or not keyBackHidesDialog is
      // set.
      if (KeyInputHandler.rightSoftKeyIsTyped())
      {
        if (listener != null)
        {
          listener.popupDialogDenyActionSelected(this);
        }
      }
    }
  }
}
