/*
 * Turns pointer events from a JgCanvas into per-frame key states for registered groups of
 * TouchRegion buttons. Callers call update once per frame: it drains the canvas's pending pointer
 * events, records the latest position and event type, then tests every region against that
 * position to rebuild the pressed, typed, released and released-as-button-press key lists. The
 * query methods only read the lists and coordinates left by the last update, so their answers hold
 * until the next one. enable must succeed before update does any work, and paint draws every
 * registered region.
 */
package touch;

import javax.microedition.lcdui.Graphics;

import jg.JgCanvas;

public class TouchManager {
	
	/**
	 * Direction codes returned by getSingleRegionDPadPress; that method returns -1 when the
	 * region's key is not pressed.
	 */
	static final byte DPAD_LEFT = 0;
	static final byte DPAD_RIGHT = 1;
	static final byte DPAD_DOWN = 2;
	static final byte DPAD_UP = 3;
	
	/** The initial capacity of the <code>TouchRegionList</code> array. The array
	 * grows when more region lists are added to the manager. */
	private static final int TOUCH_REGION_DEFAULT_COUNT = 16;
	
	JgCanvas canvas;

	/**
	 * Keys whose region contains the pointer in the current frame; each update rebuilds it.
	 */
	private ByteList touchKeyPressedList;
	/**
	 * Keys pressed this frame that were not pressed in the previous frame.
	 */
	private ByteList touchKeyTypedList;
	/**
	 * Keys under the pointer when a release event arrived in this frame.
	 */
	private ByteList touchKeyReleasedList;
	/**
	 * Keys released this frame that were also pressed on the opening event of the same touch.
	 */
	private ByteList touchKeyReleasedAsButtonPressList;
	/**
	 * Copy of the previous frame's pressed keys, used to tell new presses from held ones.
	 */
	private ByteList oldTouchKeyPressedList;
	/**
	 * Keys first pressed on the opening event of the current touch; kept across frames and emptied
	 * once a release event has been processed.
	 */
	private ByteList touchKeyInitialButtonPressList;
	private boolean isEventsEnabled;
	private int eventX;
	private int eventY;
	private int prevEventX;
	private int prevEventY;
	/**
	 * Type code of the latest popped pointer event; 0 means no touch is active.
	 */
	private byte pointerEventType;
	private byte prevPointerEventType;
	private TouchRegionList [] touchRegions;
	private int touchRegionsTail;
	private boolean checkEvent;
	private boolean newEvent;
	private boolean isReleasedEvent;
	/**
	 * firstEvent stays true until the first event of a touch is handled; isNextEventFirstEvent
	 * delays re-arming it until the update after a release, and currentEventIsFirstEvent marks the
	 * update that handled that first event.
	 */
	private boolean firstEvent;
	private boolean currentEventIsFirstEvent;
	private boolean isNextEventFirstEvent;
	
	public boolean setInterruptedForTouch = false;
	
	public TouchManager(JgCanvas canvas) {
		this.canvas = canvas;
		
		this.touchKeyPressedList = new ByteList();
		this.touchKeyTypedList = new ByteList();
		this.touchKeyReleasedList = new ByteList();
		this.touchKeyReleasedAsButtonPressList = new ByteList();
		this.oldTouchKeyPressedList = new ByteList();
		this.touchKeyInitialButtonPressList = new ByteList();
		this.isEventsEnabled = false;
		this.eventX = 0;
		this.eventY = 0;
		this.prevEventX = 0;
		this.prevEventY = 0;
		this.touchRegions = new TouchRegionList [TOUCH_REGION_DEFAULT_COUNT];
		this.touchRegionsTail = 0;
	}
	
	/**
	 * Only called when every slot is filled, so copying touchRegionsTail entries keeps them all.
	 */
	private void resizeTouchRegionsArray()
	{
		TouchRegionList newTouchRegions [] = new TouchRegionList [touchRegions.length << 1];
		System.arraycopy(touchRegions, 0, newTouchRegions, 0, touchRegionsTail);
		touchRegions = newTouchRegions;
	}
	
