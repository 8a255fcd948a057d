/*
 * Intents a log line can carry; RC_ERROR is the only one.
 */
package app.common;

public enum LogIntent {
    RC_ERROR
}
