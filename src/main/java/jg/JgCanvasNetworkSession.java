package jg;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * One HTTP transfer started by JgCanvas.networkUpload: a GET, or a POST of netDataToUpload. The
 * headers are "Name: value" lines. The result reaches the canvas through
 * scheduleNetworkTransferComplete unless the session was cancelled or replaced: the HTTP status
 * with the body (negated from 300 on, as the NETWORK_* codes), or a negative NETWORK_* error.
 */
class JgCanvasNetworkSession extends Thread {

	JgCanvas canvas;
	String netUrl;
	String netHeaders;
	byte[] netDataToUpload;

	public void run() {
		int status;
		byte[] data = null;
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(netUrl).openConnection();
			if (netHeaders != null) {
				for (String line : netHeaders.split("\r?\n")) {
					int colon = line.indexOf(':');
					if (colon > 0) {
						connection.setRequestProperty(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
					}
				}
			}
			if (netDataToUpload != null) {
				connection.setDoOutput(true);
				OutputStream out = connection.getOutputStream();
				try {
					out.write(netDataToUpload);
				} finally {
					out.close();
				}
			}
			status = connection.getResponseCode();
			InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
			if (in != null) {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				try {
					for (int n; (n = in.read(buffer)) > 0;) {
						body.write(buffer, 0, n);
					}
				} finally {
					in.close();
				}
				data = body.toByteArray();
			}
			if (status >= 300) {
				status = -status;
			}
		} catch (MalformedURLException e) {
			status = JgCanvas.NETWORK_MALFORMED_URL;
		} catch (SocketTimeoutException e) {
			status = JgCanvas.NETWORK_CONNECTION_TIMED_OUT;
		} catch (Exception e) {
			status = JgCanvas.NETWORK_NOT_AVAILABLE;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		if (canvas.netSession == this) {
			canvas.scheduleNetworkTransferComplete(status, data);
		}
	}
}
