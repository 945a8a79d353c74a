// Stand-in for the Android Market licensing library's LicenseCheckerCallback (with the error codes
// that the game's callback switches on).
package com.android.vending.licensing;

public interface LicenseCheckerCallback {
	void allow();

	void dontAllow();

	void applicationError(ApplicationErrorCode errorCode);

	enum ApplicationErrorCode {
		INVALID_PACKAGE_NAME, NON_MATCHING_UID, NOT_MARKET_MANAGED, CHECK_IN_PROGRESS, INVALID_PUBLIC_KEY, MISSING_PERMISSION, CONTACTING_SERVER, SERVER_FAILURE
	}
}
