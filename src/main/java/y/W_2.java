/*
 * Wraps a camera id and its characteristics as metadata; c(key) reads one characteristic, giving
 * null when absent.
 */
package y;

import android.hardware.camera2.CameraCharacteristics;

/** Camera metadata read from the camera's characteristics. */
public final class W_2 implements x.r_2 {
    public final String a;
    public final CameraCharacteristics b;

    public W_2(final String a, final CameraCharacteristics b) {
        this.a = a;
        this.b = b;
    }

    public Object c(final CameraCharacteristics.Key key) {
        return b.get(key);
    }
}
