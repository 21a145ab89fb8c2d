// Stand-in for the payment provider's client (see com.stripe.android.Stripe): the result that its
// payment methods screen hands back in the extra "extra_activity_result".
package com.stripe.android.view

import com.stripe.android.model.PaymentMethod

class PaymentMethodsActivityStarter {
    data class Result(val paymentMethod: PaymentMethod?)
}
