/*
 * a returns the first entry of the shared list b that is an instance of the given type, or null
 * when none is.
 */
package r;

import java.util.ArrayList;
import java.util.List;

/** The quirks of this device. */
public abstract class b_2 {
    public static final List<Object> b = new ArrayList<>();

    public static Object a(final Class<?> type) {
        // List order decides which entry is returned when several match, and an entry of a
        // subclass of type also counts as a match.
        for (Object quirk : b) if (type.isInstance(quirk)) return quirk;
        return null;
    }
}
