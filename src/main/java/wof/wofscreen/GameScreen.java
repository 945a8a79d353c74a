package wof.wofscreen;

import constants.Cst;

import generated.Anims;

import java.util.Calendar;

import jg.JgCanvas;
import jg.input.PointerInputKeyRegion;

import screen.Screen;
import util.Point;
import util.SingleLineTextScroller;
import util.Utils;

import wof.AI;
import wof.Avatar;
import wof.Resource;
import wof.ScreenGlobals;
import wof.WheelOfFortuneCanvas;
import wof.WofProperties;
import wof.player.WheelOfFortunePlayer;

public class GameScreen extends Screen implements Anims
{
    static final int UPLOAD_NOTHING = 0;
    static final int UPLOAD_GENERAL = 1;
    public static final int CAREER_PLAYER_INDEX = 0;

    public static final int FIREWORKS_REPEAT_DELAY = 5000;

    public static final int MAX_SPIN_TIME = 3000;
    public static final int LETTER_REVEAL1_RATE = 1000;

    public static final int RESULT_SHOW_POPUP_AND_BACK_TO_MENU = 0;
    public static final int RESULT_SHOW_POPUP_1 = 1;
    public static final int RESULT_SHOW_POPUP_2 = 2;

    public static final int EVENT_REGION_FULL = 0;
    public static final int EVENT_REGION_MESSAGE = 1;

    static final int CHANCE_TO_THROW_TOMATO = 10;

    public static final int WHEEL_VELOCITY_MAX = 40;
    public static final int WHEEL_VELOCITY_MIN = -30;
    public static final int WHEEL_ENEMY_VELOCITY_MIN = 20;

    public static final int NUM_POSSIBLE_ACTIONS = 5;

    public static final float WHEEL_VELOCITY_FACTOR = 10.0f;

    static final float WHEEL_TORQUE_MIN = 0.2f;
    static final float WHEEL_TORQUE_FACTOR = 0.1f;

    static final float WHEEL_SWIPE_AVG_SPEED = 10.0f;

    static final float WHEEL_SLOWDOWN_FACTOR_THRESHOLD_MIN = 3.0f;
    static final float WHEEL_SLOWDOWN_FACTOR_THRESHOLD_MAX = 30.0f;
    static final float WHEEL_SOUND_HIGH_VELOCITY_THRESHOLD = 33.0f;

    static final float WHEEL_MASS = 100.0f;

    public static final float WHEEL_MIN_VELOCITY_WHILE_SWIPING = 10.0f;

    static final int WHEEL_CENTER_COLOR = 0x008800;

    static final int CATEGORY_SCROLL_RATE_MS_PER_PIXEL = 20;

    public static String introString;

    static final int SPEED_UP_BONUS_CASH = 1000;

    public static int[] roundIntroScales = new int[24];

    public static boolean isEventRegionStateSet = false;
    public static int avatarPlayerIndex = 0;

    static boolean aiPlayer;

    static boolean mWheelDebugEnabled = false;

    public static int eventRegionState;

    public static int gameMode;
    public static int round;

    public static int numPlayers;
    static int queueNoLettersAlert;

    public static int currentPlayerIndex;
    public static int startPlayer;

    static int dyEvent = 0;


    static boolean jackpotSolve;
    public static boolean gameWon;
    public static int solveSelectorState;
    static boolean survived;

    public static InGameMessageScreen inGameMessageScreen;
    public static InGameMessageScreen tutorialScreen;
    public static GameResultScreen gameResultScreen;
    public static LeaderboardLocalSaveScoreScreen leaderboardUploadScreen;
    public static ChatScreen smChatScreen;
    /**
     * Indexed by round, with the bonus wheel last. Values and colors share this order.
     */
    static final short[][] WHEEL_VALUES_BY_ROUND =  { Cst. round1Values, Cst. round2Values, Cst. round3Values, Cst. bonusValues };
        static final int[][] WHEEL_COLORS_BY_ROUND = { Cst.round1Colors, Cst.round2Colors, Cst.round3Colors, Cst.bonusColors };

    public static final int GAME_DIFFICULTY_EASY = 0;
    public static final int GAME_DIFFICULTY_MEDIUM = 1;
    public static final int GAME_DIFFICULTY_HARD = 2;
    public static int gameDifficulty;

    public static int revealingLetter;
    static int lastDrawnMessageHeight;
    static boolean powerBarUp;
    public static String animationString1;
    public static String animationString2;
    public static int totalPowerDistance;
    public static float wheelState;

