/*
 * Holds a vehicle's total rental income and an upcoming count, and moves them through an Android
 * Parcel as a double followed by an int.
 */
package com.syvito.apollo

import android.os.Parcel
import android.os.Parcelable

data class VehicleRentalIncome(
    val total: Double = 0.0,
    val upcoming: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(total)
        parcel.writeInt(upcoming)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleRentalIncome> {
        override fun createFromParcel(parcel: Parcel): VehicleRentalIncome {
            // Reads in the write order, double then int; swapping them would misread the bytes.
            return VehicleRentalIncome(
                parcel.readDouble(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VehicleRentalIncome?> {
            return arrayOfNulls(size)
        }
    }
}
