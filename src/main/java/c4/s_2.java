package c4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class s_2 {
    public static final List a = CollectionsKt.emptyList();
}
