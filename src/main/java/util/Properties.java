/*
 * Keeps typed values keyed by integer ID in a hash table and saves them to, or loads them from, a
 * record through the canvas. A saved record is one version byte followed by pairs, each a key
 * encoded as KEY_TYPE and then a value encoded by PropertyValue; load reads pairs until the bytes
 * run out. Each typed setter re-initialises an existing entry with its type code or inserts a new
 * one. Getters return a fallback for absent IDs.
 */
package util;

import jg.JgCanvas;
import jg.util.IntHashtable;

public class Properties {
	
	// class Properties
	//
	// a simple properties set
	// each property is referenced by an ID
	// each property stores a PropertyValue (union of primitive data types)
	//

	public static int VERSION_BYTES_USED = 1;
	public static byte VERSION_NUMBER = 2;
	/**
	 * The setters use these type codes: 0 int, 1 bool, 2 byte, 3 short, 4 string, 5 int array, 6
	 * string array, 7 byte array. KEY_TYPE 3 is the short code, matching load reading each key
	 * with getShortValue.
	 */
	public static int KEY_TYPE = 3;

	private byte mVersionNumber = -1; // INVALID VERSION NUMBER

	private int bytesLoaded;

	public static void globalStaticReset()
	{
		VERSION_BYTES_USED = 1;
		VERSION_NUMBER = 2;
		KEY_TYPE = 3;
	}
		
	public static final int DEFAULT_TABLE_CAPACITY = 20;
	IntHashtable table = null;

	public Properties() 
	{
		table = new IntHashtable( DEFAULT_TABLE_CAPACITY );
	}
	

	// --------------------------------- PUBLIC --------------------------------

	public boolean getBoolProperty(int id) {
		// True only for a stored 1. Any other value, or a missing ID (read as -1), gives false.
		return getIntProperty(id) == 1;
	}

	public byte[] getByteArrayProperty(int id) {
		
		byte[] byteArray = null;
		
		if(table.get(id) != null)
		{
				
			// Byte arrays are held widened in intValues, and each int is narrowed back to a byte
			// here.
			final int[] intArray = ((PropertyValue)table.get(id)).intValues;
			byteArray = new byte[intArray.length];
			
			for(int i=0; i<byteArray.length; i++)
			{
				byteArray[i] = (byte)intArray[i];
			}
			
		}
		
		return byteArray;
	
	}

	public byte getByteProperty(int id) {
		return (byte)getIntProperty(id);		
	}

	public int[] getIntArrayProperty(int id) {
		return (table.get(id) != null)?((PropertyValue)table.get(id)).intValues:null;
	}

	public int getIntProperty(int id) {
		// Missing IDs return -1, so a stored -1 looks the same as absence; the byte and short
		// getters inherit this.
		return (table.get(id) != null)?((PropertyValue)table.get(id)).intValue:-1;
	}

	public int[] getKeys() {

		int[] keys = new int[size()];
		table.getKeys(keys);
		return keys;

	}

	public PropertyValue getProperty(int id) {
		Object ret = table.get(id);
		return (ret != null)?(PropertyValue)ret:null;
	}

	public short getShortProperty(int id) {
		return (short)getIntProperty(id);
	}

	public String[] getStringArrayProperty(int id) {
		return (table.get(id) != null)?((PropertyValue)table.get(id)).stringValues:null;
	}

	public String getStringProperty(int id) {
		return (table.get(id) != null)?((PropertyValue)table.get(id)).stringValue:"";
	}


	public int getTotalBytesLoaded() {
		return bytesLoaded;
	}
	
	public byte getVersionNumber() {
		return mVersionNumber;
	}
	
	public boolean load(JgCanvas canvas, int recordID) {
		
		// The table is cleared first, so a missing or empty record leaves no properties.
		table.clear();
	
		bytesLoaded = 0;
		
		byte[] bytes = canvas.dataPersistenceLoadFromStore(recordID);
		if ((bytes == null) || (bytes.length == 0)) {
			return false;
		}
		
		bytesLoaded = bytes.length;
		
		int rpBytePosition = 0;
		
		mVersionNumber = bytes[rpBytePosition++];

		short id;
		while (rpBytePosition < bytes.length)
		{

			PropertyValue keyValue = PropertyValue.getPropertyValueFromRawByteArray(bytes, rpBytePosition);

			id = keyValue.getShortValue();
			
			// The key is decoded from its own encoding, then the position skips the fixed size of
			// a KEY_TYPE value.
			rpBytePosition += PropertyValue.getBytesUsedByType(KEY_TYPE, 0, null);

			PropertyValue value = PropertyValue.getPropertyValueFromRawByteArray(bytes, rpBytePosition);

			// An undecodable value aborts the load but keeps the pairs already put in the table.
			if (value == null) // no valid value
				return false;

            rpBytePosition += value.getBytesUsed();
            
            value.mOldFormat = false;
            
            table.put(id, value);

		}

		return true;
		
	}

