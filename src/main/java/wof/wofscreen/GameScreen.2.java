package wof.wofscreen;

import generated.Anims;

import jg.JgCanvas;

import screen.Screen;
import util.Utils;
import wof.Avatar;
import wof.Resource;
import wof.SoftkeyRenderer;
import wof.SoundHandler;
import wof.ThemeEventManager;
import wof.WheelOfFortuneCanvas;
import wof.WofProperties;
import wof.player.WheelOfFortunePlayer;
import wof.wofnetwork.GameClient;
import wof.wofnetwork.GameHost;
import wof.wofnetwork.NetworkGameController;

/**
 * Game state lives in static fields shared by every method here, so only one game runs at a time.
 * createSave packs these fields into Resource.saveGameData at fixed byte offsets.
 */
public class GameScreen extends Screen implements Anims {
    public static char[] puzzle;
    public static char[] answer;
    public static boolean drawMessage;
    static boolean drawMessageExtension;
    public static String category;
    public static int gameMode;
    
	/**
 *max of 3 players.
 */
    public static int numPlayers;
    public static WheelOfFortunePlayer currentPlayer;
    public static int round;
    public static int gameState;
    public static int startPlayer;
    static boolean wildCardAvailable;
    static boolean mysteryWedge1Available;
    static boolean mysteryWedge2Available;
    public static int gameDifficulty;
    static boolean millionDollarAvailable;
    static int wildAvailable;
    /**
     * Reused on every getActions call, so a caller holding the returned array sees it overwritten
     * by the next call.
     */
    static boolean[] actions = new boolean[5];
    public static int spinResultCode;
    public static int currentPlayerIndex;
    public static int vowelCount;
    public static int consonantCount;
    public static int vowelsTaken;
    public static int mostRecentStartPlayer;
    public static int mCurrentTheme;
    public static int mCurrentThemeGame;

    static boolean careerPlayerWonAllPuzzlesThisGame;
    
    static boolean jackpotSolve;
    /**
     * Starts at 5000. In gameMode 3 it is the whole solve value, and in later rounds it is added
     * to the round score when jackpotSolve is set.
     */
    public static int jackpotValue = 5000;
    public static boolean mGotLetterWrong;
    static boolean needToWinRoundToKeepMillionDollarWedge;
    
    public static float mRevealedLetterPercentage;
    public static boolean playerLandOnFreePlay;
    
    public static int[] playerTypes;
    static int smNextUpload = 0;
    static int smUploadPosition;
    
    public static boolean millionDollarCheatWasPressed;
    static int numSpins;
    static int lbCursor;
    static int messageTimer;
    public static byte[] letterBoardStates;
    
    static boolean scoreAdded;

    static int textBubbleState;
    

