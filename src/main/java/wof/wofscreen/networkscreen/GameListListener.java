/*
 * Callback for views that refresh when the game list changes.
 */
package wof.wofscreen.networkscreen;

public interface GameListListener {
	public void onGameListUpdate();
}
