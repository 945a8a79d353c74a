/*
 * Login and registration panel: an on/off header button switches a tabbed pane between a login tab
 * and a register tab. Login passes the typed name, password and remember flag to the controller.
 * Registration checks the fields locally in a fixed order and reports only the first failure
 * before sending. The auto-login checkbox is enabled only while a name and password are typed and
 * "remember" is ticked. update re-evaluates this on every tick, and ticking or unticking
 * auto-login saves the setting at once.
 */
package wof.wofscreen.networkscreen;

import ui.ActionEvent;
import ui.Button;
import ui.Container;
import ui.Frame;
import ui.Label;
import ui.OnOffButton;
import ui.Password;
import ui.ScrollPane;
import ui.TabbedPane;
import ui.Text;

import wof.wofnetwork.NetworkGameController;
import wof.woftheme.WheelOfFortuneUITheme;

public class LoginPanel extends NetworkGamePanel
{	
	private OnOffButton headerButton;
	private Container header;
	private TabbedPane content;
	
	private ScrollPane logInTab;
	private ScrollPane registerTab;
	
	private Label userNameLabel;
	private Text userNameText;
	private Label userNameLabel2;
	private Text userNameText2;
	
	private Label passwordLabel;
	private Password passwordPassword;
	private Label passwordLabel2;
	private Password passwordPassword2;
	private Label passwordConfirmLabel2;
	private Password passwordConfirmPassword2;
	
	private Label emailLabel2;
	private Text emailText2;
	private Button forgotPasswordButton;

	private Button rememberButton;
	private Button mLoginAutoButton;
	
	private Button logInButton;
	private Button registerButton;
	
	/**
	 * Extra scroll room added below the register tab's last button.
	 */
	public final static int SCROLLING_SPACE = 100;
	
	public LoginPanel()
	{
		String logIn = getText(492);
		String register = getText(493);
		
		//header
		header = WheelOfFortuneUITheme.getHeader();
		headerButton = WheelOfFortuneUITheme.getButtonHeaderLoginRegister(logIn, register, this);
		header.add(headerButton);
		content = new TabbedPane();
		//log in tab
		initLoginTab(logIn);
		//register tab
		initRegisterTab(register);
		
		this.add(header);
		this.add(content);
		
		this.setBounds(0, 0, WheelOfFortuneUITheme.panelWidth, WheelOfFortuneUITheme.panelHeight);		
	}
	
	private void checkLoginAutoButton()
	{
		// All three conditions must hold; clearing either field or unticking remember disables
		// auto-login, but setEnabled alone does not change its selection.
		if (userNameText.getText().length() > 0 && passwordPassword.getText().length() > 0 && rememberButton.isSelected())
		{
			mLoginAutoButton.setEnabled(true);
		}
		else
		{
			mLoginAutoButton.setEnabled(false);
		}
	}
	
