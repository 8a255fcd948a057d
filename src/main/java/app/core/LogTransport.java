/*
 * A telemetry transport built from a context and logging options, adding nothing.
 */
package app.core;

import android.content.Context;
import app.telemetry.TelemetryTransport;

public final class LogTransport extends TelemetryTransport {
    public LogTransport(final Context context, final LoggingOptions options) {
        super(context, options);
    }
}
