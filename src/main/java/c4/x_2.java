package c4;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class x_2 {
    public static Map f(final Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
