// Stand-in for the Android Market licensing library's AESObfuscator; nothing is stored, so nothing is
// obfuscated.
package com.android.vending.licensing;

public class AESObfuscator implements Obfuscator {
	public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
	}
}
