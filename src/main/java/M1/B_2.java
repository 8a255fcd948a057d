package M1;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class B_2 {
    /** The entries whose value is not null, in their order. */
    public static Map<String, Object> a(final Map<String, ?> map) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : map.entrySet()) if (entry.getValue() != null) result.put(entry.getKey(), entry.getValue());
        return result;
    }
}
