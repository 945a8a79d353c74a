/*
 * Form for adding a friend by user name, with a label, a text field and a submit button stacked
 * top to bottom. Any action event, from the field or the button, validates the entered name and
 * then either shows an error or sends an add-friend request through NetworkGameController.
 */
package wof.wofscreen.networkscreen;

import ui.ActionEvent;
import ui.Button;
import ui.Label;
import ui.Text;

import wof.wofnetwork.NetworkGameController;
import wof.woftheme.WheelOfFortuneUITheme;

public class AddFriendPanel extends NetworkGamePanel {
	private Label userNameLabel;
	private Text userNameText;
	
	private Button submitButton;
	
	public AddFriendPanel() {
		int curY = WheelOfFortuneUITheme.topPadding;
		int curX = WheelOfFortuneUITheme.leftPadding;
		userNameLabel = WheelOfFortuneUITheme.getLabelNormal(getText(474), curX, curY);
		add(userNameLabel);
		curY += userNameLabel.getHeight();
		
		userNameText = WheelOfFortuneUITheme.getTextNormal(curX, curY, this);
		add(userNameText);
		curY += userNameText.getHeight() + WheelOfFortuneUITheme.rowSpace;
		
		submitButton = WheelOfFortuneUITheme.getButtonNormal(getText(495), curX,
				curY, this);
		add(submitButton);
		curY += submitButton.getHeight() + WheelOfFortuneUITheme.bottomPadding;
		
		scrollY = false;
		scrollingHeight = curY;
		
		setBounds(0, 0, WheelOfFortuneUITheme.panelWidth,
				WheelOfFortuneUITheme.panelHeight);
	}
	
	/**
	 * Events are not filtered by source, so the text field and the button both run the same
	 * validate-and-send path.
	 */
	public void actionPerformed(ActionEvent event) {
		String userNameString = getInputString(userNameText);
		if (!isValidUserName(userNameString)) {
			showError(507);
		} else {
			NetworkGameController.sendAddFriend(userNameString);
		}
	}	
	
	public void activate() {
		super.activate();
		// Each activation starts with an empty field.
		userNameText.clear();
		userNameText.setFocusWithoutKeyboard();
	}
}
