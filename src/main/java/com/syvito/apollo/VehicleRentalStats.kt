/*
 * Carries a vehicle's upcoming and previous rental counts and moves them through an Android Parcel
 * as two ints.
 */
package com.syvito.apollo

import android.os.Parcel
import android.os.Parcelable

data class VehicleRentalStats(
    val upcoming: Int = 0,
    val previous: Int = 0
) : Parcelable {

    class VehicleRentalStatsCreator : Parcelable.Creator<VehicleRentalStats> {
        /**
         * Reads the two ints in the order writeToParcel wrote them, upcoming then previous, since
         * the parcel holds no field names.
         */
        override fun createFromParcel(parcel: Parcel) = VehicleRentalStats(
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<VehicleRentalStats>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeInt(upcoming)
        parcel.writeInt(previous)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleRentalStats> = VehicleRentalStatsCreator()
    }
}