    public static PointerInputKeyRegion[] actionKeyRegions;
    static PointerInputKeyRegion swipeKeyRegion;
    public static WheelOfFortunePlayer currentPlayer;

    public static int mostRecentStartPlayer;


    // Variables needed for AI games (CPU players)
    public static byte[][] playerRNGs;
    public static int[] playerTypes;

    static final int WHEEL_POWER_MAX = 100;

    // Upload results variables
    static int smNextUpload = 0;

    public static int turnsLeft;

    static int wildAvailable;

    static boolean mysteryWedge1Available;
    static boolean mysteryWedge2Available;
    static boolean needToWinRoundToKeepMillionDollarWedge;
    public static boolean drawSwipe;

    static boolean wildCardAvailable = false;

    public static char[] puzzle;
    public static String category;
    public static int bonusPrize;
    public static int bonusConsonantsTaken;
    static int lettersRevealed;
    static int easterEggMessageTimer;
    public static int jackpotValue = 5000;
    public static float mPlayerPullForce;


    public static int selectionBar1Height;
    public static int selectionBar2Height;

    static int easterEggPreviousCategoryState;
    static int easterEggPreviousGameState;
    static byte[] easterEggPreviousLetterStates;
    static byte[] easterEggPreviousLetterBoardStates;
    static char[] easterEggPreviousPuzzle;
    static String easterEggPreviousCategory;
    static boolean easterEggHasBeenShown;

    public static int smAnswerTimer;
    public static int smNewAnswerTimer;
    public static boolean smChatMessageBlink;
    public static int smChatMessageBlinkTimer;

    public static boolean mGotLetterWrong;
    public static int totalLetters;
    public static byte letterStates[];
    public static byte letterBoardStates[];
    public static int consonantsTaken;
    public static int vowelsTaken;
    public static int consonantCount;
    public static int vowelCount;

    // Used for AI verification and/or state for puzzle solving
    public static char answer[];
    public static int totalLettersLeft;

    public static float mPrevWheelTick;


    public static int mCurrentThemeGame;
    public static int mCurrentTheme;
    public static boolean mNextThemeGameLocked;

    // Message
    public static String messageStr;
    static int messageHeight;
    static int messageTimer;

    public static boolean drawMessage;
    static boolean drawMessageBG;
    public static boolean drawTopLBAnimate;
    public static boolean drawBottomLBAnimate;
    static boolean drawMessageExtension;

    public static int afterState;
    public static int gameState;

    public static int letterCalled;
    static int numSpins;
    static boolean mPlayerIsPulling = false;
    static boolean smHandleWheelSound;
    public static int spinValue;
    static int wheelTimer;

    public static int powerState;
    public static int spinResult;

    static int wheelVelocity;
    public static float mWheelVelocity;
    public static float mWheelAcc;
    public static int mWheelStopTime;

    public static float mRevealedLetterPercentage;

    static int smWheelClapSoundTimer;

    // Raw position variables for both the wheel spinner and category bar
    static int xEvent;
    static int yEvent;
    static int prevXEvent;
    static int dxEvent = 0;
    static Point mTouchStartPoint = new Point();
    static Point mTouchPoint = new Point();

    public static boolean smPlayerSpinFinished = false;

    public static boolean playerLandOnFreePlay;

    static boolean categoryBarActive = false;

    static boolean scoreAdded;

    public static int mVowelsTakenByNormalPlayer;

    public static boolean mPointerPressed = false;

    static int smUploadPosition;


    public static int mBonusWheelFadeStart = -1;
    public static float mBonusWheelColorAlpha = 0.0f;
    public static float mBonusWheelBacklightAlpha = 0.0f;


    static int mSpinTimer = 0;
    static int swipeSpinTicks = 0;
    static int swipeSpinTickMem = 0;
    static final int SWIPE_SPIN_IDLE_TICKS_MAX = 7;
    static final int SWIPE_SPIN_MULTIPLIER = 2;

    static final int BONUS_CARD_FRONT_COLOR = 0xDBD791;
    static final int BONUS_CARD_BACK_COLOR = 0xA6A46E;

    static final int SPOKE_COLOR_1 = 0x888888;
    static final int SPOKE_COLOR_2 = 0x4B4B4B;
    static final int SPOKE_COLOR_3 = 0xC7C7C7;

    public static float fakeWheelState;

    static int mLastTick;

