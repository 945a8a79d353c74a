/*
 * Form for creating a network game, laid out in one scroll pane inside a tabbed pane: a name
 * field, an optional game type switch, three mutually exclusive mode toggles and a create button.
 * Pressing create checks the name length and turns the UI choices into integers for
 * NetworkGameController.sendCreateGame. The tabbed pane and state are static and shared by all
 * instances. doBack reads state to return to the network menu, and globalStaticReset resets state
 * and drops the tabbed pane.
 */
package wof.wofscreen.networkscreen;

import ui.ActionEvent;
import ui.Button;
import ui.ButtonGroup;
import ui.Frame;
import ui.Label;
import ui.OnOffButton;
import ui.ScrollPane;
import ui.TabbedPane;
import ui.Text;

import wof.WheelOfFortuneCanvas;
import wof.wofnetwork.NetworkGameController;
import wof.woftheme.WheelOfFortuneUITheme;

public class CreateGamePanel extends NetworkGamePanel {
	private static final int STATE_GAME_NAME = 0;
	
	private static final int TAB_GAME_NAME = 0;
	
	/**
	 * Shared across instances; the constructor replaces it and globalStaticReset clears it, so
	 * activate and doLayout need a panel built after the reset.
	 */
	private static TabbedPane content;
	private static int state;
	
	private Label gameNameLabel;
	private Text gameNameText;
	
	private Label gameTypeLabel;
	private OnOffButton gameTypeButton;
	
	private Label gameModeLabel;
	private Button gameModeButton1;
	private Button gameModeButton2;
	private Button gameModeButton3;
	private ButtonGroup gameModeGroup;
	
	private Button createButton;	

	private ScrollPane createGameTab;
	
	public CreateGamePanel() {
		content = new TabbedPane();
		add(content);
		
		initCreateGameTab();
		
		setBounds(0, 0, WheelOfFortuneUITheme.panelWidth,
				WheelOfFortuneUITheme.panelHeight);
	}	
	
	/**
	 * Try to send server a create game command
	 */
	private void createGame() {
		String nameString = getInputString(gameNameText);
		// The name must be 1 to 13 characters, which matches the field's maxLength; an empty name
		// and an over-long one show different errors.
		if (nameString.length() < 1) {
			showError(513);
		} else if (nameString.length() > 13) {
			showError(505);
		} else {
			// The mode follows toggle order: first 0, second 1, third 2. It stays -1 only if the
			// group reports no selection; initCreateGameTab selects the first toggle, so a fresh
			// panel sends 0.
			int mode = -1;
			if (gameModeGroup.getSelection() == gameModeButton1) {
				mode = 0;
			} else if (gameModeGroup.getSelection() == gameModeButton2) {
				mode = 1;
			} else if (gameModeGroup.getSelection() == gameModeButton3) {
				mode = 2;
			}
			
			// The type switch exists only when smNetworkGameScreenMode was 0 at construction.
			// Without it, type 0 is sent; with it, selected sends 0 and unselected sends 1.
			if (gameTypeButton == null) {
				NetworkGameController.sendCreateGame(nameString,
						0, mode);
			} else {
				NetworkGameController.sendCreateGame(nameString,
						gameTypeButton.isSelected() ? 0 : 1, mode);
			}
		}
	}
	
	public static void doBack() {
		if (state == STATE_GAME_NAME) {
			NetworkGameController.setNetworkGameState(NetworkGameController.NS_NETWORK_MENU);
		}
	}
	
	public static void globalStaticReset() {
		state = STATE_GAME_NAME;
		content = null;
	}
	
	private void initCreateGameTab() {
		createGameTab = new ScrollPane();
		
		int curY = 0;
		int curX = 0;
		gameNameLabel = WheelOfFortuneUITheme.getLabelNormal(getText(481), curX, curY);
		createGameTab.add(gameNameLabel);
		curY += gameNameLabel.getHeight();
		
		gameNameText = WheelOfFortuneUITheme.getTextNormal(curX, curY, this);
		gameNameText.returnKeyType = 9;
		gameNameText.maxLength = 13;
		createGameTab.add(gameNameText);
		curY += gameNameText.getHeight();
		
		// Type controls are created only in this screen mode, otherwise gameTypeButton stays null.
		if (WheelOfFortuneCanvas.smNetworkGameScreenMode == 0) {
			gameTypeLabel = WheelOfFortuneUITheme.getLabelNormal(getText(578), curX, curY);
			createGameTab.add(gameTypeLabel);
			curY += gameTypeLabel.getHeight();
			
			gameTypeButton = WheelOfFortuneUITheme.getOnOffButton(
					getText(576),
					getText(577),
					curX, curY, this);
			createGameTab.add(gameTypeButton);
			curY += gameTypeButton.getHeight();
		}
		
		gameModeLabel = WheelOfFortuneUITheme.getLabelNormal(getText(579), curX, curY);
		createGameTab.add(gameModeLabel);
		curY +=	gameModeLabel.getHeight();
		
		gameModeButton1 = WheelOfFortuneUITheme.getToggleButton(
				getText(51), curX, curY, this);
		createGameTab.add(gameModeButton1);
		curY +=	gameModeButton1.getHeight();
		
		gameModeButton2 = WheelOfFortuneUITheme.getToggleButton(
				getText(52), curX, curY, this);
		createGameTab.add(gameModeButton2);
		curY +=	gameModeButton2.getHeight();		
			
		gameModeButton3 = WheelOfFortuneUITheme.getToggleButton(
				getText(317), curX, curY, this);
		createGameTab.add(gameModeButton3);
		curY +=	gameModeButton3.getHeight();		
		
		// Pin the create button to the bottom of the panel
		int createButtonY = WheelOfFortuneUITheme.panelHeight - WheelOfFortuneUITheme.buttonNormalHeight;
		// This leaves curY equal to createButtonY, e.g. panelHeight 320 minus button height 40
		// gives 280, whatever the height of the rows above.
		curY += (createButtonY - curY);
		createButton = WheelOfFortuneUITheme.getButtonNormal(getText(498),
				curX, curY, this);
		createGameTab.add(createButton);
		curY += createButton.getHeight();
		
		// Each toggle is registered with the group and also given a reference to it, and the first
		// toggle starts selected.
		gameModeGroup = new ButtonGroup();
		gameModeGroup.add(gameModeButton1);
		gameModeGroup.add(gameModeButton2);
		gameModeGroup.add(gameModeButton3);
		
		gameModeButton1.setGroup(gameModeGroup);
		gameModeButton2.setGroup(gameModeGroup);
		gameModeButton3.setGroup(gameModeGroup);
		gameModeGroup.setSelected(gameModeButton1);
		
		createGameTab.scrollY = false;
		content.addTab(createGameTab);
	}
	
	public void actionPerformed(ActionEvent event) {
		if (event.src == createButton) {
			createGame();
		} else if (event.src == gameNameText) {
			// Return in the name field only hides the keyboard and does not submit.
			Frame.hideKeyboard();
		}			
	}
	
	public void activate() {
		state = STATE_GAME_NAME;
		gameNameText.setText("");
		content.setSelectIndex(TAB_GAME_NAME);
	}
	
	public void doLayout() {
		content.setBounds(0, 0, WheelOfFortuneUITheme.panelWidth,
				WheelOfFortuneUITheme.panelHeight);
		createGameTab.setBounds(0, 0, WheelOfFortuneUITheme.panelWidth,
				WheelOfFortuneUITheme.panelHeight);
	}
}
