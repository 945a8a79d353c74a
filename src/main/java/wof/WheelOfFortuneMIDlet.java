package wof;

import android.provider.Settings;

import com.android.vending.licensing.AESObfuscator;
import com.android.vending.licensing.LicenseChecker;
import com.android.vending.licensing.LicenseCheckerCallback;
import com.android.vending.licensing.ServerManagedPolicy;

import javax.microedition.midlet.MIDlet;

import jg.JgCanvas;

//****************************************************************************************************
//****************************************************************************************************
public class WheelOfFortuneMIDlet extends MIDlet {

  /**
   * volatile so the write made by the license handler is seen by the lifecycle methods.
   */
  public static volatile JgCanvas canvas = null;

  static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
  static final byte[] SALT = new byte[]{
      0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
  };

  /**
   * Also read by the dialog listeners, whose Retry button calls checkAccess again with these same
   * objects.
   */
  LicenseChecker mChecker;
  LicenseCheckerCallback mLicenseCheckerCallback;

  /**
   * appStarted is set the first time the handler runs, so later allowed checks only resume the
   * canvas; showPurchase tells the positive dialog button whether to open the store listing or
   * retry.
   */
  boolean appStarted = false;
  public boolean showPurchase = false;

  /**
   * References to this instance; the handler passes self to the canvas and to Display.
   */
  public WheelOfFortuneMIDlet self = this;
  public WheelOfFortuneMIDlet midlet = this;

  public WheelOfFortuneMIDlet() {
    // The callback is created before the checker so startApp can hand it over.
    mLicenseCheckerCallback = new WheelOfFortuneMIDlet_BR_MyLicenseCheckerCallback(this);

    String deviceId = Settings.Secure.getString(androidActivity.getContentResolver(), // ContentResolver  The ContentResolver to use
            Settings.Secure.ANDROID_ID); // Secure.ANDROID_ID The Android ID as a unique 64-bit hex String.

    mChecker = new LicenseChecker(
            androidActivity, // Context
            new ServerManagedPolicy(
            androidActivity, // context
            new AESObfuscator(SALT, androidActivity.getPackageName(), deviceId)), // Obfuscator
            BASE64_PUBLIC_KEY // Your public licensing key from Google.
            );
  }

  //****************************************************************************************************
  //****************************************************************************************************
  public static void globalStaticReset() {
    canvas = null;
  }

  //****************************************************************************************************
  //****************************************************************************************************
  public void destroyApp(boolean arg0) {
    // Does nothing until the canvas exists, such as before any license check has allowed access.
    if (canvas != null) {
      canvas.postSystemEvent(3);
    }
  }

  //****************************************************************************************************
  //****************************************************************************************************
  public void pauseApp() {
    if (canvas != null) {
      canvas.hideNotify();
    }
  }

  //****************************************************************************************************
  //****************************************************************************************************
  public void startApp() {
    // Every start runs a new check; resuming the canvas is left to the handler, which calls
    // showNotify once appStarted is set.
    mChecker.checkAccess(mLicenseCheckerCallback);
  }
}
