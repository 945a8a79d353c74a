/*
 * Lays out and draws the game's UI widgets from sprite data. init reads frame bounds and collision
 * boxes from two animation sets into static metrics, builds the caret animation and the fallback
 * DefaultUITheme, and sizes the content frame. The static factory methods build buttons, labels,
 * text fields, headers and option panes sized from those metrics and tag each with a style code.
 * drawComponent dispatches on the component's type and then on that code to paint sprite frames
 * and text, and passes anything it doesn't handle to the fallback theme. init must run before the
 * factories, which would otherwise size widgets at zero, and before any drawing or update, which
 * need the theme and caret player it creates.
 */
package wof.woftheme;

import generated.Anims;
import generated.Gobs;

import javax.microedition.lcdui.Graphics;

import jg.AnimPlayer;
import jg.Gob;
import jg.JgCanvas;

import ui.ActionListener;
import ui.Button;
import ui.Component;
import ui.Container;
import ui.Frame;
import ui.Label;
import ui.OnOffButton;
import ui.Password;
import ui.ScrollPane;
import ui.StaticFrame;
import ui.Text;
import ui.ToggleButton;
import ui.UITheme;
import ui.theme.DefaultUITheme;

import util.Utils;

import wof.FontHandler;
import wof.ScreenGlobals;
import wof.VerticalScrollbar;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;
import wof.wofscreen.networkscreen.GameButton;
import wof.wofscreen.networkscreen.PageNavigator;
import wof.wofscreen.networkscreen.PlayerButton;
import wof.wofscreen.networkscreen.WofOptionPane;
import wof.wofscreen.networkscreen.WrappedMessage;

/**
 * The layout metrics and factories are static, so one call to init fills values that every
 * instance and every factory shares; only drawComponent, init and update need an instance.
 */
public class WheelOfFortuneUITheme implements UITheme, Anims, Gobs {

	/**
	 * Every metric without an initializer stays zero until init sets it, and factories read the
	 * metrics when they are called, so a widget built before init gets zero width or height.
	 */
	public static int buttonFloatingHeight;
	public static int buttonFloatingTextBaseLine;
	public static int buttonFloatingWidth;
	public static int buttonFloatingXLeft;
	public static int buttonFloatingXMiddle;
	public static int buttonFloatingXRight;
	public static int buttonFloatingY;
	public static int buttonNavigationHeight;
	public static int buttonNavigationWidth;
	public static int buttonNormalHeight;
	public static int buttonNormalTextBaseLine;
	public static int buttonNormalTextCursorHeight;
	public static int buttonQuestionHeight;
	public static int buttonQuestionWidth;
	public static int buttonSelectionAdvanceX;
	public static int buttonSelectionAdvanceY;
	public static int buttonSelectionBarHeight;
	public static int buttonSelectionBarWidth;
	public static int buttonSelectionDeleteX;
	public static int buttonSelectionDeleteY;
	public static int buttonSelectionFriendTextPadding;
	public static int buttonSelectionStatusWidth;
	public static int buttonSelectionStatusX;
	public static int buttonSelectionStatusY;
	public static int buttonSelectionTextBaseLine;
	public static int buttonSelectionTextPadding;
	public static int buttonSmallBackHeight;
	public static int buttonSmallBackWidth;
	public static int chatBottomHeight;
	public static int chatContentWidth;
	public static int chatMidHeight;
	public static int chatPadding;
	public static int chatTopHeight;
	public static int checkboxWidth;
	/**
	 * The caret animation: created in init, advanced by update and painted after the text of a
	 * focused field by drawText; null before init and after globalStaticReset.
	 */
	static AnimPlayer cursorAnimPlayer;
	public static int headerButtonHeight;
	public static int headerButtonTextBaseLine;
	public static int headerButtonWidth;
	public static int headerButtonX;
	public static int headerButtonY;
	public static int headerHeight;
	public static int headerToggleHeight;
	public static int headerToggleTextBaseLine;
	public static int headerToggleTextCenterLeft;
	public static int headerToggleTextCenterRight;
	public static int headerToggleWidth;
	public static int headerToggleX;
	public static int headerToggleY;
	public static int labelNormalHeight;
	public static int labelNormalTextBaseLine;
	public static int labelNormalTextPadding;
	public static int panelHeight;
	public static int panelWidth;
	public static int panelWidthHalf;

	public static int textNormalHeight;
	public static int textNormalTextBaseLine;
	public static int textNormalTextEntryWidth;
	public static int textNormalTextPadding;
	public static int windowFillTopOffset;
	public static int windowFillTopWidth;
	
	public static int windowFillTopX;
	public static int windowFillTopY;
	public static int windowFloatingCenterContentHeight;
	public static int windowFloatingContentWidth;
	public static int windowFloatingContentX;
	public static int windowFloatingContentYOffset;
	public static int windowFloatingMaxRepeating;
	public static int windowFloatingTitleTextBaseLine;
	public static int windowFloatingTopContentHeight;
	/**
	 * These defaults hold only until init, which sets scrollbarWidth from VerticalScrollbar and
	 * rowWidth to panelWidth minus scrollbar and side paddings, e.g. panel 300 and scrollbar 10
	 * give 300 - 10 - 4 - 0 = 286.
	 */
	public static int scrollbarWidth = 265;
	public static int rowWidth = 265;
	public static int rowSpace = 20;
	public static int topPadding = 0;
	public static int leftPadding = 4;
	public static int rightPadding = 0;
	public static int bottomPadding = 4;
	
	/**
	 * init never changes this value; only globalStaticReset writes it, back to 100.
	 */
	public static int chatContentHeight = 100;
	
	//Max input length
	public static int textNormalLength = 20;
	/**
	 * Factories copy these limits into each field's maxLength when they build it, so changing a
	 * limit later affects only fields built afterwards.
	 */
	public static int textEmailLength = 100;
	public static int textChatLength = 200;
	public static int passwordLength = 20;
	
	//Page Navigator Text
	public static String pageText = "";
	
	
	/**
	 * Factories store these codes in a component's style field, and the draw methods branch on
	 * them to pick sprite frames, fonts and anchors.
	 */
	public static final int STYLE_NORMAL = 0;
	public static final int STYLE_HEADER = 1;
	public static final int STYLE_CHECKBOX = 3;
	public static final int STYLE_EMAIL = 4;
	public static final int STYLE_MENU = 5;
	public static final int STYLE_FRIEND = 6;
	public static final int STYLE_GAME = 7;
	public static final int STYLE_DELETE = 8;
	public static final int STYLE_CHAT = 9;
	public static final int STYLE_QUESTION_MARK = 10;
	public static final int STYLE_LEFT = 11;
	public static final int STYLE_RIGHT = 12;
	public static final int STYLE_PASSWORD = 13;
	public static final int STYLE_HEADER_TOGGLE = 14;
	public static final int STYLE_OPTION_PANE = 15;
	public static final int STYLE_SMALL_BACK = 16;
	public static final int STYLE_TOGGLE = 17;
	public static final int STYLE_ADVANCE = 18;
	public static final int STYLE_SIZEABLE = 19;
	public static final int STYLE_SMALL = 20;
	
	/**
	 * Scratch buffer that every bounds query in init overwrites, so each value has to be copied
	 * out before the next query, as init does; only indices 0 to 3 are read back.
	 */
	static int[] tmpBounds = new int[4+1];
	
	/**
	 * Fallback theme, created in init, that draws every component, style or subtype the branches
	 * below do not match; null before init.
	 */
	UITheme theme;
	
	/**
	 * Only sized, not placed, so the caller must set the position; drawButton paints this style
	 * anchored at the button's right edge, x plus width.
	 */
	public static Button getButtonBack( ActionListener listener ){
		Button button = new Button( JgCanvas.jgCanvas.textsGet( 25 ) );
		button.style = STYLE_SMALL_BACK;
		button.setSize( WheelOfFortuneUITheme.buttonSmallBackWidth,WheelOfFortuneUITheme.buttonSmallBackHeight );
		button.setListener( listener );
		return button;
	}
	
	
	
