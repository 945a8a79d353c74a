/*
 * Runs the hosting side of a networked game: it gathers avatars and load notices from lobby
 * members, decides when play starts, and checks each move against the current game state and whose
 * turn it is before queueing and broadcasting it. Network messages are queued by
 * onNetworkServiceGameMessage and applied in update() through processDataReceived. States go from
 * awaiting avatars to waiting for players once every counted avatar is in, then to game started
 * once the puzzle is sent and all counted players have loaded; startNewRound returns to waiting
 * for players. The host uses lobby index 0, and its own moves pass the same checks.
 */
package wof.wofnetwork;

import java.util.Vector;

import network.Debug;
import network.LobbyEntry;

import networkservice.message.MessageFactory;

import util.Utils;

import wof.WheelOfFortuneCanvas;
import wof.wofscreen.GameScreen;

public class GameHost extends MultiplayerGame
{	
    public final static int GH_INVALID = -1;
    
    public final static int GH_AWAITING_AVATARS = 0;
    public final static int GH_WAITING_FOR_PLAYERS = GH_AWAITING_AVATARS+1;
	public final static int GH_GAME_STARTED = GH_WAITING_FOR_PLAYERS+1;

	//LOCAL ////////////////////////////////////////////////////////////////////////////////////
    private boolean[] mPlayerGameLoaded;
    /**
     * Set by sendPuzzle; until then checkStartGame returns at once.
     */
    private boolean mPuzzleSent;
	
	//CREATION ////////////////////////////////////////////////////////////////////////////
	public GameHost(int idx)
	{
		super(idx);
		mPlayerGameLoaded = new boolean[3];
	}


	//PRIVATE  FUNCTIONS ////////////////////////////////////////////////////////////////////
	private boolean processDataReceived(String nickname,String[] params){	
		// The sender's lobby position becomes its index for avatars, load flags and actions; a
		// name not in the lobby is rejected.
		Vector lobby = NetworkGameController.smNetworkController.getLobby();
		int idx = -1;
		for (int i = 0; i < lobby.size(); i++){
			if (((LobbyEntry)lobby.elementAt(i)).name.compareTo(nickname) == 0){
				idx = i;
				break;
			}
		}
		if (idx == -1){
			Debug.Error("Message from unknown player: "+nickname);
			return false;
		}
		
		String[] messageParams = MessageFactory.parseParams(params[0]);
		String messageId = messageParams[0];
		switch (messageId.compareTo("MY_AVATAR")){
			case 0:
				switch (mState){
				case GH_AWAITING_AVATARS:
					mAvatarLook[idx] = Utils.parseHex(messageParams[1]);
					boolean sendAvatars = true;
					for (int i = 0; i < lobby.size(); i++){
						LobbyEntry entry = (LobbyEntry) lobby.elementAt(i);
						// Entries with status 0 or 1 are not waited for; any other entry still
						// without a look keeps the host in this state.
						if ((entry.status != 0) && (entry.status != 1) && (mAvatarLook[i] == null)){
							sendAvatars = false;
							System.out.println("avatar: "+i+" not received");
							break;
						}
					}
					if (sendAvatars){
						System.out.println("all received. sending avatars");
						// With every look in, the full avatar table is sent, the game starts
						// locally and the host moves on to wait for load notices.
						send(GameMessageFactory.createAvatarsMessage(mAvatarLook).toString());
						NetworkGameController.startGame();
						setState(GH_WAITING_FOR_PLAYERS);
					}
					break;
				default:
					Debug.Error("Game message: "+messageId+" received in bad game host state: "+mState);
				}
				break;
		}
		
		switch (messageId.compareTo("LOADED")){
			case 0:
				switch (mState){
				case GH_WAITING_FOR_PLAYERS:
					mPlayerGameLoaded[idx] = true;
					checkStartGame();
					break;
				default:
					Debug.Error("Game message: "+messageId+" received in bad game host state: "+mState);
				}
				break;
		}

		switch (messageId.compareTo("MY_ACTION")){
			case 0:
				switch (mState){
					case GH_GAME_STARTED:
						// Fields are type then action; true, returned only when processAction
						// accepts, ends this update's event loop.
						if (processAction(idx, Integer.parseInt(messageParams[1]), Integer.parseInt(messageParams[2]))){
							return true;
						}
						break;
					default:
						Debug.Error("Game message: "+messageId+" received in bad game host state: "+mState);
				}
				break;
		}
		
		switch (messageId.compareTo("MY_WHEEL_ACTION")){
		case 0:
			switch (mState){
				case GH_GAME_STARTED:
					if (processWheelAction(idx, Float.parseFloat(messageParams[1]), Float.parseFloat(messageParams[2]), Float.parseFloat(messageParams[3]))){
						return true;
					}
					break;
				default:
					Debug.Error("Game message: "+messageId+" received in bad game host state: "+mState);
			}
			break;
		}
		
		return false;
    }
	
	//PUBLIC FUNCTIONS ///////////////////////////////////////////////////////////////////////

