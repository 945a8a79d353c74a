package wof.wofscreen;

import android.util.Log;

import generated.Anims;
import java.util.Vector;

import jg.JgCanvas;
import jg.input.PointerInputKeyManager;
import jg.input.PointerInputKeyRegion;

import network.LobbyEntry;

import networkservice.NetworkServiceController;

import screen.Screen;
import util.Language;
import util.SingleLineTextScroller;

import wof.AI;
import wof.Avatar;
import wof.Resource;
import wof.SoundHandler;
import wof.ThemeEventManager;
import wof.WheelOfFortuneCanvas;
import wof.player.WheelOfFortuneAIPlayer;
import wof.player.WheelOfFortuneMyNetworkPlayer;
import wof.player.WheelOfFortunePlayer;
import wof.player.WheelOfFurtuneNetworkPlayer;
import wof.wofnetwork.NetworkGameController;

public class GameScreen extends Screen implements Anims {
    public static boolean drawSwipe;
    public static boolean drawMessage;
    static boolean drawMessageBG;
    static boolean drawMessageExtension;
    static int messageHeight; // The height of the messageBox
    public static int consonantCount; // Consonants on the current puzzle
    public static int vowelCount; // Vowels in the current puzzle
    public static int jackpotValue = 5000; // When this hits zero you're OUT.
    public static int turnsLeft;
    static boolean jackpotSolve;
    static boolean millionDollarAvailable;
    static boolean needToWinRoundToKeepMillionDollarWedge;
    static boolean careerPlayerWonAllPuzzlesThisGame;
    static boolean survived;
    static int textBubbleState;
    public static boolean drawTopLBAnimate;
    public static boolean drawBottomLBAnimate;
    static boolean wildCardAvailable;
    public static int avatarPlayerIndex = 0;

    public static int gameDifficulty;
    public static int gameMode; // 3 = Jackpot, 6 = network game, 8 = theme event
    public static boolean gameWon;
    public static boolean playerLandOnFreePlay;
    public static String introString;
    public static int bonusPrize;
    public static int bonusConsonantsTaken;
    public static int[] bonusLetters;
    public static int totalLetters; // Letters in the current puzzle
    public static int totalLettersLeft; // Remaining letters in the current puzzle
    public static char[] puzzle; // The current puzzle.
    public static char[] answer;
    public static byte[] letterStates; // The current letter states.
    public static byte[] letterBoardStates; // The current letter board states
    static int easterEggMessageTimer;
    static String easterEggPreviousCategory;
    static char[] easterEggPreviousPuzzle;
    static byte[] easterEggPreviousLetterStates;
    static byte[] easterEggPreviousLetterBoardStates;
    static int easterEggPreviousGameState;
    static int easterEggPreviousCategoryState;

    public static boolean mThemedWedgeAvailable;

    public static int startPlayer; // Current puzzle initial player.
    public static WheelOfFortunePlayer currentPlayer; // Current player.
    public static int currentPlayerIndex;
    public static int mVowelsTakenByNormalPlayer;

    // which wheel sound is currently playing
    public static int mCurrentWheelSound = -1;
    static boolean smHandleWheelSound;
    public static float mWheelVelocity;

    static boolean mysteryWedge1Available; // Indicates if the mystery wedge is available for a player for this round.
    static boolean mysteryWedge2Available;

    //for multiplayer
    public static boolean smChatBlockKeys;
    public static int numPlayers; // Number of players.
    public static int[] playerTypes;
    public static boolean mGotLetterWrong; //this tracks if the player got a letter right or wrong this round.
    public static boolean millionDollarCheatWasPressed;
    public static ChatScreen smChatScreen;

    public static String category; // The current categories.
    static int categoryBarState;

    public static SingleLineTextScroller categoryScroller;

    static int lbCursor;
    static int lbCursorStart;

    static int[] smPlayerBankruptCounter = new int[3];
    public static boolean skipLoadingRandomAvatar = false;
    
