/*
 * Constants for three single-frame intro animations, 0 to 2, each with a frame count and the same
 * duration.
 */
package generated;

public interface Anims_BR_AnimRoundIntroTossUp 
{

	int ROUND_INTRO_TOSS_UP_1000 = 0;
	int ROUND_INTRO_TOSS_UP_2000 = 1;
	int ROUND_INTRO_TOSS_UP_3000 = 2;

	int FRAME_COUNT_ROUND_INTRO_TOSS_UP_1000 = 1;
	int FRAME_COUNT_ROUND_INTRO_TOSS_UP_2000 = 1;
	int FRAME_COUNT_ROUND_INTRO_TOSS_UP_3000 = 1;

	/**
	 * Frame numbers match the animation numbers one to one.
	 */
	int FRAME_UNNAMED_001 = 0;
	int FRAME_UNNAMED_002 = 1;
	int FRAME_UNNAMED_003 = 2;

	int DURATION_ROUND_INTRO_TOSS_UP_1000 = 2500;
	int DURATION_ROUND_INTRO_TOSS_UP_2000 = 2500;
	int DURATION_ROUND_INTRO_TOSS_UP_3000 = 2500;
}
