/*
 * Lets the player type a promo code on an on-screen keyboard and, when it matches, saves the
 * unlock persistently. initDialog lays out the keyboard, text field and message from the dialog
 * bounds and picks the starting state from the saved flag. setState rewraps the message, sets the
 * softkeys and recentres the text. Each update feeds keyboard input into codeString, checks the
 * code on the left soft key, and leaves for the options menu on back, clear or right soft key.
 * paintContents draws the field, the keyboard (except when unlocked) and the message.
 */
package wof.wofscreen;

import generated.Anims;

import javax.microedition.lcdui.Graphics;

import jg.util.text.WrappedText;

import screen.DialogContent;

import util.SingleLineTextScroller;
import util.Utils;

import wof.FontHandler;
import wof.KeyInputHandler;
import wof.MenuHandler;
import wof.ScreenGlobals;
import wof.SoftkeyRenderer;
import wof.WheelOfFortuneCanvas;
import wof.WofProperties;
import wof.player.PlayerKeyboard;

public class PromoUnlockDialogContent implements DialogContent, Anims
{

    /**
     * Once codeString holds this many characters, further typed characters are dropped, while
     * deletes still work.
     */
    public static final int INPUT_MAX_CHARACTERS = 20;
    static final int STATE_ENTER_CODE = 0;
    static final int STATE_INVALID_CODE = 1;
    static final int STATE_UNLOCKED = 2;
    /**
     * Scratch buffer. It holds frame and collision boxes during layout, and later the saved clip
     * while paintContents draws an overlong code.
     */
    final int[] tempBounds = new int[5];
    WrappedText messageText;
    int messageTextWidth;
    int messageTextY;
    int[] dialogBounds;
    int state;
    String codeString;
    int textFieldWidth;
    int textFieldHeight;
    int textFieldY;
    int textFieldBaselineY;
    int keyBoardY;
    SingleLineTextScroller textScroller;
    /**
     * Read from the persisted flag on each initDialog, and saved once the code matches.
     */
    boolean unlocked;

    @Override
    public int getTotalContentHeight( int dialogWidth )
    {
        return WheelOfFortuneCanvas.canvas.canvasGetActiveHeight();
    }

    public void initDialog( int[] bounds )
    {
        dialogBounds = bounds;

        if( messageText == null )
        {
            messageText = new WrappedText( WheelOfFortuneCanvas.canvas );
        }
        messageTextWidth = bounds[ 2 ];

        // A saved unlock skips entry: the field shows the accepted code and the state starts at
        // STATE_UNLOCKED.
        unlocked = WofProperties.getInstance( 6 ).getBoolProperty( 2 );

        if( unlocked )
        {
            codeString = "WHEELRULES";
            state = STATE_UNLOCKED;
        }
        else
        {
            codeString = "";
            state = STATE_ENTER_CODE;
        }

        PlayerKeyboard.init( bounds, false, null );
        PlayerKeyboard.keyboard.disableLSKForSelection( true );

        int keyboardHeight = PlayerKeyboard.keyboard.getMinimumHeight();
        // The keyboard is bottom-aligned in the dialog. Bounds y 40, height 260 and a minimum
        // keyboard height of 100 give keyBoardY 200.
        keyBoardY = bounds[ 1 ] + bounds[ 3 ] - keyboardHeight;
        PlayerKeyboard.keyboard.setY( keyBoardY );

        WheelOfFortuneCanvas.guiElementsPassiveAnimSet.getFrameBounds( 14, 0, tempBounds );
        textFieldHeight = tempBounds[ 3 ];
        // The field's anchor sits half a field height above the keyboard's top edge. A 30 high
        // field with keyBoardY 200 gives 185.
        textFieldY = keyBoardY - ( textFieldHeight >> 1 );

        WheelOfFortuneCanvas.guiElementsPassiveAnimSet.getFrameCollisionBoxesByType( 14, 0, tempBounds, 3 );
        textFieldWidth = tempBounds[2];
        // tempBounds now holds the collision box of type 3. Its y offset places the text baseline,
        // and its width limits how much of codeString fits.
        textFieldBaselineY = textFieldY + tempBounds[1];

        // The scroller is built only on the first call, so its rectangle follows that first
        // layout. Its top is the keyboard middle minus one field height. That equals the field's
        // top once paintContents shifts the field down by half the keyboard height in
        // STATE_UNLOCKED.
        if( textScroller == null )
        {
            int y = keyBoardY + ( PlayerKeyboard.keyboard.getHeight() >> 1 ) - textFieldHeight;
            textScroller = new SingleLineTextScroller( WheelOfFortuneCanvas.canvas, 18, "WHEELRULES",
                    new int[]
                    {
                        ScreenGlobals.screenWidthHalf - ( textFieldWidth >> 1 ), y, textFieldWidth, textFieldHeight
                    }, tempBounds[ 1 ] + ( textFieldHeight >> 1 ), 15 );
        }
        setState( state );
    }

