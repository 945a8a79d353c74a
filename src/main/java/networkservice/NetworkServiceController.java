package networkservice;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.Vector;

import network.Debug;
import network.GameListEntry;
import network.INetworkController;
import network.NetworkConfig;
import network.NetworkController;
import network.NetworkController_BR_Event;

import networkservice.message.Message;
import networkservice.message.MessageFactory;
import networkservice.message.MessageHeaders;
import networkservice.message.RequestHeaders;
import networkservice.message.ResponseParameter;

import util.Utils;

/**
 * The online client: one TCP connection to the game server. A connection thread opens the socket
 * and writes the queued requests, a reader thread splits the stream into messages and queues them,
 * and update() (game loop) handles them and fires the listener's callbacks on the game thread.
 *
 * <h3>Protocol</h3>
 * <ul>
 * <li>Address: the system property {@code wof.server}, else NetworkConfig.SERVER_URL, in the form
 * {@code socket://host:port}; plain TCP, UTF-8.</li>
 * <li>Framing: a message is lines each ending CRLF, then an empty line (CRLF). Line 0 is the
 * header; fields in a line are separated by '|'. A message must fit in 10240 bytes and hold no
 * empty line.</li>
 * <li>Handshake: on accept the server pushes {@code SESSION_KEY} / {@code key}. The client answers
 * {@code VALIDATE} / {@code user|hash|key}: user is the string "null" before a login, hash is
 * SessionKey.getHash() (the stand-in accepts any). Reply line 1: {@code OK}, or
 * {@code INVALID_APP_ID}, {@code OUTDATED_VERSION}, {@code INVALID_HASHED_SESSION_KEY}
 * (the client then closes). Only after OK does the client count as connected.</li>
 * <li>Replies: header {@code <REQUEST>_RESPONSE}, line 1 {@code OK} or a ResponseParameter token.
 * Every request gets one, except {@code SEND_CHAT_MSG}, {@code SEND_GAME_MSG} and
 * {@code INVITE_REJECT}, which get none. {@code LEAVE_GAME} is answered even outside a game.
 * Tokens the client shows: INVALID_USERNAME, INVALID_PASSWORD, INVALID_EMAIL, EMAIL_EXISTS,
 * PROFANITY_VIOLATION (login/register/forgot password), AUTH_FAILED (login), FRIEND_EXISTS,
 * INVALID_FRIEND (friends), INVALID_NAME, INVALID_TYPE (create), INVALID_GAME, GAME_FULL,
 * GAME_IS_STARTED (join), NOT_IN_LOBBY (ready); any other token shows "server error".</li>
 * <li>Result blocks: line 1 {@code RESULTS_INFO|count|total}, then one line per entry:
 * {@code LIST_GAMES mode|offset|count} (the client sends -1|0|20, -1 = any mode; the reply lists
 * the open public games not yet started) gives {@code name|mode|freeSeats};
 * {@code GET_FRIENDS offset|count} gives {@code name|status} (0 offline, 1 in a game, 2 online);
 * {@code LEADERBOARD_DOWNLOAD_SCORES} and {@code LEADERBOARD_DOWNLOAD_FRIENDS_SCORES}
 * {@code board|start|count} (friends: the friends and the player) give {@code rank|user|score},
 * rank from 1; {@code LEADERBOARD_DOWNLOAD_BOARD_SCORES first|count} (my scores; the client sends
 * 0|3) gives {@code board|score} for each of those boards where the player has a score.</li>
 * <li>{@code LEADERBOARD_DOWNLOAD_MY_PAGE count|board}: line 1 is the 1-based page (of count
 * entries) holding the player's score, or -1 when there is none. Upload and add-score replies are
 * OK.</li>
 * <li>{@code CREATE_GAME name|type|mode} (type 0 public, 1 private; mode 0 TV show, 1 toss-up, 2
 * speed-up), {@code JOIN_GAME name}, {@code MATCHMAKING_START mode} (or {@code -1|level}: any
 * mode): after OK the server pushes the lobby. CREATE_GAME answers INVALID_NAME for an empty or
 * taken name. A game has 3 seats; the creator sits in seat 0 and is the host; players fill seats
 * 0, 1, 2 without gaps. {@code MATCHMAKING_STOP} replies OK and takes the player out of
 * matchmaking and of the lobby it chose.</li>
 * <li>{@code LOBBY_INFO_MESSAGE} push: line 1 {@code RESULTS_INFO|3|mode}, then
 * {@code seat|name|status} for each seat (status 0 open, 1 closed, 2 player, 3 ready; name empty
 * when no player). Sent to every seated player on each change until the game starts, never after.
 * {@code SET_READY 0/1} toggles the status 2/3; when all seated players (at least 2) are ready the
 * server pushes {@code START_GAME_MESSAGE} (no line 1) to them.</li>
 * <li>{@code SEND_GAME_MSG} / {@code line}: relayed in order to the other players of the game as
 * {@code GAME_MSG} / {@code sender} / {@code line}. {@code SEND_CHAT_MSG} / {@code text}: sent to
 * everyone in the game, the sender too, as {@code CHAT_MSG} / {@code sender} / {@code text}.</li>
 * <li>Leaving: before the start the others get a lobby update; the host leaving a lobby, or anyone
 * leaving a started game, gives the others {@code LEAVE_GAME_MESSAGE name|seat}. Seat 0 (the
 * host) ends the game: the server removes everyone from it.</li>
 * <li>Invites: {@code INVITE_PLAYER name} (from a lobby host) replies ONLINE_OK, OFFLINE_OK,
 * OFFLINE_NO_DEVICE_TOKEN, APN_IS_DISABLED, INVITE_PENDING, NOT_CREATOR, IS_ALREADY_IN_GAME,
 * LOBBY_FULL; the invitee gets {@code GAME_INVITE_MESSAGE host|game|mode} and accepts with
 * JOIN_GAME or sends {@code INVITE_REJECT host}; the host then gets
 * {@code INVITE_REJECTED_MESSAGE} / {@code invitee}, or {@code INVITE_TIMEOUT_MESSAGE} /
 * {@code invitee} when none comes.</li>
 * <li>Other pushes: {@code SERVER_ANNOUNCE} / {@code text}; {@code YOUR_NAME_MESSAGE} /
 * {@code name} replaces the name the client logged in with. No keep-alive is sent.</li>
 * </ul>
 */
