/*
 * A modal dialog box with a wrapped message and up to three buttons. setMessage sizes the box from
 * the height of the wrapped text and centres it on screen. When the title matches text 528, the
 * title showWaiting uses, the message is centred and update animates zero to three trailing dots.
 * A button press goes to the listener if one is set; otherwise the dialog is hidden.
 */
package wof.wofscreen.networkscreen;

import javax.microedition.lcdui.Graphics;

import ui.ActionEvent;
import ui.ActionListener;
import ui.Button;
import ui.Frame;
import ui.OptionPane;
import ui.PointerInputEvent;

import util.Utils;

import wof.FontHandler;
import wof.ScreenGlobals;
import wof.WheelOfFortuneCanvas;
import wof.woftheme.WheelOfFortuneUITheme;

public class WofOptionPane extends OptionPane implements ActionListener {
	/**
	 * Number of centre sections in the box's height; setMessage recomputes it.
	 */
	public int repeating = 3;
	public WrappedMessage message = new WrappedMessage(2, 65);
	private String title;
	private int type;
	private Button leftButton;
	private Button middleButton;
	private Button rightButton;
	/**
	 * True when at least one of the three buttons is visible.
	 */
	private boolean hasButton;
	
	private String mBaseMessage;
	private int mAnimateTimer;
	private int mAnimateDots = 2;

	public WofOptionPane() {
		super();
		add(message);
		// Button
		leftButton = WheelOfFortuneUITheme.getButtonOptionPane(this);
		add(leftButton);
		middleButton = WheelOfFortuneUITheme.getButtonOptionPane(this);
		add(middleButton);
		rightButton = WheelOfFortuneUITheme.getButtonOptionPane(this);
		add(rightButton);
		hasButton = false;
	}

	/**
	 * A null text hides that button, and any non-null text shows it.
	 */
	private void setButton(String leftText, String middleText, String rightText) {
		hasButton = false;
		if (leftText != null) {
			leftButton.setText(leftText);
			leftButton.visible = true;
			hasButton = true;
		}
		else {
			leftButton.visible = false;
		}
		if (middleText != null) {
			middleButton.setText(middleText);
			middleButton.visible = true;
			hasButton = true;
		}
		else {
			middleButton.visible = false;
		}
		if (rightText != null) {
			rightButton.setText(rightText);
			rightButton.visible = true;
			hasButton = true;
		}
		else {
			rightButton.visible = false;
		}
	}

	public void actionPerformed(ActionEvent actionEvent) {
		if (listener != null) {
			listener.actionPerformed(actionEvent);
		}
		else {
			// With no listener set, any button simply closes the dialog.
			Frame.hideDialog();
		}
	}

	public void doLayout() {
		int currentY = getHeight();
		message.setSize(getWidth(), currentY);
		// Buttons sit at a fixed offset from the pane's height, using theme positions.
		currentY = getHeight() + WheelOfFortuneUITheme.buttonFloatingY;
		// Position buttons
		leftButton.setLocation(WheelOfFortuneUITheme.buttonFloatingXLeft, currentY);
		middleButton.setLocation(WheelOfFortuneUITheme.buttonFloatingXMiddle, currentY);
		rightButton.setLocation(WheelOfFortuneUITheme.buttonFloatingXRight, currentY);
	}

	public Button getLeftButton() {
		return leftButton;
	}

	public Button getRightButton() {
		return rightButton;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public boolean hasButton() {
		return hasButton;
	}

	public void paintComponents(Graphics g) {
		g.translate(getX(), getY());
		message.paint(g);
		if (leftButton.visible) {
			leftButton.paint(g);
		}
		if (middleButton.visible) {
			middleButton.paint(g);
		}
		if (rightButton.visible) {
			rightButton.paint(g);
		}
		g.translate(-getX(), -getY());
	}

	public void processInputEvent(PointerInputEvent inputEvent) {
		if (!visible || !enabled) {
			return;
		}
		// Moves the event into local coordinates for the children, then restores it afterwards so
		// the same event object is correct for later handlers.
		inputEvent.x -= getOffsetX();
		inputEvent.y -= getOffsetY();
		int i;
		for (i = 0; i < components.length; i++) {
			components[i].processInputEvent(inputEvent);
		}
		inputEvent.x += getOffsetX();
		inputEvent.y += getOffsetY();
	}

	public void setButton() {
		setButton(null, null, null);
	}

	public void setButton(String buttonString) {
		setButton(null, buttonString, null);
	}

	public void setButton(String leftButtonString, String rightButtonString) {
		setButton(leftButtonString, null, rightButtonString);
	}

	public void setMessage(String s) {
		mBaseMessage = s;
		message.setText(s);
		// Capped below, so a long message scrolls inside the box instead of growing it without
		// limit.
		repeating = Utils.divideAndRound(message.scrollingHeight - WheelOfFortuneUITheme.windowFloatingTopContentHeight, WheelOfFortuneUITheme.windowFloatingCenterContentHeight, true);
		if (repeating > WheelOfFortuneUITheme.windowFloatingMaxRepeating) {
			repeating = WheelOfFortuneUITheme.windowFloatingMaxRepeating;
		}
		// With a top height of 40, a section height of 20 and 3 sections, the box is 100 high.
		int height = WheelOfFortuneUITheme.windowFloatingTopContentHeight + WheelOfFortuneUITheme.windowFloatingCenterContentHeight * repeating;
		// The subtraction binds before the shift, so (screenHeight - height) / 2 centres the box
		// vertically.
		setBounds(WheelOfFortuneUITheme.windowFloatingContentX, ScreenGlobals.screenHeight - height >> 1, WheelOfFortuneUITheme.windowFloatingContentWidth, height);
		
		// Waiting dialogs get a centered message
		if (title.compareTo(WheelOfFortuneCanvas.canvas.textsGet(528)) == 0) {
			message.setAlignment(68);
			FontHandler.setFont(WheelOfFortuneCanvas.canvas.mGraphics, 2);
			// Half the wrap width minus half the text width centres the line: a 200 wrap with 120
			// of text gives x 40.
			int newWidth = (message.getWrapWidth() >> 1) - (WheelOfFortuneCanvas.canvas.getRichFont().getWidth(mBaseMessage) >> 1);
			message.setLocation(newWidth, message.getY());
		}
		else {
			message.setAlignment(65);
			message.setLocation(0, message.getY());
		}
		// Dropping any trailing "..." lets update append its own zero to three dots.
		if (mBaseMessage.endsWith("...")) {
			// Strip last ...
			mBaseMessage = mBaseMessage.substring(0, mBaseMessage.length() - 3);
		}
	}

	public void setTitle(String s) {
		title = s;
	}

	public void setType(int type) {
		this.type = type;
	}
	/**
	 * Runs only for waiting dialogs and always returns true.
	 */
	public boolean update(int delta) {
		if (title.compareTo(WheelOfFortuneCanvas.canvas.textsGet(528)) == 0) {
			mAnimateTimer -= delta;
			// Every 400 units of delta, the dot count steps 3, 0, 1, 2, 3 and so on; it starts at
			// 2 with the timer at 0, so the first update shows three dots.
			if (mAnimateTimer <= 0) {
				// Animate
				mAnimateDots++;
				if (mAnimateDots > 3) {
					mAnimateDots = 0;
				}
				// Reset timer
				mAnimateTimer = 400;
				String addString = new String();
				for (int i = 0; i < mAnimateDots; i++) {
					addString += ".";
				}
				message.setText(mBaseMessage + addString);
			}
		}
		return true;
	}
}
