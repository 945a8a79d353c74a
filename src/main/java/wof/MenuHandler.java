/*
 * Drives the game's menu tree. init builds fixed MenuItemGroup objects, handleMenu turns key
 * presses into selection moves, and selectMenuItem dispatches on an item id to open another group,
 * show a popup through MenuScreen, or change the application state. selectMenuItemGroup makes a
 * group current and records which group the back action returns to, and handleBack follows that
 * link. All state is static and shared: the group fields, the current and back groups, and the
 * pending gameMode and numPlayers held between the mode menus and the puzzle pack menu, which
 * newGame copies into GameScreen. init, and initPuzzlePackMenu for the pack group, must run before
 * their groups are shown.
 */
package wof;

import android.os.Build;

import generated.Anims;

import java.util.Calendar;

import jg.JgCanvas;
import jg.input.PointerInputEventManager;

import menu.MenuItem;
import menu.MenuItemGroup;

import platform.PlatformInterface;

import wof.wofnetwork.NetworkGameController;
import wof.wofscreen.AvatarEditScreen;
import wof.wofscreen.GameScreen;
import wof.wofscreen.MenuScreen;

/**
 * Holds no instance state; every member is static, so the menu tree exists once per process and is
 * rebuilt only through globalStaticReset followed by init.
 */
public class MenuHandler implements Anims {
    /**
     * Item ids are plain ints matched by the switch in selectMenuItem, so each id used there must
     * be distinct. Groups of ids are spaced apart, but only the pack and themed-game ranges rely
     * on being contiguous.
     */
    public static final int MENU_ITEM_MAIN_MENU = 0;
    public static final int MENU_ITEM_PLAY = 1;
    public static final int MENU_ITEM_PLAY_CONTINUE = 2;
    public static final int MENU_ITEM_PLAY_NEW = 3;
    public static final int MENU_ITEM_NORMAL_GAME = 11;
    public static final int MENU_ITEM_DIFFICULTY = 12;
    public static final int MENU_ITEM_DIFFICULTY_EASY = 13;
    public static final int MENU_ITEM_DIFFICULTY_MED = 14;
    public static final int MENU_ITEM_DIFFICULTY_HARD = 15;
    public static final int MENU_ITEM_DIFFICULTY_SOLO = 16;
    public static final int MENU_ITEM_TOSSUP_GAME = 21;
    public static final int MENU_ITEM_PREVIEW_PRODUCT = 138;
    public static final int MENU_ITEM_SHOP = 137;
    public static final int MENU_ITEM_SPEED_UP = 31;
    public static final int MENU_ITEM_MAIL = 32;
    public static final int MENU_ITEM_THEMED_EVENT_HAWAII = 52;
    public static final int MENU_ITEM_THEMED_EVENT_CAPITALS = 56;
    public static final int MENU_ITEM_THEMED_DIFFICULTY_EASY = 53;
    public static final int MENU_ITEM_THEMED_DIFFICULTY_MED = 54;
    public static final int MENU_ITEM_THEMED_DIFFICULTY_HARD = 55;
    public static final int MENU_MULTIPLAYER = 61;
    public static final int MENU_ITEM_PASS_N_PLAY = 62;
    public static final int MENU_ITEM_PASS_N_PLAY_2 = 63;
    public static final int MENU_ITEM_PASS_N_PLAY_3 = 64;
    public static final int MENU_ITEM_NETWORK = 71;
    public static final int MENU_ITEM_CAREER_STATS = 101;
    public static final int MENU_ITEM_CAREER_STATS_STATS = 102;
    public static final int MENU_ITEM_CAREER_STATS_TROPHIES = 103;
    public static final int MENU_ITEM_CAREER_STATS_LEADERBOARD = 104;
    public static final int MENU_ITEM_OPTIONS = 111;
    public static final int MENU_ITEM_OPTIONS_SOUND = 112;
    public static final int MENU_ITEM_OPTIONS_AVATAR = 113;
    public static final int MENU_ITEM_OPTIONS_RESET_GAME = 114;
    public static final int MENU_ITEM_OPTIONS_RESET_TUTORIAL = 115;
    public static final int MENU_ITEM_OPTIONS_ATT_PROMO = 116;
    public static final int MENU_ITEM_HELP = 131;
    public static final int MENU_ITEM_HELP_MODES = 132;
    public static final int MENU_ITEM_HELP_HOW_TO = 133;
    public static final int MENU_ITEM_HELP_CONTROLS = 134;
    public static final int MENU_ITEM_ABOUT = 135;
    public static final int MENU_ITEM_RECOMMEND_A_FRIEND = 136;
    public static final int MENU_ITEM_EXIT = 139;
    public static final int MENU_ITEM_PAUSE_MENU = 201;
    public static final int MENU_ITEM_RESUME_GAME = 202;
    public static final int MENU_ITEM_RETURN_TO_MENU = 203;
    public static final int MENU_ITEM_THEMED_GAME1 = 211;
    public static final int MENU_ITEM_THEMED_GAME2 = 212;
    public static final int MENU_ITEM_THEMED_GAME3 = 213;
    public static final int MENU_ITEM_THEMED_GAME4 = 214;
    public static final int MENU_ITEM_THEMED_GAME5 = 215;
    public static final int MENU_ITEM_THEMED_GAME6 = 216;
    public static final int MENU_ITEM_THEMED_GAME7 = 217;
    public static final int MENU_ITEM_LEADERBOARDS_LOCAL = 160;
    public static final int MENU_ITEM_LEADERBOARDS_GLOBAL = 161;
    public static final int MENU_ITEM_LEADERBOARDS_FRIENDS = 162;
    public static final int MENU_ITEM_GET_MORE_GAMES = 121;
    /**
     * The ids from 170 to 181 must stay consecutive. initPuzzlePackMenu builds pack ids as
     * MENU_ITEM_PACK1 + i, and selectMenuItem turns an id back into a pack index by subtracting
     * MENU_ITEM_DEFAULT_PACK.
     */
    static final int MENU_ITEM_DEFAULT_PACK = 170;
    static final int MENU_ITEM_PACK1 = 171;
    static final int MENU_ITEM_PACK2 = 172;
    static final int MENU_ITEM_PACK3 = 173;
    static final int MENU_ITEM_PACK4 = 174;
    static final int MENU_ITEM_PACK5 = 175;
    static final int MENU_ITEM_PACK6 = 176;
    static final int MENU_ITEM_PACK7 = 177;
    static final int MENU_ITEM_PACK8 = 178;
    static final int MENU_ITEM_PACK9 = 179;
    static final int MENU_ITEM_PACK10 = 180;
    static final int MENU_ITEM_BONUS_PACK1 = 181;

