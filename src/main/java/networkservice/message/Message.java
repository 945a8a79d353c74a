package networkservice.message;

import java.util.Vector;

/**
 * A message: a header line, then its parameter lines. toString() joins the lines with CRLF; the
 * sender ends the message with one more empty line.
 */
public class Message
{
	public Vector mLines = new Vector();

	public Message(String header, String paramLine)
	{
		add(header);
		add(paramLine);
	}

	/**
	 * A header without parameter line.
	 */
	public Message(String header, boolean headerOnly)
	{
		add(header);
	}

	public Message(String singleLine)
	{
		add(singleLine);
	}

	public void add(String line)
	{
		mLines.addElement(line);
	}

	public String toString()
	{
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < mLines.size(); i++)
		{
			if (i > 0)
			{
				text.append("\r\n");
			}
			text.append(mLines.elementAt(i));
		}
		return text.toString();
	}
}
