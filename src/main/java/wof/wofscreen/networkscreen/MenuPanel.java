/*
 * Shows a column of menu buttons in a scroll pane and changes the network game state when one is
 * pressed. The constructor stacks one button per text id, and their summed height becomes the
 * pane's scrolling height. doLayout fills the panel with the pane or centres it. actionPerformed
 * maps the pressed button's index to the state at the same index.
 */
package wof.wofscreen.networkscreen;

import ui.ActionEvent;
import ui.Button;
import ui.ScrollPane;

import wof.wofnetwork.NetworkGameController;
import wof.woftheme.WheelOfFortuneUITheme;

public class MenuPanel extends NetworkGamePanel {
	// Text ids of the menu entries
	private int menuTexts[] = { 
		348, 349, 350, 351, 353	}; 
	// Network game state selected by each menu entry
	private int menuStates[] = { 
		NetworkGameController.NS_CREATE_GAME, NetworkGameController.NS_LIST_GAMES, NetworkGameController.NS_JOIN_RANDOM, NetworkGameController.NS_LIST_FRIENDS, NetworkGameController.NS_LOGOUT_CONFIRM	};
	
	/**
	 * Running bottom edge of the stacked buttons; once the constructor has run it equals their
	 * total height.
	 */
	int currentY = 0;
	int currentX = 0;
	
	private ScrollPane menuPane = new ScrollPane();
	/**
	 * Sized from menuTexts, which works because that field is declared and initialised above this
	 * one; entry i pairs with menuStates[i].
	 */
	private Button menuItems[] = new Button[menuTexts.length];

	public MenuPanel() {
		super();
		int i;
		for (i = 0; i < menuTexts.length; i++) {
			menuItems[i] = addMenu(menuTexts[i]);
		}
		menuPane.scrollY = true;
		menuPane.scrollingHeight = currentY;
		add(menuPane);
		setBounds(0, 0, WheelOfFortuneUITheme.panelWidth, WheelOfFortuneUITheme.panelHeight);
	}

	private Button addMenu(int menuId) {
		Button buttonMenu = WheelOfFortuneUITheme.getButtonMenu(getText(menuId), currentX, currentY, this);
		menuPane.add(buttonMenu);
		currentY += buttonMenu.getHeight();
		return buttonMenu;
	}

	public void actionPerformed(ActionEvent actionEvent) {
		int i;
		for (i = 0; i < menuItems.length; i++) {
			if (actionEvent.src == menuItems[i]) {
				NetworkGameController.setNetworkGameState(menuStates[i]);
			}
		}
	}

	public void doLayout() {
		// Buttons taller than the panel: the pane takes the whole panel and scrolls.
		if (currentY > getHeight()) {
			menuPane.setBounds(0, 0, getWidth(), getHeight());
		} else {
			// The subtraction binds before the shift, so this centres the pane: a 300-high panel
			// holding 200 of buttons puts it at y 50.
			menuPane.setBounds(0, getHeight() - currentY >> 1, getWidth(), currentY);
		}
	}
}
