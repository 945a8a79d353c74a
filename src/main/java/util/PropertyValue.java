/*
 * Serializes typed property values (an int, boolean, byte, short, string, or an array of ints,
 * strings or bytes) to and from a byte array whose first byte is the type code. getBytes sizes the
 * output with getBytesUsedByType, then writes the payload, using getBytesFromNumeric for numbers.
 * getPropertyValueFromRawByteArray reverses this with getNumericValueFromBytes and
 * getStringValueFromBytes. An instance holds one value in the field matching its type and can be
 * reused through initPropertyValue, which first clears every field. Arrays parsed with a one-byte
 * element count are flagged as old format, which changes only the size reported by getBytesUsed.
 */
package util;

public class PropertyValue
{

	/**
	 * Type code from the TYPE_ constants; it decides which of the value fields below is
	 * meaningful.
	 */
	int type;

	/**
	 * Holds the value for the int, bool, byte and short types; after clearAllValues it is -1.
	 */
	int intValue;

	String stringValue;

	/**
	 * Used by both TYPE_INT_ARRAY and TYPE_BYTE_ARRAY; in the byte case only each entry's low 8
	 * bits are serialized.
	 */
	int[] intValues;

	String[] stringValues;

	/**
	 * Sizes in bytes of each field of the serialized layout; getBytesUsedByType adds them up.
	 */
	public static final int TYPE_BYTES_USED = 1;

	public static final int STRING_LENGTH_BYTES_USED = 1;

	public static final int BOOL_BYTES_USED = 1;

	public static final int BYTE_BYTES_USED = 1;

	public static final int SHORT_BYTES_USED = 2;

	public static final int INT_BYTES_USED = 4;

	/**
	 * Also reused by clearAllValues as the reset value of intValue.
	 */
	public static final int NONE_BYTES_USED = -1;

	/**
	 * Type codes, written as the first byte of every serialized value.
	 */
	public static final int TYPE_NONE = -1;

	public static final int TYPE_INT = 0;

	public static final int TYPE_BOOL = 1;

	public static final int TYPE_BYTE = 2;

	public static final int TYPE_SHORT = 3;

	public static final int TYPE_STRING = 4;

	public static final int TYPE_INT_ARRAY = 5;

	public static final int TYPE_STRING_ARRAY = 6;

	public static final int TYPE_BYTE_ARRAY = 7;

	public final static int BITS_PER_BYTE = 8;

	/**
	 * Set by the parser when an array was stored with a one-byte element count instead of a
	 * four-byte one; only getBytesUsed reads it.
	 */
	boolean mOldFormat;

	/**
	 * Constructors keep the given array reference as is and do not check that the type matches the
	 * argument.
	 */
	public PropertyValue( int theType, int theIntValue )
	{
		this.type = theType;
		this.intValue = theIntValue;
	}

	public PropertyValue( int theType, String theStringValue )
	{
		this.type = theType;
		this.stringValue = theStringValue;
	}

	public PropertyValue( int theType, int[] theIntValues )
	{
		this.type = theType;
		this.intValues = theIntValues;
	}

	public PropertyValue( int theType, String[] theStringValues )
	{
		this.type = theType;
		this.stringValues = theStringValues;
	}

	private void clearAllValues( )
	{
		// Resetting every field means an init call leaves no value, and no old-format flag, from
		// an earlier type behind.
		this.type = TYPE_NONE;
		this.intValue = NONE_BYTES_USED;
		this.intValues = null;
		this.stringValue = null;
		this.stringValues = null;
		this.mOldFormat = false;
	}

