/*
 * Opens a URL connection with connect and read timeouts in milliseconds and wraps it in a handle.
 */
package app.http;

import app.pipeline.ConnectionHandle;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class HttpClient {
    public ConnectionHandle openConnection(final int connectTimeoutMs, final int readTimeoutMs, final String url) throws IOException {
        // A malformed url throws here; openConnection does not connect yet.
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(connectTimeoutMs);
        connection.setReadTimeout(readTimeoutMs);
        return new ConnectionHandle(connection);
    }
}
