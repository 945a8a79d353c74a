// Stand-in for the bedrock runtime class BRCanvasThreading; the game keeps no state in it here, so the reset
// that StaticProxy calls has nothing to clear.
package bedrock;

public class BRCanvasThreading {
	public static void globalStaticReset() {
	}
}
