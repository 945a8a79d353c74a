/*
 * Six constants fill 0 to 5, and Unnamed_10 holds 3, a value between those of _3 and _8.
 */
package generated;

public interface Gobs_BR_GobThemedWedgesCapitals{
int 
	Unnamed = 0,
	Unnamed_10 = 3,
	Unnamed_2 = 1,
	Unnamed_3 = 2,
	Unnamed_8 = 4,
	Unnamed_9 = 5;
}
