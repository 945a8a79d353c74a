/*
 * Holds the single frame index, 0, for the wheel's bottom cover.
 */
package generated;

public interface Anims_BR_AnimWheelBottomCover {
    public static final int FRAME_WHEEL_BOTTOM_COVER = 0;
}
