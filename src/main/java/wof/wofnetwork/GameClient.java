/*
 * Runs the joining side of a networked game: it sends its own avatar and moves to the host and
 * applies only messages whose sender matches the first lobby entry. Incoming messages are queued
 * by onNetworkServiceGameMessage and applied in update(), where processDataReceived reads the
 * message id and acts only when mState allows it. States run from awaiting avatars to awaiting
 * puzzle, waiting for host, game started and new round timer, then back to awaiting puzzle.
 * Accepted actions, wheel actions and toss-up reveals are stored in queues that players and the
 * game screen read later.
 */
package wof.wofnetwork;

import java.util.Vector;

import jg.JgCanvas;

import network.Debug;
import network.LobbyEntry;

import networkservice.message.MessageFactory;

import util.Utils;

import wof.wofscreen.GameScreen;

public class GameClient extends MultiplayerGame
{
	public final static int GC_INVALID = -1;
    
    /**
     * Each state is one more than the previous; messages move forward through them, except
     * NEW_ROUND, which returns to GC_AWAITING_PUZZLE.
     */
    public final static int GC_AWAITING_AVATARS = 0;
    public final static int GC_AWAITING_PUZZLE = GC_AWAITING_AVATARS+1;
    public final static int GC_WAITING_FOR_HOST = GC_AWAITING_PUZZLE+1;
	public final static int GC_GAME_STARTED = GC_WAITING_FOR_HOST+1;
	public final static int GC_NEW_ROUND_TIMER = GC_GAME_STARTED+1;
	
	/**
	 * Toss-up letters sent by the host, in arrival order; being static, the list outlives any one
	 * GameClient until globalStaticReset replaces it.
	 */
	private static Vector smTossUpRevealedLetters = new Vector(); 

	//STATIC /////////////////////////////////////////////////////////////////////////////////////////////////////
	public static void globalStaticReset(){
		smTossUpRevealedLetters = new Vector();
	}
	
	//CREATION //////////////////////////////////////////////////////////////////////////////////////////////////////////
	public GameClient(int idx)
	{
		super(idx);
	}


    //PRIVATE FUNCTIONS
    private boolean processDataReceived(String player,String[] params){
		// Lobby entry 0 is treated as the host, so a message from any other name is logged and
		// rejected before parsing.
		switch (((LobbyEntry)NetworkGameController.smNetworkController.getLobby().elementAt(0)).name.compareTo(player)){
			case 0:
				break;
			default:
				Debug.Error("Message from player that is not host: "+player);
				return false;
		}
		// params[0] holds the raw payload; field 0 of the parsed result is the message id and the
		// rest are its arguments.
		String[] messageParams = MessageFactory.parseParams(params[0]);
		String messageId = messageParams[0];
		switch (messageId.compareTo("AVATARS")){
			case 0:
				switch (mState){
				case GC_AWAITING_AVATARS:
					// Layout after the id: a count, then index and hex look pairs. For a count of
					// 2 the fields are 2, i0, look0, i1, look1, with idx advancing by two per
					// player.
					int numPlayers = Integer.parseInt(messageParams[1]);
					int idx = 2;
					for (int i = 0; i < numPlayers; i++){
						int player2 = Integer.parseInt(messageParams[idx++]);
						// An index outside mAvatarLook stops the whole message before anything is
						// written for it.
						if (player2 < 0 || player2 >= mAvatarLook.length){
							Debug.Error("Game message: "+messageId+" with bad player index: "+player2);
							return false;
						}
						mAvatarLook[player2] = Utils.parseHex(messageParams[idx++]);
					}
					setState(GC_AWAITING_PUZZLE);
					NetworkGameController.startGame();
					return true;
				default:
					Debug.Error("Game message: "+messageId+" received in bad game host state: "+mState);
				}
				break;
			default:
		}
		
		switch (messageId.compareTo("TOSS_UP_REVEAL")){
			case 0:
				switch (mState){
				case GC_GAME_STARTED:
					int letter = Integer.parseInt(messageParams[1]);
					// Kept for getNextTossUpReveal, which takes from the front.
					smTossUpRevealedLetters.addElement(new Integer(letter));
					return true;
				default:
					Debug.Error("Game message: "+messageId+" received in bad game host state: "+mState);
				}
				break;
		}
		
		switch (messageId.compareTo("ACTION")){
			case 0:
				switch (mState){
					case GC_GAME_STARTED:
						int position = Integer.parseInt(messageParams[1]);
						int type = Integer.parseInt(messageParams[2]);
						int action = Integer.parseInt(messageParams[3]);
						// Position and type are both checked before indexing mPlayerActions and
						// its per-type queues, so a bad value is logged instead of throwing.
						if (!isValidPosition(position) || type < 0 || type >= mPlayerActions[position].mActionQueue.length){
							Debug.Error("Game message: "+messageId+" with bad position: "+position+" or type: "+type);
							return false;
						}
						mPlayerActions[position].mActionQueue[type].addElement(new Integer(action));
						return true;
					default:
						Debug.Error("Game message: "+messageId+" received in bad game host state: "+mState);
				}
				break;
		}
		
		switch (messageId.compareTo("WHEEL_ACTION")){
			case 0:
				switch (mState){
					case GC_GAME_STARTED:
						int position = Integer.parseInt(messageParams[1]);
						// The spin is rebuilt from the host's state, velocity and spinCounter
						// values.
						float state = Float.parseFloat(messageParams[2]);
						float velocity = Float.parseFloat(messageParams[3]);
						float spinCounter = Float.parseFloat(messageParams[4]);
						if (!isValidPosition(position)){
							Debug.Error("Game message: "+messageId+" with bad position: "+position);
							return false;
						}
						mPlayerActions[position].mWheelActionQueue.addElement(new WheelAction(state, velocity, spinCounter));
						return true;
					default:
						Debug.Error("Game message: "+messageId+" received in bad game host state: "+mState);
				}
				break;
		}
		
		switch (messageId.compareTo("PUZZLE")){
			case 0:
				switch (mState){
				case GC_AWAITING_PUZZLE:
				// A second PUZZLE received while waiting for the host overwrites the stored fields
				// and leaves the state unchanged.
				case GC_WAITING_FOR_HOST:
					mCategory = messageParams[1];
					mPuzzle = Utils.parseCharHex(messageParams[2]);
					mBonusPrize = Integer.parseInt(messageParams[3]);
					mMysteryWedge[0] = Integer.parseInt(messageParams[4]) == 1;
					mMysteryWedge[1] = Integer.parseInt(messageParams[5]) == 1;

					setState(GC_WAITING_FOR_HOST);
					return true;
				default:
					Debug.Error("Game message: "+messageId+" received in bad game host state: "+mState);
				}
				break;
		}
		
		
		switch (messageId.compareTo("START")){
		case 0:
			switch (mState){
			case GC_WAITING_FOR_HOST:
				// START is accepted only in GC_WAITING_FOR_HOST, so a PUZZLE message has always
				// stored the puzzle before it is prepared here.
				GameScreen.preparePuzzle();
				setState(GC_GAME_STARTED);
				return true;
			default:
				Debug.Error("Game message: "+messageId+" received in bad game host state: "+mState);
			}
				break;
		}
		
		switch (messageId.compareTo("NEW_ROUND_TIMER")){
			case 0:
				switch (mState){
				case GC_GAME_STARTED:
					// The host sends seconds and the screen counts milliseconds, so 3 becomes
					// 3000.
					GameScreen.smNextRoundTimer = Integer.parseInt(messageParams[1]) *1000;
					setState(GC_NEW_ROUND_TIMER);
					return true;
				default:
					Debug.Error("Game message: "+messageId+" received in bad game host state: "+mState);
				}
				break;
			default:
		}
		
		switch (messageId.compareTo("NEW_ROUND")){
			case 0:
				switch (mState){
				case GC_NEW_ROUND_TIMER:
					// Clears the countdown, then increments the round before GameScreen.initRound
					// so the new round is set up with the new number while the next PUZZLE is
					// awaited.
					GameScreen.smNextRoundTimer = 0;
					setState(GC_AWAITING_PUZZLE);
					GameScreen.round++;
					GameScreen.initRound(JgCanvas.jgCanvas);
					return true;
				default:
					Debug.Error("Game message: "+messageId+" received in bad game host state: "+mState);
				}
				break;
			default:
		}
		
		switch (messageId.compareTo("ANSWER_TIMER")){
			case 0:
				switch (mState){
				case GC_GAME_STARTED:
					// Seconds to milliseconds, as for the round timer.
					GameScreen.smNewAnswerTimer = Integer.parseInt(messageParams[1]) *1000;
					return true;
				default:
					Debug.Error("Game message: "+messageId+" received in bad game host state: "+mState);
				}
				break;
			default:
		}
		
		
		
		// Unknown ids, and known ids in the wrong state, end here with false, so processEvents
		// keeps draining the queue.
		return false;
    }