	/**
	 * Static serializer: byte 0 is the type, then the payload. Only the arguments matching theType
	 * are read, so the others may be null.
	 */
	public static byte[] getBytes( byte[] theBytes, int theType, int theIntValue, String theStringValue, int[] theIntValues, String[] theStringValues )
	{
		// For strings the character count, and for arrays the element count, is passed in as
		// arrayLength.
		int requiredTypeBytes;
		if ( theType == PropertyValue.TYPE_STRING )
		{
			requiredTypeBytes = getBytesUsedByType( theType, theStringValue.length( ), null );
		}
		else if ( theType == PropertyValue.TYPE_INT_ARRAY )
		{
			requiredTypeBytes = getBytesUsedByType( theType, theIntValues.length, null );
		}
		else if ( theType == PropertyValue.TYPE_STRING_ARRAY )
		{
			requiredTypeBytes = getBytesUsedByType( theType, theStringValues.length, theStringValues );
		}
		else if ( theType == PropertyValue.TYPE_BYTE_ARRAY )
		{
			requiredTypeBytes = getBytesUsedByType( theType, theIntValues.length, null );
		}
		else
		{
			requiredTypeBytes = getBytesUsedByType( theType, 0, null );
		}

		byte[] result;

		// The given array is reused only if its length matches exactly; otherwise a new one is
		// made, so callers must use the returned array.
		if ( theBytes != null && theBytes.length == requiredTypeBytes )
		{
			result = theBytes;
		}
		else
		{
			result = new byte[ requiredTypeBytes ];
		}

		result[ 0 ] = (byte) theType;
		if ( theType == PropertyValue.TYPE_INT || theType == PropertyValue.TYPE_BOOL ||	theType == PropertyValue.TYPE_BYTE || theType == PropertyValue.TYPE_SHORT )
		{
			// Numbers are written little-endian after the type byte; for example TYPE_SHORT with
			// 0x1234 gives 03 34 12.
			getBytesFromNumeric( result, theIntValue, 1, theType );
		}
		else if ( theType == PropertyValue.TYPE_STRING )
		{
			// The length prefix is a single byte, so only the low 8 bits of the length are kept;
			// each char is likewise cut to its low byte.
			result[ 1 ] = (byte) theStringValue.length( );
			for ( int i = 0; i < requiredTypeBytes - 2; i++ )
			{
				result[ i + 2 ] = (byte) theStringValue.charAt( i );
			}
		}
		else if ( theType == PropertyValue.TYPE_INT_ARRAY )
		{
			// Get the length...
			int length = theIntValues.length;
			// The element count is big-endian over four bytes, unlike the little-endian elements
			// that follow.
			result[ 1 ] = ( byte ) ( (length >> 24) & 0xff );
			result[ 2 ] = ( byte ) ( (length >> 16) & 0xff );
			result[ 3 ] = ( byte ) ( (length >> 8) & 0xff );
			result[ 4 ] = ( byte ) ( (length >> 0) & 0xff );

			// ...and the numeric values...
			int index = 0;
			// Each call writes four bytes and returns the next offset, so the loop stops once the
			// sized buffer is full. Example: {1, 2} gives 05 00 00 00 02 01 00 00 00 02 00 00 00.
			for ( int i = 5; i < requiredTypeBytes; )
			{
				i = getBytesFromNumeric( result, theIntValues[ index++ ], i, 0 );
			}
		}
		else if ( theType == PropertyValue.TYPE_STRING_ARRAY )
		{
			// Get the length...
			int length = theStringValues.length;
			result[ 1 ] = ( byte ) ( (length >> 24) & 0xff );
			result[ 2 ] = ( byte ) ( (length >> 16) & 0xff );
			result[ 3 ] = ( byte ) ( (length >> 8) & 0xff );
			result[ 4 ] = ( byte ) ( (length >> 0) & 0xff );

			// ...and the string values.
			// Format is Length of string, followed by string, etc.
			int index = 0;
			// Each string is written as a one-byte length followed by one byte per character.
			for ( int i = 5; index < length; index++ )
			{
				int subLength = theStringValues[ index ].length( );
				result[ i++ ] = (byte) subLength;
				for ( int j = 0; j < subLength; j++, i++ )
				{
					result[ i ] = (byte) theStringValues[ index ].charAt( j );
				}
			}
		}
		else if ( theType == PropertyValue.TYPE_BYTE_ARRAY )
		{
			// Get the length...
			int length = theIntValues.length;
			result[ 1 ] = ( byte ) ( (length >> 24) & 0xff );
			result[ 2 ] = ( byte ) ( (length >> 16) & 0xff );
			result[ 3 ] = ( byte ) ( (length >> 8) & 0xff );
			result[ 4 ] = ( byte ) ( (length >> 0) & 0xff );

			// ...and the numeric values...
			int index = 0;
			for ( int i = 5; i < requiredTypeBytes; )
			{
				// Passing TYPE_BYTE makes each element take one byte, its low 8 bits.
				i = getBytesFromNumeric( result, theIntValues[ index++ ], i, PropertyValue.TYPE_BYTE );
			}
		}
		return result;
	}

