/*
 * Declares frame 0 and collision box type 0 for a power-bar animation.
 */
package generated;

public interface Anims_BR_AnimWheelPowerBar 

 {
public final static int FRAME_METER = 0;
public final static int COLLISION_BOX_TYPE_PROGRESS_BAR_RANGE = 0;
 
}
