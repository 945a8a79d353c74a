package wof;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import javax.microedition.midlet.MIDlet;

public class WheelOfFortuneMIDlet_BR_positiveListener implements DialogInterface.OnClickListener {

  public WheelOfFortuneMIDlet thisOuter;

  public WheelOfFortuneMIDlet_BR_positiveListener(WheelOfFortuneMIDlet obj) {
    thisOuter = obj;
  }

  /**
   * Shared by the Purchase and Retry buttons. showPurchase, set by the callback before the dialog
   * is shown, decides which one was pressed.
   */
  public void onClick(DialogInterface dialog, int which) {
    // Opens the store page for this package and finishes the activity, since the user is leaving
    // to buy.
    if (thisOuter.showPurchase) {
      // Take the user to Market.
      Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id=" + MIDlet.androidActivity.getPackageName()));
      MIDlet.androidActivity.startActivity(goToMarket);
      // Close the activity as the user is going to Market.
      dialog.dismiss();
      MIDlet.androidActivity.finish();
    } else {
      // Retry the license check.
      thisOuter.mChecker.checkAccess(thisOuter.mLicenseCheckerCallback);
    }
  }
}
