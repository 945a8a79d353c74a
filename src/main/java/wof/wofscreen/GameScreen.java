/*
 * Runs one game session. initGame sets up the players and either creates or loads a save, then
 * initRound picks the puzzle and wheel for the current round. setGameState switches between
 * numbered states, and updateGame, called every frame, advances whichever state is current. A
 * regular turn moves from action selection (state 2) through a spin (3, then 4 or 5, or 22 in the
 * bonus round) and landingWheel. It continues through letter selection (6 or 7) and the 8, 9 and
 * 10 reveal states to afterReveal, while loseATurn and state 12 pass play on. Puzzles are parsed
 * from newline-separated byte data into a 52-cell board, and every field is static and shared with
 * the renderer and player classes. initStaticGlobals must therefore allocate the arrays after any
 * globalStaticReset and before initGame.
 */
package wof.wofscreen;

import android.util.Log;

import constants.Cst;

import generated.Anims;

import java.util.Calendar;
import java.util.Vector;

import jg.JgCanvas;
import jg.input.PointerInputEventManager;
import jg.input.PointerInputKeyManager;
import jg.input.PointerInputKeyRegion;

import network.LobbyEntry;

import networkservice.NetworkServiceController;

import platform.PlatformInterface;

import screen.Screen;
import ui.ComponentManager;
import ui.Frame;
import util.AnimPlayerResource;
import util.Fireworks;
import util.Language;
import util.Point;
import util.SingleLineTextScroller;
import util.Utils;

import wof.AI;
import wof.Avatar;
import wof.KeyInputHandler;
import wof.MenuHandler;
import wof.Resource;
import wof.ScreenGlobals;
import wof.SoftkeyRenderer;
import wof.SoundHandler;
import wof.ThemeEventManager;
import wof.WheelOfFortuneCanvas;
import wof.WofProperties;
import wof.player.PlayerKeyboard;
import wof.player.WheelOfFortuneAIPlayer;
import wof.player.WheelOfFortuneMyNetworkPlayer;
import wof.player.WheelOfFortunePlayer;
import wof.player.WheelOfFurtuneNetworkPlayer;
import wof.wofnetwork.GameClient;
import wof.wofnetwork.GameHost;
import wof.wofnetwork.NetworkGameController;
import wof.wofnetwork.WheelAction;

/**
 * Drives one game session as a state machine on the static gameState. All session data is held in
 * static fields, so only one game can run at a time. Other screens read and write these fields
 * directly.
 * Screen for a running game; all state is static and shared, and setGameState is the single entry
 * point for moving between game states.
 * Game state lives in static fields shared by every method here, so only one game runs at a time.
 * createSave packs these fields into Resource.saveGameData at fixed byte offsets.
 * All game state lives in static fields, so only one game can run at a time, and globalStaticReset
 * must clear every field between games.
 */
public class GameScreen extends Screen implements Anims
{
    /**
     * Values for smNextUpload. uploadScore sets 1 after a multiplayer upload, and
     * continueUploadingScore acts only on 1, resetting it to 0 before it sends the general score
     * for smUploadPosition.
     */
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

    /**
     * Holds 24 entries. Each time setGameState enters state 0 every entry is set to 0, and
     * globalStaticReset replaces the array with a fresh one.
     */
    public static int[] roundIntroScales = new int[24];

    /**
     * initStaticGlobals sets this true and globalStaticReset sets it false, resetting
     * eventRegionState to 0 at the same time.
     */
    public static boolean isEventRegionStateSet = false;
    public static int avatarPlayerIndex = 0;

    static boolean aiPlayer;

    static boolean mWheelDebugEnabled = false;

    public static int eventRegionState;

    /**
     * Compared against the WheelOfFortuneCanvas.GM_* constants. It decides the starting round in
     * initStartRound, the puzzle source in getPuzzle and the statistics slots written by
     * updateGameSettings.
     */
    public static int gameMode;
	/** Current round */
    public static int round;

	/**
 *max of 3 players.
 */
    public static int numPlayers;
    /**
     * 0 means no alert is pending. handleSelectLetter sets 1 when the last hidden vowel is found
     * and 2 when the last hidden consonant is found. State 13 shows the matching message, and
     * updateGame then clears the flag back to 0.
     */
    static int queueNoLettersAlert;

    /**
     * Seat index of currentPlayer. Always change it through setCurrentPlayer so that currentPlayer
     * and the podium animation stay in step.
     */
    public static int currentPlayerIndex;
    /**
     * Seat that opens the next round. initRound makes it the current player, copies it to
     * mostRecentStartPlayer and then advances it by one, wrapping to 0 at numPlayers. A round-1
     * solve overwrites it with the solver's seat.
     */
    public static int startPlayer;

    static int dyEvent = 0;


    /**
     * True when the solve was entered from state 31, either chosen there or reached with no
     * letters left. checkSolution then adds jackpotValue to the round score and unlocks trophy 253
     * for seat 0.
     */
    static boolean jackpotSolve;
    /**
     * Set true by initBonusRound for a human winner and by initTossupRound when the game ends
     * there. updateGameSettings counts a win when it is set.
     */
    public static boolean gameWon;
    public static int solveSelectorState;
    static boolean survived;

    /**
     * setMessage writes through this screen, so it must be assigned before any message is shown.
     */
    public static InGameMessageScreen inGameMessageScreen;
    public static InGameMessageScreen tutorialScreen;
    public static GameResultScreen gameResultScreen;
    public static LeaderboardLocalSaveScoreScreen leaderboardUploadScreen;
    public static ChatScreen smChatScreen;
    /**
     * loadWheel picks a row with max(0, round - 2): round 2 reads row 0, round 3 row 1, round 4
     * row 2 and round 5 row 3. Negative entries are special wedge codes that
     * getSpinValueFromResult, landingWheel and afterReveal treat separately.
     */
    static final short[][] WHEEL_VALUES_BY_ROUND =  { Cst. round1Values, Cst. round2Values, Cst. round3Values, Cst. bonusValues };
        static final int[][] WHEEL_COLORS_BY_ROUND = { Cst.round1Colors, Cst.round2Colors, Cst.round3Colors, Cst.bonusColors };

    public static final int GAME_DIFFICULTY_EASY = 0;
    public static final int GAME_DIFFICULTY_MEDIUM = 1;
    public static final int GAME_DIFFICULTY_HARD = 2;
    /**
     * landingWheel counts bankrupts only at 0 and 1, and state 5 checks for 0. initPlayerData
     * derives AI intelligence from this value, and initBonusRound unlocks trophy 247 plus this
     * value.
     */
    public static int gameDifficulty;

    /**
     * Board cell currently animating in states 10 and 26. A value of -1 makes the next frame fetch
     * a cell with revealNext instead of finishing one.
     */
    public static int revealingLetter;
    static int lastDrawnMessageHeight;
    static boolean powerBarUp;
    public static String animationString1;
    public static String animationString2;
    public static int totalPowerDistance;
    /**
     * Wheel angle in degrees. updateWheelState wraps it back into 0–360 after each step, and
     * getSpinResult reads it to find the landing wedge.
     */
    public static float wheelState;

    public static PointerInputKeyRegion[] actionKeyRegions;
    static PointerInputKeyRegion swipeKeyRegion;
	/** Player whose turn it is */
    public static WheelOfFortunePlayer currentPlayer;

    /**
     * Start seat of the round in progress. createSave writes it to byte 1 and loadSave reads that
     * byte into startPlayer, so a resumed game replays the round with the same opener.
     */
    public static int mostRecentStartPlayer;


    // Variables needed for AI games (CPU players)
    public static byte[][] playerRNGs;
    /**
     * Per-seat type read by initPlayerData. 4 leaves the seat empty, 3 and 2 create the two
     * network player classes, 1 creates an AI player and 0 a WheelOfFortunePlayer. Saved at bytes
     * 21–23.
     */
    public static int[] playerTypes;

    static final int WHEEL_POWER_MAX = 100;

    // Upload results variables
    static int smNextUpload = 0;

    /**
     * initRound sets this to 5 for every round except speed-up. Only minusOneTurn lowers it, and
     * at 0 the single-player game ends.
     */
    public static int turnsLeft;

    /**
     * -1 means no wild pick is possible. A correct consonant stores its spinValue here,
     * selectAction case 4 reuses it as the spin value, and loseATurn resets it unless the player
     * is on a free play.
     */
    static int wildAvailable;

    static boolean mysteryWedge1Available;
    static boolean mysteryWedge2Available;
    /**
     * Set when a million-dollar card is collected. The next non-bonus solve strips card 8 from
     * every other seat and then clears this flag.
     */
    static boolean needToWinRoundToKeepMillionDollarWedge;
    public static boolean drawSwipe;

    static boolean wildCardAvailable = false;

    /**
     * One character per board cell: 0 marks a cell with no tile, and any other value is the
     * character shown there. The parsers write into this array in place, so anything holding a
     * reference sees the new puzzle.
     */
    public static char[] puzzle;
    public static String category;
    public static int bonusPrize;
    public static int bonusConsonantsTaken;
    /**
     * Number of cells holding the letter just called, read from letterStates before setReveal
     * overwrites the entry. Speed-up vowels set it to 0 before scoring.
     */
    static int lettersRevealed;
    static int easterEggMessageTimer;
    /**
     * 5000 at the start of toss-up games and of round 2 (except speed-up), -1 otherwise.
     * updateJackpot only grows it while it is positive, and in toss-up mode handleTossUp
     * recomputes it from the share of hidden letters.
     */
    public static int jackpotValue = 5000;
    public static float mPlayerPullForce;


    public static int selectionBar1Height;
    public static int selectionBar2Height;

    /**
     * The easterEggPrevious fields hold the real board, category and state while
     * showEasterEggLetterboardMessage displays its greeting. hideEasterEggLetterboardMessage puts
     * them back.
     */
    static int easterEggPreviousCategoryState;
    static int easterEggPreviousGameState;
    static byte[] easterEggPreviousLetterStates;
    static byte[] easterEggPreviousLetterBoardStates;
    static char[] easterEggPreviousPuzzle;
    static String easterEggPreviousCategory;
    static boolean easterEggHasBeenShown;

    /**
     * Milliseconds left for the current player to act in a network game. setAnswerTimer starts it,
     * every setGameState call zeroes it and updateAnswerTimer counts it down.
     */
    public static int smAnswerTimer;
    /**
     * When positive, updateAnswerTimer copies it into smAnswerTimer once and clears it.
     */
    public static int smNewAnswerTimer;
    public static boolean smChatMessageBlink;
    public static int smChatMessageBlinkTimer;

    /**
     * Set when a normal player calls a missing letter outside toss-up and speed-up modes. If it is
     * still false at a successful solve, checkSolution unlocks trophy 259.
     */
    public static boolean mGotLetterWrong;
    /**
     * Count of A–Z cells in the current puzzle. Punctuation tiles are not counted.
     */
    public static int totalLetters;
    /**
     * Indexed by letter, with 0 for 'A' through 25 for 'Z'. initPuzzle stores how many cells hold
     * each letter, and a called letter becomes -1, which letterIsSelectable treats as no longer
     * available.
     */
    public static byte letterStates[];
    /**
     * One state code per board cell, parallel to puzzle. Several codes also appear with bit 0x10
     * added: 21 is 5 with the bit, 25 is 9 with it and 26 is 10 with it. checkSolution strips that
     * bit before comparing.
     */
    public static byte letterBoardStates[];
    public static int consonantsTaken;
    public static int vowelsTaken;
    /**
     * Distinct consonants and vowels still hidden. initPuzzle counts them and handleSelectLetter
     * lowers them on each correct call. getActions offers spinning only while consonants remain
     * and vowel buying only while vowels remain.
     */
    public static int consonantCount;
    public static int vowelCount;

    // Used for AI verification and/or state for puzzle solving
    public static char answer[];
    /**
     * Letter cells not yet revealed. setReveal subtracts a called letter's count, and updateSolve
     * and setupSolve treat 0 or less as a completed board.
     */
    public static int totalLettersLeft;

    /**
     * Angle at which the last wheel tick sound played. updateWheelState plays the next tick once
     * wheelState is more than 5 degrees away.
     */
    public static float mPrevWheelTick;


    /**
     * Theme game index within mCurrentTheme. getPuzzle reads line mCurrentThemeGame * 6 + 1 +
     * round of that theme's data. Both indices are -1 after initStaticGlobals.
     */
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

    /**
     * State that setGameState moves to when a sequence ends: the letter-board wave (states 1 and
     * 44), the no-letters alert (13), the bonus reveal (25 and 26) or the special-wedge animation
     * (35 and 36).
     */
    public static int afterState;
    /**
     * Written as the last step of setGameState, so inside one of its cases this still holds the
     * previous state. updateGame dispatches on it every frame.
     */
    public static int gameState;

    /**
     * Letter index 0–25 chosen by the current player. 127 makes updateSelectLetter treat the pick
     * as a lost turn.
     */
    public static int letterCalled;
    /**
     * Counts consecutive spins by seat 0 outside speed-up; state 3 unlocks trophy 251 at 5.
     * setCurrentPlayer resets it when the seat changes, and loseATurn and minusOneTurn also reset
     * it.
     */
    static int numSpins;
    static boolean mPlayerIsPulling = false;
    static boolean smHandleWheelSound;
    /**
     * Money per letter for the landed wedge, from getSpinValueFromResult. State 2 resets it to -1
     * except on a free play or in speed-up, and a negative value makes handleSelectLetter skip
     * scoring.
     */
    public static int spinValue;
    /**
     * Milliseconds since the wheel entered state 5 or 22. mWheelStopTime is measured against it so
     * the wheel rests one second before landing.
     */
    static int wheelTimer;

    public static int powerState;
    /**
     * Wedge index 0–23 under the current player's pointer, from getSpinResult. selectAction case 4
     * sets it to -999.
     */
    public static int spinResult;

    static int wheelVelocity;
    /**
     * Wheel speed. Each 33.333 ms frame the wheel turns mWheelVelocity / 10 degrees, so a speed of
     * 40 turns it 4 degrees per frame.
     */
    public static float mWheelVelocity;
    public static float mWheelAcc;
    /**
     * wheelTimer value when the wheel first fell below 0.5. 0 means it has not stopped yet.
     */
    public static int mWheelStopTime;

    /**
     * setupSolve stores a fraction between 0 and 1 here, the share of counted cells already
     * revealed. checkSolution compares it with 0.25 and then sets it to 100.
     */
    public static float mRevealedLetterPercentage;

    /**
     * Set to 1000 ms when a swipe spin is released. updateGame counts it down and plays a random
     * clap sound when it reaches 0.
     */
    static int smWheelClapSoundTimer;

    // Raw position variables for both the wheel spinner and category bar
    static int xEvent;
    static int yEvent;
    static int prevXEvent;
    static int dxEvent = 0;
    static Point mTouchStartPoint = new Point();
    static Point mTouchPoint = new Point();

    /**
     * Cleared by every setGameState call. State 4 moves on to state 5 once it becomes true.
     */
    public static boolean smPlayerSpinFinished = false;

    /**
     * Set when the wheel lands on a -6 wedge. getActions then offers action 0 and free vowels, and
     * state 12 keeps the same seat instead of advancing.
     */
    public static boolean playerLandOnFreePlay;

    /**
     * Stops setCategoryBar from restarting animation 1 while the bar is already in state 5 or 6.
     */
    static boolean categoryBarActive = false;

    /**
     * Guards the scoring block in checkSolution, so a second call in the same round does not pay
     * the solver twice. initRound clears it.
     */
    static boolean scoreAdded;

    /**
     * Vowels found by normal players outside toss-up and speed-up modes. When the last vowel is
     * found and this equals vowelsTaken, trophy 260 unlocks.
     */
    public static int mVowelsTakenByNormalPlayer;

    public static boolean mPointerPressed = false;

    /**
     * Seat whose score continueUploadingScore sends. uploadScore sets it from the multiplayer
     * position.
     */
    static int smUploadPosition;


    /**
     * -1 until the bonus wheel drops below 0.5. After that it holds the milliseconds of fade
     * elapsed, which updateBonusWheelAlpha turns into the two alpha values.
     */
    public static int mBonusWheelFadeStart = -1;
    public static float mBonusWheelColorAlpha = 0.0f;
    public static float mBonusWheelBacklightAlpha = 0.0f;


    /**
     * Milliseconds left for swiping. prepareSpin sets 3000, updatePlayerSwipe counts it down while
     * a swipe is in progress, and playerCheckSpin releases the wheel once it goes negative.
     */
    static int mSpinTimer = 0;
    /**
     * swipeSpinTicks counts frames with the finger right of its start point. swipeSpinTickMem
     * counts other pulling frames, up to 7, and a rightward frame resets it.
     */
    static int swipeSpinTicks = 0;
    static int swipeSpinTickMem = 0;
    static final int SWIPE_SPIN_IDLE_TICKS_MAX = 7;
    static final int SWIPE_SPIN_MULTIPLIER = 2;

    static final int BONUS_CARD_FRONT_COLOR = 0xDBD791;
    static final int BONUS_CARD_BACK_COLOR = 0xA6A46E;

    static final int SPOKE_COLOR_1 = 0x888888;
    static final int SPOKE_COLOR_2 = 0x4B4B4B;
    static final int SPOKE_COLOR_3 = 0xC7C7C7;

    /**
     * Snapshot of wheelState taken when state 4 is entered.
     */
    public static float fakeWheelState;

    static int mLastTick;

    /**
     * Seat the text bubble belongs to. textBubbleState runs 0 (animating in), 1 (shown), 2
     * (animating out) and 3 (hidden).
     */
    static int textBubblePlayer;
    static int textBubbleState;

    public static int[] mLastTickerOffset;

    public static boolean isWheelSpinSwiping;

    public static int smNetworkWheelActionTimer;
    public static boolean millionDollarCheatWasPressed;

    /**
     * Seat index set by a -1 or -2 landing and by state 34, -1 otherwise. State 2 and initRound
     * reset it.
     */
    public static int drawSpecialScore = -1;

    public static int smNextRoundTimer;


    /**
     * Raw wheelValues entry at spinResult. Negative values are special wedges that afterReveal and
     * handleSelectLetter branch on, and -999 marks a wild-card pick, which matches none of those
     * branches.
     */
    public static int spinResultCode;

    public static boolean smChatBlockKeys;

    /**
     * Latest return value of the side-view podium animation update. State 12 waits for it to
     * become false during animations 9–14, and state 34 bankrupts the player once it is false.
     */
    static boolean smPodiumAnimResult;
    /**
     * Set once the local network player has reported the spin end. States 5 and 22 then call
     * landingWheel every frame instead of stepping the wheel.
     */
    static boolean smSpinEndSent;

    /**
     * Set on entering state 5 when the seat's bankrupt counter is 2, or 1 on difficulty 0.
     * updateWheelSpin then keeps the wheel moving over -1 and -2 wedges.
     */
    static boolean smPassThruBankrupt;

    static boolean mWorriedAnimTriggered;

    public static boolean mThemedWedgeAvailable;

    /**
     * Per-round copies (24 entries) built by loadWheel, so removeSpecialWedge can change a wedge
     * without touching the Cst tables.
     */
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

    /**
     * Letters picked in the bonus round, -1 until chosen. Every slot but the last holds a
     * consonant and the last holds the vowel. initBonusRound makes it 5 long with card 2 and 4
     * long without.
     */
    public static int[] bonusLetters;

    public static int mCurrentWheelSound = -1;

    /**
     * Starts true in a new game and is cleared when any seat other than 0 solves; saved at byte 9.
     * solvedBonus unlocks trophy 252 while it is still true.
     */
    static boolean careerPlayerWonAllPuzzlesThisGame;

    static int fireworksSoundTimer;

    /**
     * Bankrupt landings per seat, counted only on difficulty 0 and 1 and reset by initGame. State
     * 5 reads it to decide smPassThruBankrupt.
     */
    static int[] smPlayerBankruptCounter = new int[3];

    /**
     * Cross-fade state for the three letter-board frame colours, advanced by
     * updateLetterBoardFrameColorChangingAnim.
     */
    public static float letterBoardFrameAlpha = 0.0f;
    public static int letterBoardFrameTimer = 0;
    public static int letterBoardCurrentFadingFrame = 0;
    public static boolean letterBoardFrameSwapFrames = false;

    static final float TROPHY_WHO_NEEDS_LETTERS_PERCENTAGE = 0.25f;
    static final int TROPHY_WORKED_HARD_THRESHOLD = 1000000;

    /**
     * Per-round wedge values, 24 entries, parallel to wheelColors.
     */
    static short[] wheelValues;

    /**
     * Shared array that getActions refills on every call. A caller holding the returned array sees
     * it change on the next call.
     */
    static boolean [] actions = new boolean[5];

    /**
     * While false, loadWheel removes every -8 wedge. Saved at byte 8.
     */
    static boolean millionDollarAvailable;

    /**
     * Degrees turned forward since the last reset; a backward step resets it to 0. updateWheelSpin
     * applies no friction below 360, and a stopped wheel only lands after more than 360.
     */
    static float mWheelSpinCounter;

    public static boolean skipLoadingRandomAvatar = false;

    //----------------------------
    static int categoryBarState;
    /**
     * initGame creates it, and preparePuzzle gives it each round's category text.
     */
    public static SingleLineTextScroller categoryScroller;
    //----------------------------

    public static void addToPlayerScore(int playerIndex, int worth)
    {
        // Raises redraw bit 0x100, the bit every score change here sets, then adds worth to
        // playerData[13]. That is the round total that checkSolution turns into the solve value
        // and that a bankrupt resets. worth may be negative: a vowel purchase passes -250.
        WheelOfFortuneCanvas.redrawFlags |= 0x100;
        WheelOfFortuneCanvas.players[playerIndex].playerData[13] += worth;
    }

    /**
     * Same as addToPlayerScore but for playerData[14], the themed-event total. checkSolution adds
     * it to the round score, and a bankrupt clears it as well.
     */
    public static void addToPlayerThemedEventScore(int playerIndex, int worth)
    {
        WheelOfFortuneCanvas.redrawFlags |= 0x100;
        WheelOfFortuneCanvas.players[playerIndex].playerData[14] += worth;
    }