	/**
	 * Uses the header button size and STYLE_CHAT, which drawButton paints with the same frames and
	 * text layout as header bar buttons; the caller places it.
	 */
	public static Button getButtonChat(ActionListener listener){
		Button button = new Button(JgCanvas.jgCanvas.textsGet(499));
		button.style = STYLE_CHAT;
		button.setSize(headerButtonWidth,headerButtonHeight);
		button.setListener(listener);
		return button;
	}
	
	/**
	 * Although x is stored, drawButton centres delete-style buttons on panelWidthHalf like normal
	 * buttons; the width is rowWidth, not panelWidth.
	 */
	public static Button getButtonDelete(String string, int x, int y, ActionListener Listener){
		Button button = new Button(string);
		button.style = STYLE_DELETE;
		button.setBounds(x, y, rowWidth, buttonNormalHeight);
		button.setListener(Listener);
		return button;
	}
	
	/**
	 * Carries no text, so it is drawn only as the question-mark frame at its own x and y, pressed
	 * or not.
	 */
	public static Button getButtonForgotPassword( int x,int y,ActionListener listener ){
		Button button = new Button( "" );
		button.style = STYLE_QUESTION_MARK;
		button.setBounds( x,y,buttonQuestionWidth,buttonQuestionHeight );
		button.setListener( listener );
		return button;
	}
	
	/**
	 * drawButton picks PlayerButton by its type before it checks styles, so the style set here
	 * does not choose how it is drawn.
	 */
	public static PlayerButton getButtonFriend(int x, int y, ActionListener listener){
		PlayerButton button = new PlayerButton();
		button.style = STYLE_FRIEND;
		button.setBounds(x, y, buttonSelectionBarWidth, buttonSelectionBarHeight);
		button.setListener(listener);
		return button;
	}
	
	
	/**
	 * Like the friend row it is drawn by type, but with no status icon, so its text starts at the
	 * plain selection padding.
	 */
	public static GameButton getButtonGame(int x, int y, ActionListener listener){
		GameButton button = new GameButton();
		button.style = STYLE_GAME;
		button.setBounds(x, y, buttonSelectionBarWidth, buttonSelectionBarHeight);
		button.setListener(listener);
		return button;
	}
	
	
	/**
	 * Placed at the fixed header toggle position from init and started selected, which makes
	 * drawButton paint the selected frame and emphasise the left label with font 17.
	 */
	public static OnOffButton getButtonHeaderLoginRegister(String leftLabel,String rightLabel, ActionListener listener){
		OnOffButton button = new OnOffButton(leftLabel,rightLabel);
		button.style = STYLE_HEADER_TOGGLE;
		button.setBounds(headerToggleX, headerToggleY, headerToggleWidth, headerToggleHeight);
		button.setListener(listener);
		button.setSelected(true);
		return button;
	}
	
	/**
	 * Sits at the header's right side: init computes headerButtonX from the window frame so the
	 * button ends at the header's inner margin.
	 */
	public static Button getButtonInHeaderBar(String string, ActionListener listener) {
		Button button = new Button(string);
		button.style = STYLE_HEADER;
		button.setBounds(headerButtonX, headerButtonY, headerButtonWidth, headerButtonHeight);
		button.setListener(listener);
		return button;
	}
	
	
	/**
	 * Menu buttons share the normal button's frames and are drawn centred on panelWidthHalf, so x
	 * is stored but does not move the drawing.
	 */
	public static Button getButtonMenu(String text, int x, int y, ActionListener listener) {
		Button button = new Button(text);
		button.style = STYLE_MENU;
		button.setBounds(x, y, panelWidth, buttonNormalHeight);
		button.setListener(listener);
		return button;
	}
	
	/**
	 * The caller supplies the style; STYLE_LEFT and STYLE_RIGHT select the arrow frames in
	 * drawButton, and the size is the bounds of frame 3 read by init.
	 */
	public static Button getButtonNavigation( int style,ActionListener listener ){
		Button button = new Button( "" );
		button.style = style;
		button.setSize( buttonNavigationWidth,buttonNavigationHeight );
		button.setListener( listener );
		return button;
	}
	
	/**
	 * Width is the full panelWidth, and drawing centres the frame on panelWidthHalf, so x matters
	 * only for the stored bounds.
	 */
	public static Button getButtonNormal(String text, int x, int y, ActionListener listener) {
		Button button = new Button(text);
		button.style = STYLE_NORMAL;
		button.setBounds(x, y, panelWidth, buttonNormalHeight);
		button.setListener(listener);
		return button;
	}
	
	/**
	 * Starts hidden, and both drawComponent and drawButton return early for hidden widgets, so it
	 * shows only once the caller sets visible; its size comes from the floating button frame.
	 */
	public static Button getButtonOptionPane( ActionListener listener ){
		Button button = new Button( "" );
		button.style = STYLE_OPTION_PANE;
		button.visible = false;
		button.setListener( listener );
		button.setSize( buttonFloatingWidth,buttonFloatingHeight );
		return button;
		
	}
	
	/**
	 * STYLE_CHAT makes drawWrappedMessage inset the clip by chatPadding at top and bottom; the
	 * message spans the whole panel width from x 0.
	 */
	public static WrappedMessage getChatContent( int y,int height ){
		WrappedMessage wm = new WrappedMessage( 23,68 );
		wm.style = STYLE_CHAT;
		wm.setBounds( 0,y,panelWidth,height );
		return wm;
	}
	
	/**
	 * Returned as a Button but built as a ToggleButton with STYLE_CHECKBOX; drawButton's toggle
	 * branch also needs STYLE_TOGGLE, so this falls through to the checkbox branch.
	 */
	public static Button getCheckbox(String name, int x, int y, ActionListener listener) {
		ToggleButton button = new ToggleButton(name);
		button.style = STYLE_CHECKBOX;
		button.setBounds(x, y, rowWidth, labelNormalHeight);
		button.setListener(listener);
		return button;
	}

	/**
	 * Passes straight through to FontHandler; kept beside getStringWidth for measuring layout.
	 */
	static int getFontHeight(int fontType) {
		return FontHandler.getFontHeight(fontType);
	}
	

	
	/**
	 * STYLE_HEADER makes drawContainer paint the window's top fill before the children, across the
	 * full panel width and headerHeight.
	 */
	public static Container getHeader(){
		Container header = new Container();
		header.style = STYLE_HEADER;
		header.setBounds( 0,0,panelWidth,WheelOfFortuneUITheme.headerHeight );
		return header;
	}
	
	
	/**
	 * The HCENTER | BASELINE alignment is exactly what drawLabel compares against, so this label
	 * is drawn at x plus half its width.
	 */
	public static Label getLabelCenter(String text, int x, int y) {
		Label label = new Label(text, Graphics.HCENTER | Graphics.BASELINE);
		label.style = WheelOfFortuneUITheme.STYLE_NORMAL;
		label.setBounds(x, y, rowWidth, labelNormalHeight);
		return label;
	}
	
	/**
	 * The LEFT | BASELINE alignment sends drawLabel to its left branch, which adds
	 * labelNormalTextPadding to x.
	 */
	public static Label getLabelNormal(String text, int x, int y) {
		Label label = new Label(text, Graphics.LEFT | Graphics.BASELINE);
		label.style = STYLE_NORMAL;
		label.setBounds(x, y, rowWidth, labelNormalHeight);
		return label;
	}
	
