/*
 * Joins added fields with '|' in call order; ints and floats go through String.valueOf, and no
 * fields print as empty.
 */
package networkservice.message;

/**
 * One line of fields separated by '|'.
 */
public class MessageLine
{
	private String mLine;

	public void add(String field)
	{
		mLine = (mLine == null) ? field : mLine + "|" + field;
	}

	public void add(int field)
	{
		add(String.valueOf(field));
	}

	public void add(float field)
	{
		add(String.valueOf(field));
	}

	public String toString()
	{
		return (mLine == null) ? "" : mLine;
	}
}
