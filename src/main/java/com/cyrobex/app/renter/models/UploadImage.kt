/*
 * Carries one image's local path, upload target and final destination as a Parcelable value, so it
 * can be passed between Android components in a Bundle or Intent. Equality, hashing and the text
 * form all cover the same seven fields. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them. The nullable width is written as a presence flag and then the
 * value, and read back the same way.
 */
package com.cyrobex.app.renter.models

import android.os.Parcel
import android.os.Parcelable

class UploadImage(val id: Long,
                  val imagePath: String?,
                  val uploadMethod: String?,
                  val uploadUrl: String?,
                  val uploadId: String?,
                  val destinationUrl: String?,
                  val destinationWidth: Int?) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadImage) return false

        if (id != other.id) return false
        if (imagePath != other.imagePath) return false
        if (uploadMethod != other.uploadMethod) return false
        if (uploadUrl != other.uploadUrl) return false
        if (uploadId != other.uploadId) return false
        if (destinationUrl != other.destinationUrl) return false
        if (destinationWidth != other.destinationWidth) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Kotlin's nullable hashCode gives 0 for null, so two objects whose matching fields are
        // both null still hash alike, as equals requires.
        result = 31 * result + imagePath.hashCode()
        result = 31 * result + uploadMethod.hashCode()
        result = 31 * result + uploadUrl.hashCode()
        result = 31 * result + uploadId.hashCode()
        result = 31 * result + destinationUrl.hashCode()
        result = 31 * result + destinationWidth.hashCode()
        return result
    }

    override fun toString(): String {
        return "UploadImage(id=$id, imagePath=$imagePath, uploadMethod=$uploadMethod, uploadUrl=$uploadUrl, uploadId=$uploadId, destinationUrl=$destinationUrl, destinationWidth=$destinationWidth)"
    }

    companion object CREATOR : Parcelable.Creator<UploadImage> {
        override fun createFromParcel(parcel: Parcel): UploadImage {
            return UploadImage(parcel)
        }

        override fun newArray(size: Int): Array<UploadImage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The first readInt consumes the presence flag and only a non-zero flag triggers a second
     * readInt. For example, a width of 640 is written as 1 then 640 and read back as 640. A null
     * width is written as the single int 0 and read back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt())

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(imagePath)
        parcel.writeString(uploadMethod)
        parcel.writeString(uploadUrl)
        parcel.writeString(uploadId)
        parcel.writeString(destinationUrl)
        // Presence flag, followed by the width when it is set
        val width = destinationWidth
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
    }
}
