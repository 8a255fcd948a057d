package C;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import java.util.Arrays;

/** The cameras' metadata from the camera service. */
public final class c {
    public final CameraManager a;

    public c(final CameraManager a) {
        this.a = a;
    }

    /** The metadata of a camera, or null when there is no such camera. */
    public x.r_2 d(final String cameraId) {
        try {
            if (!Arrays.asList(a.getCameraIdList()).contains(cameraId)) return null;
            return new y.W_2(cameraId, a.getCameraCharacteristics(cameraId));
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static x.r_2 b(final c cameras, final String cameraId) {
        return cameras.d(cameraId);
    }
}
