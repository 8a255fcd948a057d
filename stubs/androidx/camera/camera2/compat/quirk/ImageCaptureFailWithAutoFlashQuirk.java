// Stand-in for the camera library's device quirk ImageCaptureFailWithAutoFlashQuirk.
package androidx.camera.camera2.compat.quirk;

public final class ImageCaptureFailWithAutoFlashQuirk {
}