    /**
     * One group per menu screen. All are built by init or initTheme except selectPuzzlePackGroup,
     * which stays null until initPuzzlePackMenu runs.
     */
    public static MenuItemGroup mainMenuGroup;
    public static MenuItemGroup playMenuGroup;
    public static MenuItemGroup gameModeMenuGroup;
    public static MenuItemGroup difficultyMenuGroup;
    public static MenuItemGroup passNPlayMenuGroup;
    public static MenuItemGroup themedEventsDifficultyMenuGroup;
    /**
     * Holds one game group per themed event and is indexed by GameScreen.mCurrentTheme. initTheme
     * creates exactly two entries.
     */
    public static MenuItemGroup[] themedEventsGameMenuGroup;
    public static MenuItemGroup multiPlayerMenuGroup;
    public static MenuItemGroup careerStatsMenuGroup;
    public static MenuItemGroup leaderboardMenuGroup;
    public static MenuItemGroup optionsMenuGroup;
    public static MenuItemGroup helpMenuGroup;
    public static MenuItemGroup selectPuzzlePackGroup;
    public static MenuItemGroup pauseMenuGroup;

    /**
     * The group whose selection handleMenu moves and whose selected item decides the softkeys and
     * the return value of selectMenuItem.
     */
    public static MenuItemGroup currentMenuItemGroup;
    /**
     * The group handleBack switches to. Only selectMenuItemGroup sets it, from whichever group was
     * just made current.
     */
    public static MenuItemGroup backMenuItemGroup;
    /**
     * Cleared on every selectMenuItem call; it is read outside this file.
     */
    public static boolean showHighlightedItem = false;

    /**
     * Pending mode and player count from the mode and difficulty menus. They are held here until a
     * pack item passes them to newGame, and selectMenuItemGroup also reads gameMode to choose the
     * pack menu's back target.
     */
    public static int numPlayers = 0;
    public static int gameMode = 0;

    /**
     * Returns every static to its declared initial value, so the next init builds new groups.
     * Because selectPuzzlePackGroup is nulled, initPuzzlePackMenu will also allocate a fresh
     * group.
     */
    public static void globalStaticReset() {
        mainMenuGroup = null;
        playMenuGroup = null;
        gameModeMenuGroup = null;
        difficultyMenuGroup = null;
        passNPlayMenuGroup = null;
        themedEventsDifficultyMenuGroup = null;
        themedEventsGameMenuGroup = null;
        multiPlayerMenuGroup = null;
        careerStatsMenuGroup = null;
        leaderboardMenuGroup = null;
        optionsMenuGroup = null;
        helpMenuGroup = null;
        selectPuzzlePackGroup = null;
        pauseMenuGroup = null;

        currentMenuItemGroup = null;
        backMenuItemGroup = null;
        showHighlightedItem = false;

        numPlayers = 0;
        gameMode = 0;
    }

    /**
     * The main and pause menus have no parent group. From either of them, back resumes a running
     * game (after restoring the group's default selection) or asks to exit. Any other group
     * returns to backMenuItemGroup.
     */
    static void handleBack() {
        if (currentMenuItemGroup == mainMenuGroup || currentMenuItemGroup == pauseMenuGroup) {
            if (WheelOfFortuneCanvas.isInGame()) {
                currentMenuItemGroup.selectDefaultMenuItem();
                // Going through selectMenuItem clears pointer events and the highlight flag, just
                // as a real selection would.
                selectMenuItem(MENU_ITEM_RESUME_GAME);
            } else
                selectMenuItem(MENU_ITEM_EXIT);
        } else {
            selectMenuItemGroup(backMenuItemGroup);
            // Resets the scroll position so the parent list starts at its top rather than at the
            // child's scroll offset.
            MenuScreen.menuDialogContent.resetTopMenuIndex();
            updateMenuItemSoftkeys();
            // Menu music restarts on the way back unless the target is the pause menu or sound 13
            // is already playing. playMainMenuMusic repeats the sound-13 check itself.
            if (currentMenuItemGroup != pauseMenuGroup && !SoundHandler.isSoundPlaying(13))
                playMainMenuMusic();
        }
    }

    /**
     * Handles at most one action per call, checked in the fixed priority down, up, select or left
     * softkey, then back. If several keys register in the same frame, only the first in that order
     * is acted on. Needs currentMenuItemGroup to be non-null.
     */
    public static void handleMenu(JgCanvas canvas) {
        if (KeyInputHandler.downIsTyped()) {
            currentMenuItemGroup.incrementSelectedMenuItem();
            // Softkeys are refreshed after every move because they come from the newly selected
            // item.
            updateMenuItemSoftkeys();
        } else if (KeyInputHandler.upIsTyped()) {
            currentMenuItemGroup.decrementSelectedMenuItem();
            updateMenuItemSoftkeys();
        } else if (KeyInputHandler.selectOrLeftSoftKeyIsTyped()) {
            selectMenuItem(currentMenuItemGroup.getSelectedMenuItem().menuItemId);
        } else if (KeyInputHandler.backOrClearOrRightSoftKeyIsTyped()) {
            handleBack();
        }
    }