    /**
     * Byte layout: 0 round, 1 start player, 2 mode, 3 player count, 4-9 flags, 10-12 theme and
     * pack, 13 or 17 a 4-byte offset, 21-23 player types, 24-239 playerData (3 x 18 ints), 240-311
     * roundScores (3 x 6 ints). Fields cast to byte keep only their low 8 bits.
     */
    static void createSave()
    {      
        Resource.saveGameData[0] = (byte)round;
        Resource.saveGameData[2] = (byte)gameMode;
        Resource.saveGameData[3] = (byte)numPlayers;
        Resource.saveGameData[4] = (byte)(wildCardAvailable ? 1 : 0);
        Resource.saveGameData[5] = (byte)(mysteryWedge1Available ? 1 : 0);
        Resource.saveGameData[6] = (byte)(mysteryWedge2Available ? 1 : 0);
        Resource.saveGameData[7] = (byte)gameDifficulty;
        Resource.saveGameData[8] = (byte)(millionDollarAvailable ? 1 : 0);
        Resource.saveGameData[9] = (byte)(careerPlayerWonAllPuzzlesThisGame ? 1 : 0);
        Resource.saveGameData[1] = (byte)mostRecentStartPlayer;
        Resource.saveGameData[10] = (byte)mCurrentTheme;
        Resource.saveGameData[11] = (byte)mCurrentThemeGame;
        Resource.saveGameData[12] = (byte)WheelOfFortuneCanvas.activePuzzlePack;
        // Theme games (mode 8) keep their offset at byte 17. All other modes use byte 13 and also
        // save the per-pack offsets to properties 5 and 9.
        if (gameMode == 8) {
            Utils.writeIntToBytes(Resource.saveGameData, 17, WheelOfFortuneCanvas.mostRecentGameDataOffset);
        } else {
            Utils.writeIntToBytes(Resource.saveGameData, 13, WheelOfFortuneCanvas.mostRecentGameDataOffset);
            WofProperties p = WofProperties.getInstance(5);
            for (int i = 0; i < 10; i++) {
                p.setIntProperty(i + 0, 
                        WheelOfFortuneCanvas.transactionMostRecentDataOffset[i]);
            }
            p.saveProperties(WheelOfFortuneCanvas.canvas);
            WofProperties props = WofProperties.getInstance(9);
            for (int i = 0; i < 1; i++) {
                props.setIntProperty(i + 0, 
                        WheelOfFortuneCanvas.smBonusMostRecentDataOffset[i]);
            }
            props.saveProperties(WheelOfFortuneCanvas.canvas);
        }
        // Always writes three slots, so playerTypes needs at least three entries even with fewer
        // players.
        int copyIndex = 21;
        for(int ii = 0; ii < 3; ++ii)
        {
            
            Resource.saveGameData[copyIndex] = (byte)playerTypes[ii];
            ++copyIndex;
        }
        copyIndex = 24;
        for(int ii = 0; ii < 3; ++ii)
        {
            for(int i = 0; i < 18; ++i)
            {
                // Slots at or beyond numPlayers are written as zero, so a save never reads a
                // missing player.
                Utils.writeIntToBytes(Resource.saveGameData, copyIndex, ii<numPlayers?WheelOfFortuneCanvas.players[ii].playerData[i]:0);
                copyIndex += 4;
            }
        }
        copyIndex = 240;
        for(int ii = 0; ii < 3; ++ii)
        {
            for(int i = 0; i < 6; ++i)
            {
                Utils.writeIntToBytes(Resource.saveGameData, copyIndex, ii<numPlayers?WheelOfFortuneCanvas.players[ii].roundScores[i]:0);
                copyIndex += 4;
            }
        }
    }
    
    /**
     * Settings are updated before they are saved, so the saved copy holds the final values.
     */
    public static void ensureGameClosure(JgCanvas g)
    {
        updateGameSettings(g);
        WheelOfFortuneCanvas.saveSettings(g);
    }
    
    public static void clearLetterFromSolveScreen()
    {
        boolean foundLetter = false;
        boolean keepSolve = false;
        // Walks back from the cursor. Only the nearest entry in state 10 is cleared. Any further
        // state-10 entry only sets keepSolve.
        for(int i = lbCursor - 1; i >= 0; --i)
        {
            if(letterBoardStates[i] == 10)
            {
                if(!foundLetter)
                {
                    letterBoardStates[i] = 21;
                    letterBoardStates[lbCursor] = 21;
                    // Resetting lbCursor does not stop this loop, because its start index was read
                    // once when the loop began.
                    lbCursor = 0;
                    setSolveCursor();
                    foundLetter = true;
                }
                else
                {
                    keepSolve = true;
                }
            }
        }
        // Softkeys change only in single-player games, and only when no other entered letter
        // remains.
        if(WheelOfFortuneCanvas.smMultiplayerGame == null && !keepSolve)
        {
            SoftkeyRenderer.setSoftkeys(34, 30);
        }
    }
    
    public static boolean continueUploadingScore()
    {
        boolean uploaded;
        switch(smNextUpload)
        {
            case 1:
                // Cleared before the upload, so a pending upload runs at most once even if it
                // fails.
                smNextUpload = 0;
                uploaded = uploadGeneralScore(smUploadPosition);
                break;
            default:
                uploaded = false;
                break;
        }
        return uploaded;
    }
    
    static void finishSolvePuzzle(JgCanvas g)
    {
        // In network games only a non-network player sends the solve, so a solve made by a network
        // player is not sent again.
        if(gameMode == 6 && !currentPlayer.isPlayerTypeNetwork())
        {
            NetworkGameController.sendGameAction(currentPlayerIndex, 8, 7);
        }
        checkSolution(g);
    }
    
