/*
 * Holds an AnimSet and frame index, sized from entries 2 and 3 of that frame's bounds.
 */
package ui;

import jg.AnimSet;

public class StaticFrame extends Component {
	public StaticFrame(AnimSet animSet, int frame) {
		this.mAnimSet = animSet;
		this.mFrameIndex = frame;
		int[] frameBounds = new int[5];
		mAnimSet.getFrameBounds(mFrameIndex, 0, frameBounds);
		this.setSize(frameBounds[2], frameBounds[3]);
	}

	public AnimSet mAnimSet;
	public int mFrameIndex;
}