	/**
	 * Writes into theToBytes from theOffset and returns the offset just past the written bytes.
	 * The byte count is the type's size minus the type byte: 4 for TYPE_INT (0), 2 for short, 1
	 * for bool and byte.
	 */
	private static int getBytesFromNumeric( byte[] theToBytes, int theFrom, int theOffset, int theType )
	{
		// Write the value's bytes, least significant first
		int bytesUsed = getBytesUsedByType( theType, 0, null ) - 1;
		int bitsUsed = 0;
		for ( int i = 0; i < bytesUsed; i++ )
		{
			// Example: 0x01020304 as TYPE_INT at offset 1 fills bytes 1 to 4 with 04 03 02 01.
			theToBytes[ i + theOffset ] = (byte) ( ( theFrom >> bitsUsed ) & 0xFF );
			bitsUsed += BITS_PER_BYTE;
		}
		return theOffset + bytesUsed;
	}

	public static int getBytesUsedByType( int theType, int arrayLength, String[] theStrings )
	{
		return getBytesUsedByType( theType, arrayLength, theStrings, false );
	}

	/**
	 * Returns the total serialized size including the type byte. The old format differs only for
	 * arrays: int and byte arrays use a one-byte count instead of four, and string arrays count
	 * one length byte per string instead of four. Unknown types take just the type byte.
	 */
	public static int getBytesUsedByType( int theType, int arrayLength, String[] theStrings, boolean isOldFormat )
	{
		int result = 0;
		if ( theType == PropertyValue.TYPE_INT )
		{
			result = TYPE_BYTES_USED + INT_BYTES_USED;
		}
		else if ( theType == PropertyValue.TYPE_BOOL )
		{
			result = TYPE_BYTES_USED + BOOL_BYTES_USED;
		}
		else if ( theType == PropertyValue.TYPE_BYTE )
		{
			result = TYPE_BYTES_USED + BYTE_BYTES_USED;
		}
		else if ( theType == PropertyValue.TYPE_SHORT )
		{
			result = TYPE_BYTES_USED + SHORT_BYTES_USED;
		}
		else if ( theType == PropertyValue.TYPE_STRING )
		{
			// Here arrayLength is the string's character count, so "abc" takes 1 + 1 + 3 = 5
			// bytes.
			result = TYPE_BYTES_USED + STRING_LENGTH_BYTES_USED + arrayLength;
		}
		else if ( theType == PropertyValue.TYPE_INT_ARRAY )
		{
			if ( isOldFormat == true )
			{
				result = TYPE_BYTES_USED + STRING_LENGTH_BYTES_USED + ( INT_BYTES_USED * arrayLength );
			}
			else
			{
				// For example three ints take 1 + 4 + 12 = 17 bytes.
				result = TYPE_BYTES_USED + INT_BYTES_USED + ( INT_BYTES_USED * arrayLength );
			}
		}
		else if ( theType == PropertyValue.TYPE_STRING_ARRAY )
		{
			result = TYPE_BYTES_USED + STRING_LENGTH_BYTES_USED;
			for ( int i = 0; i < theStrings.length; i++ )
			{
				// Null entries are replaced by "" in the caller's own array, so later steps that
				// take each entry's length work on an empty string.
				if ( theStrings[ i ] == null )
				{
					theStrings[ i ] = "";
				}
				if ( isOldFormat == true )
				{
					result += STRING_LENGTH_BYTES_USED + theStrings[ i ].length( );
				}
				else
				{
					result += INT_BYTES_USED + theStrings[ i ].length( );
				}
			}
		}
		else if ( theType == PropertyValue.TYPE_BYTE_ARRAY )
		{
			if ( isOldFormat == true )
			{
				result = TYPE_BYTES_USED + STRING_LENGTH_BYTES_USED + ( BYTE_BYTES_USED * arrayLength );
			}
			else
			{
				result = TYPE_BYTES_USED + INT_BYTES_USED + ( BYTE_BYTES_USED * arrayLength );
			}
		}
		else
		{
			result = 1;
		}
		return result;
	}

