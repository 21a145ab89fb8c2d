package com.cyrobex.app.renter.views.myrentals

import com.syvito.apollo.type.RentalStatus

/**
 * True when there is no rental or the rental is completed.
 */
internal object CompletedRentalFilter : (MyRentalsViewModel.RentalDetails?) -> Boolean {
    /**
     * A null rental counts as completed, so missing details also pass.
     */
    override fun invoke(rentalDetails: MyRentalsViewModel.RentalDetails?): Boolean =
        rentalDetails == null || rentalDetails.rentalStatus == RentalStatus.COMPLETED
}
