/*
 * Header strings that open every game message built by GameMessageFactory. Each value equals its
 * constant's name. Interface fields are implicitly public static final.
 */
package wof.wofnetwork;

public interface GameMessageHeaders {
	// game
	final String ACTION        = "ACTION"       ;
	final String ANSWER_TIMER  = "ANSWER_TIMER" ;
	final String AVATARS       = "AVATARS"      ;
	final String LOADED        = "LOADED"       ;
	final String MY_ACTION     = "MY_ACTION"    ;
	final String MY_AVATAR     = "MY_AVATAR"    ;
	final String MY_WHEEL_ACTION= "MY_WHEEL_ACTION";
	final String NEW_ROUND     = "NEW_ROUND"    ;
	final String NEW_ROUND_TIMER = "NEW_ROUND_TIMER";
	final String PUZZLE       = "PUZZLE"      ;
	final String START         = "START"        ;
	final String TOSS_UP_REVEAL= "TOSS_UP_REVEAL";
	final String WHEEL_ACTION  = "WHEEL_ACTION" ;
}
