/*
 * Static helpers that connect the game to Android: they read the version name, play a full-screen
 * video by swapping the activity's content view, draw gobs through a shared rotation and scale
 * state, fill triangles, and show or hide the soft keyboard. SetRotationAndScaling writes the
 * static transform that every later RenderGob call applies, until ResetRotationAndScaling or
 * globalStaticReset puts it back to identity. canvasView holds the game's canvas view while a
 * video covers it. Either the video's completion listener or RestoreCanvasView puts that view back
 * and clears the field.
 */
package platform;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Path;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.VideoView;

import javax.microedition.lcdui.AndroidOpenGLCanvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.xyzApplicationImpl;

import jg.Gob;
import jg.JgCanvas;

import wof.SoundHandler;

public class PlatformInterface {

	/**
	 * Scale factors that RenderGob applies; 1 means no scaling.
	 */
	private static float smScaleX = 1f;

	private static float smScaleY = 1f;

	/**
	 * Angle in degrees, passed to Canvas.rotate. smRotateX and smRotateY are the pivot point.
	 */
	private static float smAngle = 0f;

	private static float smRotateX = 0;

	private static float smRotateY = 0;

	/**
	 * Non-null only while a video has replaced the canvas view; it is the view to put back.
	 */
	private static View canvasView = null;
	
	/**
	 * One shared Path, reset before each triangle so earlier shapes are not drawn again.
	 */
	private static Path path = new Path();