    /**
     * Builds every fixed group. The second argument of setMenuItems is the id to select by
     * default.
     */
    public static void init() {
        mainMenuGroup = new MenuItemGroup();
        // The main-menu items are the only ones built with 28 as their fourth constructor
        // argument; all submenu items use 25.
        mainMenuGroup.setMenuItems(new MenuItem[]{
                new MenuItem(MENU_ITEM_PLAY, 36, 24, 28, true, true),
                new MenuItem(MENU_ITEM_CAREER_STATS, 44, 24, 28, true, true),
                new MenuItem(MENU_ITEM_OPTIONS, 38, 24, 28, true, true),
                new MenuItem(MENU_ITEM_HELP, 41, 24, 28, true, true),
                new MenuItem(MENU_ITEM_ABOUT, 42, 24, 28, true, true),
                new MenuItem(MENU_ITEM_EXIT, 49, 24, 28, true, true)
        }, MENU_ITEM_PLAY);

        playMenuGroup = new MenuItemGroup();
        playMenuGroup.setMenuItems(new MenuItem[]{
                new MenuItem(MENU_ITEM_PLAY_CONTINUE, 85, 24, 25, true, true),
                new MenuItem(MENU_ITEM_PLAY_NEW, 84, 24, 25, true, true),
        }, MENU_ITEM_PLAY_CONTINUE);

        gameModeMenuGroup = new MenuItemGroup();
        // initTheme must run before the game-mode items are built. The two themed-event items read
        // their locked flag from ThemeEventManager.getEvent(0) and getEvent(1), and
        // ThemeEventManager.init() is called inside initTheme.
        initTheme();
        gameModeMenuGroup.setMenuItems(new MenuItem[]{
                new MenuItem(MENU_ITEM_NORMAL_GAME, 51, 24, 25, true, true),
                new MenuItem(MENU_MULTIPLAYER, 344, 24, 25, true, true),
                new MenuItem(MENU_ITEM_TOSSUP_GAME, 52, 24, 25, true, true),
                new MenuItem(MENU_ITEM_SPEED_UP, 317, 24, 25, true, true),
                new MenuItem(MENU_ITEM_THEMED_EVENT_HAWAII, 3, 24, 25, true, true, ThemeEventManager.getEvent(0).isLocked()),
                new MenuItem(MENU_ITEM_THEMED_EVENT_CAPITALS, 0, 24, 25, true, true, ThemeEventManager.getEvent(1).isLocked())
        }, MENU_ITEM_NORMAL_GAME);

        difficultyMenuGroup = new MenuItemGroup();
        difficultyMenuGroup.setMenuItems(new MenuItem[]{
                new MenuItem(MENU_ITEM_DIFFICULTY_EASY, 62, 24, 25, true, true),
                new MenuItem(MENU_ITEM_DIFFICULTY_MED, 63, 24, 25, true, true),
                new MenuItem(MENU_ITEM_DIFFICULTY_HARD, 64, 24, 25, true, true),
                new MenuItem(MENU_ITEM_DIFFICULTY_SOLO, 65, 24, 25, true, true)
        }, MENU_ITEM_DIFFICULTY_EASY);

        passNPlayMenuGroup = new MenuItemGroup();
        passNPlayMenuGroup.setMenuItems(new MenuItem[]{
                new MenuItem(MENU_ITEM_PASS_N_PLAY_2, 342, 24, 25, true, true),
                new MenuItem(MENU_ITEM_PASS_N_PLAY_3, 343, 24, 25, true, true)
        }, MENU_ITEM_PASS_N_PLAY_2);

        multiPlayerMenuGroup = new MenuItemGroup();
        multiPlayerMenuGroup.setMenuItems(new MenuItem[]{
                new MenuItem(MENU_ITEM_PASS_N_PLAY, 313, 24, 25, true, true),
                new MenuItem(MENU_ITEM_NETWORK, 314, 24, 25, true, true)
        }, MENU_ITEM_PASS_N_PLAY);

        careerStatsMenuGroup = new MenuItemGroup();
        careerStatsMenuGroup.setMenuItems(new MenuItem[]{
                new MenuItem(MENU_ITEM_CAREER_STATS_TROPHIES, 58, 24, 25, true, true),
                new MenuItem(MENU_ITEM_CAREER_STATS_LEADERBOARD, 312, 24, 25, true, true),
                new MenuItem(MENU_ITEM_CAREER_STATS_STATS, 55, 24, 25, true, true)
        }, MENU_ITEM_CAREER_STATS_TROPHIES);

        leaderboardMenuGroup = new MenuItemGroup();
        leaderboardMenuGroup.setMenuItems(new MenuItem[]{
                new MenuItem(MENU_ITEM_LEADERBOARDS_LOCAL, 678, 24, 25, true, true),
                new MenuItem(MENU_ITEM_LEADERBOARDS_GLOBAL, 679, 24, 25, true, true),
                new MenuItem(MENU_ITEM_LEADERBOARDS_FRIENDS, 680, 24, 25, true, true),
        }, MENU_ITEM_LEADERBOARDS_LOCAL);


        optionsMenuGroup = new MenuItemGroup();
        // On these three device identifiers the options menu is built without the sound item, so
        // its default selection becomes the avatar item. Any other device gets the sound item
        // first.
        if (Build.DEVICE.equals("calgary") || Build.DEVICE.equals("heroc") || Build.DEVICE.equals("SGH-T939")) {
            optionsMenuGroup.setMenuItems(new MenuItem[]{
                    new MenuItem(MENU_ITEM_OPTIONS_AVATAR, 57, 24, 25, true, true),
                    new MenuItem(MENU_ITEM_OPTIONS_ATT_PROMO, 462, 24, 25, true, true),
                    new MenuItem(MENU_ITEM_OPTIONS_RESET_GAME, 60, 24, 25, true, true),
                    new MenuItem(MENU_ITEM_OPTIONS_RESET_TUTORIAL, 61, 24, 25, true, true)
            }, MENU_ITEM_OPTIONS_AVATAR);
        } else {
            optionsMenuGroup.setMenuItems(new MenuItem[]{
                    new MenuItem(MENU_ITEM_OPTIONS_SOUND, 40, 318, 25, true, true),
                    new MenuItem(MENU_ITEM_OPTIONS_AVATAR, 57, 24, 25, true, true),
                    new MenuItem(MENU_ITEM_OPTIONS_ATT_PROMO, 462, 24, 25, true, true),
                    new MenuItem(MENU_ITEM_OPTIONS_RESET_GAME, 60, 24, 25, true, true),
                    new MenuItem(MENU_ITEM_OPTIONS_RESET_TUTORIAL, 61, 24, 25, true, true)
            }, MENU_ITEM_OPTIONS_SOUND);

        }
        // The help group is built the same way on every device.
        helpMenuGroup = new MenuItemGroup();
        helpMenuGroup.setMenuItems(new MenuItem[]{
                new MenuItem(MENU_ITEM_HELP_MODES, 91, 24, 25, true, true),
                new MenuItem(MENU_ITEM_HELP_HOW_TO, 92, 24, 25, true, true),
                new MenuItem(MENU_ITEM_HELP_CONTROLS, 93, 24, 25, true, true),
        }, MENU_ITEM_OPTIONS_SOUND);

        pauseMenuGroup = new MenuItemGroup();
        // Uses the same device test as the options menu. On the matching devices, the pause menu
        // also omits the sound toggle.
        if (Build.DEVICE.equals("calgary") || Build.DEVICE.equals("heroc") || Build.DEVICE.equals("SGH-T939")) {
            pauseMenuGroup.setMenuItems(new MenuItem[]{
                    new MenuItem(MENU_ITEM_RESUME_GAME, 37, 24, 25, true, true),
                    new MenuItem(MENU_ITEM_HELP, 41, 24, 25, true, true),
                    new MenuItem(MENU_ITEM_RETURN_TO_MENU, 88, 24, 25, true, true),
                    new MenuItem(MENU_ITEM_EXIT, 49, 24, 25, true, true),
            }, MENU_ITEM_PAUSE_MENU);
        } else {
            pauseMenuGroup.setMenuItems(new MenuItem[]{
                    new MenuItem(MENU_ITEM_RESUME_GAME, 37, 24, 25, true, true),
                    new MenuItem(MENU_ITEM_OPTIONS_SOUND, 40, 318, 25, true, true),
                    new MenuItem(MENU_ITEM_HELP, 41, 24, 25, true, true),
                    new MenuItem(MENU_ITEM_RETURN_TO_MENU, 88, 24, 25, true, true),
                    new MenuItem(MENU_ITEM_EXIT, 49, 24, 25, true, true),
            }, MENU_ITEM_PAUSE_MENU);
        }

        // Also hides the sound item on the matching devices. On those devices neither group
        // contains that item.
        if (Build.DEVICE.equals("calgary") || Build.DEVICE.equals("heroc") || Build.DEVICE.equals("SGH-T939")) {
            optionsMenuGroup.setMenuItemVisiblity(MENU_ITEM_OPTIONS_SOUND, false);
            pauseMenuGroup.setMenuItemVisiblity(MENU_ITEM_OPTIONS_SOUND, false);
        }
        // On every device the pause menu's exit item is hidden, so the pause menu shows resume,
        // sound where present, help and return to menu.
        pauseMenuGroup.setMenuItemVisiblity(MENU_ITEM_EXIT, false);
    }

