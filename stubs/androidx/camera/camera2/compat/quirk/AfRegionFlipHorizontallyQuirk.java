// Stand-in for the camera library's device quirk AfRegionFlipHorizontallyQuirk.
package androidx.camera.camera2.compat.quirk;

public final class AfRegionFlipHorizontallyQuirk {
}
