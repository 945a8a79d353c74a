/*
 * Shows a paged leaderboard of ranked names and scores inside a WofDialog. Rows come either from
 * locally stored properties (mode 0) or from network requests (modes 1 and 2), and always land in
 * leaderboardResults. Static layout bounds are filled once by setResourceDependentStaticVariables.
 * initLeaderboardDialog then places the page buttons and starts the first load, and
 * initTouchKeyRegions creates the touch regions that paintContents reads. Network replies arrive
 * through leaderboardMyPageReturned and leaderboardResultsReturned. updateDialogContent turns
 * softkey, 7/9 and left/right input into board or page changes and times out a pending download.
 */
package wof.wofscreen;

import generated.Anims;

import javax.microedition.lcdui.Graphics;

import jg.input.PointerInputKeyManager;
import jg.input.PointerInputKeyRegion;
import jg.util.text.WrappedText;

import network.LeaderboardResult;
import network.LeaderboardResults;

import screen.DialogContent;

import util.Language;
import util.Utils;

import wof.FontHandler;
import wof.KeyInputHandler;
import wof.LeaderboardButton;
import wof.ScreenGlobals;
import wof.SoftkeyRenderer;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;
import wof.WofProperties;
import wof.wofnetwork.NetworkGameController;

/**
 * The static fields below are shared by every instance and keep their values between dialogs until
 * globalStaticReset clears them.
 */
public class LeaderboardDialogContent implements DialogContent, Anims
{
	public static final int HORIZONTAL_SEPARATOR_OFFSET = 10;
    public static final int INFO_LINE_SPACING_V = 2;
    /**
     * Page size for requests and for local paging: page p covers entries p*10 to p*10+9, so
     * zero-based page 2 starts at rank 21.
     */
    public static final int ITEMS_PER_PAGE = 10;
    public static final int PAGE_BUTTON_MARGIN = 15;
    /**
     * Scales the space between the prev button's left edge and the screen center down to the
     * button width used for both page buttons.
     */
    public static final float PAGE_BUTTON_WIDTH_FACTOR = 0.8F;
    public static final int DISPLAY_MODE_TOP = 0;
    public static final int DISPLAY_MODE_PLAYER = 1;
    /**
     * Horizontal offsets from the screen center that replace the x taken from the anim frames in
     * setResourceDependentStaticVariables.
     */
    public static final int PREV_LEADERBOARD_BUTTON_POS_X = -136;
    public static final int NEXT_LEADERBOARD_BUTTON_POS_X = 85;
    // Number of leaderboards:
    public static final int LEADERBOARD_ONLINE_COUNT = 4;
    /**
     * Local mode offers ids 0 to 2, so the multiplayer board (id 3) can only be reached in the
     * online modes, where the count is 4.
     */
    public static final int LEADERBOARD_LOCAL_COUNT = 3;
    public static final int LEADERBOARD_SPEED_UP = 2;
    public static final int LEADERBOARD_TOSSUP = 1;
    public static final int LEADERBOARD_TVSHOW = 0;
    public static final int LEADERBOARD_MULTIPLAYER = 3;
    
    /**
     * Null while a download is pending or a text message is shown; paintContents draws wrappedText
     * instead of rows in that case, and updateDialogContent ignores navigation keys.
     */
    public LeaderboardResults leaderboardResults = null;
    /**
     * Zero-based page index; network requests use currentPage * ITEMS_PER_PAGE as the start
     * offset.
     */
    int currentPage = 0;
    int currTopIdx = 0;
    int displayMode = DISPLAY_MODE_TOP;
    int mCurrentLeaderboard = LEADERBOARD_TVSHOW;
    
    public static LeaderboardButton mPrevPageButton = null;
    public static LeaderboardButton mNextPageButton = null;
    
    /**
     * Bounds arrays hold x, y, width and height in slots 0 to 3, with x and y relative to the
     * screen center or row origin where they are used.
     */
    final static int[] navLeftArrowBounds = new int[5];
    final static int[] navRightArrowBounds = new int[5];
    
    final static int[] mPrevLeaderboardBounds = new int[5];
    final static int[] mNextLeaderboardBounds = new int[5];;
    
    final static int[] mPlaceBackgroundLeftBounds = new int[5];
    final static int[] mPlaceBackgroundCenterBounds = new int[5];
    final static int[] mPlaceBackgroundRightBounds = new int[5];
    
    static PointerInputKeyRegion navLeftArrowRegion = null;
    static PointerInputKeyRegion navRightArrowRegion = null;
    static PointerInputKeyRegion mPrevLeaderboardRegion = null;
    static PointerInputKeyRegion mNextLeaderboardRegion = null;
    static int navButtonsY = 0;
    
    /**
     * Recomputed on every paint that has results, from currentPage and the total item count.
     */
    static boolean paintNextButton = false;
    static boolean paintPrevButton = false;
    
    final static int[] horizontalSeparatorFrameBounds = new int[4];
    final static int[] infoRowFrameBounds = new int[4];
    final static int[] indexBaseLineBounds = new int[5];
    final static int[] nameBaseLineBounds = new int[5];
    final static int[] scoreBaseLineBounds = new int[5];
    /**
     * 0 reads local properties, 1 calls downloadLeaderboard and 2 calls
     * downloadFriendsLeaderboard; any other value makes getMaxLeaderboards return 0.
     */
    int mMode;
   
