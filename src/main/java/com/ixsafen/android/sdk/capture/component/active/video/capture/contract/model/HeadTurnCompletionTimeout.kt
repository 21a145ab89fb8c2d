package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A class that represents the timeout case when Active Video capture flow could not capture
 * the head turn from the left to the right or vice versa on time.
 */
object HeadTurnCompletionTimeout : IxsafenActiveVideoCaptureFlowResult {
    @JvmField
    val CREATOR: Parcelable.Creator<HeadTurnCompletionTimeout> = object : Parcelable.Creator<HeadTurnCompletionTimeout> {
        override fun createFromParcel(parcel: Parcel): HeadTurnCompletionTimeout {
            // The int is discarded. Reading it keeps the parcel position in step with
            // writeToParcel, and returning the object itself keeps a single instance after
            // parcelling.
            parcel.readInt()
            return this@HeadTurnCompletionTimeout
        }
        override fun newArray(size: Int): Array<HeadTurnCompletionTimeout?> = arrayOfNulls(size)
    }
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
