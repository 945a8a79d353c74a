/*
 * Hosts the network game dialog and starts the network controller in online, local create or local
 * join mode. initScreen() must run before paint() or update(), which use mainDialog without a null
 * check. It rebuilds the dialog content on each call but creates the dialog only once. Each frame,
 * update() advances the UI components, then the controller, then the dialog.
 */
package wof.wofscreen;

import javax.microedition.lcdui.Graphics;

import screen.Dialog;
import screen.DialogListener;
import screen.Screen;

import ui.ComponentManager;

import wof.FontHandler;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;
import wof.wofnetwork.NetworkGameController;

public class NetworkGameScreen extends Screen implements DialogListener {

    public static final int NGS_ONLINE = 0;

    public static final int NGS_LOCAL_CREATE = 1;

    public static final int NGS_LOCAL_JOIN = 2;

    public static final int NGS_INVALID = -1;

    public static NetworkGameScreen instance;

    public static WofDialog mainDialog;

    public static NetworkGameDialogContent mainDialogContent;

    public static void globalStaticReset() {
        mainDialog = null;
        mainDialogContent = null;
        instance = null;
    }

    /**
     * instance keeps the first object that ran initScreen, even if later calls come from another
     * object.
     */
    public void initScreen(int createType) {
        if (instance == null) {
            instance = this;
        }

        if (mainDialogContent == null) {
            mainDialogContent = new NetworkGameDialogContent();
        }
        mainDialogContent.initScreen();

        if (mainDialog == null) {
            mainDialog = new WofDialog();
            mainDialog.initDialog(this,
                    WheelOfFortuneCanvas.canvas.textsGet(314), FontHandler
                            .getFont(11),
                    mainDialogContent, 0);
            mainDialog.setKeyBackHidesDialog(false);
        }

        ComponentManager.setInputEnabled(true);

        // The local modes call initLocal first and then pick the starting controller state.
        // NGS_INVALID and any other value leave the controller state unchanged.
        switch (createType) {
        case NGS_ONLINE:
            NetworkGameController.setNetworkGameState(NetworkGameController.NS_INIT);
            break;
        case NGS_LOCAL_CREATE:
            NetworkGameController.initLocal(null);
            NetworkGameController.setNetworkGameState(NetworkGameController.NS_CREATE_GAME);
            break;
        case NGS_LOCAL_JOIN:
            NetworkGameController.initLocal(null);
            NetworkGameController.setNetworkGameState(NetworkGameController.NS_LIST_GAMES);
            break;
        default:
            break;
        }
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        mainDialog.paint(g);
    }

    @Override
    public void popupDialogConfirmActionSelected(Dialog dialog) {
    }

    @Override
    public void popupDialogDenyActionSelected(Dialog dialog) {
    }

    @Override
    public void update(int delta) {
        super.update(delta);
        ComponentManager.update(delta);
        NetworkGameController.update(delta);
        mainDialog.update(delta);
    }
}
