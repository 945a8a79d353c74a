/*
 * Lists shop products as scrollable rows. Each row has a preview button and a buy button that
 * shows the price, or a bought frame. Layout data and touch regions are static:
 * setResourceDependentStaticVariables reads button sizes from the shop animation set, and
 * initShopDialog records the top of the rows. initTouchKeyRegions creates and registers ten buy
 * and ten preview regions, whose key codes updateDialogContent polls. Painting happens only on a
 * full redraw; it also moves each region to its scrolled row and enables the region only while it
 * overlaps the visible area.
 */
package wof.wofscreen;

import generated.Anims;

import javax.microedition.lcdui.Graphics;

import jg.JgCanvas;
import jg.input.PointerInputKeyManager;
import jg.input.PointerInputKeyRegion;

import screen.ScrollDialogContent;

import wof.FontHandler;
import wof.KeyInputHandler;
import wof.Resource;
import wof.ScreenGlobals;
import wof.ShopManager;
import wof.ShopProduct;
import wof.SoftkeyRenderer;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;

public class ShopDialogContent extends ScrollDialogContent implements Anims
{

    /**
     * Filled by setResourceDependentStaticVariables. Index 0 is read as an x offset, index 2 as
     * width and index 3 as height.
     */
    static final int[] mShopButtonBounds = new int[ 5 ];
    static final int[] mPreviewButtonBounds = new int[ 5 ];
    static final int[] mPriceBaselineBounds = new int[ 5 ];
    static int[] mMenuItemsY;
    static PointerInputKeyRegion[] mShopButtonRegion;
    static PointerInputKeyRegion[] mPreviewButtonRegion;
    static int mButtonsY;
    static int mLineHeight;
    /**
     * Taken from ShopManager when a content object is built. Its length sets how many rows are
     * painted and the scroll height.
     */
    static ShopProduct[] smProducts;

    WofDialog mDialog = null;

    public ShopDialogContent( JgCanvas canvas )
    {
        super( canvas );
        smProducts = ShopManager.getProducts();

    }

    /**
     * Drops the shared tables so the next initTouchKeyRegions creates and registers fresh regions.
     * The final bounds arrays are kept.
     */
    public static void globalStaticReset()
    {
        mMenuItemsY = null;
        mShopButtonRegion = null;
        mPreviewButtonRegion = null;
        mButtonsY = 0;
        mLineHeight = 0;
        smProducts = null;

    }

    /**
     * Must run after the shop animation set is loaded and before layout, because mLineHeight
     * drives row spacing and scroll height.
     */
    public static void setResourceDependentStaticVariables()
    {
        WheelOfFortuneCanvas.smShopAnimSet.getFrameBounds( 0, 0, mShopButtonBounds );
        WheelOfFortuneCanvas.smShopAnimSet.getFrameBounds( 3, 0, mPreviewButtonBounds );
        WheelOfFortuneCanvas.smShopAnimSet.getFrameCollisionBoxesByType( 0, 0, mPriceBaselineBounds, 0 );
        // Rows are 20% taller than a buy button, so a 40 high button gives 48 pixel rows.
        mLineHeight = ( int )( mShopButtonBounds[ 3 ] * 1.2 );
        System.out.println( "TODO ShopDialogContent.paintContents(): add colision boxes to resources and place items on the screen according to them without magic numbers" );
    }

    @Override
    public int getScrollableTotalContentHeight( int dialogWidth )
    {
        // The content is at least half the screen tall. Five products at 48 per row give 240,
        // which beats a half screen height of 160.
        return Math.max( ScreenGlobals.screenHeightHalf, mLineHeight * smProducts.length );

    }

    public void initShopDialog( int[] bounds )
    {
        mButtonsY = bounds[ 1 ];
        // No product is selected on entry; a preview press sets the index later.
        WheelOfFortuneCanvas.selectedProductIndex = -1;
    }

