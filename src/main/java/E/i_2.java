package E;

import android.graphics.Rect;
import android.util.Size;

/** A camera input: size, crop, camera (null without its transform), rotation, mirroring. */
public final class i_2 {
    public final Size a;
    public final Rect b;
    public final K.E_2 c;
    public final int d;
    public final boolean e;

    public i_2(final Size a, final Rect b, final K.E_2 c, final int d, final boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
