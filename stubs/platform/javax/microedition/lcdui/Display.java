// Stand-in for the MIDP Display of the MIDP-on-Android bridge: the current Displayable's view is the
// activity's content view.
package javax.microedition.lcdui;

import android.os.Vibrator;

import javax.microedition.midlet.MIDlet;

public class Display {
	public static Display myDisplay;
	public static Displayable myDisplayable;
	public static Vibrator myVibrator;

	public static Display getDisplay(MIDlet midlet) {
		if (myDisplay == null) myDisplay = new Display();
		return myDisplay;
	}

	/** Shows the displayable's view on the UI thread, then calls its showNotify. */
	public void setCurrent(final Displayable displayable) {
		myDisplayable = displayable;
		MIDlet.androidActivity.runOnUiThread(new Runnable() {
			public void run() {
				MIDlet.androidActivity.setContentView(displayable.getAndroidCanvas());
				displayable.showNotify();
			}
		});
	}
}
