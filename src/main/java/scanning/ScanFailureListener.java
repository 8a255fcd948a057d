/*
 * Failure listener for one barcode scan task. It keeps that scan's analyzer, handled flag, bitmap
 * holder and frame, so onFailure can release the frame through the once-only finishFrame before it
 * reports. If another listener has already released the frame, that step does nothing.
 */
package scanning;

import camera.FrameProxy;
import java.util.concurrent.atomic.AtomicBoolean;
import refs.ObjectHolder;
import tasks.FailureListener;

/**
 * Finishes the frame, then sends the failure's message (or, lacking one, its text) to the error sink.
 */
public final class ScanFailureListener implements FailureListener {
    public final BarcodeAnalyzer analyzer;
    public final AtomicBoolean isHandled;
    public final ObjectHolder bitmapHolder;
    public final FrameProxy image;

    public ScanFailureListener(final BarcodeAnalyzer analyzer, final AtomicBoolean isHandled,
            final ObjectHolder bitmapHolder, final FrameProxy image) {
        this.analyzer = analyzer;
        this.isHandled = isHandled;
        this.bitmapHolder = bitmapHolder;
        this.image = image;
    }

    @Override
    public void onFailure(final Exception e) {
        // Releasing first means the frame is freed even if the error sink throws.
        BarcodeAnalyzer.finishFrame(isHandled, bitmapHolder, image);
        String message = e.getLocalizedMessage();
        analyzer.errorSink.invoke(message != null ? message : e.toString());
    }
}
