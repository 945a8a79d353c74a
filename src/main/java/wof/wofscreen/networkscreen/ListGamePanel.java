/*
 * Shows one page of network games as a column of buttons under a "searching" label whose trailing
 * dots animate. requestGameList sends the controller the page's start offset and filter. It then
 * redraws at once from the game list the controller currently holds. The controller calls
 * onGameListUpdate again later through the listener registered in the constructor. The page
 * navigator drives paging, and clicking a game button asks the controller to join the game named
 * on that button.
 */
package wof.wofscreen.networkscreen;

import java.util.Vector;

import network.GameListEntry;

import ui.ActionEvent;
import ui.Label;
import ui.ScrollPane;

import wof.FontHandler;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;
import wof.wofnetwork.NetworkGameController;
import wof.woftheme.WheelOfFortuneUITheme;

public class ListGamePanel extends NetworkGamePanel implements GameListListener
{	
	private ScrollPane body;
	private PageNavigator navigator = new PageNavigator();
	
	/**
	 * Fixed pool of gamePerScreen buttons, built once; each refresh only refills and shows or
	 * hides them.
	 */
	private GameButton[] games;
	
	/**
	 * Countdown in update's delta units; each time it reaches zero, the dot count advances and the
	 * countdown restarts at 400.
	 */
	private int mAnimateTimer;
	/**
	 * Dots shown after the searching text, cycling 0 to 3; starting at 3 means the first tick
	 * wraps to zero dots.
	 */
	private int mAnimateDots = 3;
	private Label mSearchingLabel;
	
	public ListGamePanel()
	{
		navigator.setListener(this);
		this.add(navigator);

		body = new ScrollPane();
		this.add(body);
		
		String dot = new String();
		for (int i = 0; i < mAnimateDots; ++i)
			dot += ".";
		
		int lastY = 0;
		// Centres the label: half the dialog width minus half the text width, e.g. 300 wide with
		// text 100 wide gives x = 150 - 50 = 100.
		int shift_x = (WofDialog.getDialogContentWidth() >> 1) + 0;
		// Select font 2 before measuring so the width matches the font the label is drawn with.
		FontHandler.setFont(WheelOfFortuneCanvas.canvas.mGraphics, 2);
		shift_x -= WheelOfFortuneCanvas.canvas.getRichFont().getWidth(
				getText(625) + dot) >> 1;
		mSearchingLabel = WheelOfFortuneUITheme.getLabelNormal(getText(625) + dot, shift_x, 0);
		body.add(mSearchingLabel);
		
		lastY += mSearchingLabel.getHeight();
		// Buttons are stacked under the label at their own heights and start hidden until a list
		// arrives.
		games = new GameButton[NetworkGameController.gamePerScreen];
		for (int i = 0; i < games.length; i++)
		{
			games[i] = WheelOfFortuneUITheme.getButtonGame(0, lastY, this);
			games[i].visible = false;
			games[i].setShowArrow(true);
			body.add(games[i]);
			
			lastY += games[i].getHeight();
		}
		
		body.scrollY = true;
		// Zero until onGameListUpdate sets it to the bottom of the last visible button, so an
		// empty list cannot be scrolled.
		body.scrollingHeight = 0;
		
		setBounds(0, 0, WheelOfFortuneUITheme.panelWidth, WheelOfFortuneUITheme.panelHeight);

		NetworkGameController.setGameListListener(this);
	}
		
	private void requestGameList()
	{
		NetworkGameController.sendListGame(
			(navigator.getPage() - 1) * NetworkGameController.gamePerScreen,
			NetworkGameController.gameFilter);
	
		// Redraw straight away from the list the controller already holds, rather than waiting for
		// the reply.
		onGameListUpdate();
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.src == navigator)
		{
			// Paging resets the scroll so the new page is shown from the top.
			body.resetOffset();
			this.requestGameList();
		}
		else if (e.src instanceof GameButton)
		{
			NetworkGameController.sendJoinGame(((GameButton)e.src).getName());
		}
	}
	
	public void activate()
	{
		// Each activation starts over at page 1 and restarts the dot timer.
		navigator.setPage(1);
		this.requestGameList();
		
		mAnimateTimer = 400;
	}
		
	public void doLayout()
	{
		body.setBounds(0, 0, this.getWidth(), this.getHeight() - navigator.getHeight());
		navigator.setLocation(0, this.getHeight() - navigator.getHeight());
	}
	
	public void onGameListUpdate()
	{
		GameListEntry entry;
		
		Vector gameList = NetworkGameController.smNetworkController.getGameList();
		int listSize = gameList.size();
		
        if (listSize == 0)
		{
        	navigator.setTotalPage(0);
		}
		else
		{			
			// Ceiling division: with 5 per screen and 12 games, (12 + 4) / 5 = 3 pages.
			navigator.setTotalPage( ((listSize + NetworkGameController.gamePerScreen - 1) / NetworkGameController.gamePerScreen) );
		}
		// Index into the controller's list where the current page starts; page 2 with 5 per screen
		// starts at index 5.
		int internalOffset = (navigator.getPage() - 1) * NetworkGameController.gamePerScreen;
		int lastY = 0;
		for (int i = 0; i < games.length; i++)
		{
			if (internalOffset < listSize)
			{
				entry = (GameListEntry)gameList.elementAt(internalOffset);				
				games[i].parseGameListEntry(entry);
				games[i].visible = true;
				lastY = games[i].getY() + games[i].getHeight();
			}
			else
				games[i].visible = false;
			
			// Keeps the scroll height at the bottom of the last filled button; hidden slots leave
			// it unchanged.
			body.scrollingHeight = lastY;
			internalOffset++;
		}
	}
	
	public boolean update(int delta)
	{
		mAnimateTimer -= delta;
		
		if (mAnimateTimer <= 0)
		{
			mAnimateDots++;
			
			if (mAnimateDots > 3)
				mAnimateDots = 0;
			
			mAnimateTimer = 400;
			
			String dot = new String();
			for (int i = 0; i < mAnimateDots; ++i)
				dot += ".";
			mSearchingLabel.setText(getText(625) + dot);
		}
		
		// The dot animation runs before the inherited update, whose result is returned.
		return super.update(delta);
	}
}
