/*
 * Three constants, UNNAMED_002, 003 and 005, hold 0, 1 and 2.
 */
package generated;

public interface Gobs_BR_GobThemeHawaii01{
int 
	UNNAMED_002 = 0,
	UNNAMED_003 = 1,
	UNNAMED_005 = 2;
}
