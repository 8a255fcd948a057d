/*
 * Holds what barcode scanning needs: the scan speed, throttle delay, bitmap choice, the ML Kit
 * scanner, its result and error outputs, and the bound camera. Listeners on one scan task each
 * hold that scan's handled flag, bitmap holder and frame, and call finishFrame. Because
 * compareAndSet flips the flag only once, only the first caller recycles and closes, so a frame is
 * released once whichever listener runs first.
 */
package scanning;

import android.graphics.Bitmap;
import android.media.Image;
import channels.ResultSink;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;
import camera.FrameProxy;
import java.util.concurrent.atomic.AtomicBoolean;
import lifecycle.BoundCamera;
import modes.ScanSpeed;
import refs.ObjectHolder;

/**
 * Scans camera frames for barcodes: results go to resultSink, error messages to errorSink.
 */
public final class BarcodeAnalyzer {
    public final ScanSpeed speed;
    public final long throttleDelayMs;
    public final boolean useBitmap;
    public final BarcodeScanner scanner;
    public final ResultSink resultSink;
    public final EncodableMessage errorSink;
    /**
     * Default factory: InputImage.fromMediaImage, which takes the frame's media image and its
     * rotation in degrees.
     */
    public final ImageFactory inputImageFactory = InputImage::fromMediaImage;
    public boolean throttled;
    public BoundCamera camera;

    public BarcodeAnalyzer(final ScanSpeed speed, final long throttleDelayMs, final boolean useBitmap,
            final BarcodeScanner scanner, final ResultSink resultSink, final EncodableMessage errorSink) {
        this.speed = speed;
        this.throttleDelayMs = throttleDelayMs;
        this.useBitmap = useBitmap;
        this.scanner = scanner;
        this.resultSink = resultSink;
        this.errorSink = errorSink;
    }

    /** The first call recycles the frame's bitmap copy, if any, and closes the frame; later calls do nothing. */
    public static void finishFrame(final AtomicBoolean isHandled, final ObjectHolder bitmapHolder, final FrameProxy frame) {
        if (isHandled.compareAndSet(false, true)) {
            if (bitmapHolder.value != null) ((Bitmap) bitmapHolder.value).recycle();
            frame.close();
        }
    }

    public interface ImageFactory {
        InputImage create(Image image, int rotationDegrees);
    }
}
