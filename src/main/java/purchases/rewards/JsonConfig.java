package purchases.rewards;

import kotlinx.serialization.json.Json;

public abstract class JsonConfig {
    public static final Q4.b_2 json = new Q4.b_2(Json.Default);
}
