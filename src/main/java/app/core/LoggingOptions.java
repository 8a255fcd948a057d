/*
 * Telemetry options whose only setting is the component name.
 */
package app.core;

import app.telemetry.TelemetryOptions;

public final class LoggingOptions extends TelemetryOptions {
    public LoggingOptions(final String componentName) {
        super(componentName);
    }
}
