/*
 * Base for the network screens: static helpers for reading input, looking up texts and checking
 * lengths, plus dialog helpers. actionPerformed, activate and deactivate do nothing here, so
 * subclasses override only the ones they need.
 */
package wof.wofscreen.networkscreen;

import jg.JgCanvas;

import ui.ActionEvent;
import ui.ActionListener;
import ui.Frame;
import ui.ScrollPane;
import ui.Text;

import wof.woftheme.WheelOfFortuneUITheme;

public abstract class NetworkGamePanel extends ScrollPane implements ActionListener {
	/**
	 * A null field reads as an empty string; otherwise leading and trailing spaces are dropped, so
	 * "  abcd " gives "abcd" before any length check.
	 */
	public static String getInputString(Text inputText) {
		String inputString = inputText.getText();
		if (inputString == null) {
			return "";
		}
		return inputString.trim();
	}

	public static String getText(int textId) {
		return JgCanvas.jgCanvas.textsGet(textId);
	}

	/**
	 * Only the length is checked: five or more characters passes, with no check of the address
	 * format.
	 */
	public static boolean isValidEmail(String email) {
		if (email == null || email.length() < 5) {
			return false;
		}
		return true;
	}

	/**
	 * Passes at four characters or more; null fails.
	 */
	public static boolean isValidPassword(String password) {
		if (password == null || password.length() < 4) {
			return false;
		}
		return true;
	}

	public static boolean isValidUserName(String userName) {
		if (userName == null || userName.length() < 4) {
			return false;
		}
		return true;
	}

	public void actionPerformed(ActionEvent actionEvent) {
	}

	public void activate() {
	}

	public void deactivate() {
	}

	public void showError(int textId) {
		showError(getText(textId));
	}

	public void showError(String errorText) {
		// Error dialogs use text 529 as their title and type 2; showWaiting uses text 528 and type
		// 3.
		Frame.showDialog(WheelOfFortuneUITheme.getOptionPane(errorText, getText(529), 2));
	}

	public void showWaiting(String waitText) {
		Frame.showDialog(WheelOfFortuneUITheme.getOptionPane(waitText, getText(528), 3));
	}
}
