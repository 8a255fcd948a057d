/*
 * Stores the last zoom ratio that was set, starting at 1.
 */
package shared;

public final class ZoomControlImpl implements ZoomControl {
    public float zoomRatio = 1f;

    public void setZoomRatio(final float ratio) {
        zoomRatio = ratio;
    }
}
