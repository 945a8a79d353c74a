/*
 * Keeps a full array of MenuItems plus a rebuilt array of only the visible ones, and tracks the
 * current selection as an index. Moving up or down skips over items that are not selectable.
 * Choosing a hidden or unselectable id falls back to the first selectable item. Any change to
 * visibility must go through updateVisibleMenuItems, because that rebuild can reset the selection
 * to 0.
 */
package menu;

public class MenuItemGroup 
{
	private int defaultSelectedMenuItemId;
	/**
	 * Full list in caller order. visibleMenuItems is derived from it and keeps the same relative
	 * order.
	 */
	private MenuItem[] menuItems;
	public MenuItem[] visibleMenuItems;
	/**
	 * Index into visibleMenuItems. selectMenuItem with selectFromAllMenuItems set instead stores
	 * an index into menuItems.
	 */
	private int selectedMenuItemIndex;
	
	/**
	 * Linear scan that returns the first item with a matching id, or -1 if none has it.
	 */
	private int getIndexOfMenuItem(int menuItemId) 
	{
		int found = -1;
		for (int j = 0; j < menuItems.length; j++) 
		{
			if (menuItems[j].menuItemId == menuItemId) 
			{
				found = j;
				break;
			}
		}
		return found;
	}
	
	private int getIndexOfVisibleMenuItem(int menuItemId) 
	{
		int found = -1;
		for (int j = 0; j < visibleMenuItems.length; j++) 
		{
			if (visibleMenuItems[j].menuItemId == menuItemId) 
			{
				found = j;
				break;
			}
		}
		return found;
	}
	
	public void decrementSelectedMenuItem() 
	{
		// With no selectable visible item the index stays where it is, so the skipping calls below
		// have nothing to run on.
		if (isAnyVisibleItemSelectable())
		{
			if (selectedMenuItemIndex > 0)
				--selectedMenuItemIndex;
			
			if (!getSelectedMenuItem().isSelectable()) 
			{
				// Goes on stepping back past unselectable items. If the front is reached, it
				// searches forward instead.
				if (selectedMenuItemIndex > 0)
					decrementSelectedMenuItem();
				else 
					incrementSelectedMenuItem();
			}
		}
	}
	
	public MenuItem getMenuItem(int menuItemId, boolean onlyVisibleItems) 
	{
		MenuItem menuItem = null;
		for (int j = 0; j < menuItems.length; j++) 
		{
			if (menuItems[j].menuItemId == menuItemId) 
			{
				// Looks only at the first item with a matching id. A hidden match gives null when
				// only visible items are wanted.
				if (onlyVisibleItems && menuItems[j].isVisible() || !onlyVisibleItems)
					menuItem = menuItems[j];
				break;
			}
		}
		return menuItem;
	}
	
	public int getNumVisibleMenuItems() 
	{
		return visibleMenuItems.length;
	}
	
	public MenuItem getSelectedMenuItem() 
	{
		return getSelectedMenuItem(false);
	}

	public MenuItem getSelectedMenuItem(boolean onlyVisibleItems) 
	{
		// When onlyVisibleItems is false and the index is within menuItems, the item at that
		// position in the full list replaces the visible-list lookup.
		MenuItem menuItem = selectedMenuItemIndex < visibleMenuItems.length && selectedMenuItemIndex > -1 ? visibleMenuItems[selectedMenuItemIndex] : null;
		if (!onlyVisibleItems && selectedMenuItemIndex < menuItems.length && selectedMenuItemIndex > -1)
			menuItem = menuItems[selectedMenuItemIndex];
		return menuItem;
	}
	
	public int getSelectedMenuItemIndex() 
	{
		return selectedMenuItemIndex;
	}

	public void incrementSelectedMenuItem() 
	{
		if (isAnyVisibleItemSelectable()) 
		{
			if (selectedMenuItemIndex < visibleMenuItems.length - 1)
				++selectedMenuItemIndex;
			
			// Skips unselectable items by recursing forward. At the last visible item it turns
			// back and searches backward.
			if (!getSelectedMenuItem().isSelectable()) 
			{
				if (selectedMenuItemIndex < visibleMenuItems.length - 1) 
					incrementSelectedMenuItem();
				else
					decrementSelectedMenuItem();
			}
		}
	}

