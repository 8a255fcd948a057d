/*
 * The kinds of analytics event; its single constant is SYNC_PURCHASES_RESULT.
 */
package app.analytics;

public enum AnalyticsEvent {
    SYNC_PURCHASES_RESULT
}
