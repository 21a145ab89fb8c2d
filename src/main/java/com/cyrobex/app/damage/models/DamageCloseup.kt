/*
 * Holds one close-up damage photo inside a report: its position and radius on a sector image, its
 * damage type, the image file with its size, upload details and a lifecycle state. writeToParcel
 * writes the fields in declaration order. The nested sector info and damage type are written by
 * their own writeToParcel. CREATOR reads everything back in the same order, so the two must always
 * change together. getDamageLabel builds display text by putting the damage type's label into the
 * sector's close-up string.
 */
package com.cyrobex.app.damage.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class DamageCloseup(
    val closeupId: Long,
    val reportId: Long,
    val sectorInfo: DamageSectorInfo,
    var state: State,
    val posX: Float,
    val posY: Float,
    var radius: Float,
    var damageType: DamageTypeInfo,
    var imagePath: String?,
    var imageWidth: Int,
    var imageHeight: Int,
    var uploadMethod: String?,
    var uploadUrl: String?,
    var uploadId: String?,
    var destinationUrl: String?,
    val label: String
) : Parcelable {
    /**
     * State is parcelled by its name, so renaming a constant makes valueOf throw on parcels
     * written with the old name.
     */
    enum class State {
        CREATED,
        ACCEPTED,
        UPLOADED
    }

    fun getDamageLabel(context: Context): String = sectorInfo.getCloseupLabel(context, damageType)

    companion object CREATOR : Parcelable.Creator<DamageCloseup> {
        override fun createFromParcel(parcel: Parcel): DamageCloseup {
            // Arguments are positional and must mirror writeToParcel exactly, so adding a field
            // means editing both methods at the same position.
            return DamageCloseup(
                parcel.readLong(),
                parcel.readLong(),
                DamageSectorInfo.CREATOR.createFromParcel(parcel),
                State.valueOf(parcel.readString()!!),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                DamageTypeInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DamageCloseup?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(closeupId)
        parcel.writeLong(reportId)
        // sectorInfo writes only its enum name, so it takes a single string slot here.
        sectorInfo.writeToParcel(parcel, flags)
        parcel.writeString(state.name)
        parcel.writeFloat(posX)
        parcel.writeFloat(posY)
        parcel.writeFloat(radius)
        damageType.writeToParcel(parcel, flags)
        // writeString accepts null and readString returns it, so the nullable image and upload
        // fields need no presence flag; label is non-null and is read back with !!.
        parcel.writeString(imagePath)
        parcel.writeInt(imageWidth)
        parcel.writeInt(imageHeight)
        parcel.writeString(uploadMethod)
        parcel.writeString(uploadUrl)
        parcel.writeString(uploadId)
        parcel.writeString(destinationUrl)
        parcel.writeString(label)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
