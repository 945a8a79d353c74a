/*
 * Picks a UI language from the device locale and formats money as a dollar sign followed by the
 * number, with a thousands separator chosen by language. getAsMonetaryFormat looks in a cache of
 * earlier results first, and on a miss it builds and stores the string. The cache is tied to
 * selectedLanguage, so a language switch discards it.
 */
package util;

import com.norlania.WheelOfFortune.xyzApplication;

import java.util.Vector;

public class Language
{
	public static final int LANGUAGE_ENGLISH = 0;
	/**
	 * Language IDs run consecutively from 0, so TOTAL_LANGUAGES is the count, six.
	 */
	public static final int LANGUAGE_FRENCH = LANGUAGE_ENGLISH + 1;
	public static final int LANGUAGE_GERMAN = LANGUAGE_FRENCH + 1;
	public static final int LANGUAGE_ITALIAN = LANGUAGE_GERMAN + 1;
	public static final int LANGUAGE_PORTUGUESE = LANGUAGE_ITALIAN + 1;
	public static final int LANGUAGE_SPANISH = LANGUAGE_PORTUGUESE + 1;
	
	public static final int TOTAL_LANGUAGES = LANGUAGE_SPANISH + 1;
	
	public static final String LOCALE_CODE_ENGLISH = "en";
	public static final String LOCALE_CODE_FRENCH = "fr";
	public static final String LOCALE_CODE_GERMAN = "de";
	public static final String LOCALE_CODE_ITALIAN = "it";
	public static final String LOCALE_CODE_PORTUGUESE = "pt";
	public static final String LOCALE_CODE_SPANISH = "es";
	
	/**
	 * -1 means no language chosen yet; the delimiter switch falls back to a comma for it.
	 */
	public static int selectedLanguage = -1;
	public static int autoDetectedLanguage = -1;
	public static boolean showLanguageNotification;
	
	/**
	 * Grows by one entry per distinct amount and delimiter choice and is emptied by
	 * globalStaticReset or when selectedLanguage changes.
	 */
	static Vector cachedFormattedAmounts = new Vector();
	static int cachedFormattedLanguage = -1;
	
	public static void autoDetectLanguage()
	{
	    // English stays the result for a missing or unrecognised locale.
	    autoDetectedLanguage = LANGUAGE_ENGLISH;
	    
	    String locale = xyzApplication.getPropertyWrapper("microedition.locale");

	    if(locale != null)
	    {
	        // Only the first two characters are compared, lowercased, so fr_CA and FR-fr both map
	        // to French.
	        locale = locale.substring( 0, 2 ).toLowerCase();

	        if(locale.equals(LOCALE_CODE_ENGLISH))
	            autoDetectedLanguage = LANGUAGE_ENGLISH;
	        else if(locale.equals(LOCALE_CODE_FRENCH))
	            autoDetectedLanguage = LANGUAGE_FRENCH;
	        else if(locale.equals(LOCALE_CODE_GERMAN))
	            autoDetectedLanguage = LANGUAGE_GERMAN;
	        else if(locale.equals(LOCALE_CODE_ITALIAN))
	            autoDetectedLanguage = LANGUAGE_ITALIAN;
	        else if(locale.equals(LOCALE_CODE_PORTUGUESE))
	            autoDetectedLanguage = LANGUAGE_PORTUGUESE;
	        else if(locale.equals(LOCALE_CODE_SPANISH))
	            autoDetectedLanguage = LANGUAGE_SPANISH;
	    }
	}

	public static boolean currentLanguageUsesEuro()
	{
		return false;
	}
	public static String findFormattedAmount( int value, boolean includeDelimiter)
	{
		Language_BR_Key tryKey;
		// Any change of selectedLanguage since the cache was filled empties it, including a change
		// from -1 to a real language.
		if(cachedFormattedLanguage != selectedLanguage)
		{
			cachedFormattedAmounts.removeAllElements();
			cachedFormattedLanguage = selectedLanguage;
		}
		// Linear search keyed on amount and delimiter flag together, so 1000 with and without a
		// delimiter are two entries.
		for(int i = 0;i < cachedFormattedAmounts.size();i++)
		{
			tryKey = (Language_BR_Key)cachedFormattedAmounts.elementAt(i);
			if(tryKey.amount == value && tryKey.includeDelimiter == includeDelimiter)
			{
				return tryKey.formattedValue;
			}
		}
		return null;
	}
	
	public static String getAsMonetaryFormat( int value )
	{
		return getAsMonetaryFormat( value, true );
	}
	public static String getAsMonetaryFormat( int value, boolean includeDelimiter )
	{
		// A cached string keeps the delimiter of the language active when it was first built; the
		// cache is emptied when selectedLanguage changes.
		String formattedValue = findFormattedAmount( value, includeDelimiter );
		if( formattedValue == null )
		{
			// Without the delimiter the digits are used as they are, e.g. 1234567 gives $1234567;
			// with it, under English, it gives $1,234,567.
			formattedValue = "$" + (includeDelimiter?numberWithDelimiterForCurrentLanguage( value ):String.valueOf( value ));
			
			Language_BR_Key storeKey = new Language_BR_Key();
			storeKey.amount = value;
			storeKey.formattedValue = formattedValue;
			storeKey.includeDelimiter = includeDelimiter;
			cachedFormattedAmounts.addElement(storeKey);
		}

		return formattedValue;
	}

	public static void globalStaticReset()
	{
		selectedLanguage =  -1;
		autoDetectedLanguage =  -1;
		showLanguageNotification = false;
		cachedFormattedAmounts = new Vector();
	}

	static String numberWithDelimiterForCurrentLanguage( int value )
	{
		String delim = null;
		
		switch( Language.selectedLanguage )
		{
		case LANGUAGE_ENGLISH:
			delim = ",";
			break;
		case LANGUAGE_FRENCH:
			delim = " ";
			break;
		case LANGUAGE_GERMAN:
		case LANGUAGE_PORTUGUESE:
		case LANGUAGE_SPANISH:
			delim = ".";
			break;
		case LANGUAGE_ITALIAN:
			// Italian gets an empty delimiter, so the inserts add nothing and digits stay
			// ungrouped.
			delim = "";
			break;
		default:
			delim = ",";
		}
		
		StringBuffer sb = new StringBuffer( Integer.toString(value));

		// Convert and format the number in to a string
		// (step over three digits plus the delimiter just inserted)
		for (int pos = 3; pos < sb.length(); pos += 4)
		{
			// For 1234567, pos 3 inserts at index 4 giving 1234,567. Then pos 7 inserts at index 1
			// giving 1,234,567, and pos 11 exceeds the new length of 9.
			sb.insert(sb.length() - pos, delim );
		}
		
		return sb.toString();
	}
	
}
