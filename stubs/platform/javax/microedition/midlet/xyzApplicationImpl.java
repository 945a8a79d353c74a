// Stand-in for the base activity of the MIDP-on-Android bridge: a full-screen activity without title
// that creates the MIDlet and serves resources and system properties. Input and the lifecycle calls
// into the MIDlet are routed by the subclass (xyzApplication).
package javax.microedition.midlet;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.io.InputStream;
import java.util.Locale;

public abstract class xyzApplicationImpl extends Activity {
	public static Activity androidActivity;

	public abstract boolean uses3DGraphics();

	public abstract boolean uses2DGraphics();

	public abstract boolean usesSurfaceView();

	public abstract boolean attempts2DOver3D();

	public abstract int getScreenWidth();

	public abstract int getScreenHeight();

	/** @return the MIDP key code for an Android key code */
	public abstract int keyMapping(int keyCode);

	public abstract void midletCreate();

	public abstract void midletStartApp();

	public abstract void midletPauseApp();

	public abstract void midletDestroyApp();

	public abstract String midletGetAppProperty(String key);

	public abstract void resetStatics();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		androidActivity = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		midletCreate();
	}

	/**
	 * Maps a resource path to its R.raw id: leading '/' dropped, lower case, '/' and '.' turned into
	 * '_'; without a match, once more without the extension.
	 * @return the id, or 0 when there is none
	 */
	static int getRawID(String name) {
		String path = (name.startsWith("/") ? name.substring(1) : name).toLowerCase(Locale.ROOT);
		Resources res = androidActivity.getResources();
		int id = res.getIdentifier(path.replace('/', '_').replace('.', '_'), "raw", androidActivity.getPackageName());
		int dot = path.lastIndexOf('.');
		if (id == 0 && dot > path.lastIndexOf('/')) {
			id = res.getIdentifier(path.substring(0, dot).replace('/', '_').replace('.', '_'), "raw", androidActivity.getPackageName());
		}
		return id;
	}

	/** @return the raw resource for a resource path (see getRawID), or null when there is none */
	public static InputStream getResourceAsStreamWrapper(String name) {
		int id = getRawID(name);
		return id == 0 ? null : androidActivity.getResources().openRawResource(id);
	}

	/** @return the system property, with "microedition.locale" taken from the default locale (e.g. "en-US") */
	public static String getPropertyWrapper(String key) {
		return "microedition.locale".equals(key) ? Locale.getDefault().toLanguageTag() : System.getProperty(key);
	}
}
