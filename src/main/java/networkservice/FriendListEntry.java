/*
 * Holds one friend's name and online status, where status takes the STATUS_ values below and can
 * also be parsed from a parameter array ordered name, status.
 */
package networkservice;

public class FriendListEntry
{
	public static final int STATUS_INVALID			= -1;
	public static final int STATUS_OFFLINE			= 0;
	public static final int STATUS_ONLINE_INGAME	= 1;
	public static final int STATUS_ONLINE			= 2;
	
	public String name;
	public int status;
	
	public FriendListEntry(String name, int status)
	{
		this.name = name;
		this.status = status;
	}
	
	public FriendListEntry(String[] params)
	{
		name = params[0];
		status = Integer.parseInt(params[1]);
	}
}