public class NetworkServiceController extends NetworkController
{
	public static final int ST_OFFLINE = 0;
	public static final int ST_CONNECTING = 1;
	public static final int ST_CONNECTED = 2;
	public static final int ST_LOGGED_IN = 3;
	public static final int ST_MATCHMAKING = 4;
	/**
	 * In a lobby created or joined.
	 */
	public static final int ST_LOBBY = 10;
	public static final int ST_GAME = 11;
	/**
	 * In a lobby matchmaking chose.
	 */
	public static final int ST_MATCHED_LOBBY = 18;

	static final int EV_MESSAGE = 0;
	static final int EV_CLOSED = 1;

	static final String RESPONSE = ResponseParameter.RESPONSE_SUFFIX;

	/**
	 * Tokens by onNetworkMessage code, and by onNetworkError code (others show error 4).
	 */
	static final String[] MESSAGE_TOKENS = { ResponseParameter.INVALID_USERNAME,
			ResponseParameter.INVALID_PASSWORD, ResponseParameter.INVALID_EMAIL, ResponseParameter.INVALID_NAME,
			ResponseParameter.INVALID_TYPE, ResponseParameter.INVALID_GAME, ResponseParameter.GAME_FULL,
			ResponseParameter.NOT_IN_LOBBY, ResponseParameter.FRIEND_EXISTS, ResponseParameter.INVALID_FRIEND,
			ResponseParameter.ONLINE_OK, ResponseParameter.OFFLINE_OK, null, ResponseParameter.OFFLINE_NO_DEVICE_TOKEN,
			ResponseParameter.INVITE_PENDING, ResponseParameter.NOT_CREATOR, ResponseParameter.IS_ALREADY_IN_GAME,
			ResponseParameter.LOBBY_FULL, ResponseParameter.APN_IS_DISABLED, null,
			ResponseParameter.PROFANITY_VIOLATION, ResponseParameter.EMAIL_EXISTS };
	static final String[] ERROR_TOKENS = { null, ResponseParameter.INVALID_APP_ID,
			ResponseParameter.OUTDATED_VERSION, ResponseParameter.AUTH_FAILED, null,
			ResponseParameter.INVALID_HASHED_SESSION_KEY };

