/*
 * Six constants fill 0 to 5, and each Unnamed_N holds N minus 1.
 */
package generated;

public interface Gobs_BR_GobThemedButton{
int 
	Unnamed = 0,
	Unnamed_2 = 1,
	Unnamed_3 = 2,
	Unnamed_4 = 3,
	Unnamed_5 = 4,
	Unnamed_6 = 5;
}