    @Override
    public void paintContents( Graphics g, int x, int y, int width, int height )
    {
        int centerX = x + ( width >> 1 );
        int offset = 0;
        switch( state )
        {
            case STATE_ENTER_CODE:
            {
                offset = 0;
                break;
            }

            case STATE_INVALID_CODE:
            {
                offset = 0;
                break;
            }

            case STATE_UNLOCKED:
            {
                // No keyboard is painted when unlocked, so the field and the message move down by
                // half the keyboard's height.
                offset = PlayerKeyboard.keyboard.getHeight() >> 1;
                break;
            }

            default:
            {
                // Unknown state: only the message text is painted.
                offset = 0;
                FontHandler.setFont( g, 2 );
                messageText.paint( g, x, messageTextY + offset, 17 );
                return;
            }
        }

        WheelOfFortuneCanvas.guiElementsPassiveAnimSet.paintFrame( g, 14, centerX, textFieldY + offset, 0 );

        // Paint the code string.
        FontHandler.setFont( g, 18 );

        // A code that fits is drawn centred on the field's baseline. Otherwise the unlocked code
        // scrolls, and typed input is clipped to the field.
        if( WheelOfFortuneCanvas.canvas.fontStringWidth( codeString ) <= textFieldWidth )
        {
            WheelOfFortuneCanvas.canvas.fontDrawString( g, codeString, centerX, textFieldBaselineY + offset, 65 );
        }
        else
        {
            if( state == STATE_UNLOCKED )
            {
                textScroller.paint( g );
            }
            else
            {
                // The current clip is stashed in tempBounds and narrowed to the field's column.
                // The string is then drawn from the field's right edge rather than its centre, and
                // the clip is restored afterwards.
                Utils.setGraphicsClipToArray( g, tempBounds );
                g.setClip( centerX - ( textFieldWidth >> 1 ), 0, textFieldWidth, ScreenGlobals.screenHeight );

                WheelOfFortuneCanvas.canvas.fontDrawString( g, codeString, centerX + ( textFieldWidth >> 1 ), textFieldBaselineY + offset, 72 );

                Utils.setGraphicsClipFromArray( g, tempBounds );
            }
        }

        if( state != STATE_UNLOCKED )
        {
            PlayerKeyboard.keyboard.paint( g );
        }

        // Paint the text.
        FontHandler.setFont( g, 2 );

        messageText.paint( g, x, messageTextY + offset, 17 );
    }

    void saveUnlockedStatus()
    {
        WofProperties properties = WofProperties.getInstance( 6 );
        properties.setBoolProperty( 2, unlocked );
        properties.saveProperties( WheelOfFortuneCanvas.canvas );
    }

