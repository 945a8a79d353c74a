/*
 * Holds one constant, UNNAMED_001, whose value is 0.
 */
package generated;

public interface Gobs_BR_GobWheelBottomCover{
int 
	UNNAMED_001 = 0;
}
