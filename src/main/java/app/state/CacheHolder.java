/*
 * Holds one cache object reference, fixed at construction.
 */
package app.state;

public final class CacheHolder {
    public final Object cache;

    public CacheHolder(final Object cache) {
        this.cache = cache;
    }
}