    /**
     * Accumulates update deltas while no results are present; updateDialogContent flags a network
     * error once it reaches 40000.
     */
    int connectionTimer = 0;
    int maxRowsPerPage;
    
    WrappedText wrappedText;
    
    /**
     * mActionMyPage selects what leaderboardMyPageReturned does with a returned position.
     * mLeftSoftkeyAction selects what the left softkey does in updateDialogContent, where 0
     * matches neither case and does nothing.
     */
    static final int ACTION_NONE = 0;
    static final int ACTION_STORE_MY_PAGE = 0;
    static final int ACTION_DOWNLOAD_MY_PAGE = 1;
    static final int ACTION_MY_POSITION = ACTION_DOWNLOAD_MY_PAGE;
    static final int ACTION_TOP10 = 2;
    
    // and for the left softkey
    int mLeftSoftkeyAction;
    
    /**
     * A row ranked above this ends the row loop in paintContents, so no more rows are drawn after
     * it.
     */
    static final int MAX_LEADERBOARD_RANK = 999;

    // Owning dialog, used to update the title
    WofDialog mDialog = null;
    
    int mActionMyPage = ACTION_NONE;
    /**
     * Player's own page position as returned by the server, or -1 until one arrives.
     */
    int mMyPage = -1;
    
    /**
     * Sets how far the 7/9 keys can cycle: local mode has 3 boards, the two online modes have 4,
     * and any other mode has 0.
     */
    public int getMaxLeaderboards()
    {
       	switch ( mMode )
    	{
    		case 0:
    			return LEADERBOARD_LOCAL_COUNT;

    		case 1:
    		case 2:
        		return LEADERBOARD_ONLINE_COUNT;
    			
    	}
    	
    	return 0;
    }

    /**
     * Must run after the anim sets are loaded and before initLeaderboardDialog, which reads the
     * nav arrow and row heights filled here.
     */
    public static void setResourceDependentStaticVariables()
    {
        WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox( 7, 12, indexBaseLineBounds, false );
        WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox( 7, 13, nameBaseLineBounds, false );
        WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox( 7, 14, scoreBaseLineBounds, false );
        WheelOfFortuneCanvas.guiControlsAnimSet.getFrameBounds(78, 0, horizontalSeparatorFrameBounds);
        // mPrevLeaderboardBounds
        WheelOfFortuneCanvas.leaderboardControlsAnimSet.getFrameBounds(0, 0, mPrevLeaderboardBounds);
        // mNextLeaderboardBounds
        WheelOfFortuneCanvas.leaderboardControlsAnimSet.getFrameBounds(2, 0, mNextLeaderboardBounds);
        System.out.println("TODO remove hardcoded button pos");
        // Overrides the frame-derived position so the leaderboard arrows sit at fixed offsets from
        // center, with y at 0.
        mPrevLeaderboardBounds[0] = PREV_LEADERBOARD_BUTTON_POS_X;
        mPrevLeaderboardBounds[1] = 0;
        mNextLeaderboardBounds[0] = NEXT_LEADERBOARD_BUTTON_POS_X;
        mNextLeaderboardBounds[1] = 0;
        WheelOfFortuneCanvas.guiControlsAnimSet.getFrameBounds(67, 0, mPlaceBackgroundLeftBounds);
        WheelOfFortuneCanvas.guiControlsAnimSet.getFrameBounds(68, 0, mPlaceBackgroundCenterBounds);
        WheelOfFortuneCanvas.guiControlsAnimSet.getFrameBounds(69, 0, mPlaceBackgroundRightBounds);
        
        WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox(0, 8, navLeftArrowBounds, false);
        WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox(0, 9, navRightArrowBounds, false);
        
        // A row has the separator frame's x, y and width, and the height of font 2, so each row
        // advances by one text line.
        infoRowFrameBounds[0] = horizontalSeparatorFrameBounds[0];
        infoRowFrameBounds[1] = horizontalSeparatorFrameBounds[1];
        infoRowFrameBounds[2] = horizontalSeparatorFrameBounds[2];
        infoRowFrameBounds[3] = FontHandler.getFontHeight(2);
    }
    
    /**
     * Drops the shared buttons and touch regions so the next initLeaderboardDialog and
     * initTouchKeyRegions build fresh ones.
     */
    public static void globalStaticReset()
    {
        mPrevPageButton = null;
        mNextPageButton = null;
        navLeftArrowRegion = null;
        navRightArrowRegion = null;
        mPrevLeaderboardRegion = null;
        mNextLeaderboardRegion = null;
        navButtonsY = 0;
        paintNextButton = false;
        paintPrevButton = false;
    }