	/**
	 * The same widget as the header toggle but placed by the caller; width and height are still
	 * the header toggle sizes, and drawButton centres it on panelWidthHalf whatever x is.
	 */
	public static OnOffButton getOnOffButton( String leftLabel,String rightLabel,int x,int y,ActionListener listener ){
		OnOffButton button = new OnOffButton(leftLabel,rightLabel);
		button.style = STYLE_HEADER_TOGGLE;
		button.setBounds( x,y,headerToggleWidth,headerToggleHeight );
		button.setListener( listener );
		button.setSelected( true );
		return button;
	}
	
	/**
	 * Height is the top part plus one centre section per repeat, and the pane is centred
	 * vertically: with top 40, centre 20 and 3 repeats dh is 100, so a 320-high screen puts it at
	 * (320 - 100) >> 1 = 110.
	 */
	public static WofOptionPane getOptionPane( String message, String title,int type ){
		WofOptionPane optionPane = new WofOptionPane();
		// repeating is read from the pane just constructed, so the height follows the
		// constructor's default; setting the message afterwards does not resize it here.
		int dh = windowFloatingTopContentHeight + windowFloatingCenterContentHeight * optionPane.repeating;
		optionPane.setBounds( windowFloatingContentX, ( ScreenGlobals.screenHeight - dh ) >> 1, windowFloatingContentWidth, dh );
		optionPane.setTitle( title );
		optionPane.setMessage( message );
		optionPane.setType( type );
		// type picks the button labels; types 2 to 7 have their own case, and any other value gets
		// the same single button as type 2. drawOptionPane also uses type 2 to choose a different
		// top frame.
		switch( type ){
		case 2:
			optionPane.setButton( JgCanvas.jgCanvas.textsGet(460) );
			break;
		case 3:
			optionPane.setButton();
			break;
		case 4:
			optionPane.setButton( JgCanvas.jgCanvas.textsGet(460), JgCanvas.jgCanvas.textsGet(504) );
			break;
		case 5:
			optionPane.setButton( JgCanvas.jgCanvas.textsGet(636), JgCanvas.jgCanvas.textsGet(637) );
			break;
		case 6:
			optionPane.setButton( JgCanvas.jgCanvas.textsGet(504) );
			break;
		case 7:
			optionPane.setButton( JgCanvas.jgCanvas.textsGet(26), JgCanvas.jgCanvas.textsGet(27) );
			break;
		default:
			optionPane.setButton( JgCanvas.jgCanvas.textsGet(460) );
			break;
		}
		return optionPane;
	}
	
	
	/**
	 * drawText picks Password by type before it checks style, so every Password is masked whatever
	 * its style; the length limit is passwordLength.
	 */
	public static Password getPasswordNormal(int x, int y, ActionListener listener) {
		Password password = new Password();
		password.style = WheelOfFortuneUITheme.STYLE_PASSWORD;
		password.setBounds(x, y, rowWidth, textNormalHeight);
		password.setListener(listener);
		password.maxLength = passwordLength;
		password.constraints = 0;
		password.returnKeyType = 1;
		return password;
	}
	
	/**
	 * Sets the font with no Graphics, then measures with the canvas's current font, so the result
	 * depends on FontHandler changing that font.
	 */
	static int getStringWidth(String text, int fontType) {
		FontHandler.setFont( null,fontType );
		return JgCanvas.jgCanvas.fontStringWidth( text );
	}
	
	/**
	 * Sized but not placed; unlike the other text fields it sets returnKeyType 7, and its length
	 * limit is textChatLength.
	 */
	public static Text getTextChat(ActionListener listener){
		Text text = new Text();
		text.style = STYLE_CHAT;
		text.setSize(rowWidth, textNormalHeight);
		text.setListener(listener);
		
		text.maxLength = textChatLength;
		
		text.constraints = 0;
		
		text.returnKeyType = 7;
		return text;
	}
	
	/**
	 * The only factory here that sets constraints to 1 instead of 0; the length limit is
	 * textEmailLength.
	 */
	public static Text getTextEmail(int x, int y, ActionListener listener) {
		Text text = new Text();
		text.style = STYLE_EMAIL;
		text.setBounds(x, y, rowWidth, textNormalHeight);
		text.setListener(listener);
		
		text.maxLength = textEmailLength;
		text.constraints = 1;
		
		text.returnKeyType = 1;
		return text;
	}
	
	/**
	 * The width given here sets the bounds, but drawText's overflow clipping for STYLE_NORMAL uses
	 * textNormalTextEntryWidth, not this width.
	 */
	public static Text getTextNormal(int x, int y, int width,ActionListener listener) {
		Text text = new Text();
		text.style = STYLE_NORMAL;
		text.setBounds(x, y, width, textNormalHeight);
		text.setListener(listener);
		
		text.maxLength = textNormalLength;
		text.constraints = 0;
		
		text.returnKeyType = 1;
		return text;
	}
	
	/**
	 * The same as the other overload but with rowWidth as the width.
	 */
	public static Text getTextNormal(int x, int y, ActionListener listener) {
		Text text = new Text();
		text.style = STYLE_NORMAL;
		text.setBounds(x, y, rowWidth, textNormalHeight);
		text.setListener(listener);
		
		text.maxLength = textNormalLength;
		
		text.constraints = 0;
		
		text.returnKeyType = 1;
		return text;
	}
	
	/**
	 * Needs both the ToggleButton type and STYLE_TOGGLE to reach drawButton's toggle branch, where
	 * pressed beats unselected and unselected beats selected when the frame is chosen.
	 */
	public static Button getToggleButton( String text,int x,int y,ActionListener listener ){
		Button button = new ToggleButton( text );
		button.style = STYLE_TOGGLE;
		button.setBounds( x,y,panelWidth, buttonNormalHeight );
		button.setListener( listener );
		return button;
	}
	
	/**
	 * Puts every static back to its declaration value, including the limits, pageText, the scratch
	 * buffer and the clip stack. The instance field theme is left as it is, and cursorAnimPlayer
	 * becomes null, so init has to run again before drawing or update.
	 */
	public static void globalStaticReset(){
		 panelWidth = 0;
         panelWidthHalf = 0;
         panelHeight = 0;
         scrollbarWidth = 265;
         rowWidth = 265;
         rowSpace = 20;
         topPadding = 0;
         leftPadding = 4;
         rightPadding = 0;
         bottomPadding = 4;
         windowFillTopX = 0;
         windowFillTopY = 0;
         windowFillTopWidth = 0;
         windowFillTopOffset = 0;
         headerHeight = 0;
         headerButtonX = 0;
         headerButtonY = 0;
         headerButtonWidth = 0;
         headerButtonHeight = 0;
         headerButtonTextBaseLine = 0;
         headerToggleX = 0;
         headerToggleY = 0;
         headerToggleWidth = 0;
         headerToggleHeight = 0;
         headerToggleTextBaseLine = 0;
         headerToggleTextCenterLeft = 0;
         headerToggleTextCenterRight = 0;
         labelNormalHeight = 0;
         labelNormalTextBaseLine = 0;
         labelNormalTextPadding = 0;
         textNormalHeight = 0;
         textNormalTextBaseLine = 0;
         textNormalTextPadding = 0;
         textNormalTextEntryWidth = 0;
         checkboxWidth = 0;
         buttonNormalHeight = 0;
         buttonNormalTextBaseLine = 0;
         buttonNormalTextCursorHeight = 0;
         buttonSelectionBarWidth = 0;
         buttonSelectionBarHeight = 0;
         buttonSelectionTextPadding = 0;
         buttonSelectionFriendTextPadding = 0;
         buttonSelectionTextBaseLine = 0;
         buttonSelectionStatusX = 0;
         buttonSelectionStatusY = 0;
         buttonSelectionStatusWidth = 0;
         buttonSelectionAdvanceX = 0;
         buttonSelectionAdvanceY = 0;
         buttonSelectionDeleteX = 0;
         buttonSelectionDeleteY = 0;
         buttonNavigationWidth = 0;
         buttonNavigationHeight = 0;
         buttonQuestionWidth = 0;
         buttonQuestionHeight = 0;
         buttonSmallBackWidth = 0;
         buttonSmallBackHeight = 0;
         chatContentHeight = 100;
         chatContentWidth = 0;
         chatTopHeight = 0;
         chatMidHeight = 0;
         chatBottomHeight = 0;
         chatPadding = 0;
         windowFloatingTitleTextBaseLine = 0;
         windowFloatingContentX = 0;
         windowFloatingContentYOffset = 0;
         windowFloatingContentWidth = 0;
         windowFloatingTopContentHeight = 0;
         windowFloatingCenterContentHeight = 0;
         windowFloatingMaxRepeating = 0;
         buttonFloatingXLeft = 0;
         buttonFloatingXMiddle = 0;
         buttonFloatingXRight = 0;
         buttonFloatingY = 0;
         buttonFloatingWidth = 0;
         buttonFloatingHeight = 0;
         buttonFloatingTextBaseLine = 0;
         textNormalLength = 20;
         textEmailLength = 100;
         textChatLength = 200;
         passwordLength = 20;
         pageText = "";
         // Fresh arrays replace the old ones, so the clip stack restarts empty at cursor 0.
         tmpBounds = new int[4+1];
         cursorAnimPlayer = null;

         clipArrays = new int[10*4];
         clipCursor = 0;

	}

	
	
