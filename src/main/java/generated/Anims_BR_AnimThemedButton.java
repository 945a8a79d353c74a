/*
 * Frame numbers for two themed buttons, each in three consecutive states: plain, pressed, then
 * disabled.
 */
package generated;

public interface Anims_BR_AnimThemedButton 
{

	int FRAME_CAPITALS_BUTTON_PRESSED = 1;
	int FRAME_HAWAII_BUTTON_PRESSED = 4;
	int FRAME_CAPITALS_BUTTON_DISABLED = 2;
	int FRAME_CAPITALS_BUTTON = 0;
	int FRAME_HAWAII_BUTTON_DISABLED = 5;
	int FRAME_HAWAII_BUTTON = 3;
}