	/**
	 * bounds holds the dialog content rectangle as x, y, w, h. The call resets to page 0 and the
	 * first board, and online modes first fetch the player's own page before any scores.
	 */
	public void initLeaderboardDialog( int mode, int[] bounds )
	{
        // The WrappedText is created once per instance and reused for every status message.
        if ( wrappedText == null )
        {
            FontHandler.setFont(null, 2);
            wrappedText = new WrappedText(WheelOfFortuneCanvas.canvas);
        }

        currentPage = 0;
        mMode = mode;
        mCurrentLeaderboard = LEADERBOARD_TVSHOW;
        
        mPrevPageButton = new LeaderboardButton(1);
        mNextPageButton = new LeaderboardButton(2);
        
        // Places the nav row at the bottom edge of the content area, one arrow height above it.
        navButtonsY = bounds[1] + bounds[3] - navLeftArrowBounds[3] + 0;
   
        // Setup next / prev page buttons...
        int[] buttonBounds = new int[5];
        WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox(4, 3, buttonBounds, false);
        int prevPageButtonX = buttonBounds[0] + ScreenGlobals.screenWidthHalf + PAGE_BUTTON_MARGIN;
        // For example, with a collision box x of -115, the prev button starts 100 pixels left of
        // center and both buttons get width 80; the next button starts 15 pixels right of center.
        int pageButtonWidth = (int) ((ScreenGlobals.screenWidthHalf - prevPageButtonX) * PAGE_BUTTON_WIDTH_FACTOR);
        mPrevPageButton.setFixedWidth(pageButtonWidth);
        mPrevPageButton.initButton(WheelOfFortuneCanvas.canvas.textsGet(338),
            17, 17,
            prevPageButtonX, navButtonsY, 20, (byte) 2);
        mNextPageButton.setFixedWidth(pageButtonWidth);
        mNextPageButton.initButton(WheelOfFortuneCanvas.canvas.textsGet(339),
            17, 17,
            ScreenGlobals.screenWidthHalf + PAGE_BUTTON_MARGIN, navButtonsY, 20, (byte) 5);

        // Number of rows that fit between the leaderboard arrows and the nav row. For example,
        // (300 - 40/2 - 30) / 25 gives 10 rows.
        maxRowsPerPage = (bounds[3] - mPrevLeaderboardBounds[3] / 2 - navLeftArrowBounds[3]) / infoRowFrameBounds[3];
        
  		// Local mode loads at once. Online modes only ask for the player's page here; scores
  		// follow from leaderboardMyPageReturned.
  		switch(mMode)
    	{
    		case 0:
    			downloadScores(mCurrentLeaderboard, currentPage);
    			break;
    			
    		case 1:
    		case 2:
                // Makes the coming reply only store mMyPage and keep currentPage at 0.
                mActionMyPage = ACTION_STORE_MY_PAGE;
                setDownloadingMessage();
    			NetworkGameController.downloadLeaderboardMyPage( mCurrentLeaderboard,
    				ITEMS_PER_PAGE );
    			break;
    	}
  		
  		// mDialog is set only through setDialog, so the title update is skipped until a dialog
  		// owns this content.
  		if ( mDialog != null )
  		{
  	  		mDialog.setTitleText(getLeaderboardTitle(mCurrentLeaderboard));
  		}
	}
	
	/**
	 * position is treated as one-based: when it was requested for "my position", 3 moves
	 * currentPage to 2. Either way a score download for the current page follows.
	 */
	public void leaderboardMyPageReturned( int position )
	{
		switch( mActionMyPage )
		{
			case ACTION_STORE_MY_PAGE:
				mMyPage = position;
				break;

			// Shares value 1 with ACTION_DOWNLOAD_MY_PAGE, the value updateDialogContent sets
			// before asking for the player's page.
			case ACTION_MY_POSITION:
				currentPage = position - 1;
				break;
				
			default:
				break;
		}
		
		downloadScores( mCurrentLeaderboard, currentPage );
	}

    /**
     * The parameter shadows the field of the same name. Callers pass the field, so both refer to
     * the same board.
     */
    void downloadScores( int mCurrentLeaderboard, int page )
    {
        // Clears the left softkey; leaderboardResultsReturned restores it once results arrive.
        SoftkeyRenderer.setSoftkeys( -1, 25 );
    	if ( mMode == 0 )
    	{
            populateLocalLeaderboards(mCurrentLeaderboard, page);
    	}
    	else
    	{
            // Restarts the timeout and nulls the results, so paintContents shows a message until
            // the reply comes.
            connectionTimer = 0;
            FontHandler.setFont(null, 2);
            leaderboardResults = null;

            if (NetworkGameController.isLoggedIn())
            {
                setDownloadingMessage();

                // reset network stuff
            	WheelOfFortuneCanvas.resetNetworkStatus();

            	switch( mMode )
            	{
            		case 1:
                        // Requests are by offset and count: page 3 asks for entries 30 to 39.
                        NetworkGameController.downloadLeaderboard(mCurrentLeaderboard,
                            (page * ITEMS_PER_PAGE), ITEMS_PER_PAGE);
                        break;

            		case 2:
                		NetworkGameController.downloadFriendsLeaderboard(mCurrentLeaderboard, page * ITEMS_PER_PAGE, ITEMS_PER_PAGE);
            			break;
            	}
            }
            else
            {
                // Not logged in, so no request is made and only the text stays on screen. The
                // timer still runs, because results remain null.
                wrappedText.wrapText(
                    WheelOfFortuneCanvas.canvas.textsGet(659),
                    WofDialog.collisionBoxWindowContentRegion[2]);
            }
    	}
    }

