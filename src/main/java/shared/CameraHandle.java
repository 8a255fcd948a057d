package shared;

import concurrent.PendingFuture;

/**
 * A camera; its host completes released once the camera has let go of its resources.
 */
public final class CameraHandle {
    public final PendingFuture released = new PendingFuture();

    public PendingFuture release() {
        return released;
    }
}
