/*
 * Keeps the caller's map as given, not a copy, and renders it as JSON on demand.
 */
package app.entitlements;

import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/** The entitlements that each product grants. */
public final class ProductEntitlementMapping {
    public final Map<String, List<String>> mappings;

    public ProductEntitlementMapping(final Map<String, List<String>> mappings) {
        this.mappings = mappings;
    }

    public JSONObject toJson() {
        // Each list becomes a JSON array under its product key.
        return new JSONObject(mappings);
    }
}
