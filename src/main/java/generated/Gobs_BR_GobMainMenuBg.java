/*
 * Holds a single constant, UNNAMED_2, whose value is 0.
 */
package generated;

public interface Gobs_BR_GobMainMenuBg{
int 
	UNNAMED_2 = 0;
}
