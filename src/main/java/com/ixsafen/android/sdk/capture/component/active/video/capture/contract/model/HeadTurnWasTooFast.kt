package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A class that represents the case when the user has turned his/her head
 * from the left to the right or vice versa too quickly.
 */
object HeadTurnWasTooFast : IxsafenActiveVideoCaptureFlowResult {
    @JvmField
    val CREATOR: Parcelable.Creator<HeadTurnWasTooFast> = object : Parcelable.Creator<HeadTurnWasTooFast> {
        override fun createFromParcel(parcel: Parcel): HeadTurnWasTooFast {
            parcel.readInt()
            return this@HeadTurnWasTooFast
        }
        override fun newArray(size: Int): Array<HeadTurnWasTooFast?> = arrayOfNulls(size)
    }
    override fun describeContents() = 0
    /**
     * Always writes 1, so the object takes one int in the parcel; createFromParcel reads and
     * ignores it, then returns this same instance.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
