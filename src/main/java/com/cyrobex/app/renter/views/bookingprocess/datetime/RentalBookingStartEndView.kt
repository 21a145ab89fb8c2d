/*
 * Reuses the owner-side StartEndView for renter bookings, passing pick-up and return string
 * resources as its start and end labels.
 */
package com.cyrobex.app.renter.views.bookingprocess.datetime

import android.content.Context
import android.util.AttributeSet
import com.cyrobex.app.R
import com.cyrobex.app.owner.views.availability.StartEndView

class RentalBookingStartEndView(context: Context, attrs: AttributeSet?) :
    StartEndView(
        context,
        attrs,
        startTextRes = R.string.rental_booking_pick_up,
        endTextRes = R.string.rental_booking_return
    )
