package touch;

/**
 * This <code>byte</code> list works like the <code>TouchRegionList</code>
 * for touch regions. This list is used inside the <code>TouchManager</code> 
 * class to keep track of key flowing states.
 * @see touch.TouchRegionList
 * @see touch.TouchManager
 */
class ByteList
{
	static final int DEFAULT_STARTING_SIZE = 16;
	
	byte [] byteList;
	int tail;
	
	public ByteList() {
		byteList = new byte [DEFAULT_STARTING_SIZE];
		tail = 0;
	}
	
	private void resizeArray()
	{
		byte newByteList[] = new byte [byteList.length << 1];
		System.arraycopy(byteList, 0, newByteList, 0, byteList.length);
		byteList = newByteList;
	}

	public void add(byte nextByte)
	{
		if(tail >= byteList.length)
			resizeArray();
		byteList[tail++] = nextByte;
	}
	
	public void addAll(ByteList list)
	{
		while(list.size() + tail >= byteList.length)
			resizeArray();
		System.arraycopy(list.byteList, 0, byteList, tail, list.size());
		tail += list.size();
	}
	
	public void clear()
	{
		for(int i = 0; i < byteList.length; ++i)
			byteList[i] = 0;
		tail = 0;
	}
	
	public boolean contains(byte singleByte)
	{
		for(int i = 0; i < tail; ++i)
			if(byteList[i] == singleByte)
				return true;
		return false;
	}
	
	public byte get(int index)
	{
		return byteList[index];
	}
	
	public boolean isEmpty()
	{
		return tail == 0;
	}
	
	public int size()
	{
		return tail;
	}
}
