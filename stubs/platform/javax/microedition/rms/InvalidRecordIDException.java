// Stand-in for the MIDP InvalidRecordIDException of the MIDP-on-Android bridge.
package javax.microedition.rms;

public class InvalidRecordIDException extends RecordStoreException {
	public InvalidRecordIDException(String message) {
		super(message);
	}
}
