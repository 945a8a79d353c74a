// Stand-in for the bedrock runtime class BRCanvasPngHandler; the game keeps no state in it here, so the reset
// that StaticProxy calls has nothing to clear.
package bedrock;

public class BRCanvasPngHandler {
	public static void globalStaticReset() {
	}
}
