package app.common;

import purchases.rewards.LogLevel;

/**
 * The lowest level that is logged.
 */
public abstract class LogConfig {
    public static LogLevel level = LogLevel.DEBUG;
}
