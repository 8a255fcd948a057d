// Stand-in for the Flutter engine's texture registry: a surface producer backed by a SurfaceTexture.
package io.flutter.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * This stub's setCallback ignores its callback, so no surface lifecycle events are ever sent,
 * unlike Flutter.
 */
public interface TextureRegistry {
    final class SurfaceProducer {
        private final SurfaceTexture texture = new SurfaceTexture(0);
        private final Surface surface = new Surface(texture);
        public int width;
        public int height;

        public void setCallback(final Callback callback) {
        }

        public void setSize(final int width, final int height) {
            this.width = width;
            this.height = height;
            texture.setDefaultBufferSize(width, height);
        }

        public Surface getSurface() {
            return surface;
        }

        public interface Callback {
        }
    }
}
