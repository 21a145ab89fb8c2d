package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

/**
 * A class that represents an error thrown when there has been a problem with
 * the recording. Please see [errorDetails] for the details of
 * the error.
 */
class RecordingError(override val errorDetails: IxsafenActiveVideoCaptureErrorDetails) :
    IxsafenActiveVideoCaptureError
