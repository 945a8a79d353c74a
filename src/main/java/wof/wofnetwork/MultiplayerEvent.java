/*
 * Event record queued by MultiplayerGame.pushEvent, holding an id, an optional name and optional
 * parameters.
 */
package wof.wofnetwork;

public class MultiplayerEvent {
	public int id;
	public String name;
	public Object params[];

	public MultiplayerEvent(int id) {
		this.id = id;
	}

	public MultiplayerEvent(int id, Object params[]) {
		this.id = id;
		this.params = params;
	}

	public MultiplayerEvent(int id, String name, Object params[]) {
		this.id = id;
		this.name = name;
		this.params = params;
	}
}
