package wof.player;

import generated.Avatar3Dto2DMap;

import jg.Gob;
import jg.JgCanvas;

import wof.KeyInputHandler;
import wof.WheelOfFortuneCanvas;
import wof.wofnetwork.NetworkGameController;
import wof.wofscreen.GameScreen;

/**
 * This is the base player, driven by local input. Each per-frame method returns ACTION_NOT_READY
 * until a choice is made, so callers poll every frame.
 */
public class WheelOfFortunePlayer 
{
	// the number of player data values
	public static final int PLAYER_DATA_SIZE = 18;

	// the number of values in an avatar look
	public static final int AVATARLOOK_SIZE = 9;
	
	// character value indices
	public static final int PLAYER_ANIM = 0;
	public static final int PLAYER_STATE = 1; 
	/**
	 * Indices 2 through 10, from gender to beard, are the nine avatar look values that
	 * getAvatarLook and setAvatarLook copy as a block. Keep them contiguous.
	 */
	public static final int PLAYER_GENDER = 2; 
	public static final int PLAYER_BODY = 3; 
	
	public static final int PLAYER_HAIR = 4; 
	public static final int PLAYER_HAT = 5; 
	public static final int PLAYER_FACE = 6; 
	public static final int PLAYER_BODY_COLOR = 7;

	public static final int PLAYER_HAIR_COLOR = 8; 
	public static final int PLAYER_GLASSES = 9; 
	public static final int PLAYER_BEARD = 10;
	
	// extra information for player including intelligence, scores, bank and extra cards
	public static final int PLAYER_INTELLIGENCE = 11;
	public static final int PLAYER_GREED = 12;
	public static final int PLAYER_SCORE = 13;
	public static final int PlAYER_THEMED_EVENT_SCORE = 14;
	public static final int PLAYER_BANK = 15;
	public static final int PLAYER_EXTRAS = 16;
	public static final int PLAYER_SOLVED = 17;	

	// player data
	public int[] playerData = new int[PLAYER_DATA_SIZE];
	public int[] roundScores = new int[6];
	
	// the player's gobs
	public Gob[] playerGobs = null;
	
	// player type 
	public static final int PLAYER_TYPE_NORMAL = 0;
	public static final int PLAYER_TYPE_AI = 1;
	public static final int PLAYER_TYPE_NETWORK = 2;
	public static final int PLAYER_TYPE_ME_NETWORK = 3;
	public static final int PLAYER_TYPE_NONE = 4;
	
	// player action types
	public static final int ACTION_TYPE_READY = 1;
	public static final int ACTION_TYPE_SELECT_ACTION = 2;
	public static final int ACTION_TYPE_SPIN_WHEEL = 3;
	public static final int ACTION_TYPE_SELECT_LETTER = 4;
	public static final int ACTION_TYPE_PLAY_MYSTERY = 5;
	public static final int ACTION_TYPE_PLAY_JACKPOT = 6;
	public static final int ACTION_TYPE_SOLVING_PUZZLE = 7;
	public static final int ACTION_TYPE_SOLVE_PUZZLE = 8;
	public static final int ACTION_TYPE_TOSSUP = 9;
	public static final int ACTION_TYPE_LEAVE_GAME = 10;
	public static final int ACTION_TYPE_TOSSUP_REVEAL = 11;
	public static final int ACTION_TYPE_SELECT_SOLVE_LETTER = 12;
	
	/**
	 * This is one more than the highest type, 12; types start at 1.
	 */
	public static final int ACTION_TYPE_COUNT = 13;	// number of action types
	
	// player actions
	public static final int ACTION_SPIN = 1;
	public static final int ACTION_SOLVE = 2;
	/**
	 * The base selectAction returns an actionKeyRegions index where the AI returns these
	 * constants, so region order has to agree with these values.
	 */
	public static final int ACTION_CONSONANT = 0;
	public static final int ACTION_VOWEL = 3;
	public static final int ACTION_WILD = 4;
	public static final int ACTION_YES = 5;
	public static final int ACTION_NO = 6;
	public static final int ACTION_ANSWER = 7;
	public static final int ACTION_GIVE_UP = 8;
	public static final int ACTION_GIVE_UP_PROMPT = 10;
	public static final int ACTION_SPIN_END = 11;