    /**
     * Regions are static and registered with PointerInputKeyManager only when first created, so
     * repeated calls reuse them. Setting x, y and size each time keeps the nav arrows aligned with
     * the current navButtonsY.
     */
    public void initTouchKeyRegions()
    {
        if (navLeftArrowRegion == null)
        {
            navLeftArrowRegion = PointerInputKeyRegion.createKeyButtonRegion((byte) 2, 0, 0, 1, 1);
            PointerInputKeyManager.addKeyRegion(navLeftArrowRegion);
        }

        // Clears any hover state left over from a previous dialog.
        navLeftArrowRegion.pointerOver = false;
        navLeftArrowRegion.keyCode = 2;
        navLeftArrowRegion.x = ScreenGlobals.screenWidthHalf + navLeftArrowBounds[0];
        navLeftArrowRegion.y = navButtonsY + navLeftArrowBounds[1];
        navLeftArrowRegion.width =navLeftArrowBounds[2];
        navLeftArrowRegion.height = navLeftArrowBounds[3];

        if (navRightArrowRegion == null)
        {
            navRightArrowRegion = PointerInputKeyRegion.createKeyButtonRegion((byte) 5, 0, 0, 1, 1);
            PointerInputKeyManager.addKeyRegion(navRightArrowRegion);
        }

        navRightArrowRegion.pointerOver = false;
        navRightArrowRegion.keyCode = 5;
        navRightArrowRegion.x = ScreenGlobals.screenWidthHalf + navRightArrowBounds[0];
        navRightArrowRegion.y = navButtonsY + navRightArrowBounds[1];
        navRightArrowRegion.width = navRightArrowBounds[2];
        navRightArrowRegion.height = navRightArrowBounds[3];

        // The board arrow regions are positioned only on creation and read mDialog's bounds, so
        // setDialog must have been called before the first call. They straddle the dialog's top
        // edge by half their height.
        if ( mPrevLeaderboardRegion == null )
        {
        	mPrevLeaderboardRegion = PointerInputKeyRegion.createKeyButtonRegion(
        		(byte) 23,
                ScreenGlobals.screenWidthHalf + mPrevLeaderboardBounds[0],
                mDialog.getDialogBounds()[1] - mPrevLeaderboardBounds[3] / 2,
                mPrevLeaderboardBounds[2], mPrevLeaderboardBounds[3] );
            PointerInputKeyManager.addKeyRegion( mPrevLeaderboardRegion );
        }
        
        if ( mNextLeaderboardRegion == null )
        {
        	mNextLeaderboardRegion = PointerInputKeyRegion.createKeyButtonRegion(
    				(byte) 25,
                    ScreenGlobals.screenWidthHalf + mNextLeaderboardBounds[0],
                    mDialog.getDialogBounds()[1] - mNextLeaderboardBounds[3] / 2,
                    mNextLeaderboardBounds[2], mNextLeaderboardBounds[3] );
                PointerInputKeyManager.addKeyRegion( mNextLeaderboardRegion );
        }
        
        // Needs all four regions non-null, which the creation steps above ensure.
        setTouchRegionsEnabled(true);
    }

	public void setVisibleHeight(int height) {
		
	}
    
    String getCurrentLeaderboardTitle()
    {
    	return getLeaderboardTitle( mCurrentLeaderboard );
    }
    
    /**
     * Ids outside 0 to 3 yield a fixed placeholder string instead of a localized text.
     */
    String getLeaderboardTitle( int leaderboardId )
    {
    	String title;

    	switch ( leaderboardId )
    	{
    		case LEADERBOARD_TVSHOW:
    			title = WheelOfFortuneCanvas.canvas.textsGet( 332 );
    			break;
    			
    		case LEADERBOARD_TOSSUP:
    			title = WheelOfFortuneCanvas.canvas.textsGet( 334 );
    			break;
    			
    		case LEADERBOARD_SPEED_UP:
    				title = WheelOfFortuneCanvas.canvas.textsGet( 335 );
    			break;	
    			
    		case LEADERBOARD_MULTIPLAYER:
	            title = WheelOfFortuneCanvas.canvas.textsGet(336);
	    			break;	
    			
    		default:
    			title = "INVALID LEADERBOARD ID";
    	}
    	
    	return title;
    }

