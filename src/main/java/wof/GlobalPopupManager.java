/*
 * Keeps at most one app-wide popup in smGlobalDialog, built as a themed option pane. The show
 * methods do nothing until a UI theme exists; otherwise they reset the kind flags and replace any
 * previous dialog. When the single smInstance listener gets an action, actionPerformed reads the
 * flags to run a follow-up, then drops the dialog. The follow-ups handle a departed network
 * player, accept or reject an invite, or return to the main menu.
 */
package wof;

import jg.JgCanvas;

import ui.ActionEvent;
import ui.ActionListener;
import ui.Component;
import ui.ComponentManager;

import wof.wofnetwork.NetworkGameController;
import wof.wofscreen.GameScreen;
import wof.wofscreen.MenuScreen;
import wof.wofscreen.networkscreen.WofOptionPane;
import wof.woftheme.WheelOfFortuneUITheme;

public class GlobalPopupManager implements ActionListener
{
	public static Component smGlobalDialog;
	public static GlobalPopupManager smInstance = new GlobalPopupManager();
	/**
	 * The show methods only ever clear this flag and smPlayerLeftPopup; setting either one true
	 * after a show turns on its step in actionPerformed.
	 */
	public static boolean smBackToMainMenu;
	public static boolean smInvitePopup;
	public static boolean smPlayerLeftPopup;

	public static void dismiss()
	{
		smGlobalDialog = null;
	}

	public static void globalStaticReset()
	{
		smGlobalDialog = null;
		smInstance = new GlobalPopupManager();
		smBackToMainMenu = false;
		smInvitePopup = false;
		smPlayerLeftPopup = false;
	}

	public static void leaveGame()
	{
		// A paused game is resumed and its pause popup hidden before GameScreen.leaveGame runs.
		// GameScreen.leaveGame is told whether a multiplayer game exists.
		if (WheelOfFortuneCanvas.gamePaused)
		{
			MenuScreen.mainMenuPopupDialog.setVisible(false);
			WheelOfFortuneCanvas.resumeGame();
			// resumeGame hands a multiplayer game's soft keys back in the pause menu's state, for
			// the game loop to close; this runs outside the loop, so it closes it here.
			SoftkeyRenderer.setState(SoftkeyRenderer.STATE_GENERAL);
		}
		GameScreen.leaveGame(JgCanvas.jgCanvas, WheelOfFortuneCanvas.smMultiplayerGame != null);
	}

	public static void show(String title, String message)
	{
		if (themeInitialized())
		{
			smPlayerLeftPopup = false;
			smBackToMainMenu = false;
			smInvitePopup = false;
			smGlobalDialog = WheelOfFortuneUITheme.getOptionPane(message, title, 0);
			smGlobalDialog.setListener(smInstance);
		}
	}

	public static void showConfirm2(String title, String message)
	{
		if (themeInitialized())
		{
			smPlayerLeftPopup = false;
			smBackToMainMenu = false;
			smInvitePopup = false;
			smGlobalDialog = WheelOfFortuneUITheme.getOptionPane(message, title, 7);
			smGlobalDialog.setListener(smInstance);
			((WofOptionPane) smGlobalDialog).message.scrollY = false;
		}
	}

	public static void showInvite(String title, String message)
	{
		if (themeInitialized())
		{
			smPlayerLeftPopup = false;
			smBackToMainMenu = false;
			smInvitePopup = true;
			smGlobalDialog = WheelOfFortuneUITheme.getOptionPane(message, title, 5);
			smGlobalDialog.setListener(smInstance);
		}
	}

	public static void showPushNotificationAlert(String msg)
	{
		// When not logged in and the message ends with text 618, text 617 is appended; the alert
		// is then a plain show with title text 677.
		if (!NetworkGameController.isLoggedIn()
			&& msg.endsWith(JgCanvas.jgCanvas.textsGet(618)))
		{
			msg += JgCanvas.jgCanvas.textsGet(617);
		}
		show(JgCanvas.jgCanvas.textsGet(677), msg);
	}

	public static void showWaiting(String message)
	{
		if (themeInitialized())
		{
			smPlayerLeftPopup = false;
			smBackToMainMenu = false;
			smInvitePopup = false;
			// No listener is set here; the pane stays until dismiss or another show replaces it.
			smGlobalDialog = WheelOfFortuneUITheme.getOptionPane(message, JgCanvas.jgCanvas.textsGet(528), 3);
		}
	}

	private static boolean themeInitialized()
	{
		return (ComponentManager.getTheme() != null);
	}

	public void actionPerformed(ActionEvent evt)
	{
		// This runs before the invite step, and the stored index is reset to -1 once handled.
		if (smPlayerLeftPopup)
		{
			GameScreen.handleNetworkPlayerLeft(NetworkGameController.smPlayerLeftIndex);
			NetworkGameController.smPlayerLeftIndex = -1;
			smPlayerLeftPopup = false;
		}
		if (smInvitePopup)
		{
			// The casts need smGlobalDialog still set, so it is cleared only afterwards. Accepting
			// inside a game stores the join state for after the menu loads and leaves the game;
			// elsewhere the join state is entered at once. A source matching neither button only
			// clears the flag.
			if (evt.src == ((WofOptionPane) smGlobalDialog).getLeftButton())
			{
				// invitation accepted
				switch (WheelOfFortuneCanvas.getAppState())
				{
					case WheelOfFortuneCanvas.AS_GAME:
					{
						WheelOfFortuneCanvas.smAppStateAfterLoadingMenu = WheelOfFortuneCanvas.AS_NETWORK_GAME_JOIN_INVITED;
						leaveGame();
						break;
					}
					default:
						WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_NETWORK_GAME_JOIN_INVITED);
				}
			}
			else if (evt.src == ((WofOptionPane) smGlobalDialog).getRightButton())
			{
				// invitation rejected
				NetworkGameController.sendInviteReject(NetworkGameController.smInviterPlayerName);
				NetworkGameController.handleMenuAfterLogin();
			}
			smInvitePopup = false;
		}
		// Cleared before the back-to-menu step, so a dialog that step shows is kept.
		smGlobalDialog = null;
		if (smBackToMainMenu)
		{
			// In AS_MENU nothing more is needed. From network setup it returns to the network menu
			// if still logged in; otherwise it exits to the main menu.
			switch (WheelOfFortuneCanvas.appState)
			{
				case WheelOfFortuneCanvas.AS_MENU:
				{
					break;
				}
				case WheelOfFortuneCanvas.AS_GAME:
				{
					leaveGame();
					break;
				}
				case WheelOfFortuneCanvas.AS_NETWORK_GAME_SETUP:
				{
					if (NetworkGameController.isLoggedIn())
					{
						NetworkGameController.setNetworkGameState(NetworkGameController.NS_NETWORK_MENU);
					}
					else
					{
						NetworkGameController.exitToMainMenu(false);
					}
					break;
				}
				default:
				{
					WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_MENU);
					break;
				}
			}
			smBackToMainMenu = false;
		}
	}
}
