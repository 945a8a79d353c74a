/*
 * Builds outgoing messages and splits incoming text into lines and fields. Most create methods add
 * their arguments in order to a MessageLine and wrap its text in a Message under a RequestHeaders
 * or MessageHeaders header; chat and game text passes through as is, and messages without
 * arguments use the Message constructor taking true. parseLines cuts a response into CRLF-ended
 * lines up to the first blank line, and parseParams cuts one line into '|'-separated fields, as
 * NetworkController.parseLobbyResults does for each lobby line.
 */
package networkservice.message;

import java.util.Vector;

import network.LobbyEntry;

public class MessageFactory
{
	public static Message createAddFriendRequest(String name)
	{
		MessageLine line = new MessageLine();
		line.add(name);
		return new Message(RequestHeaders.ADD_FRIEND, line.toString());
	}
	
	public static Message createCreateGameRequest(String lobbyName, int type, int mode)
	{
		MessageLine line = new MessageLine();
		line.add(lobbyName);
		line.add(type);
		line.add(mode);
		
		return new Message(RequestHeaders.CREATE_GAME, line.toString());
	}
	
	public static Message createForgotPWRequest(String email)
	{
		MessageLine line = new MessageLine();
		line.add(email);
		return new Message(RequestHeaders.FORGOT_PW, line.toString());
	}
	
	/**
	 * Sends the text unwrapped under the SEND_GAME_MSG request header; createLocalGameMessage
	 * sends the same text under MessageHeaders.GAME_MSG instead.
	 */
	public static Message createGameMessage(String message)
	{
		return new Message(RequestHeaders.SEND_GAME_MSG, message );
	}
	
	public static Message createGetFriendsRequest(int offset, int length)
	{
		MessageLine line = new MessageLine();
		line.add(offset);
		line.add(length);
		return new Message(RequestHeaders.GET_FRIENDS, line.toString());
	}
	
	public static Message createInvitePlayerRequest(String username)
	{
		MessageLine line = new MessageLine();
		line.add(username);
		return new Message(RequestHeaders.INVITE_PLAYER, line.toString());
	}
	
	public static Message createInviteRejectMessage(String hashedInvite)
	{
		MessageLine line = new MessageLine();
		line.add(hashedInvite);
		return new Message(RequestHeaders.INVITE_REJECT, line.toString());
	}
	
	public static Message createJoinGameRequest(String lobbyName)
	{
		MessageLine line = new MessageLine();
		line.add(lobbyName);
		return new Message(RequestHeaders.JOIN_GAME, line.toString());
	}
	
	public static Message createKeepAliveMessage()
	{
		return new Message(RequestHeaders.KEEP_ALIVE, true);
	}
	
	/**
	 * Takes the same type and score fields as createLeaderboardUploadRequest but sends them under
	 * LEADERBOARD_ADD_SCORE.
	 */
	public static Message createLeaderboardAddRequest(int type, int score)
	{
		MessageLine line = new MessageLine();
		line.add(type);
		line.add(score);
		
		return new Message(RequestHeaders.LEADERBOARD_ADD_SCORE, line.toString() );
	}
	
	/**
	 * Sends a from and to range, where createLeaderboardDownloadRequest sends a start and a
	 * length.
	 */
	public static Message createLeaderboardDownloadFriendsRequest(int type, int scoreFrom, int scoreTo)
	{
		MessageLine line = new MessageLine();
		line.add(type);
		line.add(scoreFrom);
		line.add(scoreTo);
		
		return new Message(RequestHeaders.LEADERBOARD_DOWNLOAD_FRIENDS_SCORES, line.toString());
	}
	
	/**
	 * Unlike the other leaderboard builders, this one writes offset before type.
	 */
	public static Message createLeaderboardDownloadMyPageRequest(int type, int offset)
	{
		MessageLine line = new MessageLine();
		line.add(offset);
		line.add(type);
		
		return new Message(RequestHeaders.LEADERBOARD_DOWNLOAD_MY_PAGE, line.toString());
	}
	
