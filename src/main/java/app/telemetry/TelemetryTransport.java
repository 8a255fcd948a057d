/*
 * Keeps the context and options given at construction and creates its own backend for each
 * instance; send passes every event straight through, with no filtering or buffering.
 */
package app.telemetry;

import android.content.Context;
import com.google.android.datatransport.Transport;

/**
 * Hands each event to the logging backend.
 */
public class TelemetryTransport {
    public final Context context;
    public final TelemetryOptions options;
    public final Transport backend = new Transport();

    public TelemetryTransport(final Context context, final TelemetryOptions options) {
        this.context = context;
        this.options = options;
    }

    public void send(final Object event) {
        backend.send(event);
    }
}
