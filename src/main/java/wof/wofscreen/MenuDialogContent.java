/*
 * Draws the current menu group's visible items as a vertical list inside a dialog and turns touch
 * input into scrolling and selection. Layout values are static and come from the controls anim
 * set, so setResourceDependentStaticVariables must run before painting or hit tests. One static
 * touch region is shared and resized to the content area on every paint. updateDialogContent
 * drains pointer events: a press picks the item under the finger, a drag scrolls via menuOffset,
 * and a release by the same pointer selects the item through MenuHandler.
 */
package wof.wofscreen;

import generated.Anims;

import javax.microedition.lcdui.Graphics;

import jg.input.PointerInputEventManager;
import jg.input.PointerInputKeyManager;
import jg.input.PointerInputKeyRegion;

import menu.MenuItem;

import screen.DialogContent;

import util.Utils;

import wof.MenuHandler;
import wof.VerticalScrollbar;
import wof.WheelOfFortuneCanvas;

public class MenuDialogContent implements DialogContent, Anims
{
    public static final void globalStaticReset()
    {
        menuItemPaddingY = 0;
        menuItemHeight = 0;
        menuItemBaseline = 0;
        menuKeyRegion = null;
    }

	// Static layout data:
    static int menuItemPaddingY;
    static final int[] menuItemFrameBounds = new int[5];
    static final int[] menuItemTextBaselineBounds = new int[5];
    static int menuItemHeight;
    static int menuItemBaseline;
    
    /**
     * Created once with a 1x1 size. paintContents then sets its bounds to the content area, and
     * processPointerInputEvent tests presses against those bounds.
     */
    static PointerInputKeyRegion menuKeyRegion;
    
    //Menu item content:
    int maxMenuItemsShown;    
    int normalFont;
    int selectedFont;
    /**
     * Scroll position in pixels: 0 at the top and negative when scrolled down. Items are drawn
     * shifted by it.
     */
    int menuOffset; 
    boolean mIsScrollbarNeeded;
    
    //Control state:
    int dragId; 
    int dragStartX;
    int dragStartY;
    int dragPreviousY;
    /**
     * Index of the item under a press, or -1. This item is painted highlighted and is selected on
     * release.
     */
    int menuSelectedId;
    
    public MenuDialogContent()
    {
        maxMenuItemsShown = 0;
        menuOffset = 0;
        dragStartX = dragStartY = dragPreviousY = 0;
        menuSelectedId = -1;
        mIsScrollbarNeeded = false;
    }
    
    public static void initDialogContent()
    {
        if (menuKeyRegion == null)
        {
            menuKeyRegion = PointerInputKeyRegion.createKeyButtonRegion(
                    (byte) -21, 0, 0, 1, 1);
            PointerInputKeyManager.addKeyRegion(menuKeyRegion);
        }
        // The region is re-enabled on every call, even when it already exists.
        menuKeyRegion.enabled = true;
    }
    
    public static void setResourceDependentStaticVariables()
    {
        //Get layout data:
        WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType(
                20, 0, menuItemFrameBounds, 0);
        menuItemPaddingY = 2;
        // Item height is the height of the frame's type-0 collision box, and the text baseline is
        // the Y of its type-5 box.
        menuItemHeight = menuItemFrameBounds[3];
        
        WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType(
                20, 0, menuItemTextBaselineBounds, 5);
        menuItemBaseline = menuItemTextBaselineBounds[1];
    }
    
    public void resetTopMenuIndex()
    {
        menuOffset = 0;        
    }
    
    public void setNormalFont(int index)
    {
        normalFont = index;
    }
    
    public void setSelectedFont(int index)
    {
        selectedFont = index;
    }

    public int getTotalContentHeight(int width)
    {
        return MenuHandler.currentMenuItemGroup.visibleMenuItems.length * menuItemHeight;
    }
    
