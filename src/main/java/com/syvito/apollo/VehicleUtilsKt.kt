/*
 * Turns generated query results into display values: an average star rating, comma-joined address
 * strings, and the image to show for a vehicle. Each address formatter takes a nullable fragment,
 * skips null or empty parts and puts ", " only between parts that are present. The image helpers
 * apply one rule to each generated Image type: use the FRONT_3_4 image, else the first image, and
 * give null for a null or empty list.
 */
package com.syvito.apollo

import app.rental.ThreadDetail
import app.rental.VehicleLocationFragment
import app.rental.VehiclePresentationImageFragment
import app.rental.VehicleResult
import app.rental.VehicleSearchResult
import com.syvito.apollo.type.VehiclePresentationImagePosition

/**
 * A null or empty list gives 0.0.
 */
fun List<VehicleResult.Review>?.average() : Double {
    // The guard keeps size from being zero in the division below.
    if (this != null && this.isNotEmpty()) {
        // The stars are summed, converted, then divided by the count, so ratings of 4 and 5 give
        // 9.0 / 2 = 4.5.
        return (map { it.stars }.sum()).toDouble() / size
    }
    return 0.0
}

fun Location?.formatLocation() : String {
    var result = ""
    // A null receiver skips every part and returns "".
    this?.let {it ->
        if (it.addressLine1.isNullOrEmpty().not()) {
            result += it.addressLine1
        }
        if (it.addressLine2.isNullOrEmpty().not()) {
            // The separator goes in only when result already holds text, so a missing earlier part
            // leaves no leading comma: with only town "C" the result is "C", and with addressLine1
            // "A" and town "C" it is "A, C".
            result += if (result.isNotEmpty()) ", " + it.addressLine2 else it.addressLine2
        }
        if (it.town.isNullOrEmpty().not()) {
            result += if (result.isNotEmpty()) ", " + it.town else it.town
        }
        if (it.postcode.isNullOrEmpty().not()) {
            result += if (result.isNotEmpty()) ", " + it.postcode else it.postcode
        }
    }
    return result
}

/**
 * Joins addressFirstLine, addressSecondLine, city and postCode in that order, with the same rule
 * as formatLocation.
 */
fun VehicleLocationFragment?.formatAddress() : String {
    var result = ""
    this?.let {it ->
        if (it.addressFirstLine.isNullOrEmpty().not()) {
            result += it.addressFirstLine
        }
        if (it.addressSecondLine.isNullOrEmpty().not()) {
            result += if (result.isNotEmpty()) ", " + it.addressSecondLine else it.addressSecondLine
        }
        if (it.city.isNullOrEmpty().not()) {
            result += if (result.isNotEmpty()) ", " + it.city else it.city
        }
        if (it.postCode.isNullOrEmpty().not()) {
            result += if (result.isNotEmpty()) ", " + it.postCode else it.postCode
        }
    }
    return result
}

fun List<AccountModels.Image>?.findFrontImage() : VehiclePresentationImageFragment? {
    if (this == null || this.isEmpty()) return null
    // If several images are FRONT_3_4, firstOrNull takes the earliest.
    var frontImage = this.firstOrNull { it.fragments.vehiclePresentationImageFragment.position == VehiclePresentationImagePosition.FRONT_3_4}
    // With no FRONT_3_4 image, the first entry is used, so a non-empty list always gives an image.
    if (frontImage == null) frontImage = this.first()

    return frontImage.fragments.vehiclePresentationImageFragment
}

/**
 * Same choice as findFrontImage, for this query's Image type.
 */
fun List<GetMyVehiclesQuery.Image>?.findFrontImageItem() : VehiclePresentationImageFragment? {
    if (this == null || this.isEmpty()) return null
    var frontImage = this.firstOrNull { it.fragments.vehiclePresentationImageFragment.position == VehiclePresentationImagePosition.FRONT_3_4}
    if (frontImage == null) frontImage = this.first()

    return frontImage.fragments.vehiclePresentationImageFragment
}

