package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A class that represents cancellation status of the capture flow where the user has
 * quit the flow.
 */
object Cancelled : IxsafenActiveVideoCaptureFlowResult {
    @JvmField
    val CREATOR: Parcelable.Creator<Cancelled> = object : Parcelable.Creator<Cancelled> {
        override fun createFromParcel(parcel: Parcel): Cancelled {
            // Consumes the int written by writeToParcel so the parcel position stays aligned, then
            // returns the singleton instead of building a new object.
            parcel.readInt()
            return this@Cancelled
        }
        override fun newArray(size: Int): Array<Cancelled?> = arrayOfNulls(size)
    }
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
