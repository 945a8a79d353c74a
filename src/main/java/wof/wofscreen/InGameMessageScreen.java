/*
 * Runs one in-game dialog that shows either a title with plain text or the action content, by
 * handing different content objects to the same WofDialog. The setText overloads switch to
 * text-only mode and initPopupDialog switches to action mode. In action mode, update rebuilds the
 * title every frame from the shared cursor and turn counter, so the title follows selection
 * changes made elsewhere. initScreen must run before any of these, because they use the dialog and
 * content objects it creates.
 */
package wof.wofscreen;

import javax.microedition.lcdui.Graphics;

import screen.Dialog;
import screen.DialogListener;
import screen.Screen;
import screen.TextDialogContent;

import wof.FontHandler;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;

public class InGameMessageScreen extends Screen implements DialogListener
{
    /**
     * Restores the static action-button layout fields to their initial values: a Y of zero and a
     * fresh five-entry X array.
     */
    public static final void globalStaticReset()
    {
        smActionsButtonsCenterY = 0;
        smActionsButtonsCenterX = new int[5];
    }
    
    /**
     * Builds the title from shared game state. With the cursor at 0 or above, the title is text
     * 182 plus the cursor, so cursor 2 gives text 184. In single-player non-bonus games a
     * bracketed text 224 and the turns left follow. With a negative cursor, text 224 and the turns
     * left appear only in single-player play that is not extended, bonus or tossup; text 308 is
     * used otherwise.
     */
    String getTitleTextForAction()
    {
        String titleText;
        if(WheelOfFortuneCanvas.cursor >= 0)
        {
            titleText = WheelOfFortuneCanvas.canvas.textsGet(WheelOfFortuneCanvas.cursor + 182);
            if((GameScreen.numPlayers == 1) && !GameScreen.isBonusRound())
            {
                titleText += " (" + WheelOfFortuneCanvas.canvas.textsGet(224) + GameScreen.turnsLeft + ")";
            }
        }
        else
        {
            if((GameScreen.numPlayers == 1) && !GameScreen.drawMessageExtension && !GameScreen.isBonusRound() && (GameScreen.gameMode != WheelOfFortuneCanvas.GM_TOSSUP))
            {
                titleText = WheelOfFortuneCanvas.canvas.textsGet(224) + GameScreen.turnsLeft;
            }
            else
            {
                titleText = WheelOfFortuneCanvas.canvas.textsGet(308);
            }
        }
        return titleText;
    }
    
    static final int DISPLAY_MODE_TEXT_ONLY = 0;
    static final int DISPLAY_MODE_ACTION = 1;
    
    TextDialogContent textDialogContent;
    InGameActionDialogContent actionDialogContent;
    WofDialog dialog;
    int displayMode;
    
    @Override
    public void initScreen()
    {
        initScreen(true);
    }
    
    /**
     * Creates the dialog and both content objects only on the first call, so later calls keep them
     * and their state; the flag is not read.
     */
    public void initScreen(boolean setAppState)
    {
        if(dialog == null)
        {
            dialog = new WofDialog();
        	
        }
        
        if(textDialogContent == null)
        {
            textDialogContent = new TextDialogContent(WheelOfFortuneCanvas.canvas);
        }
        
        if(actionDialogContent == null)
        {
            actionDialogContent = new InGameActionDialogContent();
        }
    }
    
    public static int smActionsButtonsCenterY = 0;
    public static int[] smActionsButtonsCenterX = new int[5];
    
    public void initPopupDialog(int dialogY, int flags)
    {
        displayMode = DISPLAY_MODE_ACTION;
        
        // Clears the cursor before the title is built so that getTitleTextForAction takes its
        // negative-cursor branch.
        WheelOfFortuneCanvas.cursor = -1;

        dialog.initDialog(InGameMessageScreen.this,
                            getTitleTextForAction(),
                            FontHandler.getFont(11),
                            actionDialogContent,
                            -1,
                            dialogY, flags);
        
        // The action content is sized after initDialog because it needs the bounds the dialog has
        // just computed.
        actionDialogContent.initDialog(dialog.getDialogBounds());
    }
    
    @Override
	public void paint(Graphics g)
    {
        dialog.paint(g);
    }
    
    @Override
	public void update(int deltaTimeMillis)
    {
        //We will automatically update the action screen if it's visible:
        if(displayMode == DISPLAY_MODE_ACTION)
        {
            dialog.setTitleText(getTitleTextForAction());
        }
        
        // In game state 21 the dialog itself is not updated, although in action mode its title
        // still is.
        if(GameScreen.gameState != 21)
        {
            dialog.update(deltaTimeMillis);
        }
    }

	public void hide()
    {
    	// The guard lets hide be called before initScreen or while the dialog is already hidden.
    	if(dialog != null && dialog.isVisible())
    	{
    		dialog.setVisible(false);
    	}
    }

    public void setText(String title, String text, int textAnchor, int dialogY, int flags)
    {
        // Text-only mode stops update from overwriting the title. This variant passes -1 as the
        // dialog height.
        displayMode = DISPLAY_MODE_TEXT_ONLY;
        
        textDialogContent.initTextDialog(text, FontHandler.getFont(2), textAnchor);
        dialog.initDialog(InGameMessageScreen.this,
                title, 
                FontHandler.getFont(11), 
                textDialogContent,
                -1,
                dialogY, flags);
        
        dialog.resetPosition();
    }
    
    /**
     * Works like the shorter overload but passes an explicit dialog height.
     */
    public void setText(String title, String text, int textAnchor, int dialogY, int dialogHeight, int flags)
    {
        displayMode = DISPLAY_MODE_TEXT_ONLY;
        
        textDialogContent.initTextDialog(text, FontHandler.getFont(2), textAnchor);
        dialog.initDialog(InGameMessageScreen.this,
                title,
                FontHandler.getFont(11),
                textDialogContent,
                dialogHeight,
                dialogY, flags);
                
        dialog.resetPosition();
    }
    
    /**
     * A positionXTouch of -1 keeps the dialog's default placement through resetPosition; any other
     * value sets its X directly.
     */
    public void setText(String title, String text, int textAnchor, int positionXTouch, int dialogY, int dialogHeight, int flags)
    {
        displayMode = DISPLAY_MODE_TEXT_ONLY;
        
        textDialogContent.initTextDialog(text, FontHandler.getFont(2), textAnchor);
        dialog.initDialog(InGameMessageScreen.this,
                title, 
                FontHandler.getFont(11), 
                textDialogContent,
                dialogHeight,
                dialogY, flags);
        
        if(positionXTouch != -1)
        {
            dialog.setPositionX(positionXTouch);
        }
        else
        {
            dialog.resetPosition();
        }
    }
    
    @Override
	public void popupDialogConfirmActionSelected(Dialog dialog)
    {
        // Confirming hides the dialog that raised the event; a denial is ignored.
        dialog.setVisible(false);
    }

    @Override
	public void popupDialogDenyActionSelected(Dialog dialog)
    {
    }
}
