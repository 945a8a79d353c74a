/*
 * Constants for one single-frame intro animation: its index, frame and duration.
 */
package generated;

public interface Anims_BR_AnimRoundIntroMysteryBg 
{

	int ROUND_INTRO_MYSTERY_ROUND = 0;

	int FRAME_COUNT_ROUND_INTRO_MYSTERY_ROUND = 1;

	int FRAME_UNNAMED_005 = 0;
	int DURATION_ROUND_INTRO_MYSTERY_ROUND = 2500;
}
