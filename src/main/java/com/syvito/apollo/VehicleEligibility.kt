/*
 * Describes a vehicle's eligibility with a single daily price, built from a VehicleSearchQuery
 * payload and passed between Android components through a Parcel. fromVehicleInfo turns the query
 * result into this class by averaging weekday and weekend income, while CREATOR rebuilds an
 * instance from the values writeToParcel wrote, in the same order.
 */
package com.syvito.apollo

import android.os.Parcel
import android.os.Parcelable
import com.syvito.apollo.type.Fuel

data class VehicleEligibility(
    val colour: String = "",
    val ditEligibility: Boolean = false,
    val make: String = "",
    val model: String = "",
    val registration: String = "",
    val year: String = "",
    val fuel: Fuel = Fuel.`$UNKNOWN`,
    val dailyPrice: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colour)
        parcel.writeInt(if (ditEligibility) 1 else 0)
        parcel.writeString(make)
        parcel.writeString(model)
        parcel.writeString(registration)
        parcel.writeString(year)
        // Fuel is stored by its constant name and restored with Fuel.valueOf, so the name written
        // here must still match a Fuel constant when it is read.
        parcel.writeString(fuel.name)
        parcel.writeInt(dailyPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object VehicleEligibilityFactory {
        fun fromVehicleInfo(vehicleInfo: VehicleSearchQuery.Payload): VehicleEligibility {
            // Stays null, and the daily price falls back to 0, unless both the income estimate
            // fragment and its weekday amount are present.
            var averagePricing: Double? = null
            val incomeFragment = vehicleInfo.ditIncomeEstimate?.fragments?.ditIncomeEstimate

            if (incomeFragment != null) {
                val weekdayPricing = incomeFragment.weekdayDailyIncome?.fragments?.priceFragment?.amount

                if (weekdayPricing != null) {
                    val weekendPricing = incomeFragment.weekendDailyIncome.fragments.priceFragment.amount

                    // Daily price is the mean of the weekday and weekend income
                    averagePricing = (weekdayPricing + weekendPricing) / 2
                }
            }

            return VehicleEligibility(
                vehicleInfo.colour,
                vehicleInfo.ditEligibility,
                vehicleInfo.make,
                vehicleInfo.model,
                vehicleInfo.registration,
                vehicleInfo.year,
                vehicleInfo.fuel,
                averagePricing?.toInt() ?: 0
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VehicleEligibility> = object : Parcelable.Creator<VehicleEligibility> {
            override fun createFromParcel(parcel: Parcel): VehicleEligibility {
                return VehicleEligibility(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Fuel.valueOf(parcel.readString()!!),
                    parcel.readInt()

                )
            }

            override fun newArray(size: Int): Array<VehicleEligibility?> {
                return arrayOfNulls(size)
            }
        }
    }


}
