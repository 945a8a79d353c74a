// Stand-in for the MIDP Generic Connection Framework's Connector of the MIDP-on-Android bridge: opens
// http(s) URLs over java.net.
package javax.microedition.io;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class Connector {
	public static HttpConnection open(String name) throws IOException {
		return new HttpConnection((HttpURLConnection) new URL(name).openConnection());
	}
}
