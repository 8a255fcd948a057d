/*
 * Forwards to the Kotlin runtime's null checks; each throws on a null value and puts the given
 * expression or parameter name in the error.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

public abstract class NullChecks {
    public static void checkNotNullExpression(final Object value, final String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(final Object value, final String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
