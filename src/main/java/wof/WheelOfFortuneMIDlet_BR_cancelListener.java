/*
 * Cancel listener for the license dialogs that dismisses the dialog and finishes the activity, so
 * cancelling ends the app.
 */
package wof;

import android.content.DialogInterface;

import javax.microedition.midlet.MIDlet;

public class WheelOfFortuneMIDlet_BR_cancelListener implements DialogInterface.OnCancelListener {

  public WheelOfFortuneMIDlet thisOuter;

  public WheelOfFortuneMIDlet_BR_cancelListener(WheelOfFortuneMIDlet obj) {
    thisOuter = obj;
  }

  public void onCancel(DialogInterface dialog) {

    dialog.dismiss();
    MIDlet.androidActivity.finish();
  }
}
