/*
 * Three constants, UNNAMED_003 to UNNAMED_005, hold 0 to 2.
 */
package generated;

public interface Gobs_BR_GobTickersTopViewBonus{
int 
	UNNAMED_003 = 0,
	UNNAMED_004 = 1,
	UNNAMED_005 = 2;
}