	private void initLoginTab(String logIn)
	{
		logInTab = new ScrollPane();
		
		int lastY = 0;
		//account
		userNameLabel = WheelOfFortuneUITheme.getLabelNormal(getText(474), 0, 0);
		logInTab.add(userNameLabel);
		
		lastY += userNameLabel.getHeight();
		userNameText = WheelOfFortuneUITheme.getTextNormal(0, lastY, this);
		userNameText.maxLength = 13;
		logInTab.add(userNameText);
		
		lastY += userNameText.getHeight();
		passwordLabel = WheelOfFortuneUITheme.getLabelNormal(getText(475), 0, lastY);
		logInTab.add(passwordLabel);
		// Placed on the password label's row; doLayout later moves it to that row's right end.
		forgotPasswordButton = WheelOfFortuneUITheme.getButtonForgotPassword(0, lastY, this);
		logInTab.add(forgotPasswordButton);
		
		lastY += passwordLabel.getHeight();
		passwordPassword = WheelOfFortuneUITheme.getPasswordNormal(0, lastY, this);
		logInTab.add(passwordPassword);
		
		// The row ends at whichever of the password field and forgot button is taller.
		lastY += Math.max(passwordPassword.getHeight(), forgotPasswordButton.getHeight());
		rememberButton = WheelOfFortuneUITheme.getCheckbox(getText(480), 0, lastY, this);
		logInTab.add(rememberButton);		

		lastY += rememberButton.getHeight();
		mLoginAutoButton = WheelOfFortuneUITheme.getCheckbox(getText(682), 0, lastY, this);
		logInTab.add(mLoginAutoButton);
		
		// Uses the remember checkbox height for the auto-login row, as both come from the same
		// checkbox factory.
		lastY += rememberButton.getHeight() + WheelOfFortuneUITheme.rowSpace;
		logInButton = WheelOfFortuneUITheme.getButtonNormal(logIn, 0, lastY, this);
		logInTab.add(logInButton);
		
		lastY += logInButton.getHeight() + WheelOfFortuneUITheme.bottomPadding;
		// The login tab does not scroll; its scrollingHeight is still recorded.
		logInTab.scrollY = false;
		logInTab.scrollingHeight = lastY;
		
		content.addTab(logIn, logInTab);
	}
	
	private void initRegisterTab(String register)
	{
		registerTab = new ScrollPane();
		
		int lastY = 0;
		//account
		userNameLabel2 = WheelOfFortuneUITheme.getLabelNormal(getText(474), 0, 0);
		registerTab.add(userNameLabel2);
		
		lastY += userNameLabel2.getHeight();
		userNameText2 = WheelOfFortuneUITheme.getTextNormal(0, lastY, this);
		// 13 matches the length check in register.
		userNameText2.maxLength = 13;
		registerTab.add(userNameText2);
		//password
		lastY += userNameText2.getHeight();
		passwordLabel2 = WheelOfFortuneUITheme.getLabelNormal(getText(475), 0, lastY);
		registerTab.add(passwordLabel2);
		
		lastY += passwordLabel2.getHeight();
		passwordPassword2 = WheelOfFortuneUITheme.getPasswordNormal(0, lastY, this);
		registerTab.add(passwordPassword2);
		//confirm password
		lastY += passwordPassword2.getHeight();
		passwordConfirmLabel2 = WheelOfFortuneUITheme.getLabelNormal(getText(477), 0, lastY);
		registerTab.add(passwordConfirmLabel2);
		
		lastY += passwordConfirmLabel2.getHeight();
		passwordConfirmPassword2 = WheelOfFortuneUITheme.getPasswordNormal(0, lastY, this);
		registerTab.add(passwordConfirmPassword2);
		
		lastY += passwordConfirmPassword2.getHeight();
		emailLabel2 = WheelOfFortuneUITheme.getLabelNormal(getText(479), 0, lastY);
		registerTab.add(emailLabel2);
		
		lastY += emailLabel2.getHeight();
		emailText2 = WheelOfFortuneUITheme.getTextEmail(0, lastY, this);
		registerTab.add(emailText2);
		
		lastY += emailText2.getHeight() + WheelOfFortuneUITheme.rowSpace;
		registerButton = WheelOfFortuneUITheme.getButtonNormal(register, 0, lastY, this);
		registerTab.add(registerButton);
		
		lastY += registerButton.getHeight() + WheelOfFortuneUITheme.bottomPadding;
		// The register tab scrolls, with SCROLLING_SPACE added past the register button.
		registerTab.scrollY = true;
		registerTab.scrollingHeight = lastY + SCROLLING_SPACE;
		
		content.addTab(register, registerTab);
		
		// Runs here, after initLoginTab, because it reads login-tab fields that must already
		// exist.
		checkLoginAutoButton();
	}
	
	private void logIn()
	{
		NetworkGameController.sendLogIn(getInputString(userNameText),
				getInputString(passwordPassword), rememberButton.isSelected());
	}
	
