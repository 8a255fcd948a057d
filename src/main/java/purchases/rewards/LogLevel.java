/*
 * Enumerates five log levels, VERBOSE to ERROR in ordinal order.
 */
package purchases.rewards;

public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
