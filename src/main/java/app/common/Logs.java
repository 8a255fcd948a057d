/*
 * Holds the process-wide handler that log lines go to, plus a shortcut for logging a purchase
 * error. The handler is a public mutable static, so assigning a new one redirects later logError
 * calls and any other code that reads it.
 */
package app.common;

import android.util.Log;
import app.logtags.TagOutline;
import purchases.rewards.LogHandler;
import purchases.rewards.LogLevel;
import purchases.rewards.PurchaseError;

/**
 * The handler that log lines go to; by default Android's log.
 */
public abstract class Logs {
    public static LogHandler handler = new LogHandler() {
        @Override
        public void verbose(final String tag, final String message) {
            Log.v(tag, message);
        }

        @Override
        public void debug(final String tag, final String message) {
            Log.d(tag, message);
        }

        @Override
        public void info(final String tag, final String message) {
            Log.i(tag, message);
        }

        @Override
        public void warn(final String tag, final String message) {
            Log.w(tag, message);
        }

        @Override
        public void error(final String message, final Throwable error) {
            // Errors take no tag from the caller: the tag is rebuilt as the prefix plus the level
            // name, giving "[Purchases] - ERROR".
            Log.e(TagOutline.buildTag(LogLevel.ERROR, new StringBuilder("[Purchases] - ")), message, error);
        }
    };

    public static void logError(final PurchaseError error) {
        // The text comes from String.valueOf, and no throwable is attached.
        handler.error(String.valueOf(error), null);
    }
}
