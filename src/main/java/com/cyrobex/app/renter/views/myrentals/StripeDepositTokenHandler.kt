package com.cyrobex.app.renter.views.myrentals

/**
 * Default Stripe deposit token handler; does nothing.
 */
internal object StripeDepositTokenHandler : (String, String) -> Unit {
    /**
     * Both the token and the payment method id are ignored here.
     */
    override fun invoke(token: String, paymentMethodId: String) {
    }
}
