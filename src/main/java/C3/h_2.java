package C3;

import java.util.List;

/** A list with the random source that picks from it. */
public final class h_2 {
    public final List a;
    public final t4.d_2 b;

    public h_2(final List a, final t4.d_2 b) {
        this.a = a;
        this.b = b;
    }
}
