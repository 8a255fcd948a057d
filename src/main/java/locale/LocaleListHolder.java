/*
 * Holds one PlatformLocales wrapper in a final field.
 */
package locale;

public final class LocaleListHolder {
    public final PlatformLocales wrapper;

    public LocaleListHolder(final PlatformLocales wrapper) {
        this.wrapper = wrapper;
    }
}
