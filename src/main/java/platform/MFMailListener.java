/*
 * Callbacks for the outcome of a mail request, plus integer status codes running from processing
 * (0) to not supported (4).
 */
package platform;

public interface MFMailListener {
	public static final int MAIL_STATUS_CANCELED = 2;
	public static final int MAIL_STATUS_FAILED = 3;
	public static final int MAIL_STATUS_NOT_SUPPORTED = 4;
	public static final int MAIL_STATUS_PROCESSING = 0;
	public static final int MAIL_STATUS_SENT = 1;
	
	void MFMailCanceled();
	void MFMailFailed();
	void MFMailSend();
}