    /**
     * Replies are ignored unless the app is on the leaderboard screen and the mode is online, so a
     * late reply cannot replace local rows. After storing the reply, the left softkey is chosen by
     * whether the player's own name is on the returned page.
     */
    public void leaderboardResultsReturned(LeaderboardResults leaderboardResults)
    {
        if (WheelOfFortuneCanvas.appState == WheelOfFortuneCanvas.AS_LEADER_BOARD
        	&& mMode != 0)
        {
            this.leaderboardResults = leaderboardResults;

            if (leaderboardResults != null)
            {
                LeaderboardResult[] results = leaderboardResults.getResults();
                boolean myPageOnPage = false;

                // Exact, case-sensitive comparison against the logged-in name; the first match
                // ends the scan.
                for( int i = 0; i < results.length; i++ )
                {
                    if ( results[ i ].getUser().compareTo( NetworkGameController.userName ) == 0 )
                        { myPageOnPage = true; break; }
                }

                // On the player's own page, the only useful jump is back to the top, and only when
                // not already on page 0.
                if ( myPageOnPage )
                {
                    if (currentPage > 0)
                    {
                        SoftkeyRenderer.setSoftkeys(664,
                            25);
                        mLeftSoftkeyAction = ACTION_TOP10;
                    }
                    else
                    {
                    	mLeftSoftkeyAction = ACTION_NONE;
                        SoftkeyRenderer.setSoftkeys(-1, 25);
                    }
                }
                else if ( (mMyPage != -1) && ((mMyPage - 1) <= 99) )
                {
                	// Reached when the player is elsewhere on the board and mMyPage is at most
                	// 100, the page limit the right key also enforces. Only mode 1 offers the jump
                	// to the player's position.
                	switch( mMode )
                	{
                		case 1:
                			mLeftSoftkeyAction = ACTION_MY_POSITION;
                    	    SoftkeyRenderer.setSoftkeys( 663, 25 );
                			break;
                			
                		default:
                        	mLeftSoftkeyAction = ACTION_NONE;
                            SoftkeyRenderer.setSoftkeys(-1, 25);
                	}
                }
                else
                {
                    // The player is not known to be on a reachable page, so only a return to the
                    // top is offered, and only when not already on page 0.
                    if (currentPage > 0)
                    {
                        SoftkeyRenderer.setSoftkeys(664,
                            25);
                        mLeftSoftkeyAction = ACTION_TOP10;
                    }
                    else
                    {
                        SoftkeyRenderer.setSoftkeys(-1, 25);
                    }
                }
            }
            else
            {
                // A null reply leaves leaderboardResults null and shows an error text in place of
                // rows.
                wrappedText.wrapText(
                    WheelOfFortuneCanvas.canvas.textsGet(661),
                    WofDialog.collisionBoxWindowContentRegion[2]);
            }
        }
    }

    /**
     * Nulls the results so paintContents takes the text branch. Font 2 is selected, the same font
     * that branch draws with.
     */
    void setDownloadingMessage()
    {
        SoftkeyRenderer.setSoftkeys( -1, 25 );
        leaderboardResults = null;
        FontHandler.setFont(null, 2);
        wrappedText.wrapText(WheelOfFortuneCanvas.canvas.textsGet(660),
            WofDialog.collisionBoxWindowContentRegion[2]);
    }

    /**
     * Ignores its argument. For example, an active height of 320 and a softkey bar of 20 give 320
     * - 32 - 20 = 268.
     */
    public int getTotalContentHeight(int collisionBoxContentMaxSize)
    {
        return WheelOfFortuneCanvas.canvas.canvasGetActiveHeight()
            - WheelOfFortuneCanvas.canvas.canvasGetActiveHeight() / 10 - SoftkeyRenderer.softkeyBarHeight;
    }