    static int textBubblePlayer;
    static int textBubbleState;

    public static int[] mLastTickerOffset;

    public static boolean isWheelSpinSwiping;

    public static int smNetworkWheelActionTimer;
    public static boolean millionDollarCheatWasPressed;

    public static int drawSpecialScore = -1;

    public static int smNextRoundTimer;


    public static int spinResultCode;

    public static boolean smChatBlockKeys;

    static boolean smPodiumAnimResult;
    static boolean smSpinEndSent;

    static boolean smPassThruBankrupt;

    static boolean mWorriedAnimTriggered;

    public static boolean mThemedWedgeAvailable;

    static int[] wheelColors;
    static int wheelRemainder;
    static int powerRemainder;

    // Bonus game variables
    static int lbCursor  = 0;
    static int lbCursorStart = 0;
    static int wedgePoint1[];
    static int wedgePoint2[];
    static int wedgePoint3[];
    static int wedgePoint4[];

    public static int[] WEDGE_PICKED_UP_TOP_LEFT;
    public static int[] WEDGE_PICKED_UP_TOP_RIGHT;
    public static int[] WEDGE_PICKED_UP_BOTTOM_LEFT;
    public static int[] WEDGE_PICKED_UP_BOTTOM_RIGHT;
    public static int[] WILD_CARD_PICKED_UP_POS;
    public static int[][] SPECIAL_END;

    public static int[] bonusLetters;

    public static int mCurrentWheelSound = -1;

    static boolean careerPlayerWonAllPuzzlesThisGame;

    static int fireworksSoundTimer;

    static int[] smPlayerBankruptCounter = new int[3];

    public static float letterBoardFrameAlpha = 0.0f;
    public static int letterBoardFrameTimer = 0;
    public static int letterBoardCurrentFadingFrame = 0;
    public static boolean letterBoardFrameSwapFrames = false;

    static final float TROPHY_WHO_NEEDS_LETTERS_PERCENTAGE = 0.25f;
    static final int TROPHY_WORKED_HARD_THRESHOLD = 1000000;

    static short[] wheelValues;

    static boolean [] actions = new boolean[5];

    static boolean millionDollarAvailable;

    static float mWheelSpinCounter;

    public static boolean skipLoadingRandomAvatar = false;

    //----------------------------
    static int categoryBarState;
    public static SingleLineTextScroller categoryScroller;
    //----------------------------

    public static void addToPlayerScore(int playerIndex, int worth)
    {
        // Sets redraw flag 0x100, then adds to playerData slot 13. A negative worth subtracts, and
        // no bound is applied.
        WheelOfFortuneCanvas.redrawFlags |= 0x100;
        WheelOfFortuneCanvas.players[playerIndex].playerData[13] += worth;
    }

    public static void addToPlayerThemedEventScore(int playerIndex, int worth)
    {
        // Works like addToPlayerScore but on slot 14, the themed-event score.
        WheelOfFortuneCanvas.redrawFlags |= 0x100;
        WheelOfFortuneCanvas.players[playerIndex].playerData[14] += worth;
    }


    public static void afterReveal(JgCanvas canvas)
    {
        playerLandOnFreePlay = false;
        // A speed-up round goes to state 11 for any letter. Vowels and ordinary consonant results
        // go to state 2.
        if(GameScreen.isSpeedUpRound())
        {
            setGameState(canvas, 11);
        }
        else if (!GameScreen.isVowel(letterCalled))
        {
            if(spinResultCode == -7)
            {
                wildCardAvailable = false;
                // afterState holds the state afterSpecialAnim switches to. 2 is the ordinary path.
                afterState = 2;
                setGameState(canvas, 35);
                setMessage(Avatar.getPlayerName(canvas, currentPlayerIndex) + canvas.textsGet(164));
            }
            else if(spinResultCode == -8)
            {
                afterState = 2;
                setGameState(canvas, 35);
                setMessage(Avatar.getPlayerName(canvas, currentPlayerIndex) + canvas.textsGet(165));
            }
            else if(spinResultCode == -3)
            {
                setGameState(canvas, 31);
            }
            else if((spinResultCode == -4 || spinResultCode == -5) && mysteryWedge1Available && mysteryWedge2Available)
            {
                setGameState(canvas, 32);
            }
            else if(spinResultCode == -9)
            {
                setGameState(canvas, 52);
            }
            else
            {
                setGameState(canvas, 2);
            }
        }
        else
        {
            setGameState(canvas, 2);
        }
    }

