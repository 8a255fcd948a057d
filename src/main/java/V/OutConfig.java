/*
 * An immutable value whose four fields are fixed at construction. V.a_2 pairs two of them, one for
 * each camera.
 */
package V;

import android.graphics.Rect;

/** An output's format, crop, rotation and mirroring. */
public final class OutConfig {
    public final int c;
    public final Rect d;
    public final int f;
    public final boolean g;

    public OutConfig(final int c, final Rect d, final int f, final boolean g) {
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
    }
}
