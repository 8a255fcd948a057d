/*
 * Copies a map into a new LinkedHashMap, keeping its iteration order, with key and value types
 * unchecked.
 */
package util;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapCopier {
    @SuppressWarnings("unchecked")
    public static <K, V> LinkedHashMap<K, V> toLinkedHashMap(final Map<?, ?> map) {
        return new LinkedHashMap<>((Map<K, V>) map);
    }
}
