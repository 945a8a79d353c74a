/*
 * Holds shared state for a three-slot match: avatar looks, puzzle, category, bonus prize and
 * mystery-wedge flags. It also holds per-player action queues and an event queue. Callers poll a
 * queue with hasActionQueued or hasWheelActionQueued, then take its oldest entry with the matching
 * get method. init() must run before any queue access, because the constructor leaves the
 * PlayerActions slots null. Outgoing text goes through send().
 */
package wof.wofnetwork;

import java.util.Vector;

public class MultiplayerGame implements INetworkGame {
	
	public static final int EVT_DATA_RECEIVED    = 0x0000     ;
	public static final int EVT_INVALID          = -1         ;
	
	public static final int MODE_NETWORK  = 0x0000     ;
	public static final int MODE_SINGLE_PLAYER = 0x0001;
	
	public byte mAvatarLook[][];
	public boolean mMysteryWedge[];
	public char mPuzzle[];
	public int mBonusPrize;
	public int mMode;
	public int mState;
	public int mPosition;
	public String mCategory;
	public PlayerActions mPlayerActions[];
	public Vector mEventQueue;
	
	/**
	 * The three-element arrays fix the match at player slots 0 to 2. mMode is left at 0, which is
	 * MODE_NETWORK.
	 */
	public MultiplayerGame(int position) {
		mAvatarLook = new byte[3][];
		mMysteryWedge = new boolean[2];
		mState = -1;
		mEventQueue = new Vector();
		mPlayerActions = new PlayerActions[3];
		mPosition = -1;
		mPosition = position;
	}
	
	public void enableSinglePlayerMode() {
		mMode = MODE_SINGLE_PLAYER;
	}

	public void gameLoaded() {
	}
	
	/**
	 * Removes and returns the head of the queue (first in, first out). Vector.elementAt(0) throws
	 * on an empty queue, so check hasActionQueued first.
	 */
	public int getActionQueued(int player, int type) {
		int action = ((Integer) mPlayerActions[player].mActionQueue[type].elementAt(0)).intValue();
		mPlayerActions[player].mActionQueue[type].removeElementAt(0);
		return action;
	}

	public boolean getCanRevealNextTossUpLetter() {
		return false;
	}

	public WheelAction getEmptyWheelAction() {
		return new WheelAction(0.0F, 0.0F, 0.0F);
	}
	
	public int getNextTossUpReveal(int lettersLeft) {
		return 0;
	}
	
	public int getPosition() {
		return mPosition;
	}
	
	public int getState() {
		return mState;
	}
	
	/**
	 * Same head-of-queue removal as getActionQueued, and it also needs a non-empty queue.
	 */
	public WheelAction getWheelActionQueued(int player) {
		WheelAction action = (WheelAction) mPlayerActions[player].mWheelActionQueue.elementAt(0);
		mPlayerActions[player].mWheelActionQueue.removeElementAt(0);
		return action;
	}
	
	public boolean hasActionQueued(int player, int type) {
		return mPlayerActions[player].mActionQueue[type].size() > 0;
	}

	public boolean hasWheelActionQueued(int player) {
		return mPlayerActions[player].mWheelActionQueue.size() > 0;
	}
	
	public void init() {
		int i = 0;
		while (i < mPlayerActions.length) {
			mPlayerActions[i] = new PlayerActions();
			++i;
		}
	}
	
	public void makeAction(int type, int action) {
	}
	
	public void makeAction(int player, int type, int index) {
	}
	
	public void makeWheelAction(float state, float velocity, float spinCounter) {
	}
	
	// INetworkGame methods
	
	public void onNetworkServiceGameMessage(String header, String[] args) {
	}
	
	public void processEvents() {
	}
	
	public void pushEvent(int id) {
		mEventQueue.addElement(new MultiplayerEvent(id));
	}
	
	/**
	 * Boxes the int as an Integer inside a one-element params array.
	 */
	public void pushEvent(int id, int value) {
		mEventQueue.addElement(new MultiplayerEvent(id, new Object[] { new Integer(value) }));
	}
	
	public void pushEvent(int id, Object eventData) {
		mEventQueue.addElement(new MultiplayerEvent(id, new Object[] { eventData }));
	}
	
	public void pushEvent(int id, String header, Object eventData) {
		mEventQueue.addElement(new MultiplayerEvent(id, header, new Object[] { eventData }));
	}
	
	/**
	 * Only MODE_NETWORK forwards to NetworkGameController. In single-player mode the message is
	 * dropped.
	 */
	public void send(String message) {
		switch (mMode) {
			case MODE_NETWORK:
				NetworkGameController.sendGameMessage(message);
				break;
		}
	}
	
	public void setState(int state) {
		mState = state;
	}

	public void update() {
	}
}