	public static Message createLeaderboardDownloadRequest(int type, int scoreFrom, int length)
	{
		MessageLine line = new MessageLine();
		line.add(type);
		line.add(scoreFrom);
		line.add(length);
		
		return new Message(RequestHeaders.LEADERBOARD_DOWNLOAD_SCORES, line.toString());
	}
	
	public static Message createLeaderboardUploadRequest(int type, int score)
	{
		MessageLine line = new MessageLine();
		line.add(type);
		line.add(score);
		
		return new Message(RequestHeaders.LEADERBOARD_UPLOAD_SCORE, line.toString());
	}
	
	/**
	 * Built under a MessageHeaders header rather than a request header, naming the leaving user
	 * and their lobby slot index.
	 */
	public static Message createLeaveGameMessage(String username, int lobby_slot_id)
	{
		MessageLine line = new MessageLine();
		line.add(username);
		line.add(lobby_slot_id);
		
		return new Message(MessageHeaders.LEAVE_GAME_MESSAGE, line.toString());
	}
	
	public static Message createLeaveGameRequest()
	{
		return new Message(RequestHeaders.LEAVE_GAME, true);
	}
	
	public static Message createListGamesRequest(int mode, int offset, int count)
	{
		MessageLine line = new MessageLine();
		line.add(mode);
		line.add(offset);
		line.add(count);
		return new Message(RequestHeaders.LIST_GAMES, line.toString());
	}
	
	public static Message createLocalGameMessage(String message)
	{
		return new Message(MessageHeaders.GAME_MSG, message );
	}
	
	public static Message createLoginRequest(String username, String password)
	{
		MessageLine line = new MessageLine();
		line.add(username);
		line.add(password);
		
		return new Message(RequestHeaders.LOGIN, line.toString());
	}
	
	/**
	 * Sends type then offset under LEADERBOARD_DOWNLOAD_BOARD_SCORES, the reverse of
	 * createLeaderboardDownloadMyPageRequest's field order.
	 */
	public static Message createMyLeaderboardDownloadRequest(int type, int offset)
	{
		MessageLine line = new MessageLine();
		line.add(type);
		line.add(offset);
		
		return new Message(RequestHeaders.LEADERBOARD_DOWNLOAD_BOARD_SCORES, line.toString());
	}
	
	public static Message createRegisterRequest(String username, String email, String password)
	{
		MessageLine line = new MessageLine();
		line.add(username);
		line.add(email);
		line.add(password);
		
		return new Message(RequestHeaders.REGISTER, line.toString());
	}
	
	public static Message createRemoveFriendRequest(String name)
	{
		MessageLine line = new MessageLine();
		line.add(name);
		return new Message(RequestHeaders.REMOVE_FRIEND, line.toString());
	}
	
	public static Message createSendChatMessage(String message)
	{
		return new Message(RequestHeaders.SEND_CHAT_MSG, message );
	}
	
	/**
	 * The flag travels as 1 for true and 0 for false.
	 */
	public static Message createSetBackgroundRequest(boolean state)
	{
		MessageLine line = new MessageLine();
		line.add(state ? 1 : 0);
		return new Message(RequestHeaders.SET_BACKROUND, line.toString());
	}
	
	public static Message createSetReadyRequest(int state)
	{
		MessageLine line = new MessageLine();
		line.add(state);
		return new Message(RequestHeaders.SET_READY, line.toString());
	}
	
	public static Message createStartGameMessage()
	{
		return new Message(MessageHeaders.START_GAME_MESSAGE, true);
	}
	
	/**
	 * With mode 2 the line holds only the mode and level is dropped; with mode -1 it holds mode
	 * then level.
	 */
	public static Message createStartMatchmakingRequest(int mode, int level)
	{
		MessageLine line = new MessageLine();
		line.add(mode);
		
		// mode -1 carries an additional level parameter
		if (mode == -1)
		{
			line.add(level);
		}
		
		return new Message(RequestHeaders.MATCHMAKING_START, line.toString());
	}
	
