/*
 * Frame indices for the three ticker pieces, in the order left 0, center 1, right 2.
 */
package generated;

public interface Anims_BR_AnimTickersTopViewBonus {
    public static final int FRAME_TICKER_CENTER = 1;
    public static final int FRAME_TICKER_LEFT = 0;
    public static final int FRAME_TICKER_RIGHT = 2;
}