    /**
     * Centres the wrapped message between the dialog top and the field top. A dialog top of 20, a
     * field top of 120 and a 40 high message give messageTextY 50, so the message spans 50 to 90
     * around 70. This must run after wrapText, since it uses the line count.
     */
    void setMessageTextYBasedOnContents()
    {
        int messageTextHeight = messageText.getLineCount() * messageText.getLineHeight();

        int dialogMidY = dialogBounds[ 1 ] + ( dialogBounds[ 3 ] >> 1 );
        int textFieldTop = textFieldY - ( textFieldHeight >> 1 );

        messageTextY = ( ( textFieldTop - dialogBounds[ 1 ] ) >> 1 ) + dialogBounds[ 1 ] - ( messageTextHeight >> 1 );
    }

    @Override
    public void setVisibleHeight( int y )
    {
    }

    void setState( int s )
    {
        // Clears key states so the press that caused the change does not carry over.
        WheelOfFortuneCanvas.canvas.keyResetStates();

        state = s;
        // The font is set without a Graphics before wrapping, so line breaks are measured in the
        // same font the message is painted with.
        FontHandler.setFont( null, 2 );
        switch( state )
        {
            case STATE_ENTER_CODE:
            {
                messageText.wrapText( WheelOfFortuneCanvas.canvas.textsGet( 463 ), messageTextWidth );
                SoftkeyRenderer.setSoftkeys( 32, 25 );
                break;
            }

            case STATE_INVALID_CODE:
            {
                messageText.wrapText( WheelOfFortuneCanvas.canvas.textsGet( 464 ), messageTextWidth );
                SoftkeyRenderer.setSoftkeys( 32, 25 );
                break;
            }

            case STATE_UNLOCKED:
            {
                messageText.wrapText( WheelOfFortuneCanvas.canvas.textsGet( 465 ), messageTextWidth );
                SoftkeyRenderer.setSoftkeys( -1, 25 );
                break;
            }

        }

        setMessageTextYBasedOnContents();
    }

    @Override
    public void updateDialogContent( int delta )
    {
        switch( state )
        {
            case STATE_ENTER_CODE:
            case STATE_INVALID_CODE:
            {
                updateTextInput( delta );

                if( KeyInputHandler.leftSoftKeyIsTyped() )
                {
                    // The match is exact and case sensitive. A wrong code keeps the input and only
                    // swaps the message.
                    if( "WHEELRULES".equals( codeString ) )
                    {
                        unlocked = true;
                        saveUnlockedStatus();
                        setState( STATE_UNLOCKED );
                    }
                    else
                    {
                        setState( STATE_INVALID_CODE );
                    }
                }
                else if( KeyInputHandler.clearKeyIsTyped() && codeString.length() > 0 )
                {
                    if( codeString.length() > 1 )
                    {
                        codeString = codeString.substring( 0, codeString.length() - 1 );
                    }
                    else
                    {
                        codeString = "";
                    }

                    WheelOfFortuneCanvas.canvas.keyResetStates();
                }
                break;
            }

            case STATE_UNLOCKED:
            {
                textScroller.update( delta );

                break;
            }

        }

        // This check runs in every state, so the player can leave whether or not the code was
        // accepted.
        if( KeyInputHandler.backOrClearOrRightSoftKeyIsTyped() )
        {
            WheelOfFortuneCanvas.setAppState( WheelOfFortuneCanvas.AS_MENU );
            MenuHandler.selectMenuItem( MenuHandler.MENU_ITEM_OPTIONS );
        }
    }

    void updateTextInput( int delta )
    {
        PlayerKeyboard.keyboard.updateDialogContent( delta );

        int keyChar = PlayerKeyboard.popKeyTyped();
        // -1 means no key was typed this frame.
        if( keyChar != -1 )
        {
            // 127 is the keyboard's delete key.
            if( keyChar == 127 )
            {
                // Setting the code to "" at length 1 or 0 makes a delete on empty input do nothing
                // instead of throwing.
                if( codeString.length() > 1 )
                {
                    codeString = codeString.substring( 0, codeString.length() - 1 );
                }
                else
                {
                    codeString = "";
                }
            }
            else if( codeString.length() < INPUT_MAX_CHARACTERS )
            {
                codeString = codeString + String.valueOf( ( char )keyChar );
            }
        }
    }
}
