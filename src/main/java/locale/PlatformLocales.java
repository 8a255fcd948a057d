/*
 * Wraps one Android LocaleList in a final field.
 */
package locale;

import android.os.LocaleList;

public final class PlatformLocales {
    public final LocaleList locales;

    public PlatformLocales(final LocaleList locales) {
        this.locales = locales;
    }
}
