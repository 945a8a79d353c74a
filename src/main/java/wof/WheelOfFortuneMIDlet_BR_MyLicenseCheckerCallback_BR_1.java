/*
 * Starts or resumes the game after the license check allows access: the first message creates the
 * canvas and makes it current unless one already exists, and every later message calls showNotify
 * on the existing canvas.
 */
package wof;

import android.os.Handler;
import android.os.Message;

import javax.microedition.lcdui.Display;

public class WheelOfFortuneMIDlet_BR_MyLicenseCheckerCallback_BR_1 extends Handler {

  public WheelOfFortuneMIDlet_BR_MyLicenseCheckerCallback thisOuter;

  public WheelOfFortuneMIDlet_BR_MyLicenseCheckerCallback_BR_1(WheelOfFortuneMIDlet_BR_MyLicenseCheckerCallback obj) {
    thisOuter = obj;
  }

  public void handleMessage(Message message) {

    // The flag keeps a second canvas from being built when startApp runs the check again after a
    // pause.
    if (!thisOuter.thisOuter.appStarted) {
      thisOuter.thisOuter.appStarted = true;
      if (WheelOfFortuneMIDlet.canvas == null) {
        WheelOfFortuneMIDlet.canvas = new WheelOfFortuneCanvas(thisOuter.thisOuter.self);
        Display.getDisplay(thisOuter.thisOuter.self).setCurrent(WheelOfFortuneMIDlet.canvas);
      } else {
        WheelOfFortuneMIDlet.canvas.showNotify();
      }
    } else {
      WheelOfFortuneMIDlet.canvas.showNotify();
    }
  }
}
