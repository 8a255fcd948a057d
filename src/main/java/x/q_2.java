package x;

import android.hardware.camera2.CameraCharacteristics;

public abstract class q_2 {
    /** Whether the quirk applies: it does to cameras of the legacy hardware level. */
    public static boolean c(final r_2 metadata) {
        Object level = metadata == null ? null : ((y.W_2) metadata).c(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return level != null && (Integer) level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }
}
