/*
 * Hosts the J2ME WheelOfFortuneMIDlet inside an Android activity. Activity lifecycle callbacks
 * become MIDlet create, start, pause and destroy calls, and touches and key presses go to
 * Display.myDisplayable as pointer and key events. Key codes pass through keyMapping() first, and
 * touch moves are thinned first. State is shared through static fields on Display and MIDlet, and
 * each lifecycle method checks thisMIDlet and MIDlet.myMIDletClosed, so nothing is started, paused
 * or destroyed until midletCreate() has built the MIDlet.
 */
package com.norlania.WheelOfFortune;

import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;

import javax.microedition.lcdui.AndroidOpenGLCanvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.xyzApplicationImpl;

import wof.WheelOfFortuneMIDlet;

public class xyzApplication extends xyzApplicationImpl  {
	// ########################################################################################################################
	// FIELDS #################################################################################################################
	public WheelOfFortuneMIDlet thisMIDlet;
	public Handler mHandler;
	/**
	 * These three fields hold the last position and time passed on by a press or drag, all -1
	 * until the first press; onTouchEvent() checks each move against them to drop repeated or
	 * too-rapid drags.
	 */
	int lastPointerX;
	int lastPointerY;
	long lastPointerEventTime;
	
	// ########################################################################################################################
	// INITIALISE   ###########################################################################################################
	public xyzApplication() {
		super();
		mHandler = new Handler();
		// -1 means no press has happened yet; a move that arrives before any press still passes
		// the 10 ms test, because any current time minus -1 is over 10.
		lastPointerX = -1;
		lastPointerY = -1;
		lastPointerEventTime = -1;
	}
	
	// ########################################################################################################################
	// FUNCTIONS   ############################################################################################################
	/**
	 * @see javax.microedition.midlet.xyzApplicationImpl#uses3DGraphics()
	 */
	public final boolean uses3DGraphics() {
		// Because this returns false, onPause() pauses the MIDlet rather than destroying it.
		return false;
	}
	public final boolean uses2DGraphics() {
		return true;
	}
	public final boolean usesSurfaceView() {
		return true;
	}
	public final boolean attempts2DOver3D() {
		return false;
	}
	/**
	 * @see javax.microedition.midlet.xyzApplicationImpl#getScreenWidth()
	 */
	public final int getScreenWidth() {
		return 320;
	}
	/**
	 * @see javax.microedition.midlet.xyzApplicationImpl#getScreenHeight()
	 */
	public final int getScreenHeight() {
		return 570;
	}
	/**
	 * @see javax.microedition.midlet.xyzApplicationImpl#keyMapping(int)
	 */
	public int keyMapping(int keyCode) {
		// Branches test codes in rising Android order, and each <= range test depends on every
		// smaller code having been caught by an earlier branch, so moving a branch changes
		// results. Codes that no branch matches, such as KEYCODE_SYM, are returned unchanged.
		int keymapped = keyCode;
		if (keyCode == KeyEvent.KEYCODE_0) {
			keymapped = 48;
		} else if (keyCode == KeyEvent.KEYCODE_SOFT_LEFT) {
			keymapped = -6;
		} else if (keyCode == KeyEvent.KEYCODE_SOFT_RIGHT) {
			keymapped = -7;
		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			keymapped = -6;
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			keymapped = -74;
		} else if (keyCode == KeyEvent.KEYCODE_CALL) {
			keymapped = -6;
		} else if (keyCode == KeyEvent.KEYCODE_ENDCALL) {
			keymapped = -11;
		} else if (keyCode <= KeyEvent.KEYCODE_9) {
			// KEYCODE_1 to KEYCODE_9 are contiguous, so they map to character codes 49 to 57; for
			// example, KEYCODE_5 (12) gives 57 - (16 - 12) = 53, which is '5'.
			keymapped = 57 - (KeyEvent.KEYCODE_9 - keyCode);
		} else if (keyCode <= KeyEvent.KEYCODE_DPAD_CENTER) {
			// The directional pad comes out negative here: DPAD_UP (19) gives 23 - 19 - 5 = -1,
			// then DOWN gives -2, LEFT -3, RIGHT -4 and CENTER -5.
			keymapped = 23 - keyCode - 5;
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			keymapped = -70;
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			keymapped = -71;
		} else if (keyCode == KeyEvent.KEYCODE_POWER) {
			keymapped = -72;
		} else if (keyCode == KeyEvent.KEYCODE_CAMERA) {
			keymapped = -73;
		} else if (keyCode == KeyEvent.KEYCODE_DEL) {
			keymapped = -67;
		} else if (keyCode <= KeyEvent.KEYCODE_Z) {
			// Letters map to lower-case character codes: KEYCODE_A (29) gives 122 - (54 - 29) =
			// 97, 'a', and KEYCODE_Z gives 122, 'z'.
			keymapped = 122 - (KeyEvent.KEYCODE_Z - keyCode);
		} else if (keyCode == KeyEvent.KEYCODE_COMMA) {
			keymapped = 44;
		} else if (keyCode == KeyEvent.KEYCODE_PERIOD) {
			keymapped = 46;
		} else if (keyCode <= KeyEvent.KEYCODE_ALT_RIGHT) {
			keymapped = -69;
		} else if (keyCode <= KeyEvent.KEYCODE_SHIFT_RIGHT) {
			keymapped = -68;
		} else if (keyCode <= KeyEvent.KEYCODE_SPACE) {
			keymapped = 32;
		} else if (keyCode == KeyEvent.KEYCODE_ENTER) {
			keymapped = 10;
		} else if (keyCode == KeyEvent.KEYCODE_AT) {
			keymapped = 64;
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			keymapped = -75;
		}
		return keymapped;
	}
	

