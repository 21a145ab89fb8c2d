/*
 * Display text helpers: sentence-case a string, turn a rental status name into words and label
 * image positions.
 */
package com.cyrobex.app.extensions

import com.syvito.apollo.type.RentalStatus
import com.syvito.apollo.type.VehiclePresentationImagePosition
import java.util.Locale

/**
 * Every character is lowercased first, then only the first one is title-cased: "hELLO wORLD"
 * becomes "Hello world".
 */
val String.capitalizeFirst
    get() = this
        .lowercase(Locale.getDefault())
        .replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault())
            else it.toString()
        }

/**
 * Underscores become spaces and the case of the name is kept.
 */
fun RentalStatus.formatStatusName() = this.name.replace('_', ' ')

/**
 * Only FRONT_3_4, SIDE, BACK_3_4 and INTERIOR have labels; any other position gives null.
 */
fun VehiclePresentationImagePosition.getPositionLabel(): String? =
    when (this) {
        VehiclePresentationImagePosition.FRONT_3_4 -> "3/4 front"
        VehiclePresentationImagePosition.SIDE -> "Side"
        VehiclePresentationImagePosition.BACK_3_4 -> "3/4 back"
        VehiclePresentationImagePosition.INTERIOR -> "Interior"
        else -> null
    }
