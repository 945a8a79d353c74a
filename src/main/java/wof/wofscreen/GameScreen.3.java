package wof.wofscreen;

import generated.Anims;

import jg.JgCanvas;
import jg.input.PointerInputKeyRegion;

import screen.Screen;
import util.Point;
import util.SingleLineTextScroller;
import util.Utils;

import wof.AI;
import wof.Avatar;
import wof.SoundHandler;
import wof.WheelOfFortuneCanvas;
import wof.player.WheelOfFortunePlayer;
import wof.wofnetwork.GameHost;
import wof.wofnetwork.NetworkGameController;

/**
 * All game state lives in static fields, so only one game can run at a time, and globalStaticReset
 * must clear every field between games.
 */
public class GameScreen extends Screen implements Anims {
	public static int[][] SPECIAL_END;
	public static int[] WEDGE_PICKED_UP_BOTTOM_LEFT;
	public static int[] WEDGE_PICKED_UP_BOTTOM_RIGHT;
	public static int[] WEDGE_PICKED_UP_TOP_LEFT;
	public static int[] WEDGE_PICKED_UP_TOP_RIGHT;
	public static int[] WILD_CARD_PICKED_UP_POS;
	public static PointerInputKeyRegion[] actionKeyRegions;
	public static int afterState;
	static boolean aiPlayer;
	public static String animationString1;
	public static String animationString2;
	public static char[] answer;
	public static int bonusConsonantsTaken;
	public static int[] bonusLetters;
	public static int bonusPrize;
	static boolean careerPlayerWonAllPuzzlesThisGame;
	public static String category;
	static int categoryBarState;
	public static SingleLineTextScroller categoryScroller;
	public static int consonantCount;
	public static int consonantsTaken;
	public static WheelOfFortunePlayer currentPlayer;
	public static int currentPlayerIndex;
	public static boolean drawBottomLBAnimate;
	public static boolean drawMessage;
	static boolean drawMessageBG;
	static boolean drawMessageExtension;
	public static boolean drawSwipe;
	public static boolean drawTopLBAnimate;
	static int dyEvent;
	static boolean easterEggHasBeenShown;
	static int easterEggMessageTimer;
	static String easterEggPreviousCategory;
	static int easterEggPreviousCategoryState;
	static int easterEggPreviousGameState;
	static byte[] easterEggPreviousLetterBoardStates;
	static byte[] easterEggPreviousLetterStates;
	static char[] easterEggPreviousPuzzle;
	public static int eventRegionState;
	public static float fakeWheelState;
	static int fireworksSoundTimer;
	public static int gameDifficulty;
	public static int gameMode;
	public static GameResultScreen gameResultScreen;
	public static int gameState;
	public static boolean gameWon;
	public static InGameMessageScreen inGameMessageScreen;
	public static String introString;
	public static boolean isEventRegionStateSet;
	public static boolean isWheelSpinSwiping;
	static boolean jackpotSolve;
	static int lastDrawnMessageHeight;
	static int lbCursor;
	static int lbCursorStart;
	public static LeaderboardLocalSaveScoreScreen leaderboardUploadScreen;
	public static byte[] letterBoardStates;
	public static int letterCalled;
	public static byte[] letterStates;
	static int lettersRevealed;
	public static int mCurrentTheme;
	public static int mCurrentThemeGame;
	public static boolean mGotLetterWrong;
	static int mLastTick;
	public static int[] mLastTickerOffset;
	public static boolean mNextThemeGameLocked;
	public static float mPlayerPullForce;
	public static float mPrevWheelTick;
	public static float mRevealedLetterPercentage;
	public static boolean mThemedWedgeAvailable;
	public static int mVowelsTakenByNormalPlayer;
	public static float mWheelAcc;
	static boolean mWheelDebugEnabled;
	static float mWheelSpinCounter;
	public static int mWheelStopTime;
	public static float mWheelVelocity;
	static boolean mWorriedAnimTriggered;
	static int messageHeight;
	public static String messageStr;
	static int messageTimer;
	static boolean millionDollarAvailable;
	public static boolean millionDollarCheatWasPressed;
	public static int mostRecentStartPlayer;
	static boolean mysteryWedge1Available;
	static boolean mysteryWedge2Available;
	static boolean needToWinRoundToKeepMillionDollarWedge;
	public static int numPlayers;
	static int numSpins;
	public static boolean playerLandOnFreePlay;
	public static byte[][] playerRNGs;
	public static int[] playerTypes;
	static boolean powerBarUp;
	static int powerRemainder;
	public static int powerState;
	static int prevXEvent;
	public static char[] puzzle;
	static int queueNoLettersAlert;
	public static int revealingLetter;
	public static int round;
	static boolean scoreAdded;
	public static int selectionBar1Height;
	public static int selectionBar2Height;
	public static int smAnswerTimer;
	public static boolean smChatBlockKeys;
	public static boolean smChatMessageBlink;
	public static int smChatMessageBlinkTimer;
	public static ChatScreen smChatScreen;
	static boolean smHandleWheelSound;
	public static int smNetworkWheelActionTimer;
	public static int smNewAnswerTimer;
	public static int smNextRoundTimer;
	static boolean smPassThruBankrupt;
	static boolean smPodiumAnimResult;
	static boolean smSpinEndSent;
	static int smUploadPosition;
	static int smWheelClapSoundTimer;
	public static int solveSelectorState;
	public static int spinResult;
	public static int spinResultCode;
	public static int spinValue;
	public static int startPlayer;
	static boolean survived;
	static PointerInputKeyRegion swipeKeyRegion;
	public static float wheelState;
	static short[] wheelValues;
	static boolean wildCardAvailable;
	static Point mTouchStartPoint = new Point();
	static Point mTouchPoint = new Point();

