/* Stand-in for CameraX's Camera (see ImageProxy): a camera bound to use cases. */
package androidx.camera.core;

public interface Camera {
}
