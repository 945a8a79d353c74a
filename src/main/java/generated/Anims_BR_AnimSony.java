/*
 * Constants for one single-frame animation: its index, frame, duration and two collision box
 * types.
 */
package generated;

public interface Anims_BR_AnimSony 
{

	int UNNAMED_001 = 0;

	int FRAME_COUNT_UNNAMED_001 = 1;

	int COLLISION_BOX_TYPE_PROGRESS_BAR_LOCATION = 0;
	int COLLISION_BOX_TYPE_ESSENTIAL_REGION = 1;

	int FRAME_SONY = 0;
	int DURATION_UNNAMED_001 = 100;
}
