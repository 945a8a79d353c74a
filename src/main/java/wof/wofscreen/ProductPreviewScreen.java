/*
 * Shows a single shop product in a dialog placed below the shop menu region. initScreen builds one
 * dialog and one content object on first use, binds them and sizes the dialog. It retitles the
 * dialog with the product's name when ShopManager returns that product, then lets the content lay
 * itself out from the dialog's bounds. Each update advances the content. On back, clear or right
 * soft key it releases avatar pack resources and returns to the shop state.
 */
package wof.wofscreen;

import javax.microedition.lcdui.Graphics;

import screen.Screen;

import wof.FontHandler;
import wof.KeyInputHandler;
import wof.Resource;
import wof.ScreenGlobals;
import wof.ShopManager;
import wof.SoftkeyRenderer;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;

public class ProductPreviewScreen extends Screen
{

    WofDialog mPreviewDialog;
    public ProductPreviewDialogContent mPreviewDialogContent;

    public ProductPreviewScreen()
    {

    }

    public void initScreen( int productIndex )
    {
        if( mPreviewDialogContent == null )
        {
            mPreviewDialogContent = new ProductPreviewDialogContent( WheelOfFortuneCanvas.canvas );
        }

        if( mPreviewDialog == null )
        {
            mPreviewDialog = new WofDialog();
               
        }
        mPreviewDialogContent.setDialog( mPreviewDialog );
        mPreviewDialogContent.setProductIndex( productIndex );
        // The dialog fills the space between the shop menu region and the softkey bar. With a 320
        // high screen, a 60 high region and a 30 high bar, it is 230 high and starts at y 60.
        int dialogHeight = ScreenGlobals.screenHeight - ( WheelOfFortuneCanvas.mShopMenuRegionBounds[ 3 ] + SoftkeyRenderer.softkeyBarHeight );
               
        mPreviewDialog.initDialog( MenuScreen.instance, WheelOfFortuneCanvas.canvas.textsGet( 658 ), FontHandler.getFont( 11 ), mPreviewDialogContent, dialogHeight, WheelOfFortuneCanvas.mShopMenuRegionBounds[ 3 ], 0 );

        // Without a product for this index, the dialog keeps the plain title given to initDialog.
        if( ShopManager.getProduct( productIndex ) != null )
        {
            final StringBuffer nStringBuffer = new StringBuffer();
            nStringBuffer.append( ShopManager.getProduct( productIndex ).getName() ).append( " " ).append( WheelOfFortuneCanvas.canvas.textsGet( 658 ) );
            mPreviewDialog.setTitleText( nStringBuffer.toString() );
        }
        // This must follow initDialog, because the content lays itself out from the bounds the
        // dialog has just computed.
        mPreviewDialogContent.initPreviewDialog( mPreviewDialog.getDialogBounds() );
        SoftkeyRenderer.setSoftkeys( -1, 25 );
        
        // A zero-delta update settles the content before the first paint.
        mPreviewDialogContent.updateDialogContent(0);
    }

    @Override
    public void paint( Graphics g )
    {
        super.paint( g );

        mPreviewDialog.paint( g );

    }

    @Override
    public void update( int delta )
    {
        super.update( delta );
        mPreviewDialogContent.updateDialogContent(delta);
        

          if( KeyInputHandler.backOrClearOrRightSoftKeyIsTyped() )
          {
              Resource.releaseAvatarPackResources();
              WheelOfFortuneCanvas.setAppState( WheelOfFortuneCanvas.AS_SHOP );
          }

    }
    ;
}