	/**
	 * Each of these four methods calls getSingleRegionDPadPress, so each is false whenever the
	 * region's key is not pressed.
	 */
	public boolean DPadDownPressed(TouchRegion checkButton)
	{
		return getSingleRegionDPadPress(checkButton) == DPAD_DOWN;
	}
	
	public boolean DPadLeftPressed(TouchRegion checkButton)
	{
		return getSingleRegionDPadPress(checkButton) == DPAD_LEFT;
	}
	
	public boolean DPadRightPressed(TouchRegion checkButton)
	{
		return getSingleRegionDPadPress(checkButton) == DPAD_RIGHT;
	}
	
	public boolean DPadUpPressed(TouchRegion checkButton)
	{
		return getSingleRegionDPadPress(checkButton) == DPAD_UP;
	}
	
	/**
	 * Lists keep insertion order until a removal moves the last one into the gap; the same list
	 * can be added more than once.
	 */
	public void addTouchRegionList(TouchRegionList newList)
	{
		if(touchRegionsTail == touchRegions.length)
			resizeTouchRegionsArray();
		touchRegions[touchRegionsTail++] = newList;
	}
	
	/**
	 * This method clears the specific lists that are responsible for touch region flow. This
	 * is best used inside a screen transition or major screen event when a game wants to
	 * lose all of its current touches. This method does not clear current and newly
	 * added touch regions, only the flow states.
	 */
	public void clearTouch()
	{
		// The previous-frame list needs no clearing here because update clears it before use.
		touchKeyPressedList.clear();
		touchKeyTypedList.clear();
		touchKeyReleasedList.clear();
		touchKeyInitialButtonPressList.clear();
	}
	
	/**
	 * This clears all touch region lists that are in the manager's regions list.
	 */
	public void clearTouchRegionLists()
	{
		// Slots are nulled so the manager stops holding the lists; the array keeps its grown
		// capacity.
		for(int i = 0; i < touchRegionsTail; ++i)
			touchRegions[i] = null;
		touchRegionsTail = 0;
	}
	
	/**
	 * This method enables or disables pointer input on the canvas. When enabling,
	 * the event region is set to the full extent of the canvas. <br/><br/>
	 * 
	 * Returns whether or not the touch input has been set up on the canvas.
	 */
	public boolean enable(boolean enable)
	{
		boolean screenPressEventsEnabled = canvas.pointerInputSetEventsEnabled(enable);
		if(enable)
		{
			// The &= keeps the result false if either the enable call or the region call failed,
			// and the touch flags are only armed when both succeeded.
			screenPressEventsEnabled &= canvas.pointerInputSetEventsRegion(0, 0, canvas.canvasGetFullWidth(), canvas.canvasGetFullHeight());
			if(screenPressEventsEnabled)
			{
			    isEventsEnabled = true;
			    firstEvent = true;
			    isNextEventFirstEvent = false;
			    currentEventIsFirstEvent = false;
			}
		}
		else
			isEventsEnabled = false;
		
		
		// Lists and coordinates are reset whether enabling or disabling, and whether or not the
		// canvas calls succeeded, so no old touch survives a toggle.
		touchKeyPressedList.clear();
		touchKeyTypedList.clear();
		touchKeyReleasedList.clear();
		eventX = 0;
		eventY = 0;
		prevEventX = 0;
		prevEventY = 0;
		pointerEventType = 0;
		prevPointerEventType = 0;
		
		return screenPressEventsEnabled;
	}
	
	public int getEventDX()
	{
		// Zero on the first event of a touch and on any update that popped no event, because
		// update copies the current position into the previous one in both cases.
		return eventX - prevEventX;
	}
	
	public int getEventDY()
	{
		return eventY - prevEventY;
	}
	
	public int getEventX()
	{
		return eventX;
	}
	
	public int getEventY()
	{
		return eventY;
	}

