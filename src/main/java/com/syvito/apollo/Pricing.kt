/*
 * Holds four rental rates (hour, day, week and month) as doubles that can be passed between
 * Android components in a Parcel. writeToParcel and PricingCreator.createFromParcel exchange the
 * four doubles in the same fixed order, and equals and hashCode compare those same four values.
 */
package com.syvito.apollo

import android.os.Parcel
import android.os.Parcelable

/**
 * All four rates are private and default to 0.0, so outside code sees them only through toString
 * or equality.
 */
class Pricing(
        private val hour: Double = 0.0,
        private val day: Double = 0.0,
        private val week: Double = 0.0,
        private val month: Double = 0.0
) : Parcelable {

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<Pricing> = PricingCreator()
    }

    class PricingCreator : Parcelable.Creator<Pricing> {
        /**
         * Reads hour, day, week and month in the order writeToParcel writes them; the order is all
         * that tells the values apart.
         */
        override fun createFromParcel(parcel: Parcel) = Pricing(
                hour = parcel.readDouble(),
                day = parcel.readDouble(),
                week = parcel.readDouble(),
                month = parcel.readDouble()
        )

        override fun newArray(size: Int): Array<out Pricing?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(hour)
        dest.writeDouble(day)
        dest.writeDouble(week)
        dest.writeDouble(month)
    }

    /**
     * Compares each rate exactly with no tolerance, so two rates that differ only by rounding
     * compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pricing) return false

        if (hour != other.hour) return false
        if (day != other.day) return false
        if (week != other.week) return false
        if (month != other.month) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the four Double hashes with the 31 multiplier, in the same field order that equals
        // uses.
        var result = hour.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + week.hashCode()
        result = 31 * result + month.hashCode()
        return result
    }


    override fun toString(): String {
        return "Pricing(hour=$hour, day=$day, week=$week, month=$month)"
    }


}
