package app.core;

import com.google.android.gms.internal.play_billing.m1_2;

/**
 * Per-entry null guard for map values.
 */
public abstract class EntryNullChecks {
    /**
     * Ensures the map value is non-null.
     *
     * @param key The entry key.
     * @param value The entry value.
     */
    public static void requireEntryValue(final String key, final m1_2 value) {
        // The message always ends in "=null" after the key, so the log shows which entry failed.
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
