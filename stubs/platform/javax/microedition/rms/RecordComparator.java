// Stand-in for the MIDP RecordComparator of the MIDP-on-Android bridge.
package javax.microedition.rms;

public interface RecordComparator {
	/** PRECEDES (-1), EQUIVALENT (0) or FOLLOWS (1). */
	int compare(byte[] rec1, byte[] rec2);
}