	/**
	 * Stack of saved clip rectangles, four ints each, with room for ten nested pushes; clipCursor
	 * is the next free slot, and every push must be matched by a pop in reverse order.
	 */
	static int[] clipArrays = new int[10*4];
	static int clipCursor = 0;
	/**
	 * Reads the four values back in the reverse of the order pushGraphicsClip stored them (height,
	 * width, y, x) and restores that clip exactly.
	 */
	static void popGraphicsClip(Graphics g) {

		int h = clipArrays[--clipCursor];
		int w = clipArrays[--clipCursor];
		int y = clipArrays[--clipCursor];
		int x = clipArrays[--clipCursor];
		g.setClip(x, y, w, h);
	}

	/**
	 * Saves the current clip, then clips to its overlap with the requested area. Example: current
	 * clip (0,0,240,320) and request (200,10,100,50) give right 300 and bottom 60, so x 200, y 10,
	 * w = 240 - 200 = 40, h = 60 - 10 = 50.
	 */
	static void pushGraphicsClip(Graphics g, int x, int y, int w, int h) {

		int bakX = g.getClipX();
		int bakY = g.getClipY();
		int bakWidth = g.getClipWidth();
		int bakHeight = g.getClipHeight();

		clipArrays[clipCursor++] = bakX;
		clipArrays[clipCursor++] = bakY;
		clipArrays[clipCursor++] = bakWidth;
		clipArrays[clipCursor++] = bakHeight;

		// intersect the requested area with the current clip
		int right = x + w;
		int bottom = y + h;
		x = bakX > x ? bakX : x;
		y = bakY > y ? bakY : y;
		w = ( bakX + bakWidth ) < right ? ( bakX + bakWidth ) - x : right - x;
		h = ( bakY + bakHeight ) < bottom ? ( bakY + bakHeight ) - y : bottom - y;

		g.setClip(x, y, w, h);
	}

	/**
	 * Reads indices 0 to 3 as x, y, width and height; any further entries are ignored.
	 */
	static void pushGraphicsClip(Graphics g, int[] coor) {

		pushGraphicsClip(g, coor[0], coor[1], coor[2], coor[3]);
	}


