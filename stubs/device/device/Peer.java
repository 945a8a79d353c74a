// Stand-in for a second phone: the game keeps its state in statics, so a test (JVM A) runs the other
// player's copy of the app in a JVM of its own (B), with the same class path and settings, pointed at
// the same server. B boots behind the licence check, then runs the steps A sends one at a time: a
// step is a static method of a class, taking B's Phone and string arguments; what it returns (what B
// sees) goes back to A. B's output is kept and shown when a step fails.
package device;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.Writer;
import java.lang.management.ManagementFactory;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.fail;

@RunWith(BridgeRunner.class)
public class Peer {
	static final String MARK = "PEER:";

	Process process;
	Writer input;
	final ArrayDeque<String> output = new ArrayDeque<>();
	/** "ok" and the step's value, "fail..." or null while a step runs. */
	volatile String result = "ok";

	/** Starts B, whose steps are static methods name(Phone, String...) of the class steps. */
	public static Peer start(Class<?> steps) throws IOException {
		List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java"));
		for (String arg : ManagementFactory.getRuntimeMXBean().getInputArguments()) {
			if (arg.startsWith("-D") && !arg.startsWith("-Dwof.server=")) {
				command.add(arg);
			}
		}
		command.addAll(List.of("-Dwof.server=" + System.getProperty("wof.server"), "-Dpeer.steps=" + steps.getName(),
				"-cp", System.getProperty("java.class.path"), "org.junit.runner.JUnitCore", Peer.class.getName()));
		Peer peer = new Peer();
		peer.process = new ProcessBuilder(command).redirectErrorStream(true).start();
		peer.input = new OutputStreamWriter(peer.process.getOutputStream());
		Thread reader = new Thread(peer::collect, "peer output");
		reader.setDaemon(true);
		reader.start();
		return peer;
	}

	void collect() {
		try (BufferedReader r = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
			for (String line; (line = r.readLine()) != null;) {
				synchronized (output) {
					if (!line.startsWith("ResourcePack")) {
						output.add(line);
					}
					if (output.size() > 300) {
						output.remove();
					}
				}
				if (line.startsWith(MARK)) {
					result = line.substring(MARK.length());
				}
			}
		} catch (IOException e) {
		}
		if (result == null) {
			result = "fail: B ended";
		}
	}

	/** Sends a step to B; B runs it once the steps before it are done. */
	public void run(String step, String... args) throws IOException {
		result = null;
		input.write(step + " " + String.join(" ", args) + "\n");
		input.flush();
	}

	/** Whether B has done the last step; a failed step fails the test with B's output. */
	public boolean done() {
		String r = result;
		if (r != null && !r.startsWith("ok")) {
			synchronized (output) {
				fail("step failed in B (" + r + "); B's output:\n" + String.join("\n", output));
			}
		}
		return r != null;
	}

	/**
	 * Runs A's phone until B has done the last step (B's first step also waits for B to boot);
	 * returns the value the step returned ("" for none).
	 */
	public String await(Phone phone) {
		if (!phone.waitUntil(this::done, 120000)) {
			result = "fail: timed out";
			done();
		}
		return result.substring(2).trim();
	}

	/** run, then await. */
	public String call(Phone phone, String step, String... args) throws IOException {
		run(step, args);
		return await(phone);
	}

	public void close() throws Exception {
		input.close();
		process.waitFor(10, TimeUnit.SECONDS);
		process.destroyForcibly();
	}

	/** B: boots the app behind the licence check and runs the steps read from standard input. */
	@Test
	public void serve() throws Exception {
		BlockingQueue<List<String>> steps = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader r = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line; (line = r.readLine()) != null;) {
					steps.add(Arrays.asList(line.trim().split(" +")));
				}
			} catch (IOException e) {
			}
			steps.add(List.of());
		});
		reader.setDaemon(true);
		reader.start();
		Class<?> c = Class.forName(System.getProperty("peer.steps"));
		Phone phone = new Phone().boot();
		phone.licenceAllow();
		PrintStream out = System.out;
		while (true) {
			List<String> step = steps.poll();
			if (step == null) {
				phone.waitMs(50);
				continue;
			}
			if (step.isEmpty()) {
				break;
			}
			try {
				Method m = c.getDeclaredMethod(step.get(0), Phone.class, String[].class);
				m.setAccessible(true);
				Object value = m.invoke(null, phone, step.subList(1, step.size()).toArray(new String[0]));
				out.println(MARK + "ok " + (value == null ? "" : value));
			} catch (InvocationTargetException e) {
				e.getCause().printStackTrace(out);
				out.println(MARK + "fail: " + step.get(0) + ": " + e.getCause());
			}
			out.flush();
		}
		phone.close();
	}
}
