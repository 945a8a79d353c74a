/*
 * Draws a vertical scrollbar from frames of the canvas's passive GUI animation set: a track made
 * of a top frame, repeated middle frames and a bottom frame, and over it a scroller built the same
 * way, placed and sized from the scroll value. initBounds must run before drawScrollBar or
 * getScrollbarWidth, because both read the frame sizes it caches in the static arrays.
 */
package wof;

import generated.Anims;

import javax.microedition.lcdui.Graphics;

import util.Utils;

public class VerticalScrollbar implements Anims {

    /**
     * Each array holds a frame's bounds from getFrameBounds; index 3 is used as the frame height
     * and index 2 as the bar width. tempClipBounds keeps the caller's clip while a partial middle
     * frame is drawn.
     */
    static final int  tempClipBounds[] = new int[4];
    static final int  bgTopFrameBounds[] = new int[4];
    static final int  bgBottomFrameBounds[] = new int[4];
    static final int  bgMidFrameBounds[] = new int[4];
    static final int  scrollerTopFrameBounds[] = new int[4];
    static final int  scrollerBottomFrameBounds[] = new int[4];
    static final int  scrollerMidFrameBounds[] = new int[4];
    
    public static void drawScrollBar(Graphics g, int x, int y, int h, int scrollvalue, int maxscrollvalue){

        // clamp the scroll value, then compute the scroller's y-pos (offset by one) and height,
        // keeping the scroller inside the track
         if(scrollvalue < 0) {
            scrollvalue = 0;
        }
        else if(scrollvalue > maxscrollvalue) {
            scrollvalue = maxscrollvalue;
        }
        // Maps scrollvalue from 0..maxscrollvalue onto the track height, one pixel below y;
        // maxscrollvalue must not be 0 or the division throws. Example: h 100, maxscrollvalue 400,
        // scrollvalue 200 gives ty = y + 51 and th = 100*100/400 = 25.
        int ty = scrollvalue * h / maxscrollvalue + y + 1;
        int th = 0;
         // When the content fits (h not below maxscrollvalue) the scroller fills the track less
         // one pixel; otherwise its height is h scaled by h over maxscrollvalue.
         if(h < maxscrollvalue) {
            th = h*h/maxscrollvalue;
        } else {
            th = h - 1;
        }
        // Keeps the scroller's bottom inside the track; at scrollvalue equal to maxscrollvalue ty
        // would start at y + h + 1 and is moved up to y + h - th.
        if(ty + th > y + h) {
            ty = (y + h) - th;
        }
        
        //draw the track
        //top
        int ly = y + bgTopFrameBounds[3];
        WheelOfFortuneCanvas.guiElementsPassiveAnimSet.paintFrame(g, 7, x, ly, 0);
        
        //middle
        int limith = h - bgTopFrameBounds[3] - bgBottomFrameBounds[3];
        // The middle is tiled with whole mid frames; the leftover modh pixels get one more mid
        // frame clipped to that height, and the bottom frame starts right after it.
        int modh = limith % bgMidFrameBounds[3];
        int mynum = limith / bgMidFrameBounds[3];
         for(int ii = 0; ii < mynum; ii++) {
            WheelOfFortuneCanvas.guiElementsPassiveAnimSet.paintFrame(g, 8, x, ly, 0);
            ly += bgMidFrameBounds[3];
        }
        
        // The caller's clip is saved before narrowing and restored right after, so later drawing
        // sees the original clip.
        Utils.setGraphicsClipToArray(g, tempClipBounds);
        g.setClip(tempClipBounds[0], ly, tempClipBounds[2], modh);

        WheelOfFortuneCanvas.guiElementsPassiveAnimSet.paintFrame(g, 8, x, ly, 0);
        Utils.setGraphicsClipFromArray(g, tempClipBounds);
        //bottom
        WheelOfFortuneCanvas.guiElementsPassiveAnimSet.paintFrame(g, 9, x, ly+modh, 0);

        //===
        //draw the scroller
        //top
        int tempY = ty + scrollerTopFrameBounds[3];
        WheelOfFortuneCanvas.guiElementsPassiveAnimSet.paintFrame(g, 4, x, tempY, 0);
        
        //middle
        limith = th - scrollerTopFrameBounds[3] - scrollerBottomFrameBounds[3];
        // The scroller's middle is tiled the same way inside its height th.
        modh = limith % scrollerMidFrameBounds[3];
        mynum = limith / scrollerMidFrameBounds[3];
         for(int ii=0; ii<mynum; ii++) {
            WheelOfFortuneCanvas.guiElementsPassiveAnimSet.paintFrame(g, 5, x, tempY, 0);
            tempY += scrollerMidFrameBounds[3];
        }
        
        Utils.setGraphicsClipToArray(g, tempClipBounds);
        g.setClip(tempClipBounds[0], tempY, tempClipBounds[2], modh);

        WheelOfFortuneCanvas.guiElementsPassiveAnimSet.paintFrame(g, 5, x, tempY, 0);
        Utils.setGraphicsClipFromArray(g, tempClipBounds);
        //bottom
        WheelOfFortuneCanvas.guiElementsPassiveAnimSet.paintFrame(g, 6, x, tempY+modh, 0);
    }
    



    /**
     * Width of the middle track frame, valid only after initBounds.
     */
    public static int getScrollbarWidth() {
        return bgMidFrameBounds[2];
    }
    
    public static void initBounds(){

        WheelOfFortuneCanvas.guiElementsPassiveAnimSet.getFrameBounds(7, 0, bgTopFrameBounds);
        WheelOfFortuneCanvas.guiElementsPassiveAnimSet.getFrameBounds(9, 0, bgBottomFrameBounds);
        WheelOfFortuneCanvas.guiElementsPassiveAnimSet.getFrameBounds(8, 0, bgMidFrameBounds);
        
        WheelOfFortuneCanvas.guiElementsPassiveAnimSet.getFrameBounds(4, 0, scrollerTopFrameBounds);
        WheelOfFortuneCanvas.guiElementsPassiveAnimSet.getFrameBounds(6, 0, scrollerBottomFrameBounds);
        WheelOfFortuneCanvas.guiElementsPassiveAnimSet.getFrameBounds(5, 0, scrollerMidFrameBounds);
    }
    
    
    
}