    static void bankruptCurrentPlayer(JgCanvas canvas)
    {
        // Take out all extra cards except type 1
        currentPlayer.removeAllExtraCardsExcept(1);
        loseATurn(canvas);
    }

    public static void afterBonusCardPick(JgCanvas canvas)
    {
        WheelOfFortuneCanvas.pointerMode = 2;
        // Clearing the init flag marks pointer mode 2 as not yet set up.
        WheelOfFortuneCanvas.isPointerModeInit = false;
        setGameState(canvas, 25);

        setMessage(canvas, 222);
        messageHeight = ScreenGlobals.MESSAGE_BAR_HEIGHT;
        drawMessageBG = true;
        afterState = 27;
        canvas.canvasSetFullRepaint();
    }


    public static void afterSpecialAnim(JgCanvas canvas)
    {
        if(spinResultCode == -7)
        {
            // The wedge is removed from the wheel before the matching card is given. Code -8 also
            // sets needToWinRoundToKeepMillionDollarWedge.
            removeSpecialWedge(spinResultCode);
            currentPlayer.addExtraCard(2);
        }
        else if(spinResultCode == -8)
        {
            removeSpecialWedge(spinResultCode);
            currentPlayer.addExtraCard(8);
            needToWinRoundToKeepMillionDollarWedge = true;
        }
        setGameState(canvas, GameScreen.afterState);
    }


    /**
     * Analyze a puzzle and set the AI word arrays
     * @param solve whether to check each word that holds a letter in state 9
     */
    public static void analyzePuzzle(boolean solve)
    {

        AI.wordCount = 0;									// Reset

        // Fixed sizes allow at most 12 words and 52 board cells. The loop walks letterBoardStates
        // and reads puzzle and answer by the same index, so puzzle must be at least that long.
        AI.wordCounts = new byte[12];
        AI.wordLengths = new byte[12];
        AI.wordIndex = new byte[52];

        for(int s = 0; s < 12; s++)
        {
            AI.wordCounts[s] = 0;							// Reset
            AI.wordLengths[s] = 0;							// Reset
        }

        answer = new char[puzzle.length];					// Create a new character array

        boolean w = false;										// Is there a word being counted

        for (int n = 0; n < letterBoardStates.length; ++n)
        {
            answer[n] = 0;								// Reset
            char s = puzzle[n];

            if (s == '\0')
            {
                AI.wordIndex[n] = -1;							// Not a word
                // The word counter advances only when a blank follows a word, so runs of blanks
                // never make empty words. Example: "AB", blank, blank, "C" gives word indices 0,
                // 0, -1, -1, 1.
                if (w) AI.wordCount++;						// Next word
                w = false;									// Space
            }
            else
            {
                w = true;
                AI.wordIndex[n] = (byte)AI.wordCount;				// Word part
                AI.wordLengths[AI.wordCount]++; 				// Word length

                // Cells that are not A to Z, or whose board state is 9, count toward the word's
                // wordCounts entry. wordLengths counts every non-blank cell.
                if (s < 'A' || s > 'Z' || letterBoardStates[n] == 9)
                {
                    AI.wordCounts[AI.wordCount]++;
                }
            }
        }

        // Check each word

        if (solve)
        {
            for (int n = 0; n < letterBoardStates.length; ++n)
            {
                // A word is checked once per state-9 cell it holds, so a word with two such cells
                // is checked twice.
                if (letterBoardStates[n] == 9)
                {
                    AI.checkWord(AI.wordIndex[n]);
                }
            }
        }
    }

    static boolean canRevealNextTossUpLetter(int solveTimer)
    {
        // In a multiplayer game with a positive timer, the multiplayer object decides. Otherwise
        // the canvas timer must be below zero. A solve timer of zero or less always gives false.
        return (solveTimer > 0 && WheelOfFortuneCanvas.smMultiplayerGame != null) ? WheelOfFortuneCanvas.smMultiplayerGame.getCanRevealNextTossUpLetter() : WheelOfFortuneCanvas.timer < 0 && solveTimer > 0;
    }

