/*
 * Reduces three nullable flags to one SelfieState by priority: loading beats manual, manual beats
 * countdown. Null counts as false, and when no flag is true the result falls back to LOADING.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.cyrobex.app.renter.views.rentalinprogress.SelfieViewModel.SelfieState

object SelfieStateCalculator: (Boolean?, Boolean?, Boolean?) -> SelfieState {

    override fun invoke(isManualMode: Boolean?, isHoldStill: Boolean?, isLoading: Boolean?): SelfieState {
        return when {
            isLoading == true -> {
                SelfieState.LOADING
            }
            isManualMode == true -> {
                SelfieState.MANUAL
            }
            isHoldStill == true -> {
                SelfieState.COUNTDOWN
            }
            // Fall back to loading
            else -> {
                SelfieState.LOADING
            }
        }
    }
}