fun List<GetMyRentalsAsRenterQuery.Image>?.findFrontImageEntry() : VehiclePresentationImageFragment? {
    if (this == null || this.isEmpty()) return null
    var frontImage = this.firstOrNull { it.fragments.vehiclePresentationImageFragment.position == VehiclePresentationImagePosition.FRONT_3_4}
    if (frontImage == null) frontImage = this.first()

    return frontImage.fragments.vehiclePresentationImageFragment
}

fun List<ThreadDetail.Image>?.findFrontImageNode() : VehiclePresentationImageFragment? {
    if (this == null || this.isEmpty()) return null
    var frontImage = this.firstOrNull { it.fragments.vehiclePresentationImageFragment.position == VehiclePresentationImagePosition.FRONT_3_4}
    if (frontImage == null) frontImage = this.first()

    return frontImage.fragments.vehiclePresentationImageFragment
}

fun List<VehicleResult.Image>?.findFrontImageEdge() : VehiclePresentationImageFragment? {
    if (this == null || this.isEmpty()) return null
    var frontImage = this.firstOrNull { it.fragments.vehiclePresentationImageFragment.position == VehiclePresentationImagePosition.FRONT_3_4}
    if (frontImage == null) frontImage = this.first()

    return frontImage.fragments.vehiclePresentationImageFragment
}

fun List<VehicleSearchResult.Image>?.findFrontImageSlot() : VehiclePresentationImageFragment? {
    if (this == null || this.isEmpty()) return null
    var frontImage = this.firstOrNull { it.fragments.vehiclePresentationImageFragment.position == VehiclePresentationImagePosition.FRONT_3_4}
    if (frontImage == null) frontImage = this.first()

    return frontImage.fragments.vehiclePresentationImageFragment
}

/**
 * Only the street part of formatAddress: the first and second address lines.
 */
fun VehicleLocationFragment?.formatAddressLine() : String {
    var result = ""
    this?.let { it ->
        if (it.addressFirstLine.isNullOrEmpty().not()) {
            result += it.addressFirstLine
        }
        if (it.addressSecondLine.isNullOrEmpty().not()) {
            result += if (result.isNotEmpty()) ", " + it.addressSecondLine else it.addressSecondLine
        }
    }
    return result
}

/**
 * The rest of formatAddress: city, then postCode, so a fragment with only a postCode gives just
 * the postCode.
 */
fun VehicleLocationFragment?.formatRegionLine() : String {
    var result = ""
    this?.let { it ->
        if (it.city.isNullOrEmpty().not()) {
            result += it.city
        }
        if (it.postCode.isNullOrEmpty().not()) {
            result += if (result.isNotEmpty()) ", " + it.postCode else it.postCode
        }
    }
    return result
}

// Puts the front 3/4 image, if there is one, at the start of the list.
fun List<VehicleResult.Image>?.moveFrontImageFirst() : List<VehicleResult.Image>? {
    // An empty list gives null, not an empty list.
    if (this == null || this.isEmpty()) return null
    // Every FRONT_3_4 image is removed here, and only the first is put back below, so any further
    // FRONT_3_4 images are left out.
    var newList = this?.filter { it.fragments.vehiclePresentationImageFragment.position != VehiclePresentationImagePosition.FRONT_3_4}
    var frontImage = this.firstOrNull { it.fragments.vehiclePresentationImageFragment.position == VehiclePresentationImagePosition.FRONT_3_4}
    // Inserting at index 0 puts the front image ahead of the others, which keep their order: [X,
    // F, Y] with F at FRONT_3_4 gives [F, X, Y].
    return newList!!.toMutableList().also { list ->
        frontImage?.let { list.add(0, it) }
    }
}

// Puts the front 3/4 image, if there is one, at the start of the list.
fun List<VehicleSearchResult.Image>?.moveFrontImageFirstOther(): List<VehicleSearchResult.Image>? {
    if (this == null || this.isEmpty()) return null
    // Same reordering as moveFrontImageFirst, for the search result Image type.
    var newList = this?.filter { it.fragments.vehiclePresentationImageFragment.position != VehiclePresentationImagePosition.FRONT_3_4}
    var frontImage = this.firstOrNull { it.fragments.vehiclePresentationImageFragment.position == VehiclePresentationImagePosition.FRONT_3_4}
    return newList!!.toMutableList().also { it ->
        frontImage?.let { image -> it.add(0, image) }
    }
}
