/*
 * Drives the online and local multiplayer menus from static state. It owns a NetworkController,
 * the login details, cached friend and game lists and the game being played, and it maps a numeric
 * network state to the dialog panel or popup on screen. setNetworkGameState switches panels and
 * records the previous state. update runs every frame with the elapsed time, handles the back key
 * for each state and counts down the list refresh timers. Login, register and forgot-password
 * requests connect first when needed, storing the pending task in smConnectTask. Because
 * everything is static, globalStaticReset and init are how the state is returned to a known start.
 */
package wof.wofnetwork;

import java.util.Vector;

import jg.JgCanvas;

import network.LobbyEntry;
import network.LocalNetworkController;
import network.NetworkController;

import networkservice.NetworkServiceController;

import ui.ComponentManager;
import ui.Frame;

import util.Utils;

import wof.GlobalPopupManager;
import wof.KeyInputHandler;
import wof.MenuHandler;
import wof.Resource;
import wof.SoftkeyRenderer;
import wof.WheelOfFortuneCanvas;
import wof.WofProperties;
import wof.wofscreen.GameScreen;
import wof.wofscreen.NetworkGameScreen;
import wof.wofscreen.networkscreen.CreateGamePanel;
import wof.wofscreen.networkscreen.FriendListListener;
import wof.wofscreen.networkscreen.GameListListener;
import wof.wofscreen.networkscreen.GameLobbyListener;
import wof.wofscreen.networkscreen.LobbyPanel;
import wof.wofscreen.networkscreen.MyFriendsPanel;
import wof.woftheme.WheelOfFortuneUITheme;

public class NetworkGameController {

    // game modes enum
    public static final int GM_INVALID = -1;
    /**
     * Network game modes carried in GameData.gameMode; enterGame maps each one onto the matching
     * WheelOfFortuneCanvas mode for GameScreen.
     */
    public static final int GM_TV_SHOW = 0;
    public static final int GM_TOSS_UP = 1;
    public static final int GM_SPEED_UP = 2;

    // network state enum
    public static final int NS_INIT = 0;
    /**
     * Values passed to setNetworkGameState and kept in networkGameState. setNetworkGameState does
     * not store NS_INIT itself, because that case redirects to NS_NETWORK_MENU or NS_LOG_IN and
     * returns early; only globalStaticReset assigns NS_INIT directly.
     */
    public static final int NS_LOG_IN = 1;
    public static final int NS_FORGOT_PASSWORD = 2;
    public static final int NS_NETWORK_MENU = 3;
    public static final int NS_EDIT_PROFILE = 4;
    public static final int NS_LIST_FRIENDS = 5;
    public static final int NS_ADD_FRIEND = 6;
    public static final int NS_VIEW_FRIEND = 7;
    public static final int NS_CREATE_GAME = 8;
    public static final int NS_LIST_GAMES = 9;
    public static final int NS_JOIN_RANDOM = 10;
    public static final int NS_GAME_DETAIL = 11;
    public static final int NS_LOBBY = 12;
    public static final int NS_GAME_PLAY = 13;
    public static final int NS_EXIT = 14;
    public static final int NS_CHECKING_SCORES = 15;
    public static final int NS_UPDATING_SCORES = 16;
    public static final int NS_UPDATE_SCORES_CONFIRM = 17;
    public static final int NS_REMOVE_FRIEND_CONFIRM = 18;
    public static final int NS_LOGOUT_CONFIRM = 19;
    public static final int NS_REGISTER_OK = 20;
    public static final int NS_JOINING_GAME = 21;
    public static final int NS_MATCHMAKING = 22;

    // current tossup round
    public static int lastTossUpIndex;
    // game data offsets
    public static int[] gameOffsets;
    // current game state
    public static int networkGameState;

    /**
     * Set to the outgoing state at the start of every setNetworkGameState call, before the new
     * state is applied.
     */
    public static int smPreviousNetworkGameState;
    // the toss up reveal wedge
    public static int[] tossUpReveal1;
    public static int[] tossUpReveal2;
    /**
     * Set by selectGame and enterGame and cleared by endGame; the selected-game getters return ""
     * or -1 while it is null.
     */
    public static GameData currentGame;

    // customer data
    public static String password;
    public static String email;
    public static String newPassword;
    public static String newEmail;
    public static boolean rememberPassword;
    /**
     * -1 is the value restored by globalStaticReset and by exitToMainMenu when it disconnects.
     */
    public static int userId = -1;
    public static String userName;
    // mystery wedge
    public static boolean mysteryWedgeWin;
    /**
     * Copied from currentGame by enterGame, together with mysteryWedgeWin and the reveal arrays,
     * so the game screen can read them statically.
     */
    public static int bonusPrize;
    /**
     * Reset to 0 on every setNetworkGameState call.
     */
    static int refreshTimer;
    /**
     * init and initLocal both set this to UPDATE_VIEW_GAME; the three UPDATE_ constants are the
     * interval values, written in thousands for the larger two.
     */
    public static int updateInterval;
    public static final int UPDATE_TOSS_UP_ROUND = 100;
    public static final int UPDATE_NORMAL_ROUND = 2 * 1000;
    public static final int UPDATE_VIEW_GAME = 5 * 1000;

