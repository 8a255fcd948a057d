package c4;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public abstract class l_2 {
    public static ArrayList e(final Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
