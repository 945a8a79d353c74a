/*
 * Runs the main menu and the pause menu as a single shared instance driven by static state. init()
 * captures the canvas and creates the instance, initScreen() creates the popup, main menu and
 * pause menu dialogs, and update() then routes each frame by menuSubState. Confirming a menu item
 * through popupDialogConfirmActionSelected either acts at once or shows a popup and moves to a
 * sub-state. update() then performs any reset on the next frame and keeps the wait popup up for at
 * least MINIMUM_TIME_TO_DISPLAY_WAIT_MESSAGE_MS before returning to normal. globalStaticReset()
 * clears every static, so the next init() and initScreen() rebuild everything.
 */
package wof.wofscreen;

import javax.microedition.lcdui.Graphics;

import jg.JgCanvas;

import menu.MenuItem;
import menu.MenuItemGroup;

import screen.Dialog;
import screen.DialogListener;
import screen.Screen;
import screen.TextDialogContent;

import wof.FontHandler;
import wof.MenuHandler;
import wof.Resource;
import wof.ScreenGlobals;
import wof.SoftkeyRenderer;
import wof.ThemeEventManager;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;

public class MenuScreen extends Screen implements DialogListener {

    public static final int SUB_STATE_NORMAL = 0;

    public static final int SUB_STATE_RESET_GAME = 1;

    public static final int SUB_STATE_RESET_TUTORIAL = 2;

    public static final int SUB_STATE_RESUME_TO_NORMAL = 3;

    public static final int SUB_STATE_EXIT = 4;

    public static final int SUB_STATE_NEW_THEME_EVENT = 5;

    public static final int SUB_STATE_PRIVACY_POLICY = 6;

    public static final int SUB_STATE_RESUME_TO_MAIN_MENU = 7;

    public static final int MINIMUM_TIME_TO_DISPLAY_WAIT_MESSAGE_MS = 2000;

    /**
     * Milliseconds accumulated while a wait popup is shown; it is seeded with the frame delta on
     * the frame that performs the reset.
     */
    static int resumeToNormalTimer = 0;

    /**
     * One of the SUB_STATE_ constants; it selects which branch update() runs. Being static, it
     * outlives screen re-creation until globalStaticReset().
     */
    static int menuSubState = SUB_STATE_NORMAL;

    public static MenuScreen instance;

    public static WofDialog mainMenuPopupDialog;

    public static TextDialogContent textDialogContent;

    /**
     * Copied from WheelOfFortuneCanvas.canvas in init(), and only while still null.
     */
    public static WheelOfFortuneCanvas canvas;

    public static WofDialog mainMenuButtonDialog;

    public static WofDialog pauseMenuButtonDialog;

    /**
     * After this, init() and initScreen() must run again before paint() or update(), because those
     * dereference the dialogs without null checks.
     */
    public static void globalStaticReset() {
        canvas = null;
        menuSubState = SUB_STATE_NORMAL;
        resumeToNormalTimer = 0;
        instance = null;
        mainMenuButtonDialog = null;
        pauseMenuButtonDialog = null;
        menuDialogContent = null;
        mainMenuPopupDialog = null;
        textDialogContent = null;
    }

    /**
     * canvas and instance are only filled when null, so repeated calls keep the same instance;
     * MenuHandler.init() runs on every call.
     */
    public static void init() {

        if (canvas == null) {
            canvas = WheelOfFortuneCanvas.canvas;
        }

        if (instance == null) {
            instance = new MenuScreen();
        }

        MenuHandler.init();
    }

    /**
     * Applies the same on/off title switch to both the options group and the pause group, so both
     * menus show the current sound state.
     */
    public static void setSoundOptionMenuItemTitles(boolean soundOn) {
        setMenuItemText(MenuHandler.optionsMenuGroup,
                112,
                soundOn,
                311,
                310);

        setMenuItemText(MenuHandler.pauseMenuGroup,
                112,
                soundOn,
                311,
                310);
    }

    /**
     * A null group or a missing item is skipped. Image-based items keep their title, since only
     * the text id is switched between soundOnTextId and soundOffTextId.
     */
    public static void setMenuItemText(MenuItemGroup menuGroup, int id,
            boolean soundOn, int soundOnTextId, int soundOffTextId) {
        if (menuGroup != null) {
            MenuItem menuItem = menuGroup.getMenuItem(id, false);
            if (menuItem != null && !menuItem.isImageBased()) {
                menuItem.titleTextId = soundOn ? soundOnTextId
                        : soundOffTextId;
            }
        }
    }

