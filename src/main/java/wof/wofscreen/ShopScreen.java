/*
 * Hosts the shop list dialog below the shop menu region. The dialog and its content are static and
 * built once. Each initScreen refreshes the row top and touch regions, clears key states, and runs
 * one zero-delta update so softkeys and regions are settled before the first frame. update
 * advances the content and, on back, clear or right soft key, disables the touch regions and
 * returns to the main menu item.
 */
package wof.wofscreen;

import javax.microedition.lcdui.Graphics;

import screen.Screen;

import wof.FontHandler;
import wof.KeyInputHandler;
import wof.MenuHandler;
import wof.ScreenGlobals;
import wof.SoftkeyRenderer;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;

public class ShopScreen extends Screen
{

    static WofDialog shopDialog;
    public static ShopDialogContent shopDialogContent;

    public static void globalStaticReset()
    {
        shopDialog = null;
        shopDialogContent = null;
    }

    @Override
    public void initScreen()
    {
        if( shopDialogContent == null )
        {
            shopDialogContent = new ShopDialogContent( WheelOfFortuneCanvas.canvas );
        }

        if( shopDialog == null )
        {
            shopDialog = new WofDialog();
            // The dialog spans from the bottom of the shop menu region to the softkey bar,
            // matching the preview dialog's size.
            final int dialogHeight = ScreenGlobals.screenHeight - ( WheelOfFortuneCanvas.mShopMenuRegionBounds[ 3 ] + SoftkeyRenderer.softkeyBarHeight );

            shopDialog.initDialog( MenuScreen.instance, WheelOfFortuneCanvas.canvas.textsGet( 657 ), FontHandler.getFont( 11 ), shopDialogContent, dialogHeight, WheelOfFortuneCanvas.mShopMenuRegionBounds[ 3 ], 0 );
            shopDialogContent.setDialog( shopDialog );
        }
        shopDialogContent.initShopDialog( shopDialog.getDialogBounds() );
        shopDialogContent.initTouchKeyRegions();
        SoftkeyRenderer.setSoftkeys( -1, 25 );
        // Clears key states so a press that opened the shop does not carry over as a buy, preview
        // or exit.
        WheelOfFortuneCanvas.canvas.keyResetStates();
        shopDialogContent.updateDialogContent(0);
    }

    @Override
    public void paint( Graphics g )
    {
        super.paint( g );
        shopDialog.paint( g );
    }

    @Override
    public void update( int delta )
    {
        super.update( delta );

        shopDialogContent.updateDialogContent( delta );

        if( KeyInputHandler.backOrClearOrRightSoftKeyIsTyped() )
        {
            // Regions stay registered with PointerInputKeyManager after leaving, so they are
            // disabled first.
            shopDialogContent.setTouchRegionsEnabled( false );
            WheelOfFortuneCanvas.setAppState( WheelOfFortuneCanvas.AS_MENU );
            MenuHandler.selectMenuItem( MenuHandler.MENU_ITEM_MAIN_MENU );
        }
    }

}
