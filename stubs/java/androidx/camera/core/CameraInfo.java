/*
 * Stand-in for CameraX's CameraInfo (androidx.camera:camera-core; see ImageProxy): the handle of
 * one camera that the camera selectors sort. The capture code calls none of its members; it reads
 * the camera through Camera2CameraInfo.
 */
package androidx.camera.core;

public interface CameraInfo {
}
