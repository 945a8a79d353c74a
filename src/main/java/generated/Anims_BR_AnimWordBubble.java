/*
 * Declares three word-bubble sequences (appearing, stationary, disappearing), each with its frame
 * count and duration, along with six frame indices.
 */
package generated;

public interface Anims_BR_AnimWordBubble 

 {
/**
 * The sequence values are 0, 1 and 2, but they are declared out of numeric order: DISAPPEARING, at
 * 2, comes before STATIONARY, at 1.
 */
public final static int BUBBLE_APPEARING = 0;
public final static int BUBBLE_DISAPPEARING = 2;
public final static int BUBBLE_STATIONARY = 1;
public final static int FRAME_COUNT_BUBBLE_APPEARING = 6;
public final static int FRAME_COUNT_BUBBLE_STATIONARY = 1;
public final static int FRAME_COUNT_BUBBLE_DISAPPEARING = 6;
/**
 * The six frame indices cover 0 to 5, but not in name order: FRAME_UNNAMED_005 is 0.
 */
public final static int FRAME_UNNAMED_001 = 1;
public final static int FRAME_UNNAMED_002 = 2;
public final static int FRAME_UNNAMED_003 = 3;
public final static int FRAME_UNNAMED_004 = 4;
public final static int FRAME_UNNAMED_005 = 0;
public final static int FRAME_UNNAMED_006 = 5;
public final static int DURATION_BUBBLE_APPEARING = 270;
public final static int DURATION_BUBBLE_STATIONARY = 100;
public final static int DURATION_BUBBLE_DISAPPEARING = 270;
 
}
