package wof.player;

import jg.JgCanvas;

import wof.KeyInputHandler;
import wof.WheelOfFortuneCanvas;
import wof.wofscreen.GameScreen;

/**
 * Local input is never returned directly. Each choice goes through makeAction and is read back
 * from the action queue for this position, so an action counts only once it is queued.
 */
public class WheelOfFortuneMyNetworkPlayer extends WheelOfFortunePlayer
{
	private int position;
	
	private int actionIndex;
	
	/**
	 * Construct a WheelOfFortuneMyNetworkPlayer Instance. 
	 @param position The position on the network. 
	 */
	public WheelOfFortuneMyNetworkPlayer(int position)
	{
		this.position = position;
	}

	/**
	 * Get the action to perform. 
	 @param actionType The action type. 
	 @return The action. 
	 */
	private int getAction(int actionType)
	{
		// -1 equals ACTION_NOT_READY and is returned when nothing is queued for this position and
		// type.
		int res = -1;
		
		if (WheelOfFortuneCanvas.smMultiplayerGame.hasActionQueued(position, actionType))
		{
			res = WheelOfFortuneCanvas.smMultiplayerGame.getActionQueued(position,  actionType);
		}
		
		return res;
	}	
	
	/**
	 * Confirm the player wants to give up. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @return The action. 
	 */
	public int confirmGiveUp(JgCanvas canvas, int frameTime)
	{
		// This reads the same queue type as solvePuzzle.
		return getAction(ACTION_TYPE_SOLVE_PUZZLE);
	}
	
	public int getPlayerType()
	{
		return PLAYER_TYPE_ME_NETWORK;
	}
	
	/**
	 * Initialize the game. 
	 */
	public void initGame()
	{
		super.initGame();
		
		actionIndex = 0;
	}
	
	/**
	 * Initialize the round. 
	 */
	public void initRound()
	{
		playerData[PLAYER_SOLVED] = 1;
		
		super.initRound();	
	}

	/**
	 * Play the Jackpot. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @return The action. 
	 */
	public int playJackpot(JgCanvas canvas, int frameTime)
	{
		if (KeyInputHandler.selectOrLeftSoftKeyIsTyped())
		{
			WheelOfFortuneCanvas.smMultiplayerGame.makeAction(ACTION_TYPE_PLAY_JACKPOT, ACTION_YES);
		}
		else if (KeyInputHandler.backOrClearOrRightSoftKeyIsTyped())
		{
			WheelOfFortuneCanvas.smMultiplayerGame.makeAction(ACTION_TYPE_PLAY_JACKPOT, ACTION_NO);
		}
		
		return getAction(ACTION_TYPE_PLAY_JACKPOT);
	}
	
	/**
	 * Play the Mystery Wedge. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @return The action. 
	 */
	public int playMysteryWedge(JgCanvas canvas, int frameTime)
	{	
		if (KeyInputHandler.selectOrLeftSoftKeyIsTyped())
		{
			WheelOfFortuneCanvas.smMultiplayerGame.makeAction(ACTION_TYPE_PLAY_MYSTERY, ACTION_YES);
		}
		else if (KeyInputHandler.backOrClearOrRightSoftKeyIsTyped())
		{
			WheelOfFortuneCanvas.smMultiplayerGame.makeAction(ACTION_TYPE_PLAY_MYSTERY, ACTION_NO);
		}
		
		return getAction(ACTION_TYPE_PLAY_MYSTERY);
	}

	/**
	 * Play toss up. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @return The action. 
	 */
	public int playTossUp(JgCanvas canvas, int frameTime)
	{
		if (KeyInputHandler.selectOrLeftSoftKeyIsTyped())
		{
			if (playerData[PLAYER_SOLVED] != 0)
			{
				WheelOfFortuneCanvas.smMultiplayerGame.makeAction(ACTION_TYPE_TOSSUP, ACTION_SOLVE);
			}
		}
		
		return getAction(ACTION_TYPE_TOSSUP);
	}
	
	/** 
	 * Select an action. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @return The action. 
	 */
	public int selectAction(JgCanvas canvas, int frameTime)
	{
		// check the action regions for activation
		for (int i = 0; i < GameScreen.actionKeyRegions.length; i++)
		{
			// Region i answers to key code -21 - i, so region 0 uses -21. The region index itself
			// is sent as the action.
			if (canvas.keyIsReleased((byte)(-21 - i)) && GameScreen.actionKeyRegions[i].pointerOver)
			{
				WheelOfFortuneCanvas.smMultiplayerGame.makeAction(ACTION_TYPE_SELECT_ACTION, i);
			}
		}
				
		return getAction(ACTION_TYPE_SELECT_ACTION);
	}
	
	/**
	 * Select a letter. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @param answer True if we know the answer, false otherwise. 
	 @return The letter. 
	 */
	public int selectLetter(JgCanvas canvas, int frameTime, boolean answer)
	{
		PlayerKeyboard.keyboard.updateDialogContent(frameTime);

		int key = PlayerKeyboard.popKeyTyped();
		
		if (key != PlayerKeyboard.NO_KEY_INPUT)
		{
			// The letter index is sent ('A' becomes 0), while solvePuzzle sends the raw key code.
			WheelOfFortuneCanvas.cursor = key - 65;

			WheelOfFortuneCanvas.smMultiplayerGame.makeAction(ACTION_TYPE_SELECT_LETTER, WheelOfFortuneCanvas.cursor);
		}		
		
		return getAction(ACTION_TYPE_SELECT_LETTER);
	}
	
	/**
	 * Select the letter to solve. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @return The letter. 
	 */
	public int selectSolveLetter(JgCanvas canvas, int frameTime)
	{
		return getAction(ACTION_TYPE_SELECT_SOLVE_LETTER);
	}
	
	/**
	 * Solve the puzzle. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @return The action. 
	 */
	public int solvePuzzle(JgCanvas canvas, int frameTime)
	{
		// A give-up prompt is returned directly rather than queued, and the keyboard isn't updated
		// on that frame.
		if (KeyInputHandler.leftSoftKeyIsTyped())
		{
			// player decided to give up
			return ACTION_GIVE_UP_PROMPT;
		}
		
		PlayerKeyboard.keyboard.updateDialogContent(frameTime);

		int key = PlayerKeyboard.popKeyTyped();
		
		if (key != PlayerKeyboard.NO_KEY_INPUT)
		{
			// Typed letters go under the select-solve-letter type, which selectSolveLetter reads.
			// This method returns only the solve-puzzle queue.
			WheelOfFortuneCanvas.smMultiplayerGame.makeAction(ACTION_TYPE_SELECT_SOLVE_LETTER, key);
		}
		
		return getAction(ACTION_TYPE_SOLVE_PUZZLE);		
	}
	
	/**
	 * Spin the wheel. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @return The action. 
	 */
	public int spinWheel(JgCanvas canvas, int frameTime)
	{
		// Spinning is never queued here; it comes through spinWheelAction.
		return -31;
	}
	
	/**
	 * Spin the wheel action. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @return The action. 
	 */
	public int spinWheelAction(JgCanvas canvas, int frameTime)
	{
		return getAction(ACTION_TYPE_SPIN_WHEEL);
	}

}
