package wof.player;

import jg.JgCanvas;

import util.Utils;

import wof.AI;
import wof.KeyInputHandler;
import wof.WheelOfFortuneCanvas;
import wof.wofnetwork.NetworkGameController;
import wof.wofscreen.GameScreen;

public class WheelOfFortuneAIPlayer extends WheelOfFortunePlayer
{	
	public static final int RNG_PUZZLE = 0;
	public static final int RNG_SOLVE_AT = 1;
	public static final int RNG_WORDS = 2;
	/**
	 * Slot 0 is the puzzle roll, slot 1 the solve threshold, and slots 2 onward hold one roll per
	 * word, so AI.wordCount must not exceed 12.
	 */
	public static final int RNGS_LENGTH = 14;
	
	public byte[] playerRNGs = new byte[RNGS_LENGTH];

	private int timer;
	
	/**
	 * pick a letter. 
	 @param vowel Whether or not we are picking a vowel. 
	 @param solution Whether or not we are picking from the solution. 
	 @param wordsKnown The number of words we know. 
	 @return The letter chosen. 
	 */
	private int aiSelectLetter(boolean vowel, boolean solution, int wordsKnown)
	{
		// select the most common load consonant or vowel
		int letter;
		final int intelligence = getIntelligence();
		
		// check first to see if computer knows any words
		if (!letsGetLucky() && wordsKnown > 0)
		{
			// selects a common load letter from the possible word matches or the solution
			letter = AI.aiSelectLetterFromKnownWord(vowel, solution, playerRNGs);
		
			if (letter > -1)
			{
				return letter;
			}
		}

		// select most common
		letter = AI.aiPickMostCommon(vowel, intelligence);
		
		// Each picker returns a negative value when it has nothing to offer. The random pick is
		// the last resort.
		if (letter <= -1)
		{
			// select next most common
			letter = AI.aiPickNextCommon(vowel, intelligence);
			
			if (letter <= -1)
			{
				// select random letter
				letter = AI.aiPickRandom(vowel);
			}
		}		

		return letter;
	}
	
	
	/**
	 * Get the words known. 
	 @return The number of words known. 
	 */
	private int getWordsKnown()
	{
		int result = 0;
		
		for(int w = 0; w < AI.wordCount; w++)
		{
			// A negative entry marks the word as known for the rest of the round; initRound
			// refills every slot.
			int randomValue = playerRNGs[RNG_WORDS + w];		
			
			if (randomValue < 0)
			{
				// we already know this word, don't even bother checking numbers
				result++;
			}
			else
			{
				// The stored roll stays fixed and only the letters left move it, so knowledge
				// grows as the board fills. With 20 letters, middle 10 and roll 40, 16 left gives
				// 40 + 60*6/10 = 76 and 4 left gives 40 - 6*40/10 = 16.
				int middleLetters = GameScreen.totalLetters >> 1;
				
				if (GameScreen.totalLettersLeft > middleLetters)
				{
					// the more letters left the lower the chance of knowing the word
					randomValue += ((100 - randomValue) * (GameScreen.totalLettersLeft - middleLetters)) / middleLetters;
				}									
				else
				{

					// the fewer letters left the higher the chance of knowing the word
					randomValue -= ((middleLetters - GameScreen.totalLettersLeft) * randomValue) / middleLetters;
				}			
			
				// Both indices are capped at 9, so the word probability table needs at least 10 by
				// 10 entries.
				int wordCount = Math.min(9, AI.wordCounts[w]);
				int wordLength = Math.min(9, AI.wordLengths[w]);
				
				// get probability of guessing the word w
				int guess = AI.AI_WORD_GUESS_PROBABILITIES[wordLength][wordCount];
				
				// scale the probability based on intelligence
				guess = AI.aiScale(guess, getIntelligence());
                if (randomValue < guess)
                {
                    // mark the word as known
                    playerRNGs[RNG_WORDS + w] = -1;
                    result++;
                }
            }
		}
		
		return result;
	}

