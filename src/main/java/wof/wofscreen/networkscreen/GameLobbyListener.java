/*
 * Callbacks for a game lobby view: one to become visible, one to refresh.
 */
package wof.wofscreen.networkscreen;

public interface GameLobbyListener {
	public void onGameLobbySetVisible();
	public void onGameLobbyUpdate();
}
