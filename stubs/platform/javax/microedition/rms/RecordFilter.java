// Stand-in for the MIDP RecordFilter of the MIDP-on-Android bridge.
package javax.microedition.rms;

public interface RecordFilter {
	boolean matches(byte[] candidate);
}
