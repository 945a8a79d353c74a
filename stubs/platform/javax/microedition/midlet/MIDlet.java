// Stand-in for the MIDP MIDlet of the MIDP-on-Android bridge: the activity drives its lifecycle
// through the manager methods; notifyDestroyed finishes the activity.
package javax.microedition.midlet;

import android.app.Activity;

public abstract class MIDlet {
	public static Activity androidActivity;
	public static volatile boolean myMIDletClosed;

	protected abstract void startApp();

	protected abstract void pauseApp();

	protected abstract void destroyApp(boolean unconditional);

	public void managerStartApp() {
		startApp();
	}

	public void managerPauseApp() {
		pauseApp();
	}

	public void managerDestroyApp(boolean unconditional) {
		destroyApp(unconditional);
		myMIDletClosed = true;
	}

	/** Callable from any thread: the activity is finished on its UI thread. */
	public final void notifyDestroyed() {
		myMIDletClosed = true;
		final Activity activity = androidActivity;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				activity.finish();
			}
		});
	}

	public final String getAppProperty(String key) {
		return ((xyzApplicationImpl) androidActivity).midletGetAppProperty(key);
	}

	/** @return the R.raw id of a resource path (mapped as by xyzApplicationImpl.getResourceAsStreamWrapper), 0 if none */
	public static int getResourceID(String name) {
		return xyzApplicationImpl.getRawID(name);
	}
}
