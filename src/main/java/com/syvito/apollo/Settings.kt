/*
 * Carries rental settings (allowance, booking and rental length limits, accepted items and an
 * insurance flag) through an Android Parcel; createFromParcel reads the nine values back in the
 * same order writeToParcel writes them.
 */
package com.syvito.apollo

import android.os.Parcel
import android.os.Parcelable

data class Settings(
    var allowancePerDay: Int = 0,
    val allowanceUnit: String = "",
    var maxBookingWindow: Int = 0,
    var minPreparationTime: Int = 0,
    var minRentalLength: Int = 0,
    var maxRentalLength: Int = 0,
    var minPeakPeriodRentalLength: Int = 0,
    val acceptables: List<String> = ArrayList(),
    val hasComprehensiveInsurance: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(allowancePerDay)
        parcel.writeString(allowanceUnit)
        parcel.writeInt(maxBookingWindow)
        parcel.writeInt(minPreparationTime)
        parcel.writeInt(minRentalLength)
        parcel.writeInt(maxRentalLength)
        parcel.writeInt(minPeakPeriodRentalLength)
        // The list is written as a length followed by its strings, which createStringArrayList
        // reads back as a new ArrayList.
        parcel.writeStringList(acceptables)
        // Booleans go in as 1 or 0; createFromParcel maps any non-zero int back to true.
        parcel.writeInt(if (hasComprehensiveInsurance) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Settings> {
        override fun createFromParcel(parcel: Parcel): Settings {
            val settings = Settings(
                parcel.readInt(),
                parcel.readString() as String,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList() as List<String>,
                parcel.readInt() != 0
            )

            return settings
        }

        override fun newArray(size: Int): Array<Settings?> {
            return arrayOfNulls(size)
        }
    }

}
