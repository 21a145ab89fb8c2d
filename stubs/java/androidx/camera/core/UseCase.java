/* Stand-in for CameraX's UseCase (see ImageProxy): what a camera is bound to, a preview or an analysis. */
package androidx.camera.core;

public abstract class UseCase {
}
