/*
 * Wraps a driver profile from booking data, records whether it came from the rental's renter or a
 * driver entry, and reads its id, first name and avatar once.
 */
package com.cyrobex.app.owner.views.mybookings

import app.rental.AvatarImage
import app.rental.DriverProfile
import app.rental.MyBookingsRentalData

data class MyBookingsDriver(
    val profile: DriverProfile,
    val isRenter: Boolean
) {

    constructor(it: MyBookingsRentalData.Renter) : this(it.fragments().myBookingsDriverProfile(), true)

    constructor(it: MyBookingsRentalData.Driver2) : this(it.fragments().myBookingsDriverProfile(), false)

    /**
     * Declared in the class body, so equals, hashCode and copy use only profile and isRenter.
     */
    val profileId: String = profile.id()
    val firstName: String = profile.firstName()
    val avatar: AvatarImage? = profile.avatar()?.fragments()?.avatarImageFragment()
}
