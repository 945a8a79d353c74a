/*
 * Shows the selected friend's name with a delete button. activate copies the friend's id and name
 * from NetworkGameController, and pressing delete sends a delete-friend request for that stored
 * id.
 */
package wof.wofscreen.networkscreen;

import ui.ActionEvent;
import ui.Button;
import ui.Label;

import wof.wofnetwork.NetworkGameController;
import wof.woftheme.WheelOfFortuneUITheme;

public class FriendProfilePanel extends NetworkGamePanel {
	private int userId;
	
	private Label userNameLabel;
	
	private Button submitButton;
	
	public FriendProfilePanel() {
		int curY = WheelOfFortuneUITheme.topPadding;
		int curX = WheelOfFortuneUITheme.leftPadding;
		userNameLabel = WheelOfFortuneUITheme.getLabelCenter("",curX, curY);
		add(userNameLabel);
		curY += userNameLabel.getHeight() + WheelOfFortuneUITheme.rowSpace + WheelOfFortuneUITheme.rowSpace + WheelOfFortuneUITheme.rowSpace;
		
		submitButton = WheelOfFortuneUITheme.getButtonDelete(getText(496), 
				curX, curY, this);
		add(submitButton);
		curY += submitButton.getHeight() + WheelOfFortuneUITheme.bottomPadding;
		
		scrollY = true;
		scrollingHeight = curY;
		
		setBounds(0, 0, WheelOfFortuneUITheme.panelWidth,
				WheelOfFortuneUITheme.panelHeight);
	}
	
	private void delete() {
		NetworkGameController.sendDeleteFriend(userId);
	}
	
	public void actionPerformed(ActionEvent event) {
		if (event.src == submitButton) {
			delete();
		}
	}
	
	public void activate() {
		// Read on each activation, so delete targets the friend that was selected before the panel
		// was last shown.
		userId = NetworkGameController.getSelectedFriendId();
		userNameLabel.setText(NetworkGameController.getSelectedFriendName());
	}
}