	public boolean isAnyVisibleItemSelectable() 
	{
		boolean anySelectable = false;
		for (int j = 0; j < visibleMenuItems.length; j++) 
		{
			if (visibleMenuItems[j].isSelectable())
			{
				anySelectable = true;
				break;
			}
		}
		return anySelectable;
	}
	
	public boolean selectDefaultMenuItem() 
	{
		return selectMenuItem(defaultSelectedMenuItemId);
	}
	
	public boolean selectMenuItem(int menuItemId) 
	{
		return selectMenuItem(menuItemId, false);
	}
	
	public boolean selectMenuItem(int menuItemId, boolean selectFromAllMenuItems) 
	{
		boolean success = false;
		final MenuItem menuItem = getMenuItem(menuItemId, true);
		if (menuItem != null && menuItem.isSelectable())
			success = true;
		if (success) 
		{
			selectedMenuItemIndex = getIndexOfVisibleMenuItem(menuItemId);
		}
		else 
		{
			// Fallback: -1 followed by an increment lands on index 0, then moves on to the first
			// selectable item. For example, with all items visible as [A unselectable, B
			// selectable], it goes -1, then 0 (A), then 1 (B).
			selectedMenuItemIndex = -1;
			incrementSelectedMenuItem();
		}
		if (selectFromAllMenuItems) 
		{
			// menuItem was fetched as visible-only, so success stays false for a hidden item, even
			// though the index is then taken from the full list.
			success = menuItem != null;
			selectedMenuItemIndex = getIndexOfMenuItem(menuItemId);
		}
		return success;
	}

	public void setMenuItemSelectability(int menuItemId, boolean selectable) 
	{
		// Only visible items can change here. An id that is hidden or absent is ignored.
		int menuItemIndex = getIndexOfVisibleMenuItem(menuItemId);
		if (menuItemIndex > -1 && menuItemIndex < visibleMenuItems.length)
			visibleMenuItems[menuItemIndex].setSelectable(selectable);
	}
	
	public void setMenuItemVisiblity(int menuItemId, boolean visible) 
	{
		int menuItemIndex = getIndexOfMenuItem(menuItemId);
		if (menuItemIndex > -1) 
		{
			menuItems[menuItemIndex].setVisible(visible);
			updateVisibleMenuItems();
		}
	}
	
	public void setMenuItems(MenuItem[] newMenuItems_, int defaultSelectedMenuItemId_)
	{
		menuItems = newMenuItems_;
		// Must run before the selection is made, because selectMenuItem looks up positions in
		// visibleMenuItems.
		updateVisibleMenuItems();
		defaultSelectedMenuItemId = defaultSelectedMenuItemId_;
		selectMenuItem(defaultSelectedMenuItemId);
	}

	public void setSelectedMenuItemIndex(int selectedMenuItemIndex_) 
	{
		selectedMenuItemIndex = selectedMenuItemIndex_;
	}
	
	public void updateVisibleMenuItems() 
	{
		int numVisibleMenuItems = 0;
		for (int j = 0; j < menuItems.length; j++) 
		{
			if (menuItems[j].isVisible())
				++numVisibleMenuItems;
		}
		// A new array is made only when the visible count changes, and only then does the
		// selection reset to 0. Otherwise the old array is refilled and the index is kept.
		if (visibleMenuItems == null || visibleMenuItems.length != numVisibleMenuItems) 
		{
			visibleMenuItems = new MenuItem[numVisibleMenuItems];
			selectedMenuItemIndex = 0;
		}
		int currVisibleMenuItem = 0;
		for (int j = 0; j < menuItems.length; j++) 
		{
			if (menuItems[j].isVisible()) 
			{
				visibleMenuItems[currVisibleMenuItem] = menuItems[j];
				++currVisibleMenuItem;
			}
		}
	}
}
