package wof.wofscreen;

import generated.Anims;

import jg.JgCanvas;
import jg.input.PointerInputKeyManager;

import networkservice.NetworkServiceController;

import screen.Screen;
import util.Fireworks;
import util.Utils;

import wof.AI;
import wof.Avatar;
import wof.MenuHandler;
import wof.Resource;
import wof.SoundHandler;
import wof.ThemeEventManager;
import wof.WheelOfFortuneCanvas;
import wof.WofProperties;
import wof.player.WheelOfFortuneAIPlayer;
import wof.player.WheelOfFortunePlayer;
import wof.wofnetwork.GameHost;
import wof.wofnetwork.NetworkGameController;

public class GameScreen extends Screen implements Anims {

    public static int mCurrentTheme;
    public static int mCurrentThemeGame;
    public static boolean mNextThemeGameLocked;
    public static int[] mLastTickerOffset;
    static int mLastTick;
    public static int[] playerTypes;
    static boolean aiPlayer;
    public static int gameMode;
    public static int gameDifficulty;
    public static int numPlayers;
    public static WheelOfFortunePlayer currentPlayer;
    public static int currentPlayerIndex;
    public static int avatarPlayerIndex = 0;
    public static int startPlayer;
    public static int mostRecentStartPlayer;
    static boolean careerPlayerWonAllPuzzlesThisGame;
    public static int round;
    static boolean scoreAdded;
    public static char[] puzzle;
    public static byte[] letterStates;
    public static byte[] letterBoardStates;
    public static float mRevealedLetterPercentage;
    static boolean wildCardAvailable;
    static boolean mysteryWedge1Available;
    static boolean mysteryWedge2Available;
    static boolean millionDollarAvailable;
    public static boolean gameWon;
    static boolean jackpotSolve;
    static boolean powerBarUp;
    public static int turnsLeft;
    public static int consonantCount;
    public static int vowelCount;
    public static int consonantsTaken;
    public static int vowelsTaken;
    static int wildAvailable;
    static int messageTimer;
    public static int powerState;
    public static int totalPowerDistance;
    static int powerRemainder;
    public static float mWheelAcc;
    public static float mPlayerPullForce;
    public static float mWheelVelocity;
    public static int mWheelStopTime;
    public static float mPrevWheelTick;
    public static float wheelState;
    static float mWheelSpinCounter;
    static int wheelRemainder;
    public static float fakeWheelState;
    static int wheelTimer;
    static short[] wheelValues;
    public static int spinResultCode;
    public static int spinResult;
    public static int spinValue;
    public static int jackpotValue = 5000;
    public static int drawSpecialScore = -1;
    static int[] wheelColors;
    static int[] wedgePoint1;
    static int[] wedgePoint2;
    static int[] wedgePoint3;
    static int[] wedgePoint4;
    static int queueNoLettersAlert;
    public static int afterState;
    public static String introString;
    static int textBubbleState;
    static int swipeSpinTicks = 0;
    static int swipeSpinTickMem = 0;
    static int numSpins;
    public static boolean drawSwipe;
    public static boolean isWheelSpinSwiping;

    public static int eventRegionState;
    public static boolean isEventRegionStateSet;

    static boolean mWheelDebugEnabled;

    static boolean smPodiumAnimResult;

    public static boolean playerLandOnFreePlay;

    static boolean mPlayerIsPulling = false;
    public static boolean mPointerPressed = false;

    /**
     * One counter per player slot; games have at most 3 players.
     */
    static int[] smPlayerBankruptCounter = new int[3];

    public static int mBonusWheelFadeStart = -1;

    public static float mBonusWheelColorAlpha = 0.0f;
    public static float mBonusWheelBacklightAlpha = 0.0f;

    public static ChatScreen smChatScreen;
    public static boolean smChatBlockKeys;
    public static boolean smChatMessageBlink;

