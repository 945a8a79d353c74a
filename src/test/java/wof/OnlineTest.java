/*
 * Runs the app against a GameServer started for each test, and drives other players directly
 * through NetworkServiceController connections, to check account creation, log-in, log-out,
 * remembered log-in, the friend list, leaderboards and score upload. The app is steered by taps
 * and key events. The other players' callbacks are recorded by name in heard, and hear consumes
 * them while pumping update. What the app shows is read from its static UI state (popup text,
 * friend rows, leaderboard rows) and compared as strings, with polling until a timeout.
 */
package wof;

import android.view.KeyEvent;

import device.BridgeRunner;
import device.Phone;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import jg.input.PointerInputKeyRegion;

import network.INetworkController;
import network.LeaderboardResult;

import networkservice.INetworkServiceController;
import networkservice.NetworkServiceController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import server.GameServer;

import ui.Frame;

import wof.player.PlayerKeyboard;
import wof.wofnetwork.NetworkGameController;
import wof.wofscreen.GameScreen;
import wof.wofscreen.LeaderboardScreen;
import wof.wofscreen.MenuScreen;
import wof.wofscreen.NetworkGameScreen;
import wof.wofscreen.networkscreen.MyFriendsPanel;
import wof.wofscreen.networkscreen.PlayerButton;
import wof.wofscreen.networkscreen.WofOptionPane;

import static org.junit.Assert.*;

/** Online play against the server stand-in: accounts, friends, leaderboards and score upload. */
@RunWith(BridgeRunner.class)
public class OnlineTest {
	GameServer server;
	Phone phone;
	/**
	 * Every connection that client() opens, so close can disconnect them all before the server
	 * stops.
	 */
	List<NetworkServiceController> players = new Vector<>();
	/**
	 * Callback names in arrival order; hear removes one entry per expected callback, so a callback
	 * that arrives twice must be heard twice.
	 */
	List<String> heard = new Vector<>();
	/**
	 * Arguments of the latest callback of any kind; board reads the downloaded rows from its first
	 * element right after hearing the download.
	 */
	Object[] last;

	@Before
	public void start() throws Exception {
		server = GameServer.start(0);
		// Set before the phone boots, so the app started next is pointed at the server that has
		// just started on 127.0.0.1.
		System.setProperty("wof.server", "socket://127.0.0.1:" + server.port());
		phone = boot();
	}

	@After
	public void close() throws Exception {
		phone.close();
		players.forEach(NetworkServiceController::disconnect);
		server.close();
	}

	Phone boot() throws Exception {
		Phone p = new Phone().boot();
		p.licenceAllow();
		// The null check keeps a menu that is not built yet from matching while mainMenuGroup is
		// also still null.
		assertTrue(p.waitUntil(() -> MenuHandler.currentMenuItemGroup != null && MenuHandler.currentMenuItemGroup == MenuHandler.mainMenuGroup, 30000));
		return p;
	}

