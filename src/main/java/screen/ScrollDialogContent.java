/*
 * Provides vertically scrolling dialog content. When the content is taller than the area, it is
 * clipped, painted at a scroll offset and given a scrollbar; otherwise it is anchored in the
 * visible height. scrollYOffset stays between minScrollYOffset (visibleHeight minus
 * totalContentHeight) and 0. For that bound to be right, getTotalContentHeight must run before
 * setVisibleHeight. Each update drains the pointer events into a drag delta, applies a decaying
 * fling velocity, adds key scrolling at one pixel per 3 ms, and then clamps. Subclasses supply the
 * measuring and painting through getScrollableTotalContentHeight and paintScrollableContents.
 */
package screen;

import javax.microedition.lcdui.Graphics;

import jg.JgCanvas;
import jg.input.PointerInputEventManager;

import util.Utils;

import wof.KeyInputHandler;
import wof.VerticalScrollbar;

public class ScrollDialogContent implements DialogContent {

    public static final int ANCHOR_CENTER = 0;
    public static final int ANCHOR_BOTTOM = 1;
    public static final int SCROLL_MILLISECONDS_PER_PIXEL = 3;
    public static final int POINTER_INPUT_SCROLLING_DECELERATION = 1;
    public static final int POINTER_INPUT_SCROLLING_MAX_SPEED = 30;
    /**
     * Shared by all instances. Only the first constructor call sets it; later arguments are
     * ignored until globalStaticReset nulls it.
     */
    static JgCanvas canvas;
    public static int scrollbarWidth = 6;

    /**
     * Holds x, y, width and height from the last scrolled paint. It is written only when the
     * content overflows.
     */
    public int[] scrollableContentBounds = new int[4];

    /**
     * Moves the scrollbar down and shortens it by the same number of pixels.
     */
    public int mScrollBarOffset;
    /**
     * The value is 0 at the top and grows more negative as the content moves up.
     */
    public int scrollYOffset;
    private int[] tempGraphicsClipBounds;
    int minScrollYOffset;
    /**
     * Milliseconds of key scrolling not yet turned into whole pixels.
     */
    int scrollYTimer;
    int totalContentHeight;
    int visibleHeight;
    private int dragStartY = 0;
    private int mContentAnchor = 0;
    /**
     * Fling speed in pixels per update. It is capped at 30 either way and decays by 1 each update.
     */
    private int textScrollingVelocity;

    public ScrollDialogContent(JgCanvas canvas) {
        tempGraphicsClipBounds = new int[4];
        if (ScrollDialogContent.canvas == null) {
            ScrollDialogContent.canvas = canvas;
        }
    }

    public static void globalStaticReset() {
        scrollbarWidth = 6;
        canvas = null;
    }

    /**
     * The upper bound is applied first and the lower bound second. If the content is shorter than
     * the view, the lower bound wins: with visible 200 and total 150, min is 50, so a delta of -10
     * gives -10, then stays -10, then becomes 50.
     */
    public void addScrollDelta(int yDelta) {
        scrollYOffset += yDelta;
        if (scrollYOffset >= 0) {
            scrollYOffset = 0;
        }
        if (scrollYOffset <= minScrollYOffset) {
            scrollYOffset = minScrollYOffset;
        }
    }

    public int getScrollableTotalContentHeight(int scrollWidth) {
        // Default measure, the active canvas height plus 30; subclasses override it.
        return canvas.canvasGetActiveHeight() + 30;
    }

    public int getTotalContentHeight(int containerWidth) {
        // The scrollbar width is taken off so the content is laid out beside the bar. The stored
        // result feeds setVisibleHeight and paintContents.
        totalContentHeight = getScrollableTotalContentHeight(containerWidth - scrollbarWidth);
        return totalContentHeight;
    }

    public int getVisibleHeight() {
        return visibleHeight;
    }

    public void paintContents(Graphics g, int x, int y, int availableWidth, int availableHeight) {
        if (totalContentHeight > availableHeight) {
            scrollableContentBounds[0] = x;
            scrollableContentBounds[1] = y;
            scrollableContentBounds[2] = availableWidth;
            scrollableContentBounds[3] = availableHeight;
            // The current clip is saved before clipping to the content area and put back
            // afterwards, so the scrollbar and any later drawing are not cut off.
            Utils.setGraphicsClipToArray(g, tempGraphicsClipBounds);
            g.setClip(x, y, availableWidth, availableHeight);
            paintScrollableContents(g, x, scrollYOffset + y);
            Utils.setGraphicsClipFromArray(g, tempGraphicsClipBounds);
            // The bar sits at the right edge, with position -scrollYOffset out of
            // totalContentHeight.
            VerticalScrollbar.drawScrollBar(g, x + availableWidth, y + mScrollBarOffset,
                    availableHeight - mScrollBarOffset, -scrollYOffset, totalContentHeight);
        } else {
            int yPaint;
            switch (mContentAnchor) {
                case ANCHOR_CENTER:
                    // Subtraction binds tighter than the shift: with visible 200 and total 150 the
                    // result is (200 - 150) >> 1 = 25.
                    yPaint = visibleHeight - totalContentHeight >> 1;
                    break;
                case ANCHOR_BOTTOM:
                    yPaint = visibleHeight - totalContentHeight;
                    break;
                default:
                    yPaint = 0;
                    break;
            }
            // Half the scrollbar width (3 px at width 6) centres non-scrolling content in the
            // space the bar would take.
            x += (scrollbarWidth >> 1);
            paintScrollableContents(g, x, y + yPaint);
        }
    }

