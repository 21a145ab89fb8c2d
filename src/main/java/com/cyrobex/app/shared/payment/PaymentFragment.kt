/*
 * Base fragment that subclasses use for payment steps: it hands Stripe work to the injected
 * PaymentService and opens SelectOrAddPaymentDialog, whose selection reaches the caller's
 * observer. A payment-methods result that reaches this fragment is turned into an
 * onPaymentMethodSelected call. Subclasses override the open hooks to supply their own Stripe
 * instance, react to a chosen method id or change how confirmation runs.
 */
package com.cyrobex.app.shared.payment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.cyrobex.app.R
import com.cyrobex.app.shared.addpaymentmethod.SelectOrAddPaymentDialog
import com.cyrobex.app.utils.logTrace
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.view.PaymentMethodsActivityStarter
import app.rental.PaymentMethodFragment
import org.koin.android.ext.android.inject

open class PaymentFragment : Fragment() {
    private val paymentService: PaymentService by inject()

    /**
     * The non-null assertion throws if the service has no Stripe instance.
     */
    protected open fun getStripe(): Stripe = paymentService.getStripe()!!

    protected open fun onPaymentMethodSelected(paymentMethodId: String) { }

    /**
     * With the default, an empty string is stored under "paymentMethodId" in the dialog's
     * arguments.
     */
    fun showPaymentSelectDialog(observer: Observer<PaymentMethodFragment>, paymentMethodId: String = "") {
        SelectOrAddPaymentDialog().apply {
            arguments = Bundle().apply { putString("paymentMethodId", paymentMethodId) }
            // The observer is bound to the fragment's view lifecycle, so this must run while the
            // view exists, and updates stop once the view is destroyed.
            selectedPaymentMethod.observe(this@PaymentFragment.viewLifecycleOwner, observer)
            show(this@PaymentFragment.childFragmentManager, null)
        }
    }

    fun showSelectOrAddPaymentDialog(observer: Observer<PaymentMethodFragment>) {
        SelectOrAddPaymentDialog().apply {
            selectedPaymentMethod.observe(this@PaymentFragment.viewLifecycleOwner, observer)
            show(this@PaymentFragment.childFragmentManager, SelectOrAddPaymentDialog::class.simpleName)
        }
    }

    protected open fun confirmPayment(paymentMethodId: String, clientSecret: String) {
        paymentService.confirmPayment(this, paymentMethodId, clientSecret)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Neither the request code nor the result code is checked, so the hook runs only when the
        // extra holds a payment method with an id.
        val result = data?.extras?.get("extra_activity_result") as PaymentMethodsActivityStarter.Result?
        logTrace("onActivityResult $result")
        result?.paymentMethod?.id?.let { onPaymentMethodSelected(it) }
    }

    fun createPaymentMethod(
        paymentMethodCreateParams: PaymentMethodCreateParams,
        callback: ApiResultCallback<PaymentMethod>
    ) {
        paymentService.createPaymentMethod(this, paymentMethodCreateParams, callback)
    }

    // Maps a confirm outcome code to an error message, or null when there is none.
    protected fun getConfirmErrorStringRes(outcome: Int): Int? =
        when (outcome) {
            // Outcome 1 gives null, meaning no message, and any code outside 1–4, such as 0, falls
            // to the unknown-error string.
            1 -> null
            2 -> R.string.stripe_confirm_failed
            3 -> R.string.stripe_confirm_canceled
            4 -> R.string.stripe_confirm_timeout
            else -> R.string.stripe_confirm_unknown
        }
}
