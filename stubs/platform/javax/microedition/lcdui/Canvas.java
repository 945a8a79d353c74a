// Stand-in for the MIDP Canvas of the MIDP-on-Android bridge: paint draws into an off-screen bitmap
// on the thread that calls serviceRepaints, and the view (AndroidOpenGLCanvas) blits it.
package javax.microedition.lcdui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.WindowManager;

import javax.microedition.midlet.MIDlet;

public abstract class Canvas extends Displayable {
	private final Object lock = new Object();
	private Bitmap offscreen;
	private volatile boolean repaintPending;
	private volatile int paints;

	protected Canvas() {
		androidView = new AndroidOpenGLCanvas(MIDlet.androidActivity, this);
	}

	protected abstract void paint(Graphics g);

	public void setFullScreenMode(final boolean mode) {
		final Activity activity = MIDlet.androidActivity;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (mode) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
				else activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		});
	}

	/** Requests a paint; serviceRepaints runs it. */
	public final void repaint() {
		repaintPending = true;
		if (AndroidOpenGLCanvas.drawDirectToCanvas) androidView.postInvalidate();
	}

	/** Runs a requested paint into the off-screen bitmap (sized as the view) and invalidates the view; returns after paint. */
	public final void serviceRepaints() {
		if (!repaintPending || AndroidOpenGLCanvas.drawDirectToCanvas) return;
		repaintPending = false;
		synchronized (lock) {
			int width = getWidth(), height = getHeight();
			if (offscreen == null || offscreen.getWidth() != width || offscreen.getHeight() != height) {
				offscreen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			}
			paint(new Graphics(new android.graphics.Canvas(offscreen), width, height));
			paints++;
		}
		androidView.postInvalidate();
	}

	/** @return how many paints have run (the phone stand-in waits for the next one) */
	public int getPaints() {
		return paints;
	}

	/** @return a copy of the off-screen bitmap as the last paint left it, or null before the first paint */
	public Bitmap getOffscreenBitmap() {
		synchronized (lock) {
			return offscreen == null ? null : offscreen.copy(Bitmap.Config.ARGB_8888, false);
		}
	}

	void blit(android.graphics.Canvas canvas) {
		synchronized (lock) {
			if (offscreen != null) canvas.drawBitmap(offscreen, 0, 0, null);
		}
	}
}
