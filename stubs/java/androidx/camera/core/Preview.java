/* Stand-in for CameraX's Preview (see ImageProxy): the use case that shows the camera's frames in a view. */
package androidx.camera.core;

public final class Preview extends UseCase {
    private Preview() {
    }

    /** With no camera bound, no frame is drawn. */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    /** Where a bound camera draws its preview frames, such as a PreviewView. */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
