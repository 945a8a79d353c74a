/*
 * Holds one page of leaderboard rows and the total row count, parsed from a response whose second
 * line carries the counts and whose later lines are one row each.
 */
package network;

import util.Utils;

public class LeaderboardResults
{
	private int totalItems;
	private LeaderboardResult[] results;
	
	public LeaderboardResults()
	{
	}
	
	public LeaderboardResults(int type, String[] data)
	{
		String[] values = Utils.splitString(data[1], "|");
		int resultCount = Utils.getAsInt(values[1]);
		// The claimed row count is capped at the rows actually present after the two leading lines
		// and raised to zero if negative; for example, a claimed 10 with data.length 6 gives 4
		// rows.
		if (resultCount > data.length - 2)
		{
			resultCount = data.length - 2;
		}
		if (resultCount < 0)
		{
			resultCount = 0;
		}
		totalItems = Utils.getAsInt(values[2]);
		results = new LeaderboardResult[resultCount];
		
		for (int i=0;i<results.length; i++)
		{
			results[i] = new LeaderboardResult(data[2+i]);
		}
	}
	
	public LeaderboardResult[] getResults()
	{
		return this.results;
	}
	
	public int getTotalItems()
	{
		return totalItems;
	}
	
	public void setResults(LeaderboardResult[] results)
	{
		this.results = results;
	}
	
	public void setTotalItems(int totalItems)
	{
		this.totalItems = totalItems;
	}
}