	/**
	 * @see javax.microedition.midlet.xyzApplicationImpl#midletCreate()
	 */
	public void midletCreate() {
				
		// No one should call create twice, allow if thisMIDlet is not yet assigned.
		if (thisMIDlet == null) {
			// Clears the display fields left by any earlier activity and points
			// MIDlet.androidActivity at this one before the class resets and the MIDlet
			// constructor run.
			Display.myDisplay = null;
			Display.myDisplayable = null;
			Display.myVibrator = null;
			MIDlet.androidActivity = this;
			MIDlet.myMIDletClosed = false;
			resetStatics();
			
			// Prepare
			AndroidOpenGLCanvas.drawDirectToCanvas = false;
			
			// Create main MIDlet
			thisMIDlet = new WheelOfFortuneMIDlet();
		}
	}
	

	/**
	 * @see javax.microedition.midlet.xyzApplicationImpl#midletDestroyApp()
	 */
	public void midletDestroyApp() {
		// Only destroy a MIDlet that exists and has not been closed.
		if (thisMIDlet != null && !MIDlet.myMIDletClosed) {
			try {
				thisMIDlet.managerDestroyApp(true);
				// This is cleared only when managerDestroyApp() returns normally. If that call
				// throws, the exception is swallowed and thisMIDlet stays set, so midletCreate()
				// will not build a new MIDlet.
				thisMIDlet = null;
			} catch (Exception destroyApp) {}
		}
	}
	

	/**
	 * @see javax.microedition.midlet.xyzApplicationImpl#midletGetAppProperty(String)
	 */
	public String midletGetAppProperty(String key) {
		// Each known key gets a fixed value; any other key, including null, returns null.
		if ("MIDlet-1".equals(key)) return "wof,/icon.png,wof.WheelOfFortuneMIDlet";
		else if ("MIDlet-Data-Size".equals(key)) return "1000";
		else if ("MIDlet-Description".equals(key)) return "wof";
		else if ("MIDlet-Name".equals(key)) return "wof";
		else if ("MIDlet-Vendor".equals(key)) return "${project.jad.vendor.name}";
		else if ("MIDlet-Info-URL".equals(key)) return "${project.jad.vendor.url}";
		else if ("MIDlet-Icon".equals(key)) return "/icon.png";
		else if ("MIDlet-Version".equals(key)) return "1.0.0";
		else if ("MIDlet-Jar-URL".equals(key)) return "WheelOfFortune_MyTouch3G_EN.jar";
		else if ("MIDlet-Jar-Size".equals(key)) return "-1";
		else if ("Manifest-Version".equals(key)) return "1.0";
		else if ("MicroEdition-Configuration".equals(key)) return "CLDC-1.1";
		else if ("MicroEdition-Profile".equals(key)) return "MIDP-2.0";
		else return null;
	}
	
	/**
	 * @see javax.microedition.midlet.xyzApplicationImpl#midletPauseApp()
	 */
	public void midletPauseApp() {
		if (thisMIDlet != null && !MIDlet.myMIDletClosed) {
			try {
				// Exceptions from pausing are swallowed silently, unlike those in
				// midletStartApp(), which are printed.
				thisMIDlet.managerPauseApp();
			} catch (Exception pauseApp) {}
		}
	}
	

