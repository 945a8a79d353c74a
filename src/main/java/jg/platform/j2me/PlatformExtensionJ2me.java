package jg.platform.j2me;

import jg.platform.PlatformExtension;

/**
 * The MIDP platform extension. It adds nothing to the base and keeps no static state.
 */
public class PlatformExtensionJ2me extends PlatformExtension {

	public static void globalStaticReset() {
	}
}
