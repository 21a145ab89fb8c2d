/*
 * Holds the main photo of one vehicle sector within a report, with optional image dimensions,
 * upload details and a mutable state. The image fields are fixed when the object is built, while
 * the state and upload fields can change afterwards. writeToParcel writes the id, reportId, sector
 * name, state, image fields and then the upload fields, and CREATOR reads them in the same order.
 * getIndexedLabel delegates to the sector info for its numbered label.
 */
package com.cyrobex.app.damage.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

/**
 * With these defaults a sector can be built from just reportId, sectorInfo and state. In that case
 * imagePath is null and both dimensions are 0.
 */
data class DamageSector(
    val id: Long = 0,
    val reportId: Long,
    val sectorInfo: DamageSectorInfo,
    var state: State,
    val imagePath: String? = null,
    val imageWidth: Int = 0,
    val imageHeight: Int = 0,
    var uploadMethod: String? = null,
    var uploadUrl: String? = null,
    var uploadId: String? = null,
    var destinationUrl: String? = null
) : Parcelable {
    enum class State {
        CREATED,
        ACCEPTED,
        UPLOADED
    }

    /**
     * Example: for DRIVER_BACK this returns "3/6 " followed by that sector's label.
     */
    fun getIndexedLabel(context: Context): String = sectorInfo.getIndexedLabel(context)

    companion object CREATOR : Parcelable.Creator<DamageSector> {
        override fun createFromParcel(parcel: Parcel): DamageSector {
            return DamageSector(
                parcel.readLong(),
                parcel.readLong(),
                DamageSectorInfo.CREATOR.createFromParcel(parcel),
                State.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DamageSector?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * sectorInfo writes only its enum name, so it takes one string slot between reportId and
     * state.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(reportId)
        sectorInfo.writeToParcel(parcel, flags)
        parcel.writeString(state.name)
        parcel.writeString(imagePath)
        parcel.writeInt(imageWidth)
        parcel.writeInt(imageHeight)
        parcel.writeString(uploadMethod)
        parcel.writeString(uploadUrl)
        parcel.writeString(uploadId)
        parcel.writeString(destinationUrl)
    }

    override fun describeContents(): Int {
        return 0
    }
}
