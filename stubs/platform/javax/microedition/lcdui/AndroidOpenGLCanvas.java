// Stand-in for the view of the MIDP-on-Android bridge that shows a Canvas. It handles no input: the
// activity routes touches and keys.
package javax.microedition.lcdui;

import android.content.Context;

public class AndroidOpenGLCanvas extends android.view.View {
	/** true: paint runs in onDraw on the view's canvas; false: the off-screen bitmap that paint drew is blitted. */
	public static boolean drawDirectToCanvas;
	private final Canvas owner;

	AndroidOpenGLCanvas(Context context, Canvas owner) {
		super(context);
		this.owner = owner;
	}

	@Override
	protected void onDraw(android.graphics.Canvas canvas) {
		if (drawDirectToCanvas) {
			int saveCount = canvas.save();
			owner.paint(new Graphics(canvas, getWidth(), getHeight()));
			canvas.restoreToCount(saveCount);
		} else {
			owner.blit(canvas);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		owner.sizeChanged(w, h);
	}
}
