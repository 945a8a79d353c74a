// Stand-in for the phone: Robolectric plays the Android host that runs the activity. It boots
// xyzApplication on a 320x570 screen, hands it touches and keys, lets a playing video finish, reads
// dialogs and saves the game canvas as a PNG. Tests and the start command drive the app through it.
package device;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import com.norlania.WheelOfFortune.xyzApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import jg.JgCanvas;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

public class Phone {
	public ActivityController<xyzApplication> controller;
	public xyzApplication activity;

	/** Create, start, resume and show the activity, then let the main thread settle. */
	public Phone boot() {
		// Robolectric's MediaPlayer plays only media it has info on: with this every sound plays for
		// 200 ms, so the game's sounds really start and stop. A looping one plays on untimed after
		// its first pass (Robolectric would double its timed events on every pass).
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(200, 0);
			info.scheduleEventAtOffset(200, (player, shadow) -> {
				if (player.isLooping()) {
					shadow.doStop();
				}
			});
			return info;
		});
		controller = Robolectric.buildActivity(xyzApplication.class).setup();
		activity = controller.get();
		waitMs(200);
		return this;
	}

	/**
	 * What a licensing server's success answer does: calls allow() on the MIDlet's licence callback.
	 * The licence stand-in itself always refuses; only tests and tries start behind the check.
	 */
	public void licenceAllow() throws Exception {
		Field f = activity.thisMIDlet.getClass().getDeclaredField("mLicenseCheckerCallback");
		f.setAccessible(true);
		((com.android.vending.licensing.LicenseCheckerCallback) f.get(activity.thisMIDlet)).allow();
		waitMs(100);
	}

	/** Runs the main thread for ms milliseconds of real and looper time; a playing video completes. */
	public void waitMs(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
			forgetDrawing();
			View content = activity.findViewById(android.R.id.content);
			View v = content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0 ? ((ViewGroup) content).getChildAt(0) : null;
			if (v instanceof VideoView && shadowOf((VideoView) v).getOnCompletionListener() != null) {
				shadowOf((VideoView) v).getOnCompletionListener().onCompletion(null);
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return;
			}
		} while (System.currentTimeMillis() < end);
	}

	/**
	 * Robolectric's legacy graphics describe every drawing on the target bitmap in a string that only
	 * grows, so a game painting all the time slows to a crawl; the canvas's bitmap forgets it.
	 */
	private static void forgetDrawing() {
		try {
			Field f = Canvas.class.getDeclaredField("offscreen");
			f.setAccessible(true);
			Bitmap b = Display.myDisplayable instanceof Canvas ? (Bitmap) f.get(Display.myDisplayable) : null;
			if (b != null && shadowOf(b) instanceof ShadowLegacyBitmap) {
				shadowOf(b).setDescription("");
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private void touch(int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		activity.dispatchTouchEvent(e);
		e.recycle();
	}

	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		waitMs(150);
		touch(MotionEvent.ACTION_UP, x, y);
		waitMs(300);
	}

	/** Press at (x1,y1), drag to (x2,y2) in ms milliseconds, release. */
	public void swipe(int x1, int y1, int x2, int y2, int ms) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		int steps = Math.max(1, ms / 20);
		for (int i = 1; i <= steps; i++) {
			waitMs(20);
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		waitMs(300);
	}

	/** An Android key code (KeyEvent.KEYCODE_*), pressed and released. */
	public void key(int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		waitMs(150);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		waitMs(300);
	}

	/** The game canvas as a PNG; before the game shows, the window with its open dialog. */
	public void screenshot(File file) throws Exception {
		Bitmap b = Display.myDisplayable instanceof Canvas ? ((Canvas) Display.myDisplayable).getOffscreenBitmap() : null;
		if (b == null) {
			b = Bitmap.createBitmap(320, 570, Bitmap.Config.ARGB_8888);
			android.graphics.Canvas c = new android.graphics.Canvas(b);
			activity.getWindow().getDecorView().draw(c);
			if (openDialog() != null) {
				View d = openDialog().getWindow().getDecorView();
				c.translate((320 - d.getWidth()) / 2, (570 - d.getHeight()) / 2);
				d.draw(c);
			}
		}
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** The open dialog's message and buttons, one per line; null when none shows. */
	public String dialog() {
		AlertDialog d = openDialog();
		if (d == null) {
			return null;
		}
		StringBuilder s = new StringBuilder(((TextView) d.findViewById(android.R.id.message)).getText());
		for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
			Button b = d.getButton(which);
			if (b != null && b.getVisibility() == View.VISIBLE) {
				s.append("\n[").append(b.getText()).append(']');
			}
		}
		return s.toString();
	}

	/** Presses the open dialog's button with this label. */
	public void press(String label) {
		AlertDialog d = openDialog();
		for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
			Button b = d.getButton(which);
			if (b != null && label.contentEquals(b.getText())) {
				b.performClick();
				waitMs(200);
				return;
			}
		}
		throw new IllegalArgumentException("no button " + label);
	}

	private AlertDialog openDialog() {
		android.app.Dialog d = ShadowDialog.getLatestDialog();
		return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
	}

	public boolean finishing() {
		return activity.isFinishing();
	}

	/**
	 * Runs the app until the game has painted a new frame or ms pass; tells whether it has. A screen
	 * lays out its touch regions as it paints, so a tap after that lands on what it shows.
	 */
	public boolean painted(long ms) {
		Canvas canvas = (Canvas) Display.myDisplayable;
		int paints = canvas.getPaints();
		return waitUntil(() -> canvas.getPaints() > paints, ms);
	}

	/** Runs the app until the condition holds or ms pass; tells whether it holds. */
	public boolean waitUntil(BooleanSupplier condition, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			waitMs(50);
		}
		return true;
	}

	/** Pauses, stops and destroys the activity, and waits for the game thread to end. */
	public void close() throws Exception {
		Field f = JgCanvas.class.getDeclaredField("canvasThread");
		f.setAccessible(true);
		Thread game = (Thread) f.get(null);
		controller.pause().stop().destroy();
		if (game != null) {
			game.join(5000);
		}
	}
}
