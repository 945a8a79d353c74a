// Stand-in for the bedrock runtime class BRCanvasImage; the game keeps no state in it here, so the reset
// that StaticProxy calls has nothing to clear.
package bedrock;

public class BRCanvasImage {
	public static void globalStaticReset() {
	}
}
