/*
 * Sends a message to the handler method for its level, tagged with the prefix followed by the
 * level name.
 */
package app.logging;

import app.logtags.TagOutline;
import purchases.rewards.LogHandler;
import purchases.rewards.LogLevel;

public abstract class LogOutline {
    public static void logWithPrefix(final LogLevel level, final StringBuilder prefix, final LogHandler handler, final String message) {
        // buildTag appends to the caller's builder, so reusing one builder stacks level names.
        String tag = TagOutline.buildTag(level, prefix);
        switch (level) {
            case VERBOSE:
                handler.verbose(tag, message);
                break;
            case DEBUG:
                handler.debug(tag, message);
                break;
            case INFO:
                handler.info(tag, message);
                break;
            case WARN:
                handler.warn(tag, message);
                break;
            // ERROR and any other level go to error, which takes no tag, so the built tag is
            // dropped.
            default:
                handler.error(message, null);
        }
    }
}