	/**
	 * Each slot gets a distinct line start. There must be at least as many distinct line starts as
	 * slots, or the retry loop never ends.
	 */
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
		// Each seat turns the reading by 30 degrees. Only one wrap is applied, so this sum must
		// lie in -360..719 to end up in 0..359.
		int angle = (int) wheelState + (currentPlayerIndex - 1) * -30 - 2;
		if (angle < 0) {
			angle += 360;
		} else if (angle >= 360) {
			angle -= 360;
		}
		// The wheel has 24 wedges of 15 degrees, shifted by 17. Angle 98 gives ceil(6.53) = 7 and
		// (7 + 17) % 24 = 0. Angles 346 to 359 and angle 0 all give 17.
		int result = ((int) Math.ceil(angle / 15.0f) + 17) % 24;
		if (wheelValues[result] == -8) {
			// Only a narrow angle range keeps this wedge; otherwise wedge 4 is taken.
			int offset = angle + 90;
			if (offset > 360) {
				offset -= 360;
			} else if (offset < 0) {
				offset += 360;
			}
			// Integer angles 276 to 280 keep the wedge; angle 278 gives offset 8. Angle 270 gives
			// offset 360, so it also falls to wedge 4.
			if (offset <= 5 || offset > 10) {
				result = 4;
			}
		}
		return result;
	}

	static int getSpinValueFromResult(int result) {
		short value;
		// Out-of-range results give 0. Codes not listed, such as -8, and -7 while
		// wildCardAvailable is set, come back negative, so callers must treat negatives as
		// special.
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
		// With "AB\nCD\n", offset 1 returns 3. Offset 4 returns 0 because that newline is the last
		// byte. A wrap is the only way to land on the first line.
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

	/**
	 * The strict comparison gives ties to the lowest index. If no bank is above 0, player 0 is
	 * returned.
	 */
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
		// In a multiplayer game, a local player's give-up is sent as an action instead of being
		// resolved here. Network players and single-player games resolve at once.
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
		// Not every field resets to zero: jackpotValue restarts at 5000, several markers at -1,
		// and some arrays are rebuilt at fixed sizes.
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
		// New Point objects are made here, so a Point returned earlier by getTouchPoint or
		// getSelectedSpokePos is no longer this field.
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
		// Only mode 0, round 5 is handled. If the leaver or another remote player had the turn,
		// state 41 follows. If the local player has it, play continues with this device as host; a
		// client first builds a GameHost from its old controller.
		if (gameMode == 0 && round == 5) {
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
		// The AI tallies drop before the board is checked, so a called letter leaves them whether
		// it hits or misses.
		AI.letterFrequencyCount -= AI.AI_LETTER_WEIGHTS[letterCalled];
		// letterCalled counts from 'A', so 0 gives 'A'.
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
				if (currentPlayer.isPlayerTypeNormal() && gameMode != 3 && gameMode != 7) {
					mVowelsTakenByNormalPlayer++;
				}
				if (vowelCount == 0) {
					// The trophy needs every vowel to have been bought by the normal player. Modes
					// 3 and 7 never count toward mVowelsTakenByNormalPlayer.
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
				Avatar.setPlayerState(canvas, currentPlayerIndex, (short) 14);
				String stringYou = canvas.textsGet(215);
				String stringTimes = canvas.textsGet(216);
				String stringOne = canvas.textsGet(217);
				setMessage(stringYou + lettersRevealed + stringTimes + ch + stringOne);
			}
			// Negative spin values are special codes and add no cash here.
			if (spinValue >= 0) {
				// This local is separate from the static jackpotValue. Speed-up rounds add 1000
				// per letter: spinValue 500 with 3 letters pays (500 + 1000) * 3 = 4500.
				int jackpotValue = 0;
				if (isSpeedUpRound()) {
					if (isVowel) {
						// The message above already shows the count, and vowels never score here.
						// Zeroing only changes later reads of the static lettersRevealed, such as
						// the mystery wedge payout.
						lettersRevealed = 0;
					}
					jackpotValue += 1000;
				}
				if (gameMode == 8 && spinResultCode == -9) {
					addToPlayerThemedEventScore(currentPlayerIndex, spinValue);
				} else {
					boolean flag0 = false;
					// While both mystery wedges are still on the wheel, no cash is added here.
					// handleSelectMysteryWedge pays 1000 per letter for outcomes 6 and 127.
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
			if (currentPlayer.isPlayerTypeNormal() && gameMode != 3 && gameMode != 7) {
				mGotLetterWrong = true;
			}
			// -1 marks a letter called and absent. A later call reads it as not above zero and
			// takes the miss path again.
			letterStates[letterCalled] = -1;
			SoundHandler.playSound(6);
			SoundHandler.playRandomSound(24);
			disableTextBubble();
			
			setMessage(canvas.textsGet(213) + ch + canvas.textsGet(214));
			
			loseATurn(canvas);
		}
	}
	static void handleSelectMysteryWedge(JgCanvas canvas, int mysteryWedge) {
		int wedgePlayed = currentPlayer.playMysteryWedge(canvas, mysteryWedge);
		
		// Only a locally controlled player sends the pick in mode 6, so a pick that arrived from
		// the network is not sent back.
		if (wedgePlayed != -1 && 
			gameMode == 6 &&
			!currentPlayer.isPlayerTypeNetwork()) {
			
			NetworkGameController.sendGameAction(currentPlayerIndex, 5, wedgePlayed);
		}
		
		// Wedge 5 flips the wedge and returns with no state change. Outcome 6 or 127 with 3
		// letters pays 3000. Any other result changes nothing here.
		if (wedgePlayed == 5 && mysteryWedge1Available && mysteryWedge2Available) {
			flipMysteryWedge(canvas);
			return;
		} else if (wedgePlayed == 6 || wedgePlayed == 127) {
			addToPlayerScore(currentPlayerIndex, (lettersRevealed * 1000));
			setGameState(canvas, 2);
		}
	}
	static void handleTossUp(JgCanvas canvas, int elapsed) {
		// This is true only on the tick that crosses 500. Timer 520 with elapsed 40 drops to 480,
		// so the warning animation starts once.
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
			if (gameMode == 3) {
				int letterPercentage = (GameScreen.totalLettersLeft * 100) / GameScreen.totalLetters;
				int temp = ((GameScreen.round * 5) + 20);
				// For round 2, temp is 30, so 65% of letters left gives (35 * 50) / 70 = 25, which
				// becomes 2500. At 31% integer division already gives 0. At zero or below, the
				// toss-up ends as a failed solve.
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
			// A cell changed from 7 to 8 just above is seen again here. On that tick updateRank is
			// false, so the cell only marks a letter as available.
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
			// blankEntry is the cell where the count first drops below zero. For a reveal count n,
			// that is the (n+1)-th cell in state 5, so n = 2 gives the third. With fewer such
			// cells, blankEntry stays -1 and nothing is lit, but the timer is still reset.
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
		// Players are still polled after this state change in the same tick.
		if (GameScreen.totalLettersLeft == 0) {
			GameScreen.setGameState(canvas, 14);
		}
		for (int i = 0; i < GameScreen.numPlayers; i++) {
			int result = WheelOfFortuneCanvas.players[i].playTossUp(canvas, elapsed);
			if (result == 2) {
				GameScreen.setCurrentPlayer(i);
				GameScreen.finishReveal();
				// One more letter is counted off when a lit cell was still pending. If several
				// players return 2 in one tick, each runs this block and the last one stays
				// current player.
				GameScreen.totalLettersLeft -= (bAvailable ? 1 : 0);
				GameScreen.setGameState(canvas, 11);
			}
		}
	}
}
