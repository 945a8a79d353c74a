/*
 * A mutable pointer event. set overwrites all four fields so one instance can be reused, and id -1
 * is the value before the first set.
 */
package ui;

public class PointerInputEvent {

	public int x = 0;
	public int y = 0;
	// 1 = pressed, 2 = dragged, 3 = released
	public byte type = 0;
	public byte id = -1;

	public boolean isDragged () {
		return type == 2;
	}

	public boolean isPressed () {
		return type == 1;
	}

	public boolean isReleased () {
		return type == 3;
	}

	public void set ( int px, int py, byte ptype, byte pid ) {
		this.x = px;
		this.y = py;
		this.type = ptype;
		this.id = pid;
	}

	public String toString () {
		return "PointerInputEvent{" +
			"x=" + x +
			", y=" + y +
			", type=" + type +
			", id=" + id +
			'}';
	}
}
