/*
 * Shares kotlinx.serialization's Json.Default under one static name.
 */
package purchases.rewards;

import kotlinx.serialization.json.Json;

public abstract class JsonConfig {
    public static final Json json = Json.Default;
}
