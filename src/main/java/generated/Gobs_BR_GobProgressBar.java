/*
 * Five constants fill 0 to 4, with BAR_MIDDLE at 0 and BAR_END at 1.
 */
package generated;

public interface Gobs_BR_GobProgressBar{
int 
	BAR_END = 1,
	BAR_MIDDLE = 0,
	UNNAMED_001 = 2,
	UNNAMED_002 = 3,
	UNNAMED_003 = 4;
}
