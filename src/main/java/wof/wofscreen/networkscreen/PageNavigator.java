/*
 * A page bar with previous and next buttons on either side of a label showing the current page.
 * Pages count from 1, and a total of 0 keeps next disabled. Each button press moves the page by
 * one, updates the label and the button states, and then passes the event on to the listener.
 */
package wof.wofscreen.networkscreen;

import ui.ActionEvent;
import ui.ActionListener;
import ui.Button;
import ui.Container;
import ui.Label;

import wof.woftheme.WheelOfFortuneUITheme;

public class PageNavigator extends Container implements ActionListener {
	private Button previousButton = WheelOfFortuneUITheme.getButtonNavigation(11, this);
	private Button nextButton = WheelOfFortuneUITheme.getButtonNavigation(12, this);
	private Label pageLabel = WheelOfFortuneUITheme.getLabelCenter("", 0, 0);
	private int page;
	private int totalPage;

	public PageNavigator() {
		super();
		add(pageLabel);
		add(previousButton);
		add(nextButton);
		// Initial values
		page = 1;
		totalPage = 0;
		setButtonEnabled();
		// The height fits the taller of a button and the label.
		setSize(WheelOfFortuneUITheme.panelWidth, Math.max(previousButton.getHeight(), pageLabel.getHeight()));
	}

	private void setButtonEnabled() {
		// On page 3 of 3, previous is enabled and next is disabled.
		previousButton.enabled = (page > 1);
		// A total of 0 means no known page count, so next stays off even on page 1.
		nextButton.enabled = (totalPage > 0 && page < totalPage);
	}

	private void updatePageLabel() {
		// Shows only the current page number, not the total.
		pageLabel.setText(WheelOfFortuneUITheme.pageText + page);
	}

	public void actionPerformed(ActionEvent actionEvent) {
		if (actionEvent.src == previousButton) {
			setPage(page - 1);
		}
		else if (actionEvent.src == nextButton) {
			setPage(page + 1);
		}
		// Send parent
		if (listener != null) {
			// The event is re-sent with this bar as its source and type 2, so the parent learns
			// the page changed.
			actionEvent.set(this, (byte) 2);
			listener.actionPerformed(actionEvent);
		}
	}

	public void doLayout() {
		previousButton.setLocation(0, 0);
		nextButton.setLocation(getWidth() - nextButton.getWidth(), 0);
		// The label fills the gap between the two buttons.
		pageLabel.setBounds(previousButton.getWidth(), 0, getWidth() - previousButton.getWidth() - nextButton.getWidth(), pageLabel.getHeight());
	}

	public int getPage() {
		return page;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setPage(int page) {
		this.page = page;
		updatePageLabel();
		setButtonEnabled();
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
		updatePageLabel();
		setButtonEnabled();
	}
}