	/**
	 * Reads a little-endian number of the type's width at offset and returns -1 when the array is
	 * too short. Bytes are masked, so byte and short values come back unsigned (0xFF reads as
	 * 255), while a four-byte int regains its sign through the top shift.
	 */
	private static int getNumericValueFromBytes( byte[] theArray, int offset, int theType )
	{
		int result = 0;
		// Needs offset plus width bytes; for TYPE_INT at offset 1 the array must be at least 5
		// long.
		if ( theArray.length < getBytesUsedByType( theType, 0, null ) + offset - 1 )
		{
			result = -1;
		}
		else
		{
			int bitsUsed = 0;
			for ( int i = 0; i < getBytesUsedByType( theType, 0, null ) - 1; i++ )
			{
				result += (theArray[ i + offset ] & 0xFF ) << bitsUsed;
				bitsUsed += BITS_PER_BYTE;
			}
		}
		return result;
	}

	/**
	 * Parses one value starting at theOffset. Returns null when theFrom is null, the offset is
	 * past its end, or the type byte is unknown. The caller is not told how many bytes were
	 * consumed.
	 */
	public static PropertyValue getPropertyValueFromRawByteArray( byte[] theFrom, int theOffset )
	{
		PropertyValue result = null;
		if ( theFrom != null && theFrom.length >= theOffset + 1 )
		{
			int localOffset = theOffset;
			byte type = theFrom[ localOffset++ ];
			StringBuffer buffer = new StringBuffer( );
			if ( type == PropertyValue.TYPE_INT || type == PropertyValue.TYPE_BOOL ||
				type == PropertyValue.TYPE_BYTE || type == PropertyValue.TYPE_SHORT )
			{
				int value = getNumericValueFromBytes( theFrom, localOffset, type );
				result = new PropertyValue( type, value );
			}
			else if ( type == PropertyValue.TYPE_STRING )
			{
				getStringValueFromBytes( theFrom, localOffset, buffer );
				result = new PropertyValue( type, buffer.toString( ) );
			}
			else if ( type == PropertyValue.TYPE_INT_ARRAY )
			{
				int[] intValues;
				boolean oldFormat;
				// Test to see if this is the old version...
				if (theFrom[localOffset] == 0 && theFrom[localOffset+1] == 0)
				{
					int length = ((theFrom[localOffset] & 0xff) << 24) |
						 ((theFrom[localOffset+1] & 0xff) << 16) |
						 ((theFrom[localOffset+2] & 0xff) << 8)  |
						 (theFrom[localOffset+3] & 0xff);
					intValues = new int[ length ];
					localOffset += 4;
					oldFormat = false;
				}
				else
				{
					intValues = new int[ theFrom[ localOffset++ ] & 0xff ];
					oldFormat = true;
				}

				for ( int i = 0; i < intValues.length; i++ )
				{
					// Each element is a four-byte little-endian int.
					intValues[ i ] = getNumericValueFromBytes( theFrom, localOffset, 0 );
					localOffset += INT_BYTES_USED;
				}
	
				result = new PropertyValue( type, intValues );
				result.mOldFormat = oldFormat;
			}
			else if ( type == PropertyValue.TYPE_STRING_ARRAY )
			{
				String[] stringValues;
				boolean oldFormat;

				// Test to see if this is the old version...
				if (theFrom[localOffset] == 0 && theFrom[localOffset+1] == 0)
				{
					int length = ((theFrom[localOffset] & 0xff) << 24) |
						 ((theFrom[localOffset+1] & 0xff) << 16) |
						 ((theFrom[localOffset+2] & 0xff) << 8)  |
						 (theFrom[localOffset+3] & 0xff);
					stringValues = new String[ length ];
					oldFormat = false;
					localOffset += 4;
				}
				else
				{
					stringValues = new String[ theFrom[ localOffset++ ] & 0xff ];
					oldFormat = true;
				}

				for ( int i = 0; i < stringValues.length; i++ )
				{
					getStringValueFromBytes( theFrom, localOffset, buffer );
					stringValues[ i ] = buffer.toString( );
					// Advances past the one-byte length and the characters just read.
					localOffset += ( stringValues[ i ].length( ) + STRING_LENGTH_BYTES_USED );
				}
				result = new PropertyValue( type, stringValues );
				result.mOldFormat = oldFormat;
			}
			else if ( type == PropertyValue.TYPE_BYTE_ARRAY )
			{
				int[] intValues;
				boolean oldFormat;
				// Test to see if this is the old version...
				if (theFrom[localOffset] == 0 && theFrom[localOffset+1] == 0)
				{
					int length = ((theFrom[localOffset] & 0xff) << 24) |
						 ((theFrom[localOffset+1] & 0xff) << 16) |
						 ((theFrom[localOffset+2] & 0xff) << 8)  |
						 (theFrom[localOffset+3] & 0xff);
					intValues = new int[ length ];
					localOffset += 4;
					oldFormat = false;
				}
				else
				{
					intValues = new int[ theFrom[ localOffset++ ] & 0xff ];
					oldFormat = true;
				}

				for ( int i = 0; i < intValues.length; i++ )
				{
					intValues[ i ] = getNumericValueFromBytes( theFrom, localOffset, PropertyValue.TYPE_BYTE );
					// One byte per element, read unsigned.
					localOffset += 1;
				}
	
				result = new PropertyValue( type, intValues );
				result.mOldFormat = oldFormat;
			}
		}
		return result;
	}