    /**
     * Regions are created only on the first call or after a reset, so each is registered with
     * PointerInputKeyManager once; later calls just reposition and reset them. Ten rows are always
     * laid out whatever the product count, and every region is left enabled.
     */
    public void initTouchKeyRegions()
    {
        if( mShopButtonRegion == null )
        {
            mShopButtonRegion = new PointerInputKeyRegion[ 10 ];
            mPreviewButtonRegion = new PointerInputKeyRegion[ 10 ];
            mMenuItemsY = new int[ 10 ];
        }

        // Buy buttons use key codes 33 and up, preview buttons 43 and up.
        for( int menuItemIndex = 0; menuItemIndex < 10; menuItemIndex++ )
        {
            if( mShopButtonRegion[ menuItemIndex ] == null )
            {
                mShopButtonRegion[ menuItemIndex ] = PointerInputKeyRegion.createKeyButtonRegion( ( byte )( menuItemIndex + 33 ), 0, 0, 1, 1 );
                PointerInputKeyManager.addKeyRegion( mShopButtonRegion[ menuItemIndex ] );
            }
            // Row offsets from the top of the list: at 48 per row, row 3 sits at 144.
            mMenuItemsY[ menuItemIndex ] = mLineHeight * menuItemIndex;

            mShopButtonRegion[ menuItemIndex ].pointerOver = false;
            mShopButtonRegion[ menuItemIndex ].keyCode = ( byte )( menuItemIndex + 33 );
            // The buy region starts half a button width right of the screen centre.
            mShopButtonRegion[ menuItemIndex ].x = ScreenGlobals.screenWidthHalf + ( mShopButtonBounds[ 2 ] >> 1 );

            mShopButtonRegion[ menuItemIndex ].y = mButtonsY + mMenuItemsY[ menuItemIndex ];
            mShopButtonRegion[ menuItemIndex ].width = mShopButtonBounds[ 2 ];
            mShopButtonRegion[ menuItemIndex ].height = mShopButtonBounds[ 3 ];

            if( mPreviewButtonRegion[ menuItemIndex ] == null )
            {
                mPreviewButtonRegion[ menuItemIndex ] = PointerInputKeyRegion.createKeyButtonRegion( ( byte )( menuItemIndex + 43 ), 0, 0, 1, 1 );
                PointerInputKeyManager.addKeyRegion( mPreviewButtonRegion[ menuItemIndex ] );
            }

            mPreviewButtonRegion[ menuItemIndex ].pointerOver = false;
            mPreviewButtonRegion[ menuItemIndex ].keyCode = ( byte )( menuItemIndex + 43 );
            // The preview region sits left of centre. With a button width of 80 and an x offset of
            // -40, it starts 88 pixels left of centre, the same offset used to paint the preview
            // frame.
            mPreviewButtonRegion[ menuItemIndex ].x = ScreenGlobals.screenWidthHalf + mShopButtonBounds[0] - (int)(( 0.6 * mShopButtonBounds[ 2 ] ) );

            mPreviewButtonRegion[ menuItemIndex ].y = mButtonsY + mMenuItemsY[ menuItemIndex ];
            mPreviewButtonRegion[ menuItemIndex ].width = mPreviewButtonBounds[ 2 ];
            mPreviewButtonRegion[ menuItemIndex ].height = mPreviewButtonBounds[ 3 ];
        }

        setTouchRegionsEnabled( true );
    }

