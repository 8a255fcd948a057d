/*
 * EventOptions for one source name, adding nothing of its own.
 */
package telemetry;

import app.core.EventOptions;

public final class LoggingOptions extends EventOptions {
    public LoggingOptions(final String sourceName) {
        super(sourceName);
    }
}
