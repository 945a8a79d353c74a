/*
 * Two constants: UNNAMED_001 holds 0 and the other holds 1.
 */
package generated;

public interface Gobs_BR_GobSony{
int 
	SONY = 1,
	UNNAMED_001 = 0;
}
