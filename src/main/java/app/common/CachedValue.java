/*
 * Holds a value together with the time it was cached.
 */
package app.common;

import java.util.Date;

public final class CachedValue {
    public Object value;
    public Date cachedAt;
}
