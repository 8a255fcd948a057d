/*
 * Supplies the newest image as a closeable object, which callers close when they are done with it.
 */
package shared;

public interface ImageReaderSource {
    AutoCloseable acquireLatestImage();
}
