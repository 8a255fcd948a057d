/*
 * Reads a Configuration's LocaleList through getLocales, a call available from API 24.
 */
package locale;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationLocales {
    public static LocaleList getLocales(final Configuration configuration) {
        return configuration.getLocales();
    }
}
