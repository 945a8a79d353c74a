/*
 * Callback for views that refresh when the friend list changes.
 */
package wof.wofscreen.networkscreen;

public interface FriendListListener {
	public void onFriendListUpdate();
}
