/*
 * Stores TouchRegion objects in a growable array where tail counts the used slots from index 0,
 * and the array doubles whenever an add would run past its end. TouchManager walks each list with
 * size and get to test and paint its regions.
 */
package touch;

/**
 * The user can add any number of touch region objects depending on their application.
 * Each TouchRegionList coordinates a group of buttons.
 */
public class TouchRegionList
{
	static final int DEFAULT_STARTING_SIZE = 16;
	
	TouchRegion [] touchRegionList;
	int tail;
	
	public TouchRegionList() {
		touchRegionList = new TouchRegion [DEFAULT_STARTING_SIZE];
		tail = 0;
	}

	private void resizeArray()
	{
		TouchRegion newTouchRegionList [] = new TouchRegion [touchRegionList.length << 1];
		// Only called when the array is full or too small, so copying the whole array keeps every
		// used slot.
		System.arraycopy(touchRegionList, 0, newTouchRegionList, 0, touchRegionList.length);
		touchRegionList = newTouchRegionList;
	}
	
	public void add(TouchRegion newRegion)
	{
		if(tail >= touchRegionList.length)
			resizeArray();
		touchRegionList[tail++] = newRegion;
	}

	public void addAll(TouchRegionList list)
	{
		// Grows until the combined size is strictly below capacity: 10 held plus 6 added in a
		// 16-slot array makes 16, which is not below 16, so it doubles to 32.
		while(list.size() + tail >= touchRegionList.length)
			resizeArray();
		System.arraycopy(list.touchRegionList, 0, touchRegionList, tail, list.size());
		tail += list.size();
	}
	
	public void clear()
	{
		// Nulls every slot, not just the used ones, so no region stays referenced.
		for(int i = 0; i < touchRegionList.length; ++i)
			touchRegionList[i] = null;
		tail = 0;
	}
	
	public boolean contains(TouchRegion checkTouchRegion)
	{
		// Uses equals on each stored entry.
		for(int i = 0; i < tail; ++i)
			if(touchRegionList[i].equals(checkTouchRegion))
				return true;
		return false;
	}
	
	public TouchRegion get(int index)
	{
		// A negative index or one above tail gives null instead of throwing.
		return (index <= tail && index >= 0) ? touchRegionList[index] : null;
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