    /**
     * Pending-request codes kept in smConnectTask when sendLogIn, sendRegister or
     * sendForgotPassword must open a connection first; TASK_NONE equals the -1 that smConnectTask
     * starts with.
     */
    static final int TASK_NONE = -1;
    static final int TASK_LOGIN = 0;
    static final int TASK_REGISTER = 1;
    static final int TASK_FORGOT_PW = 2;
    /**
     * One flag per leaderboard category 0 to 2; updateScores uploads only the categories whose
     * flag is set.
     */
    static boolean[] smUpdateLeaderboardId = new boolean[3];
    /**
     * Category currently being uploaded by updateScores; -1 before the chain starts, so the first
     * pre-increment lands on category 0.
     */
    static int smUploadingLeaderboardId = -1;
    /**
     * Receives button events from confirm dialogs and waiting-with-cancel dialogs; all other
     * dialog helpers set a null listener.
     */
    static NetworkGameController_BR_NetworkActionListener smActionListener =
            new NetworkGameController_BR_NetworkActionListener();
    /**
     * Set by autoLogin; handleMenuAfterLogin clears it and puts the app back in the menu state.
     */
    static boolean smAutoLoggingIn = false;
    /**
     * Menu item to select once login has finished, or -1 for none; exitToMainMenu also reads it to
     * pick which menu to return to, then resets it.
     */
    public static int smMenuAfterLogin = -1;
    public static int smPlayerLeftIndex = -1;
    /**
     * When set, handleMenuAfterLogin clears it and restarts matchmaking with
     * smMatchmakingGameMode.
     */
    static boolean smInviteDuringMatchmaking = false;
    static int smMatchmakingGameMode = -1;

    /**
     * Linear search that skips null slots; the first entry with a matching userId becomes
     * selectedFriendIndex and its index is returned. Example: userIds [7, null, 12] with id 12
     * gives 2. With no match it returns -1 and the previous selection stays.
     */
    static int selectFriend(int id) {
        for (int i = 0; i < friends.length; i++) {
            if (friends[i] != null) {
                if (id == friends[i].userId) {
                    selectedFriendIndex = i;
                    return i;
                }
            }
        }

        return -1;
    }
    /**
     * Returns -1 for an empty list; otherwise it indexes friends directly, so selectedFriendIndex
     * must lie within the current array and point at a non-null entry.
     */
    public static int getSelectedFriendStatus()
    {
        if ( friends.length==0)
        {
            return -1;
        }
        
        return friends[selectedFriendIndex].status;
    }
    
    /**
     * Returns null when pos is at or past the end; pos must not be negative.
     */
    public static PlayerData getFriend(int pos) {
        if (friends.length <= pos) {
            return null;
        }

        return friends[pos];
    }    public static String getSelectedFriendName() {
        if (friends.length == 0) {
            return "";
        }

        return friends[selectedFriendIndex].userName;
    }

    public static int getSelectedFriendId() {
        if (friends.length == 0) {
            return -1;
        }

        return friends[selectedFriendIndex].userId;
    }


