package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

/**
 * A class that represents an error thrown when the required permissions
 * are not provided. Please see [errorDetails] for
 * the details of the error.
 */
class PermissionsError(override val errorDetails: IxsafenActiveVideoCaptureErrorDetails) :
    IxsafenActiveVideoCaptureError
