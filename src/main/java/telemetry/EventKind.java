/*
 * Kinds of telemetry event; SDK information is the only one.
 */
package telemetry;

public enum EventKind {
    SDK_INFO
}
