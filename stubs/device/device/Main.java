// Stand-in for the phone (see Phone): runs Script outside surefire, from the README's start command.
package device;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class Main {
	public static void main(String[] args) throws Exception {
		String arch = System.getProperty("os.arch");
		// Real pixels for the screenshot where the native graphics runtime exists (x86_64 Linux).
		if (System.getProperty("robolectric.graphicsMode") == null && (arch.equals("amd64") || arch.equals("x86_64"))) {
			System.setProperty("robolectric.graphicsMode", "NATIVE");
		}
		if (args.length > 0 && !args[0].isBlank()) {
			System.setProperty("device.script", args[0]);
		}
		Result[] result = new Result[1];
		// Robolectric's main thread inherits the daemon flag; a daemon runner lets the JVM exit.
		Thread runner = new Thread(() -> result[0] = JUnitCore.runClasses(Script.class), "device");
		runner.setDaemon(true);
		runner.start();
		runner.join();
		for (Failure f : result[0].getFailures()) {
			System.out.println(f.getTrace());
		}
		System.exit(result[0].wasSuccessful() ? 0 : 1);
	}
}