	/**
	 * @see javax.microedition.midlet.xyzApplicationImpl#midletStartApp()
	 */
	public void midletStartApp() {
		if (thisMIDlet != null && !MIDlet.myMIDletClosed) {
			// Call start-app
			try {
				thisMIDlet.managerStartApp();
			} catch (Exception startApp) {
				startApp.printStackTrace();
			}
		}
	}
	
	//------------------------------------------------------------------------------------------------------------------------
	// ANDROID-SPECIFIC FUNCTIONS
	//------------------------------------------------------------------------------------------------------------------------
	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Makes the hardware volume keys adjust the music stream; onKeyDown() and onKeyUp() leave
		// those keys to the system.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		// Destroys the MIDlet before the activity is torn down; midletDestroyApp() does nothing if
		// the MIDlet is null or already closed.
		midletDestroyApp();
		super.onDestroy();
	}
	
    /* (non-Javadoc)
     * @see javax.microedition.midlet.xyzApplicationImpl#onTouchEvent(android.view.MotionEvent)
     */
	public boolean onTouchEvent(final MotionEvent myMotionEvent) {
    	if (Display.myDisplayable != null) {
	    	// Only the exact ACTION_DOWN, ACTION_UP and ACTION_MOVE values are handled. Any other
	    	// action, and any touch while no displayable is set, goes to super.onTouchEvent().
	    	switch(myMotionEvent.getAction()) {
	    		case MotionEvent.ACTION_DOWN: {
	    			lastPointerX = Math.round(myMotionEvent.getX());
	    			lastPointerY =  Math.round(myMotionEvent.getY());
	    			// Because the press is time-stamped, the first drag is reported only after
	    			// more than 10 ms have passed since the press.
	    			lastPointerEventTime = System.currentTimeMillis();
	    			Display.myDisplayable.pointerPressedAndroid(lastPointerX, lastPointerY);
	    							
				return true;
	    		}
	    		case MotionEvent.ACTION_UP: {
	    			// A release does not update the last-pointer fields, so the next drag is still
	    			// measured against the last press or drag.
	    			Display.myDisplayable.pointerReleasedAndroid(Math.round(myMotionEvent.getX()), Math.round(myMotionEvent.getY()));
				
				return true;
	    		}
	    		case MotionEvent.ACTION_MOVE: {
	    			int newX = Math.round(myMotionEvent.getX());
	    			int newY = Math.round(myMotionEvent.getY());
	    			long currentTime = System.currentTimeMillis();
	    			// Only report a drag when the pointer moved and more than 10 ms have passed
	    			if (((currentTime - lastPointerEventTime) > 10) && ((newX != lastPointerX) || (newY != lastPointerY))) {
	    				Display.myDisplayable.pointerDraggedAndroid(newX, newY);
		    			lastPointerX = newX;
		    			lastPointerY = newY;
		    			lastPointerEventTime = currentTime;
	    			}
	    			return true;
	    		}
	    	}
    	}
    	return super.onTouchEvent(myMotionEvent);
    }
	

	/**
	 * @see android.app.Activity#onKeyDown(int, KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent myKeyEvent) {
		// Volume keys always go to the system, as does every key while no displayable is set.
		if (Display.myDisplayable == null || keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			return super.onKeyDown(keyCode, myKeyEvent);
		} else {
			// A repeat count of 0 marks the first press; higher counts come from a held key and
			// are sent as repeats.
			if (myKeyEvent.getRepeatCount() == 0) {
				Display.myDisplayable.keyPressedAndroid(keyMapping(keyCode));
			} else {
				Display.myDisplayable.keyRepeatedAndroid(keyMapping(keyCode));
			}
			return true;
		}
	}
	

	/**
	 * @see android.app.Activity#onKeyUp(int, KeyEvent)
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent myKeyEvent) {
		if (Display.myDisplayable == null || keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			return super.onKeyUp(keyCode, myKeyEvent);
		} else {
			Display.myDisplayable.keyReleasedAndroid(keyMapping(keyCode));
			return true;
		}
	}	
	
	/**
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		// uses3DGraphics() is final and returns false, so this always pauses rather than destroys.
		if (uses3DGraphics()) {
			midletDestroyApp();
		} else {
			midletPauseApp();	
		}
		super.onPause();
		
	}
	
	/**
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Runs after super.onResume(); until midletCreate() has set thisMIDlet, midletStartApp()
		// does nothing.
		midletStartApp();
	}
	
	/**
	 * Reset all static classes and variables.
	 */
	public void resetStatics() {
		StaticProxy.resetStatics();
	}
}
