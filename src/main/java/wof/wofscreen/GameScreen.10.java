package wof.wofscreen;

import generated.Anims;

import jg.JgCanvas;

import platform.PlatformInterface;

import screen.Screen;

import ui.ComponentManager;
import ui.Frame;

import wof.AI;
import wof.Avatar;
import wof.KeyInputHandler;
import wof.Resource;
import wof.SoftkeyRenderer;
import wof.SoundHandler;
import wof.WheelOfFortuneCanvas;
import wof.player.WheelOfFortunePlayer;
import wof.wofnetwork.GameHost;
import wof.wofnetwork.NetworkGameController;

/**
 * Drives one game session as a state machine on the static gameState. All session data is held in
 * static fields, so only one game can run at a time. Other screens read and write these fields
 * directly.
 */
public class GameScreen extends Screen implements Anims
{
	// ----------------------------------------------------------------
	// STATIC VARS
	// ----------------------------------------------------------------

	
	// game state
	public static int gameState;
	public static int afterState;
	public static int solveSelectorState;

	// game parameters
	public static int round;
	public static int avatarPlayerIndex = 0;
	public static int gameMode;
	
	// player info
	public static int numPlayers;
	public static int currentPlayerIndex;
	public static WheelOfFortunePlayer currentPlayer;
	public static int[] playerTypes;
	
	// reveal letter
	public static int revealingLetter;
	
	// letter board
	public static byte[] letterBoardStates;
	static int lbCursor;

	// letter board message
	static int easterEggMessageTimer;
	

	// message box
	public static InGameMessageScreen inGameMessageScreen;
	static int queueNoLettersAlert;

	// chat
	public static ChatScreen smChatScreen;
	public static boolean smChatMessageBlink;
	public static int smChatMessageBlinkTimer;
	
	// in game
	static int mLastTick;

	static boolean jackpotSolve;

	
	// next round
	static boolean smSpinEndSent;
	public static int smNextRoundTimer;
	
	// result screen
	public static GameResultScreen gameResultScreen;
	public static LeaderboardLocalSaveScoreScreen leaderboardUploadScreen;

	
	static boolean smPodiumAnimResult;

	static boolean smHandleWheelSound;
	public static boolean playerLandOnFreePlay;
	public static int mCurrentThemeGame;
	public static boolean mNextThemeGameLocked;
	static int smWheelClapSoundTimer;
	
