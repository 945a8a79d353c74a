package generated;

/**
 * Contains the constants to access the images belonging to
 * the animation Anims_BR_AnimLetterBoardLightWhite
 */
public interface Anims_BR_AnimLetterBoardLightWhite {
    public static final int FRAME_LIGHT_WHITE = 0;
    /**
     * Both are 0. FRAME_WHITE names the one-frame animation, and FRAME_LIGHT_WHITE the image
     * index.
     */
    public static final int FRAME_WHITE = 0;
    public static final int DURATION_FRAME_WHITE = 100;
    public static final int FRAME_COUNT_FRAME_WHITE = 1;
}
