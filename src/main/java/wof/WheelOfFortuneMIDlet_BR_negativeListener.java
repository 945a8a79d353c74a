/*
 * Click listener for the license dialogs' Exit button: it dismisses the dialog and finishes the
 * activity, whatever button index arrives.
 */
package wof;

import android.content.DialogInterface;

import javax.microedition.midlet.MIDlet;

public class WheelOfFortuneMIDlet_BR_negativeListener implements DialogInterface.OnClickListener {

  public WheelOfFortuneMIDlet thisOuter;

  public WheelOfFortuneMIDlet_BR_negativeListener(WheelOfFortuneMIDlet obj) {
    thisOuter = obj;
  }

  public void onClick(DialogInterface dialog, int which) {

    dialog.dismiss();
    MIDlet.androidActivity.finish();
  }
}