	/** A connection on the project's own client; its callbacks go to heard. */
	NetworkServiceController client() throws Exception {
		// The proxy implements both listener interfaces; every call, whatever the method, stores
		// its arguments in last and its method name in heard, and returns null.
		NetworkServiceController c = new NetworkServiceController((INetworkController) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {INetworkController.class, INetworkServiceController.class}, (p, m, a) -> {
					last = a;
					return heard.add(m.getName()) ? null : null;
				}));
		players.add(c);
		c.connect();
		// The connection counts as made only once hear has pumped update until
		// onNetworkServiceConnected arrives.
		hear(c, "onNetworkServiceConnected");
		return c;
	}

	/** Another player: registered (password "pass"), logged in, with these friends. */
	NetworkServiceController player(String name, String... friends) throws Exception {
		NetworkServiceController c = client();
		// Register, log-in and each friend add each wait for their own callback before the next
		// request, so the steps reach the server in order.
		c.register(name, "pass", name + "@x.org");
		hear(c, "onNetworkServiceRegisterOk");
		c.login(name, "pass");
		hear(c, "onNetworkServiceLoggedIn");
		for (String f : friends) {
			c.addFriend(f);
			hear(c, "onNetworkServiceFriendAdded");
		}
		return c;
	}

	void hear(NetworkServiceController c, String callback) throws Exception {
		// Polls every 10 ms for up to 5 s and calls c.update between checks; on timeout the
		// assertion message is the missing callback's name.
		for (long end = System.currentTimeMillis() + 5000; !heard.remove(callback); Thread.sleep(10)) {
			assertTrue(callback, System.currentTimeMillis() < end);
			c.update();
		}
	}

	/** Taps the menu item at y until its outcome shows: right after the start the menu may not take touches yet. */
	void menu(int y, BooleanSupplier shown) {
		// At most four taps, each followed by a wait of up to 1.5 s; the loop stops as soon as
		// shown holds, and the assert fails if it never does.
		for (int i = 0; i < 4 && !shown.getAsBoolean(); i++) {
			phone.tap(160, y);
			phone.waitUntil(shown, 1500);
		}
		assertTrue(shown.getAsBoolean());
	}

	/** Play (welcome, avatar Done), Multiplayer, Network game: the log-in screen. */
	void toNetwork() {
		menu(171, () -> MenuScreen.mainMenuPopupDialog.isVisible());
		phone.tap(54, 538);
		// The left soft key accepts the welcome popup and opens the avatar editor (appState 10);
		// the second tap is its Done.
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.appState == 10, 3000));
		phone.tap(54, 538);
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == MenuHandler.gameModeMenuGroup, 3000));
		// The first tap picks Multiplayer from the game mode list; the second picks Network game
		// on the next menu.
		phone.tap(160, 211);
		phone.tap(160, 211);
		assertTrue(phone.waitUntil(() -> NetworkGameController.networkGameState == NetworkGameController.NS_LOG_IN, 3000));
	}

	/** Career, Leaderboard, then item i of the leaderboard list (0 local, 1 global, 2 friends). */
	void toLeaderboard(int i) {
		menu(211, () -> MenuHandler.currentMenuItemGroup == MenuHandler.careerStatsMenuGroup);
		phone.tap(160, 211);
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == MenuHandler.leaderboardMenuGroup, 3000));
		// List items are 40 px apart from y 171, so i = 2 taps y 251.
		phone.tap(160, 171 + 40 * i);
	}

	/** Keys through the activity, as the soft keyboard sends them ('\b' deletes). */
	void type(String text) {
		for (char c : text.toCharArray()) {
			// A lower-case letter maps by its offset from KEYCODE_A, so 'c' gives KEYCODE_A + 2;
			// '@', '.' and '\b' have their own codes.
			int k = c == '@' ? KeyEvent.KEYCODE_AT : c == '.' ? KeyEvent.KEYCODE_PERIOD : c == '\b' ? KeyEvent.KEYCODE_DEL : KeyEvent.KEYCODE_A + c - 'a';
			// Each character is sent as a down event followed by an up event.
			phone.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, k));
			phone.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, k));
		}
	}

	void fill(int y, String text) {
		// Typing adds to what the field already holds, which createAccount relies on to extend a
		// name and an email.
		phone.tap(150, y);
		type(text);
	}

	/** The log-in tab: name, password, Log in. */
	void logIn(String name, String password) {
		// The tab at (95, 72) switches to log-in; the name and password fields sit 60 px apart,
		// and Log in is at y 315.
		phone.tap(95, 72);
		fill(143, name);
		fill(203, password);
		phone.tap(160, 315);
	}

	void logInToMenu() throws Exception {
		// The account is registered through a separate client before the app logs in with it; it
		// becomes players.get(0), which scoreUpload uses.
		player("alice");
		toNetwork();
		logIn("alice", "pass");
		assertTrue(phone.waitUntil(() -> NetworkGameController.networkGameState == NetworkGameController.NS_NETWORK_MENU, 5000));
	}

	/** Waits for the popup with this text. */
	void popup(int textId) {
		// The expected text is looked up from the app's own texts by id, so it compares equal to
		// what the dialog shows.
		String text = WheelOfFortuneCanvas.canvas.textsGet(textId);
		expect(text, this::popup);
	}

	void expect(String shown, Supplier<String> screen) {
		phone.waitUntil(() -> shown.equals(screen.get()), 5000);
		// The result of waitUntil is ignored on purpose: this assertEquals then reports the
		// expected text and the text last seen.
		assertEquals(shown, screen.get());
	}

	String popup() {
		// Null when no dialog is up, so expect keeps waiting until a popup is showing.
		return Frame.isDialogShowing ? ((WofOptionPane) Frame.dialog).message.getText() : null;
	}

	/** Waits for the popup with this text and taps its OK. */
	void ok(int textId) {
		popup(textId);
		phone.tap(160, 370);
	}

	@Test
	public void createAccountRefusesATakenNameAndABadEmail() throws Exception {
		player("bobby");
		// The name is already registered, so the first submit is refused, and the email is refused
		// until its remaining part is added.
		toNetwork();
		fill(143, "bobby");
		fill(203, "pass");
		fill(263, "pass");
		fill(323, "mails");
		phone.tap(160, 379);
		ok(573); // invalid user name
		fill(143, "x"); // bobbyx
		phone.tap(160, 379);
		ok(575); // invalid email
		fill(323, "@x.org"); // mails@x.org
		phone.tap(160, 379);
		popup(572); // registered
		// A separate client logs in with the new name, which shows that the server stored the
		// account.
		NetworkServiceController c = client();
		c.login("bobbyx", "pass");
		hear(c, "onNetworkServiceLoggedIn");
	}

	@Test
	public void logInRefusesAWrongPassword() throws Exception {
		player("alice");
		toNetwork();
		logIn("alice", "nope");
		ok(570); // authentication failed
		// Four backspaces erase the wrong four-letter password before the right one is typed.
		fill(203, "\b\b\b\bpass");
		phone.tap(160, 315);
		assertTrue(phone.waitUntil(() -> NetworkGameController.networkGameState == NetworkGameController.NS_NETWORK_MENU, 5000));
		assertTrue(NetworkGameController.isLoggedIn());
	}

	@Test
	public void forgotPasswordForTheAccountsEmail() throws Exception {
		player("alice");
		toNetwork();
		phone.tap(95, 72);
		// This tap on the log-in tab leads to the forgot-password screen, whose email field and
		// Send button are used next.
		phone.tap(283, 175);
		assertTrue(phone.waitUntil(() -> NetworkGameController.networkGameState == NetworkGameController.NS_FORGOT_PASSWORD, 3000));
		fill(93, "alice@x.org");
		phone.tap(160, 149);
		popup(635); // password reset
	}

	@Test
	public void logOutBackToTheMultiplayerMenu() throws Exception {
		logInToMenu();
		phone.tap(160, 359);
		// Log out from the network menu, then the popup's left button confirms it.
		phone.tap(80, 370);
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == MenuHandler.multiPlayerMenuGroup, 3000));
		assertFalse(NetworkGameController.isLoggedIn());
	}

	@Test
	public void rememberedLogInRunsAtTheNextStart() throws Exception {
		player("alice");
		toNetwork();
		phone.tap(95, 72);
		fill(143, "alice");
		fill(203, "pass");
		phone.tap(35, 234); // remember the password
		phone.tap(35, 262); // log in automatically
		phone.tap(160, 315);
		assertTrue(phone.waitUntil(() -> NetworkGameController.networkGameState == NetworkGameController.NS_NETWORK_MENU, 5000));
		// The phone is booted again; with both options saved, the app logs itself in and reaches
		// appState 3 under the same username.
		phone.close();
		phone = boot();
		assertTrue(phone.waitUntil(() -> NetworkGameController.isLoggedIn() && WheelOfFortuneCanvas.appState == 3, 5000));
		assertEquals("alice", NetworkGameController.smNetworkController.getUsername());
	}

	/** The rows the friend list shows: name and status icon (0 offline, 1 online, 2 in a game). */
	static String friendRows() {
		StringBuilder s = new StringBuilder();
		// The picker's friends field is read by reflection; only visible buttons count as rows,
		// giving strings such as "bobby 1;".
		for (PlayerButton b : (PlayerButton[]) read(((MyFriendsPanel) NetworkGameScreen.mainDialogContent.getPanel(4)).friendPicker, "friends")) {
			if (b.visible) {
				s.append(b.getName()).append(' ').append(b.getStatus()).append(';');
			}
		}
		return s.toString();
	}

	static Object read(Object o, String field) {
		try {
			// getDeclaredField looks only in the object's own class, and any reflective failure
			// becomes an AssertionError that carries its cause.
			Field f = o.getClass().getDeclaredField(field);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void friendsListWithOnlineOrInGameStateAddRefusingAnUnknownNameAndRemove() throws Exception {
		// The friend is online before being added, so the first row shows status 1; creating a
		// game turns it to 2, and disconnecting turns it to 0.
		NetworkServiceController bobby = player("bobby");
		logInToMenu();
		phone.tap(160, 319);
		assertTrue(phone.waitUntil(() -> NetworkGameController.networkGameState == NetworkGameController.NS_LIST_FRIENDS, 3000));
		phone.tap(261, 72);
		type("nobody");
		phone.tap(160, 149);
		ok(600); // invalid friend
		// Six backspaces clear the six letters of the refused name.
		type("\b\b\b\b\b\bbobby");
		phone.tap(160, 149);
		expect("bobby 1;", OnlineTest::friendRows);
		bobby.createGame("bgame", 0, 0);
		expect("bobby 2;", OnlineTest::friendRows);
		bobby.disconnect();
		expect("bobby 0;", OnlineTest::friendRows);
		// Remove, then confirm; the list must end empty with no dialog left open.
		phone.tap(160, 119);
		phone.tap(80, 370);
		assertTrue(phone.waitUntil(() -> "".equals(friendRows()) && !Frame.isDialogShowing, 5000));
	}

	/** The rows the leaderboard shows: rank, name, score. */
	static String boardRows() {
		StringBuilder s = new StringBuilder();
		// Until the leaderboard content and its results exist, the string is empty, so expect
		// keeps polling.
		if (LeaderboardScreen.leaderboardDialogContent != null && LeaderboardScreen.leaderboardDialogContent.leaderboardResults != null) {
			for (LeaderboardResult r : LeaderboardScreen.leaderboardDialogContent.leaderboardResults.getResults()) {
				s.append(r.getRank()).append(' ').append(r.getUser()).append(' ').append(r.getScore()).append(';');
			}
		}
		return s.toString();
	}

	/** Players bobby and carol with TV-show scores 5000 and 7000; alice has bobby as a friend. */
	void scores() throws Exception {
		upload(player("bobby"), 0, 5000);
		upload(player("carol"), 0, 7000);
		// The logged-in player has no score and only one friend, so the global board lists two
		// rows and the friends board lists only that friend, at rank 1.
		player("alice", "bobby");
	}

	void upload(NetworkServiceController c, int board, int score) throws Exception {
		c.uploadLeaderboard(board, score);
		hear(c, "onNetworkServiceLeaderboardUploaded");
	}

	@Test
	public void globalLeaderboardAfterLogIn() throws Exception {
		scores();
		toLeaderboard(1);
		// A leaderboard chosen while logged out opens the log-in screen first, and the chosen
		// board appears once the log-in succeeds.
		assertTrue(phone.waitUntil(() -> NetworkGameController.networkGameState == NetworkGameController.NS_LOG_IN, 3000));
		logIn("alice", "pass");
		expect("1 carol 7000;2 bobby 5000;", OnlineTest::boardRows);
		assertEquals(LeaderboardScreen.MODE_GLOBAL, WheelOfFortuneCanvas.smLeaderboardScreenMode);
	}

	@Test
	public void friendsLeaderboardAfterLogIn() throws Exception {
		scores();
		toLeaderboard(2);
		assertTrue(phone.waitUntil(() -> NetworkGameController.networkGameState == NetworkGameController.NS_LOG_IN, 3000));
		logIn("alice", "pass");
		expect("1 bobby 5000;", OnlineTest::boardRows);
		assertEquals(LeaderboardScreen.MODE_FRIENDS, WheelOfFortuneCanvas.smLeaderboardScreenMode);
	}

	@Test
	public void withNoServerUnableToConnect() throws Exception {
		// The server is closed before the app tries to connect, so the log-in ends in the
		// connection error popup.
		server.close();
		toNetwork();
		logIn("alice", "pass");
		popup(566); // unable to connect
	}

	/** The server's board b (rank|name|score;...) as the test's own client downloads it. */
	String board(NetworkServiceController c, int b) throws Exception {
		// Asks for board b with arguments 0 and 10, then waits for the download callback, whose
		// arguments are in last.
		c.downloadLeaderboard(b, 0, 10);
		hear(c, "onNetworkServiceLeaderboardDownloaded");
		String[] m = (String[]) last[0];
		// The first two entries of the reply array are skipped, and the remaining rows are joined
		// with ';'.
		return String.join(";", Arrays.copyOfRange(m, 2, m.length));
	}

	/** Plays a speed-up game to its end: spins, calls a hidden letter, solves, and Continue elsewhere. */
	void playSpeedUp() {
		// Loops within a minute until state 15; each pass acts on the state read at the start of
		// that pass.
		for (long end = System.currentTimeMillis() + 60000; GameScreen.gameState != 15; ) {
			assertTrue("game state " + GameScreen.gameState, System.currentTimeMillis() < end);
			int gs = GameScreen.gameState;
			// The left soft key handles everything except player 0's own spin (3), letter call (7)
			// and solve (11), and also any drawn message.
			if (GameScreen.currentPlayerIndex != 0 || GameScreen.drawMessage || gs != 3 && gs != 7 && gs != 11) {
				phone.tap(54, 538);
			} else if (gs == 3) {
				phone.swipe(60, 430, 260, 430, 400);
			} else {
				// Hidden cells have board states 5 or 21; in state 7 only the first one's letter
				// is called, while in state 11 the letter of every hidden cell is typed.
				for (int i = 0; i < 52; i++) {
					if (GameScreen.letterBoardStates[i] == 5 || GameScreen.letterBoardStates[i] == 21) {
						PointerInputKeyRegion r = Keyboard.keyRegions[new String(PlayerKeyboard.keyboard.keyChars).indexOf(GameScreen.puzzle[i])];
						phone.tap(r.x + r.width / 2, r.y + r.height / 2);
						if (gs == 7) {
							break;
						}
					}
				}
			}
		}
	}

	@Test
	public void scoreUploadAfterAGameKeepsTheBest() throws Exception {
		logInToMenu();
		NetworkServiceController alice = players.get(0);
		// Board 2 starts with 500, so the score of the game must replace a lower stored score.
		upload(alice, 2, 500);
		phone.tap(282, 538); // back to the multiplayer menu, still logged in
		phone.tap(282, 538);
		assertTrue(phone.waitUntil(() -> MenuHandler.currentMenuItemGroup == MenuHandler.gameModeMenuGroup, 3000));
		// The item at y 291 on the game mode list, then the first item, start the game that is
		// awaited as gameMode 7.
		phone.tap(160, 291);
		phone.tap(160, 171);
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.appState == 5 && GameScreen.gameMode == 7, 10000));
		playSpeedUp();
		int score = WheelOfFortuneCanvas.players[0].playerData[15];
		assertTrue(score > 500);
		String best = "1|alice|" + score;
		// The app uploads on its own after the game, so the board is polled every 100 ms for up to
		// 5 s until the top row matches.
		for (long end = System.currentTimeMillis() + 5000; !best.equals(board(alice, 2)); Thread.sleep(100)) {
			assertTrue(System.currentTimeMillis() < end);
		}
		// A later, lower upload of 1 must leave the best score in place.
		upload(alice, 2, 1);
		assertEquals(best, board(alice, 2));
	}
}
