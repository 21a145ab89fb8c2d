package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

/**
 * A class that represents an error thrown when the camera is not available at the
 * moment on the device for video recording. Please see
 * [errorDetails] for the details of the error.
 */
class CameraNotAvailableError(override val errorDetails: IxsafenActiveVideoCaptureErrorDetails) :
    IxsafenActiveVideoCaptureError
