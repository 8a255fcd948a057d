package scanning;

import camera.FrameProxy;
import com.google.mlkit.vision.common.InputImage;
import java.util.concurrent.atomic.AtomicBoolean;
import refs.ObjectHolder;

/**
 * Hands the barcodes found in a frame to the analyzer's result sink.
 */
public final class ScanResultHandler {
    public final BarcodeAnalyzer analyzer;

    public ScanResultHandler(final BarcodeAnalyzer analyzer, final FrameProxy image, final InputImage inputImage,
            final AtomicBoolean isHandled, final ObjectHolder bitmapHolder) {
        this.analyzer = analyzer;
    }

    public void invoke(final Object barcodes) {
        analyzer.resultSink.send(barcodes);
    }
}
