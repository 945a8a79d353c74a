/*
 * Declares sequence 0, with one frame, frame 0, lasting 100.
 */
package generated;

public interface Anims_BR_AnimWildCard 

 {
public final static int UNNAMED_001 = 0;
public final static int FRAME_COUNT_UNNAMED_001 = 1;
public final static int FRAME_UNNAMED_001 = 0;
public final static int DURATION_UNNAMED_001 = 100;
 
}
