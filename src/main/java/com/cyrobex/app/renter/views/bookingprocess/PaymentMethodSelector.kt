/*
 * Picks the user's selected payment method from their account settings, falling back to a
 * placeholder with empty fields and an unknown card type, which KnownCardFilter rejects.
 */
package com.cyrobex.app.renter.views.bookingprocess

import com.syvito.apollo.AccountModels
import com.syvito.apollo.type.CardType
import app.rental.PaymentMethodFragment

object PaymentMethodSelector: (AccountModels.Me?) -> PaymentMethodFragment {
    override fun invoke(p1: AccountModels.Me?): PaymentMethodFragment {
        val unknownPaymentMethod =
            PaymentMethodFragment(
                "",
                "",
                CardType.`$UNKNOWN`,
                ""
            )
        // A missing user, missing settings or missing payment method settings all end here with
        // the placeholder.
        val paymentMethodSettings = p1?.settings?.paymentMethodSetting ?: return unknownPaymentMethod
        val selectedPaymentMethodId = paymentMethodSettings.selectedPaymentMethodId
        // The first stored method whose Stripe id equals the selected id wins; no match gives a
        // fresh placeholder.
        return paymentMethodSettings
            .paymentMethods
            .find {
                it.fragments.paymentMethodFragment.stripePaymentMethodId() == selectedPaymentMethodId
            }?.fragments?.paymentMethodFragment ?: PaymentMethodFragment(
                "",
                "",
                CardType.`$UNKNOWN`,
                ""
            )
    }
}
