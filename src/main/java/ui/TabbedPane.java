/*
 * Keeps tabs as two parallel arrays of titles and components that are rebuilt by copying on every
 * add or remove, so index i of one always matches index i of the other. Only the selected tab is a
 * real child of the container: setSelectIndex clears the children and adds that one tab, and
 * getSelectedComponent reads it back as the first child. The selected index is clamped into range
 * and follows its tab when earlier tabs are removed. doLayout gives every tab the pane's full
 * bound, and getOffsetY pushes children below a title strip of tabTitleHeight pixels.
 */
package ui;

public class TabbedPane extends Container {
	public String[] tabTitles = new String[0];
	public Component[] tabs = new Component[0];
	public boolean showTabTitle = false;
	public int tabTitleHeight = 0;
	private int selectedIndex = 0;

	/**
	 * A plain add is turned into a tab with a numeric title instead of becoming a direct child.
	 */
	public void add(Component comp) {
		this.addTab(comp);
	}

	public void addTab(String title, Component comp) {
		int len = this.tabTitles.length;

		String[] nTabTitles = new String[len + 1];
		System.arraycopy(this.tabTitles, 0, nTabTitles, 0, len);
		nTabTitles[len] = title;
		this.tabTitles = nTabTitles;

		Component[] nTabs = new Component[len + 1];
		System.arraycopy(this.tabs, 0, nTabs, 0, len);
		nTabs[len] = comp;
		this.tabs = nTabs;

		// Re-selecting the current index refreshes the single child; the first tab added becomes
		// selected because the index starts at 0.
		this.setSelectIndex(selectedIndex);
	}

	public void addTab(Component comp) {
		// The title is the count before adding, so tabs added this way are titled "0", "1", "2"
		// and so on.
		this.addTab(Integer.toString(this.getTabCount()), comp);
	}

	public void doLayout() {
		int i, len;
		len = this.tabs.length;
		for (i = 0; i < len; i++) {
			this.tabs[i].setBounds(this.getBound());
		}
	}

	public int getOffsetY() {
		return this.getY() + this.tabTitleHeight;
	}

	public Component getSelectedComponent() {
		// Valid because setSelectIndex leaves at most one child, the selected tab.
		return (this.components.length == 0 ? null
				: this.components[0]);
	}

	public int getSelectedIndex() {
		return this.selectedIndex;
	}

	public int getTabCount() {
		return this.tabTitles.length;
	}

	public String getTabTitleAt(int index) {
		return this.tabTitles[index];
	}

	public void remove(Component comp) {
		int i;
		for (i = 0; i < this.tabs.length; i++) {
			if (comp == this.tabs[i]) {
				this.removeTabAt(i);
			}
		}
	}

	public void removeAll() {
		this.tabs = new Component[0];
		this.tabTitles = new String[0];
		this.selectedIndex = 0;
		super.removeAll();
	}

	public void removeTabAt(int index) {
		if (index < 0 || index >= this.tabs.length || this.tabs[index] == null) {
			return;
		}
		int len = this.tabTitles.length;

		String[] nTabTitles = new String[len - 1];
		System.arraycopy(this.tabTitles, 0, nTabTitles, 0, index);
		System.arraycopy(this.tabTitles, index + 1, nTabTitles, index, len - 1
				- index);
		this.tabTitles = nTabTitles;

		Component[] nTabs = new Component[len - 1];
		System.arraycopy(this.tabs, 0, nTabs, 0, index);
		System.arraycopy(this.tabs, index + 1, nTabs, index, len - 1 - index);
		this.tabs = nTabs;

		// Removing the selected tab selects whatever moved into its slot, or the new last tab:
		// with 3 tabs and index 2 selected, removing 2 leaves length 2 and clamps the selection to
		// 1.
		if (index == this.selectedIndex) {
			this.setSelectIndex(index);
		} else if (index < this.selectedIndex) {
			// An earlier tab was removed, so the selected tab shifted left by one; the child stays
			// the same component and needs no refresh.
			this.selectedIndex--;
		}
		// setSelectIndex returns early on an empty pane, so the last child is cleared here
		// instead.
		if (this.tabs.length == 0) {
			this.selectedIndex = 0;
			super.removeAll();
		}
	}

	public void setSelectIndex(int selectedIndex) {
		if (this.tabs.length <= 0) {
			return;
		}
		// Out-of-range requests are clamped rather than rejected, e.g. 7 with 3 tabs selects 2 and
		// -1 selects 0.
		if (selectedIndex >= this.tabs.length) {
			this.selectedIndex = this.tabs.length - 1;
		} else if (selectedIndex < 0) {
			this.selectedIndex = 0;
		} else {
			this.selectedIndex = selectedIndex;
		}
		super.removeAll();
		super.add(this.tabs[this.selectedIndex]);
	}

	public void setTabTitleAt(int index, String title) {
		this.tabTitles[index] = title;
	}

	public String toString() {
		return "TabbedPane-" + "size:" + this.getTabCount();
	}

}