	/**
	 * Reads the application's version name into JgCanvas.smBuildVersion.
	 */
	public static void Init() {
		try {
			// If the package lookup fails, the stack trace is printed and smBuildVersion keeps its
			// previous value.
			JgCanvas.smBuildVersion = xyzApplicationImpl.androidActivity.getPackageManager().getPackageInfo(xyzApplicationImpl.androidActivity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Checks if the application is running in a phone; always true here.
	 * @return True
	 */
	public static boolean IsPhoney()
	{
		return true;
	}
	
	/**
	 * Check if is system 3.0
	 */
	
	public static boolean IsSystem30()
	{
		return false;
	}

	public static void Update() {
	}

	public static boolean IsEmailSupported() {
		return false;
	}

	public static void SendEmail(String receipient, String defaultMessage) {
	}

	public static void ShowActivityIndicator() {
		System.out.println("PlatformInterface::ShowActivityIndicator()");
	}

	static void HideActivityIndicator() {
		System.out.println("PlatformInterface::HideActivityIndicator()");
	}

	public static void ShowTouchableActivityIndicator() {
	}

	public static boolean IsActivityIndicatorVisible() {
		return false;
	}

	public static boolean IsFacebookDialogVisible() {
		return false;
	}
	
	public static void AddSound(String name, String path)
	{
		
	}
	
	public static void AddMusic(String name, String path)
	{
		
	}
	
	public static boolean IsSoundPlaying(String name)
	{
		return false;
	}
	
	public static boolean IsMusicPlaying(String name)
	{
		return false;
	}
	
	public static void PlayMusic(String name, boolean loop)
	{
		
	}
	
	public static void PlaySound(String name)
	{
		
	}
	
	public static void StopMusic()
	{
		
	}
	
	public static void StopAllSounds()
	{
		
	}
	
	/**
	 * Plays the raw video resource with the given name full screen in place of the canvas view.
	 * The canvas view is set back when playback completes.
	 * @param path, Name of the video resource to play
	 */
	public static void PlayVideo(final String path)
	{
		// The canvas view is captured before the UI-thread hop so that both the completion
		// listener and RestoreCanvasView can restore it. The cast fails with ClassCastException if
		// the view is not an AndroidOpenGLCanvas.
		final View view = Display.myDisplayable.getAndroidCanvas();
		AndroidOpenGLCanvas openGLCanvas = (AndroidOpenGLCanvas) view;
		canvasView = view;
		// Content views may only be changed on the UI thread, so all view work is posted there.
		xyzApplicationImpl.androidActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					final VideoView videoView = new VideoView(MIDlet.androidActivity);
					// The URI is built from the package name and the numeric resource id looked up
					// by name.
					videoView.setVideoURI(Uri.parse("android.resource://" + xyzApplicationImpl.androidActivity.getPackageName() + "/" +  MIDlet.getResourceID(path)));
					videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mp) {
							// The flag goes back to true when the canvas view returns. It was set
							// to false at the point where the video took over the screen.
							JgCanvas.overrideIsShown = true;
							MIDlet.androidActivity.setContentView(view);
							canvasView = null;
						}
					});
					// With sound disabled, the player is muted once it is prepared. Otherwise the
					// game music is paused so it does not play over the video; it is not resumed
					// here.
					if(SoundHandler.isEnabled() == false){
						videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
							@Override
							public void onPrepared(MediaPlayer mp) {
								mp.setVolume(0f, 0f);
							}
						});
					} else {
						SoundHandler.pauseMusic();
					}
					JgCanvas.overrideIsShown = false;
					MIDlet.androidActivity.setContentView(videoView);
					// The layout params exist only after setContentView has attached the view.
					// They are stretched to the display's full width and height.
					videoView.getLayoutParams().width = MIDlet.androidActivity.getWindowManager().getDefaultDisplay().getWidth();
					videoView.getLayoutParams().height = MIDlet.androidActivity.getWindowManager().getDefaultDisplay().getHeight();
					Log.w("DeviceString",Build.DEVICE);

					videoView.start();
				} catch (Exception e) {
					e.printStackTrace();
					Log.e("WOF", e.getMessage(), e);
					Log.w("DeviceString",Build.DEVICE);
				}
			}
		});
	}

	public static void SkipVideo() {
	}

	public static void RestoreCanvasView(){
		// The outer check avoids posting work when nothing is covered. The inner check repeats it
		// because the completion listener may already have restored the view before this runnable
		// runs.
		if(canvasView != null){
			xyzApplicationImpl.androidActivity.runOnUiThread(new Runnable() {
				public void run(){
					if(canvasView != null){
						MIDlet.androidActivity.setContentView(canvasView);
						canvasView = null;
					}
				}
			});
		}
	}

	public static String[] GetAvailableProductIDs() {
		return new String[] {"com.norlania.wof.test6","com.norlania.wof.test6","com.norlania.wof.test6","com.norlania.wof.test6","com.norlania.wof.test6","com.norlania.wof.test6","com.norlania.wof.test6","com.norlania.wof.test6","com.norlania.wof.test6","com.norlania.wof.test6","com.norlania.wof.test6","com.norlania.wof.test6","com.norlania.wof.test6","com.norlania.wof.test6","com.norlania.wof.test6"};
	}

	public static void PurchaseItem(String productID) {
		System.out.println("PlatformInterface::PurchaseItem(" + productID + ")");
	}
	
	public static void FBPublishPost(String post)
	{
		System.out.println("PlatformInterface::FBPublishPost(post=" + post + ")");
	}

	public static void RequestProductInfo(String productID) {
		//Request product info
		System.out.println("PlatformInterface::RequestProductInfo(" + productID + ")");
	}

	/**
	 * The pivot is kept, which is harmless: with scale 1 and angle 0, the translate to the pivot
	 * and the translate back cancel each other out.
	 */
	public static void ResetRotationAndScaling(Graphics g)
	{
		smScaleX = 1f;
		smScaleY = 1f;
		smAngle = 0f;
	}
	

	/**
	 * The values stay in effect for every following RenderGob call. (rx, ry) is the pivot in
	 * canvas coordinates.
	 */
	public static void SetRotationAndScaling(Graphics g, float rx, float ry,
			float angle, float sx, float sy) {
		smScaleX = sx;
		smScaleY = sy;
		smAngle = angle;
		smRotateX = rx;
		smRotateY = ry;
	}

    public static void RenderGob(Graphics g, Gob gob, int x, int y, int transformation) {
    	Canvas canvas = g.androidCanvas;
		x = x + gob.getOffsetX(transformation);
		y = y + gob.getOffsetY(transformation);

		// The untransformed size is used whatever the transformation. Example: width 40 at scale
		// 1.5 gives 60, so x moves by (40 - 60) / 2 = -10.
		int scaleWidth = (int) (gob.getWidth(0) * smScaleX);
		int scaleHeight = (int) (gob.getHeight(0) * smScaleY);
		x += (gob.getWidth(0) - scaleWidth) / 2;
		y += (gob.getHeight(0) - scaleHeight) / 2;
		try {
			// The canvas state is restored in finally, so the transform never leaks into later
			// drawing, even when drawRegion throws.
			canvas.save();
			// Together these calls scale and rotate about the pivot. For example, scale 2 with
			// pivot (100, 0) maps the point (110, 0) to (120, 0).
			canvas.translate(smRotateX, smRotateY);
			canvas.scale(smScaleX, smScaleY);
			canvas.rotate(smAngle, 0, 0);
			canvas.translate(-smRotateX, -smRotateY);
			// Draws the gob's clip rectangle of gob.width by gob.height at the adjusted position,
			// with anchor 0.
			g.drawRegion(gob.image, gob.getGobClipX(), gob.getGobClipY(), gob.width, gob.height, transformation, x, y, 0);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			canvas.restore();
		}
		
	}
    
    public static void graphicsFillTriangleStatic(Graphics g, int x1, int y1, int x2, int y2, int x3, int y3) {
    	// No closing edge is added. Whether the triangle is filled depends on androidPaint's
    	// style; a fill style closes the contour implicitly.
    	path.reset();
    	path.moveTo(x1, y1);
    	path.lineTo(x2, y2);
    	path.lineTo(x3, y3);
		g.androidCanvas.drawPath(path, g.androidPaint);
    }

    public static void SetGobsTextureId(Gob[] gobs) {
		
	}

	public static void SetAlpha(float alpha)
    {
    	
    }
	
	/**
	 * Unlike ResetRotationAndScaling, this also clears the pivot. canvasView and the shared Path
	 * are left as they are.
	 */
	public static void globalStaticReset() {
		smScaleX = 1f;
		smScaleY = 1f;
		smAngle = 0f;
		smRotateX = 0;
		smRotateY = 0;
	}
	public static void RecycleImage(Image image)
	{
		// After recycle the bitmap's pixels are freed, so the image must not be drawn again.
		image.androidImage.recycle();
	}
	
	public static void HideKeyboard() {
    	View view = Display.myDisplayable.getAndroidCanvas();
    	InputMethodManager imm = (InputMethodManager)(MIDlet.androidActivity.getSystemService(Context.INPUT_METHOD_SERVICE));
    	// The window token comes from the current canvas view, so that view must be attached.
    	imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void ShowKeyboard() {
    	InputMethodManager imm = (InputMethodManager)(MIDlet.androidActivity.getSystemService(Context.INPUT_METHOD_SERVICE));
    	// This toggles the keyboard: if it is already showing, the call hides it.
    	imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

	public static boolean FakeMicrotransactions() {
		return true;
	}

	public static boolean InAppPurchaseEnabled() {
		System.out.println("PlatformInterface::InAppPurchaseEnabled()");
		return false;
	}

	public static void ResetDirtyFlag() {
		
	}
}
