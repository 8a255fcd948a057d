/*
 * Holds language tags and how many are used; EMPTY, with a count of zero, is used when the system
 * lists no locales.
 */
package telemetry;

public final class LanguageList {
    public static final LanguageList EMPTY = new LanguageList(new Object[0], 0);

    public final Object[] tags;
    public final int count;

    public LanguageList(final Object[] tags, final int count) {
        this.tags = tags;
        this.count = count;
    }
}
