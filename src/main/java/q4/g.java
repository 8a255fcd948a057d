package q4;

import kotlin.jvm.internal.Intrinsics;
import runtime.NullChecks;

public abstract class g extends NullChecks {
    public static boolean a(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(final Object value, final String expression) {
        checkNotNullExpression(value, expression);
    }

    public static void e(final Object value, final String name) {
        checkNotNullParameter(value, name);
    }
}
