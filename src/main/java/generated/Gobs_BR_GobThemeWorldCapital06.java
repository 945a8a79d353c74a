/*
 * Three constants hold 0, 1 and 2, and no two share a value.
 */
package generated;

public interface Gobs_BR_GobThemeWorldCapital06{
int 
	UNNAMED_002 = 0,
	UNNAMED_003 = 1,
	UNNAMED_005 = 2;
}
