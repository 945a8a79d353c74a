/*
 * Shows the player's friend list under a header bar that holds an add button. Pressing that button
 * opens the add-friend form. An event from the picker asks the controller to view the selected
 * friend. The picker fills all space below the header.
 */
package wof.wofscreen.networkscreen;

import ui.ActionEvent;
import ui.Button;
import ui.Container;

import wof.wofnetwork.NetworkGameController;
import wof.woftheme.WheelOfFortuneUITheme;

public class MyFriendsPanel extends NetworkGamePanel {
	private Container header = WheelOfFortuneUITheme.getHeader();
	private Button addButton = WheelOfFortuneUITheme.getButtonInHeaderBar(getText(494), this);
	public FriendPicker friendPicker;

	public MyFriendsPanel() {
		super();
		addButton.setListener(this);
		header.add(addButton);
		add(header);
		friendPicker = new FriendPicker(1);
		friendPicker.setListener(this);
		add(friendPicker);
		setBounds(0, 0, WheelOfFortuneUITheme.panelWidth, WheelOfFortuneUITheme.panelHeight);
	}

	public void actionPerformed(ActionEvent actionEvent) {
		if (actionEvent.src == addButton) {
			// An event from addButton opens the add-friend form.
			NetworkGameController.showAddFriendForm();
		}
		else if (actionEvent.src == friendPicker) {
			// An event from the picker requests the selected friend's view through the controller.
			NetworkGameController.sendViewFriend(friendPicker.getSelectedFriendId());
		}
	}

	public void activate() {
		// Forwards activation so the picker can refresh each time this panel is shown.
		friendPicker.activate();
	}

	public void doLayout() {
		// The picker starts at the header's bottom edge and takes the remaining height.
		friendPicker.setBounds(0, header.getY() + header.getHeight(), getWidth(), getHeight() - (header.getY() + header.getHeight()));
	}
}
