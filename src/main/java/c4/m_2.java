package c4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class m_2 {
    public static int h(final Iterable items, final int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
