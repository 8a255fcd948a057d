package collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class Joining {
    /** Kotlin's joinToString; a set bit of mask takes that parameter's default (bit 0 separator). */
    public static String joinToString(final Iterable items, final CharSequence separator, final CharSequence prefix,
            final CharSequence postfix, final Function1 transform, final int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
