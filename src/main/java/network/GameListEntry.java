/*
 * Holds a listed game's name, mode and slot count.
 */
package network;

public class GameListEntry
{
	public String name;
	public int mode, slots;
	
	public GameListEntry(String name, int mode, int slots)
	{
		this.name = name;
		this.mode = mode;
		this.slots = slots;
	}
	
	/**
	 * Expects params ordered name, mode, slots; a non-numeric mode or slots value makes
	 * Integer.parseInt throw NumberFormatException.
	 */
	public GameListEntry(String[] params)
	{
		this.name = params[0];
		this.mode = Integer.parseInt(params[1]);
		this.slots = Integer.parseInt(params[2]);		
	}
	
}
