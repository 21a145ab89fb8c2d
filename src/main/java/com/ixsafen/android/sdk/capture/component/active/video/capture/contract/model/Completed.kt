package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A class that represents successful completion of the capture flow of
 * ActiveVideoCapture task.
 *
 * @property data The result of the task of type [IxsafenActiveVideoCaptureData].
 */
class Completed(
    val data: IxsafenActiveVideoCaptureData
) : IxsafenActiveVideoCaptureFlowResult {
    override fun describeContents() = 0
    /**
     * Writes the video data directly, with no wrapper or type marker, so createFromParcel must
     * read it back through IxsafenActiveVideoCaptureData.CREATOR at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Completed> = object : Parcelable.Creator<Completed> {
            override fun createFromParcel(parcel: Parcel) = Completed(
                data = IxsafenActiveVideoCaptureData.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<Completed?> = arrayOfNulls(size)
        }
    }
}
