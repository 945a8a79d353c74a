package network;

/**
 * Controller of the LAN game. Callers only test for it with instanceof; nothing sets the LAN mode,
 * so it keeps NetworkController's empty requests.
 */
public class LocalNetworkController extends NetworkController
{
	public LocalNetworkController(INetworkController listener)
	{
		super(listener);
	}
}
