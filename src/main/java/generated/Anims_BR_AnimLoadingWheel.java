package generated;

/**
 * Contains the constants to access the images belonging to
 * the animation Anims_BR_AnimLoadingWheel
 */
public interface Anims_BR_AnimLoadingWheel {
    public static final int ANIM = 0;
    /**
     * FRAME_FRAME_n is index n - 1, so FRAME_FRAME_6 is 5. Six frame indices match
     * FRAME_COUNT_ANIM of 6.
     */
    public static final int FRAME_FRAME = 0;
    public static final int FRAME_FRAME_2 = 1;
    public static final int FRAME_FRAME_3 = 2;
    public static final int FRAME_FRAME_4 = 3;
    public static final int FRAME_FRAME_5 = 4;
    public static final int FRAME_FRAME_6 = 5;
    public static final int DURATION_ANIM = 600;
    public static final int FRAME_COUNT_ANIM = 6;
}
