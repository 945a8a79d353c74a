package wof.wofscreen;

import constants.Cst;

import generated.Anims;

import java.util.Calendar;

import jg.JgCanvas;

import screen.Screen;

import ui.ComponentManager;
import util.Fireworks;
import util.Utils;

import wof.AI;
import wof.Avatar;
import wof.Resource;
import wof.ScreenGlobals;
import wof.SoftkeyRenderer;
import wof.SoundHandler;
import wof.ThemeEventManager;
import wof.WheelOfFortuneCanvas;
import wof.player.WheelOfFortunePlayer;
import wof.wofnetwork.GameHost;
import wof.wofnetwork.NetworkGameController;

/**
 * Screen for a running game; all state is static and shared, and setGameState is the single entry
 * point for moving between game states.
 */
public class GameScreen extends Screen implements Anims
{
	public static int				gameState;

	public static boolean			playerLandOnFreePlay;
	static boolean					jackpotSolve;
	static boolean					smHandleWheelSound;
	static boolean					smSpinEndSent;
	static boolean					smPassThruBankrupt;
	public static boolean			smPlayerSpinFinished = false;

	public static int				afterState;

	public static WheelOfFortunePlayer	currentPlayer;
	public static int					currentPlayerIndex;
	static boolean						aiPlayer;
	public static int					numPlayers;
	public static int					round;
	public static int					gameMode;
	public static int					gameDifficulty;
	public static int					totalLettersLeft;

	static int							numSpins;
	static int							wheelTimer;
	public static int					spinResult;
	public static int					spinResultCode;
	public static int					spinValue;

	public static int					vowelCount;
	public static int					consonantCount;

	public static int					revealingLetter;
	static short[]						wheelValues;
	public static float					wheelState;
	public static float					fakeWheelState;
	public static int					bonusPrize;
	public static int					letterCalled;
	static int							queueNoLettersAlert;

	public static String				animationString1;
	public static String				animationString2;

	public static int					mCurrentTheme;

	public static int					mCurrentThemeGame;
	public static boolean				mThemedWedgeAvailable;
	public static boolean				mNextThemeGameLocked;

	public static int					smAnswerTimer;
	public static int					drawSpecialScore = -1;
	public static boolean				drawSwipe;

	public static InGameMessageScreen				inGameMessageScreen;
	public static LeaderboardLocalSaveScoreScreen	leaderboardUploadScreen;

	/**
	 * Row order is round 1, round 2, round 3, then bonus; state 52 indexes this table by round.
	 */
	static final short[][]				WHEEL_VALUES_BY_ROUND		=
																	{
																		Cst.round1Values,
																		Cst.round2Values,
																		Cst.round3Values,
																		Cst.bonusValues
																	};

	static int							messageHeight;
	static boolean						drawMessageBG;

	static int							lbCursor;
	public static boolean				drawTopLBAnimate;

	static int							fireworksSoundTimer;

	public static int[]					roundIntroScales = new int[24];

	// Bankrupt count per player
	static int[]						smPlayerBankruptCounter = new int[3];


