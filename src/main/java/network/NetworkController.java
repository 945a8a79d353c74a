package network;

import java.util.Vector;

import networkservice.message.Message;
import networkservice.message.MessageFactory;

public class NetworkController
{
	public INetworkController mListener;
	public String mUsername;
	public Vector mGameList = new Vector ( );
	public Vector mLobby = new Vector ( );

	public int mState;

	public boolean mEventsLocked;
	public boolean mTCPEventsLocked;

	public byte mBuffer[] = new byte[ 10240 ];
	/**
	 * Two peers, each with its own 10240-byte buffer.
	 */
	public byte[][] mPeerBuffer = new byte[ 2 ] [10240 ];

	public int mBufferOffset;
	/**
	 * Indexed by the same peer number as mPeerBuffer.
	 */
	public int[] mPeerBufferOffset = new int[ 2 ];

	public boolean mIsHost;
	public Vector mChatLog = new Vector ( );

	public int mLobbyGameMode;

	public Vector mEventQueue = new Vector ( );

	public NetworkController(INetworkController listener)
	{
		// Assign the listener
		mListener = listener;
	}

	/**
	 * Keeps the newest lines, dropping from index 0 once the log passes CHATLOG_MAX_LINES. Each
	 * call adds one line, so one removal brings the log back to the cap.
	 */
	public void addChatMessage(String message)
	{
		// Add the string to the messages vector
		mChatLog.addElement(message);

		// Check the size of the messages vector
		if (mChatLog.size() > NetworkConfig.CHATLOG_MAX_LINES)
		{
			// Calculate the iterations with max lines subtracted from actual lines
			for (int i = 0; i < (mChatLog.size() - NetworkConfig.CHATLOG_MAX_LINES); i++)
			{
				// Remove the the first element of the list
				mChatLog.removeElementAt(0);
			}
		}
	}

	public void chatMessage(String message)
	{

	}

	public void createGame(String name, int type, int mode)
	{

	}

	public void gameMessage(String gameMessage)
	{

	}

	public Vector getChatLog()
	{
		// Return the chatlog vector
		return mChatLog;
	}

	public Vector getGameList()
	{
		// Return the game list vector
		return mGameList;
	}

	public Vector getLobby()
	{
		// Return the lobby vector
		return mLobby;
	}

	public int getLobbyGameMode()
	{
		// Return the lobby game mode int
		return mLobbyGameMode;
	}

	/**
	 * Only status 2 or 3 counts. Other statuses are skipped, including the status 0 that
	 * parseLobbyResults gives empty slots.
	 */
	public int getLobbyPlayerCount()
	{
		// Initialize counter
		int count = 0;
		
		// Iterate through the lobby
		for (int i = 0; i < mLobby.size(); i++)
		{
			// Switch the status of the lobby entry of the current element
			switch(((LobbyEntry) mLobby.elementAt(i)).status)
			{
				// Count entries with status 2 or 3
				case 2:
				case 3:
				{
					// Increase the counter
					count++;
					
					// Exit switch
					break;
				}
			}
		}
		
		// Return the counter
		return count;
	}

	public String getUsername()
	{
		// Return the username
		return mUsername;
	}

	public boolean isHost()
	{
		// Return the is host boolean
		return mIsHost;
	}

	public void joinGame(String name)
	{

	}

	public void leaveGame()
	{

	}

	public void listGames(int mode, int slots, int page)
	{

	}

	/**
	 * Rebuilds the lobby from lines starting at index 2, each slotId|name|status. Slots no line
	 * names stay as status 0 placeholders. A later line for the same slot replaces an earlier one.
	 * Removing before inserting keeps the lobby at exactly LOBBY_SLOTS entries. A non-numeric id
	 * or status throws NumberFormatException.
	 */
	public void parseLobbyResults(String[] message)
	{
		// Create a new lobby vector
		mLobby = new Vector();
		
		// Iterate through the 3 lobby entries
		for (int i = 0; i < NetworkConfig.LOBBY_SLOTS; i++)
		{
			// Add a lobby entry with status 0
			mLobby.addElement(new LobbyEntry(0));
		}
		
		// Iterate through the message from the third line
		for (int i = 2; i < message.length; i++)
		{
			// Parse the params
			String[] params = MessageFactory.parseParams(message[i]);
			
			// Parse the lobby slot id
            int lobbySlotId = Integer.parseInt(params[0]);
            
            // Skip entries whose slot id lies outside the lobby
            if (lobbySlotId < 0 || lobbySlotId >= mLobby.size())
            {
            	continue;
            }
            
            // Parse name of the lobby entry
            String lobbyEntryAuthor = params[1];
            
            // Parse the status
            int status = Integer.parseInt(params[2]);
            
            // Create a new lobby entry with the status and name
            LobbyEntry lobbyEntry = new LobbyEntry(status, lobbyEntryAuthor);
            
            // Remove the current element of our lobby
            mLobby.removeElementAt(lobbySlotId);
            
            // Add the current element as a lobby entry at the specified slot id
            mLobby.insertElementAt(lobbyEntry, lobbySlotId);
		}
		
		// Check if the first element of our lobby is existing
		if (mLobby.elementAt(0) != null)
		{
			// Check if our name equals the first element (host) of the lobby
			if(((LobbyEntry) mLobby.elementAt(0)).name.compareTo(mUsername) == 0){
				// We are the host
				mIsHost = true;
			} else {
				// We are not the host
				mIsHost = false;
			}
		}
	}

	public void pushEvent(int type)
	{
		// Add the new event to the event queue
		mEventQueue.addElement(new NetworkController_BR_Event(this, type));
	}

	/**
	 * Payloads go into an Object array, with int values boxed as Integer.
	 */
	public void pushEvent(int type, int status)
	{
		// Add the new event to the event queue
		mEventQueue.addElement(new NetworkController_BR_Event(this, type, new Object[] {new Integer(status)}));
	}

	/**
	 * Payload order is the id, then the message.
	 */
	public void pushEvent(int type, int id, Message message)
	{
		// Add the new event with its message to the event queue
		mEventQueue.addElement(new NetworkController_BR_Event(this, type, new Object[] {new Integer(id), message}));
	}

	public void pushEvent(int type, Object data)
	{
		// Add the new event to the event queue
		mEventQueue.addElement(new NetworkController_BR_Event(this, type, new Object[] {data}));
	}

	public void setReady(boolean b)
	{

	}

	public void update()
	{

	}
}