    @Override
    public void paintScrollableContents( Graphics g, int x, int y )
    {
        // x becomes the horizontal centre of the scrollable area, the origin for all row offsets
        // below.
        x += scrollableContentBounds[ 2 ] >> 1;
        int contentMidY = ( scrollableContentBounds[ 3 ] >> 1 ) + y;
        // Rows are repainted only on a full redraw, so region positions and enabled flags change
        // only then.
        if( WheelOfFortuneCanvas.redrawAll )
        {
            // itemY is the centre of the first row; each later row is mLineHeight lower.
            int itemY = y + ( mShopButtonBounds[ 3 ] >> 1 );
            for( int menuItemIndex = 0; menuItemIndex < smProducts.length; menuItemIndex++ )
            {
                // Frame 5 is painted under the preview frame, which switches to 4 while the
                // pointer is over its region.
                WheelOfFortuneCanvas.smShopAnimSet.paintFrame( g, 5, x + mShopButtonBounds[ 0 ]-( int )( 0.6 * mShopButtonBounds[ 2 ] ), itemY + mLineHeight * menuItemIndex, 0 );
                WheelOfFortuneCanvas.smShopAnimSet.paintFrame( g, ( mPreviewButtonRegion[ menuItemIndex ].pointerOver ) ? 4 : 3, x + mShopButtonBounds[ 0 ]-( int )( 0.6 * mShopButtonBounds[ 2 ] ), itemY + mLineHeight * menuItemIndex, 0 );
                FontHandler.setFont( g, 23 );
                WheelOfFortuneCanvas.canvas.fontDrawString( g, WheelOfFortuneCanvas.canvas.textsGet( 658 ), x + mShopButtonBounds[ 0 ]-( int )( 0.3 * mShopButtonBounds[ 2 ] ), ( mLineHeight * menuItemIndex ) + itemY + 3, 6 );
                FontHandler.setFont( g, 2 );
                WheelOfFortuneCanvas.canvas.fontDrawString( g, smProducts[ menuItemIndex ].getName(), x + mShopButtonBounds[ 0 ]-( int )( 0.35 * mShopButtonBounds[ 2 ] ), ( mLineHeight * menuItemIndex ) + itemY - 2, 68 );
                int frameToPaint = 0;
                // For example, item 2 reads settingsData[98]. A bought item shows frame 2 and no
                // price; otherwise frame 1 shows on hover and frame 0 at other times.
                if( Resource.settingsData[ menuItemIndex * 4 + 90 ] == 1 )//already bought
                {
                    frameToPaint = 2;
                }
                else if( mShopButtonRegion[ menuItemIndex ].pointerOver )
                {
                    frameToPaint = 1;
                }
                int buyPriceX, buyPriceY;
                // The buy button sits 1.5 button widths right of centre, raised half a button
                // height from the row centre.
                buyPriceX = x + ( int )( 1.5 * mShopButtonBounds[ 2 ] );
                buyPriceY = ( mLineHeight * menuItemIndex ) + itemY - ( mShopButtonBounds[ 3 ] >> 1 );
                WheelOfFortuneCanvas.smShopAnimSet.paintFrame( g, frameToPaint, buyPriceX, buyPriceY, 0 );
                if( frameToPaint != 2 )
                {
                    FontHandler.setFont( g, 17 );
                    // The price is placed by the collision box offsets inside the buy frame.
                    WheelOfFortuneCanvas.canvas.fontDrawString( g, smProducts[ menuItemIndex ].getPrice(), buyPriceX + mPriceBaselineBounds[ 0 ], buyPriceY + mPriceBaselineBounds[ 1 ], 68 );
                }

                if( mShopButtonRegion[ menuItemIndex ] != null && mPreviewButtonRegion[ menuItemIndex ] != null )
                {
                    // Regions follow the scrolled y on each repaint. The preview region lies one
                    // preview button height below its row's buy region.
                    mShopButtonRegion[ menuItemIndex ].y = mMenuItemsY[ menuItemIndex ] + y;

                    mPreviewButtonRegion[ menuItemIndex ].y = mMenuItemsY[ menuItemIndex ] + y + mPreviewButtonBounds[ 3 ];
                    // A region is enabled while it overlaps the window running from y -
                    // scrollYOffset down one content height. For example, a region at 300 that is
                    // 40 high is enabled for a window starting at 100 and 220 tall, since 340 >=
                    // 100 and 300 <= 320.
                    if( ( mShopButtonRegion[ menuItemIndex ].y + mShopButtonRegion[ menuItemIndex ].height ) >= ( y - scrollYOffset ) && ( mShopButtonRegion[ menuItemIndex ].y <= y - scrollYOffset + scrollableContentBounds[ 3 ] ) )
                    {
                        mShopButtonRegion[ menuItemIndex ].enabled = true;
                    }
                    else
                    {
                        if( mShopButtonRegion[ menuItemIndex ].enabled == true )
                        {
                            mShopButtonRegion[ menuItemIndex ].enabled = false;
                        }
                    }

                    if( ( mPreviewButtonRegion[ menuItemIndex ].y + mPreviewButtonRegion[ menuItemIndex ].height ) >= ( y - scrollYOffset ) && ( mPreviewButtonRegion[ menuItemIndex ].y <= y - scrollYOffset + scrollableContentBounds[ 3 ] ) )
                    {
                        mPreviewButtonRegion[ menuItemIndex ].enabled = true;
                    }
                    else
                    {
                        if( mPreviewButtonRegion[ menuItemIndex ].enabled == true )
                        {
                            mPreviewButtonRegion[ menuItemIndex ].enabled = false;
                        }
                    }
                }

                boolean drawTouchRegionInfo = false;
                if( drawTouchRegionInfo )
                {
                    final int[] currentClip = new int[]
                    {
                        g.getClipX(), g.getClipY(), g.getClipWidth(), g.getClipHeight()
                    };
                    g.setClip( 0, 0, ScreenGlobals.screenWidth, ScreenGlobals.screenHeight );
                    if( mShopButtonRegion[ menuItemIndex ].enabled )
                    {
                        g.setColor( 0x00ff00 );
                    }
                    else
                    {
                        g.setColor( 0xff0000 );
                    }

                    g.drawRect( mShopButtonRegion[ menuItemIndex ].x, mShopButtonRegion[ menuItemIndex ].y, mShopButtonRegion[ menuItemIndex ].width, mShopButtonRegion[ menuItemIndex ].height );

                    if( mPreviewButtonRegion[ menuItemIndex ].enabled )
                    {
                        g.setColor( 0x00ff00 );
                    }
                    else
                    {
                        g.setColor( 0xff0000 );
                    }

                    g.drawRect( mPreviewButtonRegion[ menuItemIndex ].x, mPreviewButtonRegion[ menuItemIndex ].y, mPreviewButtonRegion[ menuItemIndex ].width, mPreviewButtonRegion[ menuItemIndex ].height );
                    g.setClip( currentClip[ 0 ], currentClip[ 1 ], currentClip[ 2 ], currentClip[ 3 ] );
                }
            }
        }
    }