	static final int CONNECT_TIMEOUT = 10000;

	/**
	 * The controller whose connection is open, closed by a static reset.
	 */
	static NetworkServiceController smConnected;

	INetworkServiceController mService;
	/**
	 * The socket of the current connection; null when there is none. Threads of a closed
	 * connection see a different one and stop.
	 */
	volatile Socket mSocket;
	/**
	 * Encoded messages waiting for the connection thread; also the lock for mSocket changes.
	 */
	Vector mOutbox = new Vector();
	String mLoginName;
	Vector mFriendList = new Vector();
	int mFriendListTotalSize;

	public static void globalStaticReset()
	{
		if (smConnected != null)
		{
			smConnected.disconnect();
		}
		smConnected = null;
	}

	public NetworkServiceController(INetworkController listener)
	{
		super(listener);
		mService = (INetworkServiceController) listener;
	}

	public void connect()
	{
		Socket socket = new Socket();
		synchronized (mOutbox)
		{
			mSocket = socket;
			mOutbox.removeAllElements();
		}
		mState = ST_CONNECTING;
		smConnected = this;
		new Thread(() -> write(socket)).start();
	}

	/**
	 * Closes the connection without a callback.
	 */
	public void disconnect()
	{
		Socket socket = mSocket;
		synchronized (mOutbox)
		{
			mSocket = null;
			mOutbox.removeAllElements();
			mOutbox.notify();
			mEventQueue.removeAllElements();
		}
		mState = ST_OFFLINE;
		try
		{
			socket.close();
		}
		catch (Exception e)
		{
		}
	}

	public boolean isConnected()
	{
		return mState >= ST_CONNECTED;
	}

	public boolean isLoggedIn()
	{
		return mState >= ST_LOGGED_IN;
	}

	public int getState()
	{
		return mState;
	}

	/**
	 * The connection thread: connects, starts the reader, then writes the outbox until the
	 * connection is given up.
	 */
	void write(Socket socket)
	{
		try
		{
			String url = System.getProperty("wof.server", NetworkConfig.SERVER_URL);
			int colon = url.lastIndexOf(':');
			socket.connect(new InetSocketAddress(url.substring(url.indexOf("//") + 2, colon),
					Integer.parseInt(url.substring(colon + 1))), CONNECT_TIMEOUT);
			new Thread(() -> read(socket)).start();
			OutputStream out = socket.getOutputStream();
			while (true)
			{
				byte[] data;
				synchronized (mOutbox)
				{
					while (socket == mSocket && mOutbox.isEmpty())
					{
						mOutbox.wait();
					}
					if (socket != mSocket)
					{
						return;
					}
					data = (byte[]) mOutbox.elementAt(0);
					mOutbox.removeElementAt(0);
				}
				out.write(data);
				out.flush();
			}
		}
		catch (Exception e)
		{
			post(socket, EV_CLOSED, null);
		}
	}

	/**
	 * The reader thread: collects bytes in mBuffer up to the empty line that ends a message.
	 */
	void read(Socket socket)
	{
		try
		{
			InputStream in = new BufferedInputStream(socket.getInputStream());
			mBufferOffset = 0;
			for (int b; (b = in.read()) != -1;)
			{
				mBuffer[mBufferOffset++] = (byte) b;
				if (mBufferOffset >= 4 && b == '\n' && mBuffer[mBufferOffset - 2] == '\r'
						&& mBuffer[mBufferOffset - 3] == '\n' && mBuffer[mBufferOffset - 4] == '\r')
				{
					post(socket, EV_MESSAGE, MessageFactory.parseLines(new String(mBuffer, 0, mBufferOffset, StandardCharsets.UTF_8)));
					mBufferOffset = 0;
				}
			}
		}
		catch (Exception e)
		{
		}
		post(socket, EV_CLOSED, null);
	}

