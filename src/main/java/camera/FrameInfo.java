/*
 * Immutable frame metadata holding the rotation in degrees given at construction.
 */
package camera;

public final class FrameInfo {
    private final int rotationDegrees;

    public FrameInfo(final int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
