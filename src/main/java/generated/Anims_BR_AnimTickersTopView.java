/*
 * Frame indices for a ticker built of left, middle and right pieces, each with variants 0 to 2.
 * The index is three times the piece plus the variant, so middle variant 1 is 3 × 1 + 1 = 4.
 */
package generated;

public interface Anims_BR_AnimTickersTopView {
    public static final int FRAME_TICKER_LEFT_0 = 0;
    public static final int FRAME_TICKER_LEFT_1 = 1;
    public static final int FRAME_TICKER_LEFT_2 = 2;
    public static final int FRAME_TICKER_MIDDLE_0 = 3;
    public static final int FRAME_TICKER_MIDDLE_1 = 4;
    public static final int FRAME_TICKER_MIDDLE_2 = 5;
    public static final int FRAME_TICKER_RIGHT_0 = 6;
    public static final int FRAME_TICKER_RIGHT_1 = 7;
    public static final int FRAME_TICKER_RIGHT_2 = 8;
}
