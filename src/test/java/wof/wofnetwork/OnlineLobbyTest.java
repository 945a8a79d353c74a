package wof.wofnetwork;

import android.view.KeyEvent;

import device.BridgeRunner;
import device.Peer;
import device.Phone;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import network.GameListEntry;
import network.LobbyEntry;

import networkservice.NetworkServiceController;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.junit.runner.RunWith;

import server.GameServer;

import ui.Frame;

import wof.GlobalPopupManager;
import wof.MenuHandler;
import wof.WheelOfFortuneCanvas;
import wof.wofscreen.MenuScreen;
import wof.wofscreen.networkscreen.WofOptionPane;
import wof.woftheme.WheelOfFortuneUITheme;

import static org.junit.Assert.*;

/**
 * Online lobbies between two copies of the app, both on a server stand-in: this one (A, player
 * "anne") and a peer in its own JVM (B, player "bert", whose steps are the static methods taking a
 * Phone). A third player without the app ("cleo") talks to the server directly.
 */
@RunWith(BridgeRunner.class)
public class OnlineLobbyTest {
	/** How long a step waits for what the app shows: enough for a slow machine. */
	static final int WAIT_MS = 30000;
	static GameServer server;
	static Peer bert;
	/** Set by a failed test, which leaves server and peer in no known state: the next test starts new ones. */
	static boolean restart;
	final Phone phone = new Phone();

	@Rule
	public final TestWatcher failure = failure();

	@BeforeClass
	public static void startServerAndPeer() throws Exception {
		startServerAndPeer(OnlineLobbyTest.class);
	}

	/** The server with accounts anne and bert; bert's copy, whose steps are in the class steps, logs in. */
	static void startServerAndPeer(Class<?> steps) throws Exception {
		restart = false;
		server = GameServer.start(0);
		System.setProperty("wof.server", "socket://127.0.0.1:" + server.port());
		for (String name : new String[] {"anne", "bert"}) {
			new Raw(name).close();
		}
		bert = Peer.start(steps);
		bert.run("login", "bert");
	}

	@AfterClass
	public static void stop() throws Exception {
		bert.close();
		server.close();
	}

	@Before
	public void boot() throws Exception {
		bootAsAnne(phone, OnlineLobbyTest.class);
	}

	/**
	 * This copy, behind the licence check, logged in as anne once bert's copy (steps in the class
	 * steps) is ready; after a failed test on a new server and peer.
	 */
	static void bootAsAnne(Phone phone, Class<?> steps) throws Exception {
		phone.boot();
		phone.licenceAllow();
		if (restart) {
			stop();
			startServerAndPeer(steps);
		}
		login(phone, "anne");
		bert.await(phone);
	}

	/** Notes a failed test for the next one. */
	static TestWatcher failure() {
		return new TestWatcher() {
			@Override
			protected void failed(Throwable e, Description d) {
				restart = true;
			}
		};
	}

	@After
	public void close() throws Exception {
		phone.close();
	}

	@Test
	public void createPrivateGameWaitsInLobbySlot0() throws Exception {
		tapUntil(phone, 160, 199, () -> NetworkGameController.networkGameState == NetworkGameController.NS_CREATE_GAME);
		phone.tap(150, 92);
		type(phone, "secret");
		// private, speed-up
		phone.tap(225, 155);
		phone.tap(160, 315);
		phone.tap(160, 489);
		enterLobby(phone);
		assertEquals("anne|2 |0 |0", lobby());
		assertTrue(NetworkGameController.smNetworkController.isHost());
		assertEquals(NetworkGameController.GM_SPEED_UP, NetworkGameController.currentGame.gameMode);
		try (Raw raw = new Raw("cleo")) {
			assertTrue(raw.call("LIST_GAMES", "-1|0|20").endsWith("RESULTS_INFO|0|0\r\n\r\n"));
		}
	}

	@Test
	public void gameListJoinsPublicGameAndRefusesFullOrVanishedOne() throws Exception {
		bert.call(phone, "create", "bgame");
		try (Raw cleo = new Raw("cleo"); Raw dave = new Raw("dave"); Raw emma = new Raw("emma"); Raw fred = new Raw("fred")) {
			cleo.call("CREATE_GAME", "rgame|0|0");
			phone.tap(160, 239);
			awaitList("bgame rgame");
			dave.call("JOIN_GAME", "rgame");
			emma.call("JOIN_GAME", "rgame");
			refusedOnTap(585);
			fred.call("CREATE_GAME", "sgame|0|0");
			awaitList("bgame sgame");
			fred.call("LEAVE_GAME", "");
			refusedOnTap(584);
		}
		assertTrue(phone.waitUntil(() -> games().equals("bgame"), WAIT_MS));
		phone.tap(160, 97);
		enterLobby(phone);
		bert.call(phone, "waitLobby", "bert|2 anne|2 |0");
		assertEquals("bert|2 anne|2 |0", lobby());
		bert.call(phone, "leave");
	}

	/** Waits until the list shows these games just after a reply: the next one is a second away. */
	void awaitList(String names) {
		assertTrue(phone.waitUntil(() -> games().equals(names) && NetworkGameController.smListGamesUpdateTimer > 800, WAIT_MS));
	}

