/*
 * Wraps a boolean in an AtomicBoolean; each call returns a new instance.
 */
package M1;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class G_2 {
    public static AtomicBoolean a(final boolean value) {
        return new AtomicBoolean(value);
    }
}
