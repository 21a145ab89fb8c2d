/*
 * Used as a function value, each call reads only the rental's stripeStatus and picks one of four
 * states, or null for any status not listed.
 */
package com.cyrobex.app.renter.views.myrentals

import com.syvito.apollo.type.StripePaymentStatus
import com.cyrobex.app.views.StatusView

/**
 * Maps the Stripe deposit payment status of a rental to a status view state.
 */
internal object DepositStatusStateMapper : (MyRentalsViewModel.RentalDetails?) -> StatusView.StatusState? {
    override fun invoke(rentalDetails: MyRentalsViewModel.RentalDetails?): StatusView.StatusState? = when (rentalDetails?.stripeStatus) {
        // Both a missing rental and a rental without a Stripe status reach this branch, since the
        // safe call yields null either way.
        null -> StatusView.StatusState.MISSING
        StripePaymentStatus.UNCAPTURED, StripePaymentStatus.SUCCESS, StripePaymentStatus.CANCELLED -> StatusView.StatusState.VERIFIED
        StripePaymentStatus.INCOMPLETE, StripePaymentStatus.PENDING -> StatusView.StatusState.PENDING
        StripePaymentStatus.FAIL -> StatusView.StatusState.FAILED
        else -> null
    }
}
