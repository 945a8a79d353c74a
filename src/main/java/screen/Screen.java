package screen;

import generated.Anims;

import javax.microedition.lcdui.Graphics;

import wof.WheelOfFortuneCanvas;
import wof.wofscreen.GameScreen;

/**
 * Base screen; subclasses override the empty lifecycle hooks.
 */
public class Screen implements Anims {

	public static final int EFFECT_FADE_IN_FADE_OUT = 1;

	public static final int EFFECT_GROW_SHRINK = 2;

	public static final int EFFECT_NONE = 0;

	public static void initStaticGlobals() {
	}

	/**
	 * Holds one of the EFFECT_ constants; the setter does not check the value.
	 */
	public int transitionEffect;
	
	public int getTransitionEffect() {
		return transitionEffect;
	}

	public void initScreen() {
	}

	/**
	 * Paint the Screen
	 * @param g Graphics Object to paint with
	 */
	public void paint(Graphics g) {
		// menu background
		if ((!WheelOfFortuneCanvas.isInGame() || (!WheelOfFortuneCanvas.gamePaused && GameScreen.gameState!=46))
				&& WheelOfFortuneCanvas.redrawAll) {
			// Drawn only when redrawAll is set and the game is either not running, or running
			// unpaused with a state other than 46.
			WheelOfFortuneCanvas.mainMenuBgAnimSetResource.paintFrameAtBoundsXY(g, 0);
		}
	}

	/**
	 * Set the type of transition effect to be used, e.g. EFFECT_NONE or EFFECT_FADE_IN_FADE_OUT
	 * @param transitionEffect
	 */
	public void setTransitionEffect(int transitionEffect) {
		this.transitionEffect = transitionEffect;
	}
	
	public void transitionIn() {
	}
	
	public void transitionOut() {
	}

	public void update(int dtMs) {
	}
}
