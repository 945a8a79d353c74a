package wof.wofscreen;

import generated.Anims;

import jg.JgCanvas;
import jg.input.PointerInputEventManager;

import screen.Screen;
import util.Point;
import util.Utils;
import wof.KeyInputHandler;
import wof.Resource;
import wof.ScreenGlobals;
import wof.SoftkeyRenderer;
import wof.SoundHandler;
import wof.WheelOfFortuneCanvas;
import wof.player.WheelOfFortuneMyNetworkPlayer;
import wof.player.WheelOfFortunePlayer;
import wof.wofnetwork.GameHost;
import wof.wofnetwork.NetworkGameController;
import wof.wofnetwork.WheelAction;

public class GameScreen extends Screen implements Anims {

	public static int					gameMode;
	public static int					round;
	public static int					currentPlayerIndex;
	public static WheelOfFortunePlayer	currentPlayer;
	public static int					gameState;
	public static int					jackpotValue						= 5000;
	public static int					powerState;
	public static int					mWheelStopTime;
	public static float					mWheelVelocity;
	public static int					totalLettersLeft;
	public static boolean				gameWon;

	public static byte[]				letterBoardStates;

	public static float					letterBoardFrameAlpha				= 0;
	public static int					letterBoardFrameTimer				= 0;
	public static int					letterBoardCurrentFadingFrame		= 0;
	public static boolean				letterBoardFrameSwapFrames			= false;

	static int							messageHeight;
	static int							messageTimer;

	static boolean						drawMessageBG;
	public static boolean				drawMessage;
	static boolean						smPassThruBankrupt;

	public static int					smNetworkWheelActionTimer;
	static int							wheelTimer;
	static int							mSpinTimer							= 0;

	static int							xEvent;
	static int							yEvent;
	static int							swipeSpinTicks						= 0;
	static int							swipeSpinTickMem					= 0;
	static int							prevXEvent;
	static int							dxEvent								= 0;
	static int							dyEvent;
	static Point						mTouchStartPoint					= new Point();
	static Point						mTouchPoint							= new Point();
	public static boolean				isWheelSpinSwiping;
	static boolean						mPlayerIsPulling					= false;
	public static float					mPlayerPullForce;

	static int							smUploadPosition;
	static int							smNextUpload						= 0;

	public static float					wheelState;
	static float						mWheelSpinCounter;
	public static float					mPrevWheelTick;

	public static int					spinResult;
	public static int					spinResultCode;
	static short[]						wheelValues;

	static boolean						smSpinEndSent;

	public static boolean				drawBottomLBAnimate;
	public static boolean				drawTopLBAnimate;
	public static int					letterCalled;
	public static boolean				drawSwipe;

	static int							textBubbleState;

	public static void updateGameSettings(JgCanvas canvas) {
		// update the game stats
		int offsetPlayed;
		int offsetScore;
		int offsetWins;
		int offsetHighest;
		// Modes 1, 2 and 8 share one set of slots. Modes 3 and 7 keep no win count (offset -1),
		// and any other mode records nothing.
		if (GameScreen.gameMode == 1 || GameScreen.gameMode == 2 || GameScreen.gameMode == 8) {
			offsetPlayed = 30;
			offsetScore = 74;
			offsetWins = 42;
			offsetHighest = 50;
		} else if (GameScreen.gameMode == 0) {
			offsetPlayed = 34;
			offsetScore = 78;
			offsetWins = 46;
			offsetHighest = 54;
		} else if (GameScreen.gameMode == 3) {
			offsetPlayed = 38;
			offsetScore = 82;
			offsetWins = -1;
			offsetHighest = 58;
		} else if (GameScreen.gameMode == 7) {
			offsetPlayed = 198;
			offsetScore = 194;
			offsetWins = -1;
			offsetHighest = 202;
		} else {
			return;
		}

		// This is the sum of the four score slots at 74, 78, 82 and 86, read before this game is
		// added. The trophy fires only on the game that crosses 1M: 990000 + 20000 unlocks it, and
		// later games do not.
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
		// A jackpot of zero stays zero, and non-positive debts are ignored.
		if (GameScreen.jackpotValue > 0 && debt > 0) {
			GameScreen.jackpotValue += debt;
		}
	}

