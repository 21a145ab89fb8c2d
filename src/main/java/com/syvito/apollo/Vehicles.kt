/*
 * Holds one vehicle's listing data and flattens it into an Android Parcel and back. writeToParcel
 * emits fields in constructor order and hands nested objects to their own writeToParcel.
 * VehiclesCreator.createFromParcel must read them back in exactly the same order and types,
 * because a Parcel carries no field names. Nullable enums are prefixed by an int flag, lists by
 * their size, and enums travel as their names.
 */
package com.syvito.apollo

import android.os.Parcel
import android.os.Parcelable
import com.syvito.apollo.type.Features
import com.syvito.apollo.type.VehicleDeletionOrDeactivationAvailable
import com.syvito.apollo.type.VehicleDisplayStatus
import com.syvito.apollo.type.VehicleDitActivationStatus
import com.syvito.apollo.type.VehicleDitPlatformStatus

data class Vehicles(
    val id: String = "",
    val make : String = "",
    val model : String = "",
    val registration : String = "",
    val displayStatus: VehicleDisplayStatus? = null,
    val ditActivationStatus: VehicleDitActivationStatus? = null,
    val ditPlatformStatus: VehicleDitPlatformStatus? = VehicleDitPlatformStatus.`$UNKNOWN`,
    val description: String = "",
    val rentalIncome: VehicleRentalIncome = VehicleRentalIncome(),
    val rentalStats: VehicleRentalStats = VehicleRentalStats(),
    var mainPhoto: String = "",
    var photos: ArrayList<VehiclePhotos> = ArrayList(),

    val pricing: Pricing = Pricing(),
    val reviews: ArrayList<ReviewItem> = ArrayList(),
    val reviewStats: ReviewStats = ReviewStats(),

    val location: Location = Location(),
    val settings: Settings = Settings(),
    val features: List<Features> = ArrayList(),

    val isVehicleDisplayed: Boolean = true,
    val deletionOrDeactivationAvailable: VehicleDeletionOrDeactivationAvailable = VehicleDeletionOrDeactivationAvailable.NONE
) : Parcelable {

    /**
     * Derived from reviewStats on each access, so they are not parceled themselves and follow
     * whatever reviewStats was restored.
     */
    val averageRating get() = reviewStats.averageRating
    val reviewCount get() = reviewStats.totalReviews

    class VehiclesCreator : Parcelable.Creator<Vehicles> {
        /**
         * Arguments are positional and consume the parcel in the order writeToParcel produced, so
         * moving a read or adding a field on one side only shifts every later read. The
         * readString()!! calls rely on the writer only writing non-null string properties.
         */
        override fun createFromParcel(parcel: Parcel) = Vehicles(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else VehicleDisplayStatus.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else VehicleDitActivationStatus.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else VehicleDitPlatformStatus.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            VehicleRentalIncome.CREATOR.createFromParcel(parcel),
            VehicleRentalStats.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt().let { size ->
                ArrayList<VehiclePhotos>(size).apply {
                    // A stored count of 0 gives an empty range, so no photo is read; each
                    // iteration consumes one VehiclePhotos record.
                    for (i in 1..size) {
                        add(VehiclePhotos.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            Pricing.CREATOR.createFromParcel(parcel),
            parcel.readInt().let { size ->
                ArrayList<ReviewItem>(size).apply {
                    for (i in 1..size) {
                        add(ReviewItem.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            ReviewStats.CREATOR.createFromParcel(parcel),
            Location.CREATOR.createFromParcel(parcel),
            Settings.CREATOR.createFromParcel(parcel),
            parcel.readInt().let { size ->
                ArrayList<Features>(size).apply {
                    for (i in 1..size) {
                        // Rebuilt by name with valueOf, which throws IllegalArgumentException if
                        // the written name is not a constant of the enum.
                        add(Features.valueOf(parcel.readString()!!))
                    }
                }
            },
            parcel.readInt() != 0,
            VehicleDeletionOrDeactivationAvailable.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<Vehicles>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeString(id)
        parcel.writeString(make)
        parcel.writeString(model)
        parcel.writeString(registration)
        // A leading 1 or 0 tells the reader whether a name string follows; a null displayStatus
        // writes just 0, and createFromParcel then skips the readString and passes null.
        if (displayStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(displayStatus.name)
        }
        if (ditActivationStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(ditActivationStatus.name)
        }
        if (ditPlatformStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(ditPlatformStatus.name)
        }
        parcel.writeString(description)
        // Nested objects write inline into the same parcel, so their layout must match what their
        // CREATOR reads at this position.
        rentalIncome.writeToParcel(this, flags)
        rentalStats.writeToParcel(this, flags)
        parcel.writeString(mainPhoto)
        // The size goes first so the reader knows how many photo records to consume before pricing
        // begins.
        parcel.writeInt(photos.size)
        photos.forEach { it.writeToParcel(this, flags) }
        pricing.writeToParcel(this, flags)
        parcel.writeInt(reviews.size)
        reviews.forEach { it.writeToParcel(this, flags) }
        reviewStats.writeToParcel(this, flags)
        location.writeToParcel(this, flags)
        settings.writeToParcel(this, flags)
        parcel.writeInt(features.size)
        features.forEach { parcel.writeString(it.name) }
        // Stored as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (isVehicleDisplayed) 1 else 0)
        parcel.writeString(deletionOrDeactivationAvailable.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vehicles> = VehiclesCreator()
    }
}
