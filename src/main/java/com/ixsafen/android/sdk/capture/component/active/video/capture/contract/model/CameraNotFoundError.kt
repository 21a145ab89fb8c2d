package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

/**
 * A class that represents an error thrown when the camera is not found on the
 * running device. Please see [errorDetails] for the details of the error.
 */
class CameraNotFoundError(override val errorDetails: IxsafenActiveVideoCaptureErrorDetails) :
    IxsafenActiveVideoCaptureError
