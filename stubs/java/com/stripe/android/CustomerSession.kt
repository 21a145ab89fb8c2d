// Stand-in for the payment provider's customer session (see com.stripe.android.Stripe, a billing
// service that is not rebuilt): it holds the key provider that the provider's own screens would
// ask for the customer's keys.
package com.stripe.android

import android.content.Context

class CustomerSession private constructor(val ephemeralKeyProvider: EphemeralKeyProvider) {
    companion object {
        var instance: CustomerSession? = null
            private set

        @JvmStatic
        fun initCustomerSession(context: Context, ephemeralKeyProvider: EphemeralKeyProvider, shouldPrefetchEphemeralKey: Boolean = true) {
            instance = CustomerSession(ephemeralKeyProvider)
        }
    }
}
