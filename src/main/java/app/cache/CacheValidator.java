/*
 * isStale is true when forced, when never cached, or when the entry is at least the duration old.
 * With STANDARD, an entry cached exactly 300000 ms ago is already stale.
 */
package app.cache;

import app.data.TimeProvider;
import java.util.Date;

public abstract class CacheValidator {
    public static boolean isStale(final Date cachedAt, final boolean force, final TimeProvider clock, final CacheDuration duration) {
        return force || cachedAt == null || clock.now().getTime() - cachedAt.getTime() >= duration.millis;
    }
}
