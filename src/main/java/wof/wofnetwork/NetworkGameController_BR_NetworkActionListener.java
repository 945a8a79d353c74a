/*
 * Handles a button press for NetworkGameController's current state, using its dialog, which is
 * cast to WofOptionPane. In the confirm states the left button accepts and moves on; the other
 * choice returns to a menu or list. While joining or matchmaking, any event aborts. Other states
 * ignore the event.
 */
package wof.wofnetwork;

import ui.ActionEvent;
import ui.ActionListener;
import ui.Frame;

import wof.wofscreen.networkscreen.WofOptionPane;

public class NetworkGameController_BR_NetworkActionListener implements ActionListener {
	
	public void actionPerformed(ActionEvent ae) {
		switch (NetworkGameController.networkGameState) {
			case NetworkGameController.NS_UPDATE_SCORES_CONFIRM:
				// The cast throws a ClassCastException if Frame.dialog is not a WofOptionPane. A
				// source that is neither button leaves the state unchanged.
				if (ae.src == ((WofOptionPane) Frame.dialog).getLeftButton()) {
					NetworkGameController.setNetworkGameState(NetworkGameController.NS_UPDATING_SCORES);
				}
				else if (ae.src == ((WofOptionPane) Frame.dialog).getRightButton()) {
					NetworkGameController.setNetworkGameState(NetworkGameController.NS_NETWORK_MENU);
					NetworkGameController.handleAfterLoginState();
				}
				break;
			
			case NetworkGameController.NS_REMOVE_FRIEND_CONFIRM:
				if (ae.src == ((WofOptionPane) Frame.dialog).getLeftButton()) {
					// The state moves back to the friend list before the removal request is sent.
					NetworkGameController.setNetworkGameState(NetworkGameController.NS_LIST_FRIENDS);
					NetworkGameController.sendRemoveFriend(NetworkGameController.smPlayerNameToRemove);
				}
				else {
					NetworkGameController.setNetworkGameState(NetworkGameController.NS_LIST_FRIENDS);
				}
				break;
			
			case NetworkGameController.NS_LOGOUT_CONFIRM:
				if (ae.src == ((WofOptionPane) Frame.dialog).getLeftButton()) {
					NetworkGameController.setNetworkGameState(NetworkGameController.NS_EXIT);
				}
				else {
					NetworkGameController.setNetworkGameState(NetworkGameController.NS_NETWORK_MENU);
				}
				break;
			
			case NetworkGameController.NS_JOINING_GAME:
				NetworkGameController.abortJoiningGame();
				break;
			
			case NetworkGameController.NS_MATCHMAKING:
				NetworkGameController.abortMatchmaking();
				break;
		}
	}
}
