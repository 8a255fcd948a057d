/*
 * Holds one immutable component name; LoggingOptions extends it.
 */
package app.telemetry;

public class TelemetryOptions {
    public final String componentName;

    public TelemetryOptions(final String componentName) {
        this.componentName = componentName;
    }
}
