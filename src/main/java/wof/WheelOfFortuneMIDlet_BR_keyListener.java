/*
 * Key listener for the license dialogs: Back or Search dismisses the dialog and finishes the
 * activity. It returns false for every key, so the dialog still processes the event itself.
 */
package wof;

import android.content.DialogInterface;
import android.view.KeyEvent;

import javax.microedition.midlet.MIDlet;

public class WheelOfFortuneMIDlet_BR_keyListener implements DialogInterface.OnKeyListener {

  public WheelOfFortuneMIDlet thisOuter;

  public WheelOfFortuneMIDlet_BR_keyListener(WheelOfFortuneMIDlet obj) {
    thisOuter = obj;
  }

  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

    switch (event.getKeyCode()) {
      case KeyEvent.KEYCODE_BACK:
      case KeyEvent.KEYCODE_SEARCH:
        dialog.dismiss();
        MIDlet.androidActivity.finish();
        break;
      default:
        break;
    }

    return false;
  }
}
