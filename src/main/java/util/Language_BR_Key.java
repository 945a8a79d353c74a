/*
 * One cache entry for Language: an amount, its delimiter flag and the string built for them.
 */
package util;

public class Language_BR_Key
{
	int amount;
	String formattedValue;
	boolean includeDelimiter;

}
