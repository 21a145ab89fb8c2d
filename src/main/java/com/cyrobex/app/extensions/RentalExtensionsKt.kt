package com.cyrobex.app.extensions

import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel

/**
 * The rental check found no rental in progress: the rental in progress stored on the phone is
 * dropped.
 */
fun RentalInProgressViewModel.noRentalInProgress() = onRentalDataChanged(null)
