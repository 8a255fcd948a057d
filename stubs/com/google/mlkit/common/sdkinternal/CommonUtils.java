// Stand-in for the ML Kit SDK's CommonUtils: a locale's language tag.
package com.google.mlkit.common.sdkinternal;

import java.util.Locale;

public abstract class CommonUtils {
    public static String languageTagFromLocale(final Locale locale) {
        return locale.toLanguageTag();
    }
}
