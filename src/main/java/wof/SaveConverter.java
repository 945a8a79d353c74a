/*
 * Loads WofProperties instance 6 from the canvas and keeps its stored version number in
 * mVersionNumber.
 */
package wof;

import jg.JgCanvas;

public class SaveConverter {
    /**
     * -1 until checkAndConvert runs.
     */
    private byte mVersionNumber = -1;
    private WofProperties mMiscProps;
    
    public void checkAndConvert(JgCanvas canvas) {
        mMiscProps = WofProperties.getInstance( 6 );
        mMiscProps.loadProperties( canvas );
        mVersionNumber = mMiscProps.getVersionNumber();
    }
}