    public static void initRound(JgCanvas g) {
        smPodiumAnimResult = false;
        mWheelDebugEnabled = false;
        playerLandOnFreePlay = false;
        queueNoLettersAlert = 0;
        scoreAdded = false;
        // These must be allocated by initStaticGlobals before any round starts, or this loop
        // dereferences null. The -1 values clear the ticker and tick history for the new round.
        for (int i = 0; i < mLastTickerOffset.length; ++i) {
            mLastTickerOffset[i] = -1;
        }
        mLastTick = -1;
        g.keyResetStates();
        // From round 6 on, no round is set up; the code only routes to the end-of-game paths, and
        // the puzzle and wheel setup below is skipped.
        if (round >= 6) {
            if (WheelOfFortuneCanvas.smMultiplayerGame != null
                    && gameMode == 3) {
                initTossupRound(g);
            }
            if (WheelOfFortuneCanvas.smMultiplayerGame != null
                    && gameMode == 7) {
                initSpeedUpRound(g);
            } else {
                setGameState(g, 41);
            }
        } else {
            introString = g.textsGet(188);
            if (isSpeedUpRound()) {
                if (!initSpeedUpRound(g)) {
                    return;
                }
                afterState = 3;
            } else {
                if (isBonusRound()) {
                    mBonusWheelColorAlpha = 1.0f;
                    mBonusWheelBacklightAlpha = 0.0f;
                    mBonusWheelFadeStart = -1;
                    // A failed bonus init advances round before returning. The other init failures
                    // leave round unchanged.
                    if (!initBonusRound(g)) {
                        round++;
                        return;
                    }
                    afterState = 21;
                } else if (isTossupRound()) {
                    if (!initTossupRound(g)) {
                        return;
                    }
                    afterState = 16;
                } else {
                    if (!initNormalRound(g)) {
                        return;
                    }
                    afterState = 2;
                }
                // Mode 5 overrides the state chosen by round type.
                if (gameMode == 5) {
                    afterState = 17;
                }
                // Speed-up rounds skip this, so turnsLeft keeps its previous value there.
                turnsLeft = 5;
            }

            consonantsTaken = 0;
            vowelsTaken = 0;

            wildAvailable = -1;
            jackpotSolve = false;
            AI.letterFrequencyCount = 423;
            AI.consonantFrequencyCount = 314;
            AI.commonFrequencyCount = 228;
            AI.nextCommonFrequencyCount = 121;
            drawSpecialScore = -1;
            for (int i = 0; i < numPlayers; ++i) {
                if (WheelOfFortuneCanvas.players[i] != null) {
                    WheelOfFortuneCanvas.players[i].initRound();
                }
            }
            // The current player is taken before startPlayer advances, so each round opens with
            // the next player in turn. With 3 players, 2 wraps to 0.
            setCurrentPlayer(startPlayer);
            mostRecentStartPlayer = startPlayer;

            startPlayer++;
            if (startPlayer >= numPlayers) {
                startPlayer = 0;
            }
            // Only single-player games or the host build the puzzle; other peers do not call
            // preparePuzzle.
            if (WheelOfFortuneCanvas.smMultiplayerGame == null
                    || (WheelOfFortuneCanvas.smMultiplayerGame != null
                    && WheelOfFortuneCanvas.smMultiplayerGame instanceof GameHost)) {
                preparePuzzle();
            }
            // The jackpot holds 5000 in mode 3, or in round 2 outside mode 7; -1 everywhere else.
            if (gameMode == 3) {
                jackpotValue = 5000;
            } else if (round == 2 && gameMode != 7) {
                jackpotValue = 5000;
            } else { // Reset jackpot
                jackpotValue = -1;
            }

            loadWheel();
            // Bonus rounds leave the wheel animation index as it was.
            if (isJackpotRound()) { // Jackpot round
                WheelOfFortuneCanvas.wheelAnimPlayers[1].setAnimIndex(1);
            } else if (isMysteryRound()) { // Mystery round
                WheelOfFortuneCanvas.wheelAnimPlayers[1].setAnimIndex(3);
            } else {
                if (!isBonusRound()) {
                    if (isSpeedUpRound()) {
                        WheelOfFortuneCanvas.wheelAnimPlayers[1].setAnimIndex(1);
                    } else {
                        WheelOfFortuneCanvas.wheelAnimPlayers[1].setAnimIndex(2);
                    }
                }
            }
            if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
                WheelOfFortuneCanvas.smMultiplayerGame.gameLoaded();
                if (WheelOfFortuneCanvas.smMultiplayerGame instanceof GameHost) {
                    setGameState(g, 51);
                } else {
                    setGameState(g, 50);
                }
            } else {
                setGameState(g, 0);
            }
            // Only single-player games save, and only after the next state is set.
            if (WheelOfFortuneCanvas.smMultiplayerGame == null) {
                createSave();
                WheelOfFortuneCanvas.saveGame(g, false, true);
            }
        }
    }

    static boolean initSpeedUpRound(JgCanvas g) {
        mysteryWedge1Available = isMysteryRound();
        mysteryWedge2Available = isMysteryRound();
        millionDollarAvailable = false;
        // Speed-up mode has a single round, so any round past 0 ends the game. The mystery flags
        // are set before this check either way.
        if (round >= 1) {
            uploadScore();
            setMessage(g, 323);
            setGameState(g, 15);
            return false;
        } else {
            introString = g.textsGet(324);
            // In multiplayer, startPlayer is left as already set.
            if (WheelOfFortuneCanvas.smMultiplayerGame == null) {
                startPlayer = 0;
            }
            wildCardAvailable = false;
            return true;
        }
    }

    static void initStartRound() {
        // Set round number
        if (gameMode == 1
                || gameMode == 2
                || gameMode == 5) {
            // Modes 1, 2 and 5 start at round 2; all others start at round 0.
            round = 2;
        } else {
            round = 0;
        }
    }

    public static void initStaticGlobals() {
        Fireworks.initStaticGlobals();

        // The board has 52 cells, one state per letter (26) and 24 wheel wedges.
        puzzle = new char[52];
        letterStates = new byte[26];
        letterBoardStates = new byte[52];

        mRevealedLetterPercentage = 100f;

        round = 0;
        jackpotSolve = false;
        powerBarUp = true;
        wildAvailable = -1;
        queueNoLettersAlert = 0;
        aiPlayer = false;
        mCurrentThemeGame = -1;
        mCurrentTheme = -1;
        mNextThemeGameLocked = false;
        mLastTickerOffset = new int[3];

        playerTypes = new int[3];
        for (int i = 0; i < 3; i++) {
            playerTypes[i] = 0;
        }

        careerPlayerWonAllPuzzlesThisGame = true;

        consonantCount = 0;
        vowelCount = 0;
        consonantsTaken = 0;
        vowelsTaken = 0;

        wheelTimer = 0;
        messageTimer = 0;

        totalPowerDistance = 0;
        powerState = 0;
        powerRemainder = 0;

        mWheelAcc = 0f;
        mPlayerPullForce = 0f;
        mWheelVelocity = 0f;
        mWheelStopTime = 0;
        mPrevWheelTick = 0f;

        wheelState = 0f;
        fakeWheelState = 0f;
        mWheelSpinCounter = 0f;

        wheelRemainder = 0;

        // Init wheel values buffers
        wheelValues = new short[24];
        wheelColors = new int[24];

        wedgePoint1 = new int[2];
        wedgePoint2 = new int[2];
        wedgePoint3 = new int[2];
        wedgePoint4 = new int[2];

        numSpins = 0;
        drawSwipe = false;
        isWheelSpinSwiping = false;
        eventRegionState = 0;
        isEventRegionStateSet = true;
        textBubbleState = 3;

        swipeSpinTicks = 0;
        swipeSpinTickMem = 0;
    }

    static boolean initTossupRound(JgCanvas g) {
        // End the game once enough rounds have gone by
        if ((gameMode == 3 && round >= 1)
                || round >= 6) {
            uploadScore();
            gameWon = true;
            setMessage(g, 229);
            setGameState(g, 15);
            return false;
        } else {
            // This appends to the intro text, so introString must already be assigned by
            // initRound.
            introString += g.textsGet(191);
            return true;
        }
    }

    public static boolean isBonusRound() {
        return (!isSpeedUpRound()
                && gameMode != 3
                && round == 5);
    }

    public static boolean isJackpotRound() {
        return (!isSpeedUpRound()
                && gameMode != 3
                && round == 2);
    }

    public static boolean isThemedEvent() {
        return (!isSpeedUpRound()
                && gameMode == 8);
    }

    public static boolean isMysteryRound() {
        return (!isSpeedUpRound()
                && gameMode != 3 && round == 4);
    }

    public static boolean isTossupRound() {
        return (!isSpeedUpRound()
                && (gameMode == 3
                || (numPlayers > 1 && round < 2)));
    }

    static boolean isMysteryWedgeWin() {
        // In multiplayer, codes -5 and -4 take their outcome from the shared game object instead
        // of a local draw. Any other code falls back to a 50/50 random result.
        if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
            switch (spinResultCode) {
                case -5:
                    return WheelOfFortuneCanvas.smMultiplayerGame.mMysteryWedge[1];
                case -4:
                    return WheelOfFortuneCanvas.smMultiplayerGame.mMysteryWedge[0];
            }
        }
        return (Utils.getRandom(2) == 0);
    }

    static boolean isPersonalHighScore() {
        int score = WheelOfFortuneCanvas.avatarPlayer.playerData[15];
        int scoreIndex;
        switch (gameMode) {
            case 0:
                scoreIndex = 5;
                break;
            case 3:
                scoreIndex = 13;
                break;
            case 7:
                scoreIndex = 9;
                break;
            default:
                scoreIndex = 2;
                break;
        }
        int[] highScoreArray = WofProperties.getInstance(4).getIntArrayProperty(scoreIndex);
        // A positive score qualifies when there is no table, the table has fewer than 300 entries,
        // or it ties or beats the last entry.
        if (score > 0 && (highScoreArray == null
                || highScoreArray.length < 300
                || score >= highScoreArray[highScoreArray.length - 1])) {
            return true;
        }
        return false;
    }

    public static boolean isPlayerPulling() {
        return mPlayerIsPulling;
    }

    public static boolean isPointerPressed() {
        return mPointerPressed;
    }

    public static boolean isSixthsRoundOfTossUp() {
        // Non-short-circuit &, so all three operands are evaluated; the result is the same as with
        // &&.
        return !isSpeedUpRound()
                & (gameMode == 3)
                & (round == 5);

    }

    public static boolean isSpeedUpRound() {
        return gameMode == 7;
    }

    public static boolean isVowel(int key) {
        // Keys are 0-based letter indices (0 = A), so these are A, E, I, O and U.
        return key == 0 || key == 4 || key == 8 || key == 14 || key == 20;
    }

    static void landingWheel(JgCanvas g) {
        if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
            // In multiplayer, landing proceeds only once the spin action reports 11; on any other
            // value this returns and waits for a later call.
            if (currentPlayer.spinWheelAction(g, 0) != 11) {
                return;
            }
            System.out.println("ACTION_SPIN_END");
        }

        setCategoryBar(6);
        g.keyResetStates();
        if (isBonusRound()) {
            setGameState(g, 23);
        } else {
            // Determine landing wedge
            g.canvasSetFullRepaint();
            spinResult = getSpinResult(currentPlayerIndex);
            // Negative codes mark special wedges handled below; any other code is a value wedge
            // and leads to state 7.
            spinResultCode = wheelValues[spinResult];


            spinValue = getSpinValueFromResult(spinResult);
            // The jackpot is updated with every spin value, before the wedge type is checked.
            updateJackpot(spinValue);
            if (isSpeedUpRound() && (spinValue <= 0 || wheelValues[spinResult] == -6)) {
                // This reduces to: single player, or the current player is this peer's own
                // position.
                if (WheelOfFortuneCanvas.smMultiplayerGame == null
                        || (WheelOfFortuneCanvas.smMultiplayerGame != null
                        && (WheelOfFortuneCanvas.smMultiplayerGame == null
                        || currentPlayerIndex == WheelOfFortuneCanvas.smMultiplayerGame.getPosition()))) {
                    setGameState(g, 54);
                } else {
                    setGameState(g, 3);
                }
            } else if (spinResultCode == -1) {

                // Bankruptcies are counted only at difficulties 0 and 1.
                if (gameDifficulty == 0
                        || gameDifficulty == 1) {
                    smPlayerBankruptCounter[currentPlayerIndex]++;
                }
                SoundHandler.playSound(1);
                SoundHandler.playRandomSound(24);
                // Both fields are cleared before bankruptCurrentPlayer runs.
                currentPlayer.playerData[13] = 0;
                currentPlayer.playerData[14] = 0;
                bankruptCurrentPlayer(g);
                WheelOfFortuneCanvas.redrawEveryTick |= 0x100;
                drawSpecialScore = currentPlayerIndex;
                WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.setAnimIndex(currentPlayerIndex + 9);
                setMessage(Avatar.getPlayerName(g, currentPlayerIndex) + g.textsGet(212));
            } else if (spinResultCode == -2) {
                loseATurn(g);
                SoundHandler.playRandomSound(24);
                WheelOfFortuneCanvas.redrawEveryTick |= 0x100;
                drawSpecialScore = currentPlayerIndex;
                WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.setAnimIndex(currentPlayerIndex + 12);
                setMessage(Avatar.getPlayerName(g, currentPlayerIndex) + g.textsGet(211));

            } else if (spinResultCode == -6) {
                playerLandOnFreePlay = true;
                setGameState(g, 2);
            } else {
                Avatar.setPlayersToIdle(g);
                setGameState(g, 7);
            }
        }
    }

    public static void leaveGame(JgCanvas g, boolean saveGame) {
        Resource.releaseGameResources();

        if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
            // Multiplayer games never save on leaving.
            saveGame = false;
            NetworkGameController.sendLeaveGame();
        }

        if (!gameHasEnded() && saveGame) {
            WheelOfFortuneCanvas.saveGame(g, false, true);
        }


        numSpins = 0;
        WheelOfFortuneCanvas.displayingTutorial = false;
        // No menu redirect is set when the selected item is 203.
        if (MenuHandler.currentMenuItemGroup == null
                || MenuHandler.currentMenuItemGroup.getSelectedMenuItem() == null
                || (MenuHandler.currentMenuItemGroup.getSelectedMenuItem() != null
                && MenuHandler.currentMenuItemGroup.getSelectedMenuItem().menuItemId != 203)) {
            if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
                if (NetworkGameController.smNetworkController instanceof NetworkServiceController) {
                    WheelOfFortuneCanvas.smAppStateAfterLoadingMenu = 15;
                }
            } else {
                switch (gameMode) {
                    case 5:
                        WheelOfFortuneCanvas.smMenuItemAfterLoadingMenu = 62;
                        break;
                }
            }
        }

        // Cleared only after the checks above, which depend on it.
        WheelOfFortuneCanvas.smMultiplayerGame = null;
        WheelOfFortuneCanvas.gamePaused = false;

        smChatBlockKeys = false;
        smChatMessageBlink = false;
        smChatScreen = null;

        WheelOfFortuneCanvas.setAppState(g, 6);
        PointerInputKeyManager.removeKeyRegions((byte) -18);
    }

    static boolean letterIsSelectable(int key, boolean selectVowels, boolean selectConsonants) {
        // Keys past the alphabet are selectable only when both vowels and consonants are allowed.
        if (key >= 26) {
            return (selectVowels == true && selectConsonants == true);
        }

        // Each kind needs letters of that kind left, except in mode 7, where both are always
        // allowed.
        selectVowels = (vowelCount > 0) & selectVowels;
        selectConsonants = (consonantCount > 0) & selectConsonants;

        selectVowels |= (gameMode == 7);
        selectConsonants |= (gameMode == 7);

        boolean whatItIs = isVowel(key);
        // A negative letter state blocks selection.
        return (letterStates[key] >= 0
                && ((selectVowels && whatItIs)
                || (selectConsonants && !whatItIs)));
    }

    static void loadPlayerDataFromSaveData(JgCanvas g) {
        byte saveGameData_temp[] = Resource.saveGameData;
        // Bytes 21 to 23 hold one player type per slot. Type 1 makes an AI player; 0 or any other
        // value makes a plain player.
        int dataOffset = 21; // Data starts at byte 21...
        for (int i = 0; i < 3; i++) {
            playerTypes[i] = saveGameData_temp[dataOffset];
            dataOffset++;
        }

        dataOffset = 24;
        for (int playerId = 0; playerId < 3; playerId++) {
            WheelOfFortunePlayer tempPlayer;
            if (playerId == 0) {
                tempPlayer = WheelOfFortuneCanvas.avatarPlayer;
            } else if (playerTypes[playerId] == 0) {
                tempPlayer = new WheelOfFortunePlayer();
            } else if (playerTypes[playerId] == 1) {
                tempPlayer = new WheelOfFortuneAIPlayer();
            } else {
                tempPlayer = new WheelOfFortunePlayer();
            }

            // All three slots are read whether or not they are in play, so the layout stays fixed
            // and the offset always ends at 240.
            for (int i = 0; i < 18; i++) { // 18 ints of player data per player
                tempPlayer.playerData[i] = Utils.readIntFromBytes(saveGameData_temp, dataOffset);
                dataOffset += 4;
            }

            // Avatars are built only for players 1 to numPlayers - 1. Slot 0 is always the
            // existing avatar player, and unused slots get data but no graphics.
            if (playerId >= 1 && playerId < numPlayers) {
                tempPlayer.playerGobs = Avatar.loadAvatar(g,
                        tempPlayer.playerData[2],
                        tempPlayer.playerData[4],
                        tempPlayer.playerData[5],
                        tempPlayer.playerData[3],
                        tempPlayer.playerData[6],
                        tempPlayer.playerData[8],
                        tempPlayer.playerData[7],
                        tempPlayer.playerData[9],
                        tempPlayer.playerData[10]);
                Avatar.initAnimPlayer(tempPlayer.playerGobs, playerId, tempPlayer.playerData[2]);

            }
            WheelOfFortuneCanvas.players[playerId] = tempPlayer;
        }

        // Round scores start at byte 240, right after the player blocks: 24 + 3 players × 18 ints
        // × 4 bytes = 240. Each player then takes 6 ints (24 bytes). This reads numPlayers and
        // gameMode, so loadSave must run first.
        dataOffset = 240;
        for (int i = 0; i < numPlayers; i++) {
            for (int j = 0; j < 6; j++) {
                WheelOfFortuneCanvas.players[i].roundScores[j] = Utils.readIntFromBytes(saveGameData_temp, dataOffset);
                dataOffset += 4;
            }
            // Mode 5, or any player other than the avatar, gets a generic name with a 1-based
            // number.
            if (gameMode == 5 || i != avatarPlayerIndex) {
                Avatar.setPlayerName(g, i, g.textsGet(200) + (i + 1));
            } else {
                Avatar.setPlayerName(g, i, g.textsGet(199));
            }

        }
    }

    static void loadSave(JgCanvas g) {
        gameMode = Resource.saveGameData[2];
        gameDifficulty = Resource.saveGameData[7];
        numPlayers = Resource.saveGameData[3];
        round = Resource.saveGameData[0];
        startPlayer = Resource.saveGameData[1];
        wildCardAvailable = (Resource.saveGameData[4] == 1);
        mysteryWedge1Available = (Resource.saveGameData[5] == 1);
        mysteryWedge2Available = (Resource.saveGameData[6] == 1);
        millionDollarAvailable = (Resource.saveGameData[8] == 1);
        careerPlayerWonAllPuzzlesThisGame = (Resource.saveGameData[9] == 1);
        mCurrentTheme = Resource.saveGameData[10];
        mCurrentThemeGame = Resource.saveGameData[11];
        WheelOfFortuneCanvas.activePuzzlePack = Resource.saveGameData[12];

        if (gameMode == 2)
        {
            // The offset is a 4-byte int at bytes 13 to 16. The single-byte header fields at 0 to
            // 12 come before it and the player types at 21 come after it.
            WheelOfFortuneCanvas.gotdDataOffset = Utils.readIntFromBytes(Resource.saveGameData,13);
            // Loaded from the store only if not already in memory, so resuming twice does not
            // reload it.
            if(Resource.gotdData == null)
            {
                Resource.gotdData = g.dataPersistenceLoadFromStore(3);
            }
        }else if (gameMode == 8) {
            ThemeEventManager.loadThemeResources();
            ThemeEventManager.loadSaveGame();
        } else {
            // Mode 8 takes its data from ThemeEventManager and never reads this offset.
            WheelOfFortuneCanvas.gameDataOffset = Utils.readIntFromBytes(Resource.saveGameData,13);

            for (int i = 0; i < 10; i++) {
                WheelOfFortuneCanvas.transactionGameDataOffset[i] = WofProperties.getInstance(5).getIntProperty(i);
            }

            for (int i = 0; i < 1; i++) {
                WheelOfFortuneCanvas.smBonusGameDataOffset[i] = WofProperties.getInstance(9).getIntProperty(i);
            }
        }

    }

}
