/*
 * Converts a YUV camera frame to an ARGB_8888 bitmap pixel by pixel. Each plane is read through
 * its row and pixel strides, so both planar and interleaved chroma layouts decode.
 */
package core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;
import camera.FrameProxy;
import java.nio.ByteBuffer;

public abstract class FrameConverter {
    /** The frame's YUV_420_888 media image as an ARGB bitmap. */
    public static Bitmap toBitmap(final FrameProxy frame) {
        Image image = frame.source.getImage();
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            throw new IllegalArgumentException("Unsupported image format: " + image.getFormat());
        }
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = sample(planes[0], x, y);
                // Halving both coordinates makes each 2x2 block share one chroma sample, so pixels
                // (4,6) to (5,7) all read (2,3); subtracting 128 centres the value on zero.
                int u = sample(planes[1], x / 2, y / 2) - 128;
                int v = sample(planes[2], x / 2, y / 2) - 128;
                // E.g. luma 100, u 0 and v 20 give red 128.04, which rounds to 128; green 85.72
                // rounds to 86, and blue stays 100.
                argb[y * width + x] = 0xFF000000 | clamp(luma + 1.402f * v) << 16
                        | clamp(luma - 0.344f * u - 0.714f * v) << 8 | clamp(luma + 1.772f * u);
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int sample(final Image.Plane plane, final int x, final int y) {
        ByteBuffer buffer = plane.getBuffer();
        return buffer.get(y * plane.getRowStride() + x * plane.getPixelStride()) & 0xFF;
    }

    private static int clamp(final float value) {
        // Rounds before clamping, so 260.6 becomes 255 and -3.2 becomes 0.
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
