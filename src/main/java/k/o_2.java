package k;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public abstract class o_2 {
    /** Tints drawable with tint's color for state, in its mode (SRC_IN by default); no tint list clears it. */
    public static void c(final Drawable drawable, final L0.e tint, final int[] state) {
        drawable.setColorFilter(tint.a == null ? null
                : new PorterDuffColorFilter(tint.a.getColorForState(state, tint.a.getDefaultColor()), tint.b == null ? PorterDuff.Mode.SRC_IN : tint.b));
    }
}
