/*
 * Lobby screen for a network game, with three player rows, a ready toggle, a chat area, and invite
 * buttons that open a friend picker. The controller pushes lobby and chat changes through
 * GameLobbyListener. onGameLobbyUpdate rebuilds the rows, the local ready flag and the player
 * count from the lobby vector. Chat widgets are shown only when the controller is a
 * NetworkServiceController. Hiding the body and adding the friend header and picker form the
 * picker mode; onGameLobbySetVisible undoes both, and doBack picks between closing the picker and
 * leaving the game.
 */
package wof.wofscreen.networkscreen;

import generated.Anims;
import generated.Gobs;

import java.util.Vector;

import javax.microedition.midlet.MIDlet;

import jg.JgCanvas;

import network.LobbyEntry;
import network.LocalNetworkController;

import networkservice.NetworkServiceController;

import screen.TextDialogContent;

import ui.ActionEvent;
import ui.Button;
import ui.Container;
import ui.Label;
import ui.ScrollPane;
import ui.TabbedPane;
import ui.Text;

import util.Utils;

import wof.FontHandler;
import wof.SoftkeyRenderer;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;
import wof.wofnetwork.NetworkGameController;
import wof.wofscreen.NetworkGameScreen;
import wof.woftheme.WheelOfFortuneUITheme;