    void setDialog( WofDialog dialog )
    {
        mDialog = dialog;
    }

    /**
     * initTouchKeyRegions must have filled both arrays first, since all ten rows are touched.
     */
    public void setTouchRegionsEnabled( final boolean enable )
    {

        for( int menuItemIndex = 0; menuItemIndex < 10; menuItemIndex++ )
        {
            mShopButtonRegion[ menuItemIndex ].enabled = enable;
            mPreviewButtonRegion[ menuItemIndex ].enabled = enable;
        }
    }

    @Override
    public void updateDialogContent( int delta )
    {
        // The superclass update runs first, so scrolling is applied before button presses are
        // read.
        super.updateDialogContent( delta );
        SoftkeyRenderer.setSoftkeys( -1, 25 );
        // A right soft key press skips button handling, because ShopScreen uses that key to leave.
        if( !KeyInputHandler.rightSoftKeyIsTyped() )
        {

            for( int menuItemIndex = 0; menuItemIndex < 10; menuItemIndex++ )
            {
                if( WheelOfFortuneCanvas.canvas.keyIsReleased( ( byte )( menuItemIndex + 33 ) ) )
                {
                    // The buy key does nothing for bought items; an unbought item goes to
                    // ShopManager.purchaseProduct.
                    if( Resource.settingsData[ menuItemIndex * 4 + 90 ] == 0 )//item not bought
                    {
                        ShopManager.purchaseProduct( menuItemIndex );
                    }
                }
                if( WheelOfFortuneCanvas.canvas.keyIsReleased( ( byte )( menuItemIndex + 43 ) ) )
                {
                    WheelOfFortuneCanvas.selectedProductIndex = menuItemIndex;
                    WheelOfFortuneCanvas.setAppState( WheelOfFortuneCanvas.AS_PREVIEW_PRODUCT );
                    // Returns at once, so no later row is handled after switching to the preview
                    // state.
                    return;
                }
            }
        }
    }
}
