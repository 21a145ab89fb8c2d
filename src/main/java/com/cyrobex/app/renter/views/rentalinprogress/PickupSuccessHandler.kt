/*
 * Callback for the view model: it posts SUCCESS to its result state only when a pickup-phase
 * operation reports success.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.syvito.apollo.type.RentalPhase
import com.cyrobex.app.shared.ResultState

class PickupSuccessHandler(private val rentalPhase: RentalPhase,
                           private val model: RentalInProgressViewModel
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        // Any other phase, or a false result, leaves resultState untouched.
        if (rentalPhase == RentalPhase.PICKUP && isSuccess) {
            model.resultState.postValue(ResultState.SUCCESS)
        }
    }
}
