/*
 * Form for joining or creating a random network game: three mutually exclusive mode toggles and a
 * button at the bottom, in one scroll pane inside a static tabbed pane. Pressing the button turns
 * the selected toggle into a mode number and passes it to
 * NetworkGameController.sendJoinOrCreateRandomGame.
 */
package wof.wofscreen.networkscreen;

import ui.ActionEvent;
import ui.Button;
import ui.ButtonGroup;
import ui.Label;
import ui.ScrollPane;
import ui.TabbedPane;

import wof.wofnetwork.NetworkGameController;
import wof.woftheme.WheelOfFortuneUITheme;

public class JoinRandomPanel extends NetworkGamePanel {
	private static final int TAB_GAME_NAME = 0;
		
	/**
	 * Shared across instances; the constructor replaces it and globalStaticReset clears it, so
	 * activate and doLayout need a panel built after the reset.
	 */
	private static TabbedPane content;
	
	private Label gameModeLabel;
	private Button gameModeButton1;
	private Button gameModeButton2;
	private Button gameModeButton3;
	private ButtonGroup gameModeGroup;
	
	private Button createButton;	

	private ScrollPane joinRandomTab;
	
	public JoinRandomPanel() {
		content = new TabbedPane();
		add(content);
		
		initJoinRandomTab();
		
		setBounds(0, 0, WheelOfFortuneUITheme.panelWidth,
				WheelOfFortuneUITheme.panelHeight);
	}	
		
	public static void globalStaticReset() {
		content = null;
	}
	
	private void initJoinRandomTab() {
		joinRandomTab = new ScrollPane();
		
		int curY = 0;
		int curX = 0;
		gameModeLabel = WheelOfFortuneUITheme.getLabelNormal(getText(579), curX, curY);
		joinRandomTab.add(gameModeLabel);
		curY +=	gameModeLabel.getHeight();
		
		gameModeButton1 = WheelOfFortuneUITheme.getToggleButton(
				getText(51), curX, curY, this);
		joinRandomTab.add(gameModeButton1);
		curY +=	gameModeButton1.getHeight();
		
		gameModeButton2 = WheelOfFortuneUITheme.getToggleButton(
				getText(52), curX, curY, this);
		joinRandomTab.add(gameModeButton2);
		curY +=	gameModeButton2.getHeight();		
			
		gameModeButton3 = WheelOfFortuneUITheme.getToggleButton(
				getText(317), curX, curY, this);
		joinRandomTab.add(gameModeButton3);
		curY +=	gameModeButton3.getHeight();		
		
		// Pin the create button to the bottom of the panel
		int createButtonY = WheelOfFortuneUITheme.panelHeight - WheelOfFortuneUITheme.buttonNormalHeight;
		// This leaves curY equal to createButtonY, e.g. panelHeight 320 minus button height 40
		// puts the button at 280.
		curY += (createButtonY - curY);
		createButton = WheelOfFortuneUITheme.getButtonNormal(getText(498),
				curX, curY, this);
		joinRandomTab.add(createButton);
		curY += createButton.getHeight();
		
		gameModeGroup = new ButtonGroup();
		gameModeGroup.add(gameModeButton1);
		gameModeGroup.add(gameModeButton2);
		gameModeGroup.add(gameModeButton3);
		
		gameModeButton1.setGroup(gameModeGroup);
		gameModeButton2.setGroup(gameModeGroup);
		gameModeButton3.setGroup(gameModeGroup);
		// The first toggle starts selected, so a fresh panel sends mode 0.
		gameModeGroup.setSelected(gameModeButton1);
		
		joinRandomTab.scrollY = false;
		content.addTab(joinRandomTab);
	}
	
	public void actionPerformed(ActionEvent event) {
		// Only the bottom button acts; clicks on the toggles do nothing here.
		if (event.src == createButton) {
			// Toggle order gives the mode: first 0, second 1, third 2. The value -1 is sent only
			// if the group reports no selection.
			int mode = -1;
			if (gameModeGroup.getSelection() == gameModeButton1) {
				mode = 0;
			} else if (gameModeGroup.getSelection() == gameModeButton2) {
				mode = 1;
			} else if (gameModeGroup.getSelection() == gameModeButton3) {
				mode = 2;
			}
			
			NetworkGameController.sendJoinOrCreateRandomGame(mode);
		}			
	}
	
	public void activate() {
		content.setSelectIndex(TAB_GAME_NAME);
	}
	
	/**
	 * Both the tabbed pane and its single tab are sized to the full panel.
	 */
	public void doLayout() {
		content.setBounds(0, 0, WheelOfFortuneUITheme.panelWidth,
				WheelOfFortuneUITheme.panelHeight);
		joinRandomTab.setBounds(0, 0, WheelOfFortuneUITheme.panelWidth,
				WheelOfFortuneUITheme.panelHeight);
	}
}
