// Stand-in for ML Kit's InputImage: a frame given as a bitmap or as a YUV media image.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;

public final class InputImage {
    public final Bitmap bitmap;
    public final Image mediaImage;

    private InputImage(final Bitmap bitmap, final Image mediaImage) {
        this.bitmap = bitmap;
        this.mediaImage = mediaImage;
    }

    public static InputImage fromBitmap(final Bitmap bitmap, final int rotationDegrees) {
        return new InputImage(bitmap, null);
    }

    public static InputImage fromMediaImage(final Image image, final int rotationDegrees) {
        return new InputImage(null, image);
    }
}
