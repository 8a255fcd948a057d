package c4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class t_2 {
    public static final List a = CollectionsKt.emptyList();
}
