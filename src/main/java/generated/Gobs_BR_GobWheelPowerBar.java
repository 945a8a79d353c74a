/*
 * Five constants fill 0 to 4, with the same names and values as the progress bar interface.
 */
package generated;

public interface Gobs_BR_GobWheelPowerBar{
int 
	BAR_END = 1,
	BAR_MIDDLE = 0,
	UNNAMED_001 = 2,
	UNNAMED_002 = 3,
	UNNAMED_003 = 4;
}