    private boolean isValidPosition(int position){
		return position >= 0 && position < mPlayerActions.length;
    }


	// overrides ///////////////////////////////////////////////////////////////////////////////////////////
	public void gameLoaded(){
		send(GameMessageFactory.createLoadedMessage().toString());
	}

	public boolean getCanRevealNextTossUpLetter(){
		return !smTossUpRevealedLetters.isEmpty();
	}

	/**
	 * The reveals argument is not read; the front of the host-sent list is taken. Callers must
	 * check getCanRevealNextTossUpLetter first, because elementAt(0) on an empty Vector throws.
	 */
	public int getNextTossUpReveal(int reveals){
		int letter = ((Integer)smTossUpRevealedLetters.elementAt(0)).intValue();
		smTossUpRevealedLetters.removeElementAt(0);
		return letter;
	}

	public void init(){
		super.init();
		send(GameMessageFactory.createMyAvatarMessage().toString());
		GameScreen.avatarPlayerIndex = 1;
		setState(GC_AWAITING_AVATARS);
	}


	/**
	 * Only sends the request; this client's action queues are filled solely by ACTION messages
	 * handled in processDataReceived.
	 */
	public void makeAction(int type,int action){
		send(GameMessageFactory.createMyActionMessage(type, action).toString());	
	}
	
	public void makeWheelAction(float state, float velocity, float spinCounter){
		send(GameMessageFactory.createMyWheelActionMessage(state, velocity, spinCounter).toString());	
	}

	public void onNetworkServiceGameMessage(String player,String[] params){
		pushEvent(0,player,params);
	}

	public void processEvents(){
		// Handles events in order until the queue is empty or a message is accepted; an accepted
		// message ends this update, leaving later events for the next update() after the game has
		// reacted.
		boolean goNextLoop = false;
		while (mEventQueue.size() > 0 && !goNextLoop){
			MultiplayerEvent event = (MultiplayerEvent) mEventQueue.elementAt(0);
			mEventQueue.removeElementAt(0);
			switch (event.id)
			{
				case 0: // game message received
					try {
						goNextLoop = processDataReceived(event.name,(String []) event.params[0]);
					} catch (NumberFormatException e) {
						Debug.Error("Malformed game message from: "+event.name);
					}
					break;
				default:
			}
		}
	}

	public void update(){
		// The base update runs before queued network events are applied.
		super.update();
		processEvents();
	}
}
