/*
 * Static helpers that set an image view's tint list and its tint blend mode, each passing its
 * argument straight to the view.
 */
package u0;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public abstract class d_2 {
    public static void c(final ImageView view, final ColorStateList tint) {
        view.setImageTintList(tint);
    }

    public static void d(final ImageView view, final PorterDuff.Mode mode) {
        view.setImageTintMode(mode);
    }
}
