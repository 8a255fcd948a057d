package A3;

import java.util.ArrayList;

/** Collects the entries of a set. */
public final class b_2 {
    public final ArrayList<Object> a;

    public b_2(final int expectedSize) {
        a = new ArrayList<>(expectedSize);
    }

    public void a(final Object entry) {
        a.add(entry);
    }
}
