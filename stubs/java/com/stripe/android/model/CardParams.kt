// Stand-in model of the payment provider's client (see com.stripe.android.Stripe): the card that
// CardInputWidget gives, with the holder's name that the app sets on it.
package com.stripe.android.model

class CardParams(val number: String, val expMonth: Int, val expYear: Int, val cvc: String, var name: String? = null) {
    val last4: String get() = number.takeLast(4)
}
