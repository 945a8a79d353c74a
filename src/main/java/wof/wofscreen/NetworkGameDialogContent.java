/*
 * Hosts the network game panels as tabs of one TabbedPane placed in the shared content frame, and
 * switches between them by index. initScreen() builds the panels in ascending index order, so each
 * PANEL_ constant is both the slot in gamePanels and the tab index. showPanel() activates a panel,
 * selects its tab and retitles NetworkGameScreen.mainDialog. On each paint the frame is moved to
 * the dialog's content origin before drawing.
 */
package wof.wofscreen;

import javax.microedition.lcdui.Graphics;

import jg.JgCanvas;

import screen.DialogContent;

import ui.Frame;
import ui.TabbedPane;

import wof.wofnetwork.NetworkGameController;
import wof.wofscreen.networkscreen.AddFriendPanel;
import wof.wofscreen.networkscreen.CreateGamePanel;
import wof.wofscreen.networkscreen.ForgotPasswordPanel;
import wof.wofscreen.networkscreen.FriendProfilePanel;
import wof.wofscreen.networkscreen.JoinRandomPanel;
import wof.wofscreen.networkscreen.ListGamePanel;
import wof.wofscreen.networkscreen.LobbyPanel;
import wof.wofscreen.networkscreen.LoginPanel;
import wof.wofscreen.networkscreen.MenuPanel;
import wof.wofscreen.networkscreen.MyFriendsPanel;
import wof.wofscreen.networkscreen.NetworkGamePanel;
import wof.wofscreen.networkscreen.ProfilePanel;
import wof.woftheme.WheelOfFortuneUITheme;

public class NetworkGameDialogContent implements DialogContent {

    public static final int PANEL_LOG_IN = 0;

    public static final int PANEL_FORGOT_PASSWORD = 1;

    public static final int PANEL_MENU = 2;

    public static final int PANEL_EDIT_PROFILE = 3;

    public static final int PANEL_LIST_FRIENDS = 4;

    public static final int PANEL_ADD_FRIEND = 5;

    public static final int PANEL_VIEW_FRIEND = 6;

    public static final int PANEL_CREATE_GAME = 7;

    public static final int PANEL_LIST_GAMES = 8;

    public static final int PANEL_LOBBY = 9;

    public static final int PANEL_JOIN_RANDOM = 10;

    /**
     * Size of gamePanels; it must stay one above the highest PANEL_ index.
     */
    public static final int MAX_PANELS = 11;

    Frame content;

    TabbedPane contentTabbedPane;

    NetworkGamePanel[] gamePanels;

    /**
     * The array slot and the tab are filled together. showPanel selects the tab by the same index,
     * so panels are added in ascending index order.
     */
    private void addPanel(int index, NetworkGamePanel panel, String title) {
        gamePanels[index] = panel;
        contentTabbedPane.addTab(title, panel);
    }

    public NetworkGamePanel getPanel(int index) {
        return gamePanels[index];
    }

    @Override
    public int getTotalContentHeight(int boundWidth) {
        return WheelOfFortuneUITheme.panelHeight;
    }

    /**
     * Creates new panel instances on every call and replaces the frame's children, so earlier
     * panel state is discarded. It ends on the login panel.
     */
    public void initScreen() {
        content = Frame.getContentFrame();
        contentTabbedPane = new TabbedPane();
        contentTabbedPane.setBounds(0, 0, content.getWidth(), content.getHeight());

        gamePanels = new NetworkGamePanel[MAX_PANELS];
        addPanel(PANEL_LOG_IN, new LoginPanel(), JgCanvas.jgCanvas.textsGet(516));
        addPanel(PANEL_FORGOT_PASSWORD, new ForgotPasswordPanel(), JgCanvas.jgCanvas.textsGet(517));
        addPanel(PANEL_MENU, new MenuPanel(), JgCanvas.jgCanvas.textsGet(518));
        addPanel(PANEL_EDIT_PROFILE, new ProfilePanel(), JgCanvas.jgCanvas.textsGet(519));
        addPanel(PANEL_LIST_FRIENDS, new MyFriendsPanel(), JgCanvas.jgCanvas.textsGet(520));
        addPanel(PANEL_ADD_FRIEND, new AddFriendPanel(), JgCanvas.jgCanvas.textsGet(521));
        addPanel(PANEL_VIEW_FRIEND, new FriendProfilePanel(), JgCanvas.jgCanvas.textsGet(522));
        addPanel(PANEL_CREATE_GAME, new CreateGamePanel(), JgCanvas.jgCanvas.textsGet(523));
        addPanel(PANEL_LIST_GAMES, new ListGamePanel(), JgCanvas.jgCanvas.textsGet(524));
        addPanel(PANEL_LOBBY, new LobbyPanel(), JgCanvas.jgCanvas.textsGet(525));
        addPanel(PANEL_JOIN_RANDOM, new JoinRandomPanel(), JgCanvas.jgCanvas.textsGet(526));

        content.removeAll();
        content.add(contentTabbedPane);
        showPanel(PANEL_LOG_IN);
    }

    @Override
    public void paintContents(Graphics g, int contentX, int contentY, int contentWidth, int contentHeight) {
        // Nothing is drawn before initScreen() has set content.
        if (content != null) {
            content.setLocation(contentX, contentY);
            content.paint(g);
        }
    }

    @Override
    public void setVisibleHeight(int height) {
    }

    public void showPanel(int panelType) {
        // The keyboard is hidden before switching, then the panel is activated before its tab is
        // selected.
        Frame.hideKeyboard();
        gamePanels[panelType].activate();
        contentTabbedPane.setSelectIndex(panelType);
        // The menu panel appends the user name to its tab title, the lobby uses the selected
        // game's name, and other panels use their tab title. Retitling is skipped while the
        // screen's dialog does not exist yet.
        if (NetworkGameScreen.mainDialog != null) {
            String selTitle = (panelType == PANEL_MENU ? contentTabbedPane.getTabTitleAt(panelType) + NetworkGameController.userName
                    : (panelType == PANEL_LOBBY) ? NetworkGameController.getSelectedGameName() : contentTabbedPane.getTabTitleAt(panelType));
            NetworkGameScreen.mainDialog.setTitleText(selTitle);
        }
    }

    @Override
    public void updateDialogContent(int deltaT) {
    }
}
