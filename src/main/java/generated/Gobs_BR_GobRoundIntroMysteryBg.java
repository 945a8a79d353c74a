/*
 * Three constants take the values 0, 1 and 2 in declared order.
 */
package generated;

public interface Gobs_BR_GobRoundIntroMysteryBg{
int 
	UNNAMED_011 = 0,
	UNNAMED_011_SPLIT_PART2 = 1,
	UNNAMED_012 = 2;
}