	public static final int ACTION_TIME_OUT = 127;

	public static final int ACTION_NOT_READY = -1;

	// 3D avatar look indices
	public static final int PLAYER_3D_SKIN_COLOR = 3; 
	/**
	 * 3D indices are read at look[index - PLAYER_GENDER], so a 3D look needs at least 13 bytes,
	 * with glasses at 14 - 2 = 12.
	 */
	public static final int PLAYER_3D_BEARD_COLOR = 7; 
	public static final int PLAYER_3D_HAIR = 4;
	public static final int PLAYER_3D_HAIR_COLOR = 5;	
	public static final int PLAYER_3D_HAT = 8;
	public static final int PLAYER_3D_HAT_COLOR = 9; 
	public static final int PLAYER_3D_BEARD = 6;
	public static final int PLAYER_3D_CLOTHING_TOP = 10;
	public static final int PLAYER_3D_CLOTHING_TOP_COLOR = 11; 
	public static final int PLAYER_3D_CLOTHING_BOTTOM = 12;
	public static final int PLAYER_3D_CLOTHING_BOTTOM_COLOR = 13;
	public static final int PLAYER_3D_GLASSES = 14;

	// 2D avatar look indices
	public static final int PLAYER_2D_BODY = 3; 
	/**
	 * These equal the matching PLAYER_* indices in playerData.
	 */
	public static final int PLAYER_2D_HAIR = 4;
	public static final int PLAYER_2D_HAT = 5;
	public static final int PLAYER_2D_FACE = 6; 
	public static final int PLAYER_2D_BODY_COLOR = 7; 
	public static final int PLAYER_2D_HAIR_COLOR = 8;	
	public static final int PLAYER_2D_GLASSES = 9; 
	public static final int PLAYER_2D_BEARD = 10;

	// computer player vars
	public static final int PLAYER_ID_COMPUTER_EASY = -1;
	/**
	 * Computer ids are negative, while 0 means no player is assigned.
	 */
	public static final int PLAYER_ID_COMPUTER_MEDIUM = -2;
	public static final int PLAYER_ID_COMPUTER_HARD = -3;
	
	// no player assigned
	public static final int PLAYER_ID_RANDOM_STRANGER = 0;
	
	// a flag to exclude the player
	public static final int PLAYER_ID_EXCLUDE = -99;
	
	// the chosen letter
	public int letter;
	
	private boolean ready;
	
	/**
	 * Add an extra card. 
	 @param card The card to add. 
	 */
	public void addExtraCard(int card)
	{
		// Extras are bit flags, and card is a bit mask.
		playerData[PLAYER_EXTRAS] |= card;
	}
		
	/**
	 * Add money to the player bank. 
	 @param amount The amount to add to the player bank
	 */
	public void addToPlayerBank(int amount)
	{
		playerData[PLAYER_BANK] += amount;
	}
	
	/**
	 * The player went bankrupt
	 */
	public void bankrupt()
	{
		
	}

	/**
	 * Calculate the wheel velocity from a given power. 
	 @param power The power used to spin the wheel. 
	 @return The wheel velocity. 
	 */
	public int calculateWheelVelocityFromPower(int power)
	{
		// This is the identity in the base class; the AI passes its random power through it.
		return power;
	}
	
	/**
	 * Determine if a vowel can be bought. 
	 @return True if a vowel can be bought, false otherwise. 
	 */
	public boolean canBuyVowel()
	{
		// Buying needs a round score of at least 250 unless on free play or in a speed-up round,
		// and always needs a vowel left. Nothing is deducted here.
		return (GameScreen.playerLandOnFreePlay || GameScreen.isSpeedUpRound() || playerData[PLAYER_SCORE] >= 250) && GameScreen.vowelCount > 0;
	}

	/**
	 * Give up confirm. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time since the last frame. 
	 @return The action. 
	 */
	public int confirmGiveUp(JgCanvas canvas, int frameTime)
	{
		return ACTION_NOT_READY;
	}
	
