/*
 * Four constants fill 0 to 3, and each Unnamed_N holds N minus 1.
 */
package generated;

public interface Gobs_BR_GobPrevNextButtons{
int 
	Unnamed = 0,
	Unnamed_2 = 1,
	Unnamed_3 = 2,
	Unnamed_4 = 3;
}
