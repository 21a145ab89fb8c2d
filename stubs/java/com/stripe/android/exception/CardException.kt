// Stand-in for the payment provider's client (see com.stripe.android.Stripe): the error of a card
// that the provider declines.
package com.stripe.android.exception

class CardException(message: String?) : Exception(message)
