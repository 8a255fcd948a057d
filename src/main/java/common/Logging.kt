/*
 * Expose the current log level and handler; LogConfig and Logs are read again on every access.
 */
package common

import app.common.LogConfig
import app.common.Logs
import purchases.rewards.LogHandler
import purchases.rewards.LogLevel

object LogSettings {
    val minLevel: LogLevel get() = LogConfig.level
}

object Logging {
    val handler: LogHandler get() = Logs.handler
}
