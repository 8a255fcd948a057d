/*
 * Carries the resolution of a requested surface; fulfill records the surface it is given in the
 * mutable surface field.
 */
package camera;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;
import scanning.TaggedConsumer;

public final class CameraSurfaceRequest {
    public final Size resolution;
    public Surface surface;

    public CameraSurfaceRequest(final Size resolution) {
        this.resolution = resolution;
    }

    public void fulfill(final Surface surface, final Executor executor, final TaggedConsumer resultListener) {
        this.surface = surface;
    }
}