    public static void checkSolution(JgCanvas g)
    {
        g.canvasSetFullRepaint();
        boolean incorrectSolve = false;
        // Only normal and network players are checked. A solve by any other player type always
        // counts as correct.
        if(currentPlayer.isPlayerTypeNormal() || currentPlayer.isPlayerTypeNetwork())
        {
            for(int i = 0; i < puzzle.length; ++i)
            {
                // -0x11 is ~0x10, so this clears bit 0x10 before the state is compared with 10.
                letterBoardStates[i] &= -0x11;
                if(letterBoardStates[i] == 10 &&
                        puzzle[ i ] != answer[ i ])
                {
                    incorrectSolve = true;
                    break;
                }
            }
        }
        
        setBoardAfterSolve(g, incorrectSolve);
        
        if(incorrectSolve)
        {
            incorrectSolve(g, false);
        }
        else
        {
            // Any puzzle solved by a player other than index 0 clears the career flag.
            if(currentPlayerIndex != 0) {
                careerPlayerWonAllPuzzlesThisGame = false;
            }
            if (currentPlayer.isPlayerTypeNormal()) {
                if (mRevealedLetterPercentage < 0.25F) {
                    WheelOfFortuneCanvas.unlockTrophy(g, 257);
                }
                if (mGotLetterWrong == false) {
                    WheelOfFortuneCanvas.unlockTrophy(g, 259);
                }
            }
            mRevealedLetterPercentage = 100;

            // Guards against banking the solve twice if checkSolution runs again for the same
            // puzzle.
            if(!scoreAdded)
            {
                scoreAdded = true;
                if(isBonusRound())
                {
                    currentPlayer.roundScores[round] = currentPlayer.playerData[13];
                    currentPlayer.roundScores[round] += currentPlayer.playerData[14];
                }
                else
                {
                    int solveValue = 0;
                    if(gameMode == 3)
                    {
                        solveValue = jackpotValue;
                        currentPlayer.playerData[13] = solveValue;
                    }
                    else if(gameMode == 7)
                    {
                        solveValue = Utils.max(1000, currentPlayer.playerData[13]);
                    }
                    else if(round == 0)
                    {
                        solveValue = 1000;
                    }
                    else if(round ==1 )
                    {
                        // The round 1 solver becomes startPlayer.
                        solveValue = 2000;
                        startPlayer = currentPlayerIndex;
                    }
                    else
                    {
                        // Example: 3500 + 400 with jackpotSolve and jackpotValue 5000 gives 8900.
                        // A round total of 600 with no bonuses is raised to the 1000 minimum.
                        int curRoundScore = currentPlayer.playerData[13] 
                        + currentPlayer.playerData[14];

                        if(jackpotSolve)
                        {
                            curRoundScore += (int) jackpotValue;
                        }
                        
                        // Card 4 is used up on the solve that adds its 10000.
                        if (currentPlayer.hasExtraCard(4)) {
                            currentPlayer.removeExtraCard(4);
                            curRoundScore += 10000;
                        }
                        
                        solveValue = Math.max(  curRoundScore, 1000 );
                        currentPlayer.playerData[13] = solveValue;
                    }
                    currentPlayer.addToPlayerBank(solveValue);
                    
                    // When this flag is set, every other player holding card 8 loses it, and the
                    // solver keeps theirs.
                    if(needToWinRoundToKeepMillionDollarWedge)
                    {
                        for(int i = 0; i < numPlayers; ++i)
                        {
                            if(WheelOfFortuneCanvas.players[i].hasExtraCard(8) && i != currentPlayerIndex)
                            {
                                WheelOfFortuneCanvas.players[i].removeExtraCard(8);
                            }
                        }
                        
                        needToWinRoundToKeepMillionDollarWedge = false;
                    }
                    currentPlayer.roundScores[round] = solveValue;
                }
            }
            if(isBonusRound())
            {
                solvedBonus(g);
                uploadScore();
            }
            else
            {
                // Trophies go only to player index 0.
                if (currentPlayerIndex == 0)
                {
                    if (isTossupRound()) {
                        WheelOfFortuneCanvas.unlockTrophy(g, 243);
                    } else if (isJackpotRound()) {
                        WheelOfFortuneCanvas.unlockTrophy(g, 244);
                    } else if (isMysteryRound()) {
                        WheelOfFortuneCanvas.unlockTrophy(g, 245);
                    } else if (isSpeedUpRound()) {
                        WheelOfFortuneCanvas.unlockTrophy(g, 262);
                    }
                    // Trophy 250 needs a solve in round 2 or later with vowelsTaken still 0,
                    // outside gameMode 3.
                    if (vowelsTaken == 0 && gameMode != 3 && round >= 2) {
                        WheelOfFortuneCanvas.unlockTrophy(g, 250);
                    }
                    if (jackpotSolve) {
                        WheelOfFortuneCanvas.unlockTrophy(g, 253);
                    }
                }
                Avatar.setPlayersToClap(g);
                Avatar.setPlayerState(g, currentPlayerIndex, (short) 13);
                SoundHandler.playSound(15);
                SoundHandler.playSound(23);
                // Single-player mode 3 from round 5 passes through state 14 and then straight into
                // end state 15.
                if (round >= 5 && gameMode == 3 && WheelOfFortuneCanvas.smMultiplayerGame == null) {
                    setGameState(g, 14);
                    setGameState(g, 15);
                }
                else {
                    setGameState(g, 14);
                }
            }
        }
    }
    
