/*
 * Stand-in for CameraX's Camera2CameraInfo (androidx.camera:camera-camera2; see
 * androidx.camera.core.ImageProxy): reads a camera's Camera2 characteristics.
 */
package androidx.camera.camera2.interop;

import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.Camera2CameraInfoImpl;
import androidx.camera.core.CameraInfo;

public final class Camera2CameraInfo {
    private final Camera2CameraInfoImpl cameraInfo;

    private Camera2CameraInfo(Camera2CameraInfoImpl cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    /** Throws IllegalArgumentException for a camera that Camera2 doesn't run. */
    public static Camera2CameraInfo from(CameraInfo cameraInfo) {
        if (!(cameraInfo instanceof Camera2CameraInfoImpl)) {
            throw new IllegalArgumentException("CameraInfo doesn't contain Camera2 implementation.");
        }
        return new Camera2CameraInfo((Camera2CameraInfoImpl) cameraInfo);
    }

    @Nullable
    public <T> T getCameraCharacteristic(CameraCharacteristics.Key<T> key) {
        return cameraInfo.getCameraCharacteristics().get(key);
    }
}
