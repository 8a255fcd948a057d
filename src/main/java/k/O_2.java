/*
 * Maps integer codes to PorterDuff modes and holds a drawable hook whose body is empty.
 */
package k;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public abstract class O_2 {
    /** Mends a drawable for its platform; none needs mending from API 29. */
    public static void a(final Drawable drawable) {
    }

    public static PorterDuff.Mode c(final int value, final PorterDuff.Mode fallback) {
        switch (value) {
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 14: return PorterDuff.Mode.MULTIPLY;
            case 15: return PorterDuff.Mode.SCREEN;
            case 16: return PorterDuff.Mode.ADD;
            // Any code not listed, e.g. 0 or 4, returns fallback exactly as passed, null included.
            default: return fallback;
        }
    }
}