    public static boolean fillAllPuzzle()
    {
        // The board has 52 cells, indices 0-51.
        return lbCursor >= 52;
    }
    
    public static void finishReveal()
    {
        disableTextBubble();
        revealNext((byte)6, (byte)9, false);
        revealNext((byte)7, (byte)9, false);
        revealNext((byte)8, (byte)9, false);
    }
    
    static void disableTextBubble() {
        // Does nothing if the bubble is already in state 2 or 3, so its animation is not
        // restarted.
        if (textBubbleState != 3 && textBubbleState != 2) {
            textBubbleState = 2;
            WheelOfFortuneCanvas.textBubbleAnimPlayerResource.setAnimIndex(2);
        }
    }
    
    public static void disableMessage()
    {
        messageTimer = 0;
        drawMessage = false;
        drawMessageExtension = false;
    }
    
    public static int getActionsCount() {
        boolean[] actions = getActions();
        int actionCount = 0;
        for (int i = 0; i < actions.length; i++) {
            if (actions[i]) {
                actionCount++;
            }
        }
        return actionCount;
    }
    
    public static boolean[] getActions() {
        // In a speed-up round only actions 0 and 2 are offered, whatever else holds.
        if (isSpeedUpRound()) {
            actions[0] = true;
            actions[1] = false;
            actions[2] = true;
            actions[3] = false;
            actions[4] = false;
        } else {
            actions[0] = playerLandOnFreePlay;
            actions[1] = !playerLandOnFreePlay && consonantCount > 0;
            actions[2] = true;
            // Needs vowels left on the board and at least 250 in playerData[13], unless the player
            // landed on free play.
            actions[3] = vowelCount > 0 && (playerLandOnFreePlay || currentPlayer.playerData[13] >= 250);
            // Needs card 2, wildAvailable > 0 and consonants left, and is not offered on free
            // play.
            actions[4] = !playerLandOnFreePlay && consonantCount > 0 && wildAvailable > 0 && currentPlayer.hasExtraCard(2);
        }
        return actions;
    }
    
