package network;

/**
 * Callbacks of a NetworkController, fired on the game thread from its update().
 */
public interface INetworkController
{
	/**
	 * 0 unable to connect, 1 invalid app id, 2 outdated version, 3 authentication failed, 4 server
	 * error, 5 validation failed, 100 invalid game name.
	 */
	public void onNetworkError(int code);

	/**
	 * A game message relayed from another player; lines[0] is the GameMessageFactory line.
	 */
	public void onNetworkGameMessage(String sender, String[] lines);

	public void onNetworkListGamesUpdate();

	public void onNetworkLobbyUpdate();

	public void onNetworkChatMessage();

	public void onNetworkStartGame();

	/**
	 * 12 invite timed out, 19 invite rejected; msg is the invited player's name.
	 */
	public void onNetworkMessage(int code, String msg);

	public void onNetworkMessage(int code);

	/**
	 * closed is true when the host left, which ends the game.
	 */
	public void onNetworkPlayerLeft(String name, boolean closed);
}
