package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

/** Why an active video capture failed. */
interface IxsafenActiveVideoCaptureError {
    val errorDetails: IxsafenActiveVideoCaptureErrorDetails
}
