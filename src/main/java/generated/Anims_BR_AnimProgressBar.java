/*
 * Indices for a one-frame meter background animation and its collision box.
 */
package generated;

public interface Anims_BR_AnimProgressBar 
{

	int METER_BACKGROUND = 0;
	int DURATION_METER_BACKGROUND = 100;

	int COLLISION_BOX_TYPE_PROGRESS_BAR_RANGE = 0;
	int FRAME_COUNT_METER_BACKGROUND = 1;

	int FRAME_METER = 0;
}
