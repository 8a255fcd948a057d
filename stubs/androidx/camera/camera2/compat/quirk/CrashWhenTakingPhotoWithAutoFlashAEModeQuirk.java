// Stand-in for the camera library's device quirk CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.
package androidx.camera.camera2.compat.quirk;

public final class CrashWhenTakingPhotoWithAutoFlashAEModeQuirk {
}