	/**
	 * Get the avatar look. 
	 @return The avatar look. 
	 */
	public byte[] getAvatarLook()
	{
		// return the look based look indices
		byte[] look = new byte[AVATARLOOK_SIZE];
		
		for(int i = 0; i < look.length; i++)
		{
			// Copies playerData[2..10] into look[0..8].
			look[i] = (byte)playerData[i + PLAYER_GENDER];
		}
		
		return look;
	}
	
	/**
	 * Get the intelligence of this player. 
	 @return The intelligence. 
	 */
	public int getIntelligence()
	{
		return playerData[PLAYER_INTELLIGENCE];
	}
	
	public int getPlayerBank()
	{
		return playerData[PLAYER_BANK];
	}
	
	/**
	 * Get the gender of the player.
	 @return The gender index. 
	 */
	public int getPlayerGender()
	{
		return playerData[PLAYER_GENDER];
	}
	
	/**
	 * Get the player state. 
	 @return The state. 
	 */
	public short getPlayerState()
	{
		// The value is stored as an int and truncated to a short on return.
		return (short) playerData[PLAYER_STATE];
	}
	
	/**
	 * Get the player type. 
	 @return The type. 
	 */
	public int getPlayerType()
	{
		return PLAYER_TYPE_NORMAL;
	}
	
	/**
	 * Does the player have and extra card?
	 @param card The index of the card.  
	 @return True if the player has that extra card, false otherwise. 
	 */
	public boolean hasExtraCard(int card)
	{
		return (playerData[PLAYER_EXTRAS] & card) != 0;
	}
	
	/**
	 * Initialize the game. 
	 */
	public void initGame()
	{
		// reset all data to defaults
		playerData[PLAYER_EXTRAS] = 0;
		// Intelligence is zeroed below, so setIntelligence must be called after initGame.
		playerData[PLAYER_SCORE] = 0;
		playerData[PlAYER_THEMED_EVENT_SCORE] = 0;
		playerData[PLAYER_BANK] = 0;
		playerData[PLAYER_GREED] = 0;

		// default intelligence for all players
		playerData[PLAYER_INTELLIGENCE] = 0;
		
		// reset the round scores
		for (int i = 0; i < 6; i++)
		{
			roundScores[i] = 0;
		}	
	}
	
	/**
	 * Initialize the round.
	 */
	public void initRound()
	{
		// reset some of the values
		playerData[PLAYER_SCORE] = 0;
		// Bank, extras, greed and intelligence carry over between rounds.
		playerData[PlAYER_THEMED_EVENT_SCORE] = 0;
		// Setting this back to 1 makes a toss-up solve possible again.
		playerData[PLAYER_SOLVED] = 1;
	}
	
	/**
	 * Determine if the player is female. 
	 @return True if the player is female, false otherwise. 
	 */
	public boolean isPlayerGenderFemale()
	{
		return playerData[PLAYER_GENDER] == 1; 
	}
	
	/**
	 * Determine if the player is male. 
	 @return True if the player is male, false otherwise. 
	 */
	public boolean isPlayerGenderMale()
	{
		return playerData[PLAYER_GENDER] == 0; 
	}
	
	/**
	 * Determine if the player type is a computer player. 
	 @return True if the player is a computer player, false otherwise. 
	 */
	public boolean isPlayerTypeAI()
	{
		return (PLAYER_TYPE_AI == getPlayerType());
	}
	
	/**
	 * Determine if the player type is a network player. 
	 @return True if the player is a network player, false otherwise. 
	 */
	public boolean isPlayerTypeNetwork()
	{
		return (PLAYER_TYPE_NETWORK == getPlayerType());
	}
	
	/**
	 * Determine if the player type is a normal player. 
	 @return True if the player is a normal player, false otherwise. 
	 */
	public boolean isPlayerTypeNormal()
	{
		// The local network player counts as normal because its input is local.
		return getPlayerType() == PLAYER_TYPE_NORMAL || PLAYER_TYPE_ME_NETWORK == getPlayerType();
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
			return ACTION_YES;
		}
		else if (KeyInputHandler.backOrClearOrRightSoftKeyIsTyped())
		{
			return ACTION_NO;
		}
		
