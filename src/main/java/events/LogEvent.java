/*
 * Pairs a fixed payload with a mutable AppInfo, which is null until assigned.
 */
package events;

import app.core.AppInfo;

public final class LogEvent {
    public final Object payload;
    public AppInfo appInfo;

    public LogEvent(final Object payload) {
        this.payload = payload;
    }
}
