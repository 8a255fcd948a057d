package y4;

import kotlin.text.StringsKt;

public abstract class n_2 {
    public static String g(final byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }
}
