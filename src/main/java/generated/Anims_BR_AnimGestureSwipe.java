/*
 * Named integer constants for a four-animation resource (ids 0 to 3) with frame counts, durations,
 * and 27 frame indices from 0 to 26, each used once.
 */
package generated;

public interface Anims_BR_AnimGestureSwipe {
	/**
	 * Show and hide each spread 480 over 8 frames, 60 per frame, and the 19-frame swipe spreads
	 * 1208 at about 64 per frame. The single idle frame gets 100.
	 */
	public static final int DURATION_SWIPE_TO_SPIN = 1208;
	public static final int DURATION_TUTORIAL_HAND_HIDE = 480;
	public static final int DURATION_TUTORIAL_HAND_IDLE = 100;
	public static final int DURATION_TUTORIAL_HAND_SHOW = 480;
	public static final int FRAME_COUNT_SWIPE_TO_SPIN = 19;
	public static final int FRAME_COUNT_TUTORIAL_HAND_HIDE = 8;
	public static final int FRAME_COUNT_TUTORIAL_HAND_IDLE = 1;
	public static final int FRAME_COUNT_TUTORIAL_HAND_SHOW = 8;
	/**
	 * FRAME_FRAME through FRAME_FRAME_7 cover 20 to 26 out of suffix order (FRAME_FRAME_3 is 26).
	 * The unnamed frames cover 0 to 19, with FRAME_UNNAMED_020 at 0 and FRAME_UNNAMED_018 at 1.
	 */
	public static final int FRAME_FRAME = 20;
	public static final int FRAME_FRAME_2 = 22;
	public static final int FRAME_FRAME_3 = 26;
	public static final int FRAME_FRAME_4 = 21;
	public static final int FRAME_FRAME_5 = 23;
	public static final int FRAME_FRAME_6 = 25;
	public static final int FRAME_FRAME_7 = 24;
	public static final int FRAME_UNNAMED_001 = 2;
	public static final int FRAME_UNNAMED_002 = 3;
	public static final int FRAME_UNNAMED_003 = 4;
	public static final int FRAME_UNNAMED_004 = 5;
	public static final int FRAME_UNNAMED_005 = 6;
	public static final int FRAME_UNNAMED_006 = 7;
	public static final int FRAME_UNNAMED_007 = 8;
	public static final int FRAME_UNNAMED_008 = 9;
	public static final int FRAME_UNNAMED_009 = 10;
	public static final int FRAME_UNNAMED_010 = 11;
	public static final int FRAME_UNNAMED_011 = 12;
	public static final int FRAME_UNNAMED_012 = 13;
	public static final int FRAME_UNNAMED_013 = 14;
	public static final int FRAME_UNNAMED_014 = 15;
	public static final int FRAME_UNNAMED_015 = 16;
	public static final int FRAME_UNNAMED_016 = 17;
	public static final int FRAME_UNNAMED_017 = 18;
	public static final int FRAME_UNNAMED_018 = 1;
	public static final int FRAME_UNNAMED_019 = 19;
	public static final int FRAME_UNNAMED_020 = 0;
	public static final int SWIPE_TO_SPIN = 0;
	public static final int TUTORIAL_HAND_HIDE = 3;
	public static final int TUTORIAL_HAND_IDLE = 2;
	public static final int TUTORIAL_HAND_SHOW = 1;
}