    /**
     * Advances the wheel sound chain 32, 33, 35, 34 by one step per call, and switches clips only
     * once the current one has stopped. smHandleWheelSound asks for another call. It stays set
     * until the wheel stops during clip 34, or the current sound is none of the four.
     */
    static void handleWheelSound() {
		// Cleared first, so any branch that does not set it again ends the chain.
		smHandleWheelSound = false;
		switch(mCurrentWheelSound) {
		case 32:
			// play wheel spin mid sound if we're out of the start sound block.
			if(!SoundHandler.isSoundPlaying(32)) {
				mCurrentWheelSound = 33;
				SoundHandler.playSound(33);
				Log.w("WheelofFortune","Wheel spin mid playing.");
			}
			smHandleWheelSound = true;
			break;
			
		case 33:
			// Below a velocity of 33 the chain moves on toward the end clips. At or above it, clip
			// 33 keeps looping.
			if(mWheelVelocity < 33) {
				// start spin end
				if(!SoundHandler.isSoundPlaying(33)) {
					mCurrentWheelSound = 35;
					SoundHandler.playSound(35);
					Log.w("WheelofFortune","Wheel spin mid2 playing.");
				}
				smHandleWheelSound = true;
			} else {
				// keep looping the wheel spin mid sound.
				if(!SoundHandler.isSoundPlaying(33)) {
					SoundHandler.playSound(33);
					Log.w("WheelofFortune","Wheel spin mid playing.");
				}
				smHandleWheelSound = true;
			}
			break;
			
		case 35:
			// play wheel spin end sound once the mid2 sound block is over.
			if(!SoundHandler.isSoundPlaying(35)) {
				mCurrentWheelSound = 34;
				SoundHandler.playSound(34);
				Log.w("WheelofFortune","Wheel spin end playing.");
			}
			smHandleWheelSound = true;
			break;
			
		case 34:
			// Once the wheel has stopped, the sound resets to 32 for the next spin and the flag
			// stays cleared, ending the chain.
			if(mWheelVelocity <= 0) {
				// end of wheel spinning
				mCurrentWheelSound = 32;
			} else {
				// play wheel spin end
				if(!SoundHandler.isSoundPlaying(34)) {
					SoundHandler.playSound(34);
					Log.w("WheelofFortune","Wheel spin end playing.");
				}
				smHandleWheelSound = true;
			}
			break;

		// The starting value of -1 lands here too. Sound 9 plays once and the flag stays cleared.
		default:
			SoundHandler.playSound(9);
			break;
		}
	}

    /**
     * Puts back the category, puzzle and board states saved before the easter egg message. The
     * saved arrays are assigned by reference, so the board uses those same array objects again.
     */
    public static void hideEasterEggLetterboardMessage() {
        easterEggMessageTimer = 0;
        category = easterEggPreviousCategory;
        puzzle = easterEggPreviousPuzzle;
        letterStates = easterEggPreviousLetterStates;
        letterBoardStates = easterEggPreviousLetterBoardStates;

        // categoryBarState must be restored before setCategoryBar reads it. The game state is
        // restored last.
        categoryBarState = easterEggPreviousCategoryState;
        setCategoryBar(categoryBarState);
        setGameState(WheelOfFortuneCanvas.canvas, easterEggPreviousGameState);
    }

