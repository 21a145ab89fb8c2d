/*
 * Holds a mutable float width and height that can travel through an Android Parcel. The Parcel
 * constructor must read the fields in the same order that writeToParcel writes them.
 */
package com.fenrozo.android.krop.util

import android.os.Parcel
import android.os.Parcelable

class SizeF(
        var width: Float = 0F,
        var height: Float = 0F
) : Parcelable {


    /**
     * Reads width and then height, matching the write order below.
     */
    constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readFloat()) {
    }

    val intWidth: Int
        get() = width.toInt()

    val intHeight: Int
        get() = height.toInt()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(width)
        parcel.writeFloat(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Prints the sizes truncated to integers, so a width of 2.9 shows as 2.
        return "SizeF(width=$intWidth, height=$intHeight)"
    }

    companion object CREATOR : Parcelable.Creator<SizeF> {
        override fun createFromParcel(parcel: Parcel): SizeF {
            return SizeF(parcel)
        }

        override fun newArray(size: Int): Array<SizeF?> {
            return arrayOfNulls(size)
        }
    }
}