	/** Taps the second game, changed since the list came, and sees the code's message. */
	void refusedOnTap(int text) {
		synchronized (server) {
			phone.tap(160, 137);
			assertTrue(phone.waitUntil(() -> NetworkGameController.networkGameState == NetworkGameController.NS_JOINING_GAME, WAIT_MS));
		}
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.canvas.textsGet(text).equals(popup()), WAIT_MS));
		assertEquals(NetworkGameController.NS_LIST_GAMES, NetworkGameController.networkGameState);
		press(phone, 1);
	}

	@Test
	public void joinRandomPutsPlayerIntoLobbyOfThatModeOrOpensOne() throws Exception {
		bert.call(phone, "random", "135");
		random(phone, "135");
		assertEquals("bert|2 anne|2 |0", lobby());
		assertEquals(NetworkGameController.GM_TOSS_UP, NetworkGameController.currentGame.gameMode);
		bert.call(phone, "waitLobby", "bert|2 anne|2 |0");
		bert.call(phone, "leave");
	}

	@Test
	public void inviteShowsToOnlineFriendRejectIsReportedAcceptJoins() throws Exception {
		create(phone, "party");
		// the invite button of seat 1 opens the friend picker; its header adds a friend
		phone.tap(240, 96);
		phone.tap(250, 70);
		waitState(phone, NetworkGameController.NS_ADD_FRIEND);
		type(phone, "bert");
		phone.tap(160, 160);
		waitState(phone, NetworkGameController.NS_LOBBY);
		assertTrue(phone.waitUntil(() -> friends() == 1, WAIT_MS));
		phone.tap(160, 120);
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.canvas.textsGet(602).equals(popup()), WAIT_MS));
		press(phone, 1);
		bert.call(phone, "invited", "reject");
		String rejected = WheelOfFortuneCanvas.canvas.textsGet(615) + "bert" + WheelOfFortuneCanvas.canvas.textsGet(616);
		assertTrue(phone.waitUntil(() -> rejected.equals(popup()), WAIT_MS));
		press(phone, 1);
		phone.tap(240, 96);
		assertTrue(phone.waitUntil(() -> friends() == 1, WAIT_MS));
		phone.tap(160, 120);
		bert.call(phone, "invited", "accept");
		assertTrue(phone.waitUntil(() -> lobby().equals("anne|2 bert|2 |0"), WAIT_MS));
		bert.call(phone, "leave");
	}

	// ---- helpers, used by both copies ----

	/** The lobby as this copy sees it: name|status per seat. */
	static String lobby() {
		StringBuilder s = new StringBuilder();
		for (Object e : NetworkGameController.smNetworkController.getLobby()) {
			s.append(((LobbyEntry) e).name).append('|').append(((LobbyEntry) e).status).append(' ');
		}
		return s.toString().trim();
	}

	static int friends() {
		return ((NetworkServiceController) NetworkGameController.smNetworkController).getFriendList().size();
	}

	/** The names in the game list. */
	static String games() {
		String s = "";
		for (Object e : NetworkGameController.smNetworkController.getGameList()) {
			s += (s.isEmpty() ? "" : " ") + ((GameListEntry) e).name;
		}
		return s;
	}

	/** The popup or dialog that shows, or null. */
	static WofOptionPane dialog() {
		Object d = GlobalPopupManager.smGlobalDialog != null ? GlobalPopupManager.smGlobalDialog : Frame.isDialogShowing ? Frame.dialog : null;
		return d instanceof WofOptionPane ? (WofOptionPane) d : null;
	}

	static String popup() {
		return dialog() == null ? null : dialog().message.getText();
	}

	/** Taps the popup's left (0), middle (1: Ok) or right (2) button and waits for the popup to close. */
	static void press(Phone p, int button) {
		WofOptionPane d = dialog();
		int x = new int[] {WheelOfFortuneUITheme.buttonFloatingXLeft, WheelOfFortuneUITheme.buttonFloatingXMiddle, WheelOfFortuneUITheme.buttonFloatingXRight}[button];
		p.tap(d.getX() + x + WheelOfFortuneUITheme.buttonFloatingWidth / 2,
				d.getY() + d.getHeight() + WheelOfFortuneUITheme.buttonFloatingY + WheelOfFortuneUITheme.buttonFloatingHeight / 2);
		assertTrue(p.waitUntil(() -> dialog() != d, WAIT_MS));
	}

	/** Waits for the lobby and closes its first-time tutorial popup. */
	static void enterLobby(Phone p) {
		waitState(p, NetworkGameController.NS_LOBBY);
		if (GlobalPopupManager.smGlobalDialog != null) {
			press(p, 1);
		}
	}

	static void waitState(Phone p, int state) {
		assertTrue("network state " + NetworkGameController.networkGameState + ", wanted " + state + "; popup: " + popup(),
				p.waitUntil(() -> NetworkGameController.networkGameState == state && !Frame.isDialogShowing, WAIT_MS));
	}

	/** Types letters into the focused field. */
	static void type(Phone p, String text) {
		for (char c : text.toUpperCase().toCharArray()) {
			int code = KeyEvent.keyCodeFromString("KEYCODE_" + c);
			p.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
			p.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		}
		p.waitMs(100);
	}

	/**
	 * Unless the app shows the state already, taps once it has painted its screen (the first frames
	 * of a screen miss a touch), then waits for the state.
	 */
	static void tapUntil(Phone p, int x, int y, BooleanSupplier state) {
		if (!state.getAsBoolean()) {
			assertTrue(p.painted(WAIT_MS));
			p.tap(x, y);
		}
		assertTrue(p.waitUntil(state, WAIT_MS));
	}

	/**
	 * From the main menu to the network menu, the first time through the welcome and the avatar,
	 * logging in as a[0] when not logged in (accounts exist, password "pass").
	 */
	static void login(Phone p, String... a) {
		assertTrue(p.waitUntil(() -> WheelOfFortuneCanvas.appState == 3 && MenuHandler.currentMenuItemGroup == MenuHandler.mainMenuGroup, WAIT_MS));
		tapUntil(p, 160, 171, () -> MenuScreen.mainMenuPopupDialog.isVisible() || MenuHandler.currentMenuItemGroup == MenuHandler.gameModeMenuGroup);
		if (MenuScreen.mainMenuPopupDialog.isVisible()) {
			tapUntil(p, 54, 538, () -> WheelOfFortuneCanvas.appState == 10);
			tapUntil(p, 37, 538, () -> WheelOfFortuneCanvas.appState == 3);
		}
		tapUntil(p, 160, 211, () -> MenuHandler.currentMenuItemGroup == MenuHandler.multiPlayerMenuGroup);
		tapUntil(p, 160, 211, () -> WheelOfFortuneCanvas.appState == 15);
		assertTrue(p.waitUntil(() -> !Frame.isDialogShowing, WAIT_MS));
		if (NetworkGameController.networkGameState == NetworkGameController.NS_LOG_IN) {
			p.tap(95, 73);
			p.tap(150, 143);
			type(p, a[0]);
			p.tap(150, 203);
			type(p, "pass");
			p.tap(160, 315);
		}
		waitState(p, NetworkGameController.NS_NETWORK_MENU);
	}

	// ---- bert's steps (anne's too) ----

	/** Creates public game a[0] (in the mode whose button is at height a[1], else normal), waits in its lobby. */
	static void create(Phone p, String... a) {
		tapUntil(p, 160, 199, () -> NetworkGameController.networkGameState == NetworkGameController.NS_CREATE_GAME);
		p.tap(150, 92);
		type(p, a[0]);
		if (a.length > 1) {
			p.tap(160, Integer.parseInt(a[1]));
		}
		p.tap(160, 489);
		enterLobby(p);
	}

	/** Join random in the mode whose button is at height a[0]. */
	static void random(Phone p, String... a) {
		tapUntil(p, 160, 279, () -> NetworkGameController.networkGameState == NetworkGameController.NS_JOIN_RANDOM);
		p.tap(160, Integer.parseInt(a[0]));
		p.tap(160, 489);
		enterLobby(p);
	}

	/** Waits for anne's invite to party, then accepts (into its lobby) or rejects it. */
	static void invited(Phone p, String... a) {
		assertTrue(p.waitUntil(() -> GlobalPopupManager.smInvitePopup, WAIT_MS));
		assertTrue(popup(), popup().contains("anne") && popup().endsWith("party"));
		if (a[0].equals("accept")) {
			press(p, 0);
			enterLobby(p);
		} else {
			press(p, 2);
			waitState(p, NetworkGameController.NS_NETWORK_MENU);
		}
	}

	/** Waits for the lobby to show these seats (name|status). */
	static void waitLobby(Phone p, String... a) {
		assertTrue(lobby(), p.waitUntil(() -> lobby().equals(String.join(" ", a)), WAIT_MS));
	}

	/** Leaves the lobby. */
	static void leave(Phone p, String... a) {
		p.tap(267, 538);
		waitState(p, NetworkGameController.NS_NETWORK_MENU);
	}

	/** A player without the app: the test's own client of the server (registers on connecting). */
	static class Raw implements AutoCloseable {
		final Socket socket;
		final InputStream in;

		Raw(String name) throws IOException {
			socket = new Socket("127.0.0.1", Integer.parseInt(System.getProperty("wof.server").replaceAll(".*:", "")));
			in = socket.getInputStream();
			call("REGISTER", name + "|" + name + "@mail.org|pass");
			call("LOGIN", name + "|pass");
		}

		/** Sends a request and returns its reply (pushes before it are skipped). */
		String call(String header, String params) throws IOException {
			socket.getOutputStream().write((header + "\r\n" + params + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
			while (true) {
				StringBuilder m = new StringBuilder();
				while (m.length() < 4 || !m.substring(m.length() - 4).equals("\r\n\r\n")) {
					int b = in.read();
					assertTrue(b >= 0);
					m.append((char) b);
				}
				if (m.toString().startsWith(header + "_RESPONSE\r\n")) {
					return m.toString();
				}
			}
		}

		public void close() throws IOException {
			socket.close();
		}
	}
}
