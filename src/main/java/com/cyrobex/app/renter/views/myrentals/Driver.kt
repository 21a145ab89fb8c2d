/*
 * Holds a rental's driver; driverScore and creditAmount are vars defaulting to null, so they can
 * be set after construction.
 */
package com.cyrobex.app.renter.views.myrentals

import com.syvito.apollo.GetRentalByIdQuery
import com.syvito.apollo.type.RentalStatus
import app.rental.AvatarImage

data class Driver(
    val avatar: AvatarImage?,
    val firstName: String,
    val lastName: String,
    var driverScore: GetRentalByIdQuery.DriverScore? = null,
    var creditAmount: Double? = null,
    val rentalStatus: RentalStatus?,
    val isDescReady: Boolean
)
