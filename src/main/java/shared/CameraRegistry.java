/*
 * Camera state guarded by lock: cameras under string keys, the cameras still releasing, and a
 * deinit future whose completer is set and cleared once none are left releasing.
 */
package shared;

import concurrent.PendingFuture;
import futures.FutureCompleter;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CameraRegistry {
    public final Object lock = new Object();
    public final Map<String, CameraHandle> cameras = new LinkedHashMap<>();
    public final Set<CameraHandle> releasingCameras = new HashSet<>();
    public PendingFuture deinitFuture;
    public FutureCompleter deinitCompleter;
}