    public static void incorrectSolve(JgCanvas canvas, boolean notYourSolve) {
        canvas.canvasSetFullRepaint();
        setBoardAfterSolve(canvas, true);
        if (!isBonusRound() && !isSpeedUpRound() && !isTossupRound()) {
            Avatar.setPlayerState(canvas, currentPlayerIndex, (short) 15);
        }
        if (notYourSolve) {
            SoundHandler.playSound(2);
        } else {
            SoundHandler.playSound(6);
        }
        SoundHandler.playRandomSound(24);
        // On Jackpot round solving wrong loses the game.
        if (gameMode == 3 && jackpotValue <= 0 && WheelOfFortuneCanvas.smMultiplayerGame != null) {
            // In a multiplayer Jackpot game a wrong solve ends the game only once jackpotValue is
            // spent. Otherwise it falls through to the round checks below. Clearing
            // totalLettersLeft before the reveal leaves no letters to play.
            totalLettersLeft = 0;

            // Reveal board
            revealAll();

            setGameState(canvas, 14);
        } else if (gameMode == 3 && WheelOfFortuneCanvas.smMultiplayerGame == null) {
            // Lost game
            survived = false;
            // In single-player Jackpot mode any wrong solve loses, whatever jackpotValue is. For
            // another player's solve, sound 24 plays a second time here.
            setMessage(canvas, 174);
            setGameState(canvas, 15);
            if (notYourSolve) {
                SoundHandler.playRandomSound(24);
            }
            // Reveal board
            revealAll();
        } else if (isBonusRound()) {
            // Only another player's wrong bonus solve ends the round. The player's own miss sends
            // them back to entering letters.
            if (notYourSolve) {
                // Reveal board
                revealAll();
                if (WheelOfFortuneCanvas.smMultiplayerGame != null && WheelOfFortuneCanvas.smMultiplayerGame.getPosition() != currentPlayerIndex) {
                    setMessage(Avatar.getPlayerName(canvas, currentPlayerIndex) + canvas.textsGet(178) + Language.getAsMonetaryFormat(currentPlayer.getPlayerBank()) + canvas.textsGet(179));
                } else {
                    setMessage(canvas.textsGet(175) + Language.getAsMonetaryFormat(currentPlayer.getPlayerBank()) + canvas.textsGet(177));
                }
                setGameState(canvas, 15);
            } else {
                // Go back to bonus round
                // Move cursor to last position
                lbCursor = 0;
                // Find last position
                setSolveCursor();
                // The cursor restarts from 0 before setSolveCursor searches, and lbCursorStart
                // keeps the result.
                lbCursorStart = lbCursor;
            }
        } else if (isTossupRound()) {
            // A wrong toss-up clears slot 17 of the player's data and sets the canvas timer to
            // 2000 before the next step.
            currentPlayer.playerData[17] = 0;
            setGameState(canvas, 16);
            messageHeight = 0;
            disableMessage();
            WheelOfFortuneCanvas.timer = 2000;
        } else {
            loseATurn(canvas);
            if (!notYourSolve) {
                setMessage(canvas, 210);
            } else {
                disableMessage();
            }
            // In a single-player game with no turns left, message 170 replaces the one set above.
            if (numPlayers == 1 && turnsLeft <= 0) {
                setMessage(canvas, 170);
            }
        }
    }

    static void initAvatar(JgCanvas canvas) {
        for (int i = 0; i < numPlayers; ++i) {
            // Idle Animation
            Avatar.initAvatarAnimToDefaultAnim(i);
        }
    }

    /**
     * Starts the bonus round for the winner. Returns true only when the winner is not AI. An AI
     * winner gets the bonus prize recorded in roundScores[5], and the game moves straight to state
     * 15.
     */
    static boolean initBonusRound(JgCanvas canvas) {
        boolean ret = false;
        introString += canvas.textsGet(189) + canvas.textsGet(194) + " " + canvas.textsGet(193);
        int winner = getWinner();
        setCurrentPlayer(getWinner());
        startPlayer = winner;
        if (WheelOfFortuneCanvas.players[winner].isPlayerTypeAI()) {
            setMessage(canvas, 170);
            setGameState(canvas, 15);
            WheelOfFortuneCanvas.players[winner].roundScores[5] = getBonusPrize();
        } else {
            // This trophy is earned only when slot 0 wins with more than one player. Its id is
            // offset by gameDifficulty.
            if (winner == 0 && numPlayers > 1) {
                WheelOfFortuneCanvas.unlockTrophy(canvas, gameDifficulty + 247);
            }

            // Extra card 2 gives five bonus letter slots instead of four.
            if (currentPlayer.hasExtraCard(2)) {
                // One extra bonus letter with this card.
                bonusLetters = new int[5];
            } else {
                bonusLetters = new int[4];
            }

            for (int i = 0; i < bonusLetters.length; i++) {
                // -1 marks a slot with no letter chosen yet.
                bonusLetters[i] = -1;
            }
            bonusConsonantsTaken = 0;
            bonusPrize = getBonusPrize();
            gameWon = true;
            ret = true;
        }
        return ret;
    }