	public boolean save(JgCanvas canvas, int recordID) {

		int[] keys = new int[table.size()];

		table.getKeys(keys);

		// The buffer is sized first: one version byte plus, for each entry, the key size and the
		// value's own encoded size.
		int requiredNumBytes = VERSION_BYTES_USED; // room for the version

		for (int i=0; i < keys.length; i++) {
			
			requiredNumBytes += PropertyValue.getBytesUsedByType(KEY_TYPE, 0, null);
			requiredNumBytes += ((PropertyValue) table.get(keys[i])).getBytesUsed();
		}

		byte[] bytes = new byte[requiredNumBytes];
		
		byte[] temp = null;
		
		int rpBytePosition = 0;
		
		bytes[rpBytePosition++] = VERSION_NUMBER;
		
		byte[] keyTemp = null;
		
		for (int i=0; i < keys.length; i++) {

			
			// The previous buffer is handed back to getBytes, and the copy length follows the
			// length of the array it returns.
			keyTemp = PropertyValue.getBytes(keyTemp, KEY_TYPE, keys[i], null, null, null);

			
			for (int j=0; j<keyTemp.length; j++) {
				bytes[rpBytePosition++] = keyTemp[j];
			}
			
			temp = ((PropertyValue)table.get(keys[i])).getBytes(temp);

			for (int j=0; j<temp.length; j++) {
				bytes[rpBytePosition++] = temp[j];
			}
						
		}

		return canvas.dataPersistenceSaveToStore(recordID, bytes);
		
	}

	public void setBoolProperty(int id, boolean value) {
		
		// Updating in place keeps any PropertyValue a caller obtained from getProperty in step
		// with the table.
		Object o = table.get(id);

		if (o == null)
		{

			PropertyValue propertyValue = new PropertyValue(1, value?1:0);

			table.put(id, propertyValue);
			
		}
		else
		{
			((PropertyValue)o).initPropertyValue(1, value?1:0);
		}


	}

	public void setByteArrayProperty(int id, byte[] value) {
		
		// Bytes are widened to ints because PropertyValue holds them in intValues, where
		// getByteArrayProperty reads them back.
		final int[] intArray = new int[value.length];
		
		for(int i=0; i<intArray.length; i++)
			intArray[i] = value[i];
		
		Object o = table.get(id);

		if (o == null)
		{
			PropertyValue propertyValue = new PropertyValue(7, intArray);

			table.put(id, propertyValue);
		}
		else
		{
			((PropertyValue)o).initPropertyValue(7, intArray);
		}

	}

	public void setByteProperty(int id, byte value) {

		Object o = table.get(id);

		if (o == null)
		{

			PropertyValue propertyValue = new PropertyValue(2, value);

			table.put(id, propertyValue);
		}
		else
		{
			((PropertyValue)o).initPropertyValue(2, value);

		}

	}

	public void setIntArrayProperty(int id, int[] value) {

		Object o = table.get(id);

		if (o == null)
		{
			PropertyValue propertyValue = new PropertyValue(5,value);

			table.put(id, propertyValue);
		}
		else
		{
			((PropertyValue)o).initPropertyValue(5, value);

		}

	}

	public void setIntProperty(int id, int value) {

		Object o = table.get(id);

		if (o == null)
		{
			PropertyValue propertyValue = new PropertyValue(0, value);
			table.put(id, propertyValue);
		}
		else
		{
			((PropertyValue)o).initPropertyValue(0, value);	
		}
		
	}

	public void setProperty(int id, PropertyValue value) {
		// Stores the given object itself and replaces any entry, unlike the typed setters, which
		// update in place.
		table.put(id, value);
	}
	
	public void setShortProperty(int id, short value) {

		Object o = table.get(id);

		if (o == null)
		{
			PropertyValue propertyValue = new PropertyValue(3, value);
			table.put(id, propertyValue);
		}
		else
		{
			((PropertyValue)o).initPropertyValue(3, value);	
		}
		
	}

	public void setStringArrayProperty(int id, String[] value) {

		Object o = table.get(id);

		if (o == null)
		{
			PropertyValue propertyValue = new PropertyValue(6, value);
			table.put(id, propertyValue);
		}
		else
		{
			((PropertyValue)o).initPropertyValue(6, value);	
		}
		
		
	}

	public void setStringProperty(int id, String value) {

		Object o = table.get(id);

		if (o == null)
		{
			PropertyValue propertyValue = new PropertyValue(4, value);
			table.put(id, propertyValue);
		}
		else
		{
			((PropertyValue)o).initPropertyValue(4, value);	
		}

		
	}
	
	public int size() {
		return table.size();
	}
	
}
