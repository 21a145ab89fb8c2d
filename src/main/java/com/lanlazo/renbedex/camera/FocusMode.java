package com.lanlazo.renbedex.camera;

/**
 * The autofocus modes that a capture may ask a camera for; CameraCapabilities.FocusModes maps each
 * to its Camera2 AF mode.
 */
public enum FocusMode {
    AUTO_FOCUS,
    CONTINUOUS_VIDEO_FOCUS,
    CONTINUOUS_PICTURE_FOCUS
}
