package wof.wofnetwork;

import device.BridgeRunner;
import device.Phone;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestWatcher;
import org.junit.runner.RunWith;

import wof.Avatar;
import wof.MenuHandler;
import wof.WheelOfFortuneCanvas;
import wof.player.WheelOfFortunePlayer;
import wof.wofscreen.GameScreen;
import wof.wofscreen.MenuScreen;

import static org.junit.Assert.*;
import static wof.wofnetwork.OnlineLobbyTest.*;

/**
 * Online games between two copies of the app, anne here (A, the host) and bert in a peer JVM (B),
 * from the lobby to the end; helpers and the account set-up are OnlineLobbyTest's.
 */
@RunWith(BridgeRunner.class)
public class OnlineGameTest {
	final Phone phone = new Phone();

	@Rule
	public final TestWatcher failure = OnlineLobbyTest.failure();

	@BeforeClass
	public static void startServerAndPeer() throws Exception {
		OnlineLobbyTest.startServerAndPeer(OnlineGameTest.class);
	}

	@AfterClass
	public static void stop() throws Exception {
		OnlineLobbyTest.stop();
	}

	@Before
	public void boot() throws Exception {
		bootAsAnne(phone, OnlineGameTest.class);
	}

	@After
	public void close() throws Exception {
		phone.close();
	}

	@Test
	public void lobbyReadyTogglesChatReachesEveryoneGameStartsWhenAllReady() throws Exception {
		create(phone, "party");
		bert.call(phone, "join", "party");
		phone.tap(240, 66);
		assertTrue(phone.waitUntil(() -> lobby().equals("anne|3 bert|2 |0"), WAIT_MS));
		phone.tap(240, 66);
		assertTrue(phone.waitUntil(() -> lobby().equals("anne|2 bert|2 |0"), WAIT_MS));
		phone.tap(130, 480);
		type(phone, "hello");
		phone.tap(255, 480);
		bert.call(phone, "chat", "anne", "hello", "hi");
		assertTrue(phone.waitUntil(() -> chat().equals("anne: hello|bert: hi"), WAIT_MS));
		bert.call(phone, "ready");
		assertTrue(phone.waitUntil(() -> lobby().equals("anne|2 bert|3 |0"), WAIT_MS));
		assertEquals(NetworkGameController.NS_LOBBY, NetworkGameController.networkGameState);
		phone.tap(240, 66);
		assertTrue(phone.waitUntil(() -> NetworkGameController.networkGameState == NetworkGameController.NS_GAME_PLAY, WAIT_MS));
		bert.call(phone, "waitGame");
		bert.call(phone, "leaveGame");
	}

	@Test
	public void speedUpGameSpinTurnsLettersSolveAndChatReachBothWhoAgreeOnScoresAndWinner() throws Exception {
		start("speedy", "315");
		String puzzle = new String(GameScreen.puzzle);
		bert.run("solveOnTurn");
		// anne spins (again while the wheel lands on no value) and chats while it turns
		for (long end = System.currentTimeMillis() + 90000; !turn(7, 0); ) {
			assertTrue(System.currentTimeMillis() < end);
			if (turn(3, 0)) {
				phone.swipe(60, 400, 280, 400, 500);
				if (chat().isEmpty()) {
					assertTrue(phone.waitUntil(() -> !turn(3, 0), WAIT_MS));
					tapUntil(phone, 300, 170, () -> GameScreen.smChatScreen != null);
					type(phone, "go");
					tapUntil(phone, 298, 322, () -> !chat().isEmpty());
					tapUntil(phone, 18, 296, () -> GameScreen.smChatScreen == null);
				}
			}
			phone.waitMs(100);
		}
		int spin = GameScreen.spinValue;
		// then calls a letter the puzzle lacks: the turn goes to bert, who calls one and solves
		char miss = 'A';
		while (puzzle.indexOf(miss) >= 0) {
			miss++;
		}
		letter(phone, miss, () -> GameScreen.gameState != 7);
		String seen = bert.await(phone);
		assertTrue(phone.waitUntil(() -> GameScreen.gameState == 15, WAIT_MS));
		assertEquals(puzzle.trim() + "|" + spin + "|" + miss + "|anne: go*|" + scores(), seen);
		assertTrue(scores().endsWith("|0|0|bert"));
		// the results, then back to the network menu
		results(phone);
	}