	/**
	 * Runs once per frame, with deltaMillis as the elapsed time. Shared effects (sound, chat,
	 * letter board, avatars, message box) update first. Then only the branch for the current
	 * gameState runs.
	 */
	public static void updateGame(JgCanvas canvas, int deltaMillis)
	{
		if (smHandleWheelSound)
		{
			handleWheelSound();
		}
		
		// This is a one-shot delay. The random sound plays only on the frame the timer crosses
		// zero. The timer is then pinned at 0, so it stays idle until it is set again.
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
				// Chat cannot be toggled while waiting for the network game to start.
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
			// The message box is frozen during the swipe sequence, states 100 to 104.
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
			// Only the side-view branch stores its update result in smPodiumAnimResult. States 12
			// and 34 wait on that value, so with the top view they never see a podium animation
			// finish.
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
					// The timer only advances in multiplayer. A local player must press the left
					// soft key, while a network game moves on by itself after 3000 ms.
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
				
				// go is true when animationUpdate returns false for animation 10. Animations 11
				// and 12 are stepped as well but do not gate the wave.
				boolean go = canvas.animationUpdate( 10 , deltaMillis );
				go = ! go;
				
				canvas.animationUpdate( 11 , deltaMillis );
				canvas.animationUpdate( 12 , deltaMillis );
				
				// Once the easter-egg timer is above zero, the wave steps every frame instead of
				// waiting for animation 10.
				if( go || easterEggMessageTimer > 0)
				{
					// Letter board wave
					canvas.animationInitialize( 10 , 3080 , 6);
					canvas.animationInitialize( 11 , 3080 , 7);
					canvas.animationInitialize( 12 , 3080 , 8);
					// Four columns are coloured, trailing behind lbCursor. The guards keep every
					// index within columns 0 to 13. lbCursor runs up to 16, so the last column
					// gets its final colour, for example 16 - 3 = 13.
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
						// In state 44 the cursor is held at 16, so the final column keeps being
						// set while easterEggMessageTimer counts to 4000 ms. Setting 17 ends the
						// hold.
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
				// A negative revealingLetter starts the first reveal at once without waiting for
				// animation 13. Each earlier letter is set to 25 and passed to AI.checkWord before
				// the next one is chosen.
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
				
				// Only a single-player game or the host enforces the 120000 ms solve limit. Other
				// clients learn of a timeout through action 127 from solvePuzzle.
				if( WheelOfFortuneCanvas.smMultiplayerGame == null || (WheelOfFortuneCanvas.smMultiplayerGame != null && WheelOfFortuneCanvas.smMultiplayerGame instanceof GameHost ))
				{
				
					if( WheelOfFortuneCanvas.timer2 > 120000 )
					{
						mLastTick = -1;
						// The host only sends the timeout and does not break. The timeout then
						// comes back through the player's action like any other.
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
					// setGameState may reset these values. They are saved and restored so the
					// solve countdown and cursor carry over into confirm state 45.
					int timer2 = WheelOfFortuneCanvas.timer2;
					int lbCursor = GameScreen.lbCursor;
					setGameState( canvas, 45 );
					GameScreen.lbCursor = lbCursor;
					WheelOfFortuneCanvas.timer2 = timer2;
				}
				else if( action == 8 )
				{
					// Only a local normal player is asked to confirm giving up. A network game
					// counts this as an incorrect solve, and any other player type gives up
					// directly.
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
					// Flips between 0 and 1 so animations 12 and 11 alternate.
					solveSelectorState = 1 - solveSelectorState;
				}
			}
			break;

			case 12:
				WheelOfFortuneCanvas.timer += deltaMillis;
				
				boolean bPodiumAnim = false;
				if(WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource != null)
				{
					// Anim indices 9 to 14 are podium animations. For those, the state waits until
					// the podium animation reports done. Otherwise it waits 1500 ms. Select always
					// skips the wait.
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
						// Wrapping the current index keeps the same player, so a free-play landing
						// does not pass the turn.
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
						// This player type returns to action select, and every other type goes to
						// state 7.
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
						if( gameMode ==  5 )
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
					// When the countdown is already at or below zero, the state does nothing. The
					// decrement happens first, so the host starts the round on the same frame the
					// timer crosses zero. Clients only count down here.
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
				// The continue soft key is only offered after all queued trophy notifications have
				// been shown.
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
					// -1 means no action this frame. Only actions from non-network players are
					// sent, so a network player's moves are not echoed back.
					if(action != -1 && gameMode == 6 && ! currentPlayer.isPlayerTypeNetwork())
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
					
					// -1 uses the main game count, and packs 0 to 9 use transactionGamesLeft.
					// Higher values index smBonusGamesLeft from 0, so pack 12 reads entry 2.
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
					
					// A locked next theme game only allows leaving.
					if(gameMode == 8 && mNextThemeGameLocked)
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
						if(gameMode == 8)
						{
							// The theme game advances before the app state restarts play.
							mCurrentThemeGame++;
						}
						WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.canvas, 5);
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
				// All numPlayers entries must be true to start. The flags are cleared after
				// starting so the next round's ready handshake begins fresh.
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
					
					// Builds a single-quoted, comma-separated list. With two achievements A and B,
					// the description ends "'A', 'B' " followed by text 672. A single achievement
					// gets text 673.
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

					// && binds tighter than ||, so this is true for any mode other than 0, 3 or 7,
					// or when the score is not a personal high. Only modes 0, 3 and 7 with a
					// personal high go to state 42.
					if(gameMode != 0 && gameMode != 3 && gameMode != 7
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
					
					if(gameMode != 0 && gameMode != 3 && gameMode != 7 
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
					// In multiplayer the state counts down and then leaves on its own, so no
					// player waits on a key press here.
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
				
				// A local game waits for the soft key. A network game also moves on once the timer
				// runs out.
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
					// The swipe animation is rewound before returning to action select, so the
					// next swipe starts from index 0.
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


}
