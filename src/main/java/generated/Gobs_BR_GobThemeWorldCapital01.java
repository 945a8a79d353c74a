/*
 * Three constants hold 0, 1 and 2 in declaration order.
 */
package generated;

public interface Gobs_BR_GobThemeWorldCapital01{
int 
	UNNAMED_002 = 0,
	UNNAMED_003 = 1,
	UNNAMED_005 = 2;
}
