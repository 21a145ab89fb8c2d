package com.syvito.apollo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so Location() is valid; a default lat/lon of 0.0 matches a real point
 * at 0,0.
 */
@Parcelize
data class Location(
    val addressLine1: String = "",
    val addressLine2: String = "",
    val town: String = "",
    val postcode: String = "",
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    var instructions: String = ""
) : Parcelable
