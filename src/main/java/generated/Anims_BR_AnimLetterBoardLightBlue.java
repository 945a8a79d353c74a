package generated;

/**
 * Contains the constants to access the images belonging to
 * the animation Anims_BR_AnimLetterBoardLightBlue
 */
public interface Anims_BR_AnimLetterBoardLightBlue {
    public static final int FRAME_LIGHT_BLUE = 0;
    /**
     * Both are 0. FRAME_BLUE names the one-frame animation, and FRAME_LIGHT_BLUE the image index.
     */
    public static final int FRAME_BLUE = 0;
    public static final int DURATION_FRAME_BLUE = 100;
    public static final int FRAME_COUNT_FRAME_BLUE = 1;
}
