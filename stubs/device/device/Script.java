// Stand-in for the phone (see Phone): runs a short script of steps against the booted activity.
// Steps, one per line ('#' starts a comment):
//   wait MS | tap X Y | swipe X1 Y1 X2 Y2 MS | key NAME (KeyEvent.KEYCODE_NAME, e.g. BACK, A, DEL)
//   screenshot FILE | dialog | press LABEL | allow (a licensing server's success answer)
// Without a script: boot, print the open dialog, save target/screen.png.
package device;

import android.view.KeyEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(BridgeRunner.class)
public class Script {
	@Test
	public void run() throws Exception {
		String file = System.getProperty("device.script", "");
		List<String> steps = file.isEmpty() ? Arrays.asList("wait 1000", "dialog", "screenshot target/screen.png")
				: Files.readAllLines(new File(file).toPath());
		Phone phone = new Phone().boot();
		for (String line : steps) {
			String[] a = line.replaceAll("#.*", "").trim().split("\\s+", 2);
			String[] n = a.length > 1 ? a[1].split("\\s+") : new String[0];
			switch (a[0]) {
			case "wait": phone.waitMs(Long.parseLong(n[0])); break;
			case "tap": phone.tap(i(n[0]), i(n[1])); break;
			case "swipe": phone.swipe(i(n[0]), i(n[1]), i(n[2]), i(n[3]), i(n[4])); break;
			case "key": phone.key(KeyEvent.keyCodeFromString("KEYCODE_" + n[0])); break;
			case "screenshot": phone.screenshot(new File(a[1])); System.out.println("screenshot " + a[1]); break;
			case "dialog": System.out.println("dialog: " + phone.dialog()); break;
			case "press": phone.press(a[1]); break;
			case "allow": phone.licenceAllow(); break;
			case "": break;
			default: throw new IllegalArgumentException("unknown step: " + line);
			}
			if (phone.finishing()) {
				System.out.println("activity finished");
				return;
			}
		}
	}

	private static int i(String s) {
		return Integer.parseInt(s);
	}
}
