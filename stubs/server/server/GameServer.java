// Stands in for the game's server (not rebuilt): a plain TCP server on 127.0.0.1 speaking the
// protocol that networkservice.NetworkServiceController documents. Accounts, friends, games,
// invites and leaderboards are kept in memory only and are gone when it stops.
package server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * main() serves a port until the process ends; tests call start(0), port() and close(). One thread
 * per connection; every request is handled holding the server's lock, so replies and pushes go out
 * in the order the requests came.
 */
public class GameServer
{
	static final int SEATS = 3;
	static final long INVITE_TIMEOUT = 30000;
	static final Set<String> WITHOUT_LOGIN = Set.of("VALIDATE", "LOGIN", "REGISTER", "FORGOT_PW");

	final ServerSocket mServerSocket;
	final Thread mAcceptThread = new Thread(this::accept);
	final Timer mTimer = new Timer(true);
	final Random mRandom = new Random();
	final Set<Conn> mConns = new HashSet<>();
	final Map<String, Account> mAccounts = new HashMap<>();
	final Map<String, Conn> mOnline = new HashMap<>();
	final Map<String, Game> mGames = new LinkedHashMap<>();
	final List<Invite> mInvites = new ArrayList<>();
	/**
	 * Scores by board (0 TV show, 1 toss-up, 2 speed-up, 3 multiplayer), then by player.
	 */
	final Map<Integer, Map<String, Integer>> mBoards = new HashMap<>();
	int mMatchCount;

	static class Account
	{
		final String password, email;
		final List<String> friends = new ArrayList<>();

		Account(String password, String email)
		{
			this.password = password;
			this.email = email;
		}
	}

	/**
	 * Players sit in seats 0, 1, 2 without gaps until the start; seat 0 is the host.
	 */
	static class Game
	{
		final String name;
		final int type, mode;
		final Conn[] seats = new Conn[SEATS];
		boolean started;

		Game(String name, int type, int mode)
		{
			this.name = name;
			this.type = type;
			this.mode = mode;
		}

		int free()
		{
			return (int) Arrays.stream(seats).filter(s -> s == null).count();
		}
	}

	record Invite(Conn host, String invitee, Game game)
	{
	}

	class Conn
	{
		final Socket socket;
		final String key = Long.toHexString(mRandom.nextLong());
		String name;
		Game game;
		boolean ready, matched;

		Conn(Socket socket)
		{
			this.socket = socket;
		}

		void send(String... lines)
		{
			try
			{
				socket.getOutputStream().write((String.join("\r\n", lines) + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
			}
			catch (IOException e)
			{
			}
		}

		void reply(String request, String token)
		{
			send(request + "_RESPONSE", token);
		}
	}

	GameServer(ServerSocket serverSocket)
	{
		mServerSocket = serverSocket;
		mAcceptThread.setDaemon(true);
	}

	public static void main(String[] args) throws Exception
	{
		GameServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 7070);
		System.out.println("listening on " + server.port());
		server.mAcceptThread.join();
	}

