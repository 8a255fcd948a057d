/*
 * Wraps a URL connection; release disconnects it and needs an HTTP connection, else the cast
 * throws.
 */
package app.pipeline;

import java.net.HttpURLConnection;
import java.net.URLConnection;

public final class ConnectionHandle {
    public final URLConnection connection;

    public ConnectionHandle(final URLConnection connection) {
        this.connection = connection;
    }

    public void release() {
        ((HttpURLConnection) connection).disconnect();
    }
}
