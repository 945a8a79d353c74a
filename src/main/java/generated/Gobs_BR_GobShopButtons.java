/*
 * Eleven constants fill 0 to 10, but the name digits do not predict the values.
 */
package generated;

public interface Gobs_BR_GobShopButtons{
int 
	Unnamed = 1,
	Unnamed_10 = 4,
	Unnamed_11 = 3,
	Unnamed_2 = 0,
	Unnamed_3 = 2,
	Unnamed_4 = 5,
	Unnamed_5 = 6,
	Unnamed_6 = 7,
	Unnamed_7 = 9,
	Unnamed_8 = 10,
	Unnamed_9 = 8;
}
