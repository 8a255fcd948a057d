package c4;

import kotlin.collections.CollectionsKt;

public abstract class m_2 {
    public static int h(final Iterable items, final int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
