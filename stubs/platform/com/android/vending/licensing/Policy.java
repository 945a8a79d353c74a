// Stand-in for the Android Market licensing library's Policy; the refusing LicenseChecker consults none.
package com.android.vending.licensing;

public interface Policy {
}