	/**
	 * Figure out if we know the answer. 
	 @param wordsKnown The number of words we know. 
	 @return True if we know the answer, false otherwise. 
	 */
	private boolean knowsAnswer(int wordsKnown)
	{
		// The puzzle probability index runs from 0 to 10 by the share of words known, so the table
		// needs 11 entries. For example, 3 of 5 words known gives 30/5 = 6.
		boolean result = false;
		
		if (GameScreen.totalLettersLeft < 2)
		{
			// game over we should know cause only one letter left
			result = true;
		}
		else
		{			
			// get probability of guessing puzzle
			int guess = AI.AI_PUZZLE_GUESS_PROBABILITIES[(10 * wordsKnown) / AI.wordCount];
			guess = AI.aiScale(guess, getIntelligence());
			
			int randomValue = playerRNGs[RNG_PUZZLE];
			
			// the more letters left the lower the chance of solving
			randomValue += ((100 - randomValue) * (GameScreen.totalLettersLeft >> 1)) / GameScreen.totalLetters;

			// The roll was raised above. For example, roll 50 with 10 of 20 letters left becomes
			// 50 + 50*5/20 = 62.
			if (randomValue < guess)
			{
				result = true;
			}
		}
		
		return result;
	}
	
	/**
	 * Check chances to get lucky guess. 
	 @return True if we get lucky, false otherwise. 
	 */
	private boolean letsGetLucky()
	{
		return (Utils.getRandom(100) + getIntelligence() * 2) < 0;
	}
	
	/**
	 * Figure out if we are ready to solve. 
	 @return True if we are ready to solve, false otherwise. 
	 */
	private boolean readyToSolve()
	{
		// scale the score to compare against the solve threshold
		int norm = (playerData[PLAYER_SCORE] - 1000) / 40;
		
		// A score of 3000 gives (3000 - 1000)/40 = 50, so the AI solves only when its solve roll
		// is under 50. Below 1000 the norm is negative.
		return (playerRNGs[RNG_SOLVE_AT] < norm); 
	}

	public int getPlayerType()
	{
		return PLAYER_TYPE_AI;
	}
	
	/**
	 * Initialize the round. 
	 */
	public void initRound()
	{
		super.initRound();
		
		// initialize the random values that help with solving needs
		for (int r = 0; r < RNGS_LENGTH; r++)
		{
			playerRNGs[r] = (byte) Utils.getRandom(100);
		}
	}
	
	/**
	 * Play the Jackpot. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @return The action. 
	 */
	public int playJackpot(JgCanvas canvas, int frameTime)
	{
		int idx = ACTION_NOT_READY;
		
		// The AI waits until the timer passes 1500 before answering. The left soft key skips the
		// wait.
		if (WheelOfFortuneCanvas.timer > 1500 || KeyInputHandler.leftSoftKeyIsTyped())
		{
			boolean answer = knowsAnswer(getWordsKnown());

			if (answer)
			{
				// determined the answer
				idx = ACTION_YES;
			}
			else
			{
				idx = ACTION_NO;
			}
		}
		
		return idx;
	}
	
	/**
	 * Play the Mystery Wedge. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @return The action. 
	 */
	public int playMysteryWedge(JgCanvas canvas, int frameTime)
	{
		int idx = ACTION_NOT_READY;
		
		if (WheelOfFortuneCanvas.timer >= 1500 || KeyInputHandler.leftSoftKeyIsTyped())
		{		
			// A player ready to solve declines the wedge; otherwise it takes it.
			if (readyToSolve())
			{
				idx = ACTION_NO;
			}
			else
			{
				idx = ACTION_YES;
			}
		}
		
		return idx;
	}
	
	/**
	 * Play the toss up. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @return The action. 
	 */
	public int playTossUp(JgCanvas canvas, int frameTime)
	{
		int idx = ACTION_NOT_READY;
		
		if (playerData[PLAYER_SOLVED] != 0)
		{
			// determine the answer
			if (GameScreen.totalLettersLeft < 2 && Utils.getRandom(2) == 0 || knowsAnswer(getWordsKnown()))
			{
				// solve the damn thing!
				timer = 0;
				// timer was reset just above, so the reveal pacing in solvePuzzle starts from
				// zero.
				idx = ACTION_SOLVE;
			}
		}
		
		return idx;
	}
	
