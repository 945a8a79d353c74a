/*
 * Two constants: UNTITLED_10 holds 0 and UNTITLED_4_COPY002 holds 1.
 */
package generated;

public interface Gobs_BR_GobRoundIntroJackpot{
int 
	UNTITLED_10 = 0,
	UNTITLED_4_COPY002 = 1;
}
