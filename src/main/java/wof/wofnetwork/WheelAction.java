/*
 * Holds one wheel snapshot, made of its state, velocity and spin counter, all as floats passed in
 * through the constructor.
 */
package wof.wofnetwork;

public class WheelAction
{
    public float state;
    public float velocity;
    public float spinCounter;
    
    public WheelAction(float state, float velocity, float spinCounter)
    {
        this.state = state;
        this.velocity = velocity;
        this.spinCounter = spinCounter;
    }
}
