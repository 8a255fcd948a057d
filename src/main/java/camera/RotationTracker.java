/*
 * Holds an orientation listener, a lock, a map from callbacks to executors and the last rotation
 * value, which starts at -1.
 */
package camera;

import android.view.OrientationEventListener;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class RotationTracker {
    public final Object lock = new Object();
    public final OrientationEventListener listener;
    public final Map<Object, Executor> callbacks = new HashMap<>();
    public int rotation = -1;

    public RotationTracker(final OrientationEventListener listener) {
        this.listener = listener;
    }
}
