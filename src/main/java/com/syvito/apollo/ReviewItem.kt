/*
 * Carries one review, with its author, star rating and optional rental, so it can pass between
 * Android components as a Parcelable. writeToParcel and CREATOR must handle the seven fields in
 * the same order.
 */
package com.syvito.apollo

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDateTime

data class ReviewItem(
    val created: LocalDateTime,
    val stars: Double = 0.0,
    val content: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val avatar: String? = "",
    val rentalId: String? = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // LocalDateTime is written as a Serializable and cast back on read.
        out.writeSerializable(created)
        out.writeDouble(stars)
        out.writeString(content)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(avatar)
        out.writeString(rentalId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewItem> = object : Parcelable.Creator<ReviewItem> {
            // The three non-null strings are read with !!, which holds because writeToParcel
            // always writes them non-null; avatar and rentalId stay nullable.
            override fun createFromParcel(parcel: Parcel) = ReviewItem(
                parcel.readSerializable() as LocalDateTime,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(i: Int) = arrayOfNulls<ReviewItem>(i)
        }
    }
}
