/*
 * Callback for a game message split into a header and argument strings.
 */
package wof.wofnetwork;

public interface INetworkGame {
	
	public void onNetworkServiceGameMessage(String header, String args[]);
}