public class LobbyPanel extends NetworkGamePanel implements GameLobbyListener,
		Gobs, Anims
{
	/**
	 * Read from the Android display once, when the class first loads, so the activity must exist
	 * by then.
	 */
	public static final int CHAT_PREVIEW_HEIGHT = MIDlet.androidActivity.getWindowManager().getDefaultDisplay()
			.getHeight() - 245;
	
	public static final int CHAT_INPUT_HEIGHT = MIDlet.androidActivity.getWindowManager().getDefaultDisplay()
			.getHeight() - 407;
	
	/**
	 * Static so globalStaticReset can drop it; each constructor replaces it with a new tabbed
	 * pane.
	 */
	static TabbedPane smContent;
	
	public static final int CHAT_INPUT_WIDTH = 220;
	
	public static final int CHAT_Y_SPACE = 5;
	
	public static final int PLAYERNAME_MAX_WIDTH = 125;
	
	public static final int INVITE_BUTTON_WIDTH = 80;
	public static final int INVITE_BUTTON_OFFSET = 50;
	
	public static final int SEPARATOR_SPACE_TOP = 3;
	public static final int SEPARATOR_HEIGHT = 0;
	
	WofDialog mDialogFrame;
	ScrollPane mBody;
	Label[] mPlayerLabels;
	Button mReadyButton;
	/**
	 * Mirrors the local player's ready state as reported in the last lobby update; the ready
	 * button sends its inverse.
	 */
	boolean mReady;
	/**
	 * One slot per non-host row (lobby rows 1 and 2), indexed as row minus one.
	 */
	Button[] mInviteButton;
	TextDialogContent mTextDialogContent;
	WrappedMessage mChatContent;
	Text mChatText;
	Button mSendButton;
	Button mAddButton;
	Container mFriendHeader;
	FriendPicker mFriendPicker;
	
	public LobbyPanel()
	{
		mInviteButton = new Button[2];
		
		smContent = new TabbedPane();
		this.add(smContent);
		
		init();
		
		setBounds(0, 0, WheelOfFortuneUITheme.panelWidth,
				WheelOfFortuneUITheme.panelHeight);

		NetworkGameController.setGameLobbyListener(this);
	}
	
	public static void globalStaticReset()
	{
		smContent=null;
	}
	
	public void actionPerformed(ActionEvent e)
	{	
		if (e.src == mSendButton)
		{
			// Empty messages are not sent; the field is cleared only after a send.
			if (mChatText.getText().length() > 0)
			{
				NetworkGameController.sendChatMessage(mChatText.getText());
				mChatText.setText("");
			}
		}
		else if (e.src == mAddButton)
		{
			NetworkGameController.showAddFriendForm();
		}
		else if (e.src == mReadyButton)
		{					
			NetworkGameController.sendReady(!mReady);
		}
		else
		{	
			for (int j = 0; j < mInviteButton.length; j++)
				if (e.src == mInviteButton[j])
				{					
					// Invites work only while the lobby body is showing, which stops a second
					// picker from opening on top of the first.
					if (mBody.visible)
					{
						this.setVisible(false);	
						addFriendPicker();
					}
				}
		}
	}	
	
	public void activate()
	{		
		// Removed first so the header and picker are never added twice when the panel is
		// reactivated.
		this.remove(mFriendHeader);
		this.remove(mFriendPicker);		
		
	 	// Coming back from the add-friend form reopens the picker instead of the lobby.
	 	if (NetworkGameController.smPreviousNetworkGameState==NetworkGameController.NS_ADD_FRIEND)
	 	{
			addFriendPicker();
	 	}		
		else
	 		this.setVisible(true);
		
		initChat();
	}
	
	public void addFriendPicker()
	{
		SoftkeyRenderer.setSoftkeys(-1, 25);
		
		NetworkGameScreen.mainDialog.setTitleText(JgCanvas.jgCanvas.textsGet(520));
		this.add(mFriendHeader);
		
		mFriendPicker = new FriendPicker(0);
		mFriendPicker.setListener(this);
		this.add(mFriendPicker);
		// The picker fills everything below the header.
		mFriendPicker.setBounds(0, mFriendHeader.getY() + mFriendHeader.getHeight(), this.getWidth(), this.getHeight() - (mFriendHeader.getY() + mFriendHeader.getHeight()));
		
		((NetworkServiceController)NetworkGameController.smNetworkController).listFriends(0, 20);
	}
	
	/**
	 * Back from the picker only returns to the lobby; otherwise it leaves the game, and a local
	 * controller also exits to the main menu.
	 */
	public void doBack()
	{
		if (mFriendPicker != null)
			onGameLobbySetVisible();		
		else
		{
			NetworkGameController.sendLeaveGame();
			
			if (NetworkGameController.smNetworkController instanceof LocalNetworkController)
				NetworkGameController.exitToMainMenu(false);
		}
	}
	
	public void doLayout()
	{
		smContent.setBounds(0, 0, WheelOfFortuneUITheme.panelWidth, WheelOfFortuneUITheme.panelHeight);
				
		mBody.setBounds(0, 0, WheelOfFortuneUITheme.panelWidth, WheelOfFortuneUITheme.panelHeight);
	}
	
	void init()
	{
		mBody = new ScrollPane();

		mPlayerLabels = new Label[3];
		
		int lastY = 0;

		mReadyButton = new Button(getText(501));
		mReadyButton.style = 19;
		// x = 320 - 80 - 50 = 190; onGameLobbyUpdate later moves it down to the local player's
		// row.
		mReadyButton.setBounds(
				320
						- INVITE_BUTTON_WIDTH - INVITE_BUTTON_OFFSET, 0,
				INVITE_BUTTON_WIDTH,WheelOfFortuneUITheme.buttonNormalHeight);
		mReadyButton.setListener(this);
		mBody.add(mReadyButton);

		// Three rows of player labels; the chat area starts CHAT_Y_SPACE below the last one.
		for (int i = 0; i < mPlayerLabels.length; i++)
		{
			mPlayerLabels[i] = WheelOfFortuneUITheme.getLabelNormal("", 0,
					lastY);
			mBody.add(mPlayerLabels[i]);
			lastY += mPlayerLabels[i].getHeight();
		}
		lastY += CHAT_Y_SPACE;
		
		mChatContent = WheelOfFortuneUITheme.getChatContent(lastY, CHAT_PREVIEW_HEIGHT);
		mBody.add(mChatContent);
		lastY += mChatContent.getHeight();
		
		mChatText = WheelOfFortuneUITheme.getTextNormal(0, lastY, CHAT_INPUT_WIDTH, this);
		mChatText.maxLength = 127;
		mChatText.style = 19;
		mChatText.returnKeyType = 9;
		
		mBody.add(mChatText);
		
		mSendButton = new Button("");
		mSendButton.style = 18;
		// Sits right of the input field and 3 pixels lower, the same offset repositionScreen
		// keeps.
		mSendButton.setBounds(mChatText.getWidth(), lastY + SEPARATOR_SPACE_TOP, 50, WheelOfFortuneUITheme.buttonNormalHeight);
    	mSendButton.setListener(this);
    	mBody.add(mSendButton);
		
		// Built here but added to the panel only while the friend picker is open.
		mFriendHeader = WheelOfFortuneUITheme.getHeader();
    	mAddButton = WheelOfFortuneUITheme.getButtonInHeaderBar(getText(494), this);
    	mAddButton.setListener(this);
    	mFriendHeader.add(mAddButton);
		
		smContent.addTab(mBody);
		
		initChat();
	}
	
	public void initChat()
	{		
		// Chat is shown only for the network service; for other controllers its three widgets are
		// hidden.
		if (NetworkGameController.smNetworkController instanceof NetworkServiceController)
		{
			mChatContent.visible = true;
			mChatText.visible = true;
			mSendButton.visible = true;
			
			initChatText();
		}
		else
		{
			mChatContent.visible = false;
			mChatText.visible = false;
			mSendButton.visible = false;
		}
	}
	
	public void initChatText()
	{
		if (NetworkGameController.smNetworkController != null)
		{
			WheelOfFortuneCanvas g;
			g = WheelOfFortuneCanvas.canvas;
			
			Vector chatLog = NetworkGameController.smNetworkController.getChatLog();
			
			//start from the bottom
			int idx = chatLog.size() - 1;
			String displayed = "";
			
			// Walking backwards and prepending keeps the log order: ["a","b","c"] becomes "c",
			// then "b\nc", then "a\nb\nc".
			for (; idx >=0; idx--)
			{
				if (displayed.length() > 0)  //if its not at the end
					displayed = ( (String)(chatLog.elementAt(idx)) + "\n" ) + displayed;
				else //if its at the end
					displayed = ((String)(chatLog.elementAt(idx)));
			}
			
			mChatContent.setText(displayed);
		}		
	}
	
	public void onGameLobbySetVisible()
	{
		SoftkeyRenderer.setSoftkeys(-1, 502);
		
		NetworkGameScreen.mainDialog.setTitleText("");
		
		remove(mFriendHeader);
		remove(mFriendPicker);
		mFriendPicker = null;
		
		this.setVisible(true);
	}
	
	public void onGameLobbyUpdate()
	{
		LobbyEntry entry;

		Vector lobby = NetworkGameController.smNetworkController.getLobby();
		String text = null;

		int lastY = 0;
		
		// Recounted from scratch on each update: only rows with status 2 or 3 add a player.
		NetworkGameController.currentGame.numberPlayers = 0;
		
		for (int i = 0; i < mPlayerLabels.length; i++)
		{
			// Reads exactly three entries, so the lobby vector must hold at least that many.
			entry = (LobbyEntry) lobby.elementAt(i);

			String add = "";
			
			switch (entry.status)
			{
			case 0:
				text = getText(586);
				break;
			case 1:
				text = getText(587);
				break;
			// Status 2 shows the name and clears the ready flag if the row is the local user;
			// status 3 sets it and appends the ready text.
			case 2:
				if (entry.name.compareTo(NetworkGameController.smNetworkController.getUsername()) == 0)
					mReady = false;
				text = entry.name;
				NetworkGameController.currentGame.numberPlayers++;
				break;
			case 3:
				if (entry.name.compareTo(NetworkGameController.smNetworkController.getUsername()) == 0)
					mReady = true;
				text = entry.name;
				add = " " + getText(501);
				NetworkGameController.currentGame.numberPlayers++;
				break;
			default:
				text = "";
				break;
			}
			
			FontHandler.setFont(JgCanvas.jgCanvas.mGraphics, 2);
			// Font 2 is set first so the name is shortened to PLAYERNAME_MAX_WIDTH as measured in
			// that font.
			mPlayerLabels[i].setText(Utils.getShortText(text, PLAYERNAME_MAX_WIDTH) + add);
			
			if (i > 0)
			{
				if (NetworkGameController.smNetworkController.isHost()
						&& NetworkGameController.smNetworkController instanceof NetworkServiceController)
				{
					// The previous invite button for this row is always removed before a new one
					// may be made, so rows do not pile up buttons.
					if (mInviteButton[i - 1] != null)
						mBody.remove(mInviteButton[i - 1]);

					// Only rows with status 0 or 1 get a fresh invite button, placed on that row's
					// y.
					switch (entry.status)
					{
					case 1:
					case 0:					
						Button b = new Button(getText(676));
						b.style = 19;
						b.setBounds(
								320
										- INVITE_BUTTON_WIDTH - INVITE_BUTTON_OFFSET,
								lastY, INVITE_BUTTON_WIDTH,WheelOfFortuneUITheme.buttonNormalHeight);
						b.setListener(this);
						mInviteButton[i - 1] = b;
						mBody.add(b);
						break;
					}
				}
				else
				// If we are not host, remove any invite buttons
				{
					if (mInviteButton[i - 1] != null)
						mBody.remove(mInviteButton[i - 1]);
				}
			}

			if (entry.name != null)
			{
				// The ready button follows the local player's row.
				if (entry.name.compareTo(NetworkGameController.smNetworkController.getUsername()) == 0)			
					mReadyButton.setY(lastY);
			}
			
			// Rows step by label height + 0 + 3 pixels, a slightly larger step than the stack
			// built in init.
			lastY += mPlayerLabels[i].getHeight() + SEPARATOR_HEIGHT + SEPARATOR_SPACE_TOP;
		}
	}
	
	public void repositionScreen(int chatHeight)
	{		
		// Resizes the chat preview and moves the input and send button so they stay directly under
		// it.
		mChatContent.setHeight(chatHeight);
		
		mChatText.setY(mChatContent.getY() + chatHeight);
		mSendButton.setY(mChatText.getY() + SEPARATOR_SPACE_TOP);
	}	
	
	/**
	 * Hides or shows only the lobby body, not the panel, so the friend header and picker added to
	 * the panel stay visible.
	 */
	public void setVisible(boolean visible)
	{
		mBody.setVisible(visible);
	}
}