	public void checkStartGame()
	{
		// Without a sent puzzle a load notice only records its flag, and sendPuzzle calls here
		// again later.
		if (mPuzzleSent == false)
			return;
		Vector lobby = NetworkGameController.smNetworkController.getLobby();
		boolean startGame = true;
			
		// Same status rule as for avatars: entries with status 0 or 1 are skipped, and any other
		// entry not yet loaded blocks the start.
		for (int i = 0; i < lobby.size(); i++){
			LobbyEntry entry = (LobbyEntry) lobby.elementAt(i);
			if ((entry.status != 0) && (entry.status != 1) && (mPlayerGameLoaded[i] == false)){
				startGame = false;
				break;
			}
		}
		if (startGame){
			send(GameMessageFactory.createStartMessage().toString());
			setState(GH_GAME_STARTED);
		}
	}

	public void gameLoaded(){
		// The host's own load is recorded at index 0 and can itself complete the start.
		mPlayerGameLoaded[0] = true;
		checkStartGame();
	}

	public boolean getCanRevealNextTossUpLetter(){
		// A reveal is allowed only once WheelOfFortuneCanvas.timer has gone below zero.
		return WheelOfFortuneCanvas.timer < 0;
	}

	public int getNextTossUpReveal(int reveals){
		// The host chooses the letter and broadcasts it, so clients take the same letters in the
		// same order from their queues.
		int letter = Utils.getRandom(reveals);
		send(GameMessageFactory.createNextTossUpRevealMessage(letter).toString());
		return letter;
	}

	public void init(){
		super.init();
		mAvatarLook[0] = WheelOfFortuneCanvas.avatarPlayer.getAvatarLook();
		mBonusPrize = Utils.getRandom(24);
		mMysteryWedge[0] = Utils.getRandom(2) == 1;
		mMysteryWedge[1] = Utils.getRandom(2) == 1;
		setState(GH_AWAITING_AVATARS);
	}

	/**
	 * Takes over from another game mid-play: the avatar and mystery-wedge arrays are shared with
	 * that game, not copied, and all load flags and mPuzzleSent are set so no start handshake is
	 * needed before GH_GAME_STARTED.
	 */
	public void init(MultiplayerGame game){
		super.init();
		
		mAvatarLook = game.mAvatarLook;
		mBonusPrize = game.mBonusPrize;
		mMysteryWedge = game.mMysteryWedge; 
		
		mPuzzleSent = true;
		for (int i = 0; i < mPlayerGameLoaded.length; i++){
			mPlayerGameLoaded[i] = true;
		}
		
		mMode = 1;
		mCategory = game.mCategory;
		mPuzzle = game.mPuzzle;
		
		setState(GH_GAME_STARTED);
	}

	
	public void makeAction(int type,int action){
		// The host's own move goes through the same state and turn checks as a remote one, under
		// its own position.
		processAction(mPosition, type, action);
	}
	
	public void makeWheelAction(float state, float velocity, float spinCounter){
		// Sends the wheel-action message for mPosition directly; unlike sendPlayerWheelAction,
		// nothing is added to mPlayerActions here.
		send(GameMessageFactory.createWheelActionMessage(mPosition, state, velocity, spinCounter).toString());
	}

	public void onNetworkServiceGameMessage(String nickname,String[] params){
		pushEvent(0,nickname,params);
	}

	/**
	 * Each type is accepted only in its listed GameScreen.gameState values and, except type 9,
	 * only from currentPlayerIndex; accepted actions go through sendPlayerAction and return true,
	 * rejected ones are printed and return false. For example, type 4 from position 1 in state 7
	 * passes only if player 1 is current.
	 */
	public boolean processAction(int position, int type, int action){
		switch (type){
		case 2: // choose action
			switch (GameScreen.gameState){
				case 2:
					if (GameScreen.currentPlayerIndex == position){
						sendPlayerAction(position, type, action);
						return true;
					} else {
						System.out.println("processAction action receivied from wrong player: "+position+" action:"+action+" type:"+type);
					}
					break;
				default:
					System.out.println("processAction action in wrong game state: "+GameScreen.gameState+" action: "+action+" type: "+type);
			}
			break;
		case 3: // spin
			switch (GameScreen.gameState){
				case 5:
				case 22:
					if (GameScreen.currentPlayerIndex == position){
						sendPlayerAction(position, type, action);
						return true;
					} else {
						System.out.println("processAction action receivied from wrong player: "+position+" action:"+action+" type:"+type);
					}
					break;
				default:
					System.out.println("processAction action in wrong game state: "+GameScreen.gameState+" action: "+action+" type: "+type);
			}
			break;
		case 4: // choose letter
			switch (GameScreen.gameState){
				case 6:
				case 7:
				case 27:
					if (GameScreen.currentPlayerIndex == position){
						sendPlayerAction(position, type, action);
						return true;
					} else {
						System.out.println("processAction action receivied from wrong player: "+position+" action:"+action+" type:"+type);
					}
					break;
				default:
					System.out.println("processAction action in wrong game state: "+GameScreen.gameState+" action: "+action+" type: "+type);
			}
			break;
		case 8: // solve puzzle button
		case 12: // choose solve letter
			switch (GameScreen.gameState){
				case 11:
				case 45:
					if (GameScreen.currentPlayerIndex == position){
						sendPlayerAction(position, type, action);
						return true;
					} else {
						System.out.println("processAction action receivied from wrong player: "+position+" action:"+action+" type:"+type);
					}
					break;
				default:
					System.out.println("processAction action in wrong game state: "+GameScreen.gameState+" action: "+action+" type: "+type);
			}
			break;
		case 5: // mystery wedge
			switch (GameScreen.gameState){
				case 32:
					if (GameScreen.currentPlayerIndex == position){
						sendPlayerAction(position, type, action);
						return true;
					} else {
						System.out.println("processAction action receivied from wrong player: "+position+" action:"+action+" type:"+type);
					}
					break;
				default:
					System.out.println("processAction action in wrong game state: "+GameScreen.gameState+" action: "+action+" type: "+type);
			}
			break;
		case 6: // jackpot
			switch (GameScreen.gameState){
				case 31:
					if (GameScreen.currentPlayerIndex == position){
						sendPlayerAction(position, type, action);
						return true;
					} else {
						System.out.println("processAction action receivied from wrong player: "+position+" action:"+action+" type:"+type);
					}
					break;
				default:
					System.out.println("processAction action in wrong game state: "+GameScreen.gameState+" action: "+action+" type: "+type);
			}
			break;
		case 9: // toss up, accepted from any player
			switch (GameScreen.gameState){
				// No turn check in this branch, so any position may submit in state 16.
				case 16:
					sendPlayerAction(position, type, action);
					return true;
				default:
					System.out.println("processAction action in wrong game state: "+GameScreen.gameState+" action: "+action+" type: "+type);
			}
			break;
		default:
			System.out.println("processAction unknown type: "+type);
		}
		return false;
	}

