/*
 * Holds an address with coordinates and free-text instructions, all defaulting to empty or zero,
 * and moves it across a Parcel.
 */
package com.syvito.apollo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    val addressLine1: String = "",
    val addressLine2: String = "",
    val town: String = "",
    val postcode: String = "",
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    var instructions: String = ""
) : Parcelable {
    // What the parcelize plugin writes for this class: the fields in order, read back the same way.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(town)
        parcel.writeString(postcode)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        parcel.writeString(instructions)
    }

    /**
     * Zero declares that the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Location> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them, so reordering either
         * side corrupts the values. A null string in the parcel throws at readString()!!.
         */
        override fun createFromParcel(parcel: Parcel) = Location(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readDouble(), parcel.readDouble(), parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }
}
