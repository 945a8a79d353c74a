package generated;

/**
 * Contains the constants to access the images belonging to
 * the animation Anims_BR_AnimMainMenuBg
 */
public interface Anims_BR_AnimMainMenuBg {
    public static final int FRAME_MAIN_MNEU_BG = 0;
    public static final int FRAME_MAIN_MNEU_BG_2 = 1;
    /**
     * The collision box type counts from 0 apart from frame indices 0 and 1.
     */
    public static final int COLLISION_BOX_TYPE_TITLE_REGION = 0;
}
