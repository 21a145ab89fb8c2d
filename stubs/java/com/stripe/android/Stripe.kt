// Stand-in for the payment provider's client (a billing service, which is not rebuilt here): it
// makes payment methods and files locally and never takes a payment. It keeps each card's brand,
// last four digits and expiry, which the GraphQL stand-in reads as the back end reads them from the
// provider. Every confirmed payment
// intent answers unpaid (FAILED), unless a test itself calls Stripe.setNextOutcome. As the
// provider's confirmation screen would on closing, a confirmation comes back to the fragment as its
// activity result, which onPaymentResult then reads.
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeFile
import com.stripe.android.model.StripeFileParams
import java.util.concurrent.atomic.AtomicInteger

class Stripe(context: Context, val publishableKey: String) {
    fun createPaymentMethod(
        paymentMethodCreateParams: PaymentMethodCreateParams,
        idempotencyKey: String? = null,
        stripeAccountId: String? = null,
        callback: ApiResultCallback<PaymentMethod>
    ) {
        val method = PaymentMethod("pm_" + ids.incrementAndGet(), paymentMethodCreateParams.card, paymentMethodCreateParams.billingDetails)
        methods[method.id!!] = method
        callback.onSuccess(method)
    }

    fun confirmPayment(fragment: Fragment, confirmPaymentIntentParams: ConfirmPaymentIntentParams, stripeAccountId: String? = null) {
        pending = confirmPaymentIntentParams
        Handler(Looper.getMainLooper()).post {
            fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_OK, Intent())
        }
    }

    /** Answers the last confirmed intent: unpaid unless a test set another outcome. */
    fun onPaymentResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<PaymentIntentResult>): Boolean {
        if (requestCode != PAYMENT_REQUEST_CODE) return false
        val params = pending ?: return false
        pending = null
        callback.onSuccess(PaymentIntentResult(params.clientSecret, nextOutcome))
        nextOutcome = PaymentIntentResult.FAILED
        return true
    }

    fun createFile(params: StripeFileParams, idempotencyKey: String? = null, stripeAccountId: String? = null, callback: ApiResultCallback<StripeFile>) {
        callback.onSuccess(StripeFile("file_" + ids.incrementAndGet(), params.purpose, params.file.length(), params.file.name))
    }

    companion object {
        const val PAYMENT_REQUEST_CODE = 50000
        private val ids = AtomicInteger()
        private var pending: ConfirmPaymentIntentParams? = null
        private var nextOutcome = PaymentIntentResult.FAILED
        private val methods = java.util.concurrent.ConcurrentHashMap<String, PaymentMethod>()

        /** The provider's record of a payment method that it made, as its server hands it to the back end; null if unknown. */
        @JvmStatic
        fun paymentMethod(id: String): PaymentMethod? = methods[id]

        /** For a test's own use only: the outcome that the next confirmed payment answers. */
        @JvmStatic
        fun setNextOutcome(outcome: Int) {
            nextOutcome = outcome
        }
    }
}

interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)
    fun onError(e: Exception)
}

class PaymentIntentResult(val clientSecret: String?, val outcome: Int) {
    companion object {
        const val SUCCEEDED = 1
        const val FAILED = 2
        const val CANCELED = 3
        const val TIMEDOUT = 4
    }
}

interface EphemeralKeyUpdateListener {
    fun onKeyUpdate(stripeResponseJson: String)
    fun onKeyUpdateFailure(responseCode: Int, message: String)
}

interface EphemeralKeyProvider {
    fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener)
}
