/*
 * Callback that receives a surface request to fulfill.
 */
package camera;

public interface SurfaceSupplier {
    void provideSurface(CameraSurfaceRequest request);
}
