/*
 * Chat overlay for a network game: a scrolling log of past messages sits above a text field and a
 * send button, all inside a container that covers the display. initScreen records the vertical
 * area, builds the log with initText, then creates the input controls below it. repositionScreen
 * rebuilds the log and only moves the existing controls, so initScreen must run first. update
 * feeds pointer events to the container and to log scrolling, and actionPerformed sends the typed
 * text through NetworkGameController.
 */
package wof.wofscreen;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import jg.input.PointerInputEventManager;

import screen.Screen;
import screen.TextDialogContent;

import ui.ActionEvent;
import ui.ActionListener;
import ui.Button;
import ui.Container;
import ui.PointerInputEvent;
import ui.Text;

import wof.FontHandler;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;
import wof.wofnetwork.NetworkGameController;
import wof.woftheme.WheelOfFortuneUITheme;

public class ChatScreen extends Screen implements ActionListener
	{
		/** The dialog */
		static WofDialog smDialogFrame;
		static TextDialogContent smTextDialogContent;
		/**
		 * smStartY and smHeight give the vertical area of the log; the input row is placed at
		 * smStartY + smHeight + SPACE_LOG_INPUT.
		 */
		public static int smStartY;
		static int smHeight;
		static Container smContainer;
		static Text smChatText;
		public static final int INPUT_X = 15;
		public static final int INPUT_Y = 0;	
		public static final int INPUT_HEIGHT = 220;
		/**
		 * Negative, so the input row overlaps the bottom 15 pixels of the log area.
		 */
		public static final int SPACE_LOG_INPUT = -15;
		public static final int SPACE_BUTTON = 3;
		public static final int PREVIEW_Y = 170;
		public static final int PREVIEW_HEIGHT = 150;
		public static final int BUTTON_WIDTH = 50;
		static Button smSendButton;
		
		public static void globalStaticReset()
		{
			smDialogFrame = null;
			smTextDialogContent = null;
			smContainer = null;
			smChatText = null;
			smSendButton = null;
			smStartY = 0;
			smHeight = 0;
		}
		
		
		/**
		 * Action listener
		 * @see ui.ActionListener#actionPerformed(ui.ActionEvent)
		 */
		public void actionPerformed( ActionEvent e )
		{
			if( e.src == smSendButton )
			{
				// Empty input is ignored, so no blank message is sent, and the field is cleared
				// only after a send.
				if( smChatText.getText().length() > 0 )
				{
					NetworkGameController.sendChatMessage( smChatText.getText() );
					smChatText.setText("");
				}
			}
		}
		
		public void initScreen(int startY, int height)
		{
			smHeight = height;
			smStartY = startY;
			initText();
			
			// For example, startY 100 and height 200 put the input row at y = 200 - 15 + 100 =
			// 285.
			int y = (smHeight + SPACE_LOG_INPUT) + startY;
			
			smContainer = new Container();
			// Sized to the whole display so pointer events anywhere reach its controls.
			smContainer.setBounds( 0, 0, MIDlet.androidActivity.getWindowManager().getDefaultDisplay().getWidth(), MIDlet.androidActivity.getWindowManager().getDefaultDisplay().getHeight() );
			
			smChatText = WheelOfFortuneUITheme.getTextNormal(INPUT_X, y, this);
			smChatText.maxLength = 127;
			smChatText.returnKeyType = 9;
			smContainer.add(smChatText);
			
			smSendButton = new Button("");
			smSendButton.style = 18;
			// Placed just right of the text field and 3 pixels lower than it.
			smSendButton.setBounds( smChatText.getWidth() + INPUT_X, y + SPACE_BUTTON, BUTTON_WIDTH, WheelOfFortuneUITheme.buttonNormalHeight );
			smSendButton.setListener(this);
			smContainer.add(smSendButton);
			
			smChatText.setFocusWithoutKeyboard();
		}
		
		public void initText()
		{
			smDialogFrame = new WofDialog();
			WheelOfFortuneCanvas canvas = WheelOfFortuneCanvas.canvas;
			smTextDialogContent = new TextDialogContent(canvas);
			Vector chatLog = NetworkGameController.smNetworkController.getChatLog();
			String text = "";
			// Walks the log from last to first and prepends each entry, keeping the log's order
			// joined by newlines with no trailing newline; for example, ["a","b"] gives "b" and
			// then "a\nb", and an empty log gives "".
			for( int i = chatLog.size() - 1; i >= 0; i-- )
			{
				if(text.length() > 0)
					text = (String) chatLog.elementAt(i) + "\n" + text;
				else
					text = (String) chatLog.elementAt(i);
			}
			
			smTextDialogContent.initTextDialog(text, FontHandler.getFont(23), 0);
			smDialogFrame.initDialog(MenuScreen.instance, null, FontHandler.getFont(23), smTextDialogContent, smHeight, smStartY, 2);
			// Scrolling to the end keeps the newest messages in view.
			smTextDialogContent.setContentAnchor(1);
			smTextDialogContent.setScrollAtEnd();
		}

		public void paint(Graphics g)
		{
			if(WheelOfFortuneCanvas.redrawAll)
			{
				smDialogFrame.paint(g);
				smContainer.paint(g);
			}
		}
		
		/**
		 * Creates a new dialog and log content on each call rather than resizing the old ones.
		 */
		public void repositionScreen(int startY, int height)
		{
			smHeight = height;
			smStartY = startY;
			initText();
			
			int y = (smHeight + SPACE_LOG_INPUT) + startY;
			smChatText.setLocation(INPUT_X, y);
			smSendButton.setLocation(smChatText.getWidth() + INPUT_X, y + SPACE_BUTTON);
			
			smChatText.setFocusWithoutKeyboard();
		}
		
		public void update(int ms)
		{
			smContainer.update(ms);
			
			if( PointerInputEventManager.isEventsEnabled() )
			{
				 // highestDirection is passed through every event of the frame and then given once
				 // to updateTouchEvents.
				 int highestDirection = 0;
				 while(PointerInputEventManager.popNextEvent())
				 {
					 byte pointerId = PointerInputEventManager.eventGetPointerID();
					 int x = PointerInputEventManager.eventGetX();
					 int y = PointerInputEventManager.eventGetY();
					 byte type = PointerInputEventManager.eventGetType();
					 
					 PointerInputEvent event = new PointerInputEvent();
					 event.set(x, y, type, pointerId);
					 smContainer.processInputEvent(event);
					 
					 highestDirection = smTextDialogContent.updateSingleTouchEvent( highestDirection );
				 }
				 smTextDialogContent.updateTouchEvents( ms, highestDirection );
			}
		}
	}
