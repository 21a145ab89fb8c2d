package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

import android.os.Parcelable

/** How an active video capture ended, handed back through a Parcel. */
interface IxsafenActiveVideoCaptureFlowResult : Parcelable