    /**
     * Chooses the state after a letter reveal finishes. Speed-up rounds go straight to solving
     * (state 11), and other vowels return to state 2. A consonant routes by spinResultCode: -7 and
     * -8 play the special animation in state 35 with afterState 2, -3 enters state 31, -4 and -5
     * enter state 32 only while both mystery wedges remain, -9 enters 52, and anything else
     * returns to 2.
     */
    public static void afterReveal(JgCanvas canvas)
    {
        // Ends a free-play turn once its letter is shown, so getActions stops offering action 0.
        playerLandOnFreePlay = false;
        if(GameScreen.isSpeedUpRound())
        {
            setGameState(canvas, 11);
        }
        else if (!GameScreen.isVowel(letterCalled))
        {
            if(spinResultCode == -7)
            {
                wildCardAvailable = false;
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

    /**
     * Keeps only extra card type 1 and passes the turn through loseATurn. The round totals are
     * zeroed by the callers before this runs: landingWheel does it directly and state 34 does it
     * on entry.
     */
    static void bankruptCurrentPlayer(JgCanvas canvas)
    {
        // Take out all extra cards except type 1
        currentPlayer.removeAllExtraCardsExcept(1);
        loseATurn(canvas);
    }

    /**
     * Runs once the bonus wheel has settled or the soft key skipped it. It switches pointer input
     * to mode 2 and enters state 25, which reveals the letters marked in state 21. afterState 27
     * then sends play to bonus letter selection.
     */
    public static void afterBonusCardPick(JgCanvas canvas)
    {
        WheelOfFortuneCanvas.pointerMode = 2;
        WheelOfFortuneCanvas.isPointerModeInit = false;
        setGameState(canvas, 25);

        setMessage(canvas, 222);
        messageHeight = ScreenGlobals.MESSAGE_BAR_HEIGHT;
        drawMessageBG = true;
        afterState = 27;
        canvas.canvasSetFullRepaint();
    }


    /**
     * Runs when the state 35/36 animation ends or is skipped. -7 grants extra card 2, which
     * getActions' action 4 and a fifth bonus letter depend on. -8 grants card 8 and arms
     * needToWinRoundToKeepMillionDollarWedge. removeSpecialWedge takes the wedge off the wheel,
     * and play continues at afterState, which afterReveal set to 2.
     */
    public static void afterSpecialAnim(JgCanvas canvas)
    {
        if(spinResultCode == -7)
        {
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

        // Fresh arrays on every call: 12 word slots and one word index per board cell.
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

        // Cells holding 0 separate words. Each run of letter cells gets the next word number in
        // AI.wordIndex and its length in AI.wordLengths, and the word count only advances when a 0
        // cell follows a word. Example: cells 'A', 'B', 0, 'C' give word 0 for cells 0–1, -1 for
        // cell 2 and word 1 for cell 3.
        for (int n = 0; n < letterBoardStates.length; ++n)
        {
            answer[n] = 0;								// Reset
            char s = puzzle[n];

            if (s == '\0')
            {
                AI.wordIndex[n] = -1;							// Not a word
                if (w) AI.wordCount++;						// Next word
                w = false;									// Space
            }
            else
            {
                w = true;
                AI.wordIndex[n] = (byte)AI.wordCount;				// Word part
                AI.wordLengths[AI.wordCount]++; 				// Word length

                // AI.wordCounts[w] counts cells of word w that hold a non A–Z character or are
                // already in state 9.
                if (s < 'A' || s > 'Z' || letterBoardStates[n] == 9)
                {
                    AI.wordCounts[AI.wordCount]++;
                }
            }
        }

        // Check each word

        if (solve)
        {
            // With solve set, AI.checkWord runs once per state-9 cell, so a word with several such
            // cells is checked several times.
            for (int n = 0; n < letterBoardStates.length; ++n)
            {
                if (letterBoardStates[n] == 9)
                {
                    AI.checkWord(AI.wordIndex[n]);
                }
            }
        }
    }

    static boolean canRevealNextTossUpLetter(int lettersLeft)
    {
        // In a multiplayer game with letters left, the multiplayer object decides. Otherwise
        // the canvas timer must be below zero. No letters left always gives false.
        return (lettersLeft > 0 && WheelOfFortuneCanvas.smMultiplayerGame != null) ? WheelOfFortuneCanvas.smMultiplayerGame.getCanRevealNextTossUpLetter() : WheelOfFortuneCanvas.timer < 0 && lettersLeft > 0;
    }

    /**
     * Picks a letter-board greeting for one of five fixed calendar days, or for the day named by
     * the EASTER_EGG_MESSAGE_TEST app property, matched case-insensitively against two-letter
     * codes. Text 372 becomes the category and the chosen text becomes the board. Only the first
     * matching branch counts, and on other days nothing is shown.
     */
    public static void checkEasterEggLetterboardMessage()
    {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        int textIndex = -1;

        // "ny".equalsIgnoreCase(null) is false, so a missing property leaves only the date checks.
        final String easterEggString = WheelOfFortuneCanvas.getMidelet().getAppProperty("EASTER_EGG_MESSAGE_TEST");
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

        if(textIndex > -1)
        {
            showEasterEggLetterboardMessage(WheelOfFortuneCanvas.canvas.textsGet(372), WheelOfFortuneCanvas.canvas.textsGet(textIndex));
        }
    }

    /**
     * True only in theme mode while the themed wedge has not been won; state 52 clears
     * mThemedWedgeAvailable.
     */
    public static boolean IsThemedWedgeAvailable()
    {
        return gameMode == WheelOfFortuneCanvas.GM_THEME && mThemedWedgeAvailable;
    }

    /**
     * Advances the active puzzle source to the next game and saves the new position, in
     * single-player non-theme games only. The next game starts at the saved next offset. The loop
     * then counts newline-terminated lines, recording the offset after each newline as where the
     * following game starts, and wraps to 0 with gamesLeft set to 0 when the data runs out.
     */
    public static void checkPuzzleAvailable()
    {
        if(WheelOfFortuneCanvas.smMultiplayerGame == null && gameMode != WheelOfFortuneCanvas.GM_THEME)
        {
            // Regular games use six lines, one per round; toss-up and speed-up games use one.
            int numLinesRequiredInPuzzleFile = gameMode != WheelOfFortuneCanvas.GM_TOSSUP && gameMode != WheelOfFortuneCanvas.GM_SPEED_UP ? 6 : 1;

            int gameOff;
            byte[] puzzleData;

            // activePuzzlePack -1 selects the default or downloaded data, 0–9 a transaction pack,
            // and 10 or more the bonus pack at activePuzzlePack - 10. The same three-way split
            // repeats in getPuzzle, skipGame, createSave and both state-43 paths.
            if(WheelOfFortuneCanvas.activePuzzlePack == -1)
            {
                WheelOfFortuneCanvas.gameDataOffset = WheelOfFortuneCanvas.nextAvailableGameOffset;
                gameOff = WheelOfFortuneCanvas.gameDataOffset;
                WheelOfFortuneCanvas.nextAvailableGameOffset = 0;
                // Set to 1 here and dropped to 0 only if the scan below reaches the end of the
                // data, so it ends up saying whether another full game follows.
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

            // An offset of 0 or less, or one past the end, restarts from the beginning of the
            // data.
            if(gameOff <= 0 || gameOff >= puzzleData.length)
            {
                gameOff = 0;
            }

            int numLinesReadFromFile = 0;

            // Example: with six lines required from offset 0, the sixth newline leaves the next
            // offset just after it, where the following game begins. If the data ends first,
            // gameOff wraps to 0 and counting continues from the start.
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
                // Settings bytes 22 and 13 hold the default source's next offset and games-left
                // flag. Pack sources store the same two values as properties 10+pack and 20+pack.
                Utils.writeIntToBytes(Resource.settingsData, 22, WheelOfFortuneCanvas.nextAvailableGameOffset); // Saving game offset
                Utils.writeIntToBytes(Resource.settingsData, 13, WheelOfFortuneCanvas.gamesLeft); // Saving number of games left
                WheelOfFortuneCanvas.saveSettings(WheelOfFortuneCanvas.canvas);		// Save
            }
            else if(WheelOfFortuneCanvas.activePuzzlePack >= 0 && WheelOfFortuneCanvas.activePuzzlePack <= 9)
            {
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

    /**
     * Serialises the game into the 312-byte Resource.saveGameData. Bytes 0–12 hold the round,
     * start seat, mode, player count, wedge flags, difficulty, theme indices and active pack, and
     * a 4-byte puzzle offset goes at 13 (17 in theme mode). Bytes 21–23 hold seat types, 24–239
     * hold 18 playerData ints per seat, and 240–311 hold six round scores per seat. loadSave and
     * loadPlayerDataFromSaveData read this same layout.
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
        // In theme mode only byte 17 is written. Other modes also persist each pack's most recent
        // offset as properties 0–9 of instance 5 and property 0 of instance 9, which loadSave
        // reads back.
        if (gameMode == WheelOfFortuneCanvas.GM_THEME) {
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
                // Seats at or beyond numPlayers are written as zeros because they may have no
                // player object.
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
     * Records end-of-game statistics, then persists the settings; state 41 calls this before the
     * result screen.
     */
    public static void ensureGameClosure(JgCanvas g)
    {
        updateGameSettings(g);
        WheelOfFortuneCanvas.saveSettings(g);
    }
    
    /**
     * Removes the last entered solve letter. It scans from just before the cursor back to cell 0
     * for state-10 cells, returns the last one found (and the cursor cell, if it is on the board)
     * to the empty entry state 21, and recomputes the cursor from cell 0. A second state-10 cell
     * sets keepSolve; without one, single-player softkeys switch to 34/30.
     */
    public static void clearLetterFromSolveScreen()
    {
        boolean foundLetter = false;
        boolean keepSolve = false;
        // Math.min keeps the scan start on the board when lbCursor is 100 after the board was
        // filled.
        for(int i = Math.min(lbCursor, letterBoardStates.length) - 1; i >= 0; --i)
        {
            if(letterBoardStates[i] == 10)
            {
                if(!foundLetter)
                {
                    letterBoardStates[i] = 21;
                    if(lbCursor < letterBoardStates.length)
                    {
                        letterBoardStates[lbCursor] = 21;
                    }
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
        if(WheelOfFortuneCanvas.smMultiplayerGame == null && !keepSolve)
        {
            SoftkeyRenderer.setSoftkeys(34, 30);
        }
    }
    
    /**
     * Returns whether a queued upload was sent. Only 1, set by uploadScore after a multiplayer
     * upload, triggers the general upload, and the queue is cleared first so each queued upload is
     * tried once.
     */
    public static boolean continueUploadingScore()
    {
        boolean uploaded;
        switch(smNextUpload)
        {
            case 1:
                smNextUpload = 0;
                uploaded = uploadGeneralScore(smUploadPosition);
                break;
            default:
                uploaded = false;
                break;
        }
        return uploaded;
    }
    
    /**
     * A local player in a network game sends solve action 7 before the check, so remote copies run
     * the same checkSolution.
     */
    static void finishSolvePuzzle(JgCanvas g)
    {
        if(gameMode == WheelOfFortuneCanvas.GM_NETWORK_MULTIPLAYER && !currentPlayer.isPlayerTypeNetwork())
        {
            NetworkGameController.sendGameAction(currentPlayerIndex, 8, 7);
        }
        checkSolution(g);
    }
    
    /**
     * Judges a solve attempt and, on success, banks the round. Only normal and network players are
     * compared against the puzzle, so an AI attempt that reaches here counts as correct. Success
     * scores once per round (guarded by scoreAdded), unlocks round trophies for seat 0 and moves
     * to state 14; in the bonus round it goes through solvedBonus instead.
     */
    public static void checkSolution(JgCanvas g)
    {
        g.canvasSetFullRepaint();
        boolean incorrectSolve = false;
        if(currentPlayer.isPlayerTypeNormal() || currentPlayer.isPlayerTypeNetwork())
        {
            for(int i = 0; i < puzzle.length; ++i)
            {
                // -0x11 clears bit 0x10, so an entered cell in state 26 becomes 10 and an
                // unrevealed 21 becomes 5. Only cells holding an entered letter (state 10) are
                // compared, and the loop stops at the first mismatch.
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
            // A solve by any other seat spoils careerPlayerWonAllPuzzlesThisGame, which
            // solvedBonus checks for trophy 252.
            if(currentPlayerIndex != 0) {
                careerPlayerWonAllPuzzlesThisGame = false;
            }
            if (currentPlayer.isPlayerTypeNormal()) {
                // Trophy 257 needs fewer than a quarter of the counted cells revealed at solve
                // time (see setupSolve). Trophy 259 needs no missed letter call this round.
                if (mRevealedLetterPercentage < 0.25F) {
                    WheelOfFortuneCanvas.unlockTrophy(g, 257);
                }
                if (mGotLetterWrong == false) {
                    WheelOfFortuneCanvas.unlockTrophy(g, 259);
                }
            }
            mRevealedLetterPercentage = 100;

            if(!scoreAdded)
            {
                scoreAdded = true;
                if(isBonusRound())
                {
                    // The bonus round records round total plus themed total as its round score;
                    // the prize itself is added later by solvedBonus.
                    currentPlayer.roundScores[round] = currentPlayer.playerData[13];
                    currentPlayer.roundScores[round] += currentPlayer.playerData[14];
                }
                else
                {
                    int solveValue = 0;
                    // Solve value by round type. Toss-up mode pays the current jackpotValue and
                    // overwrites the round total with it. Speed-up pays the round total, at least
                    // 1000. Rounds 0 and 1 of a regular game pay 1000 and 2000. Later rounds pay
                    // round total plus themed total, plus jackpotValue on a jackpot solve and
                    // 10000 for card 4, with a 1000 minimum.
                    if(gameMode == WheelOfFortuneCanvas.GM_TOSSUP)
                    {
                        solveValue = jackpotValue;
                        currentPlayer.playerData[13] = solveValue;
                    }
                    else if(gameMode == WheelOfFortuneCanvas.GM_SPEED_UP)
                    {
                        solveValue = Utils.max(1000, currentPlayer.playerData[13]);
                    }
                    else if(round == 0)
                    {
                        solveValue = 1000;
                    }
                    else if(round ==1 )
                    {
                        // The round-1 winner becomes startPlayer, so initRound lets that seat open
                        // round 2.
                        solveValue = 2000;
                        startPlayer = currentPlayerIndex;
                    }
                    else
                    {
                        // Example: a round total of 3500 with a jackpot solve at 7200 and card 4
                        // held gives 3500 + 7200 + 10000 = 20700. A round total of 0 with no
                        // extras is raised to 1000.
                        int curRoundScore = currentPlayer.playerData[13] 
                        + currentPlayer.playerData[14];

                        if(jackpotSolve)
                        {
                            curRoundScore += jackpotValue;
                        }
                        
                        if (currentPlayer.hasExtraCard(4)) {
                            currentPlayer.removeExtraCard(4);
                            curRoundScore += 10000;
                        }
                        
                        solveValue = Math.max(  curRoundScore, 1000 );
                        currentPlayer.playerData[13] = solveValue;
                    }
                    currentPlayer.addToPlayerBank(solveValue);
                    
                    // The solver keeps a million-dollar card, and every other seat holding one
                    // loses it.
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
                    if (vowelsTaken == 0 && gameMode != WheelOfFortuneCanvas.GM_TOSSUP && round >= 2) {
                        WheelOfFortuneCanvas.unlockTrophy(g, 250);
                    }
                    if (jackpotSolve) {
                        WheelOfFortuneCanvas.unlockTrophy(g, 253);
                    }
                }
                Avatar.setPlayersToClap(g);
                Avatar.setPlayerState(g, currentPlayerIndex, Avatar.PS_CHEER_PLUS_CLAP);
                SoundHandler.playSound(15);
                SoundHandler.playSound(23);
                // In single-player toss-up mode at round 5 or later, state 14 is entered for its
                // message and state 15 straight after. The game then ends on the next soft key
                // without another round.
                if (round >= 5 && gameMode == WheelOfFortuneCanvas.GM_TOSSUP && WheelOfFortuneCanvas.smMultiplayerGame == null) {
                    setGameState(g, 14);
                    setGameState(g, 15);
                }
                else {
                    setGameState(g, 14);
                }
            }
        }
    }
    
    /**
     * setSolveCursor stores 100 once no empty cell remains, so any value of 52 or more means every
     * entry cell is filled.
     */
    public static boolean fillAllPuzzle()
    {
        return lbCursor >= 52;
    }
    
    /**
     * Completes any reveal in progress at once. Cells in states 6, 7 and 8 all become 25, because
     * revealNext stores a target of 9 as 25, and the text bubble is told to leave.
     */
    public static void finishReveal()
    {
        disableTextBubble();
        revealNext((byte)6, (byte)9, false);
        revealNext((byte)7, (byte)9, false);
        revealNext((byte)8, (byte)9, false);
    }
    
    /**
     * Starts the exit animation only when the bubble is not already leaving (2) or hidden (3), so
     * repeated calls do not restart it.
     */
    static void disableTextBubble() {
        if (textBubbleState != 3 && textBubbleState != 2) {
            textBubbleState = 2;
            WheelOfFortuneCanvas.textBubbleAnimPlayerResource.setAnimIndex(2);
        }
    }
    
    /**
     * Hides the message text at once; updateMessage then animates the bar background away.
     */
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
            actions[3] = vowelCount > 0 && (playerLandOnFreePlay || currentPlayer.playerData[13] >= 250);
            actions[4] = !playerLandOnFreePlay && consonantCount > 0 && wildAvailable > 0 && currentPlayer.hasExtraCard(2);
        }
        return actions;
    }
    
    public static void getPuzzleAtIndex(byte[] puzzleData, int startIndex) {
        category = "";
        boolean newPuzzle = false;
        int puzzleIndex = -1;
        int arrWriteIndex = 0;
        char character;
        int lines = 0;
        
        for(int i = 0; i < puzzleData.length && lines <= startIndex; ++i)
        {
            character = (char)puzzleData[i];
            if(puzzleData[i] < 0)
                character = (char) (256 + puzzleData[i]);
            if(character == ';')//end of category, puzzle letters follow
            {
                newPuzzle = true;
            }
            else if(character == '\n')//end answer
            {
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
        if (WheelOfFortuneCanvas.smMultiplayerGame != null && WheelOfFortuneCanvas.smMultiplayerGame instanceof GameClient) {
            puzzle = WheelOfFortuneCanvas.smMultiplayerGame.mPuzzle;
            category = WheelOfFortuneCanvas.smMultiplayerGame.mCategory;
        } else {
            if (gameMode == WheelOfFortuneCanvas.GM_THEME) {
                //Get the Nth puzzle from the given pack.
                getPuzzleAtIndex(ThemeEventManager.smThemeData[mCurrentTheme], (mCurrentThemeGame * 6) + 1 + round);
            } else {
                if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
                    getRandomPuzzle();
                } else {
                    //First select the puzzle pack.
                    byte[] puzzleData;
                    int dataOffset;
                    if (gameMode == WheelOfFortuneCanvas.GM_GOTD) {
                        puzzleData = Resource.gotdData;
                        dataOffset = WheelOfFortuneCanvas.gotdDataOffset;
                    } else if (gameMode == WheelOfFortuneCanvas.GM_NETWORK_MULTIPLAYER) {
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
                    if (gameMode == WheelOfFortuneCanvas.GM_GOTD) {
                        WheelOfFortuneCanvas.gotdDataOffset = dataOffset;
                    } else if (gameMode == WheelOfFortuneCanvas.GM_NETWORK_MULTIPLAYER) {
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
                if (WheelOfFortuneCanvas.smMultiplayerGame != null && WheelOfFortuneCanvas.smMultiplayerGame instanceof GameHost) {
                    ((GameHost) WheelOfFortuneCanvas.smMultiplayerGame).sendPuzzle();
                }
            }
        }
    }
    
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
        if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
            rand = WheelOfFortuneCanvas.smMultiplayerGame.mBonusPrize;
        }
        if (millionDollarCheatWasPressed) {
            rand = 23;
        }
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
        if (gameMode == WheelOfFortuneCanvas.GM_NETWORK_MULTIPLAYER) {
            NetworkGameController.endGame();
        }
        setGameState(g, 41);
    }

	public static void getRandomPuzzles(byte[] textData, int[] puzzleOffsets) {
		int length = textData.length;
		for (int i = 0; i < puzzleOffsets.length; i++) {
			boolean flag = false;
			while (!flag) {
				puzzleOffsets[i] = getStartPuzzleOffset(textData, Utils.getRandom(length));
				flag = true;
				for (int j = 0; j < i; j++) if (puzzleOffsets[j] == puzzleOffsets[i]) {
					flag = false;
				}

			}

			getPuzzle(textData, puzzleOffsets[i]);
		}
	}

	public static Point getSelectedSpokePos() {
		return mTouchStartPoint;
	}

	// Maps the wheel angle, seen from the current player's position, to a wedge index.
	static int getSpinResult(int player) {
		int angle = (int) wheelState + (currentPlayerIndex - 1) * -30 - 2;
		if (angle < 0) {
			angle += 360;
		} else if (angle >= 360) {
			angle -= 360;
		}
		int result = ((int) Math.ceil(angle / 15.0f) + 17) % 24;
		if (wheelValues[result] == -8) {
			// Only a narrow angle range keeps this wedge; otherwise wedge 4 is taken.
			int offset = angle + 90;
			if (offset > 360) {
				offset -= 360;
			} else if (offset < 0) {
				offset += 360;
			}
			if (offset <= 5 || offset > 10) {
				result = 4;
			}
		}
		return result;
	}

	static int getSpinValueFromResult(int result) {
		short value;
		if (result >= 0 && result < wheelValues.length) {
			value = wheelValues[result];
			if (value == -3) {
				value = 500;
			} else if (value == -4 || value == -5) {
				value = 1000;
			} else if (value == -6) {
				value = 500;
			} else if (value == -9) {
				value = 10000;
			} else if (value == -7 && !wildCardAvailable) {
				value = 700;
			}
		} else {
			value = 0;
		}
		return value;
	}

	// Moves past the next newline; wraps to 0 when the end of the data is reached.
	static int getStartPuzzleOffset(byte[] textData, int offset) {
		char ch = '\0';
		while (ch != '\n') {
			int next = offset + 1;
			ch = (char) textData[offset];
			if (next >= textData.length) {
				offset = 0;
				break;
			}
			offset = next;
		}
		return offset;
	}

	public static Point getTouchPoint() {
		return mTouchPoint;
	}

	static int getWinner() {
		int highestBank = 0;
		int winner = 0;
		for (int i = 0; i < numPlayers; i++) {
			if (WheelOfFortuneCanvas.players[i].getPlayerBank() > highestBank) {
				highestBank = WheelOfFortuneCanvas.players[i].getPlayerBank();
				winner = i;
			}
		}
		return winner;
	}

	static void giveUpSolvePuzzle(JgCanvas jgcanvas) {
		if (WheelOfFortuneCanvas.smMultiplayerGame != null && !currentPlayer.isPlayerTypeNetwork()) {
			WheelOfFortuneCanvas.smMultiplayerGame.makeAction(8, 8);
		} else {
			incorrectSolve(jgcanvas, true);
		}
	}

	public static void globalStaticReset() {
		avatarPlayerIndex = 0;
		fireworksSoundTimer = 0;
		drawSwipe = false;
		isWheelSpinSwiping = false;
		drawTopLBAnimate = false;
		drawBottomLBAnimate = false;
		mGotLetterWrong = false;
		mVowelsTakenByNormalPlayer = 0;
		letterBoardFrameAlpha = 0f;
		letterBoardFrameTimer = 0;
		letterBoardCurrentFadingFrame = 0;
		letterBoardFrameSwapFrames = false;
		bonusPrize = 0;
		categoryScroller = null;
		categoryBarState = 0;
		jackpotValue = 5000;
		mRevealedLetterPercentage = 0f;
		letterBoardStates = null;
		puzzle = null;
		answer = null;
		category = null;
		letterStates = null;
		consonantCount = 0;
		vowelCount = 0;
		consonantsTaken = 0;
		vowelsTaken = 0;
		totalLettersLeft = 0;
		totalLetters = 0;
		round = 0;
		spinResult = 0;
		spinResultCode = 0;
		spinValue = 0;
		wheelTimer = 0;
		totalPowerDistance = 0;
		powerState = 0;
		powerRemainder = 0;
		mWheelAcc = 0.0f;
		mPlayerPullForce = 0.0f;
		mWheelVelocity = 0.0f;
		mWheelStopTime = 0;
		mPrevWheelTick = 0;
		wheelState = 0f;
		fakeWheelState = 0f;
		mWheelSpinCounter = 0f;
		wheelVelocity = 0;
		wheelRemainder = 0;
		mWheelDebugEnabled = false;
		mBonusWheelFadeStart = -1;
		mBonusWheelColorAlpha = 0.0f;
		mBonusWheelBacklightAlpha = 0.0f;
		mCurrentWheelSound = -1;
		swipeKeyRegion = null;
		mSpinTimer = 0;
		swipeSpinTicks = 0;
		swipeSpinTickMem = 0;
		prevXEvent = 0;
		xEvent = 0;
		dxEvent = 0;
		yEvent = 0;
		dyEvent = 0;
		mTouchStartPoint = new Point();
		mTouchPoint = new Point();
		mPlayerIsPulling = false;
		actionKeyRegions = null;
		gameState = 0;
		gameMode = 0;
		gameWon = false;
		gameDifficulty = 0;
		numPlayers = 0;
		playerTypes = null;
		currentPlayer = null;
		currentPlayerIndex = 0;
		afterState = 0;
		survived = false;
		messageStr = null;
		drawMessage = false;
		drawMessageBG = false;
		drawMessageExtension = false;
		messageTimer = 0;
		messageHeight = 0;
		lastDrawnMessageHeight = 0;
		scoreAdded = false;
		mLastTick = 0;
		mWorriedAnimTriggered = false;
		leaderboardUploadScreen = null;
		gameResultScreen = null;
		tutorialScreen = null;
		inGameMessageScreen = null;
		easterEggPreviousGameState = 0;
		easterEggMessageTimer = 0;
		easterEggHasBeenShown = false;
		easterEggPreviousCategory = null;
		easterEggPreviousCategoryState = 0;
		easterEggPreviousPuzzle = null;
		easterEggPreviousLetterStates = null;
		easterEggPreviousLetterBoardStates = null;
		WEDGE_PICKED_UP_BOTTOM_LEFT = null;
		WEDGE_PICKED_UP_TOP_LEFT = null;
		WEDGE_PICKED_UP_BOTTOM_RIGHT = null;
		WEDGE_PICKED_UP_TOP_RIGHT = null;
		WILD_CARD_PICKED_UP_POS = null;
		SPECIAL_END = (int[][]) null;
		drawSpecialScore = -1;
		introString = null;
		animationString1 = null;
		animationString2 = null;
		turnsLeft = 0;
		letterCalled = 0;
		revealingLetter = 0;
		mostRecentStartPlayer = 0;
		startPlayer = 0;
		jackpotSolve = false;
		powerBarUp = false;
		wildAvailable = 0;
		queueNoLettersAlert = 0;
		aiPlayer = false;
		careerPlayerWonAllPuzzlesThisGame = false;
		lbCursor = 0;
		lbCursorStart = 0;
		lettersRevealed = 0;
		solveSelectorState = 0;
		playerRNGs = (byte[][]) null;
		wheelValues = null;
		wheelColors = null;
		wildCardAvailable = false;
		millionDollarAvailable = false;
		needToWinRoundToKeepMillionDollarWedge = false;
		mysteryWedge1Available = false;
		mysteryWedge2Available = false;
		playerLandOnFreePlay = false;
		bonusLetters = null;
		bonusConsonantsTaken = 0;
		roundIntroScales = new int[24];
		wedgePoint1 = null;
		wedgePoint2 = null;
		wedgePoint3 = null;
		wedgePoint4 = null;
		millionDollarCheatWasPressed = false;
		numSpins = 0;
		eventRegionState = 0;
		isEventRegionStateSet = false;
		selectionBar1Height = 0;
		selectionBar2Height = 0;
		mThemedWedgeAvailable = false;
		mCurrentThemeGame = 0;
		mCurrentTheme = 0;
		mNextThemeGameLocked = false;
		smNextRoundTimer = 0;
		smNetworkWheelActionTimer = 0;
		smAnswerTimer = 0;
		smNewAnswerTimer = 0;
		smChatBlockKeys = false;
		smChatScreen = null;
		smChatMessageBlink = false;
		smChatMessageBlinkTimer = 0;
		smNextUpload = 0;
		smUploadPosition = 0;
		smPodiumAnimResult = false;
		smSpinEndSent = false;
		smPlayerSpinFinished = false;
		mPointerPressed = false;
		mLastTickerOffset = null;
		smPassThruBankrupt = false;
		smPlayerBankruptCounter = new int[3];
		smHandleWheelSound = false;
		smWheelClapSoundTimer = 0;
		categoryBarActive = false;
		textBubbleState = 0;
		textBubblePlayer = 0;
		actions = new boolean[5];
		skipLoadingRandomAvatar = false;
	}

	public static void handleNetworkPlayerLeft(int playerLeft) {
		if (gameMode == WheelOfFortuneCanvas.GM_NORMAL && round == 5) {
			if (playerLeft == currentPlayerIndex) {
				setGameState(WheelOfFortuneCanvas.canvas, 41);
			} else if (currentPlayerIndex != WheelOfFortuneCanvas.smMultiplayerGame.getPosition()) {
				setGameState(WheelOfFortuneCanvas.canvas, 41);
			} else {
				if (WheelOfFortuneCanvas.smMultiplayerGame instanceof GameHost) {
					WheelOfFortuneCanvas.smMultiplayerGame.enableSinglePlayerMode();
				} else {
					GameHost newGame = new GameHost(WheelOfFortuneCanvas.smMultiplayerGame.getPosition());
					newGame.init(WheelOfFortuneCanvas.smMultiplayerGame);
					WheelOfFortuneCanvas.smMultiplayerGame = newGame;
				}
			}
		}
	}
	public static void handleSelectLetter(JgCanvas canvas) {
		boolean isVowel = isVowel(letterCalled);
		AI.letterFrequencyCount -= AI.AI_LETTER_WEIGHTS[letterCalled];
		char ch = (char) (65 + letterCalled);
		if (!isVowel) {
			AI.consonantFrequencyCount -= AI.AI_LETTER_WEIGHTS[letterCalled];
		}
		
		AI.commonFrequencyCount -= AI.updateLetterFrequencies(letterCalled, AI.AI_COMMON_LETTERS);
		AI.nextCommonFrequencyCount -= AI.updateLetterFrequencies(letterCalled, AI.AI_NEXT_COMMON_LETTERS);
		lettersRevealed = letterStates[letterCalled];
		if (lettersRevealed > 0) {
			if (!isVowel) {
				wildAvailable = spinValue;
			}
			if (isVowel) {
				vowelCount--;
				vowelsTaken++;
				if (currentPlayer.isPlayerTypeNormal() && gameMode != WheelOfFortuneCanvas.GM_TOSSUP && gameMode != WheelOfFortuneCanvas.GM_SPEED_UP) {
					mVowelsTakenByNormalPlayer++;
				}
				if (vowelCount == 0) {
					if (vowelsTaken == mVowelsTakenByNormalPlayer) {
						WheelOfFortuneCanvas.unlockTrophy(canvas, 260);
					}
					queueNoLettersAlert = 1;
				}
			} else {
				consonantCount--;
				consonantsTaken++;
				if (consonantCount == 0) {
					queueNoLettersAlert = 2;
				}
			}
			setReveal(letterCalled);
			
			setGameState(canvas, 9);
			if (lettersRevealed == 1) {
				setMessage(canvas.textsGet(218) + ch + canvas.textsGet(219));
			} else {
				Avatar.setPlayerState(canvas, currentPlayerIndex, Avatar.PS_CHEER);
				String stringYou = canvas.textsGet(215);
				String stringTimes = canvas.textsGet(216);
				String stringOne = canvas.textsGet(217);
				setMessage(stringYou + lettersRevealed + stringTimes + ch + stringOne);
			}
			if (spinValue >= 0) {
				int jackpotValue = 0;
				if (isSpeedUpRound()) {
					if (isVowel) {
						lettersRevealed = 0;
					}
					jackpotValue += 1000;
				}
				if (gameMode == WheelOfFortuneCanvas.GM_THEME && spinResultCode == -9) {
					addToPlayerThemedEventScore(currentPlayerIndex, spinValue);
				} else {
					boolean flag0 = false;
					if ((spinResultCode == -4 || spinResultCode == -5) &&
							mysteryWedge1Available && mysteryWedge2Available) {
						flag0 = true;
					}
					if (!flag0 && !isVowel) {
						addToPlayerScore(currentPlayerIndex, (spinValue + jackpotValue) * lettersRevealed);
					}
				}
			}
		} else {
			if (currentPlayer.isPlayerTypeNormal() && gameMode != WheelOfFortuneCanvas.GM_TOSSUP && gameMode != WheelOfFortuneCanvas.GM_SPEED_UP) {
				mGotLetterWrong = true;
			}
			letterStates[letterCalled] = -1;
			SoundHandler.playSound(6);
			SoundHandler.playRandomSound(24);
			disableTextBubble();
			
			setMessage(canvas.textsGet(213) + ch + canvas.textsGet(214));
			
			loseATurn(canvas);
		}
	}
	static void handleSelectMysteryWedge(JgCanvas canvas, int deltaMillis) {
		int wedgePlayed = currentPlayer.playMysteryWedge(canvas, deltaMillis);
		
		if (wedgePlayed != -1 && 
			gameMode == WheelOfFortuneCanvas.GM_NETWORK_MULTIPLAYER &&
			!currentPlayer.isPlayerTypeNetwork()) {
			
			NetworkGameController.sendGameAction(currentPlayerIndex, 5, wedgePlayed);
		}
		
		if (wedgePlayed == 5 && mysteryWedge1Available && mysteryWedge2Available) {
			flipMysteryWedge(canvas);
			return;
		} else if (wedgePlayed == 6 || wedgePlayed == 127) {
			addToPlayerScore(currentPlayerIndex, (lettersRevealed * 1000));
			setGameState(canvas, 2);
		}
	}
	static void handleTossUp(JgCanvas canvas, int elapsed) {
		boolean timeWarning = (WheelOfFortuneCanvas.timer > 500 && (WheelOfFortuneCanvas.timer - elapsed) <= 500);
		WheelOfFortuneCanvas.timer -= elapsed;
		boolean hintTime = (WheelOfFortuneCanvas.timer <= 500);
		boolean revealForPlayer = canRevealNextTossUpLetter(GameScreen.totalLettersLeft);
		boolean updateRank = false;
		if (timeWarning) {
			canvas.animationInitialize(13, 3080, 4);
		} else if (hintTime) {
			updateRank = !canvas.animationUpdate(13, elapsed);
		}
		int nextPlayerReveal = -1;
		if (revealForPlayer) {
			if (gameMode == WheelOfFortuneCanvas.GM_TOSSUP) {
				int letterPercentage = (GameScreen.totalLettersLeft * 100) / GameScreen.totalLetters;
				int temp = ((GameScreen.round * 5) + 20);
				GameScreen.jackpotValue = (((letterPercentage - temp) * 50) / (100 - temp));
				GameScreen.jackpotValue *= 100;
				if (GameScreen.jackpotValue <= 0) {
					if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
						GameScreen.getNextTossUpReveal(GameScreen.totalLettersLeft);
					}
					GameScreen.incorrectSolve(canvas, true);
					return;
				} 
			}
			nextPlayerReveal = GameScreen.getNextTossUpReveal(GameScreen.totalLettersLeft);
		}
		boolean bAvailable = false;
		int blankEntry = -1;
		for (int i = 0; i < 52; i++) {
			if (GameScreen.letterBoardStates[i] == 7) {
				if (timeWarning) {
					GameScreen.letterBoardStates[i] = 8;
				}
				bAvailable = true;
			}
			if (GameScreen.letterBoardStates[i] == 8) {
				if (hintTime && updateRank) {
					GameScreen.totalLettersLeft--;
					GameScreen.letterBoardStates[i] = 25;
					AI.checkWord(AI.wordIndex[i]);
				} else {
					bAvailable = true;
				}
			}
			if (GameScreen.letterBoardStates[i] == 5) {
				nextPlayerReveal--;
			}
			if (nextPlayerReveal < 0 && blankEntry < 0) {
				blankEntry = i;
			}
		}
		if (revealForPlayer) {
			if (blankEntry >= 0) {
				canvas.canvasSetFullRepaint();
				SoundHandler.playSound(4);
				GameScreen.letterBoardStates[blankEntry] = 7;
				bAvailable = true;
			}
			WheelOfFortuneCanvas.timer = 1000;
		}
		if (GameScreen.totalLettersLeft == 0) {
			GameScreen.setGameState(canvas, 14);
		}
		for (int i = 0; i < GameScreen.numPlayers; i++) {
			int result = WheelOfFortuneCanvas.players[i].playTossUp(canvas, elapsed);
			if (result == 2) {
				GameScreen.setCurrentPlayer(i);
				GameScreen.finishReveal();
				GameScreen.totalLettersLeft -= (bAvailable ? 1 : 0);
				GameScreen.setGameState(canvas, 11);
			}
		}
	}

    static void handleWheelSound() {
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

		default:
			SoundHandler.playSound(9);
			break;
		}
	}

    public static void hideEasterEggLetterboardMessage() {
        easterEggMessageTimer = 0;
        category = easterEggPreviousCategory;
        puzzle = easterEggPreviousPuzzle;
        letterStates = easterEggPreviousLetterStates;
        letterBoardStates = easterEggPreviousLetterBoardStates;

        categoryBarState = easterEggPreviousCategoryState;
        setCategoryBar(categoryBarState);
        setGameState(WheelOfFortuneCanvas.canvas, easterEggPreviousGameState);
    }

    public static void incorrectSolve(JgCanvas canvas, boolean notYourSolve) {
        canvas.canvasSetFullRepaint();
        setBoardAfterSolve(canvas, true);
        if (!isBonusRound() && !isSpeedUpRound() && !isTossupRound()) {
            Avatar.setPlayerState(canvas, currentPlayerIndex, Avatar.PS_CRY);
        }
        if (notYourSolve) {
            SoundHandler.playSound(2);
        } else {
            SoundHandler.playSound(6);
        }
        SoundHandler.playRandomSound(24);
        // On Jackpot round solving wrong loses the game.
        if (gameMode == WheelOfFortuneCanvas.GM_TOSSUP && jackpotValue <= 0 && WheelOfFortuneCanvas.smMultiplayerGame != null) {
            totalLettersLeft = 0;

            // Reveal board
            revealAll();

            setGameState(canvas, 14);
        } else if (gameMode == WheelOfFortuneCanvas.GM_TOSSUP && WheelOfFortuneCanvas.smMultiplayerGame == null) {
            // Lost game
            survived = false;
            setMessage(canvas, 174);
            setGameState(canvas, 15);
            if (notYourSolve) {
                SoundHandler.playRandomSound(24);
            }
            // Reveal board
            revealAll();
        } else if (isBonusRound()) {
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
                lbCursorStart = lbCursor;
            }
        } else if (isTossupRound()) {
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
            if (winner == 0 && numPlayers > 1) {
                WheelOfFortuneCanvas.unlockTrophy(canvas, gameDifficulty + 247);
            }

            if (currentPlayer.hasExtraCard(2)) {
                // One extra bonus letter with this card.
                bonusLetters = new int[5];
            } else {
                bonusLetters = new int[4];
            }

            for (int i = 0; i < bonusLetters.length; i++) {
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
        if (gameMode == WheelOfFortuneCanvas.GM_THEME) {
            //inside theme event.
            mThemedWedgeAvailable = true;
        } else {
            mThemedWedgeAvailable = false;
        }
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
            if (gameMode == WheelOfFortuneCanvas.GM_THEME) {
                ThemeEventManager.loadThemeResources();
            }
            checkPuzzleAvailable();
        } else {
            // Load Previous Game (Save)
            loadSave(canvas);
            loadPlayerDataFromSaveData(canvas);
        }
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
        if (isJackpotRound()) {
            introString += canvas.textsGet(189) + canvas.textsGet(198) + " " + canvas.textsGet(193);
        } else if (isMysteryRound()) {
            introString += canvas.textsGet(189) + canvas.textsGet(196) + " " + canvas.textsGet(193);
        } else {
            introString += canvas.textsGet(193) + " 1";
        }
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

        for (int i = 0; i < numPlayers; ++i) {
            if (playerTypes[i] == 4) {
                WheelOfFortuneCanvas.players[i] = null;
            } else if (playerTypes[i] == 3) {
                WheelOfFortuneCanvas.players[i] = new WheelOfFortuneMyNetworkPlayer(i);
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
                skipLoadingRandomAvatar = WheelOfFortuneCanvas.players[i].playerGobs != null;
                Avatar.getRandomAvatar(canvas, i);
            }

            if (gameMode == WheelOfFortuneCanvas.GM_NETWORK_MULTIPLAYER) {
                Avatar.setPlayerName(canvas, i, NetworkGameController.getSelectedGame().players[i].userName);
            } else {
                Avatar.setPlayerName(canvas, i, canvas.textsGet(200) + (i + 1));
            }
        }

        if (gameMode != WheelOfFortuneCanvas.GM_PASS_N_PLAY) {
            Avatar.setPlayerName(canvas, avatarPlayerIndex, canvas.textsGet(199));
        }

        // Names from the online lobby
        if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
            Vector lobby = NetworkGameController.smNetworkController.getLobby();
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
        for (int i = 0; i < letterBoardStates.length; i++) {
            int puzzleLetter = puzzle[i];

            if (puzzleLetter == 0) {
                letterBoardStates[i] = 0;
            } else {
                letterBoardStates[i] = 1;
                if (puzzleLetter >= 'A' && puzzleLetter <= 'Z') {
                    totalLetters++;
                    puzzleLetter -= 'A';
                    letterStates[puzzleLetter] += 1;
                    letterBoardStates[i] = 1;
                }
            }
        }

        totalLettersLeft = totalLetters;
        if (gameMode == WheelOfFortuneCanvas.GM_NETWORK_MULTIPLAYER) {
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

    public static void initRound(JgCanvas g) {
        smPodiumAnimResult = false;
        mWheelDebugEnabled = false;
        playerLandOnFreePlay = false;
        queueNoLettersAlert = 0;
        scoreAdded = false;
        for (int i = 0; i < mLastTickerOffset.length; ++i) {
            mLastTickerOffset[i] = -1;
        }
        mLastTick = -1;
        g.keyResetStates();
        if (round >= 6) {
            if (WheelOfFortuneCanvas.smMultiplayerGame != null
                    && gameMode == WheelOfFortuneCanvas.GM_TOSSUP) {
                initTossupRound(g);
            }
            if (WheelOfFortuneCanvas.smMultiplayerGame != null
                    && gameMode == WheelOfFortuneCanvas.GM_SPEED_UP) {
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
                if (gameMode == WheelOfFortuneCanvas.GM_PASS_N_PLAY) {
                    afterState = 17;
                }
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
            setCurrentPlayer(startPlayer);
            mostRecentStartPlayer = startPlayer;

            startPlayer++;
            if (startPlayer >= numPlayers) {
                startPlayer = 0;
            }
            if (WheelOfFortuneCanvas.smMultiplayerGame == null
                    || (WheelOfFortuneCanvas.smMultiplayerGame != null
                    && WheelOfFortuneCanvas.smMultiplayerGame instanceof GameHost)) {
                preparePuzzle();
            }
            if (gameMode == WheelOfFortuneCanvas.GM_TOSSUP) {
                jackpotValue = 5000;
            } else if (round == 2 && gameMode != WheelOfFortuneCanvas.GM_SPEED_UP) {
                jackpotValue = 5000;
            } else { // Reset jackpot
                jackpotValue = -1;
            }

            loadWheel();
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
        if (round >= 1) {
            uploadScore();
            setMessage(g, 323);
            setGameState(g, 15);
            return false;
        } else {
            introString = g.textsGet(324);
            if (WheelOfFortuneCanvas.smMultiplayerGame == null) {
                startPlayer = 0;
            }
            wildCardAvailable = false;
            return true;
        }
    }

    static void initStartRound() {
        // Set round number
        if (gameMode == WheelOfFortuneCanvas.GM_SOLO
                || gameMode == WheelOfFortuneCanvas.GM_GOTD
                || gameMode == WheelOfFortuneCanvas.GM_PASS_N_PLAY) {
            round = 2;
        } else {
            round = 0;
        }
    }

    public static void initStaticGlobals() {
        Fireworks.initStaticGlobals();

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
        if ((gameMode == WheelOfFortuneCanvas.GM_TOSSUP && round >= 1)
                || round >= 6) {
            uploadScore();
            gameWon = true;
            setMessage(g, 229);
            setGameState(g, 15);
            return false;
        } else {
            introString += g.textsGet(191);
            return true;
        }
    }

    public static boolean isBonusRound() {
        return (!isSpeedUpRound()
                && gameMode != WheelOfFortuneCanvas.GM_TOSSUP
                && round == 5);
    }

    public static boolean isJackpotRound() {
        return (!isSpeedUpRound()
                && gameMode != WheelOfFortuneCanvas.GM_TOSSUP
                && round == 2);
    }

    public static boolean isThemedEvent() {
        return (!isSpeedUpRound()
                && gameMode == WheelOfFortuneCanvas.GM_THEME);
    }

    public static boolean isMysteryRound() {
        return (!isSpeedUpRound()
                && gameMode != WheelOfFortuneCanvas.GM_TOSSUP && round == 4);
    }

    public static boolean isTossupRound() {
        return (!isSpeedUpRound()
                && (gameMode == WheelOfFortuneCanvas.GM_TOSSUP
                || (numPlayers > 1 && round < 2)));
    }

    static boolean isMysteryWedgeWin() {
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
            case WheelOfFortuneCanvas.GM_NORMAL:
                scoreIndex = 5;
                break;
            case WheelOfFortuneCanvas.GM_TOSSUP:
                scoreIndex = 13;
                break;
            case WheelOfFortuneCanvas.GM_SPEED_UP:
                scoreIndex = 9;
                break;
            default:
                scoreIndex = 2;
                break;
        }
        int[] highScoreArray = WofProperties.getInstance(4).getIntArrayProperty(scoreIndex);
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
        return !isSpeedUpRound()
                & (gameMode == WheelOfFortuneCanvas.GM_TOSSUP)
                & (round == 5);

    }

    public static boolean isSpeedUpRound() {
        return gameMode == WheelOfFortuneCanvas.GM_SPEED_UP;
    }

    public static boolean isVowel(int key) {
        return key == 0 || key == 4 || key == 8 || key == 14 || key == 20;
    }

    static void landingWheel(JgCanvas g) {
        if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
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
            spinResultCode = wheelValues[spinResult];


            spinValue = getSpinValueFromResult(spinResult);
            updateJackpot(spinValue);
            if (isSpeedUpRound() && (spinValue <= 0 || wheelValues[spinResult] == -6)) {
                if (WheelOfFortuneCanvas.smMultiplayerGame == null
                        || (WheelOfFortuneCanvas.smMultiplayerGame != null
                        && (WheelOfFortuneCanvas.smMultiplayerGame == null
                        || currentPlayerIndex == WheelOfFortuneCanvas.smMultiplayerGame.getPosition()))) {
                    setGameState(g, 54);
                } else {
                    setGameState(g, 3);
                }
            } else if (spinResultCode == -1) {

                if (gameDifficulty == 0
                        || gameDifficulty == 1) {
                    smPlayerBankruptCounter[currentPlayerIndex]++;
                }
                SoundHandler.playSound(1);
                SoundHandler.playRandomSound(24);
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
            saveGame = false;
            NetworkGameController.sendLeaveGame();
        }

        if (!gameHasEnded() && saveGame) {
            WheelOfFortuneCanvas.saveGame(g, false, true);
        }


        numSpins = 0;
        WheelOfFortuneCanvas.displayingTutorial = false;
        if (MenuHandler.currentMenuItemGroup == null
                || MenuHandler.currentMenuItemGroup.getSelectedMenuItem() == null
                || (MenuHandler.currentMenuItemGroup.getSelectedMenuItem() != null
                && MenuHandler.currentMenuItemGroup.getSelectedMenuItem().menuItemId != MenuHandler.MENU_ITEM_RETURN_TO_MENU)) {
            if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
                if (NetworkGameController.smNetworkController instanceof NetworkServiceController) {
                    WheelOfFortuneCanvas.smAppStateAfterLoadingMenu = WheelOfFortuneCanvas.AS_NETWORK_GAME_SETUP;
                }
            } else {
                switch (gameMode) {
                    case WheelOfFortuneCanvas.GM_PASS_N_PLAY:
                        WheelOfFortuneCanvas.smMenuItemAfterLoadingMenu = MenuHandler.MENU_ITEM_PASS_N_PLAY;
                        break;
                }
            }
        }

        WheelOfFortuneCanvas.smMultiplayerGame = null;
        WheelOfFortuneCanvas.gamePaused = false;

        smChatBlockKeys = false;
        smChatMessageBlink = false;
        smChatScreen = null;

        WheelOfFortuneCanvas.setAppState(g, WheelOfFortuneCanvas.AS_LOADING_MENU);
        PointerInputKeyManager.removeKeyRegions((byte) -18);
    }

    static boolean letterIsSelectable(int key, boolean selectVowels, boolean selectConsonants) {
        if (key >= 26) {
            return (selectVowels == true && selectConsonants == true);
        }

        selectVowels = (vowelCount > 0) & selectVowels;
        selectConsonants = (consonantCount > 0) & selectConsonants;

        selectVowels |= (gameMode == WheelOfFortuneCanvas.GM_SPEED_UP);
        selectConsonants |= (gameMode == WheelOfFortuneCanvas.GM_SPEED_UP);

        boolean keyIsVowel = isVowel(key);
        return (letterStates[key] >= 0
                && ((selectVowels && keyIsVowel)
                || (selectConsonants && !keyIsVowel)));
    }

    static void loadPlayerDataFromSaveData(JgCanvas g) {
        byte saveGameData_temp[] = Resource.saveGameData;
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

            for (int i = 0; i < 18; i++) { // 18 ints of player data per player
                tempPlayer.playerData[i] = Utils.readIntFromBytes(saveGameData_temp, dataOffset);
                dataOffset += 4;
            }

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

        dataOffset = 240;
        for (int i = 0; i < numPlayers; i++) {
            for (int j = 0; j < 6; j++) {
                WheelOfFortuneCanvas.players[i].roundScores[j] = Utils.readIntFromBytes(saveGameData_temp, dataOffset);
                dataOffset += 4;
            }
            if (gameMode == WheelOfFortuneCanvas.GM_PASS_N_PLAY || i != avatarPlayerIndex) {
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

        if (gameMode == WheelOfFortuneCanvas.GM_GOTD)
        {
            WheelOfFortuneCanvas.gotdDataOffset = Utils.readIntFromBytes(Resource.saveGameData,13);
            if(Resource.gotdData == null)
            {
                Resource.gotdData = g.dataPersistenceLoadFromStore(3);
            }
        }else if (gameMode == WheelOfFortuneCanvas.GM_THEME) {
            ThemeEventManager.loadThemeResources();
            ThemeEventManager.loadSaveGame();
        } else {
            WheelOfFortuneCanvas.gameDataOffset = Utils.readIntFromBytes(Resource.saveGameData,13);

            for (int i = 0; i < 10; i++) {
                WheelOfFortuneCanvas.transactionGameDataOffset[i] = WofProperties.getInstance(5).getIntProperty(i);
            }

            for (int i = 0; i < 1; i++) {
                WheelOfFortuneCanvas.smBonusGameDataOffset[i] = WofProperties.getInstance(9).getIntProperty(i);
            }
        }

    }

  public static void loadWheel() {
    int wofRoundIndex = Math.max(0, round - 2) ;
    if (isTossupRound()) {
      wofRoundIndex = 0 ;
    }

    if (gameMode == WheelOfFortuneCanvas.GM_THEME) {
      System.out.println("GameScreen.loadWheel(): TODO check in RMS if the trip hasn't been claimed before") ;
    }

    for (int i = 0 ; i < 24 ; i++) {
      if (isSpeedUpRound()) {
        wheelValues[i] = Cst.wheelBasicValues[i] ;
        wheelColors[i] = Cst.wheelBasicColors[i] ;
      } else {
        wheelValues[i] = WHEEL_VALUES_BY_ROUND[wofRoundIndex][i] ;
        wheelColors[i] = WHEEL_COLORS_BY_ROUND[wofRoundIndex][i] ;
      }
    }

    // themed wedge takes slot 22 of the wheel
    if (gameMode == WheelOfFortuneCanvas.GM_THEME && mThemedWedgeAvailable) {
      wheelValues[22] = -9 ;
    }

    if (!wildCardAvailable) {
      removeSpecialWedge(-7) ;
    }
    prepareMysteryWedges();
    if (!millionDollarAvailable) {
      removeSpecialWedge(-8) ;
    }

    GameScreenRenderer.prepareTopViewWheelImage();
  }

/* ************************************************************************
 * Lose a turn
 * ***********************************************************************
 */
  public static void loseATurn(JgCanvas canvas) {
    if (WheelOfFortuneCanvas.smMultiplayerGame != null && (
            gameMode == WheelOfFortuneCanvas.GM_SPEED_UP && gameState == 3
            || gameState == 21
            || gameState == 54
    )) {
      disableMessage();
      if (currentPlayerIndex == WheelOfFortuneCanvas.smMultiplayerGame.getPosition()) {
        mWheelVelocity = Utils.getRandom(20) + 20 ;
        drawSwipe = false ;

        setGameState(canvas, 5);
        WheelOfFortuneCanvas.smMultiplayerGame.makeWheelAction(wheelState, mWheelVelocity, mWheelSpinCounter);
        smNetworkWheelActionTimer = 500;

      } else {
        mWheelVelocity = 100.f ;
        setGameState(canvas, 4);
      }
    } else {
      if (!playerLandOnFreePlay && wildAvailable <= 0 && !isSpeedUpRound()) {
        Avatar.setPlayerState(canvas, currentPlayerIndex, Avatar.PS_CRY) ;
      }
      numSpins = 0 ;

      if (!playerLandOnFreePlay) {
        wildAvailable = -1 ;
      }

      if (numPlayers == 1 && !playerLandOnFreePlay) {
        minusOneTurn(canvas);
      } else {
        setGameState(canvas, 12);
      }
    }
  }

  static void minusOneTurn(JgCanvas canvas) {
    numSpins = 0 ;
    disableTextBubble() ;
    turnsLeft-- ;
    if (turnsLeft <= 0) {
      revealAll() ;
      setMessage(canvas, 170);
      setGameState(canvas, 15);
    } else {
      setGameState(canvas, 12);
    }
  }

/* ************************************************************************
 * Detects when the phone or tablet screen is released
 * ***********************************************************************
 */
  public static void onPointerReleased() {
    mPointerPressed = true ;
  }

/* ************************************************************************
 * Player spins wheels and determines the result of spin
 * ***********************************************************************
 */
  static void playerCheckSpin(JgCanvas canvas, int frameTime) {
    float ratio = (float)frameTime / 33.333f ;

    canvas.canvasSetFullRepaint();  // force full repaint while spinning

    WheelOfFortuneCanvas.timer += frameTime ;

    if (isBonusRound()) {
      WheelOfFortuneCanvas.wheelBonusAnimPlayers[1].update(frameTime);
    } else {
      WheelOfFortuneCanvas.wheelAnimPlayers[0].update(frameTime);
    }

    if (currentPlayer instanceof WheelOfFortuneMyNetworkPlayer || currentPlayer instanceof WheelOfFortunePlayer) {
      updatePlayerSwipe(canvas, frameTime) ;
    }

    float wheelVelocity;
    float wheelSpinCounter;

    if (currentPlayer instanceof WheelOfFurtuneNetworkPlayer) {
      WheelAction wa= ((WheelOfFurtuneNetworkPlayer)currentPlayer).spinNetworkWheel();
      if (wa.velocity > 0) {
        wheelState=wa.state;
        wheelVelocity = wa.velocity;
        wheelSpinCounter = wa.spinCounter;
      } else {
        wheelVelocity = 39;
        wheelSpinCounter = 0;
      }
    }
    else {
      wheelVelocity = currentPlayer.spinWheel(canvas, frameTime);
      wheelSpinCounter = 0;
    }

    if (wheelVelocity > -30) {
      resetWheelState();
      mWheelSpinCounter = wheelSpinCounter;
      mWheelVelocity = 40.f ;
      isWheelSpinSwiping = false ;
      drawSwipe = false ;

      if (gameState == 3) {
        setGameState(canvas, 4 );
      } else {
        setGameState(canvas, 22);
      }

      // flush event queue
      canvas.keyResetStates() ;

    } else if (mPlayerIsPulling) {
      mWheelVelocity += mPlayerPullForce / 100.f * ratio ;

      float damping = Math.max(0.f, Math.min(1.f, mWheelVelocity / 40.f)) * 0.1f ;

      mWheelVelocity -= damping * ratio ;

      mWheelVelocity = Utils.min(mWheelVelocity, 40.0f) ;

      if (mPlayerIsPulling) {
        mWheelVelocity = Utils.max(mWheelVelocity, 10.0f) ;
      }

      updateWheelState(mWheelVelocity / 10.f * ratio) ;

      if (mSpinTimer < 0 || WheelOfFortuneCanvas.canvas.keyIsReleased((byte) -20)) {
        mPlayerIsPulling = false ;
        mPlayerPullForce = 0.f ;

        isWheelSpinSwiping = false ;
        drawSwipe = false ;
        SoundHandler.playSound(32) ;

        Log.w("WheelofFortune", "Wheel spin start playing.");

        if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
          WheelOfFortuneCanvas.smMultiplayerGame.makeWheelAction(wheelState, mWheelVelocity, mWheelSpinCounter);
          smNetworkWheelActionTimer = 500;
        }

        if (gameState == 3) {
          setGameState(canvas, 5);
        } else {
          setGameState(canvas, 22);
        }

        // flush event queue
        canvas.keyResetStates() ;

        smWheelClapSoundTimer = 1000;
      }
    }
  }

  static void playerSpinLogic(JgCanvas canvas, int ms) {
    WheelOfFortuneCanvas.timer += ms ;

    if (smPlayerSpinFinished) {
      setGameState(canvas, 5);
    }
  }

  public static void prepareMysteryWedges() {
    if (isMysteryRound()) {
      if (WheelOfFortuneCanvas.wheelAnimPlayers != null && WheelOfFortuneCanvas.wheelAnimPlayers[4] != null) {
        WheelOfFortuneCanvas.wheelAnimPlayers[4].setAnimIndex(8);
      }
    }

    if (!mysteryWedge1Available) {
      removeSpecialWedge(-4) ;
    }
    if (!mysteryWedge2Available) {
      removeSpecialWedge(-5) ;
    }
  }

/* ************************************************************************
 * Prepares puzzle for new round; i.e. sets puzzle area to hidden
 * ***********************************************************************
 */
  public static void preparePuzzle() {
    initPuzzle() ;
    categoryScroller.setText(category);

    System.out.println(">>>> CATEGORY IS: " + category) ;
    System.out.println(">>>> PUZZLE SOLUTION IS: " + new String(puzzle).trim()) ;
  }

/* ************************************************************************
 * Prepares round intro
 * ***********************************************************************
 */
  static void prepareRoundIntro() {
    if (gameMode == WheelOfFortuneCanvas.GM_TOSSUP || gameMode == WheelOfFortuneCanvas.GM_SPEED_UP) {
      setMessage(introString);
      messageHeight = ScreenGlobals.MESSAGE_BAR_HEIGHT;
      drawMessageBG = true;
      if (WheelOfFortuneCanvas.smMultiplayerGame == null) {
        SoftkeyRenderer.setSoftkeys(31, 30);
      } else {
        SoftkeyRenderer.setSoftkeys(-1, 30);
      }
    } else {
      int animIndex = 0 ;
      switch (round) {
        case 0 : {
          if (WheelOfFortuneCanvas.roundIntroTossupAnimPlayer == null) {
            WheelOfFortuneCanvas.roundIntroTossupAnimPlayer = new AnimPlayerResource(267, 3078) ;
          }
          if (!WheelOfFortuneCanvas.roundIntroTossupAnimPlayer.isLoaded()) {
            WheelOfFortuneCanvas.roundIntroTossupAnimPlayer.loadResources() ;
          }
          WheelOfFortuneCanvas.roundIntroTossupAnimPlayer.setAnimIndex(0);
          animIndex = 0 ;
          break ;
        }
        case 1 : {
          if (WheelOfFortuneCanvas.roundIntroTossupAnimPlayer == null) {
            WheelOfFortuneCanvas.roundIntroTossupAnimPlayer = new AnimPlayerResource(267, 3078) ;
          }
          if (!WheelOfFortuneCanvas.roundIntroTossupAnimPlayer.isLoaded()) {
            WheelOfFortuneCanvas.roundIntroTossupAnimPlayer.loadResources() ;
          }
          WheelOfFortuneCanvas.roundIntroTossupAnimPlayer.setAnimIndex(1);

          animIndex = 0 ;
          break ;
        }
        case 2 : {
          WheelOfFortuneCanvas.roundIntroJackpotAnimPlayer = new AnimPlayerResource(264, 3075) ;
          WheelOfFortuneCanvas.roundIntroJackpotAnimPlayer.loadResources();
          WheelOfFortuneCanvas.roundIntroJackpotAnimPlayer.setAnimIndex(0);

          animIndex = 0 ;
          break ;
        }
        case 3 : {
          animIndex = 4 ;
          if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
            WheelOfFortuneCanvas.timer=0;
          }
          break ;
        }
        case 4 : {
          if (WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer != null && WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer.isLoaded()) {
            break ;
          }
          WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer = new AnimPlayerResource(265, 3076) ;
          WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer.loadResources() ;
          WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer.setAnimIndex(0) ;

          animIndex = 6 ;
          break ;
        }
        case 5 : {
          animIndex = 7 ;
          break ;
        }
        default :
          break ;
      }

      WheelOfFortuneCanvas.roundIntroTextAnimPlayer.setAnimIndex(animIndex);

      if (WheelOfFortuneCanvas.smMultiplayerGame == null) {
        SoftkeyRenderer.setSoftkeys(31, 30);
      } else {
        SoftkeyRenderer.setSoftkeys(-1, 30);
      }

      disableMessage();
    }
  }

/* ************************************************************************
 * Prepares the wheel and the swipe input for a new spin
 * ***********************************************************************
 */
  static void prepareSpin() {
    resetWheelState() ;

    mCurrentWheelSound = 32 ;

    powerState = 0 ;
    powerRemainder = 0 ;
    totalPowerDistance = 0 ;
    PointerInputEventManager.clearAllEvents() ;

    if (!isBonusRound() || gameMode != WheelOfFortuneCanvas.GM_NETWORK_MULTIPLAYER || currentPlayer.isPlayerTypeNormal()) {
      if (swipeKeyRegion == null) {
       swipeKeyRegion = PointerInputKeyRegion.createKeyButtonRegion((byte) -20, 0, 0, ScreenGlobals.screenWidth, ScreenGlobals.screenHeight - SoftkeyRenderer.softkeyBarHeight);
        PointerInputKeyManager.addKeyRegion(swipeKeyRegion);
      }

      drawSwipe = true ;
      isWheelSpinSwiping = false ;
      swipeSpinTicks = 0 ;
      swipeSpinTickMem = 0 ;
      mSpinTimer = 3000;
    }
  }

/* ************************************************************************
 * Releases round intro resources from memory
 * ***********************************************************************
 */
  public static void releaseRoundIntro() {
    switch (round) {
      case 1 : {
        if (WheelOfFortuneCanvas.roundIntroTossupAnimPlayer != null) {
          WheelOfFortuneCanvas.roundIntroTossupAnimPlayer.unloadResources() ;
          WheelOfFortuneCanvas.roundIntroTossupAnimPlayer = null ;
        }
        break ;
      }
      case 2 : {
        if (WheelOfFortuneCanvas.roundIntroJackpotAnimPlayer != null) {
          WheelOfFortuneCanvas.roundIntroJackpotAnimPlayer.unloadResources() ;
          WheelOfFortuneCanvas.roundIntroJackpotAnimPlayer = null ;
        }
        break ;
      }
      case 4 : {
        if (WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer != null) {
          WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer.unloadResources() ;
          WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer = null ;
        }
        break ;
      }
      default :
        break ;
    }
  }

/* ************************************************************************
 * Releases game screen static data
 * ***********************************************************************
 */
  public static void releaseStaticGlobals() {
    Fireworks.releaseStaticGlobals() ;
    puzzle = null ;
    letterStates = null ;
    letterBoardStates = null ;
    wheelValues = null ;
    wheelColors = null ;
    wedgePoint1 = wedgePoint2 = wedgePoint3 = wedgePoint4 = null ;
  }

  public static void removeSpecialWedge(int wedgeNumber) {
    if (wedgeNumber == -7) {
      wildCardAvailable = false ;
      wildAvailable = getSpinValueFromResult(spinResult) ;
    } else if (wedgeNumber == -8) {
      millionDollarAvailable = false ;
    } else if (wedgeNumber == -4) {
      mysteryWedge1Available = false ;
      if (WheelOfFortuneCanvas.wheelAnimPlayers != null) {
        WheelOfFortuneCanvas.wheelAnimPlayers[4].setAnimIndex(10);
      }
    } else if (wedgeNumber == -5) {
      mysteryWedge2Available = false ;
      if (WheelOfFortuneCanvas.wheelAnimPlayers != null) {
        WheelOfFortuneCanvas.wheelAnimPlayers[4].setAnimIndex(9);
      }
    }
    for (int i = 0 ; i < wheelValues.length ; i++) {
      if (wheelValues[i] == wedgeNumber) {
        wheelValues[i] = Cst.wheelBasicValues[i];
        wheelColors[i] = Cst.wheelBasicColors[i];
      }
    }
  }

/* ************************************************************************
 * Resets wheel state
 * ***********************************************************************
 */
  static void resetWheelState() {
    mWheelSpinCounter= 0;
    mWheelAcc = 0.0f ;
    mPlayerPullForce = 0.0f ;
    mWheelVelocity = 0.0f ;
    mWheelStopTime = 0 ;
    mPlayerIsPulling = false ;

    mTouchStartPoint.setX(0.0) ;
    mTouchStartPoint.setY(0.0);
    mTouchPoint.setX(-1.0) ;
    mTouchPoint.setY(-1.0);
  }

/* ************************************************************************
 * Reveals all the letters in the puzzle
 * ***********************************************************************
 */
  public static void revealAll() {
    for (int i = 0 ; i < 52 ; i++) {
      if (letterBoardStates[i] != 0) {
        letterBoardStates[i] = 25;
      }
    }
  }

/* ************************************************************************
 * Moves board cells from one state to another, starting at beginning of
 * puzzle. Returns index of the first changed cell when only one is
 * requested, otherwise -1
 * ***********************************************************************
 */
  public static int revealNext(byte fromState, byte toState, boolean firstOnly) {
    for (int i = 0 ; i < 52 ; i++) {
      if (letterBoardStates[i] == fromState) {
        if (toState == 9) {
          AI.checkWord(AI.wordIndex[i]) ;
          toState += 16;
        }
        letterBoardStates[i] = toState ;
        if (firstOnly) {
          return i ;
        }
      }
    }
    return -1 ;
  }

/* ************************************************************************
 * Applies the action selected by the player
 * ***********************************************************************
 */
  static void selectAction(JgCanvas canvas, int selectedItem) {
    if (selectedItem != -1) {
      WheelOfFortuneCanvas.cursor = selectedItem ;
      if (gameMode == WheelOfFortuneCanvas.GM_NETWORK_MULTIPLAYER && !currentPlayer.isPlayerTypeNetwork()) {
        NetworkGameController.sendGameAction(currentPlayerIndex, 2, WheelOfFortuneCanvas.cursor);
      }

      if (WheelOfFortuneCanvas.cursor == 0) {
        setGameState(canvas, 7 );

      } else if (WheelOfFortuneCanvas.cursor == 1) {
        setGameState(canvas, 3);

      } else if (WheelOfFortuneCanvas.cursor == 2) {
        setGameState(canvas, 11);

      } else if (WheelOfFortuneCanvas.cursor == 3) {
        int vowelIsFree = !playerLandOnFreePlay && !isSpeedUpRound() ? 0 : 1;
        addToPlayerScore(currentPlayerIndex, vowelIsFree != 0 ? 0 : -250) ;
        setGameState(canvas, 6);

      } else if (WheelOfFortuneCanvas.cursor == 4) {
        currentPlayer.removeExtraCard(2) ;
        spinResult = spinResultCode = -999 ;
        spinValue = wildAvailable ;

        setGameState(canvas, 7 );
      }
    }
  }

/* ************************************************************************
 * Puts the selected letter into the current solve position
 * ***********************************************************************
 */
  public static boolean selectLetter(int selectedLetter) {
    if (lbCursor >= 0) {
      if (lbCursor < letterBoardStates.length) {
        letterBoardStates[lbCursor] = 26;
      }
      if (lbCursor < answer.length) {
        answer[lbCursor] = (char) selectedLetter;
      }
    }
    WheelOfFortuneCanvas.cursor = -1 ;

    setSolveCursor() ;

    return fillAllPuzzle() ;
  }

  public static void setAnswerTimer(int time) {
    if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
      smAnswerTimer = time ;
      if (WheelOfFortuneCanvas.smMultiplayerGame instanceof GameHost) {
        GameHost host = ((GameHost)WheelOfFortuneCanvas.smMultiplayerGame) ;
        host.startAnswerTimer(time) ;
      }
    }
  }

  public static void setBoardAfterSolve(JgCanvas canvas, boolean solveFailed) {
    for (int i = 0 ; i < puzzle.length ; i++) {
      if (letterBoardStates[i] == 10
              || letterBoardStates[i] == 5
              || letterBoardStates[i] == 26
              || letterBoardStates[i] == 21) {

        if (solveFailed) {
          letterBoardStates[i] = 21 ;
          answer[i] = 0 ;

          if (WheelOfFortuneCanvas.smMultiplayerGame == null || WheelOfFortuneCanvas.smMultiplayerGame != null &&
                  WheelOfFortuneCanvas.smMultiplayerGame.getPosition() == currentPlayerIndex) {

            SoftkeyRenderer.setSoftkeys(34, 30);
          }

        } else {
          // Called once per matching cell when the solve succeeds.
          WheelOfFortuneCanvas.clearTouchTapRegion(canvas) ;
          letterBoardStates[i] = 25 ;
        }
      }
    }
  }

  static void setCategoryBar(int currentState) {
    WheelOfFortuneCanvas.redrawFlags |= 0x200 ;

    AnimPlayerResource categoryBarPlayer = WheelOfFortuneCanvas.categoryBarAnimPlayerResource ;
    switch (currentState) {
      case 0 : {
        categoryBarPlayer.setAnimIndex(2) ;
        categoryBarActive = false ;

        break ;
      }
      case 1 : {
        categoryBarPlayer.setAnimIndex(4) ;
        categoryBarActive = false ;

        break ;
      }
      case 2 : {
        categoryBarPlayer.setAnimIndex(3) ;
        categoryBarActive = false ;

        break ;
      }
      case 3 :
      case 4 :
      case 7 : {
        categoryBarPlayer.setAnimIndex(0) ;
        categoryBarActive = false ;

        break ;
      }

      case 5 :
      case 6 : {
        if (!categoryBarActive) {
          categoryBarPlayer.setAnimIndex(1) ;
        }
        categoryBarActive = true ;

        break ;
      }
      default :
        break ;
    }

    categoryBarState = currentState;
  }

/* ************************************************************************
 * Move to different player
 * ***********************************************************************
 */
  public static void setCurrentPlayer(int playerIndex) {
    if (playerIndex != currentPlayerIndex) {
      numSpins = 0 ;
    }

    currentPlayerIndex = playerIndex ;
    currentPlayer = WheelOfFortuneCanvas.players[currentPlayerIndex] ;

    if (!isBonusRound() && !isTossupRound()) {
      WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.setAnimIndex(currentPlayerIndex + 3);
    }
  }

	public static void setGameState(JgCanvas canvas, int state)
	{
		System.out.println("Game State: " + state);

		// Reset variables
		smHandleWheelSound			= false;
		smPassThruBankrupt			= false;
		smPlayerSpinFinished		= false;
		smSpinEndSent				= false;
		smAnswerTimer				= 0;
		aiPlayer					= currentPlayerIndex > 0;
		lbCursor					= 0;

		// Reset Cursor
		WheelOfFortuneCanvas.cursor				= 0;
		WheelOfFortuneCanvas.timer				= 0;
		WheelOfFortuneCanvas.timer2				= 0;

		WheelOfFortuneCanvas.redrawEveryTick	= 0xc;

		// Reset Screen State
		if (gameState == 0 && !isBonusRound())
		{
			disableMessage();
		}

		switch (state)
		{
			case 0:
			{
				WheelOfFortuneCanvas.redrawEveryTick	= 1;

				// Reset Screen State (for round intro)
				prepareRoundIntro();

				SoundHandler.stopSound();
				SoundHandler.playRandomClapSound();
				SoundHandler.playSound(30);

				Avatar.setPlayersToClap(canvas);
				setSidePodiumsToIdle(canvas);

				if (round > 0)
				{
					setCategoryBar(1);
				}

				if (isBonusRound())
				{
					WheelOfFortuneCanvas.renderFlags	= 561;
				}
				else
				{
					WheelOfFortuneCanvas.renderFlags	= 561;
				}

				for (int i = 0; i < 24; ++i)
				{
					roundIntroScales[i] = 0;
				}

				break;
			}
			case 44:
			{
				Avatar.setPlayersToClap(canvas);
			}
			// falls through
			case 1:
			{
				// Reset Screen State (for round intro)
				if (state != 44)
				{
					Avatar.setPlayersToIdle(canvas);
				}

				canvas.animationInitialize(10, 3080, 6);
				canvas.animationInitialize(11, 3080, 7);
				canvas.animationInitialize(12, 3080, 8);
				setCategoryBar(2);

				canvas.animationInitialize(15, 3080, 14);
				canvas.animationInitialize(16, 3080, 13);
				canvas.animationInitialize(14, 3080, 1);

				drawTopLBAnimate		= true;

				SoftkeyRenderer.setSoftkeys(-1, 30);

				if (isBonusRound())
				{
					WheelOfFortuneCanvas.redrawEveryTick	= 1;
					WheelOfFortuneCanvas.renderFlags		= 65585;
				}
				else
				{
					WheelOfFortuneCanvas.redrawFlags		|= 2;
					WheelOfFortuneCanvas.renderFlags		= 49;
				}

				// Tutorial text for the round intro (single player only)
				if (state != 44 && WheelOfFortuneCanvas.smMultiplayerGame == null)
				{
					if(gameMode == WheelOfFortuneCanvas.GM_TOSSUP)
					{
						WheelOfFortuneCanvas.setupTutorialTextIfNecessary(canvas, 5);
					}
					else if (isTossupRound())
					{
						// Tossup special tutorial
						if (round == 1)
						{
							WheelOfFortuneCanvas.setupTutorialTextIfNecessary(canvas, 3);
						}
						else
						{
							WheelOfFortuneCanvas.setupTutorialTextIfNecessary(canvas, 1);
						}
					}
					else if(numPlayers > 1 && round == 3)
					{
						// no tutorial for this round.
					}
					else if (isJackpotRound())
					{
						if(WheelOfFortuneCanvas.setupTutorialTextIfNecessary(canvas, 13))
						{
							return;
						}
					}
					else if (isMysteryRound())
					{
						if(WheelOfFortuneCanvas.setupTutorialTextIfNecessary(canvas, 15))
						{
							return;
						}
					}
					else if (isBonusRound())
					{
						WheelOfFortuneCanvas.setupTutorialTextIfNecessary(canvas, 17);
					}
				}

				if(!WheelOfFortuneCanvas.displayingTutorial)
				{
					SoundHandler.playSound(7);
				}

				break;
			}
			case 2:
			{
				setAnswerTimer(10000);
				Avatar.setPlayersToIdle(canvas);

				disableTextBubble();

				drawSpecialScore = -1;
				WheelOfFortuneCanvas.redrawFlags			|= 0x100;

				if (gameMode != WheelOfFortuneCanvas.GM_SPEED_UP && queueNoLettersAlert > 0 && totalLettersLeft > 0)
				{
					afterState				= 2;
					setGameState(canvas, 13);
					return;
				}

				if (consonantCount == 0 && vowelCount == 0)
				{
					if(currentPlayer.isPlayerTypeNormal() && gameMode != WheelOfFortuneCanvas.GM_SPEED_UP && gameMode != WheelOfFortuneCanvas.GM_TOSSUP)
					{
						WheelOfFortuneCanvas.unlockTrophy(canvas, 258);
					}

					checkSolution(canvas);
					return;
				}

				drawSpecialScore = -1;

				if (!playerLandOnFreePlay && !isSpeedUpRound())
				{
					spinResult					= -1;
					spinResultCode				= -1;
					spinValue					= -1;
				}

				Avatar.setPlayersToIdle(canvas);
				setSidePodiumFlashing(canvas);

				if (currentPlayer.isPlayerTypeNormal())
				{
					setMessage("");
					WheelOfFortuneCanvas.renderFlags		= 16433;
					SoftkeyRenderer.setSoftkeys(-1, 30);
					updateActionCursor(canvas, 0, 1, false, true);

					int y = ScreenGlobals.CATEGORY_BOTTOM_Y;
					inGameMessageScreen.initPopupDialog(y, 0);
					if(playerLandOnFreePlay)
					{
						WheelOfFortuneCanvas.setupTutorialTextIfNecessary(canvas, 19);
					}
					else if(getActions()[3])
					{
						WheelOfFortuneCanvas.setupTutorialTextIfNecessary(canvas, 11);
					}
					else
					{
						WheelOfFortuneCanvas.setupTutorialTextIfNecessary(canvas, 9);
					}
				}
				else
				{
					WheelOfFortuneCanvas.renderFlags		= 49;
					SoftkeyRenderer.setSoftkeys(-1, 30);
				}

				break;
			}
			case 3:
			{
				setAnswerTimer(10000);

				if (currentPlayer.isPlayerTypeNormal())
				{
					canvas.canvasSetFullRepaint();
					disableMessage();
					prepareSpin();

					SoftkeyRenderer.setSoftkeys(-1, 30);

					WheelOfFortuneCanvas.redrawEveryTick			|= 0x212;

					WheelOfFortuneCanvas.gameplayTopViewAnimPlayerResource.setAnimIndex
					(
						currentPlayerIndex
					);
					WheelOfFortuneCanvas.renderFlags				= 50;
					if(currentPlayerIndex == 0 && !isSpeedUpRound())
					{
						++numSpins;
						if(numSpins >= 5)
						{
							WheelOfFortuneCanvas.unlockTrophy(canvas, 251);
						}
					}
				}
				else
				{
					WheelOfFortuneCanvas.renderFlags				= 49;
				}

				break;
			}
			case 4:
			{
				disableMessage();
				if(WheelOfFortuneCanvas.smMultiplayerGame == null)
				{
					SoftkeyRenderer.setSoftkeys(180, 30);
				}
				else
				{
					SoftkeyRenderer.setSoftkeys(-1, 30);
				}

				WheelOfFortuneCanvas.redrawEveryTick	|= 0x10;
				Avatar.setPlayersToClap(canvas);
				Avatar.setPlayerState(canvas, currentPlayerIndex, Avatar.PS_SPIN);

				fakeWheelState							= wheelState;
				break;
			}
			case 5:
			{
				if ((smPlayerBankruptCounter[currentPlayerIndex] == 1 && gameDifficulty == 0)
				||   smPlayerBankruptCounter[currentPlayerIndex] == 2)
				{
					smPassThruBankrupt	= true;
				}

				wheelTimer				= 0;
				if (currentPlayer.isPlayerTypeNormal())
				{
					setSpinTop(canvas);
				}
				else
				{
					setSpinSide(canvas);
					disableMessage();
				}

				if(WheelOfFortuneCanvas.smMultiplayerGame == null)
				{
					SoftkeyRenderer.setSoftkeys(180, 30);
				}
				else
				{
					SoftkeyRenderer.setSoftkeys(-1, 30);
				}

				break;
			}
			case 6:
			{
				setAnswerTimer(10000);

				if (currentPlayer.isPlayerTypeNormal())
				{
					setMessage("");
					SoftkeyRenderer.setSoftkeys(-1, 30);
					setLetterSelect(true, false, false);
					WheelOfFortuneCanvas.renderFlags		= 32817;
					WheelOfFortuneCanvas.redrawEveryTick	|= 2;
				}

				break;
			}
			case 7:
			{
				setAnswerTimer(10000);

				disableTextBubble();

				if (currentPlayer.isPlayerTypeNormal())
				{
					setMessage("");
					SoftkeyRenderer.setSoftkeys(-1, 30);
					if(isSpeedUpRound())
					{
						setLetterSelect(true, true, false);
					}
					else
					{
						setLetterSelect(false, true, false);
					}

					WheelOfFortuneCanvas.renderFlags = 32817;
					WheelOfFortuneCanvas.redrawEveryTick |= 2;
				}

				break;
			}
			case 8:
			{
				WheelOfFortuneCanvas.clearTouchTapRegion(canvas);
				disableMessage();

				WheelOfFortuneCanvas.renderFlags			= 49;

				setTextBubble(canvas, "" + letterCalled);

				if(WheelOfFortuneCanvas.smMultiplayerGame == null)
				{
					SoftkeyRenderer.setSoftkeys(180, 30);
				}
				else
				{
					SoftkeyRenderer.setSoftkeys(-1, 30);
				}

				break;
			}
			case 9:
			{
				WheelOfFortuneCanvas.renderFlags			= 49;

				if(WheelOfFortuneCanvas.smMultiplayerGame == null)
				{
					SoftkeyRenderer.setSoftkeys(180, 30);
				}
				else
				{
					SoftkeyRenderer.setSoftkeys(-1, 30);
				}

				break;
			}
			case 10:
			{
				disableTextBubble();
				revealingLetter				= -1;
				break;
			}
			case 11:
			{
				disableTextBubble();
				fireworksSoundTimer			= 0;

				if (isBonusRound())
				{
					WheelOfFortuneCanvas.renderFlags	= 168049;
				}
				else
				{
					WheelOfFortuneCanvas.renderFlags	= 36977;
					WheelOfFortuneCanvas.redrawEveryTick|= 2;
				}

				setupSolve(canvas);
				break;
			}
			case 12:
			{
				drawSwipe						= false;
				WheelOfFortuneCanvas.renderFlags= 49;
				if(WheelOfFortuneCanvas.smMultiplayerGame == null)
				{
					SoftkeyRenderer.setSoftkeys(180, 30);
				}
				else
				{
					SoftkeyRenderer.setSoftkeys(-1, 30);
				}

				break;
			}
			case 13:
			{
				if (queueNoLettersAlert == 1)
				{
					SoundHandler.playSound(11);
					setMessage(canvas, 232);
				}
				else
				{
					SoundHandler.playSound(8);
					setMessage(canvas, 233);
				}

				if(WheelOfFortuneCanvas.smMultiplayerGame != null)
				{
					WheelOfFortuneCanvas.timer	= 0;
					SoftkeyRenderer.setSoftkeys(-1, 30);
				}
				else
				{
					SoftkeyRenderer.setSoftkeys(31, 30);
				}

				WheelOfFortuneCanvas.renderFlags	= 524337;

				break;
			}
			case 14:
			{
				canvas.animationInitialize(15, 3080, 14);
				canvas.animationInitialize(16, 3080, 13);

				if(WheelOfFortuneCanvas.smMultiplayerGame != null)
				{
					SoftkeyRenderer.setSoftkeys(-1, 30);

					if(WheelOfFortuneCanvas.smMultiplayerGame instanceof GameHost)
					{
						((GameHost)WheelOfFortuneCanvas.smMultiplayerGame).startNewRoundTimer();
					}
				}
				else if(WheelOfFortuneCanvas.getNumOfQueuedTrophies() == 0)
				{
					SoftkeyRenderer.setSoftkeys(31, 30);
				}
				else
				{
					SoftkeyRenderer.setSoftkeys(-1, -1);
				}

				WheelOfFortuneCanvas.renderFlags	= 49;
				WheelOfFortuneCanvas.redrawFlags	|= 0x100;

				disableTextBubble();
				if (isTossupRound() && totalLettersLeft == 0)
				{
					setMessage(canvas.textsGet(204));
					SoundHandler.playSound(6);
					SoundHandler.playRandomSound(24);
				}
				else if(gameMode == WheelOfFortuneCanvas.GM_SPEED_UP)
				{
					setMessage(canvas.textsGet(323));
				}
				else
				{
					String text = "";

					if((gameMode == WheelOfFortuneCanvas.GM_NORMAL || gameMode == WheelOfFortuneCanvas.GM_SOLO || gameMode == WheelOfFortuneCanvas.GM_GOTD) && currentPlayerIndex == 0)
					{
						int index2;
						if(numPlayers == 1)
						{
							index2 = 62;
						}
						else
						{
							index2 = 66;
						}

						int previousHighScore = Utils.readIntFromBytes(Resource.settingsData, index2);

						int score = (WheelOfFortuneCanvas.avatarPlayer.playerData[13]
									+ WheelOfFortuneCanvas.avatarPlayer.playerData[14]);

						if(score > previousHighScore)
						{
							Utils.writeIntToBytes(Resource.settingsData, index2, score);

							// New local high score
							text = canvas.textsGet(461) + "\r\n";

							WheelOfFortuneCanvas.renderFlags |= 0x40000;
							Fireworks.initFireworks();
							WheelOfFortuneCanvas.redrawEveryTick = 1;
							setCategoryBar(4);
						}
					}
					if (	WheelOfFortuneCanvas.smMultiplayerGame != null
						&&	gameMode == WheelOfFortuneCanvas.GM_NORMAL
						&&	round == 4)
					{
						if(getWinner() == WheelOfFortuneCanvas.smMultiplayerGame.getPosition())
						{
							text += canvas.textsGet(718) + "\n\n";
						}
						else
						{
							text += canvas.textsGet(719)
										+ Avatar.getPlayerName(canvas, getWinner())
										+ canvas.textsGet(720) + "\n\n";
						}
					}

					text += Avatar.getPlayerName(canvas, currentPlayerIndex);
					text += canvas.textsGet(203);
					setMessage(text);
				}

				drawTopLBAnimate	= true;
				break;
			}
			case 15:
			{
				if(isBonusRound())
				{
					WheelOfFortuneCanvas.renderFlags= 655409;
				}
				else
				{
					WheelOfFortuneCanvas.renderFlags= 524337;
				}

				SoftkeyRenderer.setSoftkeys(31, 30);
				break;
			}
			case 16:
			{
				WheelOfFortuneCanvas.renderFlags	= 49;
				SoundHandler.playSound(14);
				Avatar.setPlayersToIdle(canvas);
				setSidePodiumsToIdle(canvas);
				afterState							= 16;

				if(WheelOfFortuneCanvas.smMultiplayerGame != null)
				{
					if(WheelOfFortuneCanvas.players[WheelOfFortuneCanvas.smMultiplayerGame.getPosition()].playerData[17] != 0)
					{
						SoftkeyRenderer.setSoftkeys(181, 30);
					}
					else
					{
						SoftkeyRenderer.setSoftkeys(-1, 30);
					}
				}
				else if(WheelOfFortuneCanvas.avatarPlayer.playerData[17] != 0)
				{
					SoftkeyRenderer.setSoftkeys(181, 30);
				}
				else
				{
					SoftkeyRenderer.setSoftkeys(-1, 30);
				}
				break;
			}
			case 17:
			{
				canvas.keyResetStates();
				canvas.canvasSetFullRepaint();
				setMessage(canvas.textsGet(319) + (currentPlayerIndex + 1) + canvas.textsGet(320));

				if(isBonusRound())
				{
					WheelOfFortuneCanvas.renderFlags	= 65585;
				}
				else
				{
					WheelOfFortuneCanvas.renderFlags	= 49;
				}

				SoftkeyRenderer.setSoftkeys(460, 30);
				break;
			}
			case 21:
			{
				setAnswerTimer(10000);

				if(currentPlayer.isPlayerTypeNormal())
				{
					setMessage(canvas, 220);
					prepareSpin();
				}
				else
				{
					setMessage(Avatar.getPlayerName(canvas, currentPlayerIndex) + canvas.textsGet(221));
				}

				if(isBonusRound())
				{
					for (int i = 1; i < AI.AI_COMMON_LETTERS.length; ++i)
					{
						setReveal(AI.AI_COMMON_LETTERS[i]);
					}
				}

				SoftkeyRenderer.setSoftkeys(-1, 30);
				WheelOfFortuneCanvas.renderFlags		= 65585;
				WheelOfFortuneCanvas.redrawEveryTick	|= 0x200;
				break;
			}
			case 22:
			{
				setCategoryBar(6);
				WheelOfFortuneCanvas.redrawEveryTick |= 0x12;
				disableMessage();

				if(WheelOfFortuneCanvas.smMultiplayerGame == null)
				{
					SoftkeyRenderer.setSoftkeys(180, 30);
				}
				else
				{
					SoftkeyRenderer.setSoftkeys(-1, 30);
				}

				WheelOfFortuneCanvas.renderFlags	= 50;
				wheelTimer = 0;
				break;
			}
			case 23:
			{
				WheelOfFortuneCanvas.renderFlags	|= 0x20000;
				WheelOfFortuneCanvas.redrawEveryTick|= 0x10;
				break;
			}
			case 25:
			{
				WheelOfFortuneCanvas.renderFlags	= 131121;

				if(WheelOfFortuneCanvas.smMultiplayerGame == null)
				{
					SoftkeyRenderer.setSoftkeys(180, 30);
				}
				else
				{
					SoftkeyRenderer.setSoftkeys(-1, 30);
				}

				break;
			}
			case 26:
			{
				revealingLetter	= -1;
				break;
			}
			case 27:
			{
				WheelOfFortuneCanvas.renderFlags			= 172081;
				SoftkeyRenderer.setSoftkeys(-1, 30);
				setLetterSelect(false, true, false);
				break;
			}
			case 28:
			case 29:
			{
				SoftkeyRenderer.setSoftkeys(31, 30);
				Avatar.setPlayerState(canvas, currentPlayerIndex, Avatar.PS_CLAP2);
				WheelOfFortuneCanvas.renderFlags	= 655409;

				WheelOfFortuneCanvas.redrawEveryTick|= 2;
				if(state == 29 && bonusPrize == 1000000)
				{
					WheelOfFortuneCanvas.unlockTrophy(canvas, 254);
					animationString1									= null;
					animationString2									= null;
					WheelOfFortuneCanvas.renderFlags					|= 0x40000;
					Fireworks.initFireworks();
					WheelOfFortuneCanvas.redrawEveryTick				= 1;
				}
				break;
			}
			case 31:
			{
				setAnswerTimer(10000);

				if(totalLettersLeft == 0)
				{
					jackpotSolve	= true;
					setGameState(canvas, 11);
					return;
				}
				else if(queueNoLettersAlert > 0)
				{
					afterState					= 31;
					setGameState(canvas, 13);
					return;
				}

				WheelOfFortuneCanvas.renderFlags = 525361;

				if(currentPlayer.isPlayerTypeNormal())
				{
					SoftkeyRenderer.setSoftkeys(26, 27);
					setMessage(canvas, 169);
				}
				else if(WheelOfFortuneCanvas.smMultiplayerGame == null)
				{
					SoftkeyRenderer.setSoftkeys(180, 30);
				}
				else
				{
					SoftkeyRenderer.setSoftkeys(-1, 30);
				}

				WheelOfFortuneCanvas.redrawEveryTick				|= 2;
				break;
			}
			case 32:
			{
				setAnswerTimer(10000);
				SoundHandler.playSound(5);
				WheelOfFortuneCanvas.redrawEveryTick				= 1;
				WheelOfFortuneCanvas.renderFlags					= 525361;
				if(currentPlayer.isPlayerTypeNormal())
				{
					SoftkeyRenderer.setSoftkeys(26, 27);
					setMessage(canvas, 162);
				}
				else if(WheelOfFortuneCanvas.smMultiplayerGame == null)
				{
					SoftkeyRenderer.setSoftkeys(180, 30);
				}
				else
				{
					SoftkeyRenderer.setSoftkeys(-1, 30);
				}

				WheelOfFortuneCanvas.redrawEveryTick				|= 2;
				break;
			}
			case 33:
			{
				if(currentPlayer.isPlayerTypeNormal())
				{
					WheelOfFortuneCanvas.unlockTrophy(canvas, 255);
				}

				setMessage(Avatar.getPlayerName(canvas, currentPlayerIndex) + canvas.textsGet(159));
				if(WheelOfFortuneCanvas.smMultiplayerGame == null)
				{
					SoftkeyRenderer.setSoftkeys(180, 30);
				}
				else
				{
					SoftkeyRenderer.setSoftkeys(-1, 30);
				}

				WheelOfFortuneCanvas.redrawEveryTick				|= 2;
				break;
			}
			case 34:
			{
				SoundHandler.playSound(1);
				SoundHandler.playRandomSound(24);

				currentPlayer.playerData[13]	= 0;
				currentPlayer.playerData[14]	= 0;
				currentPlayer.removeAllExtraCardsExcept(1);

				WheelOfFortuneCanvas.redrawEveryTick				|= 0x100;
				drawSpecialScore									= currentPlayerIndex;
				WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.setAnimIndex
				(
					currentPlayerIndex + 9
				);

				disableMessage();
				if(WheelOfFortuneCanvas.smMultiplayerGame == null)
				{
					SoftkeyRenderer.setSoftkeys(180, 30);
				}
				else
				{
					SoftkeyRenderer.setSoftkeys(-1, 30);
				}

				WheelOfFortuneCanvas.redrawEveryTick			|= 2;

				break;
			}
			case 35:
			{
				WheelOfFortuneCanvas.renderFlags	= 1073;
				if(WheelOfFortuneCanvas.smMultiplayerGame == null)
				{
					SoftkeyRenderer.setSoftkeys(180, 30);
				}
				else
				{
					SoftkeyRenderer.setSoftkeys(-1, 30);
				}

				WheelOfFortuneCanvas.redrawEveryTick				|= 2;
				break;
			}
			case 36:
			{
				WheelOfFortuneCanvas.redrawEveryTick				|= 2;
				break;
			}
			case 41:
			{
				ensureGameClosure(canvas);
				canvas.keyResetStates();
				setupResultScreen();
				break;
			}
			case 42:
			{
				leaderboardUploadScreen.initScreen();
				break;
			}
			case 43:
			{
				if(gameMode == WheelOfFortuneCanvas.GM_NETWORK_MULTIPLAYER)
				{
					Resource.settingsData[10] = 0x00;
					leaveGame(WheelOfFortuneCanvas.canvas, false);
				}
				else if(gameMode == WheelOfFortuneCanvas.GM_THEME)
				{
					if(mCurrentThemeGame + 1 == 7)
					{
						Resource.settingsData[10] = 0x00;
						leaveGame(WheelOfFortuneCanvas.canvas, false);
					}
					else if(ThemeEventManager.getEvent(mCurrentTheme).locked[mCurrentThemeGame + 1])
					{
						mNextThemeGameLocked = true;
						String message = canvas.textsGet(555) + " " + (mCurrentThemeGame + 2) + " ";
						message += canvas.textsGet(556);
						Calendar calendar = ThemeEventManager.addToDate(Calendar.getInstance(), 1);
						message += " " + (calendar.get(Calendar.MONTH) + 1) + canvas.textsGet(690);
						message += calendar.get(Calendar.DATE) + canvas.textsGet(690);
						message += calendar.get(Calendar.YEAR) + ".";
						setMessage(message);
						SoftkeyRenderer.setSoftkeys(31, -1);
					}
					else
					{
						String message = canvas.textsGet(369) + " " + (mCurrentThemeGame + 2) + " ";
						message += canvas.textsGet(370);
						message += " " + (mCurrentTheme == 0 ? canvas.textsGet(539)
															 : canvas.textsGet(540));
						message += canvas.textsGet(371);
						setMessage(message);
						SoftkeyRenderer.setSoftkeys(26, 27);
					}
				}
				else
				{
					int x = (WheelOfFortuneCanvas.activePuzzlePack == -1
							 ? WheelOfFortuneCanvas.gamesLeft
							 : WheelOfFortuneCanvas.activePuzzlePack >= 0 && WheelOfFortuneCanvas.activePuzzlePack <= 9
							 ? WheelOfFortuneCanvas.transactionGamesLeft[WheelOfFortuneCanvas.activePuzzlePack]
							 : WheelOfFortuneCanvas.smBonusGamesLeft[WheelOfFortuneCanvas.activePuzzlePack - 10]
							 );

					boolean gamesLeft = x > 0;

					if(!gamesLeft && WheelOfFortuneCanvas.getNumberOfUnlockedPuzzlePacks() != 10)
					{
						Resource.settingsData[10] = 0x00;
						setMessage(canvas.textsGet(691));
						SoftkeyRenderer.setSoftkeys(31, -1);
					}
					else
					{
						setMessage(canvas.textsGet(368));
						SoftkeyRenderer.setSoftkeys(26, 27);
					}
				}
				break;
			}
			case 45:
			{
				setMessage(canvas.textsGet(459));
				SoftkeyRenderer.setSoftkeys(26, 27);
				break;
			}
			case 46:
			{
				WheelOfFortuneCanvas.redrawEveryTick = 1;
				WheelOfFortuneCanvas.renderFlags	= 49;

				// Reset Screen State (for round intro)
				SoundHandler.stopSound();
				SoundHandler.playRandomClapSound();
				SoundHandler.playSound(30);

				Avatar.setPlayersToClap(canvas);
				setSidePodiumsToIdle(canvas);

				if (round > 0)
				{
					setCategoryBar(1);
				}

				NetworkGameController.updateInterval = isTossupRound() ? 100 : 2000;

				ComponentManager.setInputEnabled(true);
				SoftkeyRenderer.setSoftkeys(501, 30);

				break;
			}
			case 47:
			{
				SoftkeyRenderer.setSoftkeys(-1, 30);
				break;
			}
			case 48:
			{
				if(isBonusRound() && currentPlayer.hasExtraCard(8))
				{
					setMessage(canvas, 228);
					messageHeight	= ScreenGlobals.MESSAGE_BAR_HEIGHT;
					drawMessageBG	= true;
					break;
				}

				setGameState(canvas, 1);
				return;
			}
			case 52:
			{
				wheelValues[22]			= WHEEL_VALUES_BY_ROUND[Math.max(0, round - 2)][22];
				mThemedWedgeAvailable	= false;

				setMessage(Avatar.getPlayerName(canvas, currentPlayerIndex) + canvas.textsGet(557) + "10000");

				SoftkeyRenderer.setSoftkeys(31, -1);
				break;
			}
			case 53:
			{
				String message = WheelOfFortuneCanvas.canvas.textsGet(666);
				if(WheelOfFortuneCanvas.smAchievementsToPost.size() > 1)
				{
					message += canvas.textsGet(668);
				}

				for (int i = 0; i < WheelOfFortuneCanvas.smAchievementsToPost.size(); ++i)
				{
					message += "'" + canvas.textsGet((Integer) WheelOfFortuneCanvas.smAchievementsToPost.elementAt(i)) + "'";
					if(i + 1 != WheelOfFortuneCanvas.smAchievementsToPost.size())
					{
						message += ", ";
					}
				}

				setMessage(message + canvas.textsGet(669));
				SoftkeyRenderer.setSoftkeys(26, 27);
				break;
			}
			case 54:
			{
				setMessage(canvas, 457);
				if(WheelOfFortuneCanvas.smMultiplayerGame == null)
				{
					SoftkeyRenderer.setSoftkeys(31, 30);
					break;
				}

				WheelOfFortuneCanvas.timer	= 2000;
				SoftkeyRenderer.setSoftkeys(-1, 30);
				break;
			}
			case 55:
			{
				setMessage(canvas.textsGet(716), canvas.textsGet(717));
				if(WheelOfFortuneCanvas.smMultiplayerGame == null)
				{
					SoftkeyRenderer.setSoftkeys(31, 30);
					break;
				}

				WheelOfFortuneCanvas.timer	= 2000;
				SoftkeyRenderer.setSoftkeys(-1, 30);
				break;
			}
			case 100:
			{
				WheelOfFortuneCanvas.swipeAnimPlayerResource.setAnimIndex(1);
				WheelOfFortuneCanvas.timer	= 1000;
				break;
			}
			case 101:
			{
				WheelOfFortuneCanvas.timer	= 500;
				WheelOfFortuneCanvas.swipeAnimPlayerResource.setAnimIndex(2);
				break;
			}
			case 102:
			{
				WheelOfFortuneCanvas.timer	= 1000;
				WheelOfFortuneCanvas.swipeAnimPlayerResource.setAnimIndex(1);
				break;
			}
			case 103:
			{
				WheelOfFortuneCanvas.timer	= 500;
				WheelOfFortuneCanvas.swipeAnimPlayerResource.setAnimIndex(2);
				break;
			}
			case 104:
			{
				WheelOfFortuneCanvas.swipeAnimPlayerResource.setAnimIndex(3);
				break;
			}
			case 110:
			case 111:
			{
				setSpinTop(canvas);
				if(state == 110)
				{
					wheelState = 360 - 52.5f;
				}
				else
				{
					wheelState = 360 - 67.5f;
				}

				break;
			}
			default:
			{
				break;
			}
		}

		gameState = state;
	}

    // Changes the tiles of one letter board column from oldState to newState
    public static void setLBCol(int col, byte oldState, byte newState) {
        int i;
        int tile;
        for(i = 0; i < 4; ++i) {
            if(i != 0 && i != 3) {
                if(i == 1 || i == 2) {
                    tile = i * 14 + col - 2;
                } else {
                    tile = 0;
                }
            } else {
                if(col == 0 || col == 13) {
                    continue;
                }

                tile = col - 1 + i / 3 * 40;
            }

            if(letterBoardStates[tile] == oldState) {
                letterBoardStates[tile] = newState;
                if((newState & -17) == 5) {
                    if(puzzle[tile] < 65 || puzzle[tile] > 90) {
                        letterBoardStates[tile] = 25;
                    }
                }
            }
        }

    }

    public static void setLetterSelect(boolean vowels, boolean consonants, boolean solve) {
        for(int letter = 0; letter < 26; ++letter) {
            boolean bl = letterIsSelectable(letter, vowels, consonants);
            char c = (char)(letter + 65);
            PlayerKeyboard.keyboard.setKeyEnabled(c, bl, false);
        }

        PlayerKeyboard.keyboard.setButtonCursorRowColToFirstEnabled();
        WheelOfFortuneCanvas canvas1 = WheelOfFortuneCanvas.canvas;
        PlayerKeyboard.keyboard.disableLSKForSelection(solve);
        if(isBonusRound() && !vowels && consonants) {
            PlayerKeyboard.keyboard.setDeleteKeyEnabled(false);
            if(currentPlayer.hasExtraCard(2)) {
                PlayerKeyboard.keyboard.setTitleText(canvas1.textsGet(364));
            } else {
                PlayerKeyboard.keyboard.setTitleText(canvas1.textsGet(363));
            }

            disableMessage();
        } else if(!vowels && consonants) {
            PlayerKeyboard.keyboard.setDeleteKeyEnabled(false);
            PlayerKeyboard.keyboard.setTitleText(canvas1.textsGet(182));
        } else {
            if(vowels && !consonants) {
                PlayerKeyboard.keyboard.setDeleteKeyEnabled(false);
                PlayerKeyboard.keyboard.setTitleText(canvas1.textsGet(361));
            } else if(vowels && consonants && !solve) {
                PlayerKeyboard.keyboard.setDeleteKeyEnabled(false);
                PlayerKeyboard.keyboard.setTitleText(canvas1.textsGet(182));
            } else if(vowels && consonants && solve) {
                PlayerKeyboard.keyboard.setDeleteKeyEnabled(true);
                PlayerKeyboard.keyboard.setTitleText(canvas1.textsGet(360));
            }

        }
        PlayerKeyboard.clearKeyTyped();
        if(!WheelOfFortuneCanvas.isPointerModeInit || WheelOfFortuneCanvas.pointerMode != 2) {
            WheelOfFortuneCanvas.prevPointerMode = WheelOfFortuneCanvas.pointerMode;
            WheelOfFortuneCanvas.pointerMode = 2;
            WheelOfFortuneCanvas.isPointerModeInit = false;
        }

        WheelOfFortuneCanvas.cursor = -1;
    }

    public static void setMessage(String s) {
        if(!drawMessage) {
            messageTimer = 0;
        }

        drawMessage = true;
        if(messageHeight < ScreenGlobals.MESSAGE_BAR_HEIGHT) {
            drawMessageBG = false;
        }

        drawMessageExtension = WheelOfFortuneCanvas.checkRender(8192);
        inGameMessageScreen.setText(null, s, 17, SoftkeyRenderer.softkeyBarTopYPosition, 1);
        if(s == null || Utils.isStringEmpty(s)) {
            disableMessage();
        }
    }

    public static void setMessage(String title, String message) {
        if(!drawMessage) {
            messageTimer = 0;
        }

        drawMessage = true;
        if(messageHeight < ScreenGlobals.MESSAGE_BAR_HEIGHT) {
            drawMessageBG = false;
        }

        drawMessageExtension = WheelOfFortuneCanvas.checkRender(8192);
        inGameMessageScreen.setText(title, message, 17, -1, 0);
        if(message == null || Utils.isStringEmpty(message)) {
            disableMessage();
        }

    }

    static void setMessage(JgCanvas canvas, int textID) {
        setMessage(canvas.textsGet(textID));
    }

    public static void setReveal(int index) {
        if(index >= 0 && index < letterStates.length) {
            if(letterStates[index] > 0) {
                totalLettersLeft -= letterStates[index];

                for(int i = 0; i < 52; ++i) {
                    if(puzzle[i] == index + 65) {
                        letterBoardStates[i] = 6;
                    }
                }
            }

            letterStates[index] = -1;
        }

    }

    static void setSidePodiumFlashing(JgCanvas canvas) {
        setSidePodiumsToIdle(canvas);
        canvas.animationInitialize(currentPlayerIndex + 26, 3079, currentPlayerIndex + 6);
    }

    static void setSidePodiumsToIdle(JgCanvas canvas) {
        for(int i = 0; i < 3; ++i) {
            canvas.animationInitialize(i + 26, 3079, i + 3);
        }

    }

    static void setSidePodiumsToInactive(JgCanvas canvas) {
    }

    public static void setSolveCursor() {
        int i = lbCursor;

        while(true) {
            if(i < letterBoardStates.length) {
                if(letterBoardStates[i] != 5 && letterBoardStates[i] != 21) {
                    ++i;
                    continue;
                }

                lbCursor = i;
            } else {
                lbCursor = 100;
            }

            return;
        }
    }

    static void setSpinSide(JgCanvas canvas) {
        WheelOfFortuneCanvas.redrawEveryTick |= 16;
        WheelOfFortuneCanvas.renderFlags = 49;
    }

    static void setSpinTop(JgCanvas canvas) {
        canvas.canvasSetFullRepaint();
        Avatar.setPlayersToIdle(canvas);
        setCategoryBar(5);
        WheelOfFortuneCanvas.redrawEveryTick |= 18;
        WheelOfFortuneCanvas.gameplayTopViewAnimPlayerResource.setAnimIndex(currentPlayerIndex + 0);
        WheelOfFortuneCanvas.renderFlags = 50;
    }

    static void setTextBubble(JgCanvas canvas, String message) {
        textBubbleState = 0;
        textBubblePlayer = currentPlayerIndex;
        WheelOfFortuneCanvas.textBubbleAnimPlayerResource.setAnimIndex(0);
    }

    static void setupResultScreen() {
        disableMessage();
        gameResultScreen.initScreen();
    }

    static void setupSolve(JgCanvas canvas) {
        setSidePodiumFlashing(canvas);
        if(currentPlayer.isPlayerTypeNormal()) {
            mRevealedLetterPercentage = 100f;
            int nonRevealedLetters = 0;
            int selectedLetters = 0;
            int i = 0;

            // Count the tiles in state 5 and in state 9
            for(i = 0;i < puzzle.length;i++)
            {
                if(GameScreen.letterBoardStates[i] == 5)
                {
                    nonRevealedLetters++;
                } else if(GameScreen.letterBoardStates[i] == 9)
                {
                    selectedLetters++;
                }
            }

            // Share of state 9 tiles among the counted tiles
            mRevealedLetterPercentage = (float)selectedLetters / (float)(nonRevealedLetters + selectedLetters);

            setMessage("");
            setLetterSelect(true, true, true);
            SoftkeyRenderer.setSoftkeys(34, 30);
            drawMessageExtension = true;
            if(totalLettersLeft <= 0) {
                checkSolution(canvas);
            } else {
                setSolveCursor();
                lbCursorStart = lbCursor;
            }
        } else if(currentPlayer.isPlayerTypeNetwork()) {
            if(totalLettersLeft <= 0) {
                checkSolution(canvas);
            } else {
                setSolveCursor();
                lbCursorStart = lbCursor;
                setMessage(Avatar.getPlayerName(canvas, currentPlayerIndex) + canvas.textsGet(201));
                SoftkeyRenderer.setSoftkeys(-1, 30);
                WheelOfFortuneCanvas.renderFlags = 528433;
            }
        } else {
            WheelOfFortuneCanvas.clearTouchTapRegion(canvas);
            if(WheelOfFortuneCanvas.smMultiplayerGame == null) {
                SoftkeyRenderer.setSoftkeys(180, 30);
            } else {
                SoftkeyRenderer.setSoftkeys(-1, 30);
            }

            if(!isSpeedUpRound()) {
                setMessage(Avatar.getPlayerName(canvas, currentPlayerIndex) + canvas.textsGet(201));
            }

            WheelOfFortuneCanvas.renderFlags = 524337;
        }

    }

    public static void showEasterEggLetterboardMessage(String message, String puzzle) {
        if(gameState != 44 && !easterEggHasBeenShown) {
            easterEggPreviousGameState = gameState;
            easterEggPreviousCategory = category;
            easterEggPreviousCategoryState = categoryBarState;
            easterEggPreviousPuzzle = GameScreen.puzzle;
            easterEggPreviousLetterStates = letterStates;
            easterEggPreviousLetterBoardStates = letterBoardStates;
            easterEggHasBeenShown = true;
            char[] newPuzzle = new char[52];
            byte[] newLetterBoardStates = new byte[52];

            for(int i = 0; i < newPuzzle.length; ++i) {
                newPuzzle[i] = puzzle.charAt(i);
                newLetterBoardStates[i] = newPuzzle[i] == 32?0:(byte)1;
            }

            byte[] newLetterStates = new byte[26];

            for(int i = 0; i < newLetterStates.length; ++i) {
                newLetterStates[i] = 1;
            }

            setCategoryBar(2);
            GameScreen.category = message;
            GameScreen.puzzle = newPuzzle;
            letterStates = newLetterStates;
            letterBoardStates = newLetterBoardStates;
            easterEggMessageTimer = 0;
            setGameState(WheelOfFortuneCanvas.canvas, 44);
        }

    }

    public static void skipGame() {
        if(gameMode == WheelOfFortuneCanvas.GM_THEME) {
            System.out.println("TODO implement this");
        }

        int offset;
        if(WheelOfFortuneCanvas.activePuzzlePack == -1) {
            WheelOfFortuneCanvas.gameDataOffset = WheelOfFortuneCanvas.nextAvailableGameOffset;
            offset = WheelOfFortuneCanvas.gameDataOffset;
        } else if(WheelOfFortuneCanvas.activePuzzlePack >= 0 && WheelOfFortuneCanvas.activePuzzlePack <= 9) {
            WheelOfFortuneCanvas.transactionGameDataOffset[WheelOfFortuneCanvas.activePuzzlePack] = WheelOfFortuneCanvas.transactionNextAvailableGameOffset[WheelOfFortuneCanvas.activePuzzlePack];
            offset = WheelOfFortuneCanvas.transactionGameDataOffset[WheelOfFortuneCanvas.activePuzzlePack];
        } else {
            int bonusPack = WheelOfFortuneCanvas.activePuzzlePack - 10;
            WheelOfFortuneCanvas.smBonusGameDataOffset[bonusPack] = WheelOfFortuneCanvas.smBonusNextAvailableGameOffset[bonusPack];
            offset =  WheelOfFortuneCanvas.smBonusGameDataOffset[bonusPack];
        }

        byte[] puzzleData;
        if(WheelOfFortuneCanvas.activePuzzlePack == -1) {
            if(WheelOfFortuneCanvas.useDefault) {
                puzzleData = Resource.defaultPuzzleData;
            } else {
                puzzleData = Resource.downloadedPuzzleData;
            }
        } else if(WheelOfFortuneCanvas.activePuzzlePack >= 0 && WheelOfFortuneCanvas.activePuzzlePack <= 9) {
            puzzleData = Resource.transactionPuzzleData[WheelOfFortuneCanvas.activePuzzlePack];
        } else {
            puzzleData = Resource.smBonusPuzzleData[WheelOfFortuneCanvas.activePuzzlePack - 10];
        }

        int numberOfLines = 0;

        // Each game takes six lines; the next game starts after the sixth line break
        for(int pos = offset; pos < puzzleData.length; ++pos) {
            if((char)puzzleData[pos] == '\n') {
                ++numberOfLines;
                if(numberOfLines == 6) {
                    if(pos + 1 < puzzleData.length) {
                        if(WheelOfFortuneCanvas.activePuzzlePack == -1) {
                            WheelOfFortuneCanvas.nextAvailableGameOffset = pos + 1;
                        } else if(WheelOfFortuneCanvas.activePuzzlePack >= 0 && WheelOfFortuneCanvas.activePuzzlePack <= 9) {
                            WheelOfFortuneCanvas.transactionNextAvailableGameOffset[WheelOfFortuneCanvas.activePuzzlePack] = pos + 1;
                        } else {
                            WheelOfFortuneCanvas.smBonusNextAvailableGameOffset[WheelOfFortuneCanvas.activePuzzlePack - 10] = pos + 1;
                        }
                    }
                    break;
                }
            }
        }

        if(gameMode != WheelOfFortuneCanvas.GM_TOSSUP && gameMode == WheelOfFortuneCanvas.GM_SPEED_UP) {
        }

        if(WheelOfFortuneCanvas.activePuzzlePack == -1) {
            Utils.writeIntToBytes(Resource.settingsData, 22, WheelOfFortuneCanvas.nextAvailableGameOffset);
            Utils.writeIntToBytes(Resource.settingsData, 13, WheelOfFortuneCanvas.gamesLeft);
        } else if(WheelOfFortuneCanvas.activePuzzlePack >= 0 && WheelOfFortuneCanvas.activePuzzlePack <= 9) {
            WofProperties.getInstance(5).setIntProperty(WheelOfFortuneCanvas.activePuzzlePack + 10, WheelOfFortuneCanvas.transactionNextAvailableGameOffset[WheelOfFortuneCanvas.activePuzzlePack]);
            WofProperties.getInstance(5).setIntProperty(WheelOfFortuneCanvas.activePuzzlePack + 20, WheelOfFortuneCanvas.transactionGamesLeft[WheelOfFortuneCanvas.activePuzzlePack]);
            WofProperties.getInstance(5).saveProperties(WheelOfFortuneCanvas.canvas);
        } else {
            int bonusPack = WheelOfFortuneCanvas.activePuzzlePack - 10;
            WofProperties.getInstance(9).setIntProperty(bonusPack + 10, WheelOfFortuneCanvas.smBonusNextAvailableGameOffset[bonusPack]);
            WofProperties.getInstance(9).setIntProperty(bonusPack + 20, WheelOfFortuneCanvas.smBonusGamesLeft[bonusPack]);
            WofProperties.getInstance(9).saveProperties(WheelOfFortuneCanvas.canvas);
        }

    }

    public static void solvedBonus(JgCanvas canvas) {
        SoundHandler.playSound(12);
        SoundHandler.playRandomSound(17);
        setGameState(canvas, 28);
        currentPlayer.addToPlayerBank(bonusPrize);
        setMessage(Avatar.getPlayerName(canvas, currentPlayerIndex) + canvas.textsGet(171) + Language.getAsMonetaryFormat(bonusPrize) + canvas.textsGet(172) + Language.getAsMonetaryFormat(currentPlayer.getPlayerBank()) + canvas.textsGet(173));
        currentPlayer.roundScores[round] = bonusPrize;
        if(gameMode == WheelOfFortuneCanvas.GM_THEME) {
            WheelOfFortuneCanvas.unlockTrophy(canvas, 256);
        }

        WheelOfFortuneCanvas.unlockTrophy(canvas, 246);
        if(careerPlayerWonAllPuzzlesThisGame) {
            WheelOfFortuneCanvas.unlockTrophy(canvas, 252);
        }

    }

    static void timeOutSolvePuzzle(JgCanvas canvas) {
        incorrectSolve(canvas, true);
    }

    public static void toggleChatMode() {
        if(smChatScreen == null) {
            PlayerKeyboard.keyboard.setKeyRegionsEnabled(false);
            ComponentManager.setInputEnabled(true);
            smChatScreen = new ChatScreen();
            smChatScreen.initScreen(170, 150);
            smChatBlockKeys = true;
            smChatMessageBlinkTimer = 0;
            smChatMessageBlink = false;
            PointerInputKeyManager.removeKeyRegions((byte)-18);
            PointerInputKeyManager.addKeyRegion(PointerInputKeyRegion.createKeyRegion((byte)-18, -14, 275, 50, 50));
        } else {
            PlayerKeyboard.keyboard.setKeyRegionsEnabled(true);
            ComponentManager.setInputEnabled(false);
            smChatScreen = null;
            smChatBlockKeys = false;
            PointerInputKeyManager.removeKeyRegions((byte)-18);
            PointerInputKeyManager.addKeyRegion(PointerInputKeyRegion.createKeyRegion((byte)-18, 270, 135, 50, 50));
        }

    }

    static void tossUpCompare(JgCanvas canvas, int deltaMillis) {
        if(-1 == -1) {
            setGameState(canvas, 16);
        } else {
            if(currentPlayerIndex != -1) {
                setCurrentPlayer(-1);
            }

            boolean otherPlayerAhead = false;

            for(int p = 0; p < numPlayers; ++p) {
                if(NetworkGameController.totalLettersLeft[p] < totalLettersLeft) {
                    otherPlayerAhead = true;
                }
            }

            if(otherPlayerAhead) {
                int nextReveal = getNextTossUpReveal(totalLettersLeft);
                int revealTile = -1;

                for(int tile = 0; tile < 52; ++tile) {
                    if(letterBoardStates[tile] == 5) {
                        --nextReveal;
                    }

                    if(nextReveal < 0 && revealTile < 0) {
                        revealTile = tile;
                    }
                }

                if(revealTile >= 0) {
                    letterBoardStates[revealTile] = 7;
                    finishReveal();
                    --totalLettersLeft;
                }
            }

            setGameState(canvas, 11);
        }
    }

    public static void updateActionCursor(JgCanvas canvas, int x, int previousCursor, boolean up, boolean force) {
        boolean[] actions = getActions();

        if(WheelOfFortuneCanvas.cursor >= 0 && WheelOfFortuneCanvas.cursor <= 3) {
            if(!actions[WheelOfFortuneCanvas.cursor]) {
                int i;
                if(up) {
                    for(i = WheelOfFortuneCanvas.cursor + 1; i < actions.length; ++i) {
                        if(actions[i]) {
                            WheelOfFortuneCanvas.cursor = i;
                            break;
                        }
                    }
                } else {
                    for(i = WheelOfFortuneCanvas.cursor - 1; i >= 0; --i) {
                        if(actions[i]) {
                            WheelOfFortuneCanvas.cursor = i;
                            break;
                        }
                    }
                }

                if(!actions[WheelOfFortuneCanvas.cursor]) {
                    WheelOfFortuneCanvas.cursor = previousCursor;
                }
            }

            if(force || WheelOfFortuneCanvas.cursor != previousCursor) {
                updateActionUI(canvas);
            }

        }
    }

    public static void updateActionUI(JgCanvas canvas) {
        if(currentPlayer.isPlayerTypeNormal()) {
            SoftkeyRenderer.setSoftkeys(-1, 30);
        }

    }

	static void updateAnswerTimer(JgCanvas c, int elapsedMillis)
	{
		// случай нового таймера
		if (smNewAnswerTimer > 0)
		{
			smAnswerTimer = smNewAnswerTimer;
			smNewAnswerTimer = 0;
		}
		
		// если запущен таймер и игра мультиплеерная
		if (null != WheelOfFortuneCanvas.smMultiplayerGame) 
		{
			if (smAnswerTimer > 0)
			{
				smAnswerTimer -= elapsedMillis;
				
				// если таймер достиг нуля и мы ведущий
				if (WheelOfFortuneCanvas.smMultiplayerGame instanceof GameHost && smAnswerTimer <= 0)
				{
					smAnswerTimer = 0;
					
					// action sent on behalf of the player whose time ran out, chosen by the current state
					int playerAction;
		
					switch (gameState)
					{
					case 2:
						playerAction = 2;
						break;
						
					case 3:
					case 21:
					case 54:
						playerAction = 3;
						break;
						
					case 6:
					case 7:
						playerAction = 4;
						break;
					case 31:
						playerAction = 6;
						break;
					case 32:
						playerAction = 5;
						break;
					default:
						System.out.println("############ unknown timeout game state = " + gameState);
						System.out.println("############ unknown timeout game state = " + gameState);
						System.out.println("############ unknown timeout game state = " + gameState);
						System.out.println("############ unknown timeout game state = " + gameState);
						System.out.println("############ unknown timeout game state = " + gameState);
						System.out.println("############ unknown timeout game state = " + gameState);
						playerAction = 0;
						break;
					}
					
					((GameHost)WheelOfFortuneCanvas.smMultiplayerGame).sendPlayerAction(currentPlayerIndex, playerAction, 127);
				}
			}
		}
	}
	
	static void updateBonusSelectLetter(JgCanvas canvas, int deltaMillis)
	{
		// This is true while consonant slots are still free. The last slot of
		// bonusLetters is kept for the vowel. For example, a length of 4 gives three consonants,
		// with the vowel at index 3.
		boolean consonantSlotsLeft = bonusConsonantsTaken < (bonusLetters.length - 1);
		
		WheelOfFortuneCanvas.cursor = currentPlayer.selectLetter(canvas, deltaMillis, consonantSlotsLeft);
		
		if (WheelOfFortuneCanvas.cursor > -1)
		{
			// send letter to the players
			if (gameMode == WheelOfFortuneCanvas.GM_NETWORK_MULTIPLAYER && !currentPlayer.isPlayerTypeNetwork())
			{
				NetworkGameController.sendGameAction(currentPlayerIndex, 4, WheelOfFortuneCanvas.cursor);
			}
			
			setReveal(WheelOfFortuneCanvas.cursor);
			
			if (isVowel(WheelOfFortuneCanvas.cursor))
			{
				bonusLetters[bonusLetters.length - 1] = WheelOfFortuneCanvas.cursor;
				setGameState(canvas, 25);
				setMessage(canvas, 223);
				afterState = 11;
			}
			else if (bonusConsonantsTaken < (bonusLetters.length - 1))
			{
				bonusLetters[bonusConsonantsTaken] = WheelOfFortuneCanvas.cursor;
				bonusConsonantsTaken++;
				
				if (bonusConsonantsTaken >= (bonusLetters.length - 1))
				{
					consonantSlotsLeft = !consonantSlotsLeft;
					WheelOfFortuneCanvas.renderFlags = 172081;
				}
				
				setLetterSelect(!consonantSlotsLeft, consonantSlotsLeft, false);
			}
		}
	}
	
	// once the wheel has almost stopped, fade the bonus wheel colours out and its backlight in
	static void updateBonusWheelAlpha(int elapsedMillis)
	{
		if (Math.abs(mWheelVelocity) < 0.5f)
		{
			if (mBonusWheelFadeStart == -1)
			{
				mBonusWheelFadeStart = 0;
			}
			else
			{
				mBonusWheelFadeStart += elapsedMillis;
			}
			
			mBonusWheelColorAlpha = 1.0f - (float)mBonusWheelFadeStart / 1000.0f;
			
			mBonusWheelColorAlpha = Math.min(1.0f, mBonusWheelColorAlpha);
			mBonusWheelColorAlpha = Math.max(0.0f, mBonusWheelColorAlpha);
		
			mBonusWheelBacklightAlpha = (float)mBonusWheelFadeStart / 1000.0f;
			
			mBonusWheelBacklightAlpha = Math.min(1.0f, mBonusWheelBacklightAlpha);
			mBonusWheelBacklightAlpha = Math.max(0.0f, mBonusWheelBacklightAlpha);
		}
	}
	
	static void updateCategoryBar(int elapsedMillis)
	{
		categoryScroller.update(elapsedMillis);
		
		if (!WheelOfFortuneCanvas.categoryBarAnimPlayerResource.update(elapsedMillis))
		{
			// the bar animation has finished: move on to the following bar state
			if (categoryBarState == 2)
			{
				GameScreen.setCategoryBar(6);
			}
	
			if (categoryBarState == 1)
			{
				setCategoryBar(0);
			}
		}
	}

	static void updateCheat(JgCanvas canvas, int elapsedMillis)
	{
		if (WheelOfFortuneCanvas.cheatsEnabled) 
		{
			if (canvas.keyIsTyped((byte) 18))
			{
				if (round < 5)
				{
					round++;
					initRound(canvas);
				}
			}
			if (canvas.keyIsTyped((byte) 19))
			{
				// Player 1
				addToPlayerScore(0, 5000);
				
				// Player 2
				if (numPlayers >= 2)
				{
					addToPlayerScore(1, 5000);
				}
				
				// Player 3
				if (numPlayers >= 3)
				{
					addToPlayerScore(2, 5000);
				}
			}
			if (canvas.keyIsTyped((byte) 20))
			{
				addToPlayerScore(0, 1000);
			}
			if (canvas.keyIsTyped((byte) 17))
			{
				millionDollarCheatWasPressed = true;
				WheelOfFortuneCanvas.players[0].addExtraCard(8);
			}
		}
	}

	static void updateFireworks(int elapsedMillis) 
	{
		if (WheelOfFortuneCanvas.checkRender(262144)) {
			Fireworks.updateFireworks(elapsedMillis);

			fireworksSoundTimer += elapsedMillis;

			if (fireworksSoundTimer >= 5000) {
				fireworksSoundTimer = 0;
				SoundHandler.playSound(3);
			}
		}
	}

	public static void updateGame(JgCanvas canvas, int deltaMillis)
	{
		if (smHandleWheelSound)
		{
			handleWheelSound();
		}
		
		if (smWheelClapSoundTimer > 0)
		{
			smWheelClapSoundTimer -= deltaMillis;
			if (smWheelClapSoundTimer <= 0)
			{
				smWheelClapSoundTimer = 0;
				SoundHandler.playRandomSound(19);
			}
		}
		
		if(WheelOfFortuneCanvas.smMultiplayerGame != null)
		{
			switch( gameState )
			{
				case 50:
				case 51:
					break;
					
				default:
					if (canvas.keyIsReleased( (byte) -18 ))
					{
						toggleChatMode();
					}
					break;
			}
			
			
			if (smChatScreen != null)
			{
				smChatScreen.update(deltaMillis);
			}
			
			if (smChatMessageBlink)
			{
				smChatMessageBlinkTimer += deltaMillis;
			}
		}
		
		updateCategoryBar(deltaMillis);
		updateLetterBoardFrameColorChangingAnim(deltaMillis);

		if (WheelOfFortuneCanvas.cheatsEnabled)
		{
			updateCheat(canvas, deltaMillis);
		}
		
		Avatar.animatePlayers(canvas, deltaMillis);
		updateFireworks(deltaMillis);
		updateMessage();
		updateTextBubble();
		updateLetterBoard(canvas, deltaMillis);
		
		switch(gameState)
		{
			case 100:
			case 101:
			case 102:
			case 103:
			case 104:
				break;
			default:
				inGameMessageScreen.update( deltaMillis );
				break;
		}

		// Animate player
		if(!isBonusRound() && !isTossupRound())
		{
			if(WheelOfFortuneCanvas.checkRender(1))
			{
				smPodiumAnimResult = WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.update( deltaMillis );
			}
			else
			{
				WheelOfFortuneCanvas.gameplayTopViewAnimPlayerResource.update( deltaMillis );
			}
		}
		
		switch ( gameState )
		{	
			case 0:
				if( updateRoundIntro( deltaMillis ) )
				{
				    releaseRoundIntro();
					// Round intro finished.
					setGameState( canvas, 48 );
				}

				if(WheelOfFortuneCanvas.smMultiplayerGame != null)
				{
					WheelOfFortuneCanvas.timer += deltaMillis;
				}
				
				if( ! KeyInputHandler.leftSoftKeyIsTyped() &&  WheelOfFortuneCanvas.timer <= 3000 )
				{
					break;
				}
			
				inGameMessageScreen.hide();
				releaseRoundIntro();
				setGameState( canvas, 48 );
				break;
				
			case 1:
			case 44:
				
				boolean go = canvas.animationUpdate( 10 , deltaMillis );
				go = ! go;
				
				canvas.animationUpdate( 11 , deltaMillis );
				canvas.animationUpdate( 12 , deltaMillis );
				
				if( go || easterEggMessageTimer > 0)
				{
					// Letter board wave
					canvas.animationInitialize( 10 , 3080 , 6);
					canvas.animationInitialize( 11 , 3080 , 7);
					canvas.animationInitialize( 12 , 3080 , 8);
					if( lbCursor < 14 )
					{
						setLBCol( lbCursor, (byte) 1 , (byte) 2 );
					}
					if( lbCursor > 0 && lbCursor < 15 )
					{
						setLBCol( lbCursor-1, (byte) 2, (byte) 3 );
					}
					if( lbCursor > 1 && lbCursor < 16 )
					{
						setLBCol( lbCursor-2, (byte) 3, (byte) 4 );
					}
					if( lbCursor > 2 )
					{
						if(gameState == 44)
						{
							setLBCol( lbCursor-3 , (byte) 4, (byte) 9);
						}
						else
						{
							setLBCol( lbCursor-3 , (byte) 4, (byte) 21);
						}
					}

					WheelOfFortuneCanvas.timer = 0;
					lbCursor++;
					
					if(lbCursor > 16)
					{
						if(gameState == 44)
						{
							lbCursor = 16;
							easterEggMessageTimer += deltaMillis;
							
							if(easterEggMessageTimer >= 4000)
							{
								lbCursor = 17;
								hideEasterEggLetterboardMessage();
							}
						}
						else
						{
							// Sequence finished. Transition to next state.
							setGameState( canvas, afterState );
						}
					}
				}
				break;

			case 2:
				updateSelectAction( canvas, deltaMillis );
				break;

			case 3:
			case 21:
				updateAnswerTimer( canvas, deltaMillis );
				
				if(WheelOfFortuneCanvas.smMultiplayerGame != null)
				{
					int action = currentPlayer.spinWheelAction( canvas, deltaMillis );
					if( action == 127 )
					{
						// network timeout
						loseATurn( canvas );
					}
					else
					{
						playerCheckSpin( canvas, deltaMillis );
					}
				}
				else
				{
					playerCheckSpin( canvas, deltaMillis );
				}
				
				break;
			case 4:
				playerSpinLogic( canvas, deltaMillis );
				break;

			case 5:
			case 22:
				if( !smSpinEndSent)
				{
					if( gameState == 22 )
					{
						updateBonusWheelAlpha(deltaMillis);
					}
					updateWheelSpin( canvas , deltaMillis );
				}
				else
				{
					landingWheel(canvas);
				}
				break;
				
			case 6:
				updateAnswerTimer( canvas, deltaMillis );
				WheelOfFortuneCanvas.timer += deltaMillis;				
				updateSelectLetter( canvas , deltaMillis , true );
				
				break;

			case 7:
				updateAnswerTimer( canvas, deltaMillis );
				WheelOfFortuneCanvas.timer += deltaMillis;
				updateSelectLetter( canvas , deltaMillis , false );
				break;

			case 8:
				WheelOfFortuneCanvas.timer += deltaMillis;
				
				// Wait 1.5 seconds or until select is pressed.
				if( WheelOfFortuneCanvas.timer <= 1500 && ! WheelOfFortuneCanvas.selectPressed( canvas , true ) )
				{
					break;
				}
				handleSelectLetter(canvas);
				break;

			case 9:
				if( KeyInputHandler.leftSoftKeyIsTyped() )
				{
					finishReveal();
					afterReveal( canvas );
					break;
				}
				WheelOfFortuneCanvas.timer += deltaMillis;
				if( WheelOfFortuneCanvas.timer > 1000 )
				{
					WheelOfFortuneCanvas.timer = 0;
					if( revealNext( (byte) 6, (byte) 7, true ) < 0 )
					{
						// No more letters to reveal.
						setGameState( canvas , 10 );
					}
					else 
					{
						if( !SoundHandler.isClapSoundPlaying() )
						{
							SoundHandler.playRandomClapSound();
						}
						SoundHandler.playSound( 4 );
					}
				}
				break;

			case 10:
				if( WheelOfFortuneCanvas.selectPressed( canvas , true ) )
				{
					finishReveal();
					afterReveal( canvas );
					break;
				}
				boolean reveal = ! canvas.animationUpdate( 13, deltaMillis );
				if( reveal || revealingLetter < 0 )
				{
					canvas.animationInitialize( 13 , 3080 , 4 );
					if( revealingLetter >= 0 )
					{
						letterBoardStates[revealingLetter] = 25;
						AI.checkWord(AI.wordIndex[revealingLetter]);
					}
					revealingLetter = revealNext( (byte) 7 , (byte) 8 , true );
					if( revealingLetter < 0 )
					{
						afterReveal( canvas );
						break;
					}
				}
				break;

			case 11:
			{
				updateSolve(canvas, deltaMillis);

				WheelOfFortuneCanvas.timer2 += deltaMillis;
				
				if( WheelOfFortuneCanvas.smMultiplayerGame == null || (WheelOfFortuneCanvas.smMultiplayerGame != null && WheelOfFortuneCanvas.smMultiplayerGame instanceof GameHost ))
				{
				
					if( WheelOfFortuneCanvas.timer2 > 120000 )
					{
						mLastTick = -1;
						if( WheelOfFortuneCanvas.smMultiplayerGame != null && WheelOfFortuneCanvas.smMultiplayerGame instanceof GameHost )
						{
							// send time out message
							((GameHost)WheelOfFortuneCanvas.smMultiplayerGame).sendPlayerAction(currentPlayerIndex, 8, 127 );
						}
						else
						{
							timeOutSolvePuzzle( canvas );
							break;
						}
					}
					// Tick once a second near the end of the solve time
					if( WheelOfFortuneCanvas.timer2 + 1000 >  110000 )
					{
						int secondsLeft = WheelOfFortuneCanvas.timer2 / 1000;
						if( secondsLeft > mLastTick )
						{
							SoundHandler.playSound( 36 );
							mLastTick = secondsLeft;
						}
					}
				}


		        int action = currentPlayer.solvePuzzle(canvas , deltaMillis );

				if( action == 7 )
				{
					canvas.keyResetStates();
					finishSolvePuzzle( canvas );
					break;
				}
				else if( action == 10 )
				{
					int timer2 = WheelOfFortuneCanvas.timer2;
					int lbCursor = GameScreen.lbCursor;
					setGameState( canvas, 45 );
					GameScreen.lbCursor = lbCursor;
					WheelOfFortuneCanvas.timer2 = timer2;
				}
				else if( action == 8 )
				{
					if( ! currentPlayer.isPlayerTypeNormal() || WheelOfFortuneCanvas.smMultiplayerGame != null)
					{
						if( WheelOfFortuneCanvas.smMultiplayerGame != null)
						{
							incorrectSolve(canvas, true);
						}
						else
						{
							giveUpSolvePuzzle( canvas );
						}
						break;
					}
					else
					{
						int timer2 = WheelOfFortuneCanvas.timer2;
						int lbCursor = GameScreen.lbCursor;
						setGameState( canvas, 45 );
						GameScreen.lbCursor = lbCursor;
						WheelOfFortuneCanvas.timer2 = timer2;
					}
				}
				else if( action == 127 )
				{
					timeOutSolvePuzzle( canvas );
					break;
				}
				
				// Play animation
				if(!canvas.animationUpdate(17, deltaMillis))
				{
					if(solveSelectorState == 0)
					{
						canvas.animationInitialize(17, 3080 , 12);
					}
					else
					{
						canvas.animationInitialize(17, 3080 , 11);
					}
					solveSelectorState = 1 - solveSelectorState;
				}
			}
			break;

			case 12:
				WheelOfFortuneCanvas.timer += deltaMillis;
				
				boolean bPodiumAnim = false;
				if(WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource != null)
				{
					switch(WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.getAnimIndex())
					{
						case 9:
						case 10:
						case 11:
						case 12:
						case 13:
						case 14:
							
							bPodiumAnim = true;
							break;
					}
				}
				
				if((bPodiumAnim && !smPodiumAnimResult)||(!bPodiumAnim && WheelOfFortuneCanvas.timer > 1500)
					|| WheelOfFortuneCanvas.selectPressed( canvas , true ) )
				{
					if( playerLandOnFreePlay )
					{
						playerLandOnFreePlay = false;
						setCurrentPlayer( WheelOfFortuneCanvas.wrap( currentPlayerIndex, numPlayers ) );
						if( currentPlayer.isPlayerTypeNormal() )
						{
							setGameState( canvas, 55 );
						}
						else
						{
							setGameState( canvas, 2 );
						}
					}
					else if( isSpeedUpRound() )
					{
						setCurrentPlayer( WheelOfFortuneCanvas.wrap( currentPlayerIndex + 1, numPlayers ) );
						if( playerTypes[currentPlayerIndex] == 1 )
						{
							setGameState( canvas, 2 );
						}
						else
						{
							setGameState( canvas, 7 );
						}
					}
					else
					{
						setCurrentPlayer( WheelOfFortuneCanvas.wrap( currentPlayerIndex + 1, numPlayers ) );
						if( gameMode ==  WheelOfFortuneCanvas.GM_PASS_N_PLAY )
						{
							setGameState( canvas, 17 );
						}
						else
						{
							setGameState( canvas, 2 );
						}
					}
				}
				
				
				break;
				
			case 13:
				if(queueNoLettersAlert == 1)
				{
					
				}
				
				if(WheelOfFortuneCanvas.smMultiplayerGame != null)
				{
					WheelOfFortuneCanvas.timer += deltaMillis;
				}
				
				if( ! KeyInputHandler.leftSoftKeyIsTyped() && WheelOfFortuneCanvas.timer <= 3000 )
				{
					break;
				}
				
				queueNoLettersAlert = 0;
				setGameState( canvas, afterState );
				break;
				
			case 14:
				if( WheelOfFortuneCanvas.smMultiplayerGame != null )
				{
					if(smNextRoundTimer > 0)
					{
						smNextRoundTimer -= deltaMillis;
					}
					else
					{
						break;
					}
					
					if( WheelOfFortuneCanvas.smMultiplayerGame instanceof GameHost && smNextRoundTimer <= 0)
					{
						smNextRoundTimer = 0;
						round++;
						((GameHost)WheelOfFortuneCanvas.smMultiplayerGame).startNewRound();
						initRound( canvas );
					}
					
					break;
				}
				if( WheelOfFortuneCanvas.getNumOfQueuedTrophies() == 0 &&
					! WheelOfFortuneCanvas.isTrophyNotificationVisible() )
				{
					SoftkeyRenderer.setSoftkeys( 31 , 30 );
					if( KeyInputHandler.leftSoftKeyIsTyped() )
					{
						round++;
						initRound(canvas);
					}
				}
				
				break;

			case 15:
				if( KeyInputHandler.leftSoftKeyIsTyped() )
				{
					endGame(canvas);
				}
				break;
				
			case 16:
				handleTossUp(canvas, deltaMillis);
				break;

			case 17:
				if( WheelOfFortuneCanvas.selectPressed( canvas , true ) )
				{
					WheelOfFortuneCanvas.redrawAll = true;
					
					if(isBonusRound())
					{
						setGameState( canvas , 21 );
					}
					else
					{
						setGameState( canvas , 2);
					}
				}
				break;
			
			case 23:
				updateBonusWheelAlpha( deltaMillis );
				WheelOfFortuneCanvas.timer += deltaMillis;
				if( KeyInputHandler.leftSoftKeyIsTyped() )
				{
					afterBonusCardPick(canvas);
					break;
				}
				if( WheelOfFortuneCanvas.timer >= 1000 )
				{
					setGameState( canvas, 24 );
				}
				break;
				
			case 24:
				updateBonusWheelAlpha( deltaMillis );
				WheelOfFortuneCanvas.timer += deltaMillis;
				if( KeyInputHandler.leftSoftKeyIsTyped() || WheelOfFortuneCanvas.timer >= 1000 )
				{
					afterBonusCardPick(canvas);
						break;
				}
				break;
				
			case 25:
				updateBonusWheelAlpha( deltaMillis );
				if( KeyInputHandler.leftSoftKeyIsTyped() )
				{
					finishReveal();
					setGameState( canvas, afterState );
					break;
				}
				WheelOfFortuneCanvas.timer += deltaMillis;
				WheelOfFortuneCanvas.timer2 += deltaMillis;
				if( WheelOfFortuneCanvas.timer > 1000 )
				{
					WheelOfFortuneCanvas.timer = 0;
					if( revealNext( (byte) 6, (byte) 7, true ) < 0 )
					{
						// No more letters to reveal.
						setGameState( canvas , 26 );
					}
					else
					{
						SoundHandler.playRandomClapSound();
						SoundHandler.playSound( 4 );
					}
				}
				break;
				
			case 26:
				updateBonusWheelAlpha( deltaMillis );
				if( WheelOfFortuneCanvas.selectPressed( canvas , true ) )
				{
					finishReveal();
					setGameState( canvas, afterState );
					break;
				}
				boolean revealbonus = ! canvas.animationUpdate( 13, deltaMillis );
				if( revealbonus || revealingLetter < 0 )
				{
					canvas.animationInitialize( 13 , 3080 , 4 );
					if( revealingLetter >= 0 )
					{
						letterBoardStates[revealingLetter] = 25;
						AI.checkWord(AI.wordIndex[revealingLetter]);
					}
					revealingLetter = revealNext( (byte) 7 , (byte) 8 , true );
					if( revealingLetter < 0)
					{
						setGameState( canvas, afterState );
						break;
					}
				}
				break;
				
			case 27:
				WheelOfFortuneCanvas.timer2 += deltaMillis;
				updateBonusSelectLetter( canvas , deltaMillis);
				break;

			case 28:
				updateBonusWheelAlpha( deltaMillis );
				WheelOfFortuneCanvas.timer += deltaMillis;
				if( WheelOfFortuneCanvas.timer >= 1000 )
				{
					setGameState( canvas, 29 );
				}
				if( KeyInputHandler.leftSoftKeyIsTyped() )
				{
					endGame( canvas );
				}
				break;
				
			case 29:
				updateBonusWheelAlpha( deltaMillis );
				WheelOfFortuneCanvas.timer += deltaMillis;
				if( KeyInputHandler.selectOrLeftSoftKeyIsTyped() )
				{
					endGame(canvas);
				}
				break;
				
			case 31:
				{
					updateAnswerTimer( canvas, deltaMillis );
	
					WheelOfFortuneCanvas.timer += deltaMillis;
	
					int action = currentPlayer.playJackpot(canvas, deltaMillis);
					if(action != -1 && gameMode == WheelOfFortuneCanvas.GM_NETWORK_MULTIPLAYER && ! currentPlayer.isPlayerTypeNetwork())
					{
						NetworkGameController.sendGameAction(currentPlayerIndex, 6, action);
					}
					if(action == 5)
					{
						// start a jackpot solve
						jackpotSolve = true;
						setGameState(canvas, 11);
						break;
					}
					else if ( action == 6 || action == 127)
					{
						// finish jackpot and go to action select
						setGameState(canvas, 2);
					}
				}
				
				break;
				
			case 32:
				updateAnswerTimer( canvas, deltaMillis );
				
				WheelOfFortuneCanvas.timer += deltaMillis;
				
				handleSelectMysteryWedge(canvas, deltaMillis);
				break;
				
			case 33:
				WheelOfFortuneCanvas.timer += deltaMillis;
				
				if(KeyInputHandler.leftSoftKeyIsTyped() || 
				   WheelOfFortuneCanvas.timer > 2000)
				{
					currentPlayer.addExtraCard(4);
					setGameState(canvas, 2);
				}
				
				break;
			
			case 34:
				
				if( ! smPodiumAnimResult )
				{
					bankruptCurrentPlayer(canvas);
				}
				break;
				
			case 35:
				WheelOfFortuneCanvas.timer += deltaMillis; 
				if( WheelOfFortuneCanvas.timer > 2500  )
				{
					setGameState( canvas, 36 );
				}
				
				if( KeyInputHandler.leftSoftKeyIsTyped() )
				{
					afterSpecialAnim( canvas );
					break;
				}
				
				break;
				
			case 36:
				WheelOfFortuneCanvas.timer += deltaMillis;
				if( KeyInputHandler.leftSoftKeyIsTyped() ||  WheelOfFortuneCanvas.timer > 2000 )
				{
					afterSpecialAnim( canvas );
					break;
				}
				break;
				
			case 41:
				
				gameResultScreen.update( deltaMillis );
				break;
			case 42:
				leaderboardUploadScreen.update(deltaMillis);
				break;
				
			case 43:
				{
					Resource.settingsData[10] = 0;
					
					int gamesLeft;
					
					if(WheelOfFortuneCanvas.activePuzzlePack == -1)
					{
						gamesLeft = WheelOfFortuneCanvas.gamesLeft;
					}
					else if( WheelOfFortuneCanvas.activePuzzlePack >= 0 && WheelOfFortuneCanvas.activePuzzlePack <= 9)
					{
						gamesLeft = WheelOfFortuneCanvas.transactionGamesLeft[WheelOfFortuneCanvas.activePuzzlePack];
					}
					else
					{
						gamesLeft = WheelOfFortuneCanvas.smBonusGamesLeft[WheelOfFortuneCanvas.activePuzzlePack - 10];
					}
					
					if(gameMode == WheelOfFortuneCanvas.GM_THEME && mNextThemeGameLocked)
					{
						if( KeyInputHandler.leftSoftKeyIsTyped() )
						{
							mNextThemeGameLocked = false;
							Resource.settingsData[10] = 0;
							leaveGame(WheelOfFortuneCanvas.canvas, false);
						}
					}
					else if( gamesLeft <= 0 )
					{
						if( KeyInputHandler.leftSoftKeyIsTyped() )
						{
							leaveGame(WheelOfFortuneCanvas.canvas, false);
						}
						break;
					}	
					else if( KeyInputHandler.leftSoftKeyIsTyped() )
					{
						if(gameMode == WheelOfFortuneCanvas.GM_THEME)
						{
							mCurrentThemeGame++;
						}
						WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.canvas, WheelOfFortuneCanvas.AS_GAME);
					}
					else if( KeyInputHandler.backOrClearOrRightSoftKeyIsTyped() )
					{
						leaveGame(WheelOfFortuneCanvas.canvas, false);
					}
					
				}
				break;
				
			case 45:
				updateSolve(canvas, deltaMillis);

				
				WheelOfFortuneCanvas.timer2 += deltaMillis;
				
				if(WheelOfFortuneCanvas.timer2 > 120000 ||
				   KeyInputHandler.leftSoftKeyIsTyped())
				{
					disableMessage();
					giveUpSolvePuzzle( canvas );
				}
				else if( KeyInputHandler.backOrClearOrRightSoftKeyIsTyped() )
				{
					int timer2 = WheelOfFortuneCanvas.timer2;
					disableMessage();
					setGameState( canvas , 11 );
					WheelOfFortuneCanvas.timer2 = timer2;
				}
				
				if(WheelOfFortuneCanvas.smMultiplayerGame != null)
				{

					int action = currentPlayer.confirmGiveUp(canvas, deltaMillis);
					if( action == 7)
					{
						canvas.keyResetStates();
						finishSolvePuzzle( canvas );
					}
					else if( action == 8)
					{
						incorrectSolve(canvas, true);
					}
					else if( action == 127)
					{
						timeOutSolvePuzzle( canvas );
					}
				}

				break;
				
			case 46:
				WheelOfFortuneCanvas.timer += deltaMillis;
				
				if(KeyInputHandler.leftSoftKeyIsTyped())
				{
					NetworkGameController.sendGameAction(avatarPlayerIndex, 1, round);
					//Disable softkey to prevent player from sending multiple ready messages
					SoftkeyRenderer.setSoftkeys( -1 , 30 );
				}
				boolean ready = true;
				for(int index = 0; index < numPlayers; index++)
				{
					ready &= NetworkGameController.playersReady[index];
				}
				
				if(ready)
				{
					ComponentManager.setInputEnabled(false);
					Frame.hideKeyboard();
					setGameState(canvas, 0);
					for(int index = 0; index < numPlayers; index++)
					{
						NetworkGameController.playersReady[index] = false;
					}
				}
				
				break;
			case 47:
				WheelOfFortuneCanvas.timer += deltaMillis;
				if((WheelOfFortuneCanvas.timer > 2000))
				{
					tossUpCompare(canvas,deltaMillis);
				}
				break;
				
			case 48:
				WheelOfFortuneCanvas.timer += deltaMillis;
				
				if( ! KeyInputHandler.leftSoftKeyIsTyped() && ! (WheelOfFortuneCanvas.timer > 3000))
				{
					break;
				}
			
				disableMessage();
				setGameState( canvas, 1 );
				break;
				
			// Waiting for the network game to start
			case 50:
				if(WheelOfFortuneCanvas.smMultiplayerGame.getState() == 3)
				{
					setGameState(canvas, 0);
				}
				break;
				
			case 51:
				if(WheelOfFortuneCanvas.smMultiplayerGame.getState() == 2)
				{
					setGameState(canvas, 0);
				}

				
				break;
				
			case 52:
				if(KeyInputHandler.leftSoftKeyIsTyped() )
				{
					setGameState( canvas, 2 );
				}
				break;
				
			case 53:
					
				if( KeyInputHandler.leftSoftKeyIsTyped() )
				{
					String description = "{\"name\":\"" + WheelOfFortuneCanvas.canvas.textsGet( 670 ) + "\",\"description\":\"" + WheelOfFortuneCanvas.canvas.textsGet(671) + " ";
					
					for(int index = 0; index < WheelOfFortuneCanvas.smAchievementsToPost.size(); index++)
					{
						String t = description + "'" + canvas.textsGet( ((Integer)WheelOfFortuneCanvas.smAchievementsToPost.elementAt(index)).intValue() ) + "'";
						if((index + 1) != WheelOfFortuneCanvas.smAchievementsToPost.size())
						{
							description = t + ", ";
						}
						else
						{
							description = t + " ";
						}
					}
					
					if(WheelOfFortuneCanvas.smAchievementsToPost.size() > 1)
					{
						description += WheelOfFortuneCanvas.canvas.textsGet(672);
					}
					else
					{
						description += WheelOfFortuneCanvas.canvas.textsGet(673);
					}
					
					description += "\"}";
					
					
					PlatformInterface.FBPublishPost( description );
					WheelOfFortuneCanvas.clearAchievementsToPostQueue();

					if(gameMode != WheelOfFortuneCanvas.GM_NORMAL && gameMode != WheelOfFortuneCanvas.GM_TOSSUP && gameMode != WheelOfFortuneCanvas.GM_SPEED_UP
						|| !isPersonalHighScore() )
					{
						setGameState( WheelOfFortuneCanvas.canvas, 43);
					}
					else
					{
						setGameState( WheelOfFortuneCanvas.canvas, 42);
					}
				}
				else if( KeyInputHandler.rightSoftKeyIsTyped() )
				{
					System.out.println("SAVE DATA ABOUT UNPUBLISHED ACHIEVEMENTS - they should be publishable from trophies screen");
					
					WheelOfFortuneCanvas.clearAchievementsToPostQueue();
					
					if(gameMode != WheelOfFortuneCanvas.GM_NORMAL && gameMode != WheelOfFortuneCanvas.GM_TOSSUP && gameMode != WheelOfFortuneCanvas.GM_SPEED_UP 
							|| !isPersonalHighScore() )
					{
						setGameState( WheelOfFortuneCanvas.canvas, 43);
					}
					else
					{
						setGameState( WheelOfFortuneCanvas.canvas, 42);
					}
				}
					
				break;
			case 54:
				
				if( WheelOfFortuneCanvas.smMultiplayerGame != null )
				{
					WheelOfFortuneCanvas.timer -=deltaMillis;
					
					if( WheelOfFortuneCanvas.timer <= 0 )
					{
						// keep the network game happy by leaving this state
						inGameMessageScreen.hide();
						disableMessage();
						setGameState( canvas, 3 );
					}
					break;
				}
				
				if( KeyInputHandler.leftSoftKeyIsTyped() )
				{
					setGameState( canvas, 3 );
				}
				
				break;
				
			case 55:
				if(WheelOfFortuneCanvas.timer>0)
				{
					WheelOfFortuneCanvas.timer -= deltaMillis;
				}
				
				if(KeyInputHandler.leftSoftKeyIsTyped() || (WheelOfFortuneCanvas.smMultiplayerGame != null && WheelOfFortuneCanvas.timer <=0) )
				{
					disableMessage();
					setGameState( canvas, 2 );
				}
				break;
				
			// Swipe animation sequence
			case 100:
				WheelOfFortuneCanvas.swipeAnimPlayerResource.update( deltaMillis );
				WheelOfFortuneCanvas.timer -= deltaMillis;
				if( WheelOfFortuneCanvas.timer <= 0 )
				{
					setGameState( canvas, 101 );
				}
				break;
				
			case 101:
				WheelOfFortuneCanvas.timer -= deltaMillis;
				if( WheelOfFortuneCanvas.timer <= 0 )
				{
					setGameState( canvas, 6 );
					setGameState( canvas, 102 );
				}
				break;
				
			case 102:
				WheelOfFortuneCanvas.swipeAnimPlayerResource.update( deltaMillis );
				WheelOfFortuneCanvas.timer -= deltaMillis;
				if( WheelOfFortuneCanvas.timer <= 0 )
				{
					setGameState( canvas, 103 );
				}
				break;
				
			case 103:
				WheelOfFortuneCanvas.timer -= deltaMillis;
				if( WheelOfFortuneCanvas.timer <= 0 )
				{
					setGameState( canvas, 104 );
				}
				break;
				
			case 104:
				if( !WheelOfFortuneCanvas.swipeAnimPlayerResource.update( deltaMillis ))
				{
					WheelOfFortuneCanvas.swipeAnimPlayerResource.setAnimIndex(0);
					setGameState( canvas, 2 );
				}
				break;
				
			case 111:
				
				WheelOfFortuneCanvas.timer += deltaMillis;

				// Cycle the wheel animation every 500 ms
				switch((WheelOfFortuneCanvas.timer/500)%3)
				{
				case 0:
					WheelOfFortuneCanvas.wheelAnimPlayers[4].setAnimIndex(8);
					break;
				case 1:
					WheelOfFortuneCanvas.wheelAnimPlayers[4].setAnimIndex(13);
					break;
				case 2:
					WheelOfFortuneCanvas.wheelAnimPlayers[4].setAnimIndex(12);
					break;
				default:
					;
				}
				
				break;
				
			default:
				break;
		}
	}

	public static void updateGameSettings(JgCanvas canvas) {
		// update the game stats
		int offsetPlayed;
		int offsetScore;
		int offsetWins;
		int offsetHighest;
		if (GameScreen.gameMode == WheelOfFortuneCanvas.GM_SOLO || GameScreen.gameMode == WheelOfFortuneCanvas.GM_GOTD || GameScreen.gameMode == WheelOfFortuneCanvas.GM_THEME) {
			offsetPlayed = 30;
			offsetScore = 74;
			offsetWins = 42;
			offsetHighest = 50;
		} else if (GameScreen.gameMode == WheelOfFortuneCanvas.GM_NORMAL) {
			offsetPlayed = 34;
			offsetScore = 78;
			offsetWins = 46;
			offsetHighest = 54;
		} else if (GameScreen.gameMode == WheelOfFortuneCanvas.GM_TOSSUP) {
			offsetPlayed = 38;
			offsetScore = 82;
			offsetWins = -1;
			offsetHighest = 58;
		} else if (GameScreen.gameMode == WheelOfFortuneCanvas.GM_SPEED_UP) {
			offsetPlayed = 198;
			offsetScore = 194;
			offsetWins = -1;
			offsetHighest = 202;
		} else {
			return;
		}

		int totalGlobalScore = Utils.readIntFromBytes(Resource.settingsData, 74)
				+ Utils.readIntFromBytes(Resource.settingsData, 78)
				+ Utils.readIntFromBytes(Resource.settingsData, 82)
				+ Utils.readIntFromBytes(Resource.settingsData, 86);

		// update the number of games
		int times = Utils.readIntFromBytes(Resource.settingsData, offsetPlayed);
		Utils.writeIntToBytes(Resource.settingsData, offsetPlayed, times + 1);

		// update the number of wins
		if (GameScreen.gameWon) {
			if (offsetWins >= 0) {
				int wins = Utils.readIntFromBytes(Resource.settingsData, offsetWins);
				Utils.writeIntToBytes(Resource.settingsData, offsetWins, wins + 1);
			}
		}

		// update the highest score
		int currentScore = WheelOfFortuneCanvas.players[0].playerData[15];
		int highest = Utils.readIntFromBytes(Resource.settingsData, offsetHighest);
		if (currentScore > highest) {
			Utils.writeIntToBytes(Resource.settingsData, offsetHighest, currentScore);
		}

		// update the total score
		highest = Utils.readIntFromBytes(Resource.settingsData, offsetScore);
		Utils.writeIntToBytes(Resource.settingsData, offsetScore, highest + currentScore);

		Resource.settingsData[10] = 0;

		int newGlobalScore = Utils.readIntFromBytes(Resource.settingsData, 74)
				+ Utils.readIntFromBytes(Resource.settingsData, 78)
				+ Utils.readIntFromBytes(Resource.settingsData, 82)
				+ Utils.readIntFromBytes(Resource.settingsData, 86);

		// award the millionaire trophy if we overcame 1M points
		if (totalGlobalScore < 1000000 && newGlobalScore >= 1000000) {
			WheelOfFortuneCanvas.unlockTrophy(canvas, 261);
		}
	}

	static void updateJackpot(int debt) {
		if (GameScreen.jackpotValue > 0 && debt > 0) {
			GameScreen.jackpotValue += debt;
		}
	}

	static void updateLetterBoard(JgCanvas canvas, final int msElapsed) {
		canvas.animationUpdate(14, msElapsed);

		if (GameScreen.drawTopLBAnimate) {
			if (!canvas.animationUpdate(15, msElapsed)) {
				canvas.animationInitialize(15, 3080, 14);
				canvas.animationInitialize(16, 3080, 13);
				GameScreen.drawBottomLBAnimate = true;
				if (gameState != 14) {
					GameScreen.drawTopLBAnimate = false;
				}
			}
			WheelOfFortuneCanvas.redrawFlags |= 0x80;
		}

		if (GameScreen.drawBottomLBAnimate) {
			if (!canvas.animationUpdate(16, msElapsed)) {
				if (!GameScreen.drawTopLBAnimate) {
					GameScreen.drawBottomLBAnimate = false;
					canvas.animationInitialize(14, 3080, 0);
				}
			}
			WheelOfFortuneCanvas.redrawFlags |= 0x80;
		}
	}

	static void updateLetterBoardFrameColorChangingAnim(int msElapsed) {
		int size = 3;
		letterBoardFrameTimer += msElapsed;
		if (letterBoardFrameTimer > 2000) {
			letterBoardFrameTimer -= 2000;
			letterBoardFrameSwapFrames = true;
			letterBoardCurrentFadingFrame++;
			if (letterBoardCurrentFadingFrame == size) {
				letterBoardCurrentFadingFrame = 0;
			}
		}
		letterBoardFrameAlpha = (letterBoardFrameTimer / 2000.0f);
	}

	static void updateMessage() {
		if (!GameScreen.drawMessage) {
			if (GameScreen.drawMessageBG) {
				GameScreen.messageTimer += WheelOfFortuneCanvas.msElapsed;
				if (GameScreen.messageTimer >= 1) {
					GameScreen.messageHeight = 0;
					GameScreen.drawMessageBG = false;
				} else {
					GameScreen.messageHeight = ScreenGlobals.MESSAGE_BAR_HEIGHT - ScreenGlobals.MESSAGE_BAR_HEIGHT * GameScreen.messageTimer / 1;
				}
			}
		} else {
			if (!GameScreen.drawMessageBG) {
				GameScreen.messageTimer += WheelOfFortuneCanvas.msElapsed;
				if (GameScreen.messageTimer >= 1) {
					GameScreen.drawMessage = true;
					GameScreen.drawMessageBG = true;
					GameScreen.messageTimer = 0;
					GameScreen.messageHeight = ScreenGlobals.MESSAGE_BAR_HEIGHT;
				} else {
					GameScreen.messageHeight = ScreenGlobals.MESSAGE_BAR_HEIGHT * GameScreen.messageTimer / 1;
				}
			} else {
				GameScreen.messageTimer = Math.min(1, GameScreen.messageTimer + WheelOfFortuneCanvas.msElapsed);
			}
		}
	}

	static void updateSelectAction(JgCanvas canvas, int msElapsed) {
		updateAnswerTimer(canvas, msElapsed);
		WheelOfFortuneCanvas.timer += msElapsed;
		int selectedAction = currentPlayer.selectAction(canvas, msElapsed);
		if (selectedAction != -1) {
			if (selectedAction == 127) {
				loseATurn(canvas);
			} else {
				selectAction(canvas, selectedAction);
			}
		}
	}

	public static void updateSelectLetter(JgCanvas canvas, int msElapsed, boolean buzzer) {
		letterCalled = currentPlayer.selectLetter(canvas, msElapsed, buzzer);
		if (letterCalled == 127) {
			loseATurn(canvas);
		} else if (letterCalled > -1) {

			// send the letter to the network
			if (GameScreen.gameMode == WheelOfFortuneCanvas.GM_NETWORK_MULTIPLAYER && !currentPlayer.isPlayerTypeNetwork()) {
				NetworkGameController.sendGameAction(GameScreen.currentPlayerIndex, 4, letterCalled);
			}
			canvas.keyResetStates();

			setGameState(canvas, 8);
		}
	}

	public static void updateSolve(JgCanvas canvas, int msElapsed) {
		if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
			int letterSelected = currentPlayer.selectSolveLetter(canvas, msElapsed);
			if (letterSelected != -1) {
				if (letterSelected == 127) {
					clearLetterFromSolveScreen();
				} else {
					if (selectLetter(letterSelected)) {
						if (WheelOfFortuneCanvas.smMultiplayerGame instanceof GameHost) {
							GameHost gameMgr = (GameHost) WheelOfFortuneCanvas.smMultiplayerGame;
							gameMgr.sendPlayerAction(GameScreen.currentPlayerIndex, 8, 7);
						}
					}
				}
			}
		}

		if (WheelOfFortuneCanvas.cheatsEnabled && canvas.keyIsTyped((byte) 25)) {
			mWheelVelocity = 0;
			for (int i = 0; i < 52; i++) {
				if (letterBoardStates[i] != 0) {
					letterBoardStates[i] = 9;
				}
			}

			checkSolution(canvas);
		} else if (totalLettersLeft <= 0) {
			checkSolution(canvas);
		}
	}

	static void updateTextBubble() {
		// there are only two cases we are interested in, animate in and animate out. anything else does not need animating.
		if (textBubbleState == 0) {
			// check for animation end
			if (!WheelOfFortuneCanvas.textBubbleAnimPlayerResource.update(WheelOfFortuneCanvas.msElapsed)) {
				// done animating in, signal we need to switch the picture
				textBubbleState = 1;
			}
		} else if (textBubbleState == 2) {
			// animation out case
			if (!WheelOfFortuneCanvas.textBubbleAnimPlayerResource.update(WheelOfFortuneCanvas.msElapsed)) {
				// done animating out
				textBubbleState = 3;
			}
		}
	}

	static void updatePlayerSwipe(JgCanvas canvas, int msElapsed) {
		WheelOfFortuneCanvas.swipeAnimPlayerResource.update(msElapsed);

		if (!isWheelSpinSwiping && canvas.keyIsPressed((byte) -20)) {
			isWheelSpinSwiping = true;
		}

		if (isWheelSpinSwiping) {
			mSpinTimer -= msElapsed;

			dxEvent = 0;
			dyEvent = 0;
			for (int i = 0; i < 20; i++) {
				if (PointerInputEventManager.popNextEvent()) {
					xEvent = PointerInputEventManager.eventGetX();
					yEvent = PointerInputEventManager.eventGetY();

					switch (PointerInputEventManager.eventGetType()) {

						case 1:
							mTouchStartPoint.setX(xEvent);
							mTouchStartPoint.setY(yEvent);
							prevXEvent = xEvent;
							break;

						case 2:
							SoftkeyRenderer.setSoftkeys(-1, -1);
							mPlayerIsPulling = true;

							mTouchPoint.setX(xEvent);
							mTouchPoint.setY(yEvent);
							dxEvent += xEvent - prevXEvent;
							prevXEvent = xEvent;

							break;

						default:
							break;
					}
				} else {
					break;
				}
			}

			if (isPlayerPulling()) {
				drawSwipe = false;

				int dx = (int) (mTouchPoint.getX() - mTouchStartPoint.getX());
				mPlayerPullForce = Math.abs(dx) * (dxEvent / 10.0f);

				if (dx > 0) {
					swipeSpinTicks++;

					swipeSpinTickMem = 0;
				} else {
					if (swipeSpinTickMem < 7) {
						swipeSpinTickMem++;
					} else if (GameScreen.powerState != 100 && swipeSpinTickMem >= 7) {
						// nothing to do here
					}
				}
			}
		}
	}

	public static boolean updateRoundIntro(final int msElapsed) {
		if (GameScreen.gameMode != WheelOfFortuneCanvas.GM_TOSSUP && GameScreen.gameMode != WheelOfFortuneCanvas.GM_SPEED_UP) {
			switch (GameScreen.round) {
				case 0:
				case 1:
				case 2:
				case 3:
					return false;
				case 4:
					return !WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer.update(msElapsed);
				default:
					break;
			}
		}
		return false;
	}

	static void updateWheelSpin(JgCanvas canvas, int msElapsed) {
		float frameCt = msElapsed / 33.333F;

		// update the wheel graphics
		if (WheelOfFortuneCanvas.checkRender(2)) {
			if (isBonusRound()) {
				WheelOfFortuneCanvas.wheelBonusAnimPlayers[1].update(msElapsed);
			} else {
				WheelOfFortuneCanvas.wheelAnimPlayers[0].update(msElapsed);
			}
		}

		WheelOfFortuneCanvas.timer += msElapsed;
		wheelTimer += msElapsed;

		// lock wheel?
		if (WheelOfFortuneCanvas.selectPressed(canvas, false)) {
			wheelTimer = 20000;
			SoundHandler.stopChannel(0);

			if (isBonusRound() || !WheelOfFortuneCanvas.checkRender(1)) {
				// for bonus rounds, we will just skip to the end
				if (WheelOfFortuneCanvas.checkRender(2) && WheelOfFortuneCanvas.timer > msElapsed + 1000) {
					// bonus round has a pause so it skips to the end
					WheelOfFortuneCanvas.timer = 0;
				}

			} else {
				setSpinTop(canvas);
			}
		}

		if (WheelOfFortuneCanvas.cheatsEnabled && canvas.keyIsTyped((byte) 24)) {
			mWheelVelocity += 20;
		}

		// keep redrawing the wheel for a short while
		if (WheelOfFortuneCanvas.checkRender(1)) {
			if (WheelOfFortuneCanvas.timer < 850) {
				WheelOfFortuneCanvas.redrawFlags |= 0x40;
			}
		}

		float savedVel = mWheelVelocity;

		// the left soft key skips the spin: keep stepping until the wheel stops
		boolean leftSoftKeyIsTyped = KeyInputHandler.leftSoftKeyIsTyped();
		if (leftSoftKeyIsTyped) {
			SoftkeyRenderer.setSoftkeys(-1, 30);
		}

		do {
			Utils.min(30.0F, Utils.max(3.0F, mWheelVelocity));

			// slow down the wheel, faster if the velocity is higher
			float friction = Math.max(0, Math.min(1.0f, mWheelVelocity / 40.0f)) * 0.1f + 0.2f;

			if (mWheelSpinCounter < 360.0) {
				// spin at least one full turn before slowing down
				friction = 0;
			}

			mWheelVelocity -= friction * frameCt;
			mWheelVelocity = Math.max(0, mWheelVelocity);

			// check bankrupt
			if (GameScreen.smPassThruBankrupt) {
				if (mWheelVelocity < 10) {
					spinResult = getSpinResult(GameScreen.currentPlayerIndex);
					spinResultCode = wheelValues[spinResult];
					if (spinResultCode == -1 || spinResultCode == -2) {
						mWheelVelocity = savedVel;
					}
				}
			}

			// if we are network/host then sync our wheel with that of the other
			if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
				if (currentPlayer instanceof WheelOfFortuneMyNetworkPlayer) {
					smNetworkWheelActionTimer -= msElapsed;

					// send our state every 500ms
					if (smNetworkWheelActionTimer <= 0) {
						WheelOfFortuneCanvas.smMultiplayerGame.makeWheelAction(wheelState, mWheelVelocity, mWheelSpinCounter);
						smNetworkWheelActionTimer = 500;
					}
				} else {
					// apply the queued wheel updates
					while (WheelOfFortuneCanvas.smMultiplayerGame.hasWheelActionQueued(GameScreen.currentPlayerIndex)) {
						WheelAction queued = WheelOfFortuneCanvas.smMultiplayerGame.getWheelActionQueued(GameScreen.currentPlayerIndex);
						wheelState = queued.state;
						mWheelVelocity = queued.velocity;
						mWheelSpinCounter = queued.spinCounter;

					}
				}
			}

			if (Math.abs(mWheelVelocity) < 0.5F) {
				if (mWheelStopTime == 0) {
					mWheelStopTime = wheelTimer;
				}

				mWheelVelocity = 0;
				SoundHandler.stopSound();

				if (wheelTimer - mWheelStopTime > 1000) {
					mWheelStopTime = 0; // reset
					// send the final wheel state
					if (currentPlayer instanceof WheelOfFortuneMyNetworkPlayer) {
						WheelOfFortuneCanvas.smMultiplayerGame.makeWheelAction(wheelState, mWheelVelocity, mWheelSpinCounter);
					}

					// continue game
					if (mWheelSpinCounter > 360.0) {
						// notify we have finished spinning
						if (currentPlayer instanceof WheelOfFortuneMyNetworkPlayer) {
							WheelOfFortuneCanvas.smMultiplayerGame.makeAction(3, 11);
							smSpinEndSent = true;
						}

						landingWheel(canvas);
					}

					return;
				}
				leftSoftKeyIsTyped = false;
			}

			// update the wheel position
			updateWheelState(mWheelVelocity / 10.0f * frameCt);

		} while (leftSoftKeyIsTyped);

		if (WheelOfFortuneCanvas.checkRender(1)) {
			setSpinTop(canvas);
		}

		if (WheelOfFortuneCanvas.cheatsEnabled && canvas.keyIsTyped((byte) 25)) {
			mWheelVelocity = 0;
			SoundHandler.stopChannel(0);
		}
	}

	static void updateWheelState(float value) {
		wheelState += value;

		if (wheelState > 360) {
			wheelState -= 360;
		} else if (wheelState < 0) {
			wheelState += 360;
		}

		// increment the spin counter
		if (value < 0) {
			// set to 0
			mWheelSpinCounter = 0;
		} else {
			mWheelSpinCounter += value;
		}

		// play wheel sound when we have reached a new section
		if (Math.abs(wheelState - mPrevWheelTick) > 5.0f) {
			handleWheelSound();
			mPrevWheelTick = wheelState - ((wheelState - mPrevWheelTick) - 5.0f);
			if (mPrevWheelTick > 360) {
				mPrevWheelTick -= 360;
			} else if (mPrevWheelTick < 0) {
				mPrevWheelTick += 360;
			}
		}
	}

	static boolean uploadGeneralScore(int i) {
		int networkId = -1;
		boolean submitted = false;
		int score = WheelOfFortuneCanvas.players[i].playerData[15];
		if (score > 0) {
			switch (GameScreen.gameMode) {
				case WheelOfFortuneCanvas.GM_NORMAL:
					networkId = 0;
					break;

				case WheelOfFortuneCanvas.GM_TOSSUP:
					networkId = 1;
					break;

				case WheelOfFortuneCanvas.GM_SPEED_UP:
					networkId = 2;
					break;

				default:
					return false;
			}

			NetworkGameController.uploadLeaderboard(networkId, score);
			submitted = true;
		}
		return submitted;
	}

	static boolean uploadMultiplayerScore(int i) {
		boolean submitted = false;
		int score = WheelOfFortuneCanvas.players[WheelOfFortuneCanvas.smMultiplayerGame.getPosition()].playerData[15];
		if (score > 0) {
			NetworkGameController.addLeaderboard(3, score);
			submitted = true;
		}
		return submitted;
	}

	static void uploadScore() {
		if (NetworkGameController.isLoggedIn()) {
			if (WheelOfFortuneCanvas.smMultiplayerGame == null) {
				smNextUpload = 0;
				uploadGeneralScore(smNextUpload);
			} else {
				smUploadPosition = WheelOfFortuneCanvas.smMultiplayerGame.getPosition();
				if (uploadMultiplayerScore(smUploadPosition)) {
					smNextUpload = 1;
				}
			}
		}
	}

	public static int willHandleNetworkPlayerLeft(int position) {
		if (GameScreen.gameMode == WheelOfFortuneCanvas.GM_NORMAL && round == 5) {

			if (position == GameScreen.currentPlayerIndex) {
				return 1;
			} else {
				if (GameScreen.currentPlayerIndex != WheelOfFortuneCanvas.smMultiplayerGame.getPosition()) {
					return 1;
				} else {
					return 2;
				}
			}
		} else {
			return 0;
		}
	}

}