	/**
	 * Reads a one-byte length and that many bytes, each cast to a char, into theBuffer after
	 * clearing it. If the array is too short for that length, theBuffer is left unchanged.
	 */
	private static void getStringValueFromBytes( byte[] theFrom, int theOffset, StringBuffer theBuffer )
	{
		int localOffset = theOffset;
		int len = theFrom[ localOffset++ ] & 0xff;
		if ( theFrom.length >= localOffset + len )
		{
			theBuffer.setLength( 0 );
			for ( int i = 0; i < len; i++, localOffset++ )
			{
				char aChar = (char) theFrom[ localOffset ];
				theBuffer.append( aChar );
			}
		}
	}

	public boolean getBooleanValue( )
	{
		// Any value of 1 or more is true; zero and negatives are false.
		return this.intValue >= 1;
	}

	public byte getByteValue( )
	{
		return (byte) this.intValue;
	}

	public byte[] getBytes( byte[] theBytes )
	{
		// Always writes the four-byte count layout for arrays, whatever mOldFormat says.
		return getBytes( theBytes, this.type, this.intValue, this.stringValue, this.intValues, this.stringValues );
	}

	public int getBytesUsed( )
	{
		// Stays 0 for TYPE_NONE or an unknown type, unlike getBytesUsedByType, which returns 1 for
		// them.
		int result = 0;
		if ( this.type == PropertyValue.TYPE_INT || this.type == PropertyValue.TYPE_BOOL || this.type == PropertyValue.TYPE_BYTE || this.type == PropertyValue.TYPE_SHORT )
		{
			result = getBytesUsedByType( this.type, 0, null, this.mOldFormat );
		}
		else if ( this.type == PropertyValue.TYPE_STRING )
		{
			result = getBytesUsedByType( this.type, this.stringValue.length( ), null, this.mOldFormat );
		}
		else if ( this.type == PropertyValue.TYPE_INT_ARRAY )
		{
			result = getBytesUsedByType( this.type, this.intValues.length, null, this.mOldFormat );
		}
		else if ( this.type == PropertyValue.TYPE_STRING_ARRAY )
		{
			result = getBytesUsedByType( this.type, this.stringValues.length, this.stringValues, this.mOldFormat );
		}
		else if ( this.type == PropertyValue.TYPE_BYTE_ARRAY )
		{
			result = getBytesUsedByType( this.type, this.intValues.length, null, this.mOldFormat );
		}
		return result;
	}

	public int[] getIntArrayValues( )
	{
		return this.intValues;
	}

	public int getIntValue( )
	{
		return this.intValue;
	}

	public short getShortValue( )
	{
		return (short) this.intValue;
	}

	public String[] getStringArrayValues( )
	{
		return this.stringValues;
	}

	public String getStringValue( )
	{
		return this.stringValue;
	}

	public int getType( )
	{
		return this.type;
	}

	/**
	 * Reuses this object for a new value; clearing first drops the other fields' values and resets
	 * mOldFormat.
	 */
	public void initPropertyValue( int theType, int theIntValue )
	{
		clearAllValues( );
		this.type = theType;
		this.intValue = theIntValue;
	}

	public void initPropertyValue( int theType, String theStringValue )
	{
		clearAllValues( );
		this.type = theType;
		this.stringValue = theStringValue;
	}

	public void initPropertyValue( int theType, int[] theIntValues )
	{
		clearAllValues( );
		this.type = theType;
		this.intValues = theIntValues;
	}

	public void initPropertyValue( int theType, String[] theStringValues )
	{
		clearAllValues( );
		this.type = theType;
		this.stringValues = theStringValues;
	}
}
