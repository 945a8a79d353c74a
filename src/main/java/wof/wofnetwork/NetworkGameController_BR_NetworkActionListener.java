package wof.wofnetwork;

import ui.ActionEvent;
import ui.ActionListener;
import ui.Frame;

import wof.wofscreen.networkscreen.WofOptionPane;

public class NetworkGameController_BR_NetworkActionListener implements ActionListener {
	
	/**
	 * Frame.dialog must be a WofOptionPane in states 17 to 19. Any other state ignores the event.
	 */
	public void actionPerformed(ActionEvent ae) {
		switch (NetworkGameController.networkGameState) {
			// An event from neither button leaves the state unchanged.
			case 17:
				if (ae.src == ((WofOptionPane) Frame.dialog).getLeftButton()) {
					NetworkGameController.setNetworkGameState(16);
				}
				else if (ae.src == ((WofOptionPane) Frame.dialog).getRightButton()) {
					// The state is set before handleAfterLoginState runs.
					NetworkGameController.setNetworkGameState(3);
					NetworkGameController.handleAfterLoginState();
				}
				break;
			
			// Both buttons return to state 5, but only the left one sends the removal for
			// smPlayerNameToRemove.
			case 18:
				if (ae.src == ((WofOptionPane) Frame.dialog).getLeftButton()) {
					NetworkGameController.setNetworkGameState(5);
					NetworkGameController.sendRemoveFriend(NetworkGameController.smPlayerNameToRemove);
				}
				else {
					NetworkGameController.setNetworkGameState(5);
				}
				break;
			
			case 19:
				if (ae.src == ((WofOptionPane) Frame.dialog).getLeftButton()) {
					NetworkGameController.setNetworkGameState(14);
				}
				else {
					NetworkGameController.setNetworkGameState(3);
				}
				break;
			
			// In states 21 and 22 any action aborts, whatever its source.
			case 21:
				NetworkGameController.abortJoiningGame();
				break;
			
			case 22:
				NetworkGameController.abortMatchmaking();
				break;
		}
	}
}
