/*
 * The same three names and values, 0 to 2, as Gobs_BR_GobThemeHawaii01.
 */
package generated;

public interface Gobs_BR_GobThemeHawaii02{
int 
	UNNAMED_002 = 0,
	UNNAMED_003 = 1,
	UNNAMED_005 = 2;
}
