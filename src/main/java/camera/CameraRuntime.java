/*
 * Bundles the camera's shared services: an executor service, a lazily created RotationTracker, the
 * camera registry and a plain executor. All four are fixed at construction, and the tracker is
 * built only when the Lazy is first read.
 */
package camera;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.Lazy;
import shared.CameraRegistry;

public final class CameraRuntime {
    public final ExecutorService processManager;
    public final Lazy<RotationTracker> rotationTracker;
    public final CameraRegistry cameraRegistry;
    public final Executor executor;

    public CameraRuntime(final ExecutorService processManager, final Lazy<RotationTracker> rotationTracker,
            final CameraRegistry cameraRegistry, final Executor executor) {
        this.processManager = processManager;
        this.rotationTracker = rotationTracker;
        this.cameraRegistry = cameraRegistry;
        this.executor = executor;
    }
}
