/*
 * Loads a drawable resource by its ID through the given context.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class j6 {
    public static Drawable b(final Context context, final int resId) {
        return context.getDrawable(resId);
    }
}
