package generated;

/**
 * Contains the constants to access the images belonging to
 * the animation Anims_BR_AnimLetterBoardLightGreen
 */
public interface Anims_BR_AnimLetterBoardLightGreen {
    public static final int FRAME_LIGHT_GREEN = 0;
    /**
     * Both are 0. FRAME_GREEN names the one-frame animation, and FRAME_LIGHT_GREEN the image
     * index.
     */
    public static final int FRAME_GREEN = 0;
    public static final int DURATION_FRAME_GREEN = 100;
    public static final int FRAME_COUNT_FRAME_GREEN = 1;
}