	/**
	 * Serves the port (0: a free one) on 127.0.0.1 from daemon threads.
	 */
	public static GameServer start(int port) throws IOException
	{
		GameServer server = new GameServer(new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1")));
		server.mAcceptThread.start();
		return server;
	}

	public int port()
	{
		return mServerSocket.getLocalPort();
	}

	public void close()
	{
		try
		{
			mServerSocket.close();
		}
		catch (IOException e)
		{
		}
		mTimer.cancel();
		synchronized (this)
		{
			for (Conn c : mConns)
			{
				try
				{
					c.socket.close();
				}
				catch (IOException e)
				{
				}
			}
		}
	}

	void accept()
	{
		try
		{
			while (true)
			{
				Socket socket = mServerSocket.accept();
				Thread thread = new Thread(() -> serve(socket));
				thread.setDaemon(true);
				thread.start();
			}
		}
		catch (IOException e)
		{
		}
	}

	/**
	 * Pushes the session key, then handles each message (lines up to an empty line) until the
	 * client goes.
	 */
	void serve(Socket socket)
	{
		Conn c = new Conn(socket);
		synchronized (this)
		{
			mConns.add(c);
			c.send("SESSION_KEY", c.key);
		}
		try
		{
			InputStream in = new BufferedInputStream(socket.getInputStream());
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			int last = 0;
			for (int b; (b = in.read()) != -1;)
			{
				buffer.write(b);
				last = (last << 8) | b;
				if (last == 0x0d0a0d0a)
				{
					String text = buffer.toString(StandardCharsets.UTF_8);
					buffer.reset();
					last = 0;
					synchronized (this)
					{
						handle(c, text.substring(0, text.length() - 4).split("\r\n", -1));
					}
				}
			}
		}
		catch (IOException e)
		{
		}
		synchronized (this)
		{
			logout(c);
			mConns.remove(c);
		}
		try
		{
			socket.close();
		}
		catch (IOException e)
		{
		}
	}

	static int num(String text)
	{
		try
		{
			return Integer.parseInt(text.trim());
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}

	static List<String> page(List<String> list, int offset, int count)
	{
		int from = Math.min(Math.max(offset, 0), list.size());
		return list.subList(from, Math.min(from + Math.max(count, 0), list.size()));
	}

	/**
	 * A result block: RESULTS_INFO|count|total, then the entries.
	 */
	static void results(Conn c, String request, List<String> entries, int total)
	{
		List<String> lines = new ArrayList<>(List.of(request + "_RESPONSE", "RESULTS_INFO|" + entries.size() + "|" + total));
		lines.addAll(entries);
		c.send(lines.toArray(new String[0]));
	}

	void handle(Conn c, String[] m)
	{
		String h = m[0];
		// padded so that missing fields read as empty
		String[] p = ((m.length > 1 ? m[1] : "") + "|||").split("\\|", -1);
		Game g = c.game;
		Account me = (c.name == null) ? null : mAccounts.get(c.name);
		if (me == null && !WITHOUT_LOGIN.contains(h))
		{
			c.reply(h, "AUTH_FAILED");
			return;
		}
		switch (h)
		{
		case "VALIDATE" -> c.reply(h, p[2].equals(c.key) ? "OK" : "INVALID_HASHED_SESSION_KEY");
		case "LOGIN" -> {
			Account a = mAccounts.get(p[0]);
			if (a == null || !a.password.equals(p[1]))
			{
				c.reply(h, "AUTH_FAILED");
				return;
			}
			logout(c);
			c.name = p[0];
			mOnline.put(c.name, c);
			c.reply(h, "OK");
		}
		case "REGISTER" -> {
			String r = (!p[0].matches("\\S{4,13}") || mAccounts.containsKey(p[0])) ? "INVALID_USERNAME"
					: !p[1].matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "INVALID_EMAIL"
					: (p[2].length() < 4) ? "INVALID_PASSWORD" : (account(p[1]) != null) ? "EMAIL_EXISTS" : "OK";
			if (r.equals("OK"))
			{
				mAccounts.put(p[0], new Account(p[2], p[1]));
			}
			c.reply(h, r);
		}
		case "FORGOT_PW" -> c.reply(h, (account(p[0]) != null) ? "OK" : "INVALID_EMAIL");
		case "ADD_FRIEND" -> {
			String r = (!mAccounts.containsKey(p[0]) || p[0].equals(c.name)) ? "INVALID_FRIEND"
					: me.friends.contains(p[0]) ? "FRIEND_EXISTS" : "OK";
			if (r.equals("OK"))
			{
				me.friends.add(p[0]);
			}
			c.reply(h, r);
		}
		case "REMOVE_FRIEND" -> c.reply(h, me.friends.remove(p[0]) ? "OK" : "INVALID_FRIEND");
		case "GET_FRIENDS" -> {
			List<String> friends = new ArrayList<>();
			for (String f : me.friends)
			{
				Conn o = mOnline.get(f);
				friends.add(f + "|" + ((o == null) ? 0 : (o.game != null) ? 1 : 2));
			}
			results(c, h, page(friends, num(p[0]), num(p[1])), friends.size());
		}
		case "INVITE_PLAYER" -> {
			Conn o = mOnline.get(p[0]);
			String r = (g == null || g.started || g.seats[0] != c) ? "NOT_CREATOR" : (g.free() == 0) ? "LOBBY_FULL"
					: !mAccounts.containsKey(p[0]) ? "INVALID_FRIEND" : (o == null) ? "OFFLINE_NO_DEVICE_TOKEN"
					: (o.game != null) ? "IS_ALREADY_IN_GAME"
					: mInvites.stream().anyMatch(i -> i.invitee().equals(p[0])) ? "INVITE_PENDING" : "ONLINE_OK";
			c.reply(h, r);
			if (r.equals("ONLINE_OK"))
			{
				Invite invite = new Invite(c, p[0], g);
				mInvites.add(invite);
				o.send("GAME_INVITE_MESSAGE", c.name + "|" + g.name + "|" + g.mode);
				mTimer.schedule(new TimerTask()
				{
					public void run()
					{
						synchronized (GameServer.this)
						{
							if (mInvites.remove(invite))
							{
								c.send("INVITE_TIMEOUT_MESSAGE", invite.invitee());
							}
						}
					}
				}, INVITE_TIMEOUT);
			}
		}
		case "INVITE_REJECT" -> {
			for (Invite i : mInvites)
			{
				if (i.invitee().equals(c.name) && p[0].equals(i.host().name))
				{
					mInvites.remove(i);
					i.host().send("INVITE_REJECTED_MESSAGE", c.name);
					break;
				}
			}
		}
		case "LIST_GAMES" -> {
			List<String> games = new ArrayList<>();
			for (Game x : mGames.values())
			{
				if (open(x, num(p[0])))
				{
					games.add(x.name + "|" + x.mode + "|" + x.free());
				}
			}
			results(c, h, page(games, num(p[1]), num(p[2])), games.size());
		}
		case "CREATE_GAME" -> {
			int type = num(p[1]), mode = num(p[2]);
			if (p[0].isBlank() || mGames.containsKey(p[0]))
			{
				c.reply(h, "INVALID_NAME");
			}
			else if (type < 0 || type > 1 || mode < 0 || mode > 2)
			{
				c.reply(h, "INVALID_TYPE");
			}
			else
			{
				leave(c);
				Game n = new Game(p[0], type, mode);
				mGames.put(n.name, n);
				c.reply(h, "OK");
				sit(c, n);
			}
		}
		case "JOIN_GAME" -> {
			Game j = mGames.get(p[0]);
			String r = (j == null || j == g || (j.type == 1 && invite(c, j) == null)) ? "INVALID_GAME"
					: j.started ? "GAME_IS_STARTED" : (j.free() == 0) ? "GAME_FULL" : "OK";
			c.reply(h, r);
			if (r.equals("OK"))
			{
				leave(c);
				mInvites.remove(invite(c, j));
				sit(c, j);
			}
		}
		case "MATCHMAKING_START" -> {
			int mode = num(p[0]), level = num(p[1]);
			if (mode < -1 || mode > 2)
			{
				c.reply(h, "INVALID_TYPE");
				return;
			}
			leave(c);
			c.reply(h, "OK");
			Game j = mGames.values().stream().filter(x -> open(x, mode)).findFirst().orElse(null);
			if (j == null)
			{
				String name;
				do
				{
					name = "Match " + ++mMatchCount;
				}
				while (mGames.containsKey(name));
				// any mode: a new game takes the level as its mode
				j = new Game(name, 0, (mode >= 0) ? mode : (level >= 0 && level <= 2) ? level : 0);
				mGames.put(name, j);
			}
			sit(c, j);
			c.matched = true;
		}
		case "MATCHMAKING_STOP" -> {
			if (c.matched)
			{
				leave(c);
			}
			c.reply(h, "OK");
		}
		case "LEAVE_GAME" -> {
			leave(c);
			c.reply(h, "OK");
		}
		case "SET_READY" -> {
			if (g == null || g.started)
			{
				c.reply(h, "NOT_IN_LOBBY");
				return;
			}
			c.ready = num(p[0]) == 1;
			c.reply(h, "OK");
			pushLobby(g);
			if (g.free() <= SEATS - 2 && Arrays.stream(g.seats).allMatch(s -> s == null || s.ready))
			{
				g.started = true;
				for (Conn o : g.seats)
				{
					if (o != null)
					{
						o.send("START_GAME_MESSAGE");
					}
				}
			}
		}
		case "SEND_CHAT_MSG", "SEND_GAME_MSG" -> {
			if (g == null || m.length < 2)
			{
				return;
			}
			boolean chat = h.equals("SEND_CHAT_MSG");
			String[] lines = new String[m.length + 1];
			lines[0] = chat ? "CHAT_MSG" : "GAME_MSG";
			lines[1] = c.name;
			System.arraycopy(m, 1, lines, 2, m.length - 1);
			for (Conn o : g.seats)
			{
				if (o != null && (chat || o != c))
				{
					o.send(lines);
				}
			}
		}
		case "LEADERBOARD_UPLOAD_SCORE", "LEADERBOARD_ADD_SCORE" -> {
			mBoards.computeIfAbsent(num(p[0]), b -> new HashMap<>()).merge(c.name, num(p[1]),
					h.equals("LEADERBOARD_ADD_SCORE") ? Integer::sum : Math::max);
			c.reply(h, "OK");
		}
		case "LEADERBOARD_DOWNLOAD_SCORES", "LEADERBOARD_DOWNLOAD_FRIENDS_SCORES" -> {
			Map<String, Integer> scores = mBoards.getOrDefault(num(p[0]), Map.of());
			List<String> names = ranked(scores);
			if (h.contains("FRIENDS"))
			{
				names.removeIf(n -> !n.equals(c.name) && !me.friends.contains(n));
			}
			List<String> ranks = new ArrayList<>();
			for (int i = 0; i < names.size(); i++)
			{
				ranks.add((i + 1) + "|" + names.get(i) + "|" + scores.get(names.get(i)));
			}
			results(c, h, page(ranks, num(p[1]), num(p[2])), ranks.size());
		}
		case "LEADERBOARD_DOWNLOAD_MY_PAGE" -> {
			int rank = ranked(mBoards.getOrDefault(num(p[1]), Map.of())).indexOf(c.name);
			c.reply(h, String.valueOf((rank < 0) ? -1 : rank / Math.max(num(p[0]), 1) + 1));
		}
		case "LEADERBOARD_DOWNLOAD_BOARD_SCORES" -> {
			List<String> mine = new ArrayList<>();
			for (int b = num(p[0]); b < num(p[0]) + num(p[1]); b++)
			{
				Integer score = mBoards.getOrDefault(b, Map.of()).get(c.name);
				if (score != null)
				{
					mine.add(b + "|" + score);
				}
			}
			results(c, h, mine, mine.size());
		}
		default -> c.reply(h, "INVALID_COMMAND");
		}
	}

	Account account(String email)
	{
		return mAccounts.values().stream().filter(a -> a.email.equalsIgnoreCase(email)).findFirst().orElse(null);
	}

	Invite invite(Conn c, Game game)
	{
		return mInvites.stream().filter(i -> i.invitee().equals(c.name) && i.game() == game).findFirst().orElse(null);
	}

	/**
	 * A public game not yet started with a free seat, of the mode (-1: any).
	 */
	static boolean open(Game game, int mode)
	{
		return game.type == 0 && !game.started && game.free() > 0 && (mode == -1 || game.mode == mode);
	}

	/**
	 * Names by score, best first (ties by name).
	 */
	static List<String> ranked(Map<String, Integer> scores)
	{
		List<String> names = new ArrayList<>(scores.keySet());
		names.sort(Comparator.comparing((String n) -> -scores.get(n)).thenComparing(n -> n));
		return names;
	}

	void sit(Conn c, Game game)
	{
		game.seats[SEATS - game.free()] = c;
		c.game = game;
		c.ready = false;
		c.matched = false;
		pushLobby(game);
	}

	void pushLobby(Game game)
	{
		String[] lines = new String[SEATS + 2];
		lines[0] = "LOBBY_INFO_MESSAGE";
		lines[1] = "RESULTS_INFO|" + SEATS + "|" + game.mode;
		for (int i = 0; i < SEATS; i++)
		{
			Conn o = game.seats[i];
			lines[i + 2] = i + "|" + ((o == null) ? "|0" : o.name + "|" + (o.ready ? 3 : 2));
		}
		for (Conn o : game.seats)
		{
			if (o != null)
			{
				o.send(lines);
			}
		}
	}

	/**
	 * Takes the player out of its game. Before the start the others get the lobby; the host
	 * leaving, or anyone leaving a started game, gives them LEAVE_GAME_MESSAGE; the host's leaving
	 * ends the game.
	 */
	void leave(Conn c)
	{
		Game g = c.game;
		if (g == null)
		{
			return;
		}
		int seat = Arrays.asList(g.seats).indexOf(c);
		g.seats[seat] = null;
		c.game = null;
		c.matched = false;
		for (Conn o : g.seats)
		{
			if (o != null && (seat == 0 || g.started))
			{
				o.send("LEAVE_GAME_MESSAGE", c.name + "|" + seat);
			}
		}
		if (seat == 0)
		{
			for (Conn o : g.seats)
			{
				if (o != null)
				{
					o.game = null;
					o.matched = false;
				}
			}
			mGames.remove(g.name);
			mInvites.removeIf(i -> i.game() == g);
		}
		else if (!g.started)
		{
			System.arraycopy(g.seats, seat + 1, g.seats, seat, SEATS - seat - 1);
			g.seats[SEATS - 1] = null;
			pushLobby(g);
		}
	}

	void logout(Conn c)
	{
		leave(c);
		if (c.name != null)
		{
			mOnline.remove(c.name, c);
		}
		c.name = null;
	}
}