	private void register()
	{
		String userId = getInputString(userNameText2);
		
		// Checks run in order 506, 507, 508, 510, 512; the first failure shows its error and
		// nothing is sent.
		if (userId.length() > 13)
		{
			showError(506);
			return;
		}
		if (!isValidUserName(userId))
		{
			showError(507);
			return;
		}
		
		String password = getInputString(passwordPassword2);
		
		if (!isValidPassword(password))
		{
			showError(508);
			return;
		}
		
		// The confirmation must equal the password exactly.
		if (password.equals(getInputString(passwordConfirmPassword2)) == false)
		{
			showError(510);
			return;
		}
		
		String email = getInputString(emailText2);
		
		if (!isValidEmail(email))
		{
			showError(512);
			return;
		}
		
		NetworkGameController.sendRegister(userId, password, email);
	}
	
	public void actionPerformed(ActionEvent e)
	{
		if (e.src == headerButton)
		{
			// Selected header means tab 0 (login), unselected means tab 1 (register).
			content.setSelectIndex(headerButton.isSelected() ? 0 : 1);
			Frame.hideKeyboard();
		}
		else if (e.src == logInButton || e.src == passwordPassword
				|| e.src == userNameText)
		{
			logIn();
		}
		else if (e.src == registerButton || e.src == emailText2
				|| e.src == userNameText2 || e.src == passwordPassword2
				|| e.src == passwordConfirmPassword2)
		{
			register();
		}
		else if (e.src == forgotPasswordButton)
		{
			NetworkGameController.showForgotPasswordForm();
		}
		else if (e.src == mLoginAutoButton)
		{
			NetworkGameController.smLoginAuto = mLoginAutoButton.isSelected();
			NetworkGameController.saveSettings();
		}
		else if (e.src == rememberButton)
		{
			//if not "remember" then unselect "login auto"
			if (rememberButton.isSelected() == false && mLoginAutoButton.isSelected())
			{
				mLoginAutoButton.setSelected(false);
				//recompute login auto setting
				NetworkGameController.smLoginAuto = false;
				NetworkGameController.saveSettings();
			}
		}
	}
	
	public void activate()
	{
		// Login fields come back from saved settings; the password is restored only when remember
		// was set.
		userNameText.setText(NetworkGameController.userName);
		rememberButton.setSelected(NetworkGameController.rememberPassword);
		mLoginAutoButton.setSelected(NetworkGameController.smLoginAuto);
		if (NetworkGameController.rememberPassword)
			passwordPassword.setText(NetworkGameController.password);		
		else
			passwordPassword.clear();
		
		// Register fields are always cleared on entry.
		userNameText2.clear();
		passwordPassword2.clear();
		passwordConfirmPassword2.clear();
		emailText2.clear();
		
		headerButton.setSelected(true);
		content.setSelectIndex(0);
		// Reset to the login side first; with no saved user name the header button is then clicked
		// from that state.
		if ("".equals(NetworkGameController.userName))
			headerButton.click();
	}
	
	public void doLayout()
	{
		int headerHeight = header.getHeight();
		int contentHeight = this.getHeight() - headerHeight;
		
		content.setBounds(0, headerHeight, this.getWidth(), contentHeight);
		
		logInTab.setBounds(0, 0, this.getWidth(), contentHeight);
		registerTab.setBounds(0, 0, this.getWidth(), contentHeight);
		// The password label is narrowed so the forgot button fits at its right end on the same
		// row.
		passwordLabel.setSize(this.getWidth()-forgotPasswordButton.getWidth(), passwordLabel.getHeight());
		forgotPasswordButton.setLocation(passwordLabel.getWidth(), passwordLabel.getY());
		// Revalidated after the resizing above so the tabs lay out at the new widths.
		logInTab.validate();
		registerTab.validate();	
	}
	
	public boolean update(int deltaTime)
	{
		// Rechecked each tick so the auto-login box follows the current field contents and
		// remember box.
		checkLoginAutoButton();
		return super.update(deltaTime);
	}
}
