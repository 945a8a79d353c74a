/*
 * Thirteen constants fill 0 through 12, and each Unnamed_N holds N minus 1.
 */
package generated;

public interface Gobs_BR_GobLoadingWheel{
int 
	Unnamed = 0,
	Unnamed_10 = 9,
	Unnamed_11 = 10,
	Unnamed_12 = 11,
	Unnamed_13 = 12,
	Unnamed_2 = 1,
	Unnamed_3 = 2,
	Unnamed_4 = 3,
	Unnamed_5 = 4,
	Unnamed_6 = 5,
	Unnamed_7 = 6,
	Unnamed_8 = 7,
	Unnamed_9 = 8;
}
