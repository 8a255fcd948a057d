package c4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class k_2 {
    public static Object x(final List list) {
        return CollectionsKt.last(list);
    }
}
