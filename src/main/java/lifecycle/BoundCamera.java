/*
 * Holds one ZoomControl, fixed at construction and returned by getZoomControl.
 */
package lifecycle;

import shared.ZoomControl;

public final class BoundCamera {
    private final ZoomControl zoomControl;

    public BoundCamera(final ZoomControl zoomControl) {
        this.zoomControl = zoomControl;
    }

    public ZoomControl getZoomControl() {
        return zoomControl;
    }
}
