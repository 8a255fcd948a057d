package runnables;

import futures.FutureCompleter;
import shared.CameraRegistry;

/**
 * Tag 20: a camera of the registry has released; the last one completes the registry's deinit.
 * Other tags: completes the completer.
 */
public final class CompletionAction implements Runnable {
    public final Object owner;
    public final int tag;
    public final Object value;

    public CompletionAction(final Object owner, final int tag, final Object value) {
        this.owner = owner;
        this.tag = tag;
        this.value = value;
    }

    @Override
    public void run() {
        if (tag != 20) {
            ((FutureCompleter) value).set(null);
            return;
        }
        CameraRegistry registry = (CameraRegistry) owner;
        synchronized (registry.lock) {
            registry.releasingCameras.remove(value);
            if (registry.releasingCameras.isEmpty()) {
                registry.deinitCompleter.set(null);
                registry.deinitCompleter = null;
                registry.deinitFuture = null;
            }
        }
    }
}