    public static MenuDialogContent menuDialogContent;

    /**
     * Same sequence as the return-to-menu confirm case: both dialogs are hidden and the softkeys
     * are cleared before leaving the game.
     */
    public void dismissPopup() {
        mainMenuPopupDialog.setVisible(false);
        mainMenuButtonDialog.setVisible(false);

        SoftkeyRenderer.setSoftkeys(-1, -1);

        GameScreen.leaveGame(WheelOfFortuneCanvas.canvas, true);
    }

    @Override
    public void initScreen() {

        // Each dialog is created only when null, so calling initScreen again reuses it.
        if (mainMenuPopupDialog == null) {
            mainMenuPopupDialog = new WofDialog();
        }

        if (textDialogContent == null) {
            textDialogContent = new TextDialogContent(canvas);
        }

        // The whole setup below runs only while mainMenuButtonDialog is null, which means the
        // first initScreen after start or after globalStaticReset(). Later calls only make the
        // main menu visible again.
        if (mainMenuButtonDialog == null) {

            mainMenuButtonDialog = new WofDialog();

            if (pauseMenuButtonDialog == null) {
                pauseMenuButtonDialog = new WofDialog();
            }

            // Just bumping the events to 1 here
            for (int i = 0; i < 2; i++) {
                // Only unlocked events whose setting slot is still zero are raised. Settings are
                // saved right after each change so the new value persists.
                if (!ThemeEventManager.getEvent(i).isLocked()) {
                    if (Resource.settingsData[191 + i] == 0) {
                        Resource.settingsData[191 + i] = 01;
                        WheelOfFortuneCanvas.saveSettings(canvas);
                    }
                }
            }

            // New theme event notification is disabled
            if (false) {

                menuSubState = SUB_STATE_NEW_THEME_EVENT;

                textDialogContent
                        .initTextDialog(
                                WheelOfFortuneCanvas.canvas
                                        .textsGet(665),
                                FontHandler
                                        .getFont(2),
                                Graphics.TOP | Graphics.HCENTER);

                mainMenuPopupDialog.initDialog(instance,
                        WheelOfFortuneCanvas.canvas.textsGet(345), FontHandler
                                .getFont(11),
                        textDialogContent, 0);

                mainMenuPopupDialog.setVisible(true);
                
                SoftkeyRenderer.setSoftkeys(460, -1);
            }

            else {
                menuSubState = SUB_STATE_NORMAL;
            }

            // One MenuDialogContent is shared by the main dialog and the pause dialog, so both
            // show the same menu items.
            if (menuDialogContent == null) {
                menuDialogContent = new MenuDialogContent();
                menuDialogContent
                        .setSelectedFont(16);
                menuDialogContent.setNormalFont(15);
            }

            MenuDialogContent.initDialogContent();

            // Both dialogs use this height, which fills the space between the title region and the
            // softkey bar. For example, a 320 px screen with an 80 px title region and a 30 px bar
            // gives 210. The main dialog sits at the title region height and the pause dialog at y
            // 50.
            int dialogHeight = ScreenGlobals.screenHeight
                    - (WheelOfFortuneCanvas.mainMenuBgTitleRegionBounds[3] + SoftkeyRenderer.softkeyBarHeight);

            // init the main menu dialog
            mainMenuButtonDialog.initDialog(instance,
                    WheelOfFortuneCanvas.canvas.textsGet(88),
                    FontHandler.getFont(11),
                    menuDialogContent, dialogHeight,
                    WheelOfFortuneCanvas.mainMenuBgTitleRegionBounds[3],
                    0);

            // init the pause menu dialog
            pauseMenuButtonDialog.initDialog(instance,
                    WheelOfFortuneCanvas.canvas.textsGet(88),
                    FontHandler.getFont(11),
                    menuDialogContent, dialogHeight, 50, 0);
            // The pause dialog starts hidden; paint() draws it in place of the main dialog only
            // while it is visible.
            pauseMenuButtonDialog.setVisible(false);
        }
        mainMenuButtonDialog.setVisible(true);
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);