	/**
	 * Select the action. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @return The action. 
	 */
	public int selectAction(JgCanvas canvas, int frameTime)
	{
		int idx = ACTION_NOT_READY;

		if (WheelOfFortuneCanvas.timer > 500 || KeyInputHandler.leftSoftKeyIsTyped())
		{
			// must do this before actual selecting of letter
			GameScreen.updateActionUI(canvas);
			
			int wordsKnown = getWordsKnown();
			
			boolean answer = knowsAnswer(wordsKnown);

			// Outside speed-up rounds, having no consonants left forces a solve.
			if ((!GameScreen.isSpeedUpRound() && GameScreen.consonantCount <= 0) || (answer && readyToSolve()))
			{
				idx = ACTION_SOLVE;
			}
			else
			{
				// A vowel is sought only while the answer is unknown. The choice is kept in
				// letter, which selectLetter later returns, so selectAction must run first.
				letter = aiSelectLetter(!answer && canBuyVowel(), answer, wordsKnown);

				GameScreen.letterCalled = letter;

				if (GameScreen.isVowel(GameScreen.letterCalled))
				{
					idx = ACTION_VOWEL;
				}
				else if (GameScreen.playerLandOnFreePlay || GameScreen.isSpeedUpRound())
				{
					// On free play and in speed-up rounds a consonant is called without a spin.
					idx = ACTION_CONSONANT;
				}
				else
				{
					idx = ACTION_SPIN;
				}
			}
		}
		
		return idx;
	}

	/**
	 * Select the letter. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @param answer True if we know the answer, false otherwise. 
	 @return The letter. 
	 */
	public int selectLetter(JgCanvas canvas, int frameTime, boolean answer)
	{
		return letter;
	}
	
	/**
	 * Solve the puzzle. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @return The action. 
	 */
	public int solvePuzzle(JgCanvas canvas, int frameTime)
	{
		int action = ACTION_NOT_READY;
		
		// In a speed-up round the AI gives up at once when it doesn't know the answer.
		if (GameScreen.isSpeedUpRound() && !knowsAnswer(getWordsKnown()))
		{
			// we are in a speed up round and we don't know the answer
			action = ACTION_GIVE_UP;
		}
		else if (KeyInputHandler.selectOrLeftSoftKeyIsTyped())
		{
			action = ACTION_ANSWER;
		}
		else if (WheelOfFortuneCanvas.timer2 > 1500)
		{
			// auto display the answer to try and solve
			timer += frameTime;

			// Each tick above 350 reveals one cell. Once no cell is left in state 5, the answer is
			// submitted.
			if (timer > 350)
			{
				// only need to solve timer once
				timer = 0;

				boolean doAction = true;
				
				for(int i = 0; i < 52; i++)
				{
					// reveal the next letter of the answer, one per tick
					int state = GameScreen.letterBoardStates[i];

					if (state == 5)
					{
						GameScreen.letterBoardStates[i] = 25;

						doAction = false;
					
						if (GameScreen.gameMode == WheelOfFortuneCanvas.GM_NETWORK_MULTIPLAYER)
						{
							// send one action at a time to other clients
							NetworkGameController.sendGameAction(GameScreen.currentPlayerIndex, ACTION_ANSWER, GameScreen.puzzle[i]);
						}
						
						break;
					}							
				}

				if (doAction)
				{
					// hide the answer now				  									
					action = ACTION_ANSWER;
				}
			}
		}
		
		return action;
	}

	/**
	 * Spin the wheel. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @return The action. 
	 */
	public int spinWheel(JgCanvas canvas, int frameTime)
	{
		// This is the same not-ready value the base spinWheel returns, kept until the delay
		// passes.
		int idx = -31;
		
		if (WheelOfFortuneCanvas.timer > 500 || KeyInputHandler.leftSoftKeyIsTyped())
		{
			idx = calculateWheelVelocityFromPower(Utils.getRandom(20) + 20);
		}
					
		return idx;
	}
	
	
}
