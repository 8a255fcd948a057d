package app.logtags;

import purchases.rewards.LogLevel;

public abstract class TagOutline {
    /** The prefix followed by the level's name, for example "[Purchases] - WARN". */
    public static String buildTag(final LogLevel level, final StringBuilder prefix) {
        return prefix.append(level.name()).toString();
    }
}