    /**
     * Rows and buttons are drawn only when redrawAll is set, while the page-button flags are
     * updated on every call with results. The board arrow drawing reads the static touch regions,
     * so initTouchKeyRegions must have run first.
     */
    public void paintContents(Graphics g, int contentX, int contentY, int contentW, int contentH)
    {
        int contentCenterX = contentX + (contentW >> 1);
        int contentCenterY = contentY + (contentH >> 1);

        if (leaderboardResults == null)
        {
            // Centers the wrapped block vertically: 3 lines of 20 pixels start 30 above the
            // content center.
            int yOff = contentCenterY - (wrappedText.getLineCount() * wrappedText.getLineHeight() >> 1);
            FontHandler.setFont(g, 2);
            wrappedText.paint(g, contentX, yOff, Graphics.TOP | Graphics.HCENTER);
        }
        else
        {
            LeaderboardResult[] results = leaderboardResults.getResults();
            
            if ( currentPage > 0 )
            {
            	paintPrevButton = true;
            }
            else
            {
            	paintPrevButton = false;
            }

            // Next shows only when a further page holds items. With 25 items on page 1, 25/10 = 2
            // exceeds 1 and 25 % 10 is not 0, so it is shown for items 21 to 25. With 20 items on
            // page 1, 2 - 1 == 1, so it is hidden.
            if ( leaderboardResults.getTotalItems() / ITEMS_PER_PAGE > currentPage )
            {
	            if ( leaderboardResults.getTotalItems() % ITEMS_PER_PAGE == 0 )
	            {
	            	if ( leaderboardResults.getTotalItems() / ITEMS_PER_PAGE - currentPage == 1 )
	            	{
	            		paintNextButton = false;
	            	}
	            	else
	            	{
		            	paintNextButton = true;
	            	}
	            }
	            else
	            {
	            	paintNextButton = true;
	            }
            }
            else
            {
            	paintNextButton = false;
            }
            
            if (WheelOfFortuneCanvas.redrawAll)
            {
                // paint title
                FontHandler.setFont(g, 23);
                WheelOfFortuneCanvas.canvas.fontDrawString(g,
                    WheelOfFortuneCanvas.canvas.textsGet(329),
                    contentCenterX, contentY, Graphics.HCENTER | Graphics.TOP);

                // paint leaderboard anim buttons
                WheelOfFortuneCanvas.leaderboardControlsAnimSet.paintFrame(
                		g, mPrevLeaderboardRegion.pointerOver ? 1 : 0,
                		contentCenterX + mPrevLeaderboardBounds[0],
                		contentY - mPrevLeaderboardBounds[3] / 2 + 0,
                        0 );
                // Frames 0/1 and 2/3 are the normal and hovered states of the prev and next board
                // arrows, chosen by pointerOver on their touch regions.
                WheelOfFortuneCanvas.leaderboardControlsAnimSet.paintFrame(
                		g, mNextLeaderboardRegion.pointerOver ? 3 : 2,
                		contentCenterX + mNextLeaderboardBounds[0],
                		contentY - mNextLeaderboardBounds[3] / 2 + 0,
                        0 );
                // Moves the rows down by a quarter of the arrow height so they clear the arrows
                // drawn across the top edge.
                contentY += mPrevLeaderboardBounds[3] >> 2;
                
                // Column anchors come from the baseline boxes, offset from the content center. The
                // name may use the width between its own x and the score x.
                int indexCenterXR = contentCenterX + indexBaseLineBounds[0] + (indexBaseLineBounds[2] >> 2);
                int nameXL = contentCenterX + nameBaseLineBounds[0];
                int scoreXR = contentCenterX + scoreBaseLineBounds[0];
                int nameMaxW = scoreXR - nameXL;

                if (results != null)
                {
					// Row backgrounds start at the same x as the prev board arrow.
					int placeLeftXL = contentCenterX + mPrevLeaderboardBounds[0];

					for (int i0 = 0; i0 < results.length; i0++)
                    {
                        if (results[i0] != null)
                        {
							// Rows are ordered by rank, so the first rank above the limit ends
							// drawing for the rest of the page.
							if ( results[i0].getRank() > MAX_LEADERBOARD_RANK )
							{
								break;
							}
							
                            contentY += INFO_LINE_SPACING_V;
                            
							// paint left hand "place search area".
							WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(
									g,
									67, // TODO replace with Anims const
									placeLeftXL, // xd,
									contentY + mPlaceBackgroundLeftBounds[3] / 2, //yd
									0 );
							
							// paint center place search area
							int placeCenterXL = placeLeftXL + mPlaceBackgroundLeftBounds[2];
							// Tiles center pieces while two more centers and the right cap still
							// end before the name column. With left x 100, left width 10, center
							// width 8, right width 6 and name x 150, centers go at 110, 118 and
							// 126, and the cap goes at 134.
							while( placeCenterXL + (mPlaceBackgroundCenterBounds[2] << 1)
								+ mPlaceBackgroundRightBounds[2] < nameXL )
							{
								WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(
										g,
										68, // TODO replace with Anims const
										placeCenterXL, // xd,
										contentY + mPlaceBackgroundLeftBounds[3] / 2, //yd
										0 );
								placeCenterXL += mPlaceBackgroundCenterBounds[2];
							}
							
							// paint right hand "place search area".
							WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(
									g,
									69, // TODO replace with Anims const
									placeCenterXL, // xd,
									contentY + mPlaceBackgroundLeftBounds[3] / 2, //yd
									0 );

							// draw the place number
                            FontHandler.setFont(g, 22);
                            // The rank is right-aligned two cap widths left of the name column,
                            // inside the drawn background.
                            WheelOfFortuneCanvas.canvas.fontDrawString(g,
                                Integer.toString(results[i0].getRank()),
                                nameXL - (mPlaceBackgroundRightBounds[2] << 1),
                                contentY + indexBaseLineBounds[1],
                                Graphics.BASELINE | Graphics.RIGHT);

                        	switch( mMode )
                        	{
                        		case 0:
                        			FontHandler.setFont(g, 2);
                        			break;
                        			
                        		case 1:
                        		case 2:
                        			if( results[i0].getUser().compareTo( NetworkGameController.userName ) == 0 )
	                            		FontHandler.setFont(g, 2);
	                            	else
	                            		FontHandler.setFont(g, 2);
                        			break;
                        	}

                            // Font 2 is already selected, so the width check measures with the
                            // same font that draws the name.
                            StringBuffer sb = new StringBuffer(results[i0].getUser());
                            int strw = WheelOfFortuneCanvas.canvas.fontStringWidth(sb.toString());

                            if (strw > nameMaxW)
                            {
                                sb.append("..");
                                
                                // shorten the name in front of the ".." until it fits
                                while (WheelOfFortuneCanvas.canvas.fontStringWidth(sb.toString()) > nameMaxW && sb.length() >= 3)
                                {
                                    // Removes the character just before the "..": "Jonathan.."
                                    // becomes "Jonatha..", and so on until it fits. Once only ".."
                                    // remains, the length limit stops the loop.
                                    sb.delete(sb.length()-3, sb.length()-2);
                                }
                            }

                            WheelOfFortuneCanvas.canvas.fontDrawString(g, sb.toString(), nameXL, contentY + nameBaseLineBounds[1],
                                Graphics.BASELINE | Graphics.LEFT);
                            FontHandler.setFont(g, 23);
                            // Score is drawn in font 23, formatted as money by Language, starting
                            // at the score column's x.
                            WheelOfFortuneCanvas.canvas.fontDrawString(g, Language.getAsMonetaryFormat(results[i0].getScore()),
                                scoreXR, contentY + scoreBaseLineBounds[1], Graphics.BASELINE | Graphics.LEFT);

                            // Advances by one font-2 line. The separator is skipped after the last
                            // row, so none hangs below the list.
                            contentY += infoRowFrameBounds[3];
                            
                            if (i0 + 1 < results.length)
                            {
                                
                                // draw horizontal line
                                WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame(g, 78, contentCenterX, contentY + HORIZONTAL_SEPARATOR_OFFSET,
                                    0);
                            }
                        }
                    }
					
					// The next button is drawn pressed while key code 2 is down, and the prev
					// button while key code 5 is down.
					if ( paintNextButton )
					{
						mNextPageButton.paint( g,
							WheelOfFortuneCanvas.canvas.keyIsPressed(
								(byte) 2 ));
					}
					
					if ( paintPrevButton )
					{
						mPrevPageButton.paint( g,
							WheelOfFortuneCanvas.canvas.keyIsPressed(
								(byte) 5 ));
					}
                }
                else
                {
                    // A result set without a row array shows a single centered text instead of
                    // rows.
                    FontHandler.setFont(g, 2);
                    WheelOfFortuneCanvas.canvas.fontDrawString(g,
                        WheelOfFortuneCanvas.canvas.textsGet(359),
                        contentCenterX, contentCenterY, Graphics.HCENTER | Graphics.BASELINE );
                }
            }

        }
    }
    