    /**
     * Works like selectFriend, and also makes the matched game currentGame; with no match both the
     * index and currentGame keep their old values.
     */
    static int selectGame(int id) {
        for (int i = 0; i < games.length; i++) {
            if (games[i] != null) {
                if (id == games[i].gameId) {
                    selectedGameIndex = i;
                    currentGame = games[selectedGameIndex];
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Returns null when pos is at or past the end of the cached page; pos must not be negative.
     */
    public static GameData getGame(int pos) {
        if (games.length <= pos) {
            return null;
        }

        return games[pos];
    }

    static void clearGameData() {
    }

    public static String getSelectedGameName() {
        if (currentGame == null) {
            return "";
        }

        return currentGame.gameName;
    }

    public static int getSelectedGameId() {
        if (currentGame == null) {
            return -1;
        }

        return currentGame.gameId;
    }

    public static GameData getSelectedGame() {
        return currentGame;

    }

    /**
     * Dropping currentGame makes getSelectedGameName and getSelectedGameId fall back to "" and -1;
     * keyboard and component input are shut off for the game screen.
     */
    public static void endGame() {
        currentGame = null;
        Frame.hideKeyboard();
        ComponentManager.setInputEnabled(false);
    }

    /**
     * game must be non-null. Its offsets, reveal wedges, mystery result and bonus prize are copied
     * into the statics, the toss-up index and difficulty are reset to 0, and the mode is
     * translated. A mode outside the three cases, such as GM_INVALID, leaves GameScreen.gameMode
     * unchanged.
     */
    public static void enterGame(GameData game) {
        currentGame = game;
        gameOffsets = currentGame.gameOffsets;
        tossUpReveal1 = currentGame.tossUpReveal1;
        tossUpReveal2 = currentGame.tossUpReveal2;
        mysteryWedgeWin = currentGame.mysteryWedgeWin;
        bonusPrize = currentGame.bonusPrize;

        // reset toss up index
        lastTossUpIndex = 0;
        GameScreen.gameDifficulty = 0;
        switch (currentGame.gameMode) {
            case NetworkGameController.GM_TV_SHOW:
                GameScreen.gameMode = WheelOfFortuneCanvas.GM_NORMAL;
                break;
            case NetworkGameController.GM_TOSS_UP:
                GameScreen.gameMode = WheelOfFortuneCanvas.GM_TOSSUP;
                break;
            case NetworkGameController.GM_SPEED_UP:
                GameScreen.gameMode = WheelOfFortuneCanvas.GM_SPEED_UP;

                break;
        }
    }

    /**
     * Walks the first numberPlayers lobby entries, so the lobby must hold at least that many or
     * elementAt throws. Entries with status 2 or 3 get type 3 if their name equals our username,
     * which also sets playerIndex, and type 2 otherwise; any other status gets type 4. If no entry
     * matches, playerIndex stays -1 and is still passed to the GameHost or GameClient.
     */
    public static void prepareGame() {
        GameScreen.numPlayers = currentGame.numberPlayers;
        int playerIndex = -1;
        // check if our user name equals the players name from the lobby
        Vector lobby = smNetworkController.getLobby();
        for (int i = 0; i < currentGame.numberPlayers; i++) {
            LobbyEntry p = (LobbyEntry) lobby.elementAt(i);
            switch (p.status) {
                case 2:
                case 3:
                    // compareTo returning 0 means the two names are exactly equal, case included.
                    if (p.name.compareTo(smNetworkController.getUsername()) == 0) {
                        GameScreen.playerTypes[i] = 3;
                        playerIndex = i;
                    } else {
                        GameScreen.playerTypes[i] = 2;
                    }
                    break;
                default:
                    GameScreen.playerTypes[i] = 4;
                    break;
            }
        }
    
        if (smNetworkController.isHost()) {
            WheelOfFortuneCanvas.smMultiplayerGame = new GameHost(playerIndex);
        } else {
            WheelOfFortuneCanvas.smMultiplayerGame = new GameClient(playerIndex);
        }
    
        // The multiplayer game is initialised before the waiting dialog is shown.
        WheelOfFortuneCanvas.smMultiplayerGame.init();
        showWaiting(590);

    }


    /**
     * A missing controller or the LocalNetworkController counts as logged out; only a
     * NetworkServiceController reports a real session.
     */
    public static boolean isLoggedIn() {

        if ((smNetworkController == null)
                || (smNetworkController instanceof LocalNetworkController)) {
            return false;
        }

        return ((NetworkServiceController) smNetworkController).isLoggedIn();
    }

    /**
     * Returns the statics to their declared starting values, including fresh listener objects. The
     * controller is set to null without calling disconnect, so the network methods need init or
     * initLocal before they are used again.
     */
    public static void globalStaticReset() {
        userId = -1;
        userName = null;
        password = null;
        rememberPassword = false;
        email = null;
        smForgotEmail = null;
        smLoginAuto = false;
        newPassword = null;
        newEmail = null;
        friendStart = 0;
        friendTotal = 0;
        friendPerScreen = 20;
        friendFilter = "";
        // Empty arrays rather than null keep the length checks in the friend and game getters
        // working after a reset.
        friends = new PlayerData[0];
        selectedFriendIndex = 0;
        gameOffsets = null;
        tossUpReveal1 = null;
        tossUpReveal2 = null;
        mysteryWedgeWin = false;
        bonusPrize = 0;
        gameStart = 0;
        gameTotal = 0;
        gamePerScreen = 20;
        gameFilter = "";
        games = new GameData[0];
        selectedGameIndex = 0;
        currentGame = null;
        lastMessageId = 0;
        lastTossUpIndex = 0;
        playersReady = new boolean[3];
        totalLettersLeft = new int[3];
        networkGameState = NetworkGameController.NS_INIT;
        smPreviousNetworkGameState = NetworkGameController.NS_INIT;
        dataListenerCount = 0;
        refreshTimer = 0;
        updateInterval = 0;
        smNetworkController = null;
        smConnectTask = -1;
        smNetworkControllerListener =
                new NetworkGameController_BR_NetworkControllerListener();
        smFriendListListener = null;
        smGameListListener = null;
        smGameLobbyListener = null;
        smListGamesUpdateTimer = 0;
        smListFriendUpdateTimer = 0;
        smInvitedGameName = null;
        smInviterPlayerName = null;
        smPlayerNameToRemove = null;
        smUpdateLeaderboardId = new boolean[3];
        smUploadingLeaderboardId = -1;
        smActionListener = new NetworkGameController_BR_NetworkActionListener();
        smAutoLoggingIn = false;
        smMenuAfterLogin = -1;
        smInviteMessageAfterLogIn = null;
        smPlayerLeftIndex = -1;
        smInviteDuringMatchmaking = false;
        smMatchmakingGameMode = -1;
    }

    /**
     * Writes the login settings to the WofProperties store and saves through the canvas; the
     * password key is written only when rememberPassword is true.
     */
    public static void saveSettings() {
        WofProperties instance = WofProperties.getInstance(6);
        instance.setStringProperty(3, userName);
        instance.setBoolProperty(5, rememberPassword);
        instance.setBoolProperty(6, smLoginAuto);
        if (rememberPassword) {
            instance.setStringProperty(4, password);
        }
        instance.saveProperties(WheelOfFortuneCanvas.canvas);
    }

    /**
     * Logs in with the userName and password that loadSettings restored; the flag makes
     * handleMenuAfterLogin return to the menu afterwards.
     */
    public static void autoLogin() {
        smAutoLoggingIn = true;
        sendLogIn(userName, password, true);
    }

    /**
     * Reads the same keys that saveSettings writes; when rememberPassword is false, password keeps
     * whatever value it already held.
     */
    public static void loadSettings() {
        // copy the settings
        userName =
                WofProperties.getInstance(6).getStringProperty(3);
        rememberPassword = WofProperties.getInstance(6).getBoolProperty(5);
        smLoginAuto = WofProperties.getInstance(6).getBoolProperty(6);
        if (rememberPassword) {
            password = WofProperties.getInstance(6).getStringProperty(4);
        }
    }

    // initialize the server
    public static void init(String host) {
        // Clears the matchmaking and leaderboard-upload bookkeeping and the refresh timers, then
        // replaces the controller with a new NetworkServiceController sharing the static listener.
        // Any previous controller is not disconnected here; exitToMainMenu disconnects before
        // calling this.
        smInviteDuringMatchmaking = false;
        smMatchmakingGameMode = -1;
        smUploadingLeaderboardId = -1;
        smUpdateLeaderboardId = new boolean[3];
        smListGamesUpdateTimer = 0;
        smListFriendUpdateTimer = 0;
        updateInterval = UPDATE_VIEW_GAME;

        smNetworkController = new NetworkServiceController(smNetworkControllerListener);
    }

    // initialize the local controller
    public static void initLocal(String host) {
        // An existing service controller is disconnected and updated once, as exitToMainMenu also
        // does, before it is replaced by a LocalNetworkController.
        smListGamesUpdateTimer = 0;
        smListFriendUpdateTimer = 0;
        updateInterval = UPDATE_VIEW_GAME;

        if (smNetworkController != null) {
            if (smNetworkController instanceof NetworkServiceController) {
                ((NetworkServiceController) smNetworkController).disconnect();
                smNetworkController.update();
            }
        }

        smNetworkController = new LocalNetworkController(smNetworkControllerListener);
    }

    public static void sendCreateGame(String gameName,
                                      int gameType, int gameMode) {
        // The waiting dialog is shown before the request so it is on screen while the reply is
        // pending.
        showWaiting(580);
        smNetworkController.createGame(gameName, gameType, gameMode);
    }

    public static void sendJoinGame(String gameName) {
        // Entering NS_JOINING_GAME shows no panel. The list refresh timer is zeroed so
        // NS_LIST_GAMES polling stops, and in this state the back key calls abortJoiningGame.
        // setNetworkGameState hides the current dialog, which is why the cancelable waiting dialog
        // is shown after it.
        setNetworkGameState(NS_JOINING_GAME);
        smListGamesUpdateTimer=0;
        showWaitingCancel(583);
        smNetworkController.joinGame(gameName);
    }

    public static void sendGameAction(int playerIndex, int actionType, int value) {
    }

    public static void sendChatMessage(String message) {
        smNetworkController.chatMessage(message);
    }

    public static void sendGameMessage(String message) {
        smNetworkController.gameMessage(message);
    }

    public static void sendLeaveGame() {
        // With the local controller the menu state is entered at once; with the service controller
        // a waiting popup is shown instead.
        smNetworkController.leaveGame();
        if (smNetworkController instanceof LocalNetworkController) {
            setNetworkGameState(NS_NETWORK_MENU);
        } else {
            GlobalPopupManager.showWaiting(JgCanvas.jgCanvas.textsGet(598));
        }
    }

    public static void sendEditProfile(String oldPassword, String newPassword, String email) {
    }

    public static void sendForgotPassword(String email) {
        // The email is kept in smForgotEmail before either branch. Like the other send methods
        // that cast, this requires the service controller; with the local one the cast throws.
        smForgotEmail = email;
        if (!((NetworkServiceController) smNetworkController).isConnected()) {
            smConnectTask=TASK_FORGOT_PW;
            ((NetworkServiceController) smNetworkController).connect();
            showWaiting(128);
        } else {
            ((NetworkServiceController) smNetworkController).forgotPassword(email);
            showWaiting(634);
        }
    }

    public static void sendLogIn(String userName, String password, boolean remember) {
        // Credentials are stored in the statics first, where saveSettings and autoLogin later read
        // them. When no connection is open, TASK_LOGIN is recorded and a connect is started;
        // otherwise the login is sent at once.
        NetworkGameController.userName = userName;
        NetworkGameController.password = password;
        NetworkGameController.rememberPassword = remember;
        if (!((NetworkServiceController) smNetworkController).isConnected()) {
            smConnectTask=TASK_LOGIN;
            ((NetworkServiceController) smNetworkController).connect();
            showWaiting(128);
        } else {
            ((NetworkServiceController) smNetworkController).login(userName, password);
            showWaiting(531);
        }
    }

    public static void sendRegister(String userName, String password, String email) {
        NetworkGameController.userName = userName;
        NetworkGameController.password = password;
        NetworkGameController.email = email;
        // Registration forces rememberPassword on, so the next saveSettings stores the password.
        NetworkGameController.rememberPassword = true; // always remember
        if (!((NetworkServiceController) smNetworkController).isConnected()) {
            smConnectTask=TASK_REGISTER;
            ((NetworkServiceController) smNetworkController).connect();
            showWaiting(128);
        } else {
            ((NetworkServiceController) smNetworkController).register(userName, password, email);
            showWaiting(532);
        }
    }

    public static void sendAddFriend(String userName) {
        // The waiting dialog stays up while the request runs; only the service controller supports
        // friends.
        showWaiting(535);
        ((NetworkServiceController) smNetworkController).addFriend(userName);
    }

    static void handleAfterLoginState() {
        // A pending invite takes priority and is consumed once; menu handling runs only when there
        // is none.
        if (smInviteMessageAfterLogIn != null) {
            GlobalPopupManager.showInvite(JgCanvas.jgCanvas.textsGet(619),
                    smInviteMessageAfterLogIn);
            smInviteMessageAfterLogIn = null;
        } else {
            handleMenuAfterLogin();
        }
    }

    public static void handleMenuAfterLogin() {
        // Three separate checks, each cleared before or while it acts so it fires only once:
        // select the saved menu item, return to the menu after an auto login, then resume
        // matchmaking that an invite interrupted.
        if (smMenuAfterLogin != -1) {
            MenuHandler.selectMenuItem(smMenuAfterLogin);
            smMenuAfterLogin = -1;
        }
        if (smAutoLoggingIn) {
            smAutoLoggingIn = false;
            WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_MENU);
        }
        if (smInviteDuringMatchmaking) {
            smInviteDuringMatchmaking = false;
            sendJoinOrCreateRandomGame(smMatchmakingGameMode);
        }
    }

    public static void sendInviteFriend(String playerName) {
        // Waiting text is resolved here and shown with no cancel listener.
        showWaiting(JgCanvas.jgCanvas.textsGet(601));
        ((NetworkServiceController) smNetworkController).invitePlayer(playerName);
    }

    public static void sendInviteReject(String playerName) {
        ((NetworkServiceController) smNetworkController).inviteReject(playerName);
    }

    public static void sendDeleteFriend(int friendUserId) {
    }

    public static void sendViewFriend(int userId) {
    }

    public static void showAddFriendForm() {
        // Goes through setNetworkGameState so the panel switch, dialog hide and softkey reset
        // happen as usual.
        setNetworkGameState(NetworkGameController.NS_ADD_FRIEND);

    }

    public static void showForgotPasswordForm() {
        setNetworkGameState(NetworkGameController.NS_FORGOT_PASSWORD);
    }

    public static void sendViewGame(int gameId) {
    }

    public static void sendUpdateGame(int gameId) {
    }

    public static void startGame() {

        // Resets settings slot 10, shuts off keyboard input and enters NS_GAME_PLAY before the app
        // moves to the game-loading state.
        Resource.settingsData[10] = 0;
        Frame.hideKeyboard();
        ComponentManager.setInputEnabled(false);
        setNetworkGameState(NetworkGameController.NS_GAME_PLAY);
        WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.canvas, WheelOfFortuneCanvas.AS_LOADING_GAME);

    }

    /**
     * Each call records the previous state, hides any dialog, resets the softkeys and
     * refreshTimer, then shows the panel or popup for the new state. networkGameState is assigned
     * only at the end, so during the switch it still holds the old state. Any dialog a caller
     * wants must be shown after this call.
     */
    public static void setNetworkGameState(int stateHuman) {
        smPreviousNetworkGameState = networkGameState;
        Frame.hideDialog();
        SoftkeyRenderer.setSoftkeys(-1, 25);
        refreshTimer = 0;

        switch (stateHuman) {
            case NS_INIT:
                // NS_INIT is only a redirect: logged-in users go to the network menu; otherwise a
                // fresh service controller and the saved settings are loaded before the login
                // panel is shown.
                if (isLoggedIn()) {
                    setNetworkGameState(NS_NETWORK_MENU);
                    return;
                } else {
                    init(null);
                    loadSettings();
                    setNetworkGameState(NS_LOG_IN);
                    return;
                }

            case NS_LOG_IN:
                NetworkGameScreen.mainDialogContent.showPanel(0);

                break;
            case NS_ADD_FRIEND:
                NetworkGameScreen.mainDialogContent.showPanel(5);
                break;
            case NS_CREATE_GAME:
                NetworkGameScreen.mainDialogContent.showPanel(7);
                break;
            case NS_EDIT_PROFILE:
                NetworkGameScreen.mainDialogContent.showPanel(3);
                break;
            case NS_FORGOT_PASSWORD:
                NetworkGameScreen.mainDialogContent.showPanel(1);
                break;
            case NS_NETWORK_MENU:
                NetworkGameScreen.mainDialogContent.showPanel(2);
                break;
            case NS_LIST_FRIENDS:
                NetworkGameScreen.mainDialogContent.showPanel(4);
                ((MyFriendsPanel) NetworkGameScreen.mainDialogContent.getPanel(4)).friendPicker.requestFriendList();
                break;
            case NS_LIST_GAMES:
                // start getting list games
                smNetworkController.listGames(-1, 0, 20);
                NetworkGameScreen.mainDialogContent.showPanel(8);
                break;
            case NS_JOIN_RANDOM:
                SoftkeyRenderer.setSoftkeys(-1, 25);
                NetworkGameScreen.mainDialogContent.showPanel(10);
                break;
            case NS_LOBBY:
                SoftkeyRenderer.setSoftkeys(-1, 502);
                NetworkGameScreen.mainDialogContent.showPanel(9);
                // The lobby tutorial is shown only for online games and only once, because the
                // viewed flag is saved before the popup appears.
                if (smNetworkController instanceof NetworkServiceController) {
                    if (WheelOfFortuneCanvas.viewedTutorials[10] == 0) {
                        // show game lobby tutorial
                        WheelOfFortuneCanvas.viewedTutorials[10] = 1;
                        WheelOfFortuneCanvas.saveTutorials();
                        GlobalPopupManager.show(WheelOfFortuneCanvas.canvas.textsGet(21), WheelOfFortuneCanvas.canvas.textsGet(22));
                    }
                }
                break;
            case NS_GAME_PLAY:
                SoftkeyRenderer.setSoftkeys(501, 502);
                break;
            case NS_VIEW_FRIEND:
                NetworkGameScreen.mainDialogContent.showPanel(6);
                break;
            case NS_MATCHMAKING:
                showWaitingCancel(632);
                break;
            case NS_LOGOUT_CONFIRM:
                showConfirm(629);
                break;
            case NS_REMOVE_FRIEND_CONFIRM:
                // The confirm text wraps smPlayerNameToRemove, which tryRemoveFriend sets before
                // switching to this state.
                showConfirm(JgCanvas.jgCanvas.textsGet(626) + smPlayerNameToRemove + JgCanvas.jgCanvas.textsGet(627));

                break;
            case NS_UPDATE_SCORES_CONFIRM:
                showConfirm(621);
                break;
            case NS_UPDATING_SCORES:
                showWaiting(662);
                // Starts the upload chain; updateScores either sends the first flagged category or
                // goes straight back to the network menu.
                updateScores();
                break;
            case NS_CHECKING_SCORES:
                showWaiting(620);
                ((NetworkServiceController) smNetworkController).downloadMyScores(0, 3);
                break;
            case NS_EXIT:
                // exitToMainMenu runs first, and networkGameState becomes NS_EXIT only after it
                // returns.
                exitToMainMenu(true);
                break;
            case NS_REGISTER_OK:
                SoftkeyRenderer.setSoftkeys(-1, 32);
                // tell user he is registered
                showInfo(JgCanvas.jgCanvas.textsGet(572));
                break;
            case NS_JOINING_GAME:
                break;
        }

        // Recursive NS_INIT calls return before reaching here; the inner call has already stored
        // the real state.
        networkGameState = stateHuman;
    }// end setNetworkGameState(int stateHuman)

    public static void update(int elapsed) {
        // Read once per frame and shared by every case in the switch below.
        boolean doBack =
                KeyInputHandler.backOrClearOrRightSoftKeyIsTyped();

        switch (networkGameState) {
            case NetworkGameController.NS_LOG_IN:
                if (doBack) {
                    // Backing out of login disconnects only when no session is logged in.
                    exitToMainMenu(!isLoggedIn());

                }
                break;
            case NetworkGameController.NS_FORGOT_PASSWORD:
                if (doBack) {
                    setNetworkGameState(NetworkGameController.NS_LOG_IN);
                }
                break;
            case NetworkGameController.NS_NETWORK_MENU:
                if (doBack) {
                    exitToMainMenu(false);
                }

                break;
            case NetworkGameController.NS_LIST_FRIENDS:
                // The friend list is polled only while this timer is above 0; it counts down by
                // elapsed, is clamped to 0 and triggers one request. Example: 5000 with frames of
                // 2000 gives 3000, then 1000, then -1000, which becomes 0 and fires the request.
                // It then stays idle until set again.
                if (smListFriendUpdateTimer > 0) {
                    smListFriendUpdateTimer -= elapsed;
                    if (smListFriendUpdateTimer <= 0) {
                        smListFriendUpdateTimer = 0;
                        ((MyFriendsPanel) NetworkGameScreen.mainDialogContent.getPanel(4)).friendPicker.requestFriendList();
                    }
                }
                if (doBack) {
                    setNetworkGameState(NS_NETWORK_MENU);
                }
                break;
            case NetworkGameController.NS_ADD_FRIEND:


                if (doBack) {
                    // When the controller state is 10 or 18, back returns to the lobby panel and
                    // restores its title text; from any other state it returns to the friend list.
                    if ((((NetworkServiceController) smNetworkController).getState() == 10) ||
                            (((NetworkServiceController) smNetworkController).getState() == 18)) {
                        setNetworkGameState(NetworkGameController.NS_LOBBY);
                        NetworkGameScreen.mainDialog.setTitleText(JgCanvas.jgCanvas.textsGet(520));
                    } else {
                        setNetworkGameState(NetworkGameController.NS_LIST_FRIENDS);
                    }
                }
                break;
            case NetworkGameController.NS_EDIT_PROFILE:
                if (doBack) {
                    setNetworkGameState(NetworkGameController.NS_NETWORK_MENU);
                }
                break;
            case NetworkGameController.NS_VIEW_FRIEND:
                if (doBack) {
                    // go back to the list of friends
                    setNetworkGameState(NetworkGameController.NS_LIST_FRIENDS);

                }
                break;
            case NetworkGameController.NS_REMOVE_FRIEND_CONFIRM:
                if (doBack) {
                    // go back to the list of friends
                    setNetworkGameState(NetworkGameController.NS_LIST_FRIENDS);
                }
                break;
            case NS_REGISTER_OK:
                if (doBack) {
                    setNetworkGameState(NetworkGameController.NS_LOG_IN);
                }
                break;
            case NetworkGameController.NS_CHECKING_SCORES:
            case NetworkGameController.NS_UPDATING_SCORES:
            // From any of the score states, back leaves to the main menu and disconnects.
            case NetworkGameController.NS_UPDATE_SCORES_CONFIRM:
                if (doBack) {
                    exitToMainMenu(true);
                }
                // still waiting
                break;
            case NetworkGameController.NS_LIST_GAMES:
                // Same countdown as the friend list: one listGames request when the timer crosses
                // 0, then idle until it is set again.
                if (smListGamesUpdateTimer > 0) {
                    smListGamesUpdateTimer -= elapsed;
                    if (smListGamesUpdateTimer <= 0) {
                        smListGamesUpdateTimer = 0;
                        smNetworkController.listGames(-1, 0, 20);
                    }
                }
                if (doBack) {
                    // With the local controller back leaves straight to the main menu without
                    // disconnecting; online it returns to the network menu.
                    if (smNetworkController instanceof LocalNetworkController) {
                        exitToMainMenu(false);
                    } else {
                        setNetworkGameState(NetworkGameController.NS_NETWORK_MENU);
                    }
                }
                break;
            case NetworkGameController.NS_GAME_DETAIL:
                // go back to the list of games
                if (doBack) {
                    setNetworkGameState(NetworkGameController.NS_LIST_GAMES);
                }

                if (KeyInputHandler.leftSoftKeyIsTyped()) {
                }
                break;
            case NetworkGameController.NS_CREATE_GAME:
                if (doBack) {
                    if (smNetworkController instanceof LocalNetworkController) {
                        exitToMainMenu(false);
                    } else {
                        CreateGamePanel.doBack();
                    }
                }

                break;
            case NetworkGameController.NS_JOIN_RANDOM:
                if (doBack) {
                    setNetworkGameState(NetworkGameController.NS_NETWORK_MENU);
                }

                break;
            case NetworkGameController.NS_LOBBY:
                if (doBack) {
                    ((LobbyPanel) NetworkGameScreen.mainDialogContent.getPanel(9)).doBack();
                }
                break;
            case NS_MATCHMAKING:
                if (doBack) {
                    abortMatchmaking();
                }
                break;
            case NetworkGameController.NS_GAME_PLAY:
                break;

            case NS_JOINING_GAME:
                if (doBack) {
                    abortJoiningGame();
                }
                break;
            // States with no case of their own, namely NS_INIT, NS_EXIT and NS_LOGOUT_CONFIRM,
            // fall back to the network menu on back.
            default:
                if (doBack) {
                    setNetworkGameState(NetworkGameController.NS_NETWORK_MENU);
                }
        }// end switch (networkGameState)
        switch (networkGameState) {
            case NS_LOBBY:
                break;
            case NS_GAME_PLAY:
                break;
        }

    }// end update(int elapsed)

    /**
     * Disconnects only when a session is logged in, the opposite condition to backing out of the
     * login panel.
     */
    static void abortJoiningGame() {
        exitToMainMenu(isLoggedIn());
    }

    static void abortMatchmaking() {
        // The waiting dialog has no cancel listener, so nothing more can be done here until the
        // stop request is answered.
        showWaiting(633);
        ((NetworkServiceController) smNetworkController).stopMatchmaking();
    }

    public static void showError(String question) {
        // The dialog helpers differ only in the option-pane type, the title text and the listener.
        // Error, info, message and plain waiting dialogs set a null listener; confirm and
        // waiting-with-cancel dialogs route their buttons to smActionListener.
        Frame.showDialog(
                WheelOfFortuneUITheme.getOptionPane(question,
                        JgCanvas.jgCanvas.textsGet(529),
                        2));
        Frame.dialog.setListener(null);
    }

    public static void showInfo(String question) {
        showInfo(question,
                JgCanvas.jgCanvas.textsGet(527));
    }

    public static void showInfo(String question, String title) {
        Frame.showDialog(
                WheelOfFortuneUITheme.getOptionPane(question,
                        title,
                        3));
        Frame.dialog.setListener(null);
    }

    public static void showConfirm(int text) {
        showConfirm(JgCanvas.jgCanvas.textsGet(text));
    }

    /**
     * Confirm dialogs are the only option pane of type 4, and their answer is delivered to
     * smActionListener.
     */
    public static void showConfirm(String question) {
        Frame.showDialog(
                WheelOfFortuneUITheme.getOptionPane(question,
                        JgCanvas.jgCanvas.textsGet(530),
                        4));
        Frame.dialog.setListener(smActionListener);

    }

    public static void showMessage(String question) {
        showMessage(question, JgCanvas.jgCanvas.textsGet(527));
    }

    public static void showMessage(String question, String title) {
        Frame.showDialog(
                WheelOfFortuneUITheme.getOptionPane(question,
                        title,
                        0));
        Frame.dialog.setListener(null);
    }

    public static void showWaiting(int text) {
        // Integer overloads resolve a text id through the canvas text table before showing the
        // string form.
        showWaiting(JgCanvas.jgCanvas.textsGet(text));
    }

    public static void showWaiting(String question) {
        Frame.showDialog(
                WheelOfFortuneUITheme.getOptionPane(question,
                        JgCanvas.jgCanvas.textsGet(528),
                        3));
        Frame.dialog.setListener(null);
    }

    public static void showWaitingCancel(int text) {
        showWaitingCancel(JgCanvas.jgCanvas.textsGet(text));
    }

    public static void showWaitingCancel(String question) {
        // Same waiting title as showWaiting, but with type 6 and smActionListener attached so the
        // user can cancel.
        Frame.showDialog(
                WheelOfFortuneUITheme.getOptionPane(question,
                        JgCanvas.jgCanvas.textsGet(528),
                        6));
        Frame.dialog.setListener(smActionListener);
    }

    /**
     * Zeroed by globalStaticReset.
     */
    static int dataListenerCount = 0;

    /**
     * Three slots each, reallocated by globalStaticReset.
     */
    public static boolean[] playersReady = new boolean[3];
    public static int[] totalLettersLeft = new int[3];

    // cached 1-page items
    public static int friendStart = 0;
    public static int friendTotal = 0;
    /**
     * The page size of 20 matches the count used in every listGames request in this controller.
     */
    public static int friendPerScreen = 20;
    public static String friendFilter = "";
    static PlayerData[] friends = new PlayerData[0];
    public static int gameStart = 0;
    public static int gameTotal = 0;
    public static int gamePerScreen = 20;
    public static String gameFilter = "";
    static GameData[] games = new GameData[0];
    /**
     * Starts at 0 and is changed only by selectFriend; the friend getters index friends with it.
     */
    static int selectedFriendIndex = 0;
    static int selectedGameIndex = 0;
    static int lastMessageId = 0;
    /**
     * Held until handleAfterLoginState shows it as an invite popup and clears it.
     */
    static String smInviteMessageAfterLogIn;
    /**
     * Refresh countdowns used by update; 0 means no refresh is pending.
     */
    public static int smListFriendUpdateTimer = 0;
    public static int smListGamesUpdateTimer = 0;
    public static String smInvitedGameName;
    public static String smInviterPlayerName;
    public static String smPlayerNameToRemove;
    public static boolean smLoginAuto;

    public static void addLeaderboard(int categoryId, int firstStoredScoreId) {
        // Both leaderboard writes show the same waiting popup before the request is sent.
        GlobalPopupManager.showWaiting(JgCanvas.jgCanvas.textsGet(662));
        ((NetworkServiceController) smNetworkController).addLeaderboard(categoryId, firstStoredScoreId);
    }

    public static void uploadLeaderboard(int categoryId, int firstStoredScoreId) {
        GlobalPopupManager.showWaiting(JgCanvas.jgCanvas.textsGet(662));
        ((NetworkServiceController) smNetworkController).uploadLeaderboard(categoryId, firstStoredScoreId);
    }

    /**
     * The download helpers pass straight through to the service controller and show no dialog.
     */
    public static void downloadLeaderboard(int categoryId, int startPositionId, int count) {
        ((NetworkServiceController) smNetworkController).downloadLeaderboard(categoryId, startPositionId, count);
    }

    public static void downloadLeaderboardMyPage(int categoryId, int count) {
        ((NetworkServiceController) smNetworkController).downloadLeaderboardMyPage(categoryId, count);
    }

    public static void downloadFriendsLeaderboard(int categoryId, int startPositionId, int count) {
        ((NetworkServiceController) smNetworkController).downloadFriendsLeaderboard(categoryId, startPositionId, count);
    }

    public static void updateScores() {
        // Each call moves to the next category whose flag is set and uploads the stored high score
        // for it, then returns. When none remain, the state goes to the network menu and the
        // after-login handling runs. Example: flags [false, true, true] starting from -1 upload 1,
        // then 2, and the third call finishes. The index then stays at 3 until init resets it to
        // -1.
        if (smUploadingLeaderboardId < 3) {
            smUploadingLeaderboardId++;

            while ((smUploadingLeaderboardId < 3)
                    && (!smUpdateLeaderboardId[smUploadingLeaderboardId])) {
                smUploadingLeaderboardId++;
            }

            // upload current leaderboard
            if (smUploadingLeaderboardId < 3) {
                ((NetworkServiceController) smNetworkController).uploadLeaderboard(smUploadingLeaderboardId,
                        WheelOfFortuneCanvas.getMyHighscore(smUploadingLeaderboardId));
                return;
            }
        }

        setNetworkGameState(NetworkGameController.NS_NETWORK_MENU);
        handleAfterLoginState();
    }

    /**
     * disconnect=true requires the service controller because of the cast. That branch clears
     * userId, disconnects, runs one update and replaces the controller through init before the app
     * returns to the menu state.
     */
    public static void exitToMainMenu(boolean disconnect) {
        if (disconnect) {
            userId = -1;
            ((NetworkServiceController) smNetworkController).disconnect();
            smNetworkController.update();

            init(null);
        }
        Frame.hideKeyboard();
        ComponentManager.setInputEnabled(false);
        WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_MENU);
        // Also disconnects when disconnect is false but the service controller has no logged-in
        // session.
        if (!isLoggedIn() && (smNetworkController instanceof NetworkServiceController)) {
            ((NetworkServiceController) smNetworkController).disconnect();
            smNetworkController.update();
        }


        // Leaderboard requests made before login return to the career stats leaderboard menu; any
        // other value, -1 included, returns to the multiplayer menu.
        switch (smMenuAfterLogin) {

            case MenuHandler.MENU_ITEM_LEADERBOARDS_GLOBAL:
            case MenuHandler.MENU_ITEM_LEADERBOARDS_FRIENDS:
                MenuHandler.selectMenuItem(MenuHandler.MENU_ITEM_CAREER_STATS_LEADERBOARD);
                break;
            default:
                MenuHandler.selectMenuItem(MenuHandler.MENU_MULTIPLAYER);
                break;
        }
        smMenuAfterLogin = -1;
    }

    /**
     * Holds a TASK_ code while a connect started by a send method is pending; -1 when there is
     * none.
     */
    static int smConnectTask = -1;
    /**
     * One listener instance is shared by whichever controller init or initLocal creates;
     * globalStaticReset replaces it.
     */
    public static NetworkGameController_BR_NetworkControllerListener smNetworkControllerListener = new NetworkGameController_BR_NetworkControllerListener();
    public static FriendListListener smFriendListListener = null;
    public static GameListListener smGameListListener = null;
    public static GameLobbyListener smGameLobbyListener = null;
    /**
     * null after globalStaticReset until init or initLocal runs; the send and list methods
     * dereference it without checking.
     */
    public static NetworkController smNetworkController;
    public static String smForgotEmail;

    public static void sendListGame(int offset, String filter) {
    }

    public static void setFriendListListener(FriendListListener listener) {
        // Screens register these listeners; a null value detaches the current one, as
        // tryRemoveFriend does for the friend list.
        smFriendListListener = listener;
    }

    public static void setGameListListener(GameListListener listener) {
        smGameListListener = listener;
    }

    public static void setGameLobbyListener(GameLobbyListener listener) {
        smGameLobbyListener = listener;
    }

    public static void sendListFriends(int page, String filterText) {
    }

    public static void sendRemoveFriend(String playerName) {
        // Shows a waiting dialog while the removal request runs.
        NetworkGameController.showWaiting(628);

        ((NetworkServiceController) NetworkGameController.smNetworkController).removeFriend(playerName);
    }

    public static void sendJoinOrCreateRandomGame(int gameType) {
        // The mode is kept so handleMenuAfterLogin can restart matchmaking after an invite
        // interrupts it; a value from Utils.getRandom(3) is passed along with the mode.
        smMatchmakingGameMode = gameType;
        showWaiting(631);
        ((NetworkServiceController) smNetworkController).startMatchmaking(gameType, Utils.getRandom(3));
    }

    public static void sendReady(boolean ready) {
        // Passes the ready flag to whichever controller is active, local or service.
        NetworkGameController.smNetworkController.setReady(ready);
    }

    public static void tryRemoveFriend(String playerNameToRemove) {
        // The friend list listener is detached and the name stored before the state change,
        // because the confirm text built in setNetworkGameState reads smPlayerNameToRemove.
        setFriendListListener(null);
        NetworkGameController.smPlayerNameToRemove = playerNameToRemove;
        setNetworkGameState(NetworkGameController.NS_REMOVE_FRIEND_CONFIRM);
    }

}
