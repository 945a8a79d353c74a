// Stand-in for the MIDP Displayable of the MIDP-on-Android bridge: owns the Android view and turns
// the input that the activity routes to it into the MIDP callbacks.
package javax.microedition.lcdui;

import android.view.View;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.xyzApplicationImpl;

public abstract class Displayable {
	View androidView;

	public View getAndroidCanvas() {
		return androidView;
	}

	/** @return true while this is the current displayable and its view is on screen */
	public boolean isShown() {
		return Display.myDisplayable == this && androidView.isShown();
	}

	/** @return the view's width, or the screen width before the view is laid out */
	public int getWidth() {
		int width = androidView.getWidth();
		return width > 0 ? width : ((xyzApplicationImpl) MIDlet.androidActivity).getScreenWidth();
	}

	/** @return the view's height, or the screen height before the view is laid out */
	public int getHeight() {
		int height = androidView.getHeight();
		return height > 0 ? height : ((xyzApplicationImpl) MIDlet.androidActivity).getScreenHeight();
	}

	public void keyPressedAndroid(int keyCode) {
		keyPressed(keyCode);
	}

	public void keyRepeatedAndroid(int keyCode) {
		keyRepeated(keyCode);
	}

	public void keyReleasedAndroid(int keyCode) {
		keyReleased(keyCode);
	}

	public void pointerPressedAndroid(int x, int y) {
		pointerPressed(x, y);
	}

	public void pointerReleasedAndroid(int x, int y) {
		pointerReleased(x, y);
	}

	public void pointerDraggedAndroid(int x, int y) {
		pointerDragged(x, y);
	}

	protected void keyPressed(int keyCode) {
	}

	protected void keyRepeated(int keyCode) {
	}

	protected void keyReleased(int keyCode) {
	}

	protected void pointerPressed(int x, int y) {
	}

	protected void pointerReleased(int x, int y) {
	}

	protected void pointerDragged(int x, int y) {
	}

	protected void showNotify() {
	}

	protected void hideNotify() {
	}

	protected void sizeChanged(int w, int h) {
	}
}
