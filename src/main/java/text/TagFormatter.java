/*
 * Delegates building a tag from a log level and a prefix to TagOutline.buildTag.
 */
package text;

import app.logtags.TagOutline;
import purchases.rewards.LogLevel;

public abstract class TagFormatter {
    public static String format(final LogLevel level, final StringBuilder prefix) {
        return TagOutline.buildTag(level, prefix);
    }
}
