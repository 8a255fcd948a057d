package camera;

import android.media.Image;

/**
 * A camera frame: its media image (null when the camera gave none) and its info.
 */
public final class FrameProxy {
    public final Source source;
    public final FrameInfo info;
    public boolean closed;

    public FrameProxy(final Source source, final FrameInfo info) {
        this.source = source;
        this.info = info;
    }

    public void close() {
        closed = true;
    }

    public interface Source {
        Image getImage();
    }
}
