/*
 * Pairs a photo id and image URL with its presentation position and parcels them as three strings,
 * writing the position enum by its name.
 */
package com.syvito.apollo

import android.os.Parcel
import android.os.Parcelable
import com.syvito.apollo.type.VehiclePresentationImagePosition

data class VehiclePhotos(
    val id: String = "",
    val position: VehiclePresentationImagePosition,
    val imageUrl: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(position.name)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehiclePhotos> {
        override fun createFromParcel(parcel: Parcel): VehiclePhotos {
            return VehiclePhotos(
                parcel.readString()!!,
                VehiclePresentationImagePosition.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VehiclePhotos?> {
            return arrayOfNulls(size)
        }
    }
}
