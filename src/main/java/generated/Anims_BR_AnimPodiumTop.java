/*
 * Integer constants that index one animation set: animation numbers 0 to 4, per-animation frame
 * counts and durations, frame numbers 0 to 8, and collision box type codes 0 to 7.
 */
package generated;

public interface Anims_BR_AnimPodiumTop 
{

	/**
	 * Animation numbers follow PODIUM_1 to PODIUM_3 (0 to 2), so these two take 3 and 4.
	 */
	int BONUS_WHEEL_PODIUM_BOTTOM = 3;
	int BONUS_WHEEL_PODIUM_TOP = 4;

	int FRAME_COUNT_PODIUM_1 =  8;
	int FRAME_COUNT_BONUS_WHEEL_PODIUM_BOTTOM =  1;
	int FRAME_COUNT_BONUS_WHEEL_PODIUM_TOP =  1;

	int FRAME_PODIUM_TICKER_LOCATIONS = 0;
	int FRAME_PODIUM_1_BRIGHT = 1;
	int FRAME_PODIUM_1_DIM = 2;
	int FRAME_PODIUM_2_BRIGHT = 3;
	int FRAME_PODIUM_2_DIM = 4;
	int FRAME_PODIUM_3_DIM = 5;
	int FRAME_PODIUM_3_BRIGHT_2 = 6;
	int FRAME_BONUS_WHEEL_PODIUM_BOTTOM = 7;
	int FRAME_BONUS_WHEEL_PODIUM_TOP = 8;

	int DURATION_PODIUM_1 = 1450;
	/**
	 * Collision box type codes don't repeat within this set.
	 */
	int COLLISION_BOX_TYPE_TICKER_LOCATION_1 = 0;
	int COLLISION_BOX_TYPE_TICKER_LOCATION_2 = 1;
	int COLLISION_BOX_TYPE_TICKER_LOCATION_3 = 2;
	int DURATION_BONUS_WHEEL_PODIUM_BOTTOM = 100;
	int COLLISION_BOX_TYPE_BONUS_TICKER_LOCATION = 6;
	int COLLISION_BOX_TYPE_BONUS_CARD_LOCATION = 7;
	int DURATION_BONUS_WHEEL_PODIUM_TOP = 100;
	int PODIUM_1 = 0;
	int PODIUM_2 = 1;
	int PODIUM_3 = 2;
	int DURATION_PODIUM_2 = 1450;
	int DURATION_PODIUM_3 = 1450;
	int FRAME_COUNT_PODIUM_2 = 8;
	int FRAME_COUNT_PODIUM_3 = 8;
	int COLLISION_BOX_TYPE_ESSENTIAL_REGION = 3;
	int COLLISION_BOX_TYPE_FULL_REGION = 4;
	int COLLISION_BOX_TYPE_WHEEL_PERIMETER = 5;
}