    /**
     * Initializes the game.
     *
     * @param canvas
     */
    public static void initGame(JgCanvas canvas) {
        // All three counters are cleared even when fewer players take part.
        for (int i = 0; i < smPlayerBankruptCounter.length; ++i) {
            smPlayerBankruptCounter[i] = 0;
        }
        WheelOfFortuneCanvas.clearTrophyNotificationQueue();
        WheelOfFortuneCanvas.clearAchievementsToPostQueue();
        playerLandOnFreePlay = false;
        millionDollarCheatWasPressed = false;
        WheelOfFortuneCanvas.gamePaused = false;
        categoryScroller = new SingleLineTextScroller(WheelOfFortuneCanvas.canvas, 1, null,
            WheelOfFortuneCanvas.categoryBarBounds, WheelOfFortuneCanvas.categoryTextBaselineYOffset, 0x14);
        gameWon = false;
        if (gameMode == 8) {
            //inside theme event.
            mThemedWedgeAvailable = true;
        } else {
            mThemedWedgeAvailable = false;
        }
        // Slot 10 of the settings is 0 when a new game starts. Any other value resumes from the
        // save.
        if (Resource.settingsData[10] == 0) {
            // Initialize new game file.
            Resource.saveGameData = new byte[312];
            initStartRound();
            initPlayerData(canvas);
            startPlayer = 0;
            wildCardAvailable = true;
            mysteryWedge1Available = true;
            mysteryWedge2Available = true;
            millionDollarAvailable = true;
            careerPlayerWonAllPuzzlesThisGame = true;
            needToWinRoundToKeepMillionDollarWedge = false;
            jackpotSolve = false;
            if (gameMode == 8) {
                ThemeEventManager.loadThemeResources();
            }
            checkPuzzleAvailable();
        } else {
            // Load Previous Game (Save)
            loadSave(canvas);
            loadPlayerDataFromSaveData(canvas);
        }
        // Message and animation flags are cleared on both paths, so a resumed game never opens
        // with a message shown. initRound runs only after player data exists.
        drawMessage = false;
        drawMessageBG = false;
        drawMessageExtension = false;
        messageHeight = 0;
        drawSwipe = false;
        initRound(canvas);
        drawTopLBAnimate = false;
        drawBottomLBAnimate = false;
        textBubbleState = 3;
        initAvatar(canvas);
        setCategoryBar(0);
        checkEasterEggLetterboardMessage();
        smChatScreen = null;
        smChatBlockKeys = false;
        // This pointer key region is added only for multiplayer games that run through
        // NetworkServiceController.
        if (WheelOfFortuneCanvas.smMultiplayerGame != null && NetworkGameController.smNetworkController instanceof NetworkServiceController) {
            PointerInputKeyManager.addKeyRegion(PointerInputKeyRegion.createKeyRegion((byte) -18, 270, 135, 50, 50));
        }
    }

    /**
     * Initializes a normal round.
     *
     * @param canvas
     *
     */
    static boolean initNormalRound(JgCanvas canvas) {
        // introString is appended to, so it must be set before this runs. A null value would add
        // the text "null".
        if (isJackpotRound()) {
            introString += canvas.textsGet(189) + canvas.textsGet(198) + " " + canvas.textsGet(193);
        } else if (isMysteryRound()) {
            introString += canvas.textsGet(189) + canvas.textsGet(196) + " " + canvas.textsGet(193);
        } else {
            introString += canvas.textsGet(193) + " 1";
        }
        // Both mystery wedges are offered in a mystery round and withdrawn in every other round.
        mysteryWedge1Available = isMysteryRound();
        mysteryWedge2Available = isMysteryRound();
        return true;
    }


