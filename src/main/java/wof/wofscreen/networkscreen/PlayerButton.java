/*
 * A button that holds a friend's display name in its text, along with an id, a status code and two
 * flags for optional icons. parseFriendListEntry copies the name and status from a friend-list
 * entry.
 */
package wof.wofscreen.networkscreen;

import networkservice.FriendListEntry;

import ui.Button;

public class PlayerButton extends Button {
	private int id;
	private boolean showArrow;
	private boolean showRemove;
	private int status;

	public PlayerButton() {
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

	public boolean isShowRemove() {
		return showRemove;
	}

	public void parseFriendListEntry(FriendListEntry friendListEntry) {
		setName(friendListEntry.name);
		// Status
		switch (friendListEntry.status) {
		// Entry statuses 1 and 2 swap when stored and 0 stays 0; any other value leaves the
		// current status unchanged.
		case 0:
			setStatus(0);
			break;
		case 1:
			setStatus(2);
			break;
		case 2:
			setStatus(1);
			break;
		}
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		setText(name);
	}

	public void setShowArrow(boolean showArrow) {
		this.showArrow = showArrow;
	}

	public void setShowRemove(boolean showRemove) {
		this.showRemove = showRemove;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
