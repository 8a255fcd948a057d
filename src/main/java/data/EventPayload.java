/*
 * Mutable pair of an event kind and untyped options, both null until set.
 */
package data;

import telemetry.EventKind;

public final class EventPayload {
    public EventKind kind;
    public Object options;
}