    /*
     * Initiate a popup for email options
     */
    public static void initMailPopup(int option) {
        // Options 0, 1, 3 and 4 each choose a message text and softkeys. Option 2 returns before
        // any dialog opens. Any other value opens the dialog with the empty text and leaves the
        // softkeys unchanged.
        String text = "";

        switch (option) {
            case 0: {
                text = WheelOfFortuneCanvas.canvas.textsGet(654);
                // Option 0 is the only one that clears both softkeys; the others keep softkey 25
                // on the right.
                SoftkeyRenderer.setSoftkeys(-1, -1);
                break;
            }
            case 1: {
                text = WheelOfFortuneCanvas.canvas.textsGet(650);
                SoftkeyRenderer.setSoftkeys(-1, 25);
                break;
            }
            case 2: {
                return;
            }
            case 3: {
                text = WheelOfFortuneCanvas.canvas.textsGet(651);
                SoftkeyRenderer.setSoftkeys(-1, 25);
                break;
            }
            case 4: {
                text = WheelOfFortuneCanvas.canvas.textsGet(649);
                SoftkeyRenderer.setSoftkeys(-1, 25);
                break;
            }
        }
        // The body text goes into the shared textDialogContent first, and the popup is then opened
        // around it with the fixed title text 653.
        MenuScreen.textDialogContent.initTextDialog(text, FontHandler.getFont(2), 17);
        MenuScreen.mainMenuPopupDialog.initDialog(MenuScreen.instance, WheelOfFortuneCanvas.canvas.textsGet(653), FontHandler.getFont(11), MenuScreen.textDialogContent, 0);
    }

    /**
     * Reuses the group object if one exists and replaces its item list on each call, so a pack
     * flag changed in settingsData shows up the next time this runs.
     */
    public static void initPuzzlePackMenu() {
        if (selectPuzzlePackGroup == null)
            selectPuzzlePackGroup = new MenuItemGroup();
        // Starts with room for exactly the default pack and one bonus pack. The loop below runs
        // once, with i = 0, so it adds id 181 with text 708.
        MenuItem[] items = new MenuItem[2];
        int index = 0;
        items[index++] = new MenuItem(MENU_ITEM_DEFAULT_PACK, 697, 24, 25, true, true);
        for (int i = 0; i < 1; ++i)
            items[index++] = new MenuItem(MENU_ITEM_BONUS_PACK1 + i, 708 + i, 24, 25, true, true);
        // regular packs are only listed when their settings flag is set
        for (int i = 0; i < 10; ++i) {
            // Each pack has a flag every four bytes from index 110: pack 1 at 110, pack 2 at 114,
            // and so on up to pack 10 at 146.
            if (Resource.settingsData[110 + i * 4] == 1) {
                // Grows the array by one slot for each listed pack. index always equals
                // items.length here, so the copy keeps every earlier item. For example, with the
                // flags for packs 1 and 3 set, the list becomes default, bonus, pack 1 (id 171),
                // pack 3 (id 173).
                MenuItem[] tmp = new MenuItem[index + 1];
                System.arraycopy(items, 0, tmp, 0, items.length);
                tmp[index++] = new MenuItem(MENU_ITEM_PACK1 + i, 698 + i, 24, 25, true, true);
                items = tmp;
            }
        }
        // Passes -1 as the default id; no item in the list has that id.
        selectPuzzlePackGroup.setMenuItems(items, -1);
    }

    /**
     * Builds the themed difficulty group and one game group per event. ThemeEventManager.init()
     * runs first because the lock flags below come from its events.
     */
    static void initTheme() {
        ThemeEventManager.init();

        themedEventsDifficultyMenuGroup = new MenuItemGroup();
        // Unlike the normal difficulty menu, this group has no solo entry.
        themedEventsDifficultyMenuGroup.setMenuItems(new MenuItem[]{
                new MenuItem(MENU_ITEM_THEMED_DIFFICULTY_EASY, 62, 24, 25, true, true),
                new MenuItem(MENU_ITEM_THEMED_DIFFICULTY_MED, 63, 24, 25, true, true),
                new MenuItem(MENU_ITEM_THEMED_DIFFICULTY_HARD, 64, 24, 25, true, true)
        }, MENU_ITEM_THEMED_DIFFICULTY_EASY);

        // The array size is fixed at two, matching the two themed-event items built in init. Each
        // event index j gets its own group and lock pattern.
        themedEventsGameMenuGroup = new MenuItemGroup[2];
        for (int j = 0; j < themedEventsGameMenuGroup.length; j++) {
            // A fresh set of seven items is created for each event, so locking an item for one
            // event does not affect the other event's group.
            MenuItem[] items = new MenuItem[]{
                    new MenuItem(MENU_ITEM_THEMED_GAME1, 640, 24, 25, true, true),
                    new MenuItem(MENU_ITEM_THEMED_GAME2, 641, 24, 25, true, true),
                    new MenuItem(MENU_ITEM_THEMED_GAME3, 642, 24, 25, true, true),
                    new MenuItem(MENU_ITEM_THEMED_GAME4, 643, 24, 25, true, true),
                    new MenuItem(MENU_ITEM_THEMED_GAME5, 644, 24, 25, true, true),
                    new MenuItem(MENU_ITEM_THEMED_GAME6, 645, 24, 25, true, true),
                    new MenuItem(MENU_ITEM_THEMED_GAME7, 646, 24, 25, true, true)
            };
            // Item i copies locked[i] of event j, so each event's locked array must have at least
            // seven entries.
            for (int i = 0; i < items.length; i++)
                items[i].setLocked(ThemeEventManager.getEvent(j).locked[i]);
            themedEventsGameMenuGroup[j] = new MenuItemGroup();
            themedEventsGameMenuGroup[j].setMenuItems(items, MENU_ITEM_THEMED_GAME1);
        }
    }