	static void updateLetterBoard(JgCanvas canvas, final int msElapsed) {
		canvas.animationUpdate(14, msElapsed);

		if (GameScreen.drawTopLBAnimate) {
			// When animation 15 finishes, 15 and 16 restart together. The top animation keeps
			// looping only while gameState is 14.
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
			// The bottom animation stops, and 14 restarts, only after the top one has been
			// switched off.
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
		// The fade cycles through 3 frames, 2000 ms each, and alpha is the elapsed fraction. A
		// timer of 1900 plus 200 gives 100, advances the frame, and sets alpha to 0.05. Only one
		// period is removed per call.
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
			// A value of -1 means nothing was chosen yet, and 127 means the turn is lost.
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
			if (GameScreen.gameMode == 6 && !currentPlayer.isPlayerTypeNetwork()) {
				NetworkGameController.sendGameAction(GameScreen.currentPlayerIndex, 4, letterCalled);
			}
			// Key states are cleared so the press that picked the letter does not carry into state
			// 8.
			canvas.keyResetStates();

			setGameState(canvas, 8);
		}
	}

	public static void updateSolve(JgCanvas canvas, int msElapsed) {
		if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
			int letterSelected = currentPlayer.selectSolveLetter(canvas, msElapsed);
			if (letterSelected != -1) {
				// During solving, 127 removes a letter instead of entering one.
				if (letterSelected == 127) {
					clearLetterFromSolveScreen();
				} else {
					if (selectLetter(letterSelected)) {
						// Only the host relays solve letters to the others.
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
			// This marks every non-zero cell of the 52-cell board as 9 before checking the
			// solution.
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
			// At most 20 pointer events are handled per frame, and the rest stay queued. dxEvent
			// is reset each frame, so it holds only this frame's horizontal drag.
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
				// The pull force is the total drag from the touch start times this frame's drag /
				// 10. A start distance of 100 with 30 this frame gives 300, and the sign follows
				// dxEvent.
				mPlayerPullForce = Math.abs(dx) * (dxEvent / 10.0f);

				if (dx > 0) {
					swipeSpinTicks++;

					swipeSpinTickMem = 0;
				} else {
					// swipeSpinTickMem counts non-rightward frames, capped at 7. A rightward drag
					// resets it.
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
		// This returns true only outside modes 3 and 7, in round 4, once the mystery intro's
		// update returns false.
		if (GameScreen.gameMode != 3 && GameScreen.gameMode != 7) {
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
		// This converts elapsed time to 30 fps frames: 50 ms gives 1.5.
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

		// savedVel is the velocity at the start of the frame. While smPassThruBankrupt is set and
		// the wheel has slowed below 10, landing on result code -1 or -2 restores this value, so
		// the wheel keeps moving past those sections.
		float savedVel = mWheelVelocity;

		// the left soft key skips the spin: keep stepping until the wheel stops
		boolean leftSoftKeyIsTyped = KeyInputHandler.leftSoftKeyIsTyped();
		if (leftSoftKeyIsTyped) {
			SoftkeyRenderer.setSoftkeys(-1, 30);
		}

		// Normally one step runs per call. After the left soft key, steps repeat with the same
		// frameCt until velocity falls below 0.5, and then one more step runs.
		do {
			Utils.min(30.0F, Utils.max(3.0F, mWheelVelocity));

			// slow down the wheel, faster if the velocity is higher
			float friction = Math.max(0, Math.min(1.0f, mWheelVelocity / 40.0f)) * 0.1f + 0.2f;

			// No friction is applied until the wheel has turned a full 360 degrees.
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
				// The local network player sends its wheel state at most every 500 ms. Otherwise
				// every queued action is applied in order, and the last one wins.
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

			// Below 0.5 the wheel snaps to 0. mWheelStopTime == 0 means no stop time is recorded
			// yet. Nothing resolves until the wheel has stood still for more than 1000 ms of
			// wheelTimer.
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
						// The final state is sent so the other side ends on the same position.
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

		// A single wrap keeps wheelState in 0..360 only when one step is under 360 degrees.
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
			// This equals mPrevWheelTick + 5 (wrapped), so the marker moves 5 degrees and at most
			// one tick sound plays per call, even after a larger jump.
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
		// Only positive scores are uploaded. Modes 0, 3 and 7 map to boards 0, 1 and 2, and other
		// modes return false.
		int score = WheelOfFortuneCanvas.players[i].playerData[15];
		if (score > 0) {
			switch (GameScreen.gameMode) {
				case 0:
					networkId = 0;
					break;

				case 3:
					networkId = 1;
					break;

				case 7:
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
		// The score is read at the local position from smMultiplayerGame.
		int score = WheelOfFortuneCanvas.players[WheelOfFortuneCanvas.smMultiplayerGame.getPosition()].playerData[15];
		if (score > 0) {
			NetworkGameController.addLeaderboard(3, score);
			submitted = true;
		}
		return submitted;
	}

	static void uploadScore() {
		// Nothing is uploaded unless logged in. smNextUpload becomes 1 only after a multiplayer
		// score was sent.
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
		// The result is non-zero only in mode 0, round 5. It is 2 only when another player left
		// during the local player's turn, and 1 otherwise.
		if (GameScreen.gameMode == 0 && round == 5) {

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
