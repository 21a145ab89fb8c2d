package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

/**
 * A class that represents an unknown error that occurred during the
 * Ixsafen Active Video Capture task. Please see [errorDetails]
 * for the details of the error.
 */
class UnknownError(override val errorDetails: IxsafenActiveVideoCaptureErrorDetails) :
    IxsafenActiveVideoCaptureError
