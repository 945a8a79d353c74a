// Stand-in for the MIDP RecordEnumeration of the MIDP-on-Android bridge.
package javax.microedition.rms;

public interface RecordEnumeration {
	boolean hasNextElement();

	int nextRecordId();
}
