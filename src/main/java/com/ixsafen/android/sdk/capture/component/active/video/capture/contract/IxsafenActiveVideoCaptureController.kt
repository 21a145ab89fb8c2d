package com.ixsafen.android.sdk.capture.component.active.video.capture.contract

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

/** What [IxsafenActiveVideoCaptureView.configure] hands back for the capture it set up; it has no members. */
@InternalIxsafenApi
interface IxsafenActiveVideoCaptureController
