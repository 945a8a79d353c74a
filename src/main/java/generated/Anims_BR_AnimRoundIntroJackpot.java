/*
 * Index, frame count, frame and duration for one single-frame intro animation.
 */
package generated;

public interface Anims_BR_AnimRoundIntroJackpot 
{

	int ROUND_INTRO_JACKPOT_ROUND = 0;

	int FRAME_COUNT_ROUND_INTRO_JACKPOT_ROUND = 1;

	int FRAME_UNNAMED_1 = 0;
	int DURATION_ROUND_INTRO_JACKPOT_ROUND = 2500;
}
