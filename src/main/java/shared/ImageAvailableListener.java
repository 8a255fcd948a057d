/*
 * Callback given the image source once it has a new image ready.
 */
package shared;

public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderSource imageReader);
}
