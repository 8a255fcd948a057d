package L0;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** A tint: color list a, mode b. */
public final class e {
    public final ColorStateList a;
    public final PorterDuff.Mode b;

    public e(final ColorStateList a, final PorterDuff.Mode b) {
        this.a = a;
        this.b = b;
    }
}
