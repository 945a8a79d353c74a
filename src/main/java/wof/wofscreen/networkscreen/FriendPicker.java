/*
 * Paged friend list used either to invite or to remove a friend, chosen by the mode given at
 * construction. A fixed pool of friend buttons, one per slot on a page, sits in a scroll pane
 * above a page navigator. Activation and page changes request one page from the network service
 * controller. The reply arrives through onFriendListUpdate, which fills the slots, sets the page
 * count and shows a centered message when the list is empty. Clicking a friend records its slot
 * for the selected-friend getters and sends an invite or remove request.
 */
package wof.wofscreen.networkscreen;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import jg.JgCanvas;
import jg.util.text.WrappedText;

import networkservice.FriendListEntry;
import networkservice.NetworkServiceController;

import ui.ActionEvent;
import ui.ActionListener;
import ui.Container;
import ui.ScrollPane;

import wof.FontHandler;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;
import wof.wofnetwork.NetworkGameController;
import wof.woftheme.WheelOfFortuneUITheme;

public class FriendPicker extends Container implements ActionListener, FriendListListener {
	public static final int MODE_INVITE = 0;
	public static final int MODE_REMOVE = 1;
		
	/**
	 * Slots are created once and reused for every page; only their contents and visibility change.
	 */
	private PlayerButton[] friends;
	
	private PageNavigator navigator;
	
	private ScrollPane body;
	
	int currentY = 0;
	int currentX = 0;
	
	private int mMode;
	
	/**
	 * Slot index of the last clicked friend, 0 until a click; the getters read that slot's current
	 * contents.
	 */
	private int selectedId;
	
	private WrappedText mWrappedText;

	public FriendPicker(int mode) {
		mMode = mode;
		
		navigator = new PageNavigator();
		navigator.setListener(this);
		add(navigator);
		
		body = new ScrollPane();
		add(body);
		
		friends = new PlayerButton[NetworkGameController.friendPerScreen];
		for (int i = 0; i < friends.length; i++) {
			friends[i] = WheelOfFortuneUITheme.getButtonFriend(currentX, currentY, this);
			friends[i].visible = false;
			switch (mMode) {
			case MODE_INVITE:
				friends[i].setShowArrow(true);
				break;
			case MODE_REMOVE:
				friends[i].setShowRemove(true);
				break;
			}
			body.add(friends[i]);
			currentY += friends[i].getHeight();
		}
		body.scrollY = true;
		body.scrollingHeight = 0;
		
		setBounds(0, 0, WheelOfFortuneUITheme.panelWidth,
				WheelOfFortuneUITheme.panelHeight);
		
		NetworkGameController.setFriendListListener(this);
		
		setText(JgCanvas.jgCanvas.textsGet(624));
	}
	

	public void actionPerformed(ActionEvent event) {
		// A page change scrolls back to the top before asking for the new page.
		if (event.src == navigator) {
			body.resetOffset();
			requestFriendList();
		} else if (event.src instanceof PlayerButton) {
			for (int i = 0; i < friends.length; i++) {
				if (friends[i] == event.src) {
					selectedId = i;
				}
			}
			switch (mMode) {
			case MODE_INVITE:
				NetworkGameController.smGameLobbyListener.onGameLobbySetVisible();
				NetworkGameController.sendInviteFriend(((PlayerButton) event.src).getText());
				break;
			case MODE_REMOVE:
				NetworkGameController.tryRemoveFriend(((PlayerButton) event.src).getText());
				break;
			}
		}
	}	
	
	public void activate() {
		setText(JgCanvas.jgCanvas.textsGet(624));
		NetworkGameController.setFriendListListener(this);
		for (int i = 0; i < friends.length; i++) {
			friends[i].visible = false;
		}
		body.scrollY = true;
		body.scrollingHeight = 0;
		
		requestFriendList();
	}
	
	public void doLayout() {
		body.setBounds(0, 0, getWidth(), getHeight() - navigator.getHeight());
		navigator.setLocation(0, getHeight() - navigator.getHeight());
	}
	
	public int getSelectedFriendId() {
		return friends[selectedId].getId();
	}
	
	public String getSelectedFriendName() {
		return friends[selectedId].getName();
	}
	
	public void onFriendListUpdate() {
		int y = 0;
		
		Vector vector = ((NetworkServiceController) NetworkGameController.smNetworkController).getFriendList(); 
		int vectorSize = vector.size();
		
		if (vectorSize == 0) {
			switch (mMode) {
			case MODE_INVITE:
				setText(JgCanvas.jgCanvas.textsGet(622));
				break;
			case MODE_REMOVE:
				setText(JgCanvas.jgCanvas.textsGet(623));
				break;
			}
			
			navigator.setTotalPage(0);
		} else {
			setText(null);
			// The page count rounds up: 11 friends at 5 per screen gives (11 - 1) / 5 + 1 = 3.
			navigator.setTotalPage(
					(((NetworkServiceController) NetworkGameController.smNetworkController)
					.getFriendListTotalSize() - 1) / NetworkGameController.friendPerScreen + 1);			
		}

		int vectorIndex = 0;
		
		// The first vectorSize slots are filled and shown and the rest are hidden. scrollingHeight
		// ends at the bottom of the last shown slot, e.g. three 40-pixel slots from 0 give 120,
		// and it stays 0 for an empty list.
		for (int i = 0; i < friends.length; i++) {
			if (vectorIndex < vectorSize) {
				friends[i].parseFriendListEntry((FriendListEntry) vector.elementAt(i)); 
				
				friends[i].visible = true;
				y = friends[i].getY() + friends[i].getHeight();
			} else {
				friends[i].visible = false;
			}
			
			body.scrollingHeight = y;
			vectorIndex++;
		}
	}
	
    public void paint(Graphics g) {
    	super.paint(g);
    	if (mWrappedText != null) {
    		// Centers the message vertically in the dialog content area: a 200-high area and 3
    		// lines of 20 give 100 - 30 = 70.
    		int y = (WofDialog.getMaximumDialogContentHeight(false) >> 1) - 
    		(mWrappedText.getLineCount() * mWrappedText.getLineHeight() >> 1);
    		
    		mWrappedText.paint(g, 0, y, Graphics.TOP | Graphics.HCENTER);
    	}
    }
	
	public void requestFriendList() {
		// Pages are 1-based, so page 2 at 5 per screen starts at index 5.
		int startIndex = (navigator.getPage() - 1) * NetworkGameController.friendPerScreen;
		((NetworkServiceController) NetworkGameController.smNetworkController)
				.listFriends(startIndex, NetworkGameController.friendPerScreen);
	}

	public void setText(String text)
	{
		if (text == null) {
			mWrappedText = null;
		} else {
			FontHandler.setFont(WheelOfFortuneCanvas.canvas.mGraphics, 2);
			mWrappedText = new WrappedText(WheelOfFortuneCanvas.canvas);
			mWrappedText.wrapText(text, WofDialog.collisionBoxWindowContentRegion[2]);
		}
	}	
}
