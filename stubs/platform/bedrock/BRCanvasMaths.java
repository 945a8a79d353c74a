// Stand-in for the bedrock runtime class BRCanvasMaths; the game keeps no state in it here, so the reset
// that StaticProxy calls has nothing to clear.
package bedrock;

public class BRCanvasMaths {
	public static void globalStaticReset() {
	}
}
