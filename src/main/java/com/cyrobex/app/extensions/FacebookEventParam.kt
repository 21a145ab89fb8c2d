/*
 * Parcels a description and an optional search string as two strings in a fixed order.
 * createFromParcel reads them back in that order, with the first read asserted non-null.
 */
package com.cyrobex.app.extensions

import android.os.Parcel
import android.os.Parcelable

data class FacebookEventParam(
    val description: String,
    val searchString: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(searchString)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FacebookEventParam> {
        override fun createFromParcel(parcel: Parcel): FacebookEventParam {
            return FacebookEventParam(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FacebookEventParam?> {
            return arrayOfNulls(size)
        }
    }
}
