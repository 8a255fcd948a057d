/*
 * Builds its two preference keys lazily from the API key. For apiKey k they are
 * k.entitlement_mappings and k.entitlement_mappings_updated, each computed on first access and
 * reused after that.
 */
package app.cache;

import android.content.SharedPreferences;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Values cached on the device, in the SharedPreferences it was made with. */
public final class DeviceCache {
    public final SharedPreferences preferences;
    public final Lazy entitlementMappingsKey;
    public final Lazy entitlementMappingsUpdatedKey;

    public DeviceCache(final SharedPreferences preferences, final String apiKey) {
        this.preferences = preferences;
        // Kotlin's lazy defaults to synchronized mode, so concurrent first reads compute each key
        // only once.
        this.entitlementMappingsKey = LazyKt.lazy(() -> apiKey + ".entitlement_mappings");
        this.entitlementMappingsUpdatedKey = LazyKt.lazy(() -> apiKey + ".entitlement_mappings_updated");
    }
}
