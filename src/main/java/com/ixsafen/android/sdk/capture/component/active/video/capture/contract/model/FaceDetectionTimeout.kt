package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A class that represents the timeout case of the capture flow when no face is detected for
 * the specified time.
 */
object FaceDetectionTimeout : IxsafenActiveVideoCaptureFlowResult {
    @JvmField
    val CREATOR: Parcelable.Creator<FaceDetectionTimeout> = object : Parcelable.Creator<FaceDetectionTimeout> {
        override fun createFromParcel(parcel: Parcel): FaceDetectionTimeout {
            parcel.readInt()
            return this@FaceDetectionTimeout
        }
        override fun newArray(size: Int): Array<FaceDetectionTimeout?> = arrayOfNulls(size)
    }
    override fun describeContents() = 0
    /**
     * The written int carries no data; it exists only so createFromParcel has a matching value to
     * consume before returning the singleton.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
