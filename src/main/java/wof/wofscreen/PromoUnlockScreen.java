/*
 * Hosts the promo code dialog. The dialog and its content are static and built once. Each
 * initScreen re-runs the content's initDialog, so the state is rebuilt from the saved flag.
 * globalStaticReset drops both so the next initScreen rebuilds them. Updates go to the content,
 * which itself handles leaving the screen.
 */
package wof.wofscreen;

import javax.microedition.lcdui.Graphics;

import screen.Screen;

import wof.FontHandler;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;

public class PromoUnlockScreen extends Screen
{

    public static PromoUnlockDialogContent dialogContent;
    public static WofDialog wofDialog;

    public static void globalStaticReset()
    {
        wofDialog = null;
        dialogContent = null;
    }

    @Override
    public void initScreen()
    {
        if( dialogContent == null )
        {
            dialogContent = new PromoUnlockDialogContent();
        }
        if( wofDialog == null )
        {
            wofDialog = new WofDialog();
            wofDialog.initDialog( null, WheelOfFortuneCanvas.canvas.textsGet( 462 ), FontHandler.getFont( 11 ), dialogContent, 0 );

        }
        dialogContent.initDialog( wofDialog.getDialogBounds() );
    }

    @Override
    public void paint( Graphics g )
    {
        super.paint( g );

        wofDialog.paint( g );
    }

    @Override
    public void update( int delta )
    {
        super.update( delta );

        dialogContent.updateDialogContent( delta );
    }

}
