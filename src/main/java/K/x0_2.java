/*
 * Answers whether any held quirk is an instance of a given class, by scanning the list from start
 * to end.
 */
package K;

import java.util.List;

/** A set of quirks. */
public final class x0_2 {
    public final List<Object> a;

    public x0_2(final List<Object> a) {
        this.a = a;
    }

    /**
     * Subclass instances also match, because isInstance is used. An empty list gives false.
     */
    public boolean a(final Class<?> type) {
        for (Object quirk : a) if (type.isInstance(quirk)) return true;
        return false;
    }
}
