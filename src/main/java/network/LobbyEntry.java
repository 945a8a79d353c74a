package network;

/**
 * One seat of a game lobby.
 */
public class LobbyEntry
{
	/**
	 * 0 open, 1 closed, 2 player, 3 player ready.
	 */
	public int status;
	public String name;

	public LobbyEntry(int status)
	{
		this(status, "");
	}

	public LobbyEntry(int status, String name)
	{
		this.status = status;
		this.name = name;
	}
}
