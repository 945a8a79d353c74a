/*
 * Button for one game in a list: its text is the game name, and it also carries an id, a status
 * and an arrow flag set by callers. parseGameListEntry copies only the entry's name.
 */
package wof.wofscreen.networkscreen;

import network.GameListEntry;

import ui.Button;

public class GameButton extends Button {
	private boolean showArrow;
	
	private int id;
	private int status;
	public GameButton() {
		super("");
	}
	
	public int getId() {
		return id;
	}
	
	public String getName() {
		return getText();
	}
	
	public int getStatus() {
		return status;
	}
	
	public boolean isShowArrow() {
		return showArrow;
	}
	
	public void parseGameListEntry(GameListEntry entry) {
		setName(entry.name);
	}
	
	public void setId(int newId) {
		id = newId;
	}
	
	public void setName(String name) {
		setText(name);
	}
	
	public void setShowArrow(boolean newShowArrow) {
		showArrow = newShowArrow;
	}
	
	public void setStatus(int newStatus) {
		status = newStatus;
	}
}