	public byte getSingleRegionDPadPress(TouchRegion checkButton)
	{
		if(keyIsPressed(checkButton.key))
		{
			// Get the drag vector relative to the button origin.
			int eventDX = getEventX() - checkButton.x;
			int eventDY = getEventY() - checkButton.y;
			
			// Offset of the event from the button center.
			int dXRelativeToButtonCenter = eventDX - (checkButton.width  >> 1);
			int dYRelativeToButtonCenter = eventDY - (checkButton.height >> 1);
			
			// The button is split by the two diagonals through its center, with screen y growing
			// downward. Example: a 40x40 button at (100,100) and pointer at (105,120) give eventDX
			// 5 and eventDY 20, so the offsets are -15 and 0; 0 > -15 and 0 < 15, so LEFT. Points
			// exactly on the dy == dx diagonal take the else branch.
			if(dYRelativeToButtonCenter > dXRelativeToButtonCenter)
			{
				if(dYRelativeToButtonCenter < -dXRelativeToButtonCenter)
					return DPAD_LEFT;
				else
					return DPAD_DOWN;
			}
			else
			{
				if(dYRelativeToButtonCenter < -dXRelativeToButtonCenter)
					return DPAD_UP;
				else
					return DPAD_RIGHT;
			}
		}
		// -1 matches none of the DPAD constants.
		return -1;
	}
	
	public boolean isScreenPressed()
	{
		// Also true on the frame whose latest event was a release; the type only goes back to 0 in
		// an update that pops no event while firstEvent is set.
		return pointerEventType != 0;
	}
	
	public boolean isScreenReleased()
	{
		return isReleasedEvent;
	}
	
	public boolean isScreenTyped()
	{
		// True only in the update that handled the first event of a touch.
		return pointerEventType != 0 && currentEventIsFirstEvent;
	}
	
	public boolean keyIsAnyPressed()
	{
		return touchKeyPressedList.size() > 0;
	}
	
	public boolean keyIsAnyReleased()
	{
		return touchKeyReleasedList.size() > 0;
	}
	
	public boolean keyIsPressed(byte key)
	{
		return touchKeyPressedList.contains(key);
	}

	public boolean keyIsReleased(byte key)
	{
		return touchKeyReleasedList.contains(key);
	}

	public boolean keyIsReleasedAsButtonPress(byte key)
	{
		return touchKeyReleasedAsButtonPressList.contains(key);
	}
	
	public boolean keyIsTyped(byte key)
	{
		return touchKeyTypedList.contains(key);
	}
	
	public void paint(Graphics g, int layer)
	{
		// Regions inside each list are painted from last to first, so earlier-added regions are
		// drawn later and end up over later-added ones.
		for(int i = 0; i < touchRegionsTail; ++i)
		{
			TouchRegionList touchRegionList = touchRegions[i];
			if(touchRegionList != null)
				for(int j = touchRegionList.size() - 1; j >= 0; --j)
					touchRegionList.get(j).paint(g, layer);
		}
	}
	
	public boolean removeTouchRegionList(TouchRegionList removalList)
	{
		for(int i = 0; i < touchRegionsTail; ++i)
		{
			if(touchRegions[i].equals(removalList))
			{
				// The last list moves into the freed slot, so removal is constant time but changes
				// the order; only the first match is removed.
				touchRegions[i] = touchRegions[touchRegionsTail-1];
				touchRegions[touchRegionsTail-1] = null;
				--touchRegionsTail;
				return true;
			}
		}
		return false;
	}
	
