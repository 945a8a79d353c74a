/*
 * Hosts the trophy dialog. Its content and dialog are built lazily into statics kept across
 * visits. Each time the screen is entered it re-lays out the grid and clears the selection, then
 * forwards paint and update. On a back key it returns to the menu with career stats selected.
 */
package wof.wofscreen;

import javax.microedition.lcdui.Graphics;

import screen.Screen;

import wof.FontHandler;
import wof.KeyInputHandler;
import wof.MenuHandler;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;

public class TrophyScreen extends Screen {

	static WofDialog trophyDialog;
	static TrophyDialogContent trophyDialogContent;

	public static void globalStaticReset() {
		trophyDialog = null;
		trophyDialogContent = null;
	}

	/*
	 * (non-Javadoc)
	 * @see screen.Screen#initScreen()
	 */
	public void initScreen() {
		// Content is built before the dialog because initDialog takes it as an argument.
		if (trophyDialogContent == null) {
			trophyDialogContent = new TrophyDialogContent(WheelOfFortuneCanvas.canvas);
		}

		if (trophyDialog == null) {
			trophyDialog = new WofDialog();

			trophyDialog.initDialog(MenuScreen.instance, WheelOfFortuneCanvas.canvas.textsGet(58),
					FontHandler.getFont(11), trophyDialogContent, 0);
		}
		
		// Runs on every entry to reset scroll position and rebuild boxes from the dialog's bounds,
		// then the selection is cleared so the header starts empty.
		trophyDialogContent.initTrophyDialog(trophyDialog.getDialogBounds());

		trophyDialogContent.setSelectedTrophy(WheelOfFortuneCanvas.canvas, -1);

	}

	/*
	 * (non-Javadoc)
	 * @see screen.Screen#paint(javax.microedition.lcdui.Graphics)
	 */
	public void paint(Graphics g) {
		super.paint(g);
		trophyDialog.paint(g);
	}

	/*
	 * (non-Javadoc)
	 * @see screen.Screen#update(int)
	 */
	public void update(int deltaTime) {
		super.update(deltaTime);
		trophyDialogContent.updateDialogContent(deltaTime);

		// Leave the trophy screen on back, clear or right softkey.
		if (KeyInputHandler.backOrClearOrRightSoftKeyIsTyped()) {
			// The static regions stay registered with the pointer manager, so they are disabled
			// here and re-enabled by initTrophyDialog on the next visit.
			trophyDialogContent.setTouchRegionsEnabled(false);
			WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_MENU);
			MenuHandler.selectMenuItem(MenuHandler.MENU_ITEM_CAREER_STATS);
			trophyDialogContent.setSelectedTrophy(WheelOfFortuneCanvas.canvas, -1);
		}
	}

}
