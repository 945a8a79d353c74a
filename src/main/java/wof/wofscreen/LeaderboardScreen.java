/*
 * Shows a leaderboard in one of three modes inside a dialog held in static fields, so every
 * instance shares the same dialog and content. initScreen builds the dialog on first use and
 * points the content at the chosen mode on every call. update forwards frames to the content and
 * returns to the menu on back, clear or the right soft key.
 */
package wof.wofscreen;

import javax.microedition.lcdui.Graphics;

import screen.Screen;

import wof.FontHandler;
import wof.KeyInputHandler;
import wof.MenuHandler;
import wof.SoftkeyRenderer;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;

public class LeaderboardScreen extends Screen
{

    public static final int MODE_LOCAL = 0;
    public static final int MODE_GLOBAL = 1;
    public static final int MODE_FRIENDS = 2;
    
    public static final int LB_NOT_CONNECTED = 0;
    public static final int LB_SERVER_ERROR = 1;
    
    public static final void globalStaticReset()
    {
        leaderboardDialog = null;
        leaderboardDialogContent = null;
    }

    public static LeaderboardDialogContent leaderboardDialogContent;
    static WofDialog leaderboardDialog;

    int mMode;

    public LeaderboardScreen()
    {
    }

    public void initScreen(int mode)
    {
        mMode = mode;

        if (leaderboardDialogContent == null)
        {
            leaderboardDialogContent = new LeaderboardDialogContent();
        }
        if (leaderboardDialog == null)
        {
            leaderboardDialog = new WofDialog();
            leaderboardDialog
                    .initDialog(
                            MenuScreen.instance,
                            leaderboardDialogContent
                                    .getCurrentLeaderboardTitle(),                                    
                            FontHandler
                                    .getFont(11),
                            leaderboardDialogContent,
                            0);
            leaderboardDialog.setContentClipModificators(-5,
                    -25,
                    5,
                    25);
            // The content keeps a reference to its dialog, set once when both are created.
            leaderboardDialogContent.setDialog(leaderboardDialog);
        }
        leaderboardDialogContent.initLeaderboardDialog(mMode, leaderboardDialog.getDialogBounds());

        leaderboardDialogContent.initTouchKeyRegions();
        SoftkeyRenderer.setSoftkeys(-1,
                25);
        // Key states are cleared and the content is updated with zero elapsed time, so the first
        // frame starts with fresh input and a prepared board.
        WheelOfFortuneCanvas.canvas.keyResetStates();
        leaderboardDialogContent.updateDialogContent(0);
    }
    
    @Override
	public void paint(Graphics g)
    {
        super.paint(g);
        leaderboardDialog.paint(g);
    }

    @Override
	public void update(int deltaTimeMillis)
    {
        super.update(deltaTimeMillis);
        leaderboardDialogContent.updateDialogContent(deltaTimeMillis);

        if (KeyInputHandler.backOrClearOrRightSoftKeyIsTyped())
        {
            // Touch regions are switched off before leaving; the menu then opens with the career
            // statistics item selected.
            leaderboardDialogContent.setTouchRegionsEnabled(false);
            WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_MENU);
            MenuHandler.selectMenuItem(MenuHandler.MENU_ITEM_CAREER_STATS);
        }
    }
}
