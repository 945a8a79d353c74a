/*
 * Holds one animation, id 0, with one frame at index 0 and duration 100.
 */
package generated;

public interface Anims_BR_AnimFreePlay {
	public static final int DURATION_UNNAMED_001 = 100;
	public static final int FRAME_COUNT_UNNAMED_001 = 1;
	public static final int FRAME_UNNAMED_001 = 0;
	public static final int UNNAMED_001 = 0;
}