	/**
	 * Queues an event unless its connection has been given up.
	 */
	void post(Socket socket, int type, String[] lines)
	{
		synchronized (mOutbox)
		{
			if (socket == mSocket)
			{
				pushEvent(type, lines);
			}
		}
	}

	/**
	 * Queues a request; without a connection it reports the connection lost.
	 */
	void send(Message message)
	{
		synchronized (mOutbox)
		{
			if (mSocket != null)
			{
				mOutbox.addElement((message + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
				mOutbox.notify();
				return;
			}
		}
		pushEvent(EV_CLOSED);
	}

	public void update()
	{
		while (mEventQueue.size() > 0)
		{
			NetworkController_BR_Event event = (NetworkController_BR_Event) mEventQueue.elementAt(0);
			mEventQueue.removeElementAt(0);
			if (event.mType == EV_MESSAGE)
			{
				handle((String[]) event.mParams[0]);
			}
			else
			{
				int state = mState;
				disconnect();
				if (state == ST_CONNECTING)
				{
					mListener.onNetworkError(0);
				}
				else
				{
					mService.onNetworkServiceDisconnected();
				}
			}
		}
	}

	/**
	 * Shows the message or error a reply token stands for.
	 */
	void answer(String token)
	{
		for (int i = 0; i < MESSAGE_TOKENS.length; i++)
		{
			if (token.equals(MESSAGE_TOKENS[i]))
			{
				mListener.onNetworkMessage(i);
				return;
			}
		}
		int code = 4;
		for (int i = 0; i < ERROR_TOKENS.length; i++)
		{
			if (token.equals(ERROR_TOKENS[i]))
			{
				code = i;
			}
		}
		mListener.onNetworkError(code);
	}

	void handle(String[] m)
	{
		String[] params = MessageFactory.parseParams(m.length > 1 ? m[1] : "");
		String token = params[0];
		boolean ok = token.equals(ResponseParameter.OK);
		switch (m[0])
		{
		case MessageHeaders.SESSION_KEY:
			SessionKey.smKey = token;
			send(MessageFactory.createValidateRequest(mUsername, SessionKey.getHash(), token));
			break;
		case RequestHeaders.VALIDATE + RESPONSE:
			if (ok)
			{
				mState = ST_CONNECTED;
				mService.onNetworkServiceConnected();
			}
			else
			{
				disconnect();
				answer(token);
			}
			break;
		case RequestHeaders.LOGIN + RESPONSE:
			if (ok)
			{
				mUsername = mLoginName;
				mState = ST_LOGGED_IN;
				mService.onNetworkServiceLoggedIn();
			}
			else
			{
				answer(token);
			}
			break;
		case MessageHeaders.YOUR_NAME_MESSAGE:
			mUsername = token;
			break;
		case RequestHeaders.REGISTER + RESPONSE:
			if (ok)
			{
				mService.onNetworkServiceRegisterOk();
			}
			else
			{
				answer(token);
			}
			break;
		case RequestHeaders.FORGOT_PW + RESPONSE:
			if (ok)
			{
				mService.onNetworkServiceForgotPasswordOK();
			}
			else
			{
				answer(token);
			}
			break;
		case RequestHeaders.ADD_FRIEND + RESPONSE:
			if (ok)
			{
				mService.onNetworkServiceFriendAdded();
			}
			else
			{
				answer(token);
			}
			break;
		case RequestHeaders.REMOVE_FRIEND + RESPONSE:
			if (ok)
			{
				mService.onNetworkServiceFriendRemoved();
			}
			else
			{
				answer(token);
			}
			break;
		case RequestHeaders.GET_FRIENDS + RESPONSE:
			mFriendList = new Vector();
			for (int i = 2; i < m.length; i++)
			{
				mFriendList.addElement(new FriendListEntry(MessageFactory.parseParams(m[i])));
			}
			mFriendListTotalSize = (params.length > 2) ? Utils.getAsInt(params[2]) : mFriendList.size();
			mService.onNetworkServiceListFriendsUpdate();
			break;
		case RequestHeaders.INVITE_PLAYER + RESPONSE:
			answer(token);
			break;
		case MessageHeaders.GAME_INVITE_MESSAGE:
			mService.onNetworkServiceGameInvite(token, params[1], Utils.getAsInt(params[2]));
			break;
		case MessageHeaders.INVITE_TIMEOUT_MESSAGE:
			mListener.onNetworkMessage(12, token);
			break;
		case MessageHeaders.INVITE_REJECTED_MESSAGE:
			mListener.onNetworkMessage(19, token);
			break;
		case RequestHeaders.LIST_GAMES + RESPONSE:
			mGameList = new Vector();
			for (int i = 2; i < m.length; i++)
			{
				mGameList.addElement(new GameListEntry(MessageFactory.parseParams(m[i])));
			}
			mListener.onNetworkListGamesUpdate();
			break;
		case RequestHeaders.CREATE_GAME + RESPONSE:
		case RequestHeaders.JOIN_GAME + RESPONSE:
			if (ok)
			{
				mState = ST_LOBBY;
			}
			else
			{
				answer(token.equals(ResponseParameter.GAME_IS_STARTED) ? ResponseParameter.GAME_FULL : token);
			}
			break;
		case RequestHeaders.MATCHMAKING_START + RESPONSE:
			if (ok)
			{
				mState = ST_MATCHMAKING;
				mService.onNetworkServiceMatchmakingStart();
			}
			else
			{
				answer(token);
			}
			break;
		case RequestHeaders.MATCHMAKING_STOP + RESPONSE:
			mState = ST_LOGGED_IN;
			mService.onNetworkServiceMatchmakingStop();
			break;
		case MessageHeaders.LOBBY_INFO_MESSAGE:
			parseLobbyResults(m);
			mLobbyGameMode = Utils.getAsInt(params[2]);
			if (mState == ST_MATCHMAKING)
			{
				mState = ST_MATCHED_LOBBY;
			}
			mListener.onNetworkLobbyUpdate();
			break;
		case RequestHeaders.SET_READY + RESPONSE:
			if (!ok)
			{
				answer(token);
			}
			break;
		case MessageHeaders.CHAT_MSG:
			addChatMessage(token + ": " + m[2]);
			mListener.onNetworkChatMessage();
			break;
		case MessageHeaders.START_GAME_MESSAGE:
			mState = ST_GAME;
			mListener.onNetworkStartGame();
			break;
		case MessageHeaders.GAME_MSG:
			String[] lines = new String[m.length - 2];
			System.arraycopy(m, 2, lines, 0, lines.length);
			mListener.onNetworkGameMessage(token, lines);
			break;
		case MessageHeaders.LEAVE_GAME_MESSAGE:
			boolean closed = Utils.getAsInt(params[1]) == 0;
			if (closed)
			{
				leftGame();
			}
			mListener.onNetworkPlayerLeft(token, closed);
			break;
		case RequestHeaders.LEAVE_GAME + RESPONSE:
			leftGame();
			mService.onNetworkServiceLeftGame();
			break;
		case MessageHeaders.SERVER_ANNOUNCE:
			mService.onNetworkServiceAnnounce(token);
			break;
		case RequestHeaders.LEADERBOARD_UPLOAD_SCORE + RESPONSE:
		case RequestHeaders.LEADERBOARD_ADD_SCORE + RESPONSE:
			mService.onNetworkServiceLeaderboardUploaded();
			break;
		case RequestHeaders.LEADERBOARD_DOWNLOAD_SCORES + RESPONSE:
		case RequestHeaders.LEADERBOARD_DOWNLOAD_FRIENDS_SCORES + RESPONSE:
			mService.onNetworkServiceLeaderboardDownloaded(m);
			break;
		case RequestHeaders.LEADERBOARD_DOWNLOAD_MY_PAGE + RESPONSE:
			mService.onNetworkServiceLeaderboardMyPageDownloaded(Utils.getAsInt(token));
			break;
		case RequestHeaders.LEADERBOARD_DOWNLOAD_BOARD_SCORES + RESPONSE:
			Hashtable scores = new Hashtable();
			for (int i = 2; i < m.length; i++)
			{
				String[] entry = MessageFactory.parseParams(m[i]);
				scores.put(Integer.valueOf(Utils.getAsInt(entry[0])), Integer.valueOf(Utils.getAsInt(entry[1])));
			}
			mService.onNetworkServiceMyScoresDownloaded(scores);
			break;
		default:
			Debug.Error("Unhandled message " + m[0]);
		}
	}

	/**
	 * Back to the logged-in state outside any game, with an empty chat log.
	 */
	void leftGame()
	{
		mState = ST_LOGGED_IN;
		mChatLog.removeAllElements();
	}

	public void login(String user, String password)
	{
		mLoginName = user;
		send(MessageFactory.createLoginRequest(user, password));
	}

	public void register(String user, String password, String email)
	{
		send(MessageFactory.createRegisterRequest(user, email, password));
	}

	public void forgotPassword(String email)
	{
		send(MessageFactory.createForgotPWRequest(email));
	}

	public void addFriend(String name)
	{
		send(MessageFactory.createAddFriendRequest(name));
	}

	public void removeFriend(String name)
	{
		send(MessageFactory.createRemoveFriendRequest(name));
	}

	public void listFriends(int offset, int count)
	{
		send(MessageFactory.createGetFriendsRequest(offset, count));
	}

	/**
	 * FriendListEntry of the last page listFriends got.
	 */
	public Vector getFriendList()
	{
		return mFriendList;
	}

	public int getFriendListTotalSize()
	{
		return mFriendListTotalSize;
	}

	public void invitePlayer(String name)
	{
		send(MessageFactory.createInvitePlayerRequest(name));
	}

	public void inviteReject(String host)
	{
		send(MessageFactory.createInviteRejectMessage(host));
	}

	public void startMatchmaking(int mode, int level)
	{
		send(MessageFactory.createStartMatchmakingRequest(mode, level));
	}

	public void stopMatchmaking()
	{
		send(MessageFactory.createStopMatchmakingRequest());
	}

	public void uploadLeaderboard(int board, int score)
	{
		send(MessageFactory.createLeaderboardUploadRequest(board, score));
	}

	public void addLeaderboard(int board, int score)
	{
		send(MessageFactory.createLeaderboardAddRequest(board, score));
	}

	public void downloadLeaderboard(int board, int start, int count)
	{
		send(MessageFactory.createLeaderboardDownloadRequest(board, start, count));
	}

	public void downloadFriendsLeaderboard(int board, int start, int count)
	{
		send(MessageFactory.createLeaderboardDownloadFriendsRequest(board, start, count));
	}

	public void downloadLeaderboardMyPage(int board, int count)
	{
		send(MessageFactory.createLeaderboardDownloadMyPageRequest(board, count));
	}

	public void downloadMyScores(int firstBoard, int count)
	{
		send(MessageFactory.createMyLeaderboardDownloadRequest(firstBoard, count));
	}

	public void chatMessage(String message)
	{
		send(MessageFactory.createSendChatMessage(message));
	}

	/**
	 * NetworkGameController passes the public (0) or private (1) type second, the game mode third.
	 */
	public void createGame(String name, int type, int mode)
	{
		send(MessageFactory.createCreateGameRequest(name, type, mode));
	}

	public void gameMessage(String gameMessage)
	{
		send(MessageFactory.createGameMessage(gameMessage));
	}

	public void joinGame(String name)
	{
		send(MessageFactory.createJoinGameRequest(name));
	}

	public void leaveGame()
	{
		send(MessageFactory.createLeaveGameRequest());
	}

	/**
	 * The client asks with (-1, 0, 20): any mode, from offset 0, 20 games.
	 */
	public void listGames(int mode, int offset, int count)
	{
		send(MessageFactory.createListGamesRequest(mode, offset, count));
	}

	public void setReady(boolean ready)
	{
		send(MessageFactory.createSetReadyRequest(ready ? 1 : 0));
	}
}
