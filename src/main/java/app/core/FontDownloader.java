/*
 * Downloads a paywall font over HTTP and writes its bytes to a destination file, first logging the
 * URL at verbose level when the current log level allows it. The connection is opened with
 * 5000-millisecond timeouts and checked for status 200. The body is then streamed into the file,
 * and the connection is released in a finally block whether the copy succeeds or throws.
 */
package app.core;

import app.diagnostics.CurrentLogHandler;
import app.diagnostics.CurrentLogLevel;
import app.http.HttpClient;
import app.pipeline.ConnectionHandle;
import app.util.TextHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import purchases.rewards.LogHandler;
import purchases.rewards.LogLevel;

/**
 * Download helpers for paywall fonts.
 */
public abstract class FontDownloader {
    /**
     * Downloads remote font bytes to disk.
     */
    public static void downloadFont(
            HttpClient httpClient,
            String fontUrl,
            File destination
    ) throws IOException {
        final LogLevel level = LogLevel.VERBOSE;
        final LogHandler handler = CurrentLogHandler.handler;
        // Logs only when the current level sorts at or below VERBOSE in the enum's order.
        if (CurrentLogLevel.level.compareTo(level) <= 0) {
            handler.verbose(TextHelpers.buildTag(level, new StringBuilder("[Purchases] - ")), "Downloading paywall font from ".concat(fontUrl));
        }
        ConnectionHandle response = null;

        try {
            response = httpClient.openConnection(5000, 5000, fontUrl);

            final int responseCode = ((HttpURLConnection) response.connection).getResponseCode();
            final HttpURLConnection connection = (HttpURLConnection) response.connection;

            // Any status other than 200, including other 2xx codes, throws IOException before the
            // destination file is opened, so the file is left untouched.
            if (responseCode != 200) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode() + " when downloading paywall font from " + fontUrl);
            }

            final InputStream input = connection.getInputStream();

            // Both streams close in reverse order even when the copy throws.
            try (input) {
                final java.io.FileOutputStream output = new java.io.FileOutputStream(destination);
                try (output) {
                    Streams.copy(input, output);
                }
            }
        }

        finally {
            // response is still null if openConnection throws, so the guard skips release in that
            // case.
            if (response != null) {response.release();}
        }
    }
}
