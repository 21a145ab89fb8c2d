package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import java.io.File

/**
 * A class that includes the data about the result of the ActiveVideoCapture task
 * that includes the recorded video.
 *
 * @property video The video recorded as File.
 */
@InternalIxsafenApi
class IxsafenActiveVideoCaptureData(
    val video: File
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Java serialization of a File keeps its path, not the recorded video bytes.
        parcel.writeSerializable(video)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IxsafenActiveVideoCaptureData> = object : Parcelable.Creator<IxsafenActiveVideoCaptureData> {
            // The cast throws if the stored entry is null or is not a File.
            override fun createFromParcel(parcel: Parcel) = IxsafenActiveVideoCaptureData(
                video = parcel.readSerializable() as File
            )
            override fun newArray(size: Int): Array<IxsafenActiveVideoCaptureData?> = arrayOfNulls(size)
        }
    }
}
