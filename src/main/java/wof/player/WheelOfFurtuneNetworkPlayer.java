/*
 * Supplies a remote player's moves by polling WheelOfFortuneCanvas.smMultiplayerGame for the queue
 * that belongs to this player's table position. Each play or select call asks for one action type
 * and returns -1 while nothing of that type is queued, so a move appears only once network
 * messages have filled the queue. Wheel spins come from a separate wheel-action queue, and solving
 * feeds queued letters into the solve screen before reading the final answer.
 */
package wof.player;

import jg.JgCanvas;

import wof.WheelOfFortuneCanvas;
import wof.wofnetwork.WheelAction;
import wof.wofscreen.GameScreen;

public class WheelOfFurtuneNetworkPlayer extends WheelOfFortunePlayer
{	
	/**
	 * Table position that indexes every queue lookup made by this player.
	 */
	private int position;
	
	private int actionIndex;

	// constructors /////////////////////////////////////////////////////
	public WheelOfFurtuneNetworkPlayer(int position){
		this.position = position;
	}
	
	/**
	 * Returns getActionQueued for this position and type, or -1 when hasActionQueued reports
	 * nothing waiting.
	 */
	private int getAction(int actionId){
		return WheelOfFortuneCanvas.smMultiplayerGame.hasActionQueued(position, actionId) ? 
			WheelOfFortuneCanvas.smMultiplayerGame.getActionQueued(position, actionId) : -1;
	}
	
	

	// overrides ////////////////////////////////////////////////////////
	public int getPlayerType()
	{
		return 	2;
	}

	public void initGame(){
		super.initGame();
		actionIndex = 0;
	}

	public void initRound(){
		// Set before super.initRound() so the base round setup already sees the value.
		playerData[17] = 1;
		super.initRound();
	}

	public int playJackpot(JgCanvas canvas,int frameTime){
		return getAction(6);
	}

	public int playMysteryWedge(JgCanvas canvas, int frameTime){
		return getAction(5);
	}

	public int playTossUp(JgCanvas canvas,int frameTime){
		return WheelOfFortuneCanvas.smMultiplayerGame.hasActionQueued(position, 9) ? 
				WheelOfFortuneCanvas.smMultiplayerGame.getActionQueued(position, 9) :	-1;
	}
	
	public int selectAction(JgCanvas canvas,int frameTime){
		return getAction(2);
	}

	public int selectLetter(JgCanvas canvas,int frameTime,boolean answer){
		return getAction(4);
	}
	
	public int selectSolveLetter(JgCanvas canvas,int frameTime){
		return getAction(12);
	}

	public int solvePuzzle(JgCanvas canvas,int frameTime){
		// Places queued type 7 letters until the puzzle is full, the queue is empty (-1), or
		// selectLetter returns true; the answer itself then comes from queue type 8.
		while (GameScreen.fillAllPuzzle() == false){
			int action = getAction(7);
			if (action == -1){
				break;
			} else if (action == 127) { // 127 removes the last letter from the solve screen
				GameScreen.clearLetterFromSolveScreen();
			} else if (GameScreen.selectLetter(action)) {
				break;
			}
		}
		return getAction(8);
	}
	
	public WheelAction spinNetworkWheel(){
		return WheelOfFortuneCanvas.smMultiplayerGame.hasWheelActionQueued(position) ? 
				WheelOfFortuneCanvas.smMultiplayerGame.getWheelActionQueued(position) : 
					WheelOfFortuneCanvas.smMultiplayerGame.getEmptyWheelAction();
	}

	public int spinWheelAction(JgCanvas canvas, int frameTime){
		return getAction(3);
	}
	
	
}