    /**
     * Reads newline-separated lines of "category;letters". startIndex is the 1-based line to keep;
     * 0 also keeps the first line.
     */
    public static void getPuzzleAtIndex(byte[] puzzleData, int startIndex) {
        category = "";
        boolean newPuzzle = false;
        int puzzleIndex = -1;
        int arrWriteIndex = 0;
        char character;
        int lines = 0;
        
        for(int i = 0; i < puzzleData.length && lines <= startIndex; ++i)
        {
            // Negative bytes are mapped to 128-255, so characters are read as unsigned.
            character = (char)puzzleData[i];
            if(puzzleData[i] < 0)
                character = (char) (256 + puzzleData[i]);
            if(character == ';')//end of category, puzzle letters follow
            {
                newPuzzle = true;
            }
            else if(character == '\n')//end answer
            {
                // The line that makes lines reach startIndex is kept. Earlier lines are cleared
                // when their newline is read.
                if(++lines >= startIndex)
                {
                    break;
                }
                category = "";
                for(int ii = 0; ii < puzzle.length; ++ii)
                {
                    puzzle[ii] = 0;
                }
                puzzleIndex = -1;
                newPuzzle = false;
                arrWriteIndex = 0;
            }
            else if(newPuzzle)//letters
            {
                if(character == ' ')
                {
                    // Spaces are never stored. A space read at cell 13 steps back one cell, and
                    // one read at cell 40 makes the next write or skip stay on the same cell.
                    if(puzzleIndex == 13)
                    {
                        --puzzleIndex;
                    }
                    else if(puzzleIndex == 40)
                    {
                        arrWriteIndex = 1;
                    }
                }
                else if(puzzleIndex < 52)
                {
                    int numberOfSpaces;
                    // '1'-'9' and 'a'-'f' skip 1-15 cells. '0' gives a count of zero, so it is
                    // stored as the character '0'.
                    if(character >= '0' && character <= '9')
                    {
                        numberOfSpaces = character - '0';
                    }
                    else if(character >= 'a' && character <= 'f')
                    {
                        numberOfSpaces = 10 + character - 'a';
                    }
                    else
                    {
                        numberOfSpaces = 0;
                    }
                    
                    if(numberOfSpaces > 0)
                    {
                        // A count of n leaves the next letter at cell n - 1, because puzzleIndex
                        // starts at -1. Example: "3AB" clears cells 0-1 and puts A at 2 and B at
                        // 3.
                        for(int ii = 0; ii < numberOfSpaces; ++ii)
                        {
                            if(puzzleIndex >= 0 && puzzleIndex < 52)
                            {
                                puzzle[ puzzleIndex ] = 0;
                            }
                            if(arrWriteIndex > 0)
                            {
                                --arrWriteIndex;
                            }
                            else
                            {
                                ++puzzleIndex;
                            }
                        }
                    }
                    else
                    {
                        // puzzleIndex is still -1 until a skip count is read, so a letter run must
                        // begin with a count.
                        puzzle[ puzzleIndex ] = character;
                        if(arrWriteIndex > 0)
                        {
                            --arrWriteIndex;
                        }
                        else
                        {
                            ++puzzleIndex;
                        }
                    }
                }
            }
            else
            {
                category += character;
            }
        }
    }
    
