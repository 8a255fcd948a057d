/*
 * STANDARD is 5 * 60 * 1000 = 300000 milliseconds, which is five minutes.
 */
package app.cache;

public enum CacheDuration {
    STANDARD(5 * 60 * 1000L);

    public final long millis;

    CacheDuration(final long millis) {
        this.millis = millis;
    }
}
