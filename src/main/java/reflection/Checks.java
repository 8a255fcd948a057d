/*
 * Forwards a non-null check to the Kotlin runtime, which throws when the value is null.
 */
package reflection;

import kotlin.jvm.internal.Intrinsics;

public abstract class Checks {
    public static void notNull(final Object value) {
        Intrinsics.checkNotNull(value);
    }
}