	/**
	 * Enters a state: it clears the per-state flags, runs that state's setup, and stores the state
	 * last. Several branches hand off to another state and return, so the final store is skipped
	 * and the nested call's state is the one kept.
	 */
	public static void setGameState(JgCanvas canvas, int state)
	{
		System.out.println("Game State: " + state);

		// Reset variables
		smHandleWheelSound			= false;
		smPassThruBankrupt			= false;
		smPlayerSpinFinished		= false;
		smSpinEndSent				= false;
		smAnswerTimer				= 0;
		// Only player index 0 counts as non-AI here; every other index sets the flag.
		aiPlayer					= currentPlayerIndex > 0;
		lbCursor					= 0;

		// Reset Cursor
		WheelOfFortuneCanvas.cursor				= 0;
		WheelOfFortuneCanvas.timer				= 0;
		WheelOfFortuneCanvas.timer2				= 0;

		// This is the default redraw mask; many states below override it or OR extra bits into it.
		WheelOfFortuneCanvas.redrawEveryTick	= 0xc;

		// Reset Screen State
		if (gameState == 0 && !isBonusRound())
		{
			// gameState still holds the previous state at this point, so the message is cleared
			// only when leaving the round intro of a non-bonus round.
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

				// Bound matches the 24-entry roundIntroScales array.
				for (int i = 0; i < 24; ++i)
				{
					roundIntroScales[i] = 0;
				}

				break;
			}
			// State 44 claps, then runs state 1's setup without the idle reset and without the
			// tutorial.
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
					// Skipped for 44 so the clapping just set is not replaced.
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
					if(gameMode == 3)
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
						// If the tutorial is shown, the return skips the intro sound and leaves
						// gameState at its old value.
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

				// The intro sound plays only when no tutorial took over the screen.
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

				// A queued "no letters" alert is shown first. afterState = 2 records where to come
				// back, and the nested call leaves gameState at 13.
				if (gameMode != 7 && queueNoLettersAlert > 0 && totalLettersLeft > 0)
				{
					afterState				= 2;
					setGameState(canvas, 13);
					return;
				}

				// With no consonants or vowels left, nothing remains to call, so the turn goes
				// straight to checking the solution.
				if (consonantCount == 0 && vowelCount == 0)
				{
					if(currentPlayer.isPlayerTypeNormal() && gameMode != 7 && gameMode != 3)
					{
						WheelOfFortuneCanvas.unlockTrophy(canvas, 258);
					}

					checkSolution(canvas);
					return;
				}

				drawSpecialScore = -1;

				// The last spin result is kept after a free-play landing or in a speed-up round;
				// otherwise it is reset to -1.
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
					// Only player 0's spins outside speed-up rounds count. The trophy call repeats
					// on every such spin from the fifth on.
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
				Avatar.setPlayerState(canvas, currentPlayerIndex, (short) 8);

				// The displayed wheel angle starts from the real one for this state.
				fakeWheelState							= wheelState;
				break;
			}
			case 5:
			{
				// Bankrupt is passed over once the player has one bankrupt at difficulty 0, or two
				// at any difficulty.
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

				// The letter code is turned into its decimal text, e.g. 65 becomes "65".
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
				else if(gameMode == 7)
				{
					setMessage(canvas.textsGet(323));
				}
				else
				{
					String text = "";

					// Only player 0 in modes 0 to 2 can set a local high score. One-player games
					// use offset 62 and multi-player games use offset 66 of settingsData.
					if((gameMode == 0 || gameMode == 1 || gameMode == 2) && currentPlayerIndex == 0)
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

						// The score is the sum of playerData[13] and [14], and it is written only
						// when strictly greater, so a tie keeps the old record and shows no
						// fireworks.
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
						&&	gameMode == 0
						&&	round == 4)
					{
						// This happens only at the end of a networked mode 0 game (round 4). The
						// local seat is compared with the winner to choose the message.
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
				// Player numbers are shown 1-based, so index 0 is shown as "1".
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
					// The loop starts at 1, so AI_COMMON_LETTERS[0] is not revealed.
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
				Avatar.setPlayerState(canvas, currentPlayerIndex, (short) 12);
				WheelOfFortuneCanvas.renderFlags	= 655409;

				WheelOfFortuneCanvas.redrawEveryTick|= 2;
				// The trophy and fireworks need both the state to be 29 and a bonusPrize of
				// exactly 1000000.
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

				// With every letter revealed, play goes straight to solving with jackpotSolve set.
				// A queued alert otherwise detours through state 13 and comes back to 31.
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

				// Both slots summed as the score in state 14 are zeroed, and extra card 1 is the
				// only one kept.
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
				if(gameMode == 6)
				{
					Resource.settingsData[10] = 0x00;
					leaveGame(WheelOfFortuneCanvas.canvas, false);
				}
				else if(gameMode == 8)
				{
					// Theme games are indexed from 0, so the next index being 7 means the current
					// game was index 6, the last; the game is left.
					if(mCurrentThemeGame + 1 == 7)
					{
						Resource.settingsData[10] = 0x00;
						leaveGame(WheelOfFortuneCanvas.canvas, false);
					}
					else if(ThemeEventManager.getEvent(mCurrentTheme).locked[mCurrentThemeGame + 1])
					{
						mNextThemeGameLocked = true;
						// The next game is shown 1-based, e.g. mCurrentThemeGame 2 gives next
						// index 3, shown as "4".
						String message = canvas.textsGet(555) + " " + (mCurrentThemeGame + 2) + " ";
						message += canvas.textsGet(556);
						Calendar calendar = ThemeEventManager.addToDate(Calendar.getInstance(), 1);
						// Calendar.MONTH starts at 0, hence the +1.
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
					// Games left are read by pack: -1 uses gamesLeft, 0 to 9 use
					// transactionGamesLeft, and 10 or more use smBonusGamesLeft shifted down by 10
					// (pack 12 reads smBonusGamesLeft[2]).
					int x = (WheelOfFortuneCanvas.activePuzzlePack == -1
							 ? WheelOfFortuneCanvas.gamesLeft
							 : WheelOfFortuneCanvas.activePuzzlePack >= 0 && WheelOfFortuneCanvas.activePuzzlePack <= 9
							 ? WheelOfFortuneCanvas.transactionGamesLeft[WheelOfFortuneCanvas.activePuzzlePack]
							 : WheelOfFortuneCanvas.smBonusGamesLeft[WheelOfFortuneCanvas.activePuzzlePack - 10]
							 );

					boolean gamesLeft = x > 0;

					// With no games left and fewer than 10 packs unlocked, settingsData[10] is
					// cleared and only an OK softkey is offered.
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

				// Network updates are polled every 100 in tossup rounds and every 2000 otherwise.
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
				// This state only pauses for a message in a bonus round when the player holds
				// extra card 8. In every other case it becomes state 1 and returns.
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
				// Wedge 22 is restored from the table at index max(0, round - 2): rounds 1 and 2
				// read row 0, round 3 reads row 1, and round 4 reads row 2.
				wheelValues[22]			= WHEEL_VALUES_BY_ROUND[Math.max(0, round - 2)][22];
				mThemedWedgeAvailable	= false;

				setMessage(Avatar.getPlayerName(canvas, currentPlayerIndex) + canvas.textsGet(557) + "10000");

				SoftkeyRenderer.setSoftkeys(31, -1);
				break;
			}
			case 53:
			{
				String message = WheelOfFortuneCanvas.canvas.textsGet(666);
				// The extra text appears only for two or more achievements. Each entry must be an
				// Integer text id; names are quoted and separated by ", " with no trailing comma.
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
				// Single player waits for a softkey. Multiplayer instead sets a 2000 timer and
				// shows no left softkey.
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
					// These are fixed wheel angles: 307.5 for state 110 and 292.5 for state 111.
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

		// This is stored last so the checks above still see the previous state; branches that
		// return early never reach it.
		gameState = state;
	}
}
