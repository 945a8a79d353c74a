/*
 * Frame numbers for the two buttons; each active frame follows its plain frame.
 */
package generated;

public interface Anims_BR_AnimPrevNextButtons 
{

	int FRAME_BUTTON_PREV_ACTIVE = 1;
	int FRAME_BUTTON_NEXT_ACTIVE = 3;
	int FRAME_BUTTON_PREV = 0;
	int FRAME_BUTTON_NEXT = 2;
}
