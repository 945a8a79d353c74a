/*
 * Holds a player's pending actions: thirteen separate action queues, each created empty in the
 * constructor, one more queue for wheel actions, and a timeout-rounds counter that starts at 0.
 */
package wof.wofnetwork;

import java.util.Vector;

/**
 * Queued actions of a player
 */
public class PlayerActions
{
    public Vector[] mActionQueue;
    public Vector mWheelActionQueue;
    public int mTimeoutRounds;
    
    public PlayerActions()
    {
        mActionQueue = new Vector[13];
        mWheelActionQueue = new Vector();
        
        for (int i = 0; i < mActionQueue.length; i++)
        {
            mActionQueue[i] = new Vector();
        }
    }
}