	public static Message createStopMatchmakingRequest()
	{
		return new Message(RequestHeaders.MATCHMAKING_STOP, true);
	}
	
	public static Message createUpdateIPhoneDeviceTokenRequest(String token, String android_id)
	{
		MessageLine line = new MessageLine();
		line.add(token);
		line.add(android_id);
		
		return new Message(RequestHeaders.UPDATE_IPHONE_DEVICE_TOKEN, line.toString() );
	}
	
	/**
	 * Returns one Message that starts with RESULTS_INFO and the entry count, followed by one added
	 * line per entry holding its vector index, name and status; a three-slot lobby gives three
	 * entry lines. That field order is what parseLobbyResults reads back.
	 */
	public static Message createUpdateLobbyMessage(Vector lobby)
	{
		MessageLine info = new MessageLine();
		info.add(ResponseParameter.RESULTS_INFO);
		info.add(lobby.size() );
		
		Message lobbyInfo = new Message(MessageHeaders.LOBBY_INFO_MESSAGE, info.toString());
		
		for (int i = 0; i < lobby.size() ;i++ )
		{
			LobbyEntry le = (LobbyEntry)(lobby.elementAt(i));
			
			MessageLine line = new MessageLine();
			line.add(i);
			line.add(le.name);
			line.add(le.status);
			
			lobbyInfo.add(line.toString());
		}
		
		return lobbyInfo;
	}
	
	/**
	 * String.valueOf turns a null argument into the text "null" instead of throwing here.
	 */
	public static Message createValidateRequest(String username, String clientHash, String session_id)
	{
		MessageLine line = new MessageLine();
		line.add(String.valueOf(username) );
		line.add(String.valueOf(clientHash) );
		line.add(String.valueOf(session_id) );
		
		return new Message(RequestHeaders.VALIDATE, line.toString());
	}
	
	public static Message createYourNameMessage(String name)
	{
		MessageLine line = new MessageLine();
		line.add(name);
		return new Message(MessageHeaders.YOUR_NAME_MESSAGE, line.toString());
	}

	/**
	 * Returns the CRLF-terminated lines before the first blank line. For "A\r\nB\r\n\r\n" the CRLF
	 * pair sits at 4: the first pass takes "A" and moves pos to 3, the second takes "B" and moves
	 * pos to 6, and 6 is not below 4, giving ["A", "B"]. Without a blank line only the first line
	 * is returned, and with no CRLF at all substring throws StringIndexOutOfBoundsException.
	 */
	public static String[] parseLines(String data)
	{
		Vector vec = new Vector();
		String line;
		
		int pos = 0;
		do
		{
			line = data.substring(pos, data.indexOf("\r\n", pos));
			// Step past the line and its two-character CRLF so the next search starts on the
			// following line.
			pos += line.length() + "\r\n".length();
			
			vec.addElement(line);
			
			
		} while(pos < data.indexOf("\r\n\r\n"));
		

		String[] lines = new String[ vec.size() ];
		
		for (int i = 0; i < vec.size() ;i++ )
		{
			lines[i] = (String)vec.elementAt(i);
		}
        
		return lines;
	}
	
	/**
	 * Splits a line at each '|' and keeps empty fields, so a line without '|' yields the whole
	 * line as one field. For "a||" the passes yield "a" (pos to 2), then "" (pos to 3), then ""
	 * with no '|' left, giving three fields; an empty line yields one empty field.
	 */
	public static String[] parseParams(String line)
	{
		String token;
		Vector vec = new Vector( );
		
		int pos = 0;
		int tmp;
		
		do 
		{
			token = line.substring(pos);
			tmp = line.indexOf("|", pos);
			
			if (tmp != -1)
			{
				token = line.substring(pos, tmp);
			}
			
			vec.addElement(token);
			// Step past the field and its one-character separator.
			pos += token.length() + "|".length();
		} while ( tmp != -1);
		
		String[] result = new String[ vec.size() ];
		
		for (int i=0;i< vec.size() ;i++ )
		{
			result[i] = (String) vec.elementAt(i);
		}
		return result;
	}
}