        // Only one dialog is painted per frame. A visible popup wins over the pause menu, and
        // otherwise the main menu dialog's paint is called.
        if (mainMenuPopupDialog.isVisible()) {
            mainMenuPopupDialog.paint(g);
        }
        else if (pauseMenuButtonDialog.isVisible()) {
            pauseMenuButtonDialog.paint(g);
        }
        else {
            mainMenuButtonDialog.paint(g);
        }

    }

    @Override
    public void popupDialogConfirmActionSelected(Dialog dialog) {
        // The item is read from whichever group MenuHandler currently shows, so the confirm is
        // interpreted against the live menu selection.
        int menuItemSelected = MenuHandler.currentMenuItemGroup
                .getSelectedMenuItem().menuItemId;

        // Confirming the theme-event notice only closes the popup and refreshes the menu softkeys;
        // the selected item is ignored.
        if (menuSubState == SUB_STATE_NEW_THEME_EVENT) {
            menuSubState = SUB_STATE_NORMAL;
            resumeToNormalTimer = 0;

            menuSubState = SUB_STATE_NORMAL;
            mainMenuPopupDialog.setVisible(false);
            MenuHandler.updateMenuItemSoftkeys();
        }

        else {

            switch (menuItemSelected) {

            // quit
            case MenuHandler.MENU_ITEM_EXIT:
                canvas.postSystemEvent(JgCanvas.SYSTEM_EVENT_EXIT);
                break;

            // reset tutorial
            case MenuHandler.MENU_ITEM_OPTIONS_RESET_TUTORIAL:
                // Only the confirmation text is set up here. The reset itself happens on the next
                // update() in SUB_STATE_RESET_TUTORIAL, after which the popup stays for the
                // minimum wait time.
                textDialogContent
                        .initTextDialog(
                                WheelOfFortuneCanvas.canvas
                                        .textsGet(71),
                                FontHandler
                                        .getFont(2),
                                Graphics.TOP | Graphics.HCENTER);

                mainMenuPopupDialog
                        .initDialog(
                                instance,
                                WheelOfFortuneCanvas.canvas
                                        .textsGet(61),
                                FontHandler
                                        .getFont(11),
                                textDialogContent,
                                0);

                menuSubState = SUB_STATE_RESET_TUTORIAL;
                SoftkeyRenderer.setSoftkeys(-1, -1);
                break;

            // exit
            case MenuHandler.MENU_ITEM_RETURN_TO_MENU:
                mainMenuPopupDialog.setVisible(false);

                mainMenuButtonDialog.setVisible(false);

                SoftkeyRenderer.setSoftkeys(-1, -1);

                GameScreen.leaveGame(WheelOfFortuneCanvas.canvas, true);

                break;

            // avatar edit
            case MenuHandler.MENU_ITEM_PLAY:
                // The flag is cleared so the avatar editor treats this entry as coming from the
                // play path, not from the options menu.
                mainMenuPopupDialog.setVisible(false);
                WheelOfFortuneCanvas
                        .setAppState(WheelOfFortuneCanvas.AS_AVATAR_EDIT);
                AvatarEditScreen.isFromOptionsMenu = false;

                break;

            // about / privacy policy
            case MenuHandler.MENU_ITEM_ABOUT:
                // Shows the first page. A deny while in SUB_STATE_PRIVACY_POLICY swaps it for
                // Resource.aboutText.
                textDialogContent.initTextDialog(
                        WheelOfFortuneCanvas.canvas.textsGet(674), FontHandler
                        .getFont(2),
                        Graphics.TOP | Graphics.HCENTER);

                mainMenuPopupDialog.initDialog(instance,
                        WheelOfFortuneCanvas.canvas
                                .textsGet(675),
                        FontHandler.getFont(11),
                        textDialogContent, 0);

                menuSubState = SUB_STATE_PRIVACY_POLICY;

                SoftkeyRenderer.setSoftkeys(-1,
                        25);
                break;

            // new game
            case MenuHandler.MENU_ITEM_PLAY_NEW:
                mainMenuPopupDialog.setVisible(false);
                // Stays on this screen and switches to the game mode group after clearing settings
                // slot 10.
                Resource.settingsData[10] = 0;
                MenuHandler.selectMenuItemGroup(MenuHandler.gameModeMenuGroup);
                break;

            // reset game
            case MenuHandler.MENU_ITEM_OPTIONS_RESET_GAME:
                // Same confirm flow as reset tutorial. update() then resets the whole game and
                // afterwards selects the main menu item instead of returning to the current group.
                textDialogContent.initTextDialog(
                        WheelOfFortuneCanvas.canvas
                                .textsGet(70),
                        FontHandler.getFont(2),
                        Graphics.TOP | Graphics.HCENTER);

                mainMenuPopupDialog
                        .initDialog(
                                instance,
                                WheelOfFortuneCanvas.canvas
                                        .textsGet(60),
                                FontHandler
                                        .getFont(11),
                                textDialogContent,
                                0);

                menuSubState = SUB_STATE_RESET_GAME;

                SoftkeyRenderer.setSoftkeys(-1, -1);

                break;

            default:
                break;
            }
        }

    }

    @Override
    public void popupDialogDenyActionSelected(Dialog dialog) {
        // Only the privacy policy state reacts. Deny there turns the popup into the about page and
        // returns to SUB_STATE_NORMAL, so a second deny does nothing.
        switch (menuSubState) {
        case SUB_STATE_PRIVACY_POLICY: {
            menuSubState = SUB_STATE_NORMAL;
            textDialogContent.initTextDialog(Resource.aboutText,
                    FontHandler.getFont(2),
                    Graphics.TOP | Graphics.HCENTER);

            mainMenuPopupDialog.initDialog(instance,
                    WheelOfFortuneCanvas.canvas
                            .textsGet(42),
                    FontHandler.getFont(11),
                    textDialogContent, 0);

            SoftkeyRenderer.setSoftkeys(675, 25);
        }
            break;

        }
    }

    @Override
    public void update(int delta) {
        super.update(delta);

        // Debug shortcut, active only while cheats are enabled and the app is in the menu state.
        if (WheelOfFortuneCanvas.cheatsEnabled
                && WheelOfFortuneCanvas.appState == WheelOfFortuneCanvas.AS_MENU
                && canvas.keyIsTyped((byte) 23)) {
            Resource.resetGame();

            for (int i = 0; i < 201; i++) {
                GameScreen.skipGame();
            }
        }

        switch (menuSubState) {
        // The reset runs exactly once, because the state moves on in the same frame. With 50 ms
        // frames, the timer starts at 50 and reaches 2000 after 39 more frames in
        // SUB_STATE_RESUME_TO_MAIN_MENU.
        case SUB_STATE_RESET_GAME: {
            resumeToNormalTimer = delta;

            Resource.resetGame();
            menuSubState = SUB_STATE_RESUME_TO_MAIN_MENU;
        }
            break;

        case SUB_STATE_RESET_TUTORIAL: {
            resumeToNormalTimer = delta;

            Resource.resetTutorials();

            menuSubState = SUB_STATE_RESUME_TO_NORMAL;
        }
            break;

        // The wait popup hides only after at least 2000 ms have accumulated; the softkeys are then
        // refreshed for the current menu item.
        case SUB_STATE_RESUME_TO_NORMAL: {
            resumeToNormalTimer += delta;

            if (resumeToNormalTimer >= MINIMUM_TIME_TO_DISPLAY_WAIT_MESSAGE_MS) {
                resumeToNormalTimer = 0;
                menuSubState = SUB_STATE_NORMAL;
                mainMenuPopupDialog.setVisible(false);
                MenuHandler.updateMenuItemSoftkeys();
            }
        }
            break;

        case SUB_STATE_NORMAL: {
            // A visible popup takes all updates, and the early return keeps menu input from
            // reaching MenuHandler underneath it.
            if (mainMenuPopupDialog.isVisible()) {
                mainMenuPopupDialog.update(delta);
                return;
            }

            if (mainMenuButtonDialog.isVisible()) {
                MenuHandler.handleMenu(canvas);
                menuDialogContent.updateDialogContent(delta);
            }
        }
            break;

        // The softkeys are set on every frame while the notice is shown, overriding any change
        // made elsewhere.
        case SUB_STATE_NEW_THEME_EVENT: {
            SoftkeyRenderer.setSoftkeys(460, -1);
            mainMenuPopupDialog.update(delta);
        }
            break;

        case SUB_STATE_PRIVACY_POLICY: {
            mainMenuPopupDialog.update(delta);
        }
            break;

        // Like SUB_STATE_RESUME_TO_NORMAL, but it also selects the main menu item, so a full game
        // reset ends on the main menu.
        case SUB_STATE_RESUME_TO_MAIN_MENU: {
            resumeToNormalTimer += delta;

            if (resumeToNormalTimer >= MINIMUM_TIME_TO_DISPLAY_WAIT_MESSAGE_MS) {
                resumeToNormalTimer = 0;
                menuSubState = SUB_STATE_NORMAL;
                MenuHandler
                        .selectMenuItem(MenuHandler.MENU_ITEM_MAIN_MENU);
                mainMenuPopupDialog.setVisible(false);
                MenuHandler.updateMenuItemSoftkeys();
            }
        }
            break;

        default:
            break;
        }

    }
}