    void setDialog( WofDialog dialog )
    {
    	mDialog = dialog;
    }

    /**
     * Called once per update with the elapsed delta. A handled left softkey returns at once, so no
     * other input is read in the same update. Board and page keys act only while results are
     * present, so input during a download is ignored.
     */
    public void updateDialogContent(int delta)
    {

        if ( KeyInputHandler.leftSoftKeyIsTyped() )
        {
        	switch ( mLeftSoftkeyAction )
        	{
        		// Asks for the player's page without choosing a page; leaderboardMyPageReturned
        		// then sets currentPage from the reply and downloads it.
        		case ACTION_MY_POSITION:
        			SoftkeyRenderer.setSoftkeys( -1, 25 );
        			leaderboardResults = null;
        			mActionMyPage = ACTION_DOWNLOAD_MY_PAGE;
        			NetworkGameController.downloadLeaderboardMyPage( mCurrentLeaderboard, ITEMS_PER_PAGE );
        			return;
        			
        		case ACTION_TOP10:
        			currentPage = 0;
        			downloadScores( mCurrentLeaderboard, currentPage );
        			return;
        	}
        }
        
        // Timing stops once a network error is flagged, so the flag is raised only once per
        // pending download; the counter restarts from 0 after it.
        if ( leaderboardResults == null && !WheelOfFortuneCanvas.networkError )
        {
            if (connectionTimer >= 40000)
            {
                connectionTimer = 0;
                WheelOfFortuneCanvas.networkError = true;
                return;
            }

            connectionTimer += delta;
        }

        if ( leaderboardResults != null )
        {
            // 7 and 9 step to the previous and next board with wrap-around. In local mode, 0 - 1
            // wraps to 2 and 2 + 1 wraps to 0.
            if (KeyInputHandler.num7IsTyped())
            {
                currentPage = 0;

                // previous leaderboard, wrapping around
                mCurrentLeaderboard--;
                if ( mCurrentLeaderboard < 0 )
                {
                    mCurrentLeaderboard = getMaxLeaderboards() - 1;
                }
                
        		if ( mDialog != null )
        		{
		    		mDialog.setTitleText(getLeaderboardTitle(mCurrentLeaderboard));
        		}

                if ( mMode == 0 )
            	{
	                downloadScores(mCurrentLeaderboard, 0);
            	}
                else
                {
                    // Online boards first fetch the player's page, as in initLeaderboardDialog, so
                    // the soft key choice can offer "my position" on the new board.
                    mActionMyPage = ACTION_STORE_MY_PAGE;
                    setDownloadingMessage();
                    NetworkGameController.downloadLeaderboardMyPage(mCurrentLeaderboard, ITEMS_PER_PAGE);
                }
            }
            else if ( KeyInputHandler.num9IsTyped() )
            {
                currentPage = 0;

                // next leaderboard, wrapping around
                mCurrentLeaderboard++;
                if ( mCurrentLeaderboard >= getMaxLeaderboards() )
                {
                    mCurrentLeaderboard = 0;
                }

        		if ( mDialog != null )
        		{
		    		mDialog.setTitleText(getLeaderboardTitle(mCurrentLeaderboard));
        		}
        		
                if ( mMode == 0 )
            	{
                    downloadScores(mCurrentLeaderboard, 0);
            	}
                else
                {
                    mActionMyPage = ACTION_STORE_MY_PAGE;
                    setDownloadingMessage();
                    NetworkGameController.downloadLeaderboardMyPage(mCurrentLeaderboard, ITEMS_PER_PAGE);
                }
            }

            // Left stops at page 0; each step re-downloads the page, or re-reads it in local mode.
            if (KeyInputHandler.leftIsTyped())
            {

                if (currentPage > 0)
                {
                    currentPage--;
                    downloadScores( mCurrentLeaderboard, currentPage );
                }
            }
            else if (KeyInputHandler.rightIsTyped())
            {
                int lbSize = leaderboardResults.getTotalItems();

                System.out.println( "check " + ( (currentPage + 1) * ITEMS_PER_PAGE ) + " < " + lbSize );
                
                // Moves on only if the next page starts before the total: with 20 items, page 1
                // checks 20 < 20 and stays. Pages are also capped at index 99, so at most 100
                // pages can be reached.
                if ( (currentPage + 1) * ITEMS_PER_PAGE < leaderboardResults.getTotalItems() )
                {
                	if ( currentPage < 99 )
                	{
                        currentPage++;
                        downloadScores( mCurrentLeaderboard, currentPage );
                	}
                }
            }
        }
    }
    
