// Stand-in for ML Kit's barcode scanner: zxing decodes the image; the task gets the barcodes found.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.media.Image;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import java.nio.ByteBuffer;
import java.util.Collections;
import tasks.PendingTask;
import tasks.PendingTaskImpl;

/**
 * Unlike ML Kit's scanner, which can return every barcode in a frame as Barcode objects, this stub
 * decodes at most one code through zxing and gives zxing results; the media-image path reads only
 * the first plane.
 */
public final class BarcodeScanner {
    private boolean closed;

    /** A task with the decoded barcodes (zxing results; empty when none); it fails once the scanner is closed. */
    public PendingTask process(final InputImage image) {
        PendingTaskImpl task = new PendingTaskImpl();
        try {
            if (closed) throw new IllegalStateException("This detector is already closed!");
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(luminance(image)));
            task.finish(Collections.singletonList(new MultiFormatReader().decode(binary)), null);
        } catch (NotFoundException e) {
            task.finish(Collections.emptyList(), null);
        } catch (RuntimeException e) {
            task.finish(null, e);
        }
        return task;
    }

    public void close() {
        closed = true;
    }

    private static LuminanceSource luminance(final InputImage image) {
        if (image.bitmap != null) {
            Bitmap bitmap = image.bitmap;
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        }
        Image media = image.mediaImage;
        Image.Plane plane = media.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int width = media.getWidth();
        byte[] luma = new byte[width * media.getHeight()];
        for (int i = 0; i < luma.length; i++) {
            luma[i] = buffer.get(i / width * plane.getRowStride() + i % width * plane.getPixelStride());
        }
        return new PlanarYUVLuminanceSource(luma, width, media.getHeight(), 0, 0, width, media.getHeight(), false);
    }
}
