package C3;

import java.util.List;
import kotlin.random.Random;

/** A list with the random source that picks from it. */
public final class h_2 {
    public final List a;
    public final Random b;

    public h_2(final List a, final Random b) {
        this.a = a;
        this.b = b;
    }
}