    /**
     * Creates and initializes the players of the game.
     *
     * @param canvas
     */
    static void initPlayerData(JgCanvas canvas) {

        NetworkGameController.getSelectedGame();

        // Per slot, playerType 4 leaves the slot empty. Types 3 and 2 create network players and
        // need smMultiplayerGame. The avatar slot reuses avatarPlayer. Types 0 and 1 make or reuse
        // a plain or AI player.
        for (int i = 0; i < numPlayers; ++i) {
            if (playerTypes[i] == 4) {
                WheelOfFortuneCanvas.players[i] = null;
            } else if (playerTypes[i] == 3) {
                WheelOfFortuneCanvas.players[i] = new WheelOfFortuneMyNetworkPlayer(i);
                WheelOfFortuneCanvas.players[i].setAvatarLook(WheelOfFortuneCanvas.smMultiplayerGame.mAvatarLook[i]);
                WheelOfFortuneCanvas.players[i].initGame();
                // The avatar is built from playerData after setAvatarLook and initGame have run.
                // Its fields are passed in the order 2, 4, 5, 3, 6, 8, 7, 9, 10, not by index.
                WheelOfFortuneCanvas.players[i].playerGobs = Avatar.loadAvatar(canvas, WheelOfFortuneCanvas.players[i].playerData[2],
                    WheelOfFortuneCanvas.players[i].playerData[4],
                    WheelOfFortuneCanvas.players[i].playerData[5],
                    WheelOfFortuneCanvas.players[i].playerData[3],
                    WheelOfFortuneCanvas.players[i].playerData[6],
                    WheelOfFortuneCanvas.players[i].playerData[8],
                    WheelOfFortuneCanvas.players[i].playerData[7],
                    WheelOfFortuneCanvas.players[i].playerData[9],
                    WheelOfFortuneCanvas.players[i].playerData[10]);
                Avatar.initAnimPlayer(WheelOfFortuneCanvas.players[i].playerGobs, i, WheelOfFortuneCanvas.players[i].playerData[2]);
            } else if (playerTypes[i] == 2) {

                WheelOfFortuneCanvas.players[i] = new WheelOfFurtuneNetworkPlayer(i);
                WheelOfFortuneCanvas.players[i].setAvatarLook(WheelOfFortuneCanvas.smMultiplayerGame.mAvatarLook[i]);
                WheelOfFortuneCanvas.players[i].initGame();
                WheelOfFortuneCanvas.players[i].playerGobs = Avatar.loadAvatar(canvas, WheelOfFortuneCanvas.players[i].playerData[2],
                    WheelOfFortuneCanvas.players[i].playerData[4],
                    WheelOfFortuneCanvas.players[i].playerData[5],
                    WheelOfFortuneCanvas.players[i].playerData[3],
                    WheelOfFortuneCanvas.players[i].playerData[6],
                    WheelOfFortuneCanvas.players[i].playerData[8],
                    WheelOfFortuneCanvas.players[i].playerData[7],
                    WheelOfFortuneCanvas.players[i].playerData[9],
                    WheelOfFortuneCanvas.players[i].playerData[10]);
                Avatar.initAnimPlayer(WheelOfFortuneCanvas.players[i].playerGobs, i, WheelOfFortuneCanvas.players[i].playerData[2]);
            } else if (i == avatarPlayerIndex) {
                WheelOfFortuneCanvas.players[i] = WheelOfFortuneCanvas.avatarPlayer;
                WheelOfFortuneCanvas.players[i].initGame();
                Avatar.initAnimPlayer(WheelOfFortuneCanvas.avatarPlayer.playerGobs, i, WheelOfFortuneCanvas.avatarPlayer.getPlayerGender());
            } else {
                // An existing player object in the slot is reused and only reinitialized.
                if (playerTypes[i] == 0) {
                    if (WheelOfFortuneCanvas.players[i] == null) {
                        WheelOfFortuneCanvas.players[i] = new WheelOfFortunePlayer();
                    }
                    WheelOfFortuneCanvas.players[i].initGame();
                } else if (playerTypes[i] == 1) {
                    if (WheelOfFortuneCanvas.players[i] == null) {
                        WheelOfFortuneCanvas.players[i] = new WheelOfFortuneAIPlayer();
                    }
                    WheelOfFortuneCanvas.players[i].initGame();
                    WheelOfFortuneCanvas.players[i].setIntelligence(AI.calculatePlayerIntelligence(gameDifficulty));
                }
                // Set right before getRandomAvatar, and true when this slot already holds avatar
                // graphics.
                skipLoadingRandomAvatar = WheelOfFortuneCanvas.players[i].playerGobs != null;
                Avatar.getRandomAvatar(canvas, i);
            }

            // Names are written in layers: this default, then the avatar player's name unless
            // gameMode is 5, then lobby names in multiplayer. The last write wins, and empty
            // type-4 slots still get a name.
            if (gameMode == 6) {
                Avatar.setPlayerName(canvas, i, NetworkGameController.getSelectedGame().players[i].userName);
            } else {
                Avatar.setPlayerName(canvas, i, canvas.textsGet(200) + (i + 1));
            }
        }

        if (gameMode != 5) {
            Avatar.setPlayerName(canvas, avatarPlayerIndex, canvas.textsGet(199));
        }

        // Names from the online lobby
        if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
            Vector lobby = NetworkGameController.smNetworkController.getLobby();
            // Lobby entries are matched to slots by position.
            for (int i = 0; i < lobby.size(); ++i) {
                Avatar.setPlayerName(canvas, i, ((LobbyEntry) lobby.elementAt(i)).name);
            }
        }
    }

    /**
     * Initializes the puzzle.
     */
    public static void initPuzzle() {
        // Get a puzzle.
        getPuzzle();
        mGotLetterWrong = false;

        mVowelsTakenByNormalPlayer = 0;

        // Init answer array.
        answer = new char[puzzle.length];

        // Init letter state.
        for (int i = 0; i < 26; i++) {
            letterStates[i] = 0;
        }

        // Init Letter board state.
        totalLetters = 0;
        // A 0 in the puzzle is an empty board cell (state 0). Every other character shows a tile
        // (state 1), but only A to Z count toward totalLetters and letterStates. The loop runs
        // over letterBoardStates, so puzzle must be at least that long.
        for (int i = 0; i < letterBoardStates.length; i++) {
            int puzzleLetter = puzzle[i];

            if (puzzleLetter == 0) {
                letterBoardStates[i] = 0;
            } else {
                letterBoardStates[i] = 1;
                if (puzzleLetter >= 'A' && puzzleLetter <= 'Z') {
                    totalLetters++;
                    puzzleLetter -= 'A';
                    // Example: "HELLO" gives 1 for H, E and O and 2 for L, with totalLetters 5.
                    letterStates[puzzleLetter] += 1;
                    letterBoardStates[i] = 1;
                }
            }
        }

        totalLettersLeft = totalLetters;
        if (gameMode == 6) {
            // Network players count every board cell, the others only the letters.
            for (int i = 0; i < numPlayers; i++) {
                NetworkGameController.totalLettersLeft[i] = WheelOfFortuneCanvas.players[i].isPlayerTypeNetwork()
                    ? letterBoardStates.length : totalLetters;
            }
        }

        // Find quantity of different vowels and consonants
        analyzePuzzle(false);

        // Count the distinct vowels and consonants in the puzzle.
        vowelCount = 0;
        consonantCount = 0;
        // With "HELLO" the letters H, E, L and O are counted once each, so L adds one even though
        // it appears twice.
        for (int i = 0; i < 26; i++) {
            if (letterStates[i] > 0) {
                if (isVowel(i)) {
                    vowelCount++;
                } else {
                    consonantCount++;
                }
            }
        }
    }
}
