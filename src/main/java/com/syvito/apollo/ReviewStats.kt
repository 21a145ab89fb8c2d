/*
 * Holds a star-rating breakdown (a percentage and a count for each of five down to one stars, plus
 * the average and total) and lets it travel through an Android Parcel, as in an Intent extra or
 * saved state. writeToParcel and CREATOR.createFromParcel must use the same field order and types,
 * since a Parcel carries no field names.
 */
package com.syvito.apollo

import android.os.Parcel
import android.os.Parcelable

data class ReviewStats(
    val percentageFive: Float = 0.0f,
    val percentageFour: Float = 0.0f,
    val percentageThree: Float = 0.0f,
    val percentageTwo: Float = 0.0f,
    val percentageOne: Float = 0.0f,
    val countFive: Int = 0,
    val countFour: Int = 0,
    val countThree: Int = 0,
    val countTwo: Int = 0,
    val countOne: Int = 0,
    val averageRating: Double = 0.0,
    val totalReviews: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(percentageFive)
        parcel.writeFloat(percentageFour)
        parcel.writeFloat(percentageThree)
        parcel.writeFloat(percentageTwo)
        parcel.writeFloat(percentageOne)

        parcel.writeInt(countFive)
        parcel.writeInt(countFour)
        parcel.writeInt(countThree)
        parcel.writeInt(countTwo)
        parcel.writeInt(countOne)

        parcel.writeDouble(averageRating)
        parcel.writeInt(totalReviews)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewStats> {
        override fun createFromParcel(parcel: Parcel): ReviewStats {
            // Kotlin evaluates arguments left to right, so the five floats, five ints, double and
            // int are read in exactly the order writeToParcel wrote them.
            val reviewStats = ReviewStats(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(),
            parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readInt(), parcel.readInt(), parcel.readDouble(), parcel.readInt())
            return reviewStats
        }

        override fun newArray(size: Int): Array<ReviewStats?> {
            return arrayOfNulls(size)
        }
    }
}