	public void processEvents(){
		boolean goNextLoop = false;
		// Stops at the first accepted action, leaving later events for the next update(); avatar
		// and load messages return false, so draining continues past them.
		while (mEventQueue.size() > 0 && !goNextLoop){
			MultiplayerEvent event = (MultiplayerEvent) mEventQueue.elementAt(0);
			mEventQueue.removeElementAt(0);
			switch (event.id)
			{
				case 0: // game message received
					try {
						goNextLoop = processDataReceived(event.name,(String []) event.params[0]);
					} catch (NumberFormatException e) {
						// A non-numeric field drops only that message.
						Debug.Error("Malformed game message from: "+event.name);
					}
					break;
				default:
			}
		}
	}
	
	public boolean processWheelAction(int position, float state, float velocity, float spinCounter){
		// All wheel actions share one set of allowed states and must come from the current player;
		// accepted ones are queued and broadcast.
		switch (GameScreen.gameState){
			case 3:
			case 4:
			case 5:
			case 21:
			case 22:
			case 54:
				if (GameScreen.currentPlayerIndex == position){
					sendPlayerWheelAction(position, state, velocity, spinCounter);
					return true;
				} else {
					System.out.println("processWheelAction action receivied from wrong player: "+position);
				}
				break;
			default:
				System.out.println("processWheelAction action in wrong game state: "+GameScreen.gameState);
		}
		return false;
	}

	public void sendPlayerAction(int position, int type, int action){
		// Queued locally as well as sent, so players on the host read the same action that clients
		// receive.
		mPlayerActions[position].mActionQueue[type].addElement(new Integer(action));
		send(GameMessageFactory.createActionMessage(position, type, action).toString());
	}

	public void sendPlayerWheelAction( int position, float state, float velocity, float spinCounter) {
		mPlayerActions[position].mWheelActionQueue.addElement(new WheelAction(state, velocity, spinCounter));
		send(GameMessageFactory.createWheelActionMessage(position, state, velocity, spinCounter).toString());
	}
	
	public void sendPuzzle(){
		mPuzzleSent = true;
		send(GameMessageFactory.createPuzzleMessage().toString());
		checkStartGame();
	}

	public void startAnswerTimer(int answerTime){
		// Sends whole seconds taken from GameScreen.smAnswerTimer: 15000 ms goes out as 15, and
		// clients multiply it back to 15000.
		send(GameMessageFactory.createAnswerTimerMessage(GameScreen.smAnswerTimer / 1000).toString());
	}

	public void startNewRound(){
		// A fresh array clears every load flag and mPuzzleSent is cleared, so the next start waits
		// for both a new puzzle and new load notices.
		mPlayerGameLoaded = new boolean[3];
		mPuzzleSent = false;
		send(GameMessageFactory.createNewRoundMessage().toString());
		setState(GH_WAITING_FOR_PLAYERS); 
	}
	
	public void startNewRoundTimer(){
		// A nonzero timer means a countdown is already running, so repeated calls send nothing;
		// 3000 ms goes out as 3, which clients turn back into 3000.
		if (GameScreen.smNextRoundTimer != 0){
			return;
		}
		GameScreen.smNextRoundTimer = 3000;
		send(GameMessageFactory.createNewRoundTimerMessage(GameScreen.smNextRoundTimer / 1000).toString());
	}

	public void update(){
		super.update();
		processEvents();
	}

}
