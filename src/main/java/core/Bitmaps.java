/*
 * Makes a mutable copy of a bitmap in the bitmap's own config.
 */
package core;

import android.graphics.Bitmap;

public abstract class Bitmaps {
    public static Bitmap duplicate(final Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig(), true);
    }
}
