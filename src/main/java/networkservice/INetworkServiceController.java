/*
 * Callback interface an implementer provides to hear about network service results: registration,
 * connection, login, leaderboard and friend operations, server announcements, matchmaking start
 * and stop, disconnection, leaving a game and incoming game invites.
 */
package networkservice;

import java.util.Hashtable;

public interface INetworkServiceController
{
	public void onNetworkServiceRegisterOk();
	public void onNetworkServiceConnected();
	public void onNetworkServiceLoggedIn();
	
	public void onNetworkServiceLeaderboardUploaded();
	public void onNetworkServiceForgotPasswordOK();
	public void onNetworkServiceFriendAdded();
	public void onNetworkServiceFriendRemoved();
	public void onNetworkServiceLeaderboardMyPageDownloaded(int currentPage);
	public void onNetworkServiceLeaderboardDownloaded(String[] message);
	public void onNetworkServiceMyScoresDownloaded(Hashtable scores);
	public void onNetworkServiceListFriendsUpdate();
	
	public void onNetworkServiceAnnounce(String message);
	
	public void onNetworkServiceMatchmakingStart();
	public void onNetworkServiceMatchmakingStop();
	
	public void onNetworkServiceDisconnected();
	public void onNetworkServiceLeftGame();
	
	/**
	 * Receives the inviting host, an invite id and the game mode.
	 */
	public void onNetworkServiceGameInvite(String host, String inviteId, int gameMode);
	

}
