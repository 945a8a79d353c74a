/*
 * Hosts the local score-saving dialog as a screen. The dialog and its content live in static
 * fields that are built once and cleared by globalStaticReset. Each initScreen re-initialises the
 * content against the dialog's bounds, which puts it back into name entry. update forwards only to
 * the content, which changes game state itself.
 */
package wof.wofscreen;

import javax.microedition.lcdui.Graphics;

import screen.Screen;

import wof.FontHandler;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;

public class LeaderboardLocalSaveScoreScreen extends Screen
{
    public static final void globalStaticReset()
    {
        leaderboardUploadDialog = null;
        leaderboardLocalSaveScoreDialogContent = null;
    }

    public static WofDialog leaderboardUploadDialog;
    public static LeaderboardLocalSaveScoreDialogContent leaderboardLocalSaveScoreDialogContent;

    @Override
	public void initScreen()
    {
        if (leaderboardLocalSaveScoreDialogContent == null)
        {
            leaderboardLocalSaveScoreDialogContent = new LeaderboardLocalSaveScoreDialogContent();
        }
        if (leaderboardUploadDialog == null)
        {
            leaderboardUploadDialog = new WofDialog();
            leaderboardUploadDialog.initDialog(null,
            		WheelOfFortuneCanvas.canvas.textsGet(681), 
                    FontHandler.getFont(11),
                    leaderboardLocalSaveScoreDialogContent,
                    0);
        }
        leaderboardLocalSaveScoreDialogContent.initDialog(leaderboardUploadDialog.getDialogBounds());
    }

    @Override
	public void paint(Graphics g)
    {
        leaderboardUploadDialog.paint(g);
    }

    @Override
	public void update(int deltaTimeMillis)
    {
        leaderboardLocalSaveScoreDialogContent
                .updateDialogContent(deltaTimeMillis);
    }
}