    int getDisplayMode()
    {
        return displayMode;
    }

    /**
     * Cycles 0, 1, 0 and restarts the top index for the new mode.
     */
    void toggleDisplayMode()
    {
        displayMode++;
        displayMode %= 2;
        currTopIdx = 0;
    }

    /**
     * Builds a results page from WofProperties at once. Each board uses a base key: names are
     * stored at the base, scores at base + 1 and the total at base + 3. Rows beyond the stored
     * names, or with empty names, stay null and are skipped by paintContents.
     */
    void populateLocalLeaderboards( int lbIdx, int page )
    {
        if ( wrappedText == null )
        {
            wrappedText = new WrappedText(WheelOfFortuneCanvas.canvas);
        }

        FontHandler.setFont( null, 2 );
        leaderboardResults = null;
        leaderboardResults = new LeaderboardResults();
        
        WofProperties wp = WofProperties.getInstance( 4 );
        int name = 1;
        // TVSHOW uses keys 4, 5 and 7, TOSSUP 8, 9 and 11, and SPEED_UP 12, 13 and 15. Any other
        // id logs an error and falls back to base 1.
        switch ( lbIdx )
        {
        	case LEADERBOARD_TVSHOW:
        		name = 4;
        		break;
        		
        	case LEADERBOARD_TOSSUP:
        		name = 8;
        		break;
        		
        	case LEADERBOARD_SPEED_UP:
        		name = 12;
        		break;
        		
        	default:
        		System.err.println("populateLocalLeaderboards(boardId = " + lbIdx + "): boardId unrecognized");
        		
        }
        
        // Default scores may be missing; set them up and retry.
        int[] scores = wp.getIntArrayProperty( name + 1 );
        String[] names = wp.getStringArrayProperty( name );
        int totalItems = wp.getIntProperty( name + 3 );

        // If either array is missing, default scores are written and read once more. If they are
        // still missing, an empty page is returned.
        if ( scores == null || names == null )
        {
            WheelOfFortuneCanvas.setDefaultLeaderboardScores( WheelOfFortuneCanvas.canvas );
                        
            // Try again to retrieve from default.
            scores = wp.getIntArrayProperty( name + 1 );
            names = wp.getStringArrayProperty( name );
            totalItems = wp.getIntProperty( name + 3 );
        }

        LeaderboardResult[] rows = new LeaderboardResult[ ITEMS_PER_PAGE ];
        
        if ( scores != null && names != null )
        {
            int itemOfs = page * ITEMS_PER_PAGE;

            for( int i = 0; i < ITEMS_PER_PAGE; i++ )
            {
                // if entry index is > highscoreentires
                // we've got an empty row...
                if ( ( page * ITEMS_PER_PAGE + i ) < names.length )
                {
                	if ( !Utils.isStringEmpty( names[ page * ITEMS_PER_PAGE + i ] ) )
                	{
                		// Rank is the one-based absolute index: on page 1, slot 0 holds entry 10
                		// and shows rank 11.
                		rows[ i ] = new LeaderboardResult( page * ITEMS_PER_PAGE + i + 1, names[ page * ITEMS_PER_PAGE + i ],
                				scores[ page * ITEMS_PER_PAGE + i ] );
                	}
                }
            }
        }

        // The total comes from the stored property, not from the row count, so paging in
        // paintContents and updateDialogContent follows the stored total.
        leaderboardResults.setResults( rows );
        leaderboardResults.setTotalItems( totalItems );
        
        return;
    }
    
    /**
     * Toggles all four shared touch regions together. It must not run before initTouchKeyRegions
     * has created them.
     */
    public void setTouchRegionsEnabled( boolean enable )
    {
        navLeftArrowRegion.enabled = enable;
        navRightArrowRegion.enabled = enable;
        mNextLeaderboardRegion.enabled = enable;
        mPrevLeaderboardRegion.enabled = enable;
    }
}
