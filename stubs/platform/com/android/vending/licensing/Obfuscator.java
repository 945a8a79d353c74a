// Stand-in for the Android Market licensing library's Obfuscator; nothing is stored, so nothing is obfuscated.
package com.android.vending.licensing;

public interface Obfuscator {
}
