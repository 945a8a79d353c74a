/*
 * The same six names and values, 0 to 5, as the Capitals wedge interface.
 */
package generated;

public interface Gobs_BR_GobThemedWedgesHawaii{
int 
	Unnamed = 0,
	Unnamed_10 = 3,
	Unnamed_2 = 1,
	Unnamed_3 = 2,
	Unnamed_8 = 4,
	Unnamed_9 = 5;
}
