package networkservice;

import network.NetworkConfig;

/**
 * The session key the server sends in SESSION_KEY after a connect.
 */
public class SessionKey
{
	public static String smKey;

	public static void globalStaticReset()
	{
		smKey = null;
	}

	/**
	 * The client hash that VALIDATE carries: String.hashCode of key + APP_ID + APP_VERSION, as
	 * lower-case hex.
	 */
	public static String getHash()
	{
		return Integer.toHexString((smKey + NetworkConfig.APP_ID + NetworkConfig.APP_VERSION).hashCode());
	}
}