    public static void checkEasterEggLetterboardMessage()
    {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        int textIndex = -1;

        final String easterEggString = WheelOfFortuneCanvas.getMidelet().getAppProperty("EASTER_EGG_MESSAGE_TEST");
        // Calendar months count from zero, so the named constants are compared. The literal is the
        // receiver, so a missing test property gives false rather than an exception. The test code
        // matches in any letter case, and the first matching branch wins.
        if(month == Calendar.JANUARY && day == 1 || "ny".equalsIgnoreCase(easterEggString))
        {
            // New Year's Day
            textIndex = 373;
        }
        else if(month == Calendar.FEBRUARY && day == 14 || "vd".equalsIgnoreCase(easterEggString))
        {
            // Valentine's Day
            textIndex = 374;
        }
        else if(month == Calendar.MARCH && day == 17 || "sp".equalsIgnoreCase(easterEggString))
        {
            // St Patrick's Day
            textIndex = 375;
        }
        else if(month == Calendar.APRIL && day == 1 || "af".equalsIgnoreCase(easterEggString))
        {
            // April Fool's Day
            textIndex = 376;
        }
        else if(month == Calendar.OCTOBER && day == 31 || "hw".equalsIgnoreCase(easterEggString))
        {
            // Halloween
            textIndex = 377;
        }

        // -1 means no date or test code matched, and nothing is shown.
        if(textIndex > -1)
        {
            showEasterEggLetterboardMessage(WheelOfFortuneCanvas.canvas.textsGet(372), WheelOfFortuneCanvas.canvas.textsGet(textIndex));
        }
    }

    public static boolean IsThemedWedgeAvailable()
    {
        // The flag alone is not enough. The themed wedge only counts in game mode 8.
        return gameMode == 8 && mThemedWedgeAvailable;
    }