		return ACTION_NOT_READY;
	}
	
	/**
	 * Play Mystery Wedge. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @return The action. 
	 */
	public int playMysteryWedge(JgCanvas canvas, int frameTime)
	{
		if (KeyInputHandler.selectOrLeftSoftKeyIsTyped())
		{
			return ACTION_YES;
		}
		else if (KeyInputHandler.backOrClearOrRightSoftKeyIsTyped())
		{
			return ACTION_NO;
		}
		
		return ACTION_NOT_READY;
	}

	/**
	 * Play the TossUp. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @return The action. 
	 */
	public int playTossUp(JgCanvas canvas, int frameTime)
	{
		int action = ACTION_NOT_READY;
		
		if (KeyInputHandler.selectOrLeftSoftKeyIsTyped())
		{
			if (playerData[PLAYER_SOLVED] != 0)
			{
				action = ACTION_SOLVE;
			}
		}
		
		return action;
	}
	
	/**
	 * Remove all the extra cards except the provided. 
	 @param card The card index. 
	 */
	public void removeAllExtraCardsExcept(int card)
	{
		// Only the bits also set in card are kept: extras 0b111 with card 0b010 leaves 0b010.
		playerData[PLAYER_EXTRAS] &= card;
	}
	
	/**
	 * Remove the extra card. 
	 @param card The card to remove. 
	 */
	public void removeExtraCard(int card)
	{
		if (hasExtraCard(card))
		{
			// With a single-bit card, subtracting clears that bit: 0b101 minus 0b100 gives 0b001.
			playerData[PLAYER_EXTRAS] -= card;			
		}
	}
	
	/**
	 * Select an actions. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @return The player action. 
	 */
	public int selectAction(JgCanvas canvas, int frameTime)
	{
		int idx = ACTION_NOT_READY;
		
		// check the action regions for activation		
		for (int i = 0; i < GameScreen.actionKeyRegions.length; i++)
		{
			// Region i is tied to key code -21 - i. The loop has no break, so when several regions
			// match, the highest index wins.
			if (canvas.keyIsReleased((byte)(-21 - i)) && GameScreen.actionKeyRegions[i].pointerOver)
			{
				idx = i;
			}
		}
				
		return idx;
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
		int cursor;
		
		if (key != PlayerKeyboard.NO_KEY_INPUT)
		{
			// The key code becomes a letter index, with 'A' (65) becoming 0. The shared cursor is
			// updated too.
			WheelOfFortuneCanvas.cursor = key - 65;
			cursor = WheelOfFortuneCanvas.cursor;
		}
		else
		{
			cursor = ACTION_NOT_READY;
		}
		
		return cursor;
	}
	
	/**
	 * Select a letter to solve. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @return The letter. 
	 */
	public int selectSolveLetter(JgCanvas canvas, int frameTime)
	{
		return ACTION_NOT_READY;
	}
	
	/**
	 * Set the avatar look.
	 @param look The avatar look. 
	 */
	public void setAvatarLook(byte[] look)
	{
		// set the look based on look indices
		if (look.length == AVATARLOOK_SIZE)
		{
			// set the look based on look indices
			for(int i = 0; i < AVATARLOOK_SIZE && i < look.length; i++)
			{
				playerData[i + PLAYER_GENDER] = look[i];
			}
		}
		else
		{
			// map the 3D look onto the 2D look
			playerData[PLAYER_GENDER] = look[PLAYER_GENDER - PLAYER_GENDER]; 
			// Any look length other than nine is read as a 3D look, with each 3D index k read at
			// look[k - 2].
			playerData[PLAYER_FACE] = Avatar3Dto2DMap.AVATAR_3D_TO_2D_MAP_SKIN_COLOR[look[PLAYER_3D_SKIN_COLOR - PLAYER_GENDER]];		
			playerData[PLAYER_BODY_COLOR] = Avatar3Dto2DMap.AVATAR_3D_TO_2D_MAP_SKIN_COLOR[look[PLAYER_3D_CLOTHING_TOP_COLOR - PLAYER_GENDER]];
			playerData[PLAYER_HAIR_COLOR] = Avatar3Dto2DMap.AVATAR_3D_TO_2D_MAP_HAIR_COLOR[look[PLAYER_3D_HAIR_COLOR - PLAYER_GENDER]];

			if (playerData[PLAYER_GENDER] == 0)
			{
				playerData[PLAYER_HAIR] = Avatar3Dto2DMap.AVATAR_3D_TO_2D_MAP_HAIR_MALE[look[PLAYER_3D_HAIR - PLAYER_GENDER]];			
				playerData[PLAYER_HAT] = Avatar3Dto2DMap.AVATAR_3D_TO_2D_MAP_HAT_MALE[look[PLAYER_3D_HAT - PLAYER_GENDER]];
				playerData[PLAYER_GLASSES]= Avatar3Dto2DMap.AVATAR_3D_TO_2D_MAP_GLASSES_MALE[look[PLAYER_3D_GLASSES - PLAYER_GENDER]];
				playerData[PLAYER_BEARD] = Avatar3Dto2DMap.AVATAR_3D_TO_2D_MAP_BEARD[look[PLAYER_3D_BEARD - PLAYER_GENDER]];
				playerData[PLAYER_BODY] = Avatar3Dto2DMap.AVATAR_3D_TO_2D_MAP_TOP_MALE[look[PLAYER_3D_CLOTHING_TOP - PLAYER_GENDER]];
			}
			else
			{
				// The female branch sets no beard, so PLAYER_BEARD keeps its earlier value.
				playerData[PLAYER_HAIR] = Avatar3Dto2DMap.AVATAR_3D_TO_2D_MAP_HAIR_FEMALE[look[PLAYER_3D_HAIR- PLAYER_GENDER]];			
				playerData[PLAYER_HAT] = Avatar3Dto2DMap.AVATAR_3D_TO_2D_MAP_HAT_FEMALE[look[PLAYER_3D_HAT - PLAYER_GENDER]];
				playerData[PLAYER_GLASSES]= Avatar3Dto2DMap.AVATAR_3D_TO_2D_MAP_GLASSES_FEMALE[look[PLAYER_3D_GLASSES - PLAYER_GENDER]];
				playerData[PLAYER_BODY] = Avatar3Dto2DMap.AVATAR_3D_TO_2D_MAP_TOP_FEMALE[look[PLAYER_3D_CLOTHING_TOP - PLAYER_GENDER]];
			}
		}
	}

	/**
	 * Set the intelligence of this player. 
	 @param intelligence The intelligence of this player
	 */
	public void setIntelligence(int intelligence)
	{
		playerData[PLAYER_INTELLIGENCE] = intelligence;
	}
	
	/**
	 * Set the gender of this player.
	 @param gender The gender index. 
	 */
	public void setPlayerGender(int gender)
	{
		playerData[PLAYER_GENDER] = gender;
	}

	/**
	 * Set the state of this player. 
	 @param state The state of this player.
	 */
	public void setPlayerState(short state)
	{
		playerData[PLAYER_STATE] = state;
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

		if (KeyInputHandler.leftSoftKeyIsTyped())
		{
			// player decided to give up
			action = ACTION_GIVE_UP;
		}
		else
		{		
			PlayerKeyboard.keyboard.updateDialogContent(frameTime);

			int letter = PlayerKeyboard.popKeyTyped();

			if (letter != PlayerKeyboard.NO_KEY_INPUT)
			{
				// Every typed key, delete included, is broadcast before local handling, so other
				// clients replay deletes too.
				if (GameScreen.gameMode == WheelOfFortuneCanvas.GM_NETWORK_MULTIPLAYER)
				{
					// send one action at a time to other clients
					NetworkGameController.sendGameAction(GameScreen.currentPlayerIndex, ACTION_ANSWER, letter);
				}										

				if (letter == PlayerKeyboard.KEY_DELETE)
				{
					GameScreen.clearLetterFromSolveScreen();
				}
				else
				{
					// ACTION_ANSWER is returned only when GameScreen.selectLetter reports true.
					// Any other key leaves the action not ready.
					if (GameScreen.selectLetter(letter))
					{
						action = ACTION_ANSWER;
					}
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
		// This is the not-ready value for spinning, shared with the other player types.
		return -31;
	}
	
	/**
	 * Spin wheel action. 
	 @param canvas The GameCanvas instance. 
	 @param frameTime The time passed since the last frame. 
	 @return The action. 
	 */
	public int spinWheelAction(JgCanvas canvas, int frameTime)
	{
		return ACTION_NOT_READY;
	}
	
}
