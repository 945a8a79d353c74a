// Stand-in for the MIDP HttpConnection of the MIDP-on-Android bridge, over java.net.HttpURLConnection.
package javax.microedition.io;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class HttpConnection {
	private final HttpURLConnection connection;

	HttpConnection(HttpURLConnection connection) {
		this.connection = connection;
	}

	public InputStream openInputStream() throws IOException {
		return connection.getInputStream();
	}

	public void close() {
		connection.disconnect();
	}
}
