/*
 * Nine constants fill 0 to 8, and each UNNAMED_00N holds N minus 1.
 */
package generated;

public interface Gobs_BR_GobTickersTopView{
int 
	UNNAMED_001 = 0,
	UNNAMED_002 = 1,
	UNNAMED_003 = 2,
	UNNAMED_004 = 3,
	UNNAMED_005 = 4,
	UNNAMED_006 = 5,
	UNNAMED_007 = 6,
	UNNAMED_008 = 7,
	UNNAMED_009 = 8;
}
