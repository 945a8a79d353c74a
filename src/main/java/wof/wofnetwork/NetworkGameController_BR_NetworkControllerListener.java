/*
 * Receives callbacks from the network layer through both listener interfaces and turns them into
 * game-side reactions. Error and message codes become localized texts shown through
 * NetworkGameController. Lobby, chat, game list and friend list updates go to whichever listener
 * or screen is active. Service results such as login, registration, matchmaking, invites and
 * leaderboards move NetworkGameController's network state. The class keeps no state of its own:
 * everything it reads or writes is static state on NetworkGameController, GameScreen,
 * GlobalPopupManager and WheelOfFortuneCanvas. Several handlers branch on
 * NetworkGameController.networkGameState, so the same event can lead to different reactions
 * depending on the current network screen.
 */
package wof.wofnetwork;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import jg.JgCanvas;

import network.INetworkController;
import network.LeaderboardResults;
import network.LobbyEntry;

import networkservice.INetworkServiceController;
import networkservice.NetworkServiceController;

import ui.Frame;

import util.Utils;

import wof.GlobalPopupManager;
import wof.WheelOfFortuneCanvas;
import wof.wofscreen.GameScreen;
import wof.wofscreen.LeaderboardScreen;
import wof.wofscreen.NetworkGameScreen;
import wof.wofscreen.networkscreen.LobbyPanel;

