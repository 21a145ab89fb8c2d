/*
 * Adds nothing to StartEndViewNoTitles and passes context and attrs straight through, so it can be
 * inflated from XML.
 */
package com.cyrobex.app.renter.views.bookingprocess.viewvehicle

import android.content.Context
import android.util.AttributeSet
import com.cyrobex.app.owner.views.availability.StartEndViewNoTitles

class RentalBookingViewVehicleStartEndNoTextView(context: Context, attrs: AttributeSet?) :
    StartEndViewNoTitles(context, attrs)
