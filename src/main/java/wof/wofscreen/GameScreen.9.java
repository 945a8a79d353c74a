package wof.wofscreen;

import generated.Anims;

import jg.JgCanvas;

import screen.Screen;
import util.Fireworks;
import util.SingleLineTextScroller;
import wof.SoundHandler;
import wof.WheelOfFortuneCanvas;
import wof.player.WheelOfFortunePlayer;
import wof.wofnetwork.GameHost;
import wof.wofnetwork.NetworkGameController;

public class GameScreen extends Screen implements Anims {

	public static int smAnswerTimer;
	public static int smNewAnswerTimer;
	
	static int fireworksSoundTimer;
	
	public static int gameMode;
	
	public static int gameState;
	public static int afterState;
	
	/** Current round */
	public static int round;
	
	public static float mWheelVelocity;
	
	public static int mBonusWheelFadeStart = -1;
	public static float mBonusWheelColorAlpha = 0.0f;
	public static float mBonusWheelBacklightAlpha = 0.0f;
	
	/** Player whose turn it is */
	public static WheelOfFortunePlayer currentPlayer;
	public static int currentPlayerIndex;
	public static int numPlayers;

	public static int[] bonusLetters;
	public static int bonusConsonantsTaken;

	static int categoryBarState;
	
	public static boolean millionDollarCheatWasPressed;
	
	public static SingleLineTextScroller categoryScroller;

	static void updateAnswerTimer(JgCanvas c, int elapsedMillis)
	{
		// случай нового таймера
		if (smNewAnswerTimer > 0)
		{
			// A pending timer overrides the running one, so 0 in smNewAnswerTimer means nothing is
			// pending.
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
					// Only the host reacts to expiry. Clamping to 0 stops the outer check from
					// passing again, so the timeout action is sent once.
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
						// Unlisted states still send an action, with 0 as the code.
						playerAction = 0;
						break;
					}
					
					((GameHost)WheelOfFortuneCanvas.smMultiplayerGame).sendPlayerAction(currentPlayerIndex, playerAction, 127);
				}
			}
		}
	}
	
	static void updateBonusSelectLetter(JgCanvas canvas, int pressedKeys)
	{
		// Despite its name, this is true while consonant slots are still free. The last slot of
		// bonusLetters is kept for the vowel. For example, a length of 4 gives three consonants,
		// with the vowel at index 3.
		boolean filledEveryConsonant = bonusConsonantsTaken < (bonusLetters.length - 1);
		
		WheelOfFortuneCanvas.cursor = currentPlayer.selectLetter(canvas, pressedKeys, filledEveryConsonant);
		
		if (WheelOfFortuneCanvas.cursor > -1)
		{
			// send letter to the players
			if (gameMode == 6 && !currentPlayer.isPlayerTypeNetwork())
			{
				NetworkGameController.sendGameAction(currentPlayerIndex, 4, WheelOfFortuneCanvas.cursor);
			}
			
			setReveal(WheelOfFortuneCanvas.cursor);
			
			if (isVowel(WheelOfFortuneCanvas.cursor))
			{
				// A vowel goes in the reserved last slot and ends the selection, whatever the
				// number of consonants taken.
				bonusLetters[bonusLetters.length - 1] = WheelOfFortuneCanvas.cursor;
				setGameState(canvas, 25);
				setMessage(canvas, 223);
				afterState = 11;
			}
			else if (bonusConsonantsTaken < (bonusLetters.length - 1))
			{
				// Consonants fill slots 0 to length-2 in order. Once those are full, further
				// consonants are not stored.
				bonusLetters[bonusConsonantsTaken] = WheelOfFortuneCanvas.cursor;
				bonusConsonantsTaken++;
				
				if (bonusConsonantsTaken >= (bonusLetters.length - 1))
				{
					// This is reached only on the consonant that fills the last slot, so the flag
					// flips from true to false here.
					filledEveryConsonant = !filledEveryConsonant;
					WheelOfFortuneCanvas.renderFlags = 172081;
				}
				
				setLetterSelect(!filledEveryConsonant, filledEveryConsonant, false);
			}
		}
	}
	
	// once the wheel has almost stopped, fade the bonus wheel colours out and its backlight in
	static void updateBonusWheelAlpha(int elapsedMillis)
	{
		if (Math.abs(mWheelVelocity) < 0.5f)
		{
			// -1 means the fade has not started. The first slow frame starts it at 0 instead of
			// adding that frame's time.
			if (mBonusWheelFadeStart == -1)
			{
				mBonusWheelFadeStart = 0;
			}
			else
			{
				mBonusWheelFadeStart += elapsedMillis;
			}
			
			// After 250 ms the colour alpha is 0.75 and the backlight alpha is 0.25. By 1000 ms
			// they are fully swapped. The clamps hold both in 0 to 1 while the counter keeps
			// growing.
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
				// Skipping stops at round 5.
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

			// Resetting to 0 drops any overshoot. The counter only advances while render flag
			// 262144 is set.
			if (fireworksSoundTimer >= 5000) {
				fireworksSoundTimer = 0;
				SoundHandler.playSound(3);
			}
		}
	}
}
