/*
 * Three constants fill 0 to 2, and UNNAMED_004 takes 0.
 */
package generated;

public interface Gobs_BR_GobThemeDefault{
int 
	UNNAMED_001 = 1,
	UNNAMED_002 = 2,
	UNNAMED_004 = 0;
}