    public void paintScrollableContents(Graphics g, int x, int y) {
        // Do nothing, let subclasses take care of it.
    }

    public void resetScrollPosition() {
        scrollYOffset = 0;
        scrollYTimer = 0;
        dragStartY = 0;
        textScrollingVelocity = 0;
    }

    public void setContentAnchor(int contentAnchor) {
        mContentAnchor = contentAnchor;
    }

    /**
     * Jumps to the bottom, the most negative allowed offset.
     */
    public void setScrollAtEnd() {
        scrollYOffset = minScrollYOffset;
    }

    public void setVisibleHeight(int visibleHeight) {
        this.visibleHeight = visibleHeight;
        // Uses the totalContentHeight from the last getTotalContentHeight call. For example,
        // visible 100 and total 400 give a minimum of -300.
        minScrollYOffset = visibleHeight - totalContentHeight;
    }

    public void updateDialogContent(int dtMs) {
        int textScrollingDelta = 0;
        int nSingleTouchEvents = 0;

        // Every queued pointer event is consumed in this update, each adding to the running delta.
        while (PointerInputEventManager.popNextEvent()) {
            textScrollingDelta = updateSingleTouchEvent(textScrollingDelta);
            ++nSingleTouchEvents;
        }

        updateTouchEvents(dtMs, textScrollingDelta);
    }

    public int updateSingleTouchEvent(int textScrollingDelta) {
        int eventY = PointerInputEventManager.eventGetY();
        int eventPointerId = PointerInputEventManager.eventGetPointerID();
        int eventType = PointerInputEventManager.eventGetType();

        switch (eventType) {
            // A press anchors the drag and sets the velocity to the delta gathered so far this
            // update, which stops a fling when that delta is 0.
            case 1: // pressed
                textScrollingVelocity = textScrollingDelta;
                dragStartY = eventY;
                break;
            case 2: // dragged
                // A drag adds the movement since the last event. Moving from 100 to 112 adds +12,
                // which moves the content down.
                textScrollingDelta += eventY - dragStartY;
                textScrollingVelocity = textScrollingDelta;
                dragStartY = eventY;
                break;
        }
        return textScrollingDelta;
    }

    public void updateTouchEvents(int dtMs, int textScrollingDelta) {
        // Unless key code -20 is held, the velocity is capped, decays one step toward 0 and
        // replaces the delta. A drag of +12 therefore scrolls by 11 this update.
        if (!canvas.keyIsPressed((byte) -20)) {
            if (textScrollingVelocity > 0) {
                if (textScrollingVelocity > POINTER_INPUT_SCROLLING_MAX_SPEED) {
                    textScrollingVelocity = POINTER_INPUT_SCROLLING_MAX_SPEED;
                }
                textScrollingVelocity--;
                textScrollingVelocity = Math.max(0, textScrollingVelocity);
            }
            if (textScrollingVelocity < 0) {
                if (textScrollingVelocity < -POINTER_INPUT_SCROLLING_MAX_SPEED) {
                    textScrollingVelocity = -POINTER_INPUT_SCROLLING_MAX_SPEED;
                }
                textScrollingVelocity++;
                textScrollingVelocity = Math.min(0, textScrollingVelocity);
            }
            textScrollingDelta = textScrollingVelocity;
        }

        // Held keys scroll one pixel per 3 ms and keep the remainder. With dtMs 16, the loop adds
        // 5 pixels and leaves 1 ms in the timer. Down makes the offset more negative.
        if (KeyInputHandler.downIsPressed()) {
            scrollYTimer += dtMs;
            do {
                if (scrollYTimer < SCROLL_MILLISECONDS_PER_PIXEL) {
                    break;
                }
                textScrollingDelta--;
                scrollYTimer -= SCROLL_MILLISECONDS_PER_PIXEL;
            } while (true);
        } else if (KeyInputHandler.upIsPressed()) {
            scrollYTimer += dtMs;
            do {
                if (scrollYTimer < SCROLL_MILLISECONDS_PER_PIXEL) {
                    break;
                }
                textScrollingDelta++;
                scrollYTimer -= SCROLL_MILLISECONDS_PER_PIXEL;
            } while (true);
        }

        // The combined drag, fling and key delta is clamped into range here.
        addScrollDelta(textScrollingDelta);
    }

}