    static int getNextTossUpReveal(int max) {
        int random = -1;
        if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
            random = WheelOfFortuneCanvas.smMultiplayerGame.getNextTossUpReveal(max);
        } else {
            random = Utils.getRandom(max);
        }
        return random;
    }
    
    public static void getRandomPuzzle() {
         //Get the random puzzle.
        int defaultPuzzleCount = 12 * 101;
        int numThemePacks = 0;
        for (int i = 0; i < 10; i++) {
            if (Resource.transactionPuzzleData[i] != null) {
                numThemePacks++;
            }
        }
        int randomPuzzleNumber = Utils.getRandom((numThemePacks * 30 + 232) * 6) + 1;
        if (randomPuzzleNumber <= defaultPuzzleCount) {
            //First get a random puzzle from the default pack.
            getPuzzleAtIndex(Resource.defaultPuzzleData, randomPuzzleNumber);
        } else if (randomPuzzleNumber > defaultPuzzleCount + 180) {
            //Select a random transaction puzzle pack.
            int packNumber = -1;
            int currentPack = 0;
            // Example with two packs loaded: 1600 gives 207, which is the second loaded pack,
            // puzzle 28. 1393 gives the first loaded pack, puzzle 1.
            int transactionPuzzlePackNumber = 
                    (randomPuzzleNumber - defaultPuzzleCount - 180 - 1) / 180 + 1;
            int transactionPuzzleNumber = 
                    (randomPuzzleNumber - defaultPuzzleCount - 180 - 1) % 180 + 1;
            for (int i = 0; i < 10; i++) {
                if (Resource.transactionPuzzleData[i] != null) {
                    currentPack++;
                    if (currentPack == transactionPuzzlePackNumber) {
                        packNumber = i;
                        break;
                    }
                }
            }
            getPuzzleAtIndex(Resource.transactionPuzzleData[packNumber], transactionPuzzleNumber);            
        } else {
            //Select a bonus round puzzle.
            int bonusPuzzlePackNumber = 
                    (randomPuzzleNumber - defaultPuzzleCount - 1) / 180;
            int bonusPuzzleNumber = (randomPuzzleNumber - defaultPuzzleCount - 1) % 180 + 1;
            getPuzzleAtIndex(Resource.smBonusPuzzleData[bonusPuzzlePackNumber], bonusPuzzleNumber);
        }
    }
    
    static void flipMysteryWedge(JgCanvas g) {
        if (isMysteryWedgeWin()) {
            setGameState(g, 33);
        } else {
            setGameState(g, 34);
        }
        removeSpecialWedge(spinResultCode);
    }
    
    public static void getPuzzle() {
        // A client never reads puzzle data. It takes the puzzle and category the host sent.
        if (WheelOfFortuneCanvas.smMultiplayerGame != null && WheelOfFortuneCanvas.smMultiplayerGame instanceof GameClient) {
            puzzle = WheelOfFortuneCanvas.smMultiplayerGame.mPuzzle;
            category = WheelOfFortuneCanvas.smMultiplayerGame.mCategory;
        } else {
            if (gameMode == 8) {
                //Get the Nth puzzle from the given pack.
                getPuzzleAtIndex(ThemeEventManager.smThemeData[mCurrentTheme], (mCurrentThemeGame * 6) + 1 + round);
            } else {
                if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
                    getRandomPuzzle();
                } else {
                    //First select the puzzle pack.
                    byte[] puzzleData;
                    int dataOffset;
                    if (gameMode == 2) {
                        puzzleData = Resource.gotdData;
                        dataOffset = WheelOfFortuneCanvas.gotdDataOffset;
                    } else if (gameMode == 6) {
                        puzzleData = Resource.defaultPuzzleData;
                        dataOffset = NetworkGameController.gameOffsets[round];
                    } else if (WheelOfFortuneCanvas.activePuzzlePack == -1) {
                        puzzleData = WheelOfFortuneCanvas.useDefault 
                                ? Resource.defaultPuzzleData : Resource.downloadedPuzzleData;
                        dataOffset = WheelOfFortuneCanvas.gameDataOffset;
                    } else if (WheelOfFortuneCanvas.activePuzzlePack >= 0
                               && WheelOfFortuneCanvas.activePuzzlePack <= 9) {
                        puzzleData = Resource.transactionPuzzleData[WheelOfFortuneCanvas.activePuzzlePack];
                        dataOffset = WheelOfFortuneCanvas.transactionGameDataOffset[WheelOfFortuneCanvas.activePuzzlePack];
                    } else {
                        puzzleData = Resource.smBonusPuzzleData[WheelOfFortuneCanvas.activePuzzlePack - 10];
                        dataOffset = WheelOfFortuneCanvas.smBonusGameDataOffset[
                                WheelOfFortuneCanvas.activePuzzlePack - 10];
                    }

                    //Now store the current offset.
                    if (WheelOfFortuneCanvas.activePuzzlePack == -1) {
                        // Records where this puzzle starts. This is the offset createSave writes
                        // out.
                        WheelOfFortuneCanvas.mostRecentGameDataOffset = dataOffset;
                    } else if (WheelOfFortuneCanvas.activePuzzlePack >= 0
                               && WheelOfFortuneCanvas.activePuzzlePack <= 9) {
                        WheelOfFortuneCanvas.transactionMostRecentDataOffset[WheelOfFortuneCanvas.activePuzzlePack] = dataOffset;
                    } else {
                        WheelOfFortuneCanvas.smBonusMostRecentDataOffset[
                                WheelOfFortuneCanvas.activePuzzlePack - 10] = dataOffset;
                    }

                    //Now select the puzzle from that pack and update the offset.
                    dataOffset = getPuzzle(puzzleData, dataOffset);
                    //Update the offset for next time.
                    if (gameMode == 2) {
                        WheelOfFortuneCanvas.gotdDataOffset = dataOffset;
                    } else if (gameMode == 6) {
                        //Do not store the data offset.
                    } else if (WheelOfFortuneCanvas.activePuzzlePack == -1) {
                        WheelOfFortuneCanvas.gameDataOffset = dataOffset;
                    } else if (WheelOfFortuneCanvas.activePuzzlePack >= 0
                               && WheelOfFortuneCanvas.activePuzzlePack <= 9) {
                        WheelOfFortuneCanvas.transactionGameDataOffset[WheelOfFortuneCanvas.activePuzzlePack] = dataOffset;
                    } else {
                        WheelOfFortuneCanvas.smBonusGameDataOffset[WheelOfFortuneCanvas.activePuzzlePack - 10] = dataOffset;
                    }
                }
                // After picking, the host sends the puzzle to its clients.
                if (WheelOfFortuneCanvas.smMultiplayerGame != null && WheelOfFortuneCanvas.smMultiplayerGame instanceof GameHost) {
                    ((GameHost) WheelOfFortuneCanvas.smMultiplayerGame).sendPuzzle();
                }
            }
        }
    }
    
    /**
     * Reads one line starting at startIndex and returns the index just past its newline. An
     * out-of-range start falls back to 0, so an offset at the end of the data wraps to the first
     * line.
     */
    static int getPuzzle(byte[] puzzleData, int startIndex) {
        category = "";
        boolean newPuzzle = false;
        int puzzleIndex = -1;
        int arrWriteIndex = 0;
        char character;

        int i = 0;
        if (startIndex < puzzleData.length && startIndex >= 0) {
            i = startIndex;
        }
        // Stops only at a newline, so every line, including the last, must end with one.
        while (true) {
            character = (char)puzzleData[i];
            if(puzzleData[i] < 0)
                character = (char) (256 + puzzleData[i]);
            if(character == '\n')//end answer
            {
                break;
            }
            else if(character == ';')//end of category, puzzle letters follow
            {
                newPuzzle = true;
            }
            else if(newPuzzle)//letters
            {
                if(character == ' ')
                {
                    if(puzzleIndex == 13)
                    {
                        --puzzleIndex;
                    }
                    else if(puzzleIndex == 40)
                    {
                        arrWriteIndex = 1;
                    }
                }
                else if(puzzleIndex < 52)
                {
                    int numberOfSpaces;
                    if(character >= '0' && character <= '9')
                    {
                        numberOfSpaces = character - '0';
                    }
                    else if(character >= 'a' && character <= 'f')
                    {
                        numberOfSpaces = 10 + character - 'a';
                    }
                    else
                    {
                        numberOfSpaces = 0;
                    }
                    
                    if(numberOfSpaces > 0)
                    {
                        for(int ii = 0; ii < numberOfSpaces; ++ii)
                        {
                            if(puzzleIndex >= 0 && puzzleIndex < 52)
                            {
                                puzzle[ puzzleIndex ] = 0;
                            }
                            if(arrWriteIndex > 0)
                            {
                                --arrWriteIndex;
                            }
                            else
                            {
                                ++puzzleIndex;
                            }
                        }
                    }
                    else
                    {
                        puzzle[ puzzleIndex ] = character;
                        if(arrWriteIndex > 0)
                        {
                            --arrWriteIndex;
                        }
                        else
                        {
                            ++puzzleIndex;
                        }
                    }
                }
            }
            else
            {
                category += character;
            }
            ++i;
        }
        return i + 1;
    }
    
    public static boolean gameHasEnded() {
        // These are the end states. endGame sets state 41, and state 15 follows round 5 in
        // gameMode 3.
        return gameState == 15 ||
               gameState == 28 ||
               gameState == 29 ||
               gameState == 41 ||
               gameState == 42 ||
               gameState == 43;
    }
    
    static int getBonusPrize() {
        int prize = 0;
        int rand = Utils.getRandom(24);
        // Multiplayer uses the shared value, so every player sees the same prize. The cheat forces
        // 23.
        if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
            rand = WheelOfFortuneCanvas.smMultiplayerGame.mBonusPrize;
        }
        if (millionDollarCheatWasPressed) {
            rand = 23;
        }
        // 0-15 give 25000, 16-18 give 30000, and 19-22 give 30000-45000 in steps of 5000. 23 gives
        // 100000, or 1000000 with card 8 or the cheat.
        if (rand < 16) {
            prize = 25000;
        } else if (rand < 19) {
            prize = 30000;
        } else if (rand < 23) {
            prize = 30000 + ((rand - 19) * 5000);
        } else {
            prize = 100000;
            if (millionDollarCheatWasPressed || currentPlayer.hasExtraCard(8)) {
                prize = 1000000;
            }
        }
        return prize;
    }
    
    public static void endGame(JgCanvas g)
    {
        numSpins = 0;
        //Notify the NetworkGameController that the game ended.
        if (gameMode == 6) {
            NetworkGameController.endGame();
        }
        setGameState(g, 41);
    }
}
