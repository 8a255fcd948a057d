/*
 * Holds a single Size, a, which is set at construction and never changes.
 */
package U;

import android.util.Size;

public final class StreamSpec {
    public final Size a;

    public StreamSpec(final Size a) {
        this.a = a;
    }
}
