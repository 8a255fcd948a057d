// Stand-in for the camera library's device quirk TorchFlashRequiredFor3aUpdateQuirk.
package androidx.camera.camera2.compat.quirk;

public final class TorchFlashRequiredFor3aUpdateQuirk {
}
