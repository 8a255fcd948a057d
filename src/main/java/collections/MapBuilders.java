/*
 * Builds Kotlin maps from this codebase's Pair type by copying each one into a kotlin.Pair, and
 * exposes Kotlin's capacity sizing. mapOf keeps insertion order, and for a repeated key the last
 * value wins.
 */
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;
import tuples.Pair;

public abstract class MapBuilders {
    public static int capacityFor(final int size) {
        return MapsKt.mapCapacity(size);
    }

    public static Map mapOf(final Pair[] pairs) {
        kotlin.Pair[] entries = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; ++i) entries[i] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        return MapsKt.mapOf(entries);
    }

    public static Map singletonMapOf(final Pair pair) {
        return MapsKt.mapOf(new kotlin.Pair(pair.first, pair.second));
    }
}
