package R4;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;

/** Builds a JSON object: each element goes under the current tag, the last of a. */
public final class o_2 {
    public final ArrayList<String> a = new ArrayList<>();
    public final Map<String, JsonElement> content = new LinkedHashMap<>();

    public void N(final JsonElement node, final String key) {
        content.put(key, node);
    }
}
