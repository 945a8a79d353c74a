package ui;

/**
 * Children are drawn shifted by xOffset and yOffset, which stay between zero and minus the
 * overflow. A drag only turns into scrolling after moving draggedSizeToStartScroll pixels from the
 * press point.
 */
public class ScrollPane extends Container {
	private int xPressed, yPressed;
	public boolean scrollX = false, scrollY = false;
	public int yOffset = 0, xOffset = 0;
	private boolean isScrolling = false;

	private void releaseScrolling() {
		isScrolling = false;
		validate();
	}

	/**
	 * Tells whether this pane can scroll on the x axis: scrollX must be set and
	 * scrollingWidth must be bigger than its real width.
	 */
	public boolean canScrollX() {
		return scrollX && scrollingWidth > getWidth();
	}

	/**
	 * Tells whether this pane can scroll on the y axis: scrollY must be set and
	 * scrollingHeight must be bigger than its real height.
	 */
	public boolean canScrollY() {
		return scrollY && scrollingHeight > getHeight();
	}

	public void clearPointerInputEvent() {
		releaseScrolling();
		super.clearPointerInputEvent();
	}

	/**
	 * Base for drawing children; xOffset is zero or negative, so content moves left as the pane
	 * scrolls.
	 */
	public int getOffsetX() {
		return getX() + xOffset;
	}

	public int getOffsetY() {
		return getY() + yOffset;
	}

	/**
	 * While the pane is not scrolling, the event is passed on to the embedded
	 * components.
	 */
	public void processInputEvent(PointerInputEvent pe) {
		if (visible && enabled) {
			boolean isTouching = contains(pe.x, pe.y);
			if (canScrollX() || canScrollY()) {
				if (pe.isPressed() && isTouching) {
					isScrolling = false;
					xPressed = pe.x;
					yPressed = pe.y;
				} else if (pe.isDragged() && isTouching) {
					if (!isScrolling
							&& (Math.abs(pe.x - xPressed) >= ComponentManager.draggedSizeToStartScroll || Math
									.abs(pe.y - yPressed) >= ComponentManager.draggedSizeToStartScroll)) {
						isScrolling = true;
						// This calls super's version rather than clearPointerInputEvent here,
						// which would reset isScrolling through releaseScrolling and end the
						// scroll as it starts.
						super.clearPointerInputEvent();
					}
					if (isScrolling) {
						int dx = ComponentManager.getPointerDraggedX(pe.id);
						int dy = ComponentManager.getPointerDraggedY(pe.id);
						if (canScrollX()) {
							// Offsets are not clamped while dragging; validate clamps them only on
							// release or when the pointer event is cleared.
							xOffset += dx;
						}
						if (canScrollY()) {
							yOffset += dy;
						}
					}
				} else if (pe.isReleased()) {
					releaseScrolling();
				}
			}
			// While scrolling, the children never see the drag or the release.
			if (!isScrolling) {
				super.processInputEvent(pe);
			}
		}
	}

	public void resetOffset() {
		xOffset = 0;
		yOffset = 0;
	}

	/**
	 * Keeps the offsets inside the scrolling area, so that no empty space is
	 * shown past its edges.
	 */
	public void validate() {
		if (canScrollX()) {
			// For example, width 100 and scrollingWidth 300 keep xOffset between -200 and 0.
			int minOffsetX = getWidth() - scrollingWidth;
			if (xOffset < minOffsetX) {
				xOffset = minOffsetX;
			}
			if (xOffset > 0) {
				xOffset = 0;
			}
		} else {
			xOffset = 0;
		}
		if (canScrollY()) {
			int minOffsetY = getHeight() - scrollingHeight;
			if (yOffset < minOffsetY) {
				yOffset = minOffsetY;
			}
			if (yOffset > 0) {
				yOffset = 0;
			}
		} else {
			yOffset = 0;
		}
	}

	public String toString() {
		return "ScrollPane " + this.getBoundString();
	}

	public int scrollingHeight, scrollingWidth;
}
