/*
 * Ten constants fill 0 to 9, with WILD_G at 0, WILD_START at 1 and WILD_END at 9.
 */
package generated;

public interface Gobs_BR_GobWildCard{
int 
	WILD_2 = 2,
	WILD_3 = 3,
	WILD_4 = 4,
	WILD_5 = 5,
	WILD_6 = 6,
	WILD_7 = 7,
	WILD_8 = 8,
	WILD_END = 9,
	WILD_G = 0,
	WILD_START = 1;
}
