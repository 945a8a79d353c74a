package jg.util.text;

public class StringHelper 
{
	private StringHelper()
	{
		// Utility class only
	}
	
	/**
	 * Returns index of a last occurance of {@code toFind} token in {@code text}
	 * at range {@code fromIndex} <= index <= {@code toIndex}
	 * @param text String to search
	 * @param toFind token to find
	 * @param fromIndex start index for the search.
	 * @param toIndex end index for the search
	 * @return index of last occurance, or -1 if not found
	 */
	public static int lastIndexOf(final String text, final char toFind, int fromIndex, int toIndex)
	{
		int lastOccuranceIndex = -1;
		
		// Scans from toIndex down to fromIndex, both inclusive. toIndex must be below
		// text.length(); fromIndex above toIndex yields -1.
		for (int i = toIndex; i >= fromIndex && -1 == lastOccuranceIndex; --i)
		{
			if (text.charAt(i) == toFind)
				lastOccuranceIndex = i;
		}
		
		return lastOccuranceIndex;
	}
}
