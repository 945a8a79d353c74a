/*
 * Form asking for an email address, with a submit button. Any action event validates the address
 * and then either shows an error or sends a forgot-password request through NetworkGameController.
 */
package wof.wofscreen.networkscreen;

import ui.ActionEvent;
import ui.Button;
import ui.Label;
import ui.Text;

import wof.wofnetwork.NetworkGameController;
import wof.woftheme.WheelOfFortuneUITheme;

public class ForgotPasswordPanel extends NetworkGamePanel {
	private Label emailLabel;
	private Text emailText;
	
	private Button submitButton;
	
	public ForgotPasswordPanel() {
		int curY = WheelOfFortuneUITheme.topPadding;
		int curX = WheelOfFortuneUITheme.leftPadding;
		emailLabel = WheelOfFortuneUITheme.getLabelNormal(getText(479), curX, curY);
		add(emailLabel);
		curY += emailLabel.getHeight();
		
		emailText = WheelOfFortuneUITheme.getTextEmail(curX, curY, this);
		add(emailText);
		curY += emailText.getHeight() + WheelOfFortuneUITheme.rowSpace;
		
		submitButton = WheelOfFortuneUITheme.getButtonNormal(getText(491), curX,
				curY, this);
		add(submitButton);
		curY += submitButton.getHeight();
		
		scrollY = false;
		
		setBounds(0, 0, WheelOfFortuneUITheme.panelWidth,
				WheelOfFortuneUITheme.panelHeight);
	}
	
	private void submit() {
		String emailString = getInputString(emailText);
		if (!isValidEmail(emailString)) {
			showError(512);
		} else {
			NetworkGameController.sendForgotPassword(emailString);
		}
	}
	
	/**
	 * Every event goes to submit, so the email field and the button behave the same.
	 */
	public void actionPerformed(ActionEvent event) {
		submit();
	}	
	
	public void activate() {
		super.activate();
		// The field is emptied each time the panel is shown.
		emailText.clear();
	}
}