	@Test
	public void gamePausedWhileTheOtherSolvesResumesWithItsContinueKeyToTheResults() throws Exception {
		start("pauser", "315");
		String puzzle = new String(GameScreen.puzzle);
		for (long end = System.currentTimeMillis() + 90000; !turn(7, 0); ) {
			assertTrue(System.currentTimeMillis() < end);
			if (turn(3, 0)) {
				phone.swipe(60, 400, 280, 400, 500);
			}
			phone.waitMs(100);
		}
		char miss = 'A';
		while (puzzle.indexOf(miss) >= 0) {
			miss++;
		}
		letter(phone, miss, () -> GameScreen.gameState != 7);
		// anne pauses, and behind her menu bert takes his turn and solves
		tapUntil(phone, 267, 538, () -> WheelOfFortuneCanvas.gamePaused);
		bert.run("solveOnTurn");
		assertTrue(phone.waitUntil(() -> GameScreen.gameState == 15, WAIT_MS));
		tapUntil(phone, 160, 111, () -> !WheelOfFortuneCanvas.gamePaused);
		results(phone);
		bert.await(phone);
	}

	@Test
	public void playerLeavingRunningGameIsReportedToTheOther() throws Exception {
		start("leavers", "315");
		bert.call(phone, "leaveGame");
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.canvas.textsGet(595).equals(popup()), WAIT_MS));
		press(phone, 1);
		waitState(phone, NetworkGameController.NS_NETWORK_MENU);
	}

	@Test
	public void serverLostDuringGameShowsPopupWhoseOkLeavesGameForMainMenu() throws Exception {
		start("lost", "315");
		OnlineLobbyTest.restart = true;
		server.close();
		assertTrue(phone.waitUntil(() -> WheelOfFortuneCanvas.canvas.textsGet(594).equals(popup()), WAIT_MS));
		assertEquals(WheelOfFortuneCanvas.canvas.textsGet(527), dialog().getTitle());
		press(phone, 1);
		assertTrue("app state " + WheelOfFortuneCanvas.appState, phone.waitUntil(() -> WheelOfFortuneCanvas.appState == WheelOfFortuneCanvas.AS_MENU
				&& MenuHandler.currentMenuItemGroup == MenuHandler.mainMenuGroup, WAIT_MS));
	}

	/** Creates a game (mode button at height modeY), bert joins, both get ready: the game starts. */
	void start(String name, String modeY) throws Exception {
		create(phone, name, modeY);
		bert.call(phone, "join", name);
		bert.call(phone, "ready");
		phone.tap(240, 66);
		assertTrue(phone.waitUntil(() -> GameScreen.gameState == 3, WAIT_MS));
	}

	static boolean turn(int state, int player) {
		return GameScreen.gameState == state && GameScreen.currentPlayerIndex == player;
	}

	/** Banks (what the results list) and podium scores of both players, and the winner. */
	static String scores() {
		WheelOfFortunePlayer[] p = WheelOfFortuneCanvas.players;
		int winner = p[1].getPlayerBank() > p[0].getPlayerBank() ? 1 : 0;
		return p[1].getPlayerBank() + "|" + p[1].playerData[13] + "|" + p[0].getPlayerBank() + "|" + p[0].playerData[13] + "|" + Avatar.getPlayerName(null, winner);
	}

	/** The letters called so far. */
	static String called() {
		String s = "";
		for (char c = 'A'; c <= 'Z'; c++) {
			s += GameScreen.letterStates[c - 'A'] < 0 ? c : "";
		}
		return s;
	}

	/** The board's cells still blank while solving. */
	static int blanks() {
		int n = 0;
		for (byte b : GameScreen.letterBoardStates) {
			n += b == 5 || b == 21 ? 1 : 0;
		}
		return n;
	}

	/** Taps a letter on the game's keyboard until the game took it. */
	static void letter(Phone p, char c, BooleanSupplier took) {
		String[] rows = {"QWERTYUIOP", "ASDFGHJKL", "ZXCVBNM"};
		int r = rows[0].indexOf(c) >= 0 ? 0 : rows[1].indexOf(c) >= 0 ? 1 : 2;
		tapUntil(p, new int[] {35, 48, 55}[r] + 28 * rows[r].indexOf(c), 394 + 43 * r, took);
	}

	/** From the end of the game through the results back to the network menu. */
	static void results(Phone p) {
		tapUntil(p, 54, 538, () -> GameScreen.gameState == 41);
		tapUntil(p, 54, 538, () -> WheelOfFortuneCanvas.appState != WheelOfFortuneCanvas.AS_GAME);
		waitState(p, NetworkGameController.NS_NETWORK_MENU);
	}

	static String chat() {
		return String.join("|", NetworkGameController.smNetworkController.getChatLog());
	}

	// ---- bert's steps ----

	static void login(Phone p, String... a) {
		OnlineLobbyTest.login(p, a);
	}

	/** Joins the game of this name, the only one in the game list. */
	static void join(Phone p, String... a) {
		tapUntil(p, 160, 239, () -> NetworkGameController.networkGameState == NetworkGameController.NS_LIST_GAMES);
		assertTrue(games(), p.waitUntil(() -> games().equals(a[0]), WAIT_MS));
		p.tap(160, 97);
		enterLobby(p);
	}

	/** Waits for the chat line of a[0] saying a[1], then says a[2]. */
	static void chat(Phone p, String... a) {
		assertTrue(chat(), p.waitUntil(() -> chat().endsWith(a[0] + ": " + a[1]), WAIT_MS));
		p.tap(130, 480);
		type(p, a[2]);
		p.tap(255, 480);
	}

	/** Taps ready in seat 1. */
	static void ready(Phone p, String... a) {
		p.tap(240, 97);
	}

	/**
	 * On his turn bert calls a letter of the puzzle (he may then solve), types the solution, sees the
	 * end and goes back to the network menu; returns the puzzle, spin, letters and chat (* while the
	 * chat button blinks) he got from anne, and the scores.
	 */
	static String solveOnTurn(Phone p, String... a) {
		assertTrue(p.waitUntil(() -> turn(7, 1), 90000));
		String puzzle = new String(GameScreen.puzzle);
		String seen = puzzle.trim() + "|" + GameScreen.spinValue + "|" + called() + "|" + chat() + (GameScreen.smChatMessageBlink ? "*" : "");
		char c = puzzle.trim().charAt(0);
		letter(p, c, () -> GameScreen.gameState != 7);
		assertTrue(p.waitUntil(() -> turn(11, 1), WAIT_MS));
		for (char x : puzzle.toCharArray()) {
			if (x >= 'A' && x <= 'Z' && x != c) {
				int n = blanks();
				letter(p, x, () -> blanks() < n || GameScreen.gameState != 11);
			}
		}
		assertTrue(p.waitUntil(() -> GameScreen.gameState == 15, WAIT_MS));
		seen += "|" + scores();
		results(p);
		return seen;
	}

	/**
	 * Leaves the running game through the game's menu, for the main menu (confirmed once the game
	 * behind the menu has moved on), then back online.
	 */
	static void leaveGame(Phone p, String... a) {
		tapUntil(p, 267, 538, () -> WheelOfFortuneCanvas.gamePaused);
		tapUntil(p, 160, 230, () -> MenuScreen.mainMenuPopupDialog.isVisible());
		int state = GameScreen.gameState;
		assertTrue(p.waitUntil(() -> GameScreen.gameState != state, WAIT_MS));
		tapUntil(p, 54, 538, () -> WheelOfFortuneCanvas.appState != WheelOfFortuneCanvas.AS_GAME);
		login(p);
	}

	/** Waits for the first turn of the game: a spin or a toss-up. */
	static void waitGame(Phone p, String... a) {
		assertTrue(p.waitUntil(() -> GameScreen.gameState == 3 || GameScreen.gameState == 16, WAIT_MS));
	}
}
