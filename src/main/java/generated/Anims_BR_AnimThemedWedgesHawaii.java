/*
 * Names a frame index for each of six themed wedges, 0 to 5, one frame per wedge with no gaps.
 */
package generated;

public interface Anims_BR_AnimThemedWedgesHawaii {
    public static final int FRAME_BIG_ISLAND_WEDGE = 5;
    public static final int FRAME_KAUAI_WEDGE = 4;
    public static final int FRAME_LANAI_WEDGE = 3;
    public static final int FRAME_MAUI_WEDGE = 2;
    public static final int FRAME_OAHU_WEDGE = 1;
    public static final int FRAME_WAIKIKI_WEDGE = 0;
}
