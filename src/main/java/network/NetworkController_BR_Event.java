package network;

/**
 * An event queued by a NetworkController's network thread and handled by its update() on the game
 * thread.
 */
public class NetworkController_BR_Event
{
	public int mType;
	public Object[] mParams;

	public NetworkController_BR_Event(NetworkController controller, int type)
	{
		this(controller, type, null);
	}

	public NetworkController_BR_Event(NetworkController controller, int type, Object[] params)
	{
		mType = type;
		mParams = params;
	}
}
