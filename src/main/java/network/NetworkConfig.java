package network;

public interface NetworkConfig
{
	public static final String SERVER_URL = "socket://203.0.113.10:7070";
	
	public static final String APP_VERSION = "005";
	public static final String APP_ID = "01";
	public static final String APP_APNS_ID = "wof";
	
	/* max length of a chat line */
	public static final int CHAT_LINE_MAXLENGTH = 127;
	
	/* max # of messages in chatlog */
	public static final int CHATLOG_MAX_LINES   = 50;
	
	/**
	 * parseLobbyResults pre-fills exactly this many entries before applying slot updates.
	 */
	public static final int LOBBY_SLOTS = 3;
}
