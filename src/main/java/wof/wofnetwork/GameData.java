/*
 * Holds one networked game's settings and players as public fields, with behaviour only in the
 * constructor's defaults: gameId -1, an empty name, status NEW and three PlayerData entries each
 * built with 0. The status values NEW, PLAYING and CLOSED count up from 0 in that order.
 */
package wof.wofnetwork;

public class GameData
{
	public static final int NEW = 0;
	public static final int PLAYING = NEW +1;
	public static final int CLOSED = PLAYING + 1;


	public int gameMode;

	public int gameId;
	public String gameName; 
	public int[] gameOffsets;

	public int[] tossUpReveal1;
	public int[] tossUpReveal2;
	public int numberPlayers;
	public PlayerData[] players; 
	public boolean mysteryWedgeWin;

	public int bonusPrize; 

	public int status;

	public GameData(int gameMode)
	{
		this.gameMode = gameMode;
		gameId = -1;
		gameName = "";
		gameOffsets = new int[6];
		tossUpReveal1 = new int[52];
		tossUpReveal2 = new int[52];
		numberPlayers = 0;
		players = new PlayerData[3];
		for (int i = 0;i < 3;i++)
			players[i] = new PlayerData(0);
		status = NEW; 
	}

	public void getRandomPuzzles()
	{
	}

	public void setPlayerIdsNames(int[] playerIds,String[] names)
	{
	}

	public String toString()
	{
		return "GameData - gameId: "+gameId+" gameName: "+gameName;
	}
}
