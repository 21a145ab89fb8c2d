/* Stand-in for CameraX's CameraSelector (see ImageProxy): which of the device's cameras to bind. */
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