    public static void checkPuzzleAvailable()
    {
        // Multiplayer games and mode 8 never read from the puzzle data here.
        if(WheelOfFortuneCanvas.smMultiplayerGame == null && gameMode != 8)
        {
            int numLinesRequiredInPuzzleFile = gameMode != 3 && gameMode != 7 ? 6 : 1;

            int gameOff;
            byte[] puzzleData;

            // Pack -1 is the default or downloaded data, 0 to 9 are the transaction packs, and
            // anything higher is a bonus pack at index pack minus 10. The same three-way split is
            // repeated in the loop and when saving.
            if(WheelOfFortuneCanvas.activePuzzlePack == -1)
            {
                // The next offset is cleared and games left set to 1 before reading. Games left
                // stays 1 unless the scan wraps.
                WheelOfFortuneCanvas.gameDataOffset = WheelOfFortuneCanvas.nextAvailableGameOffset;
                gameOff = WheelOfFortuneCanvas.gameDataOffset;
                WheelOfFortuneCanvas.nextAvailableGameOffset = 0;
                WheelOfFortuneCanvas.gamesLeft = 1;
                puzzleData = WheelOfFortuneCanvas.useDefault ? (Resource.defaultPuzzleData) : (Resource.downloadedPuzzleData);
            }
            else if(WheelOfFortuneCanvas.activePuzzlePack >= 0 && WheelOfFortuneCanvas.activePuzzlePack <= 9)
            {
                WheelOfFortuneCanvas.transactionGameDataOffset[WheelOfFortuneCanvas.activePuzzlePack] = WheelOfFortuneCanvas.transactionNextAvailableGameOffset[WheelOfFortuneCanvas.activePuzzlePack];
                gameOff = WheelOfFortuneCanvas.transactionGameDataOffset[WheelOfFortuneCanvas.activePuzzlePack];
                WheelOfFortuneCanvas.transactionNextAvailableGameOffset[WheelOfFortuneCanvas.activePuzzlePack] = 0;
                WheelOfFortuneCanvas.transactionGamesLeft[WheelOfFortuneCanvas.activePuzzlePack] = 1;
                puzzleData = Resource.transactionPuzzleData[WheelOfFortuneCanvas.activePuzzlePack];
            }
            else
            {
                int index = WheelOfFortuneCanvas.activePuzzlePack - 10;
                WheelOfFortuneCanvas.smBonusGameDataOffset[index] = WheelOfFortuneCanvas.smBonusNextAvailableGameOffset[index];
                gameOff = WheelOfFortuneCanvas.smBonusGameDataOffset[index];
                WheelOfFortuneCanvas.smBonusNextAvailableGameOffset[index] = 0;
                WheelOfFortuneCanvas.smBonusGamesLeft[index] = 1;
                puzzleData = Resource.smBonusPuzzleData[index];
            }

            // A stored offset that is negative or past the end of the data restarts reading at the
            // first byte.
            if(gameOff <= 0 || gameOff >= puzzleData.length)
            {
                gameOff = 0;
            }

            int numLinesReadFromFile = 0;

            // Scans forward one byte at a time until the required number of newline bytes has been
            // read. Each newline moves the stored next-game offset just past it, so after the loop
            // that offset marks where the following game starts. A game is six lines, or one line
            // in modes 3 and 7.
            do
            {
                if(puzzleData[gameOff++] == '\n')
                {
                    numLinesReadFromFile++;

                    if(WheelOfFortuneCanvas.activePuzzlePack == -1)
                    {
                        WheelOfFortuneCanvas.nextAvailableGameOffset = gameOff;
                    }
                    else if(WheelOfFortuneCanvas.activePuzzlePack >= 0 && WheelOfFortuneCanvas.activePuzzlePack <= 9)
                    {
                        WheelOfFortuneCanvas.transactionNextAvailableGameOffset[WheelOfFortuneCanvas.activePuzzlePack] = gameOff;
                    }
                    else
                    {
                        WheelOfFortuneCanvas.smBonusNextAvailableGameOffset[WheelOfFortuneCanvas.activePuzzlePack - 10] = gameOff;
                    }
                }

                // Wrap around to the start when the end of the puzzle data is reached
                if(gameOff == puzzleData.length)
                {
                    gameOff = 0;

                    if(WheelOfFortuneCanvas.activePuzzlePack == -1)
                    {
                        WheelOfFortuneCanvas.gamesLeft = 0;
                        WheelOfFortuneCanvas.nextAvailableGameOffset = 0;
                    }
                    else if(WheelOfFortuneCanvas.activePuzzlePack >= 0 && WheelOfFortuneCanvas.activePuzzlePack <= 9)
                    {
                        WheelOfFortuneCanvas.transactionGamesLeft[WheelOfFortuneCanvas.activePuzzlePack] = 0;
                        WheelOfFortuneCanvas.transactionNextAvailableGameOffset[WheelOfFortuneCanvas.activePuzzlePack] = 0;
                    }
                    else
                    {
                        int i1 = WheelOfFortuneCanvas.activePuzzlePack - 10;
                        WheelOfFortuneCanvas.smBonusGamesLeft[i1] = 0;
                        WheelOfFortuneCanvas.smBonusNextAvailableGameOffset[i1] = 0;
                    }
                }
            }
            // We stop when enough new lines have been read
            while(numLinesReadFromFile < numLinesRequiredInPuzzleFile);

            // Save with new offset
            if(WheelOfFortuneCanvas.activePuzzlePack == -1)
            {
                Utils.writeIntToBytes(Resource.settingsData, 22, WheelOfFortuneCanvas.nextAvailableGameOffset); // Saving game offset
                Utils.writeIntToBytes(Resource.settingsData, 13, WheelOfFortuneCanvas.gamesLeft); // Saving number of games left
                WheelOfFortuneCanvas.saveSettings(WheelOfFortuneCanvas.canvas);		// Save
            }
            else if(WheelOfFortuneCanvas.activePuzzlePack >= 0 && WheelOfFortuneCanvas.activePuzzlePack <= 9)
            {
                // Transaction packs keep the offset under key pack+10 and games left under pack+20
                // in property set 5. Bonus packs use the same keys by index in set 9.
                WofProperties.getInstance(5).setIntProperty(WheelOfFortuneCanvas.activePuzzlePack + 10, WheelOfFortuneCanvas.transactionNextAvailableGameOffset[WheelOfFortuneCanvas.activePuzzlePack]);
                WofProperties.getInstance(5).setIntProperty(WheelOfFortuneCanvas.activePuzzlePack + 20, WheelOfFortuneCanvas.transactionGamesLeft[WheelOfFortuneCanvas.activePuzzlePack]);
                WofProperties.getInstance(5).saveProperties(WheelOfFortuneCanvas.canvas);
            }
            else
            {
                final int genericIndex = (WheelOfFortuneCanvas.activePuzzlePack - 10);
                WofProperties.getInstance(9).setIntProperty(genericIndex + 10, WheelOfFortuneCanvas.smBonusNextAvailableGameOffset[genericIndex]);
                WofProperties.getInstance(9).setIntProperty(genericIndex + 20, WheelOfFortuneCanvas.smBonusGamesLeft[genericIndex]);																	// Save games left
                WofProperties.getInstance(9).saveProperties(WheelOfFortuneCanvas.canvas);
            }

        }
    }

}
