/*
 * A profile form that stacks a username label, old, new and confirm password fields, an email
 * field and a submit button from top to bottom. activate fills the username and email from the
 * controller and clears the passwords. Any action event delivered here validates the form and, if
 * every check passes, sends the edit to the server.
 */
package wof.wofscreen.networkscreen;

import ui.ActionEvent;
import ui.Button;
import ui.Label;
import ui.Password;
import ui.Text;

import wof.wofnetwork.NetworkGameController;
import wof.woftheme.WheelOfFortuneUITheme;

public class ProfilePanel extends NetworkGamePanel {
	private Label usernameLabel;
	private Label passwordOldLabel;
	private Password passwordOldPassword;
	private Label passwordNewLabel;
	private Password passwordNewPassword;
	private Label passwordConfirmLabel;
	private Password passwordConfirmPassword;
	private Label emailLabel;
	private Text emailText;
	private Button submitButton;

	public ProfilePanel() {
		super();
		int currentX = WheelOfFortuneUITheme.leftPadding;
		// Each widget is placed at currentY, and currentY then moves down by that widget's height,
		// so the rows never overlap.
		int currentY = WheelOfFortuneUITheme.topPadding;
		// Label Username
		usernameLabel = WheelOfFortuneUITheme.getLabelCenter("", currentX, currentY);
		add(usernameLabel);
		currentY += usernameLabel.getHeight();
		// Label Text Old Password
		passwordOldLabel = WheelOfFortuneUITheme.getLabelNormal(getText(475), currentX, currentY);
		add(passwordOldLabel);
		currentY += passwordOldLabel.getHeight();
		// Password Text Old Password
		passwordOldPassword = WheelOfFortuneUITheme.getPasswordNormal(currentX, currentY, this);
		add(passwordOldPassword);
		currentY += passwordOldPassword.getHeight();
		// Label Text New Password
		passwordNewLabel = WheelOfFortuneUITheme.getLabelNormal(getText(476), currentX, currentY);
		add(passwordNewLabel);
		currentY += passwordNewLabel.getHeight();
		// Password Text New Password
		passwordNewPassword = WheelOfFortuneUITheme.getPasswordNormal(currentX, currentY, this);
		add(passwordNewPassword);
		currentY += passwordNewPassword.getHeight();
		// Label Text Confirm Password
		passwordConfirmLabel = WheelOfFortuneUITheme.getLabelNormal(getText(478), currentX, currentY);
		add(passwordConfirmLabel);
		currentY += passwordConfirmLabel.getHeight();
		// Password Text Confirm Password
		passwordConfirmPassword = WheelOfFortuneUITheme.getPasswordNormal(currentX, currentY, this);
		add(passwordConfirmPassword);
		currentY += passwordConfirmPassword.getHeight();
		// Label Text Email
		emailLabel = WheelOfFortuneUITheme.getLabelNormal(getText(479), currentX, currentY);
		add(emailLabel);
		currentY += emailLabel.getHeight();
		// Text Email
		emailText = WheelOfFortuneUITheme.getTextEmail(currentX, currentY, this);
		add(emailText);
		currentY += emailText.getHeight();
		// Add spacing
		currentY += WheelOfFortuneUITheme.rowSpace / 2;
		// Button Submit
		submitButton = WheelOfFortuneUITheme.getButtonNormal(getText(497), currentX, currentY, this);
		add(submitButton);
		currentY += submitButton.getHeight();
		// Fit scrolling height to content
		scrollY = false;
		scrollingHeight = currentY;
		setBounds(0, 0, WheelOfFortuneUITheme.panelWidth, WheelOfFortuneUITheme.panelHeight);
	}

	/**
	 * Checks run in order, and the first one that fails shows its error text and stops, so only
	 * one error is shown at a time.
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		// Check input data
		String oldPassword = getInputString(passwordOldPassword);
		if (!isValidPassword(oldPassword)) {
			showError(508);
			return;
		}
		String newPassword = getInputString(passwordNewPassword);
		if (!isValidPassword(newPassword)) {
			showError(509);
			return;
		}
		String confirmPassword = getInputString(passwordConfirmPassword);
		// Both values are trimmed first, so "abcd" and "abcd " count as matching.
		if (!newPassword.equals(confirmPassword)) {
			showError(511);
			return;
		}
		String email = getInputString(emailText);
		if (!isValidEmail(email)) {
			showError(512);
			return;
		}
		// All data OK, update server
		NetworkGameController.sendEditProfile(oldPassword, newPassword, email);
	}

	public void activate() {
		usernameLabel.setText(NetworkGameController.userName);
		// Clears the passwords on every activation, so earlier input never carries over.
		passwordOldPassword.clear();
		passwordNewPassword.clear();
		passwordConfirmPassword.clear();
		emailText.setText(NetworkGameController.email);
	}
}
