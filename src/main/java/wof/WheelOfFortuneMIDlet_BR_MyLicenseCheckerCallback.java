/*
 * Receives the license check result for the MIDlet. allow posts an empty message to its Handler,
 * which creates or resumes the canvas. dontAllow sets showPurchase and shows a non-cancelable
 * dialog whose buttons open the store listing or exit. applicationError clears showPurchase and
 * shows a dialog describing the error code, with Exit, and Retry for connection or server
 * failures. allow and dontAllow do nothing once the activity is finishing.
 */
package wof;

import android.app.AlertDialog;
import android.os.Handler;

import com.android.vending.licensing.LicenseCheckerCallback;

import javax.microedition.midlet.MIDlet;

public class WheelOfFortuneMIDlet_BR_MyLicenseCheckerCallback implements LicenseCheckerCallback {

  /**
   * The MIDlet whose flags and checker these callbacks and the dialog listeners use.
   */
  public WheelOfFortuneMIDlet thisOuter;
  
  public WheelOfFortuneMIDlet_BR_MyLicenseCheckerCallback(WheelOfFortuneMIDlet obj) {
    thisOuter = obj;
  }
  public void allow() {
    // The canvas work is posted to mHandler rather than done here; handleMessage does not read the
    // message's contents, only that it arrived.
    if (MIDlet.androidActivity.isFinishing()) {
      return;
    }
    // Should allow user access.
    mHandler.sendEmptyMessage(900); // Load everything
  }

  public void dontAllow() {

    if (MIDlet.androidActivity.isFinishing()) {
      // Don't update UI if Activity is finishing.
      return;
    }
    // Should not allow access: show a dialog that offers to purchase the app in Market
    // or to exit.
    thisOuter.showPurchase = true;
    // With showPurchase just set, the Purchase button's listener opens the store listing and
    // finishes instead of retrying; Exit, a cancel, and the Back or Search keys all dismiss and
    // finish the activity.
    new AlertDialog.Builder(MIDlet.androidActivity)
            .setMessage("License validation failed.")
            .setCancelable(false)
            .setPositiveButton("Purchase", new WheelOfFortuneMIDlet_BR_positiveListener(thisOuter))
            .setNegativeButton("Exit", new WheelOfFortuneMIDlet_BR_negativeListener(thisOuter))
            .setOnCancelListener(new WheelOfFortuneMIDlet_BR_cancelListener(thisOuter))
            .setOnKeyListener(new WheelOfFortuneMIDlet_BR_keyListener(thisOuter))
            .show();
  }

  /**
   * Created as a field at construction, so it exists before any allow call posts to it; the
   * implicit no-argument Handler constructor binds it to the looper of the thread building this
   * callback.
   */
  Handler mHandler = new WheelOfFortuneMIDlet_BR_MyLicenseCheckerCallback_BR_1(this);
  
  public void applicationError(ApplicationErrorCode errorCode) {
    // This is a polite way of saying the developer made a mistakes
    // while setting up or calling the license checker library.
    // Please examine the error code and fix the error.
    AlertDialog.Builder a = new AlertDialog.Builder(MIDlet.androidActivity).setCancelable(false);

    // With showPurchase false, any Retry button reruns checkAccess instead of opening the store.
    thisOuter.showPurchase = false;
    // Package, UID and market errors get only Exit; connection and server failures get Retry and
    // Exit; the in-progress, key and permission errors set only a message, and any other code
    // leaves the builder with no message.
    switch (errorCode){
        case INVALID_PACKAGE_NAME: a = a
                                        .setMessage("Package is not installed")
                                        .setNegativeButton("Exit", new WheelOfFortuneMIDlet_BR_negativeListener(thisOuter))
                                        .setCancelable(false).setOnCancelListener(new WheelOfFortuneMIDlet_BR_cancelListener(thisOuter))
                                        .setOnKeyListener(new WheelOfFortuneMIDlet_BR_keyListener(thisOuter));
                                   break;
        case NON_MATCHING_UID: a = a
                                    .setMessage("Requested for a package that is not the current app")
                                    .setNegativeButton("Exit", new WheelOfFortuneMIDlet_BR_negativeListener(thisOuter))
                                    .setCancelable(false).setOnCancelListener(new WheelOfFortuneMIDlet_BR_cancelListener(thisOuter))
                                    .setOnKeyListener(new WheelOfFortuneMIDlet_BR_keyListener(thisOuter));
                               break;
        case NOT_MARKET_MANAGED: a = a
                                    .setMessage("Market does not know about the package")
                                    .setNegativeButton("Exit", new WheelOfFortuneMIDlet_BR_negativeListener(thisOuter))
                                    .setCancelable(false).setOnCancelListener(new WheelOfFortuneMIDlet_BR_cancelListener(thisOuter))
                                    .setOnKeyListener(new WheelOfFortuneMIDlet_BR_keyListener(thisOuter));
                               break;
        case CHECK_IN_PROGRESS: a = a.setMessage("A previous check request is already in progress.  Only one check is allowed at a time");
                                    break;
        case INVALID_PUBLIC_KEY:a = a.setMessage("Supplied public key is invalid");
                                    break;
        case MISSING_PERMISSION:a = a.setMessage("App must request com.android.vending.CHECK_LICENSE permission");
                                    break;
        case CONTACTING_SERVER: a = a
                                    .setMessage("Connection failed." )
                                    .setCancelable(false)
                                    .setPositiveButton("Retry", new WheelOfFortuneMIDlet_BR_positiveListener(thisOuter))
                                    .setNegativeButton("Exit", new WheelOfFortuneMIDlet_BR_negativeListener(thisOuter))
                                    .setOnCancelListener(new WheelOfFortuneMIDlet_BR_cancelListener(thisOuter))
                                    .setOnKeyListener(new WheelOfFortuneMIDlet_BR_keyListener(thisOuter));
                                  break;
        case SERVER_FAILURE: a = a
                                    .setMessage("Server failure." )
                                    .setCancelable(false)
                                    .setPositiveButton("Retry", new WheelOfFortuneMIDlet_BR_positiveListener(thisOuter))
                                    .setNegativeButton("Exit", new WheelOfFortuneMIDlet_BR_negativeListener(thisOuter))
                                    .setOnCancelListener(new WheelOfFortuneMIDlet_BR_cancelListener(thisOuter))
                                    .setOnKeyListener(new WheelOfFortuneMIDlet_BR_keyListener(thisOuter));
                                  break;
        default:
                                  break;
    }

    // Shown for every error code, including ones that matched no case.
    a.show();
  }
}