	public void update()
	{
		if(isEventsEnabled)
		{
			newEvent = false;
			checkEvent = true;
			isReleasedEvent = false;
			currentEventIsFirstEvent = false;
			
	        // A release seen in the previous update arms firstEvent only now, so the release frame
	        // itself still gets a normal position delta.
	        if(isNextEventFirstEvent)
	        {
	            isNextEventFirstEvent = false;
	            firstEvent = true;
	        }
	        
			// Drain all pending pointer events, keeping the type of the latest one.
			while(checkEvent)
			{
				// The first pop sets newEvent; once an event has been seen, later pops only drive
				// checkEvent. The loop therefore stops on the first empty pop, and newEvent stays
				// true if anything was read.
				if(newEvent)
					checkEvent = canvas.pointerInputPopNextEvent();
				else
				{
					newEvent = canvas.pointerInputPopNextEvent();
					if(!newEvent)
						checkEvent = false;
				}
				
				if(checkEvent && newEvent)
				{
					// The type is read for every popped event. The release flag is set only when a
					// type 3 event follows a non-zero type, including a type carried over from the
					// previous update.
					prevPointerEventType = pointerEventType;
					pointerEventType = canvas.pointerInputEventGetType();
					if(pointerEventType == 3 && prevPointerEventType != 0)
						isReleasedEvent = true;
				}
			}
			
			if(newEvent)
			{
				// Position is read once, after the queue has been drained.
				prevEventX = eventX;
				prevEventY = eventY;
				eventX = canvas.pointerInputEventGetX();
				eventY = canvas.pointerInputEventGetY();
				
                // The first event has no previous position, so it has no delta.
                if(firstEvent)
                {
                    // First event of a touch: previous equals current so the deltas start at zero,
                    // and currentEventIsFirstEvent lets isScreenTyped report it. The following
                    // line arms the next first event whenever this update saw a release.
                    prevEventX = eventX;
                    prevEventY = eventY;
                    firstEvent = false;
                    currentEventIsFirstEvent = true;
                }
                
                // After a release, the next event starts a new touch.
                isNextEventFirstEvent = isReleasedEvent;
			}
			else
			{
				// No event this update, so the deltas become zero.
				prevEventX = eventX;
				prevEventY = eventY;
				
     			// With no touch active, for example after a release, the type is cleared so
     			// isScreenPressed turns false.
     			if(firstEvent)
    			{
    				pointerEventType = 0;
    				prevPointerEventType = 0;
    			}
			}
			
			// The previous frame's pressed keys are saved before the rebuild, while the two
			// release lists only ever describe the current frame.
			oldTouchKeyPressedList.clear();
			touchKeyReleasedList.clear();
			touchKeyReleasedAsButtonPressList.clear();
			if(!touchKeyPressedList.isEmpty())
			{
				oldTouchKeyPressedList.addAll(touchKeyPressedList);
				touchKeyPressedList.clear();
			}
			if(!touchKeyTypedList.isEmpty())
				touchKeyTypedList.clear();
			
			// Regions are tested only for types 1 and 2 or a release; any other type leaves the
			// pressed list empty this frame.
			if(pointerEventType == 2 || pointerEventType == 1 || isReleasedEvent)
			{
				for(int i = 0; i < touchRegionsTail; ++i)
				{
					TouchRegionList touchRegionList = touchRegions[i];
					// Every region of every list is checked, so a key shared by overlapping
					// regions can be added to the pressed list more than once.
					for(int j = 0; j < touchRegionList.size(); ++j)
					{
						TouchRegion checkTouchRegion = touchRegionList.get(j);
						byte checkTouchRegionKey = checkTouchRegion.key;
						if(checkTouchRegion.isPointerWithinBounds(eventX, eventY))
						{
							touchKeyPressedList.add(checkTouchRegionKey);
							// Example: the first frame touching button A makes A typed; the next
							// frame still on A leaves it only pressed.
							if(!oldTouchKeyPressedList.contains(checkTouchRegionKey))
							{
								touchKeyTypedList.add(checkTouchRegionKey);
								// Only the opening event of a touch counts here, so sliding onto a
								// button later does not make it an initial press.
								if(isScreenTyped() && !touchKeyInitialButtonPressList.contains(checkTouchRegionKey))
									touchKeyInitialButtonPressList.add(checkTouchRegionKey);
							}
							if(isReleasedEvent)
							{
								if(!touchKeyReleasedList.contains(checkTouchRegionKey) && (oldTouchKeyPressedList.contains(checkTouchRegionKey) || touchKeyPressedList.contains(checkTouchRegionKey)))
									touchKeyReleasedList.add(checkTouchRegionKey);
								// Example: a touch that starts on A and lifts on A marks A
								// released and released-as-button-press; one that starts on B,
								// slides to A and lifts marks A only released.
								if(!touchKeyReleasedAsButtonPressList.contains(checkTouchRegionKey) && touchKeyInitialButtonPressList.contains(checkTouchRegionKey))
									touchKeyReleasedAsButtonPressList.add(checkTouchRegionKey);
							}
						}
					}
				}
			}
			// Cleared only after the release has been checked against it, so the next touch starts
			// with an empty list.
			if(!touchKeyInitialButtonPressList.isEmpty() && isReleasedEvent)
				touchKeyInitialButtonPressList.clear();
		}
	}
}
