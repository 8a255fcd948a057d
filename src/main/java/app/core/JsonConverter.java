/*
 * Turns an org.json object into plain Java maps and lists, recursing through nested objects and
 * arrays. toMap walks the keys and convert decides each value, and the two call each other at
 * every level of nesting.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonConverter {
    /**
     * Nested objects become maps and arrays lists; JSON null stays JSONObject.NULL when keepJsonNull.
     */
    public static Map<String, Object> toMap(final JSONObject json, final boolean keepJsonNull) throws JSONException {
        // LinkedHashMap keeps the keys in the order the JSON object's iterator returns them.
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, convert(json.get(key), keepJsonNull));
        }
        return map;
    }

    private static Object convert(final Object value, final boolean keepJsonNull) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value, keepJsonNull);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); ++i) list.add(convert(array.get(i), keepJsonNull));
            return list;
        }
        // Any other value passes through unchanged; for example {"a":[1,null]} with keepJsonNull
        // false gives {a=[1, null]} holding a Java null.
        return value == JSONObject.NULL && !keepJsonNull ? null : value;
    }
}