    public void paintContents(Graphics g, int x, int y, int w, int h)
    {
        final MenuItem[] menuItems = MenuHandler.currentMenuItemGroup.visibleMenuItems;
        
        // A scrollbar, and with it dragging, is needed only when there are more items than
        // maxMenuItemsShown, which setVisibleHeight sets.
        mIsScrollbarNeeded = (maxMenuItemsShown < menuItems.length);
        
        int middleX = x + (w >> 1);
        
        menuKeyRegion.x = x;
        menuKeyRegion.y = y;
        menuKeyRegion.width = w;
        menuKeyRegion.height = h;
        
        for (int i=0; i<menuItems.length; ++i)
        {
            int menuItemBase = y + (i * menuItemHeight) + menuOffset;
            menuItems[i].paint(g, 
               middleX, menuItemBase, (menuSelectedId == i), 
               menuItemBaseline, (menuSelectedId == i ? selectedFont : normalFont));
            
           int menuItemY = menuItemBase + menuItemBaseline;
        }
        
        if (mIsScrollbarNeeded)
        {
            VerticalScrollbar.drawScrollBar(g, x + w, y, h, -menuOffset, 
                    menuItems.length * menuItemHeight);
        }
    }
    
    public void setVisibleHeight(int h)
    {
        // Counts the whole items that fit, with the padding added to the height: h 198 with
        // 40-pixel items gives (2 + 198) / 40 = 5.
        maxMenuItemsShown = (menuItemPaddingY + h) / menuItemHeight ;            
    }
    
    public void processPointerInputEvent()
    {
        int x = PointerInputEventManager.eventGetX();
        int y = PointerInputEventManager.eventGetY();
        byte pointerId = PointerInputEventManager.eventGetPointerID();
        int eventType = PointerInputEventManager.eventGetType();
        switch (eventType)
        {
            // press
            case 1:
                if (!Utils.pointInsideBox(x, y, menuKeyRegion.x, menuKeyRegion.y,
                		menuKeyRegion.width, menuKeyRegion.height))
                {
                    menuSelectedId = -1;
                    break;
                }

                dragId = pointerId;
                dragStartX = x;
                dragStartY = y;
                dragPreviousY = y;
                // Maps the press to an item index after undoing the scroll: region Y 100, offset
                // -60, 40-pixel items and a press at 130 give (130 + 60 - 100) / 40 = 2.
                menuSelectedId = ((y - menuOffset - menuKeyRegion.y) / menuItemHeight);
                break;
            // drag
            case 2:
                if (pointerId != dragId || !mIsScrollbarNeeded)
                {
                    break;
                }
                menuOffset += y - dragPreviousY;
                // Clamps scrolling so the list bottom cannot rise above the region bottom nor its
                // top move below the region top. Eight 40-pixel items in a 200-pixel region allow
                // offsets from -120 to 0.
                menuOffset = Math.max(menuOffset, -((MenuHandler.currentMenuItemGroup.visibleMenuItems.length * menuItemHeight) - menuKeyRegion.height));
                menuOffset = Math.min(menuOffset, 0);
                dragPreviousY = y;
                
                // Quick hack so that we unselect the selected menu item when we
                // start dragging.
                int dragDiffX = x - dragStartX;
                int dragDiffY = y - dragStartY;
                if (dragDiffY < -menuItemHeight || dragDiffY > menuItemHeight)
                {
                    menuSelectedId = -1;
                }
                break;
            // release
            case 3:
                // Only the pointer that made the press can select, and only if a drag has not
                // cleared the selection.
                if (pointerId != dragId || menuSelectedId <= -1)
                {
                    menuSelectedId = -1;
                    break;
                }
                
                MenuHandler.currentMenuItemGroup.setSelectedMenuItemIndex(menuSelectedId);
                // When MenuHandler reports the selection handled, the list scrolls back to the
                // top. Queued pointer events are then dropped so they do not act on the new menu.
                if (MenuHandler.selectMenuItem(MenuHandler.currentMenuItemGroup.getSelectedMenuItem().menuItemId))
                {
                    menuOffset = 0;
                }
                PointerInputEventManager.clearAllEvents();
                menuSelectedId = -1;
                break;
        }
        // A press below the last item yields an index past the end, which is cleared here.
        if (menuSelectedId >= MenuHandler.currentMenuItemGroup.visibleMenuItems.length)
        {
            menuSelectedId = -1;
        }
    }
    
    public void updateDialogContent(int deltaTimeMillis)
    {        
        // At most 20 queued events are handled per frame; the rest wait for the next update.
        for (int i = 0; i < 20; ++i)
        {
            if (PointerInputEventManager.popNextEvent())
            {
                processPointerInputEvent();
            }
            else
            {
                break;
            }
        }
    }
}
