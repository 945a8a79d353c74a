/*
 * Runs the startup sequence through the shared WheelOfFortuneCanvas.appState. Update moves any
 * early state into loading and polls resource loading each frame. From there it either shows the
 * logo for three seconds before the intro movie, or, when storage is short, wraps a message and
 * waits for a key to exit. Paint only reads the same state and draws the matching picture over a
 * black fill. The wrappedText field is filled by update before it switches to the failed-check
 * state that paint depends on.
 */
package wof.wofscreen;

import generated.Anims;

import javax.microedition.lcdui.Graphics;

import jg.JgCanvas;
import jg.util.text.WrappedText;

import screen.Screen;

import wof.FontHandler;
import wof.KeyInputHandler;
import wof.Resource;
import wof.ScreenGlobals;
import wof.SoftkeyRenderer;
import wof.WheelOfFortuneCanvas;

/** Screen to show the splash screens.
 */
public class SplashScreen extends Screen implements Anims {

	/**
	 * Set only on the failed storage check path, and set before the state changes, so paint never
	 * reads it in AS_RMS_CHECK_FAILED while it is still null.
	 */
	WrappedText wrappedText;

	/** Clears the screen by filling it with black.
	 * @param g
	 */
	void clearScreen(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, ScreenGlobals.screenWidth, ScreenGlobals.screenHeight);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see screen.Screen#initScreen()
	 */
	public void initScreen() {
		super.initScreen();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see screen.Screen#paint(javax.microedition.lcdui.Graphics)
	 */
	public void paint(Graphics g) {
		clearScreen(g);
		switch (WheelOfFortuneCanvas.appState) {
		case WheelOfFortuneCanvas.AS_LOADING:
			// Drawing is staged by loadState: the wheel animation and sprite appear once it is
			// above 0, and the text line only once it is above 2.
			if (Resource.loadState > 0) {
				WheelOfFortuneCanvas.smLoadingAnimPlayer.paint(g, Resource.LOADING_WHEEL_POSITION_X,
						Resource.LOADING_WHEEL_POSITION_Y, 0);
				Resource.sonyAnimSetResource.animSet.paintFrame(g, 0, Resource.LOADING_SONY_POSITION_X,
						170, 0);
				if (Resource.loadState > 2) {
					FontHandler.setFont(g, 2);
					JgCanvas.jgCanvas.fontDrawString(g, WheelOfFortuneCanvas.canvas.textsGet(23),
							Resource.LOADING_WHEEL_TEXT_POSITION_X, Resource.LOADING_WHEEL_TEXT_POSITION_Y,
							Graphics.HCENTER | Graphics.BASELINE);
				}
			}
			break;
		case WheelOfFortuneCanvas.AS_NORLANIA_LOGO:
			Resource.norlaniaLogoGob.paint(g, ScreenGlobals.screenWidthHalf, ScreenGlobals.screenHeightHalf, 0);
			break;
		case WheelOfFortuneCanvas.AS_RMS_CHECK_FAILED:
			g.setColor(0xFFFFFF);
			// Centres the block vertically by subtracting half its total height from the screen
			// middle, e.g. 4 lines of 15 px on a 320 px screen gives 160 - 30 = 130.
			int transitionEndPositionTopY = ScreenGlobals.screenHeightHalf
					- ((wrappedText.getLineCount() * wrappedText.getLineHeight()) >> 1);
			int transitionEndPositionLeftX = ScreenGlobals.screenWidthHalf - ((wrappedText.getMaxLineWidth()) >> 1);
			wrappedText.paint(g, transitionEndPositionLeftX, transitionEndPositionTopY, Graphics.TOP | Graphics.LEFT);
			break;
		default:
			break;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see screen.Screen#update(int)
	 */
	public void update(int deltaTime) {
		// Any state at or below AS_START is promoted to loading first, so the switch below sees
		// loading on the first frame.
		if (WheelOfFortuneCanvas.appState<=WheelOfFortuneCanvas.AS_START) {
			WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_LOADING);
		}
		switch (WheelOfFortuneCanvas.appState) {
		case WheelOfFortuneCanvas.AS_RMS_CHECK_FAILED:
			if (KeyInputHandler.backOrClearOrRightSoftKeyIsTyped()) {
				WheelOfFortuneCanvas.canvas.postSystemEvent(JgCanvas.SYSTEM_EVENT_EXIT);
			}
			break;
		case WheelOfFortuneCanvas.AS_LOADING:
			// Polled every frame while loading; the branch runs once it returns true, and the
			// state change then stops further polling.
			if (Resource.loadInitialResources(WheelOfFortuneCanvas.canvas)) {
				// Play Norlania logo animation.
				if (Resource.enoughAvailableRMS) {
					WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_NORLANIA_LOGO);
				} else {
					wrappedText = new WrappedText(WheelOfFortuneCanvas.canvas);
					FontHandler.setFont(null, 2);
					String norlaNiaText = WheelOfFortuneCanvas.canvas.textsGet(466);
					// Wraps to nine tenths of the screen width, e.g. 240 - 24 = 216 px, leaving a
					// margin that the centring in paint splits evenly.
					wrappedText.wrapText(norlaNiaText, ScreenGlobals.screenWidth
							- (ScreenGlobals.screenWidth / 10));
					WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_RMS_CHECK_FAILED);
					// Softkeys are set here because only a back, clear or right softkey press
					// leaves this state, by posting the exit event.
					SoftkeyRenderer.setSoftkeys(-1, 28);
				}
				// Timer is zeroed so the logo state counts its three seconds from now, and the
				// loading sprite is unloaded because no later state paints it.
				WheelOfFortuneCanvas.timer = 0;
				Resource.sonyAnimSetResource.unloadResources();
			}
			// Delta is capped at 100 ms so one long loading frame, e.g. 350 ms, advances the
			// animation by only 100.
			WheelOfFortuneCanvas.smLoadingAnimPlayer
					.update((deltaTime > 100) ? 100
							: deltaTime);
			break;
		case WheelOfFortuneCanvas.AS_NORLANIA_LOGO:
			// Show norlania for 3 sec.
			WheelOfFortuneCanvas.timer += deltaTime;
			if (WheelOfFortuneCanvas.timer >= 3000) {
				// State changes before the logo reference is nulled, so paint stops using
				// norlaniaLogoGob from the next frame.
				WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_INITIAL_INTRO_MOVIE);
				if (WheelOfFortuneCanvas.saveError) {
				}
				Resource.norlaniaLogoGob = null;
			}
			break;
		default:
			break;
		}
	}
}
