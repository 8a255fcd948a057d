/*
 * Delegates to Kotlin's collectionSizeOrDefault: a Collection's size, or defaultSize for any other
 * iterable.
 */
package collections;

import kotlin.collections.CollectionsKt;

public abstract class CollectionSizes {
    public static int sizeOrDefault(final Iterable<?> iterable, final int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
