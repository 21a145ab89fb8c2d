/*
 * Stand-in for CameraX's Camera2 camera info (androidx.camera:camera-camera2; see
 * androidx.camera.core.ImageProxy): the CameraInfo of one Camera2 camera, holding the
 * characteristics that the camera service reported for it.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.core.CameraInfo;

public final class Camera2CameraInfoImpl implements CameraInfo {
    private final CameraCharacteristics characteristics;

    public Camera2CameraInfoImpl(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public CameraCharacteristics getCameraCharacteristics() {
        return characteristics;
    }
}
