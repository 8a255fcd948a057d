package camera;

import java.util.ArrayList;
import java.util.List;
import shared.ImageReaderSource;

/**
 * Images taken from the reader wait here for analysis; pendingCount counts those announced.
 */
public final class AnalysisImageQueue {
    public final Object lock = new Object();
    public final List<AutoCloseable> images = new ArrayList<>();
    public int pendingCount;

    public void handleImage(final ImageReaderSource reader) {
        AutoCloseable image = reader.acquireLatestImage();
        if (image != null) {
            synchronized (lock) {
                images.add(image);
            }
        }
    }
}
