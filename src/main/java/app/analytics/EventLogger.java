/*
 * A sink for analytics events, each logged with a map of named parameters.
 */
package app.analytics;

import java.util.Map;

public interface EventLogger {
    void log(AnalyticsEvent event, Map<String, Object> params);
}