public class NetworkGameController_BR_NetworkControllerListener implements INetworkServiceController,
        INetworkController
{

    /**
     * Maps each known error code to one text resource and shows it as an error. Codes other than
     * 0-5 and 100 leave errorText null, so they show nothing. Code 100 uses the same text as
     * message code 3 in the one-argument onNetworkMessage.
     */
    @Override
    public void onNetworkError(int code)
    {
        String errorText = null;

        switch (code)
        {
        case 0:
            errorText = JgCanvas.jgCanvas
                    .textsGet(566);
            break;
        case 1:
            errorText = JgCanvas.jgCanvas
                    .textsGet(567);
            break;
        case 2:
            errorText = JgCanvas.jgCanvas
                    .textsGet(568);
            break;
        case 3:
            errorText = JgCanvas.jgCanvas
                    .textsGet(570);
            break;
        case 4:
            errorText = JgCanvas.jgCanvas
                    .textsGet(571);
            break;
        case 5:
            errorText = JgCanvas.jgCanvas
                    .textsGet(569);
            break;
        case 100:
            errorText = JgCanvas.jgCanvas
                    .textsGet(581);
            break;
        }
        if (errorText != null)
        {
            NetworkGameController.showError(errorText);
        }

    }

    /**
     * Game traffic is not interpreted here. It goes straight to the running multiplayer game,
     * which is dereferenced without a check, so WheelOfFortuneCanvas.smMultiplayerGame is expected
     * to be set while game messages arrive. onNetworkServiceDisconnected clears it.
     */
    @Override
    public void onNetworkGameMessage(String rawMessage, String[] parsedMessage)
    {
        // game class interpreting the message itself
        WheelOfFortuneCanvas.smMultiplayerGame.onNetworkServiceGameMessage(
                rawMessage, parsedMessage);

    }

    /**
     * The game list listener is notified only if one is registered. smListGamesUpdateTimer is
     * reset to 1000 only when the active controller is the NetworkServiceController; other
     * INetworkController implementations leave the timer alone.
     */
    @Override
    public void onNetworkListGamesUpdate()
    {
        if (NetworkGameController.smGameListListener != null)
        {
            NetworkGameController.smGameListListener.onGameListUpdate();
        }
        if (NetworkGameController.smNetworkController instanceof networkservice.NetworkServiceController)
        {
            NetworkGameController.smListGamesUpdateTimer = 1000;
        }
    }

    /**
     * The first lobby update that arrives outside NS_ADD_FRIEND and NS_LOBBY enters the game with
     * the lobby's game mode and then switches to NS_LOBBY. Later updates find the state already
     * NS_LOBBY, so they skip that step and only notify the lobby listener. NS_ADD_FRIEND is
     * excluded so that a lobby update does not re-enter the game while a friend is being added
     * from the lobby.
     */
    @Override
    public void onNetworkLobbyUpdate()
    {
        switch (NetworkGameController.networkGameState)
        {
        case NetworkGameController.NS_ADD_FRIEND:
        case NetworkGameController.NS_LOBBY:
            break;
        default:
            NetworkGameController
                    .enterGame(new GameData(
                            NetworkGameController.smNetworkController
                                    .getLobbyGameMode()));
            NetworkGameController
                    .setNetworkGameState(NetworkGameController.NS_LOBBY);
        }
        if (NetworkGameController.smGameLobbyListener != null)
        {
            NetworkGameController.smGameLobbyListener.onGameLobbyUpdate();
        }
    }

    /**
     * In the lobby, the chat lives in the LobbyPanel at panel index 9 of the main network dialog,
     * and that panel reloads its chat text. Elsewhere an open chat screen reloads its text. If no
     * chat screen is open, the chat indicator is set to blink with its timer restarted at 0.
     */
    @Override
    public void onNetworkChatMessage()
    {
        switch (NetworkGameController.networkGameState)
        {
        case NetworkGameController.NS_LOBBY:
            ((LobbyPanel) NetworkGameScreen.mainDialogContent
                    .getPanel(9)).initChatText();
            break;
        default:
            if (GameScreen.smChatScreen != null)
            {
                GameScreen.smChatScreen.initText();
            }
            else
            {
                GameScreen.smChatMessageBlink = true;
                GameScreen.smChatMessageBlinkTimer = 0;
            }
            break;
        }
    }

    /**
     * Handles messages that carry a parameter. For codes 12 and 19, msg is placed between a prefix
     * text and a suffix text. Any other code is ignored. The one-argument overload below has no
     * cases for 12 and 19.
     */
    @Override
    public void onNetworkMessage(int msgCode, String msg)
    {
        switch (msgCode)
        {
        case 12:
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(606)
                    + msg
                    + JgCanvas.jgCanvas
                    .textsGet(607));
            break;
        case 19:
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(615)
                    + msg
                    + JgCanvas.jgCanvas
                    .textsGet(616));
            break;
        }

    }

    /**
     * Each known code maps to one text resource shown as a message; unknown codes, including 12
     * and 19, show nothing. Codes 2 and 21 show the same text. Codes 5 and 6 also put the
     * controller back into NS_LIST_GAMES before the message is shown.
     */
    @Override
    public void onNetworkMessage(int msgCode)
    {
        switch (msgCode)
        {
        case 0:
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(573));
            break;
        case 1:
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(574));
            break;
        case 2:
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(575));
            break;
        case 3:
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(581));
            break;
        case 4:
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(582));
            break;
        case 5:
            NetworkGameController.setNetworkGameState(NetworkGameController.NS_LIST_GAMES);
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(584));
            break;
        case 6:
            NetworkGameController.setNetworkGameState(NetworkGameController.NS_LIST_GAMES);
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(585));
            break;
        case 7:
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(589));
            break;
        case 8:
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(599));
            break;
        case 9:
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(600));
            break;
        case 10:
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(602));
            break;
        case 11:
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(603));
            break;
        case 13:
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(604));
            break;
        case 14:
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(608));
            break;
        case 15:
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(609));
            break;
        case 16:
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(610));
            break;
        case 17:
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(611));
            break;
        case 18:
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(605));
            break;
        case 20:
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(630));
            break;
        case 21:
            NetworkGameController.showMessage(JgCanvas.jgCanvas
                    .textsGet(575));
            break;
        }

    }

    /**
     * Starting the game is left entirely to NetworkGameController.prepareGame.
     */
    @Override
    public void onNetworkStartGame()
    {
        NetworkGameController.prepareGame();
    }

    /**
     * Nothing happens while GameScreen.gameState is 15, 28, 29 or 41. In every other state, the
     * leaving player's lobby position is recorded in smPlayerLeftIndex, a popup is shown, and the
     * two GlobalPopupManager flags are set. smBackToMainMenu is true and smPlayerLeftPopup is
     * false when the game was closed or GameScreen returns 0. The flags are reversed when
     * GameScreen returns 1 or 2.
     */
    @Override
    public void onNetworkPlayerLeft(String playerName, boolean closed)
    {

        // if another player left, handle depending on playing state
        switch (GameScreen.gameState)
        {
        case 15:
        case 28:
        case 29:
        case 41:
            break;
        default:
            // check index the player is sitting at
            Vector leftPlayers = NetworkGameController.smNetworkController
                    .getLobby();
            // A linear search by exact name. With duplicate names the first match wins. If no
            // entry matches, smPlayerLeftIndex keeps whatever value it held before.
            for (int i = 0; i < leftPlayers.size(); i++)
            {
                if (((LobbyEntry) leftPlayers.elementAt(i)).name
                        .compareTo(playerName) == 0)
                {
                    NetworkGameController.smPlayerLeftIndex = i;
                    break;
                }
            }

            // A closed game always leads back to the main menu, without asking GameScreen how to
            // handle the missing player.
            if (closed)
            {
                GlobalPopupManager.show(JgCanvas.jgCanvas
                        .textsGet(527),
                        JgCanvas.jgCanvas
                                .textsGet(597));
                GlobalPopupManager.smBackToMainMenu = true;
                GlobalPopupManager.smPlayerLeftPopup = false;
            }
            else
            {
                // GameScreen decides the outcome from the seat index. A result of 0 shows text 595
                // and returns to the menu. A result of 1 shows the same text but stays in the
                // game. A result of 2 shows text 596 and stays. Any other result shows no popup
                // and leaves both flags unchanged.
                switch (GameScreen
                        .willHandleNetworkPlayerLeft(NetworkGameController.smPlayerLeftIndex))
                {
                case 0:
                    GlobalPopupManager.show(JgCanvas.jgCanvas
                            .textsGet(527),
                            JgCanvas.jgCanvas
                                    .textsGet(595));
                    GlobalPopupManager.smBackToMainMenu = true;
                    GlobalPopupManager.smPlayerLeftPopup = false;
                    break;
                case 1:
                    GlobalPopupManager.show(JgCanvas.jgCanvas
                            .textsGet(527),
                            JgCanvas.jgCanvas
                                    .textsGet(595));
                    GlobalPopupManager.smBackToMainMenu = false;
                    GlobalPopupManager.smPlayerLeftPopup = true;
                    break;
                case 2:
                    GlobalPopupManager.show(JgCanvas.jgCanvas
                            .textsGet(527),
                            JgCanvas.jgCanvas
                                    .textsGet(596));
                    GlobalPopupManager.smBackToMainMenu = false;
                    GlobalPopupManager.smPlayerLeftPopup = true;
                    break;
                default:
                    break;
                }
            }
        }
    }

    /**
     * Any popup is dismissed before the state returns to the network menu.
     */
    @Override
    public void onNetworkServiceLeftGame()
    {
        GlobalPopupManager.dismiss();
        NetworkGameController.setNetworkGameState(NetworkGameController.NS_NETWORK_MENU);
    }

    /**
     * An announcement is shown with a fixed title and the server's text as the body.
     */
    @Override
    public void onNetworkServiceAnnounce(String announce)
    {
        GlobalPopupManager.show(JgCanvas.jgCanvas
                .textsGet(593), announce);
    }

    @Override
    public void onNetworkServiceForgotPasswordOK()
    {
        NetworkGameController.showMessage(JgCanvas.jgCanvas
                .textsGet(635));
    }

    /**
     * saveSettings runs before the state change here and after login.
     */
    @Override
    public void onNetworkServiceRegisterOk()
    {
        NetworkGameController.saveSettings();
        NetworkGameController.setNetworkGameState(NetworkGameController.NS_REGISTER_OK);
    }

    /**
     * Login moves to NS_CHECKING_SCORES. onNetworkServiceMyScoresDownloaded leaves that state
     * later. Invites that arrive while it is active are held in smInviteMessageAfterLogIn instead
     * of being shown.
     */
    @Override
    public void onNetworkServiceLoggedIn()
    {
        NetworkGameController.saveSettings();
        NetworkGameController.setNetworkGameState(NetworkGameController.NS_CHECKING_SCORES);
    }

    @Override
    public void onNetworkServiceMatchmakingStart()
    {
        NetworkGameController.setNetworkGameState(NetworkGameController.NS_MATCHMAKING);
    }

    /**
     * When matchmaking stops, the state falls back to NS_JOIN_RANDOM. An invite received during
     * matchmaking also ends up here, through abortMatchmaking.
     */
    @Override
    public void onNetworkServiceMatchmakingStop()
    {
        NetworkGameController.setNetworkGameState(NetworkGameController.NS_JOIN_RANDOM);
    }

    /**
     * smConnectTask records which request waits for the connection: 0 is login, 1 is registration
     * and 2 is forgot-password. Any other value sends nothing.
     */
    @Override
    public void onNetworkServiceConnected()
    {
        // run the task that was waiting for the connection
        switch (NetworkGameController.smConnectTask)
        {
        case 0:
            NetworkGameController.sendLogIn(NetworkGameController.userName,
                    NetworkGameController.password,
                    NetworkGameController.rememberPassword);
            break;

        case 1:
            NetworkGameController.sendRegister(NetworkGameController.userName,
                    NetworkGameController.password, NetworkGameController.email);
            break;

        case 2:
            NetworkGameController.sendForgotPassword(NetworkGameController.smForgotEmail);
            break;
        }
        // Resetting to -1 after every connect means a later reconnect does not resend the same
        // request.
        NetworkGameController.smConnectTask = -1;
    }

    /**
     * Whether a game was running is captured before the game is cleared, because that flag decides
     * the main-menu return below. NetworkGameController is reinitialized with null. If a dialog is
     * already showing, the popup is skipped and smBackToMainMenu is left unchanged.
     */
    @Override
    public void onNetworkServiceDisconnected()
    {
        boolean wasInGame = WheelOfFortuneCanvas.smMultiplayerGame != null;
        WheelOfFortuneCanvas.smMultiplayerGame = null;
        NetworkGameController.init(null);
        // display popup if no dialog currently shows
        if (!Frame.isDialogShowing)
        {
            GlobalPopupManager.show(JgCanvas.jgCanvas
                    .textsGet(527), JgCanvas.jgCanvas
                    .textsGet(594));

            // after a game, return to main menu
            if (wasInGame)
            {
                GlobalPopupManager.smBackToMainMenu = true;
            }
        }
    }

    /**
     * The download is accepted only if it has at least two lines and the first '|'-separated field
     * of the second line is RESULTS_INFO. The length check guards the index 1 access. For example,
     * {header, "RESULTS_INFO|..."} builds LeaderboardResults, while a one-line array or any other
     * tag passes null to the leaderboard dialog.
     */
    @Override
    public void onNetworkServiceLeaderboardDownloaded(String[] resultsContent)
    {
        if (resultsContent.length >= 2
                && Utils.splitString(resultsContent[1], "|")[0].compareTo("RESULTS_INFO") == 0)
        {
            LeaderboardResults results = new LeaderboardResults(0, resultsContent);
            LeaderboardScreen.leaderboardDialogContent.leaderboardResultsReturned(results);
        }
        else
        {
            LeaderboardScreen.leaderboardDialogContent.leaderboardResultsReturned(null);
        }
    }

    /**
     * During NS_UPDATING_SCORES, each finished upload continues with updateScores, which is the
     * score update that follows login. In any other state, the popup is dismissed and
     * GameScreen.continueUploadingScore takes over.
     */
    @Override
    public void onNetworkServiceLeaderboardUploaded()
    {
        switch (NetworkGameController.networkGameState)
        {
        case NetworkGameController.NS_UPDATING_SCORES:
            NetworkGameController.updateScores();
            break;

        default:
            GlobalPopupManager.dismiss();
            GameScreen.continueUploadingScore();
            break;
        }
    }

    @Override
    public void onNetworkServiceLeaderboardMyPageDownloaded(int id)
    {
        LeaderboardScreen.leaderboardDialogContent.leaderboardMyPageReturned(id);
    }

    /**
     * Decides which of the three leaderboards, ids 0-2, need the local highscore uploaded. Every
     * board is first marked if its local highscore is positive. Boards the server reports are then
     * marked only if the local score beats the server's. For example: local 500 and server 400 is
     * marked; local 300 and server 400 is cleared; a board missing from scores with local 200
     * stays marked.
     */
    @Override
    public void onNetworkServiceMyScoresDownloaded(Hashtable scores)
    {
        // check for each leaderboard of "scores" if it must be updated
        boolean updateScores = false;
        for (int i = 0; i < 3; i++)
        {
            if (WheelOfFortuneCanvas.getMyHighscore(i) > 0)
            {
                NetworkGameController.smUpdateLeaderboardId[i] = true;
            }
            else
            {
                NetworkGameController.smUpdateLeaderboardId[i] = false;
            }
        }

        // Keys and values are cast to Integer. Keys outside 0-2 are skipped, so
        // smUpdateLeaderboardId is never indexed out of range.
        Enumeration enumeration = scores.keys();
        while (enumeration.hasMoreElements())
        {
            Integer leaderboardId = (Integer) enumeration.nextElement();
            Integer score = (Integer) scores.get(leaderboardId);

            int id = leaderboardId.intValue();
            if (id >= 0 && id < 3)
            {
                int sc = score.intValue();
                // update exists, now check if current highscore is better
                if (WheelOfFortuneCanvas.getMyHighscore(id) > sc)
                {
                    NetworkGameController.smUpdateLeaderboardId[id] = true;
                }
                else
                {
                    NetworkGameController.smUpdateLeaderboardId[id] = false;
                }
            }
        }
        // One marked board is enough to ask for confirmation.
        for (int i = 0; i < 3; i++)
        {
            if (NetworkGameController.smUpdateLeaderboardId[i])
            {
                updateScores = true;
                break;
            }
        }

        // With nothing to upload, login finishes here: the state returns to the network menu, and
        // then handleAfterLoginState runs.
        if (!updateScores)
        {
            NetworkGameController.setNetworkGameState(NetworkGameController.NS_NETWORK_MENU);
            NetworkGameController.handleAfterLoginState();
        }
        else
        {
            NetworkGameController
                    .setNetworkGameState(NetworkGameController.NS_UPDATE_SCORES_CONFIRM);
        }
    }

    @Override
    public void onNetworkServiceFriendRemoved()
    {
        NetworkGameController.setNetworkGameState(NetworkGameController.NS_LIST_FRIENDS);
    }

    /**
     * The next screen depends on the service controller's state. In states 10 or 18 the lobby is
     * restored and its dialog title is reset; otherwise the friend list is shown. Unlike
     * onNetworkListGamesUpdate, this casts to NetworkServiceController without an instanceof
     * check.
     */
    @Override
    public void onNetworkServiceFriendAdded()
    {
        if (((NetworkServiceController) NetworkGameController.smNetworkController).getState() == 10 || ((NetworkServiceController) NetworkGameController.smNetworkController).getState() == 18)
        {
            NetworkGameController.setNetworkGameState(NetworkGameController.NS_LOBBY);
            NetworkGameScreen.mainDialog.setTitleText(JgCanvas.jgCanvas.textsGet(520));
        }
        else
        {
            NetworkGameController.setNetworkGameState(NetworkGameController.NS_LIST_FRIENDS);
        }
    }

    @Override
    public void onNetworkServiceListFriendsUpdate()
    {
        // Both the listener call and the reset of smListFriendUpdateTimer to 1000 happen only when
        // a friend list listener is registered.
        if (NetworkGameController.smFriendListListener != null)
        {
            NetworkGameController.smFriendListListener.onFriendListUpdate();
            NetworkGameController.smListFriendUpdateTimer = 1000;
        }
    }

    /**
     * The inviter and game name are stored in NetworkGameController. The message is built from a
     * prefix, the inviter, a game-type name, a separator and the game name. Only types 0-2 add a
     * type name; any other type adds nothing. For example, gameType 1 appends text 52 between
     * texts 613 and 614.
     */
    @Override
    public void onNetworkServiceGameInvite(String playerName, String gameName, int gameType)
    {
        NetworkGameController.smInvitedGameName = gameName;
        NetworkGameController.smInviterPlayerName = playerName;
        String message = JgCanvas.jgCanvas.textsGet(612);
        message += playerName;
        message += JgCanvas.jgCanvas.textsGet(613);
        switch (gameType)
        {
        case 0:
            message += JgCanvas.jgCanvas.textsGet(51);
            break;
        case 1:
            message += JgCanvas.jgCanvas.textsGet(52);
            break;
        case 2:
            message += JgCanvas.jgCanvas.textsGet(317);
            break;
        }
        message += JgCanvas.jgCanvas.textsGet(614);
        message += gameName;
        // in these states the invite is kept and shown later
        if (NetworkGameController.networkGameState == NetworkGameController.NS_CHECKING_SCORES
                || NetworkGameController.networkGameState == NetworkGameController.NS_LOG_IN)
        {
            NetworkGameController.smInviteMessageAfterLogIn = message;
        }
        else
        {
            GlobalPopupManager.showInvite(JgCanvas.jgCanvas
                    .textsGet(619), message);
        }

        // This runs whether the invite was shown or held back. An active matchmaking is flagged in
        // smInviteDuringMatchmaking before abortMatchmaking is called.
        switch (NetworkGameController.networkGameState)
        {
        // abort matchmaking
        case NetworkGameController.NS_MATCHMAKING:
            NetworkGameController.smInviteDuringMatchmaking = true;
            NetworkGameController.abortMatchmaking();
            break;
        }
    }
}
