// Stand-in for the Android Market licensing library's ServerManagedPolicy; the refusing LicenseChecker
// consults no policy.
package com.android.vending.licensing;

import android.content.Context;

public class ServerManagedPolicy implements Policy {
	public ServerManagedPolicy(Context context, Obfuscator obfuscator) {
	}
}