	/**
	 * The type checks for ToggleButton, PlayerButton, GameButton and OnOffButton run before the
	 * plain style checks. A ToggleButton or OnOffButton is taken there only with its matching
	 * style, so a checkbox ToggleButton moves on to the STYLE_CHECKBOX branch; unmatched buttons
	 * go to the fallback theme.
	 */
	void drawButton( Graphics g,Button button ){
		// no need to draw not visible widgets
		if ( !button.visible ) {
			return;
		}
		if ( button instanceof ToggleButton && button.style == WheelOfFortuneUITheme.STYLE_TOGGLE ) {
			int cx = panelWidthHalf;
			int cy = button.getY();
			// Pressed takes priority, then unselected, and otherwise the selected frame is used.
			int frmId = button.isPressed() ? 22 : ( !button.isSelected() ? 21 : 20);
			
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g,frmId,cx,cy,0 );
			String text = button.getText();
			if( text != null && text.length() > 0 ){
				cy += buttonNormalTextBaseLine;
				FontHandler.setFont( g, 17 );
				JgCanvas.jgCanvas.fontDrawString( g,text,cx,cy,Graphics.HCENTER | Graphics.BASELINE );
			}
		}else if ( button instanceof PlayerButton ) {
			PlayerButton player = (PlayerButton) button;
			int cx = button.getX();
			int cy = button.getY();
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g,54,cx,cy,0 );
			String text = button.getText();
			if ( text != null && text.length() > 0 ){
				FontHandler.setFont( g,2 );
				// The name is shortened to 170 by Utils.getShortText and starts at
				// buttonSelectionFriendTextPadding, which init sets past the status icon.
				final int textWidth = 170;
				String chopped = Utils.getShortText( text, textWidth );
				JgCanvas.jgCanvas.fontDrawString( g,chopped.toString(),cx + buttonSelectionFriendTextPadding, cy + buttonSelectionTextBaseLine,Graphics.LEFT | Graphics.BASELINE );
			}
			int frmId;
			// Status values 0 to 2 each pick their own icon frame; any other value draws frame 1.
			switch( player.getStatus() ){
			case 0:
				frmId = 46;
				break;
			case 1:
				frmId = 47;
				break;
			case 2:
				frmId = 48;
				break;
			default:
				frmId = 1;
				break;
			}
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g,frmId, cx + buttonSelectionStatusX,cy + buttonSelectionStatusY,0 );
			// The advance arrow takes precedence: the remove icon is drawn only when no arrow is
			// shown, so at most one of the two appears.
			if( player.isShowArrow() ){
				frmId = button.isPressed() ? 61 : 60;
				WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g,frmId, cx + buttonSelectionAdvanceX, cy + buttonSelectionAdvanceY,0 );
			}else if( player.isShowRemove() ){
				frmId = button.isPressed() ? 81 : 80;
				WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g,frmId, cx + buttonSelectionDeleteX, cy + buttonSelectionDeleteY,0 );
			}
		}
		else if( button instanceof GameButton ){
			GameButton gameButton = (GameButton) button;
			int cx = button.getX();
			int cy = button.getY();
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g,54,cx,cy,0 );
			String text = button.getText();
			if ( text != null && text.length() > 0 ){
				FontHandler.setFont( g,2 );
				// Game rows allow 200 instead of 170 for the text and start it at the plain
				// selection padding, since they have no status icon.
				String chopped = Utils.getShortText( text, 200 );
				JgCanvas.jgCanvas.fontDrawString(g, chopped, cx + buttonSelectionTextPadding, cy + buttonSelectionTextBaseLine, Graphics.LEFT | Graphics.BASELINE);
			}
			if( gameButton.isShowArrow() ){
				final int frmId = button.isPressed() ? 61 : 60;
				WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g,frmId, cx + buttonSelectionAdvanceX, cy + buttonSelectionAdvanceY,0 );
			}
		}
		else if( button instanceof OnOffButton && button.style == STYLE_HEADER_TOGGLE ){
			OnOffButton o = (OnOffButton) button;
			// Centred on panelWidthHalf whatever the button's x. When selected, the left label
			// gets font 17 and the right label font 2; when unselected the emphasis swaps.
			int cx = panelWidthHalf;
			int cy = button.getY();
			int frmId = !button.isSelected() ? 42 : 43;
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g,frmId,cx,cy,0 );
			
			int x = cx;
			int y = cy + headerToggleTextBaseLine;
			String s = o.onLabel;
			//left
			if( s != null && s.length() > 0 ){
				FontHandler.setFont( g,button.isSelected() ? 17 : 2 );
				JgCanvas.jgCanvas.fontDrawString( g,s,x + headerToggleTextCenterLeft,y,Graphics.HCENTER | Graphics.BASELINE );
			}
			//right
			s = o.offLabel;
			if( s != null && s.length() > 0 ){
				FontHandler.setFont( g,!button.isSelected() ? 17 : 2 );
				JgCanvas.jgCanvas.fontDrawString( g,s,x + headerToggleTextCenterRight,y,Graphics.HCENTER | Graphics.BASELINE );
			}
		}else if ( button.style == WheelOfFortuneUITheme.STYLE_HEADER || button.style == WheelOfFortuneUITheme.STYLE_CHAT ) {
			int cx = button.getX();
			int cy = button.getY();
			// Disabled takes priority over pressed, so a disabled button never shows its pressed
			// frame.
			int frmId = !button.enabled ? 53 : (button.isPressed() ? 52 : 51);
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g,frmId,cx,cy,0 );
			String t = button.getText();
			if ( t != null && t.length() > 0 ) {
				int x = cx + (button.getWidth() >> 1);
				int y = cy + headerButtonTextBaseLine;
				FontHandler.setFont(g, 17);
				JgCanvas.jgCanvas.fontDrawString( g,t,x,y,Graphics.HCENTER | Graphics.BASELINE );
			}
		}
		else if( button.style == STYLE_ADVANCE ){
			int x = button.getX();
			int y = button.getY();
			int frameIndex = button.isPressed()? 61 : 60;
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g, frameIndex, x, y, 0);
		}		
		else if( button.style == STYLE_SIZEABLE ){
			int x = button.getX();
			int y = button.getY();
			int frameIndex = button.isPressed()? 73 : 70;
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g, frameIndex, x, y, 0);
			
			int[] clipsArray = new int[4];
			WheelOfFortuneCanvas.guiControlsAnimSet.getFrameBounds( frameIndex, 0, clipsArray );
			
			int drawTotalWidth = clipsArray[2];
			
			frameIndex = button.isPressed()? 75 : 72;
			WheelOfFortuneCanvas.guiControlsAnimSet.getFrameBounds( frameIndex, 0, clipsArray );
			
			drawTotalWidth += clipsArray[2];
			
			frameIndex = button.isPressed()? 74 : 71;
			WheelOfFortuneCanvas.guiControlsAnimSet.getFrameBounds( frameIndex, 0, clipsArray );
			
			while( drawTotalWidth < button.getWidth() ){
				
				int tempWidth = clipsArray[2];
				if(  drawTotalWidth + tempWidth > button.getWidth() ){
					x = x - ( clipsArray[2] - (button.getWidth() - drawTotalWidth) );
				}
				WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g, frameIndex, x, y, 0);
				x += clipsArray[2];
				
				drawTotalWidth += clipsArray[2];
			}

			frameIndex = button.isPressed()? 75 : 72;
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g, frameIndex, x, y, 0);
			
			frameIndex = button.isPressed()? 73 : 70;
			WheelOfFortuneCanvas.guiControlsAnimSet.getFrameBounds( frameIndex, 0, clipsArray );
			
			// The text is centred on the button and then moved left by the left cap frame's width;
			// the baseline is a fixed 22 below y.
			int fontX = button.getX() + (button.getWidth() >> 1);
			fontX -= clipsArray[2];
			
			String t = button.getText();
			if ( t != null && t.length() > 0 ) {
				int y2 = y + 22;
				FontHandler.setFont(g, 17);
				JgCanvas.jgCanvas.fontDrawString( g,t,fontX,y2,Graphics.HCENTER | Graphics.BASELINE );
			}
			
		}
		else if ( button.style == STYLE_NORMAL || button.style == STYLE_MENU || button.style == STYLE_DELETE ){
			// Normal, menu and delete buttons are centred on panelWidthHalf, so only the button's
			// y affects where it is drawn.
			int cx = panelWidthHalf;
			int cy = button.getY();
			int frmId = !button.enabled ? 21 : (button.isPressed() ? 22 : 20);
			
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g,frmId,cx,cy,0 );
			String t = button.getText();
			if ( t != null && t.length() > 0 ) {
				cy += buttonNormalTextBaseLine;
				FontHandler.setFont(g, 17);
				JgCanvas.jgCanvas.fontDrawString(g, t, cx, cy, Graphics.HCENTER | Graphics.BASELINE);
			}
		}
		else if( button.style == STYLE_SMALL ){
			// small buttons are not drawn by the theme
		} else if ( button.style == STYLE_OPTION_PANE ) {
			int cx = button.getX();
			int cy = button.getY();
			int frmId = !button.enabled ? 66 : (button.isPressed() ? 65 : 64);
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g,frmId,cx,cy,0 );
			String t = button.getText();
			if ( t != null && t.length() > 0 ) {
				int x = cx + (button.getWidth() >> 1);
				cy += buttonFloatingTextBaseLine;
				FontHandler.setFont(g, 17);
				JgCanvas.jgCanvas.fontDrawString( g,t,x,cy, Graphics.HCENTER | Graphics.BASELINE );
			}
		}
		else if( button.style == STYLE_LEFT || button.style == STYLE_RIGHT ){
			int cx = button.getX();
			int cy = button.getY();
			int frmId;
			if ( button.style == STYLE_LEFT ) {
				// Each arrow has three frames, disabled, pressed and normal, chosen in that order
				// of priority.
				frmId = !button.enabled ? 7 : (button.isPressed() ? 5 : 3);
			} else {
				frmId = !button.enabled ? 8 : (button.isPressed() ? 6 : 4);
			}
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g,frmId,cx,cy,0 );
		}else if( button.style == STYLE_SMALL_BACK ){
			// Anchored at the button's right edge with a last paintFrame argument of 2, where the
			// other branches pass 0.
			int cx = button.getX() + button.getWidth();
			int cy = button.getY();
			final int frmId = button.isPressed() ? 61 : 60;
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g,frmId,cx,cy,2 );
		}else if( button.style == STYLE_QUESTION_MARK ){
			final int frmId = button.isPressed() ? 63 : 62;
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g,frmId, button.getX(),button.getY(),0 );
		}else if( button.style == STYLE_CHECKBOX ){
			final int x = button.getX();
			final int y = button.getY();
			// The checked frame follows isSelected alone; the label starts checkboxWidth to the
			// right, and a disabled checkbox uses font 15 for it.
			final int frmId = button.isSelected() ? 50 : 49;
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g,frmId, button.getX(),button.getY(),0 );
			String t = button.getText();
			if( t != null && t.length() > 0 ){
				FontHandler.setFont( g, button.enabled ? 2 : 15 );
				JgCanvas.jgCanvas.fontDrawString( g,t, x + checkboxWidth,y + buttonNormalTextBaseLine,Graphics.LEFT | Graphics.BASELINE );
			}
		}else{
			theme.drawComponent(g, button);
		}
	}
	
	/**
	 * PageNavigator is a Container, since it is passed to drawContainer, so its check has to come
	 * before the generic Container one; hidden components are skipped entirely, and their children
	 * with them.
	 */
	@Override
	public void drawComponent(Graphics g, Component c) {
		// no need to draw not visible widgets
		if (!c.visible) {
			return;
		}

		if (c instanceof WofOptionPane) {
			drawOptionPane(g, (WofOptionPane) c);
		} else if (c instanceof wof.wofscreen.networkscreen.WrappedMessage) {
			drawWrappedMessage(g, (WrappedMessage) c);
		} else if (c instanceof wof.wofscreen.networkscreen.PageNavigator) {
			drawPageNavigator(g,(PageNavigator) c);
		} else if (c instanceof ui.Container) {
			drawContainer(g, (Container) c);
		} else if (c instanceof ui.Button) {
			drawButton(g, (Button) c);
		} else if (c instanceof ui.Label) {
			drawLabel(g, (Label) c);
		} else if (c instanceof ui.Text) {
			drawText(g, (Text) c);
		} else if( c instanceof StaticFrame ){
			drawStaticFrame( g,(StaticFrame) c );
		} else {
			theme.drawComponent(g, c);
		}
	}

	/**
	 * Every push in here is matched by a pop, so the clip stack is back at its starting depth
	 * afterwards; children paint inside the container's bounds.
	 */
	void drawContainer( Graphics g,Container container ){
		if ( container.style == WheelOfFortuneUITheme.STYLE_HEADER ) {
			// fill top 
			pushGraphicsClip( g, container.getBound() );
			// This replaces the clip just pushed with a strip windowFillTopWidth wide and
			// screen-high; the pop afterwards restores the clip from before the push.
			g.setClip(windowFillTopX, windowFillTopY, windowFillTopWidth, ScreenGlobals.screenHeight);
			final int frmId =   0;
			
			WheelOfFortuneCanvas.windowFrameAnimSetResource.paintFrameAtXY( g,frmId,windowFillTopOffset, container.getY() + windowFillTopY );
			popGraphicsClip(g);
			
		}
		pushGraphicsClip( g, container.getBound() );
		final int offsetX = container.getOffsetX();
		final int offsetY = container.getOffsetY();
		// Translating by the scroll offsets moves the children, and the translation is undone
		// before the scrollbar and the dim overlay so that those use unscrolled coordinates.
		if( offsetX != 0  || offsetY != 0 ){
			g.translate( offsetX,offsetY );
		}
		Component[] childs = container.getComponents();
		for (int i = 0; i < childs.length; i++) {
			childs[i].paint(g);
		}
		if ( offsetX != 0  || offsetY != 0 ) {
			g.translate( -offsetX,-offsetY );
		}
		if ( container instanceof ScrollPane ) {
			ScrollPane scrollPane = (ScrollPane) container;
			if ( scrollPane.canScrollY() ) {
				// The bar goes at the pane's right edge; the scroll position passed is getY minus
				// the offset, and the total content height is scrollingHeight.
				VerticalScrollbar.drawScrollBar( g, scrollPane.getX() + scrollPane.getWidth(),
						scrollPane.getY(),
						scrollPane.getHeight(),
						scrollPane.getY() - scrollPane.getOffsetY(),
						scrollPane.scrollingHeight );
			}
		}
		// A disabled Frame is darkened with a black fill of alpha 120 over its bounds, drawn after
		// its children so it covers them.
		if( !container.enabled && container instanceof Frame  ){
			g.setColor( 0 );
			JgCanvas.jgCanvas.graphicsFillAlphaRect( g,container.getX(),container.getY(),container.getWidth(),container.getHeight(),120 );
		}
		popGraphicsClip(g);
	}

	/**
	 * The default RIGHT | BASELINE anchor serves the right-aligned case. Any alignment other than
	 * centre or right is drawn left-aligned with padding, and null text draws nothing.
	 */
	void drawLabel(Graphics g, Label label) {
		int style = Graphics.RIGHT | Graphics.BASELINE;
		if ( label.style == STYLE_NORMAL ) {
			int x = label.getX();
			int y = label.getY() + labelNormalTextBaseLine;
			String s = label.getText();
			if ( s != null ) {
				FontHandler.setFont(g, 2);
				if ( label.getAlignment() == ( Graphics.HCENTER | Graphics.BASELINE ) ) {
					x = x + (label.getWidth() >> 1);
					style = Graphics.HCENTER | Graphics.BASELINE;
				} else if ( label.getAlignment() == ( Graphics.RIGHT | Graphics.BASELINE ) ) {
					x = x + label.getWidth() - labelNormalTextPadding;
				} else {
					x += labelNormalTextPadding;
					style = Graphics.LEFT | Graphics.BASELINE;
					
				}
				JgCanvas.jgCanvas.fontDrawString(g, s, x, y, style );
			}
		} else {
			theme.drawComponent(g, label);
		}
	}
	
	/**
	 * Sets a full-screen clip without pushing, so any container clip is ignored and the clip stays
	 * full-screen afterwards. The centre sections start at the top frame's y and each is drawn
	 * windowFloatingCenterContentHeight lower than the last; the bottom frame, with or without
	 * buttons, goes where the last section ended, and then the children are painted.
	 */
	void drawOptionPane( Graphics g,WofOptionPane optionpane ){
		g.setClip( 0,0,ScreenGlobals.screenWidth,ScreenGlobals.screenHeight );
		final int cx = ScreenGlobals.screenWidthHalf;
		int cy = optionpane.getY();
		final int frmId = optionpane.getType() == 2 ? 9 : 10;
		WheelOfFortuneCanvas.windowFrameAnimSetResource.paintFrameAtXY( g,frmId,cx,cy - windowFloatingContentYOffset);
		String title = optionpane.getTitle();
		if( title != null ){
			FontHandler.setFont( g, 2 );
			JgCanvas.jgCanvas.fontDrawString( g,title,cx,windowFloatingTitleTextBaseLine + cy,Graphics.HCENTER | Graphics.BASELINE );
		}
		cy = optionpane.getY() - windowFloatingContentYOffset;
		for( int i = 0; i < optionpane.repeating; i++ ){
			WheelOfFortuneCanvas.windowFrameAnimSetResource.paintFrameAtXY( g,12,cx,cy );
			cy += windowFloatingCenterContentHeight;
		}
		final int buttonFrameIndex = optionpane.hasButton() ? 14 : 13;
		WheelOfFortuneCanvas.windowFrameAnimSetResource.paintFrameAtXY( g, buttonFrameIndex, cx, cy);
		optionpane.paintComponents( g );
	}
	
	/**
	 * Drawn as a plain Container: clipped to its bounds, children offset by its scroll, and a
	 * scrollbar only if it is a ScrollPane.
	 */
	void drawPageNavigator( Graphics g,PageNavigator pageNavigator ){
		drawContainer(g, pageNavigator);
	}

	/**
	 * An x of -1 centres the frame on panelWidthHalf; any other x is used as given.
	 */
	void drawStaticFrame( Graphics g,StaticFrame f ){
		final int cx = f.getX() == -1 ? panelWidthHalf : f.getX(); 
		final int cy = f.getY();
		f.mAnimSet.paintFrame( g,f.mFrameIndex, cx, cy, 0 );
	}
	
	/**
	 * For a Password, every character except the last is drawn as '*'. The last one is shown in
	 * clear for 2000 ms after lastEntryTime, so "abc" typed 500 ms ago shows as "**c" and after
	 * two seconds as "***". The caret follows the masked text.
	 */
	void drawText(Graphics g, Text text) {
		if ( text instanceof Password ) {
			int x = text.getX();
			int y = text.getY();
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g,56, x, y, 0 );
			x += textNormalTextPadding;
			y += textNormalTextBaseLine;
			String s = text.getText();
			
			if ( s != null && s.length() > 0 ) {
				FontHandler.setFont(g, 2);
				char chX = '*';
				int width = JgCanvas.jgCanvas.fontCharWidth( chX );
				for ( int i = 0; i < s.length() - 1; i++ ) {
					JgCanvas.jgCanvas.fontDrawChar(g, '*', x, y, Graphics.LEFT | Graphics.BASELINE);
					x += width;
				}
				// the last character stays readable for a short time after entry
				if ( System.currentTimeMillis() - text.lastEntryTime < 2000 ) {
					chX = s.charAt( s.length() - 1 );
					width = JgCanvas.jgCanvas.fontCharWidth( chX );
				} else {
					chX = '*';
					width = JgCanvas.jgCanvas.fontCharWidth( chX );
				}
				JgCanvas.jgCanvas.fontDrawChar(g, chX, x, y, Graphics.LEFT | Graphics.BASELINE);
				x += width;
			}

			if ( text.isFocus() ) {
				cursorAnimPlayer.paint(g, x, y, 0);
			}
		} else if ( text.style == WheelOfFortuneUITheme.STYLE_NORMAL || text.style == STYLE_EMAIL || text.style == STYLE_CHAT ) {
			int x = text.getX();
			int y = text.getY();
			WheelOfFortuneCanvas.guiControlsAnimSet.paintFrame( g,56, x, y, 0 );
			x += textNormalTextPadding;
			y += textNormalTextBaseLine;
			String s = text.getText();
			if ( s != null ) {
				FontHandler.setFont(g, 2);
				int width = JgCanvas.jgCanvas.fontStringWidth( s );
				// Text that fits is drawn left-aligned with the caret after it. Longer text is
				// right-aligned to the edge of the entry width inside a clip, so its tail stays
				// visible, and the caret sits at that edge.
				if ( width < textNormalTextEntryWidth ) {
					JgCanvas.jgCanvas.fontDrawString( g,s,x,y, Graphics.LEFT | Graphics.BASELINE );
					x += width;
				} else {
					pushGraphicsClip( g, x, text.getY(), textNormalTextEntryWidth, text.getHeight() );
					JgCanvas.jgCanvas.fontDrawString( g,s,x + textNormalTextEntryWidth,y, Graphics.RIGHT | Graphics.BASELINE );
					popGraphicsClip(g);
					x += textNormalTextEntryWidth;
				}
			}
			if ( text.isFocus() ) {
				cursorAnimPlayer.paint(g, x, y, 0);
			}
		} else if( text.style == STYLE_SIZEABLE ){
			int x = text.getX();
			int y = text.getY();
			Gob gobLeftTop = WheelOfFortuneCanvas.guiControlsAnimSet.gobs[ 98 ];
			Gob gobMidTop = WheelOfFortuneCanvas.guiControlsAnimSet.gobs[ 99 ];
			Gob gobRightTop = WheelOfFortuneCanvas.guiControlsAnimSet.gobs[ 100 ];
			Gob gobLeftBottom = WheelOfFortuneCanvas.guiControlsAnimSet.gobs[ 101 ];
			Gob gobMidBottom = WheelOfFortuneCanvas.guiControlsAnimSet.gobs[ 102 ];
			Gob gobRightBottom = WheelOfFortuneCanvas.guiControlsAnimSet.gobs[ 103 ];
			int drawX = 0;
			int drawY = 0;
			
			drawX += x;
			drawY = y;
			drawY += 1;
			
			int drawTotalWidth = 0;
			
			int top = drawY;
			int bottom = drawY + gobLeftTop.height;
			
			gobLeftTop.paint(g, drawX, drawY, 0 );
			gobLeftBottom.paint(g, drawX, bottom, 0 );
			
			drawX += gobLeftTop.width;
			drawTotalWidth += gobLeftTop.width;

			// Space the width of the left cap is kept for the right cap. With width 100, cap 8 and
			// middle 20, the full tiles bring the total to 28, 48, 68 and 88. The last tile is
			// clipped to 20 - (116 - 100) = 4, giving 92, and the right cap then goes at x plus
			// 92.
			while ( drawTotalWidth + gobLeftTop.width < text.getWidth() ) {

				int drawWidth = gobMidTop.width;
				if(  drawTotalWidth + drawWidth + gobLeftTop.width > text.getWidth() ){
					drawWidth = drawWidth - ( drawWidth + drawTotalWidth + gobLeftTop.width - text.getWidth() );
				}
				
				pushGraphicsClip( g, drawX, top, drawWidth, gobLeftTop.height + gobLeftBottom.height );
				gobMidTop.paint(g, drawX, top, 0 );
				gobMidBottom.paint(g, drawX, bottom, 0 );
				
				popGraphicsClip(g);
				drawX += drawWidth;
				drawTotalWidth += drawWidth;
			}
			
			gobRightTop.paint(g, drawX,top, 0 );
			gobRightBottom.paint(g, drawX, bottom,0 );
			
			
			
			drawX = x;
			drawX += textNormalTextPadding;
			drawY = y;
			drawY += textNormalTextBaseLine;
			
			String s = text.getText();
			if ( s != null ) {
				FontHandler.setFont(g, 2);
				int width = JgCanvas.jgCanvas.fontStringWidth( s );
				// The text may use the width between the two caps; overflow is handled as for
				// normal fields: right-aligned and clipped, with the caret at the clip edge.
				int maxWidth = text.getWidth() - gobLeftTop.width - gobRightTop.width;

				if ( width < maxWidth ) {
					JgCanvas.jgCanvas.fontDrawString( g,s,drawX,drawY, Graphics.LEFT | Graphics.BASELINE );
					drawX += width;
				} else {
					pushGraphicsClip( g, drawX, text.getY(), maxWidth, text.getHeight() );
					JgCanvas.jgCanvas.fontDrawString( g,s,drawX + maxWidth,drawY, Graphics.RIGHT | Graphics.BASELINE );
					popGraphicsClip(g);
					drawX += maxWidth;
				}
			}
			if ( text.isFocus() ) {
				cursorAnimPlayer.paint(g, drawX, drawY, 0);
			}
		}
		else {
			theme.drawComponent(g, text);
		}
	}

	/**
	 * Chat-style messages clip chatPadding off the top and the bottom; the text is painted
	 * translated by the scroll offsets, and the scrollbar untranslated at the right edge.
	 */
	void drawWrappedMessage( Graphics g,WrappedMessage message ){
		final int style = message.style;
		if ( style == STYLE_CHAT ) { 	//border style
			pushGraphicsClip( g,message.getX(),message.getY() + chatPadding,message.getWidth(),message.getHeight() - chatPadding - chatPadding );
		}
		else {
			pushGraphicsClip( g,message.getBound() );
		}
		final int offsetX = message.getOffsetX();
		final int offsetY = message.getOffsetY();
		if ( offsetX != 0 || offsetY != 0 ) {
			g.translate( offsetX, offsetY );
		}
		message.getWrappedText().paint( g,message.getPadding(),message.getLineHeight(),message.getAlignment() );
		if ( offsetX != 0 || offsetY != 0 ) {
			g.translate( -offsetX, -offsetY );
		}
		if( message.canScrollY() ){
			final int cx = message.getX();
			VerticalScrollbar.drawScrollBar( g,cx + message.getWidth(),message.getY(),message.getHeight(),message.getY() - message.getOffsetY(),message.scrollingHeight );
		}
		popGraphicsClip(g);
	}

	/**
	 * The order matters: panel sizes come first because rowWidth and headerButtonX depend on them.
	 * Each bounds or collision-box query writes x, y, width and height into tmpBounds at indices 0
	 * to 3, and the needed values are copied out before the next query.
	 */
	@Override
	public void init() {
		panelWidth = WofDialog.getDialogContentWidth();
		panelWidthHalf = panelWidth >> 1;
		// Content height is rounded to a whole number of window centre sections, the rounding as
		// Utils.divideAndRound decides, times the section height.
		panelHeight = Utils.divideAndRound( WofDialog.getMaximumDialogContentHeight(false), WofDialog.getWindowCenterHeight(),true ) * WofDialog.getWindowCenterHeight();
		scrollbarWidth = VerticalScrollbar.getScrollbarWidth();
		rowWidth = panelWidth - scrollbarWidth - leftPadding - rightPadding;
		
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 20, 0, tmpBounds,0 );
		buttonNormalHeight = tmpBounds[3];
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 20, 0, tmpBounds,5 );
		buttonNormalTextBaseLine = tmpBounds[1];
		
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 54, 0, tmpBounds,0 );
		buttonSelectionBarWidth = tmpBounds[2];
		buttonSelectionBarHeight = tmpBounds[3];
		
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 54, 0, tmpBounds,5 );
		buttonSelectionTextPadding = tmpBounds[0];
		buttonSelectionTextBaseLine = tmpBounds[1];
		
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 54, 0, tmpBounds,12 );		
		buttonSelectionStatusX = tmpBounds[0];
		buttonSelectionStatusY = tmpBounds[1];
		buttonSelectionStatusWidth = tmpBounds[2];
		
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 54, 0, tmpBounds,11 );
		buttonSelectionAdvanceX = tmpBounds[0];
		buttonSelectionAdvanceY = tmpBounds[1];
		
		// Friend names start past the status icon: its x plus its width, plus the normal text
		// padding.
		buttonSelectionFriendTextPadding = buttonSelectionStatusX + buttonSelectionStatusWidth + buttonSelectionTextPadding;
		
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 54, 0, tmpBounds,13 );
		buttonSelectionDeleteX = tmpBounds[0];
		buttonSelectionDeleteY = tmpBounds[1];
		
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameBounds( 3, 0, tmpBounds );
		buttonNavigationWidth = tmpBounds[2];
		buttonNavigationHeight = tmpBounds[3];
		
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 62, 0, tmpBounds, 0 );
		buttonQuestionWidth = tmpBounds[2];
		buttonQuestionHeight = tmpBounds[3];

		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 49, 0, tmpBounds, 0 );
		checkboxWidth = tmpBounds[2];
		
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 56, 0, tmpBounds,0 );
		textNormalHeight = tmpBounds[3];
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 56, 0, tmpBounds,5 );
		textNormalTextPadding = tmpBounds[0];
		textNormalTextBaseLine = tmpBounds[1];
		textNormalTextEntryWidth = tmpBounds[2];
		
		// Labels take the text field's baseline and are 6 taller than it; the caret height is
		// baseline minus padding.
		buttonNormalTextCursorHeight = textNormalTextBaseLine - textNormalTextPadding;
		labelNormalHeight = textNormalTextBaseLine + 6;
		labelNormalTextBaseLine = textNormalTextBaseLine;
		labelNormalTextPadding = 0;
		
		WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox( 2, 4, tmpBounds,false );
		windowFillTopX = tmpBounds[0];
		windowFillTopY = tmpBounds[1];
		windowFillTopWidth = tmpBounds[2];
		WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox(4, 3, tmpBounds ,false); 
		// The offset is the negated x of the box in frame 4; drawContainer paints the fill frame
		// at this x, and the clip strip is moved by the same amount.
		windowFillTopOffset = -tmpBounds[0];
		windowFillTopX += windowFillTopOffset;
		
		WheelOfFortuneCanvas.windowFrameAnimSetResource.getFrameBounds( 0, tmpBounds , false);
		// headerHeight is the fill's top y plus frame 0's height. The margin is half the frame
		// width minus the right edge of box 9, e.g. 240 / 2 - (80 + 30) = 10, which with a 240
		// panel and a 30-wide button gives headerButtonX 200.
		headerHeight = windowFillTopY + tmpBounds[3];
		int headerButtonMargin = (tmpBounds[2]>>1);
		WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox( 0, 9, tmpBounds ,false);
		headerButtonMargin -= ( tmpBounds[0] + tmpBounds[2] );

		headerButtonY = windowFillTopY + tmpBounds[1];
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 51, 0, tmpBounds, 0 );
		headerButtonWidth = tmpBounds[2];
		headerButtonHeight = tmpBounds[3];
		headerButtonX = panelWidth - headerButtonMargin - headerButtonWidth;
		
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 51, 0, tmpBounds, 5 );
		headerButtonTextBaseLine = tmpBounds[1];
		
		headerToggleX = 0;
		headerToggleY = headerButtonY;
		headerToggleWidth = panelWidth;
		headerToggleHeight = headerHeight;
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 42, 0, tmpBounds, 1 );
		headerToggleTextBaseLine = tmpBounds[1];
		// The two label centres are each box's x plus half its width, used as offsets from
		// panelWidthHalf when drawButton draws the toggle's labels.
		headerToggleTextCenterLeft = tmpBounds[0] + ( tmpBounds[2]>>1 );
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 42, 0, tmpBounds, 2 );
		headerToggleTextCenterRight = tmpBounds[0] + ( tmpBounds[2]>>1 );

	
		WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox( 9, 3, tmpBounds,false );
		// The content x is measured from the screen centre; the title baseline is then stored
		// relative to the content's y offset.
		windowFloatingContentX =  ScreenGlobals.screenWidthHalf + tmpBounds[0];
		windowFloatingContentYOffset = tmpBounds[1];
		windowFloatingContentWidth = tmpBounds[2];
		windowFloatingTopContentHeight = tmpBounds[3];
		
		WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox( 9, 2, tmpBounds,false );
		windowFloatingTitleTextBaseLine = tmpBounds[1] - windowFloatingContentYOffset;
		WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox( 12, 3, tmpBounds,false );
		windowFloatingCenterContentHeight = tmpBounds[3];
		windowFloatingMaxRepeating = Utils.divideAndRound( ScreenGlobals.screenHeightHalf - windowFloatingTopContentHeight, windowFloatingCenterContentHeight,true );
		
		windowFloatingMaxRepeating += 50;
		// The floating button x positions are measured from the middle of the content width; the y
		// comes from the middle button's box.
		int cx = windowFloatingContentWidth >> 1;
		WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox( 14, 0, tmpBounds,false );
		buttonFloatingXLeft = cx + tmpBounds[0];
		WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox( 14, 1, tmpBounds,false );
		buttonFloatingXRight = cx + tmpBounds[0];
		WheelOfFortuneCanvas.windowFrameAnimSetResource.getCollisionBox( 14, 5, tmpBounds,false );
		buttonFloatingXMiddle = cx + tmpBounds[0];
		buttonFloatingY = tmpBounds[1];
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 64, 0, tmpBounds,0 );
		buttonFloatingWidth = tmpBounds[2];
		buttonFloatingHeight = tmpBounds[3];
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 64, 0, tmpBounds,5 );
		buttonFloatingTextBaseLine = tmpBounds[1];
		
		
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 60, 0, tmpBounds, 0 );
		buttonSmallBackWidth = tmpBounds[2];
		buttonSmallBackHeight = tmpBounds[3];
		
		
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 57, 0, tmpBounds, 0 );
		chatContentWidth = tmpBounds[2];
		chatTopHeight = tmpBounds[3];
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 58, 0, tmpBounds, 0 );
		chatMidHeight = tmpBounds[3];
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameBounds( 59, 0, tmpBounds );
		chatBottomHeight = tmpBounds[3];
		WheelOfFortuneCanvas.guiControlsAnimSet.getFrameCollisionBoxesByType( 59, 0, tmpBounds, 0 );
		// Padding is the bottom frame's collision-box height minus its frame height, and
		// drawWrappedMessage trims this from both the top and the bottom of a chat clip.
		chatPadding = tmpBounds[3] - chatBottomHeight;
		// Created here, after the metrics; drawText paints it for focused fields and update
		// advances it, so both need init to have run.
		cursorAnimPlayer = new AnimPlayer( WheelOfFortuneCanvas.guiControlsAnimSet );
		cursorAnimPlayer.setAnimIndex( 0 );
		
		// The content frame gets the panel size worked out above, so it is sized to whole centre
		// sections.
		Frame.getContentFrame().setSize( panelWidth, panelHeight);
		
		
		//Page Navigator text
		pageText = JgCanvas.jgCanvas.textsGet( 503 );
		
		
		// The fallback theme is built and initialised last; every draw method passes unmatched
		// components to it.
		theme = new DefaultUITheme();
		theme.init(); 
	}	
	
	/**
	 * Only the caret animation advances over time; nothing else in the theme changes between
	 * frames.
	 */
	@Override
	public void update( int sinceLast ){
		cursorAnimPlayer.update( sinceLast );
	}
	
}
