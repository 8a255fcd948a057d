/*
 * Priorities an event can carry; SchedulePolicy maps the ones it holds to retry policies.
 */
package transport;

public enum EventPriority {
    DEFAULT,
    HIGHEST,
    VERY_LOW
}