    /**
     * The parameters shadow the static gameMode and numPlayers. Only GameScreen is written here;
     * the static fields keep their values.
     */
    static void newGame(int gameMode, int numPlayers) {
        GameScreen.gameMode = gameMode;
        GameScreen.numPlayers = numPlayers;
        GameScreen.avatarPlayerIndex = 0;
        // All three player-type slots are always written, even for one- or two-player games.
        // Pass-and-play sets type 0 in every slot; any other mode sets type 0 in slot 0 and type 1
        // in slots 1 and 2.
        if (gameMode == WheelOfFortuneCanvas.GM_PASS_N_PLAY) {
            GameScreen.playerTypes[0] = 0;
            GameScreen.playerTypes[1] = 0;
            GameScreen.playerTypes[2] = 0;
        } else {
            GameScreen.playerTypes[0] = 0;
            GameScreen.playerTypes[1] = 1;
            GameScreen.playerTypes[2] = 1;
        }

        // Clears settings byte 10 before the state change to the game-loading state.
        Resource.settingsData[10] = 0;
        WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.canvas, WheelOfFortuneCanvas.AS_LOADING_GAME);
    }

    /**
     * Does nothing while sound 13 is playing. Otherwise it plays sound 16 when
     * WheelOfFortuneCanvas.checkIfAprilFoolsDay() returns true, and sound 13 otherwise.
     */
    public static void playMainMenuMusic() {
        if (!SoundHandler.isSoundPlaying(13)) {
            if (WheelOfFortuneCanvas.checkIfAprilFoolsDay())
                SoundHandler.playSound(16);
            else
                SoundHandler.playSound(13);
        }
    }

    /**
     * Acts on one item id and returns whether the selected item of the current group is unlocked.
     * That check runs after the switch, so if a case opened another group, it tests that group's
     * selected item. For example, picking a locked themed event shows a popup and returns false.
     */
    public static boolean selectMenuItem(int menuItemId) {
        // Drops queued pointer events so a touch that caused this selection is not replayed
        // against the screen that opens next.
        PointerInputEventManager.clearAllEvents();
        showHighlightedItem = false;
        switch (menuItemId) {
            case MENU_ITEM_MAIN_MENU:
                selectMenuItemGroup(mainMenuGroup);
                break;
            case MENU_ITEM_PLAY:
                GameScreen.avatarPlayerIndex = 0;
                // While settings byte 193 is 0, Play opens a popup with softkeys 31 and 25 instead
                // of the play menu.
                if (Resource.settingsData[193] == 0) {
                    MenuScreen.textDialogContent.initTextDialog(WheelOfFortuneCanvas.canvas.textsGet(125), FontHandler.getFont(2), 20);
                    MenuScreen.mainMenuPopupDialog.initDialog(MenuScreen.instance, WheelOfFortuneCanvas.canvas.textsGet(45), FontHandler.getFont(11), MenuScreen.textDialogContent, 0);
                    SoftkeyRenderer.setSoftkeys(31, 25);
                } else
                    selectMenuItemGroup(playMenuGroup);
                break;
            case MENU_ITEM_PLAY_CONTINUE:
                GameScreen.avatarPlayerIndex = 0;
                WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.canvas, WheelOfFortuneCanvas.AS_LOADING_GAME);
                break;
            case MENU_ITEM_PLAY_NEW:
                // With saved data, starting a new game asks for confirmation first, using softkeys
                // 26 and 27. Without it, the mode menu opens directly.
                if (WheelOfFortuneCanvas.savedDataExists()) {
                    MenuScreen.textDialogContent.initTextDialog(WheelOfFortuneCanvas.canvas.textsGet(118), FontHandler.getFont(2), 17);
                    MenuScreen.mainMenuPopupDialog.initDialog(MenuScreen.instance, WheelOfFortuneCanvas.canvas.textsGet(84), FontHandler.getFont(11), MenuScreen.textDialogContent, 0);
                    SoftkeyRenderer.setSoftkeys(26, 27);
                } else
                    selectMenuItemGroup(gameModeMenuGroup);
                break;
            case MENU_ITEM_NORMAL_GAME:
                selectMenuItemGroup(difficultyMenuGroup);
                break;
            // Easy, medium and hard set difficulty 0, 1 and 2 with three players in normal mode.
            // The mode and count stay in the static fields until a pack is picked.
            case MENU_ITEM_DIFFICULTY_EASY:
                GameScreen.gameDifficulty = 0;
                gameMode = WheelOfFortuneCanvas.GM_NORMAL;
                numPlayers = 3;
                selectMenuItemGroup(selectPuzzlePackGroup);
                break;
            case MENU_ITEM_DIFFICULTY_MED:
                GameScreen.gameDifficulty = 1;
                gameMode = WheelOfFortuneCanvas.GM_NORMAL;
                numPlayers = 3;
                selectMenuItemGroup(selectPuzzlePackGroup);

                break;
            case MENU_ITEM_DIFFICULTY_HARD:
                GameScreen.gameDifficulty = 2;
                gameMode = WheelOfFortuneCanvas.GM_NORMAL;
                numPlayers = 3;
                selectMenuItemGroup(selectPuzzlePackGroup);

                break;
            // Solo leaves GameScreen.gameDifficulty at whatever it was before.
            case MENU_ITEM_DIFFICULTY_SOLO:
                gameMode = WheelOfFortuneCanvas.GM_SOLO;
                numPlayers = 1;
                selectMenuItemGroup(selectPuzzlePackGroup);

                break;
            case MENU_ITEM_TOSSUP_GAME:
                gameMode = WheelOfFortuneCanvas.GM_TOSSUP;
                numPlayers = 1;
                selectMenuItemGroup(selectPuzzlePackGroup);

                break;
            case MENU_ITEM_SPEED_UP:
                gameMode = WheelOfFortuneCanvas.GM_SPEED_UP;
                numPlayers = 3;
                selectMenuItemGroup(selectPuzzlePackGroup);

                break;
            case MENU_ITEM_MAIL:
                // When email is supported, this case does nothing.
                if (!PlatformInterface.IsEmailSupported()) {
                    initMailPopup(4);
                }
                break;
            case MENU_ITEM_THEMED_EVENT_HAWAII:
            case MENU_ITEM_THEMED_EVENT_CAPITALS:
                // Reads the lock from the group's selected item, not from the id, so the current
                // group must be the one holding that item.
                if (currentMenuItemGroup.getSelectedMenuItem().isLocked()) {
                    // Maps the two event ids to event indexes 0 and 1; the same indexes are used
                    // for mCurrentTheme below.
                    int id = (menuItemId == MENU_ITEM_THEMED_EVENT_HAWAII ? 0 : 1);
                    String date = "??/??/??";
                    if (ThemeEventManager.getEvent(id) != null) {
                        // Shows the month plus one, so a month field of 0 displays as 1. This
                        // matches the zero-based Calendar.MONTH use in the themed-game case. Text
                        // 690 separates the parts, and the "??/??/??" fallback is used only when
                        // the event is null.
                        date =
                                ThemeEventManager.getEvent(id).month + 1 + WheelOfFortuneCanvas.canvas.textsGet(690) +
                                        ThemeEventManager.getEvent(id).day + WheelOfFortuneCanvas.canvas.textsGet(690) +
                                        ThemeEventManager.getEvent(id).year;
                    }
                    MenuScreen.textDialogContent.initTextDialog(WheelOfFortuneCanvas.canvas.textsGet(647) + " " + date, FontHandler.getFont(2), 17);
                    MenuScreen.mainMenuPopupDialog.initDialog(MenuScreen.instance, WheelOfFortuneCanvas.canvas.textsGet(648), FontHandler.getFont(11), MenuScreen.textDialogContent, 0);
                    SoftkeyRenderer.setSoftkeys(-1, 25);
                } else {
                    if (menuItemId == MENU_ITEM_THEMED_EVENT_HAWAII)
                        GameScreen.mCurrentTheme = 0;
                    else if (menuItemId == MENU_ITEM_THEMED_EVENT_CAPITALS)
                        GameScreen.mCurrentTheme = 1;
                    else System.err.println("MenuHandler.selectMenuItem(): unknown theme event id = " + menuItemId);
                    // mCurrentTheme must be set before this group opens, because the themed
                    // difficulty cases index themedEventsGameMenuGroup with it.
                    selectMenuItemGroup(themedEventsDifficultyMenuGroup);
                }
                break;
            // Sets only the difficulty; the themed game group opened depends on the event chosen
            // earlier.
            case MENU_ITEM_THEMED_DIFFICULTY_EASY:
                GameScreen.gameDifficulty = 0;
                selectMenuItemGroup(themedEventsGameMenuGroup[GameScreen.mCurrentTheme]);
                break;
            case MENU_ITEM_THEMED_DIFFICULTY_MED:
                GameScreen.gameDifficulty = 1;
                selectMenuItemGroup(themedEventsGameMenuGroup[GameScreen.mCurrentTheme]);
                break;
            case MENU_ITEM_THEMED_DIFFICULTY_HARD:
                GameScreen.gameDifficulty = 2;
                selectMenuItemGroup(themedEventsGameMenuGroup[GameScreen.mCurrentTheme]);
                break;
            case MENU_ITEM_NETWORK:
                // Network play starts its setup screen in mode 0.
                WheelOfFortuneCanvas.smNetworkGameScreenMode = 0;
                WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_NETWORK_GAME_SETUP);
                break;
            case MENU_MULTIPLAYER:
                selectMenuItemGroup(multiPlayerMenuGroup);
                break;
            case MENU_ITEM_PASS_N_PLAY:
                selectMenuItemGroup(passNPlayMenuGroup);
                break;
            case MENU_ITEM_PASS_N_PLAY_2:
                gameMode = WheelOfFortuneCanvas.GM_PASS_N_PLAY;
                numPlayers = 2;
                selectMenuItemGroup(selectPuzzlePackGroup);
                break;
            case MENU_ITEM_PASS_N_PLAY_3:
                gameMode = WheelOfFortuneCanvas.GM_PASS_N_PLAY;
                numPlayers = 3;
                selectMenuItemGroup(selectPuzzlePackGroup);
                break;
            case MENU_ITEM_CAREER_STATS:
                selectMenuItemGroup(careerStatsMenuGroup);
                break;
            case MENU_ITEM_CAREER_STATS_STATS:
                WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_CAREER_STATS);
                break;
            case MENU_ITEM_CAREER_STATS_TROPHIES:
                WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_TROPHY_SCREEN);
                SoftkeyRenderer.setSoftkeys(-1, 25);
                break;
            case MENU_ITEM_CAREER_STATS_LEADERBOARD:
                selectMenuItemGroup(leaderboardMenuGroup);
                break;
            // The leaderboard screen mode is 0 for local, 1 for global and 2 for friends.
            case MENU_ITEM_LEADERBOARDS_LOCAL:
                WheelOfFortuneCanvas.smLeaderboardScreenMode = 0;
                WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_LEADER_BOARD);
                SoftkeyRenderer.setSoftkeys(-1, 25);
                break;
            case MENU_ITEM_LEADERBOARDS_GLOBAL: {
                if (NetworkGameController.isLoggedIn()) {
                    WheelOfFortuneCanvas.smLeaderboardScreenMode = 1;
                    WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_LEADER_BOARD);
                    SoftkeyRenderer.setSoftkeys(-1, 25);
                } else {
                    // When not logged in, the requested leaderboard id is stored in
                    // smMenuAfterLogin and the network setup screen opens in mode 0 instead.
                    NetworkGameController.smMenuAfterLogin = MENU_ITEM_LEADERBOARDS_GLOBAL;
                    WheelOfFortuneCanvas.smNetworkGameScreenMode = 0;
                    WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_NETWORK_GAME_SETUP);
                }
            }
            break;
            case MENU_ITEM_LEADERBOARDS_FRIENDS:
                if (NetworkGameController.isLoggedIn()) {
                    WheelOfFortuneCanvas.smLeaderboardScreenMode = 2;
                    WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_LEADER_BOARD);
                    SoftkeyRenderer.setSoftkeys(-1, 25);
                } else {
                    NetworkGameController.smMenuAfterLogin = MENU_ITEM_LEADERBOARDS_FRIENDS;
                    WheelOfFortuneCanvas.smNetworkGameScreenMode = 0;
                    WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_NETWORK_GAME_SETUP);
                }
                break;
            case MENU_ITEM_OPTIONS:
                // Sound item titles are refreshed before the group opens so the option shows the
                // current enabled state.
                MenuScreen.setSoundOptionMenuItemTitles(!SoundHandler.isEnabled());
                selectMenuItemGroup(optionsMenuGroup);
                break;
            case MENU_ITEM_OPTIONS_SOUND:
                // Toggles sound and then rewrites the titles from the new state. Menu music is
                // retried only outside the pause menu.
                SoundHandler.toggleSound();
                MenuScreen.setSoundOptionMenuItemTitles(!SoundHandler.isEnabled());
                if (currentMenuItemGroup != pauseMenuGroup)
                    playMainMenuMusic();
                break;
            case MENU_ITEM_OPTIONS_AVATAR:
                // AvatarEditScreen.isFromOptionsMenu is set right after the state change.
                WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_AVATAR_EDIT);
                AvatarEditScreen.isFromOptionsMenu = true;
                break;
            case MENU_ITEM_OPTIONS_ATT_PROMO:
                WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_PROMO_UNLOCK);
                break;
            // Both reset options only open a confirmation popup with softkeys 26 and 27.
            case MENU_ITEM_OPTIONS_RESET_GAME:
                MenuScreen.textDialogContent.initTextDialog(WheelOfFortuneCanvas.canvas.textsGet(121), FontHandler.getFont(2), 17);
                MenuScreen.mainMenuPopupDialog.initDialog(MenuScreen.instance, WheelOfFortuneCanvas.canvas.textsGet(60), FontHandler.getFont(11), MenuScreen.textDialogContent, 0);
                SoftkeyRenderer.setSoftkeys(26, 27);
                break;
            case MENU_ITEM_OPTIONS_RESET_TUTORIAL:
                MenuScreen.textDialogContent.initTextDialog(WheelOfFortuneCanvas.canvas.textsGet(122), FontHandler.getFont(2), 17);
                MenuScreen.mainMenuPopupDialog.initDialog(MenuScreen.instance, WheelOfFortuneCanvas.canvas.textsGet(61), FontHandler.getFont(11), MenuScreen.textDialogContent, 0);
                SoftkeyRenderer.setSoftkeys(26, 27);
                break;
            case MENU_ITEM_HELP:
                selectMenuItemGroup(helpMenuGroup);
                break;
            case MENU_ITEM_HELP_MODES:
                // The help texts come from Resource fields rather than textsGet, each with a title
                // looked up by its own text id.
                MenuScreen.textDialogContent.initTextDialog(Resource.helpGameModesText, FontHandler.getFont(2), 20);
                MenuScreen.mainMenuPopupDialog.initDialog(MenuScreen.instance, WheelOfFortuneCanvas.canvas.textsGet(91), FontHandler.getFont(11), MenuScreen.textDialogContent, 0);
                SoftkeyRenderer.setSoftkeys(-1, 25);
                break;
            case MENU_ITEM_HELP_HOW_TO:
                MenuScreen.textDialogContent.initTextDialog(Resource.helpHowToText, FontHandler.getFont(2), 20);
                MenuScreen.mainMenuPopupDialog.initDialog(MenuScreen.instance, WheelOfFortuneCanvas.canvas.textsGet(92), FontHandler.getFont(11), MenuScreen.textDialogContent, 0);
                SoftkeyRenderer.setSoftkeys(-1, 25);
                break;
            case MENU_ITEM_HELP_CONTROLS:
                MenuScreen.textDialogContent.initTextDialog(Resource.helpControlsText, FontHandler.getFont(2), 20);
                MenuScreen.mainMenuPopupDialog.initDialog(MenuScreen.instance, WheelOfFortuneCanvas.canvas.textsGet(93), FontHandler.getFont(11), MenuScreen.textDialogContent, 0);
                SoftkeyRenderer.setSoftkeys(-1, 25);
                break;
            case MENU_ITEM_ABOUT:
                // The About popup has a left softkey, 675, which the other help popups do not.
                MenuScreen.textDialogContent.initTextDialog(Resource.aboutText, FontHandler.getFont(2), 17);
                MenuScreen.mainMenuPopupDialog.initDialog(MenuScreen.instance, WheelOfFortuneCanvas.canvas.textsGet(42), FontHandler.getFont(11), MenuScreen.textDialogContent, 0);
                SoftkeyRenderer.setSoftkeys(675, 25);
                break;
            case MENU_ITEM_EXIT:
                // Marks the exit item as selected before the confirmation popup. This matters when
                // handleBack reaches exit from the main menu while another item is highlighted.
                currentMenuItemGroup.selectMenuItem(MENU_ITEM_EXIT, true);
                MenuScreen.textDialogContent.initTextDialog(WheelOfFortuneCanvas.canvas.textsGet(112), FontHandler.getFont(2), 17);
                MenuScreen.mainMenuPopupDialog.initDialog(MenuScreen.instance, WheelOfFortuneCanvas.canvas.textsGet(49), FontHandler.getFont(11), MenuScreen.textDialogContent, 0);
                SoftkeyRenderer.setSoftkeys(26, 27);
                break;
            case MENU_ITEM_PAUSE_MENU:
                // The pause menu also has a sound toggle, so its titles are refreshed before the
                // group opens.
                MenuScreen.setSoundOptionMenuItemTitles(!SoundHandler.isEnabled());
                selectMenuItemGroup(pauseMenuGroup);
                break;
            case MENU_ITEM_RESUME_GAME:
                WheelOfFortuneCanvas.resumeGame();
                break;
            case MENU_ITEM_RETURN_TO_MENU:
                // Returning to the menu asks for confirmation with softkeys 26 and 27.
                MenuScreen.textDialogContent.initTextDialog(WheelOfFortuneCanvas.canvas.textsGet(341), FontHandler.getFont(2), 17);
                MenuScreen.mainMenuPopupDialog.initDialog(MenuScreen.instance, WheelOfFortuneCanvas.canvas.textsGet(88), FontHandler.getFont(11), MenuScreen.textDialogContent, 0);
                SoftkeyRenderer.setSoftkeys(26, 27);
                break;
            case MENU_ITEM_DEFAULT_PACK:
            case MENU_ITEM_PACK1:
            case MENU_ITEM_PACK2:
            case MENU_ITEM_PACK3:
            case MENU_ITEM_PACK4:
            case MENU_ITEM_PACK5:
            case MENU_ITEM_PACK6:
            case MENU_ITEM_PACK7:
            case MENU_ITEM_PACK8:
            case MENU_ITEM_PACK9:
            case MENU_ITEM_PACK10:
                // the default pack maps to -1, pack N to N - 1
                WheelOfFortuneCanvas.activePuzzlePack = menuItemId - MENU_ITEM_DEFAULT_PACK - 1;
                // Uses the pending static gameMode and numPlayers set by the mode, difficulty or
                // pass-and-play item. For example, PACK3 (173) gives 173 - 170 - 1 = 2.
                MenuHandler.newGame(gameMode, numPlayers);
                break;
            case MENU_ITEM_BONUS_PACK1:
                // The bonus pack takes index 10, right after the regular pack indexes 0 to 9.
                WheelOfFortuneCanvas.activePuzzlePack = 10;
                MenuHandler.newGame(gameMode, numPlayers);
                break;
            case MENU_ITEM_THEMED_GAME1:
            case MENU_ITEM_THEMED_GAME2:
            case MENU_ITEM_THEMED_GAME3:
            case MENU_ITEM_THEMED_GAME4:
            case MENU_ITEM_THEMED_GAME5:
            case MENU_ITEM_THEMED_GAME6:
            case MENU_ITEM_THEMED_GAME7:
                // A locked themed game shows the date it unlocks instead of starting.
                if (currentMenuItemGroup.getSelectedMenuItem().isLocked()) {
                    String date = " ";
                    ThemeEvent event = ThemeEventManager.getEvent(GameScreen.mCurrentTheme);
                    if (event != null) {
                        // Builds the event's start date in a Calendar and lets
                        // ThemeEventManager.addToDate shift it by the game's offset: 0 for
                        // THEMED_GAME1, up to 6 for THEMED_GAME7. For example, THEMED_GAME3 passes
                        // 2. Fields other than year, month and day keep the current time.
                        Calendar c = Calendar.getInstance();
                        c.set(Calendar.YEAR, event.year);
                        c.set(Calendar.MONTH, event.month);
                        c.set(Calendar.DAY_OF_MONTH, event.day);
                        c = ThemeEventManager.addToDate(c, menuItemId - MENU_ITEM_THEMED_GAME1);
                        // Shows the month plus one, because Calendar months are zero-based.
                        date = " " + (c.get(Calendar.MONTH) + 1) + WheelOfFortuneCanvas.canvas.textsGet(690) + c.get(Calendar.DAY_OF_MONTH) + WheelOfFortuneCanvas.canvas.textsGet(690) + c.get(Calendar.YEAR);
                    }
                    MenuScreen.textDialogContent.initTextDialog(WheelOfFortuneCanvas.canvas.textsGet(554) + date, FontHandler.getFont(2), 17);
                    MenuScreen.mainMenuPopupDialog.initDialog(MenuScreen.instance, WheelOfFortuneCanvas.canvas.textsGet(553), FontHandler.getFont(11), MenuScreen.textDialogContent, 0);
                    SoftkeyRenderer.setSoftkeys(-1, 25);
                } else {
                    // Themed games always start in GM_THEME mode with three players, ignoring the
                    // pending static mode and count.
                    GameScreen.mCurrentThemeGame = menuItemId - MENU_ITEM_THEMED_GAME1;
                    MenuHandler.newGame(WheelOfFortuneCanvas.GM_THEME, 3);
                }
                break;

            default:
                break;
        }
        return !currentMenuItemGroup.getSelectedMenuItem().isLocked();
    }

    /**
     * The parameter shadows the static field, so the static is written through the class name.
     * Each branch picks the group that back returns to and sets the dialog title. A group that
     * matches no branch leaves backMenuItemGroup unchanged.
     */
    public static void selectMenuItemGroup(MenuItemGroup currentMenuItemGroup) {
        // The pause dialog is hidden for every group; only the pause branch shows it again.
        if (MenuScreen.pauseMenuButtonDialog != null)
            MenuScreen.pauseMenuButtonDialog.setVisible(false);
        MenuHandler.currentMenuItemGroup = currentMenuItemGroup;
        if (MenuHandler.currentMenuItemGroup == mainMenuGroup) {
            // The main menu points back to itself, though handleBack never follows this link for
            // the main menu.
            backMenuItemGroup = mainMenuGroup;
            if (MenuScreen.mainMenuButtonDialog != null)
                MenuScreen.mainMenuButtonDialog.setTitleText(WheelOfFortuneCanvas.canvas.textsGet(88));
        } else if (MenuHandler.currentMenuItemGroup == playMenuGroup) {
            // Without saved data, the play menu is skipped. selectMenuItem(MENU_ITEM_PLAY_NEW)
            // sees no saved data and opens the game-mode menu, and that nested call refreshes the
            // softkeys, which is why this return can skip the refresh at the end.
            if (!WheelOfFortuneCanvas.savedDataExists()) {
                selectMenuItem(MENU_ITEM_PLAY_NEW);
                return;
            } else {
                playMenuGroup.selectMenuItem(MENU_ITEM_PLAY_CONTINUE);
                MenuScreen.mainMenuButtonDialog.setTitleText(WheelOfFortuneCanvas.canvas.textsGet(36));

                backMenuItemGroup = mainMenuGroup;
            }
        } else if (MenuHandler.currentMenuItemGroup == gameModeMenuGroup) {
            // Back from the mode menu goes to the play menu only when the play menu is actually
            // shown, which happens only when saved data exists.
            if (WheelOfFortuneCanvas.savedDataExists())
                backMenuItemGroup = playMenuGroup;
            else
                backMenuItemGroup = mainMenuGroup;
            MenuScreen.mainMenuButtonDialog.setTitleText(WheelOfFortuneCanvas.canvas.textsGet(91));
        } else if (MenuHandler.currentMenuItemGroup == difficultyMenuGroup) {
            backMenuItemGroup = gameModeMenuGroup;
            MenuScreen.mainMenuButtonDialog.setTitleText(WheelOfFortuneCanvas.canvas.textsGet(340));
        } else if (MenuHandler.currentMenuItemGroup == passNPlayMenuGroup) {
            backMenuItemGroup = multiPlayerMenuGroup;
            MenuScreen.mainMenuButtonDialog.setTitleText(WheelOfFortuneCanvas.canvas.textsGet(313));
        } else if (MenuHandler.currentMenuItemGroup == multiPlayerMenuGroup) {
            backMenuItemGroup = gameModeMenuGroup;
            MenuScreen.mainMenuButtonDialog.setTitleText(WheelOfFortuneCanvas.canvas.textsGet(344));
        } else if (MenuHandler.currentMenuItemGroup == leaderboardMenuGroup) {
            backMenuItemGroup = careerStatsMenuGroup;
            MenuScreen.mainMenuButtonDialog.setTitleText(WheelOfFortuneCanvas.canvas.textsGet(312));
        } else if (MenuHandler.currentMenuItemGroup == themedEventsDifficultyMenuGroup) {
            backMenuItemGroup = gameModeMenuGroup;
            MenuScreen.mainMenuButtonDialog.setTitleText(WheelOfFortuneCanvas.canvas.textsGet(347));
        } else if (GameScreen.mCurrentTheme > -1 && MenuHandler.currentMenuItemGroup == themedEventsGameMenuGroup[GameScreen.mCurrentTheme]) {
            backMenuItemGroup = themedEventsDifficultyMenuGroup;
            MenuScreen.mainMenuButtonDialog.setTitleText(WheelOfFortuneCanvas.canvas.textsGet(GameScreen.mCurrentTheme == 0 ? 539 : 540));
        } else if (MenuHandler.currentMenuItemGroup == careerStatsMenuGroup) {
            backMenuItemGroup = mainMenuGroup;
            MenuScreen.mainMenuButtonDialog.setTitleText(WheelOfFortuneCanvas.canvas.textsGet(44));
        } else if (MenuHandler.currentMenuItemGroup == optionsMenuGroup) {
            backMenuItemGroup = mainMenuGroup;
            MenuScreen.mainMenuButtonDialog.setTitleText(WheelOfFortuneCanvas.canvas.textsGet(38));
        } else if (MenuHandler.currentMenuItemGroup == helpMenuGroup) {
            // Help can be opened from the pause menu as well, so back returns there while a game
            // is running.
            if (WheelOfFortuneCanvas.isInGame())
                backMenuItemGroup = pauseMenuGroup;
            else
                backMenuItemGroup = mainMenuGroup;
            MenuScreen.mainMenuButtonDialog.setTitleText(WheelOfFortuneCanvas.canvas.textsGet(41));
        } else if (MenuHandler.currentMenuItemGroup == pauseMenuGroup) {
            MenuScreen.setSoundOptionMenuItemTitles(!SoundHandler.isEnabled());
            // The pause menu points back to itself; handleBack resumes or exits from here instead
            // of following this link.
            backMenuItemGroup = pauseMenuGroup;
            MenuScreen.pauseMenuButtonDialog.setTitleText(WheelOfFortuneCanvas.canvas.textsGet(304));
            MenuScreen.pauseMenuButtonDialog.setVisible(true);
        } else if (MenuHandler.currentMenuItemGroup == selectPuzzlePackGroup) {
            // Back from the pack menu returns to the menu where the pending mode was chosen.
            // Normal and solo return to the difficulty menu, toss-up and speed-up to the mode
            // menu, pass-and-play to its player-count menu, and any other mode to the play menu.
            switch (gameMode) {
                case WheelOfFortuneCanvas.GM_NORMAL:
                case WheelOfFortuneCanvas.GM_SOLO:
                    backMenuItemGroup = difficultyMenuGroup;
                    break;
                case WheelOfFortuneCanvas.GM_TOSSUP:
                case WheelOfFortuneCanvas.GM_SPEED_UP:
                    backMenuItemGroup = gameModeMenuGroup;
                    break;
                case WheelOfFortuneCanvas.GM_PASS_N_PLAY:
                    backMenuItemGroup = passNPlayMenuGroup;
                    break;
                default:
                    backMenuItemGroup = playMenuGroup;
            }
            MenuScreen.mainMenuButtonDialog.setTitleText(WheelOfFortuneCanvas.canvas.textsGet(711));
        }
        updateMenuItemSoftkeys();
    }

    /**
     * Reads the current group's selected item, so a current group must be set. The left softkey is
     * always set to -1. A right softkey id of 28, which only the main-menu items carry, is also
     * turned into -1, so the main menu shows no right softkey.
     */
    public static void updateMenuItemSoftkeys() {
        int leftSoftkeyTextId = currentMenuItemGroup.getSelectedMenuItem().leftSoftKeyTextId;
        int rightSoftkeyTextId = currentMenuItemGroup.getSelectedMenuItem().rightSoftKeyTextId;
        rightSoftkeyTextId = rightSoftkeyTextId == 28 ? -1 : rightSoftkeyTextId;

        SoftkeyRenderer.setSoftkeys(-1, rightSoftkeyTextId);
    }
}
