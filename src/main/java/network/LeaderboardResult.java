/*
 * Holds one leaderboard row: rank, user name and score, either given directly or parsed from a
 * pipe-separated line.
 */
package network;

import util.Utils;

public class LeaderboardResult
{
	private int rank;
	private String user;
	private int score;
	
	public LeaderboardResult(int rank, String user, int score)
	{
		this.rank = rank;
		this.user = user;
		this.score = score;
	}
	
	/**
	 * Takes the first three pipe-separated fields in the order rank, user, score.
	 */
	public LeaderboardResult(String data)
	{
		String[] values = Utils.splitString(data, "|");
		rank = Utils.getAsInt(values[0]);
		user = values[1];
		score = Utils.getAsInt(values[2]);
	}
	
	public int getRank()
	{
		return this.rank;
	}
	
	public int getScore()
	{
		return this.score;
	}
	
	public String getUser()
	{
		return this.user;
	}
}
