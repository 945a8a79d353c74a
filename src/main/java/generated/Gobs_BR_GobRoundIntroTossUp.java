/*
 * Three constants fill 0 to 2, with UNTITLED_10 taking the last value.
 */
package generated;

public interface Gobs_BR_GobRoundIntroTossUp{
int 
	UNNAMED_001 = 0,
	UNNAMED_002 = 1,
	UNTITLED_10 = 2;
}
