package network;

/**
 * Log of the network game's errors.
 */
public class Debug
{
	public static void Error(String message)
	{
		System.err.println("Network: " + message);
	}
}
