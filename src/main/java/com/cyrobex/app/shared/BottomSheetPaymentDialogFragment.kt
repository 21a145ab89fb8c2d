/*
 * Provides a bottom-sheet base for payment flows that themes and expands the sheet like
 * BaseBottomSheetDialogFragment. It reaches Stripe and payment confirmation through an injected
 * PaymentService. Chosen payment method ids go to the overridable onPaymentMethodSelected when
 * they come back from the payment methods activity result. With showPaymentMethodSheet, a child
 * SelectOrAddPaymentDialog instead sends its selection to the caller's observer.
 */
package com.cyrobex.app.shared

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrobex.app.R
import com.cyrobex.app.shared.addpaymentmethod.SelectOrAddPaymentDialog
import com.cyrobex.app.shared.payment.PaymentService
import com.cyrobex.app.utils.logTrace
import com.stripe.android.Stripe
import com.stripe.android.view.PaymentMethodsActivityStarter
import org.koin.android.ext.android.inject
import app.rental.PaymentMethodFragment

open class BottomSheetPaymentDialogFragment : BottomSheetDialogFragment() {

    /**
     * Resolved lazily, so the service is looked up on first use of paymentService, not when the
     * fragment is built.
     */
    private val paymentServiceLazy = inject<PaymentService>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        val result = data?.extras?.get("extra_activity_result") as PaymentMethodsActivityStarter.Result?
        logTrace("onActivityResult $result")
        // Only a non-null id reaches onPaymentMethodSelected; a missing result, payment method or
        // id is ignored.
        result?.paymentMethod?.id?.let(this::onPaymentMethodSelected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_App_BottomSheetDialog_Transparent)
    }

    private val paymentService: PaymentService
        get() = paymentServiceLazy.value

    protected open val stripe: Stripe
        get() = paymentService.getStripe()!!

    /**
     * By default the id is ignored; subclasses override this to act on a selection.
     */
    protected open fun onPaymentMethodSelected(paymentMethodId: String) = Unit

    /**
     * Passes this fragment to the service along with the method id and client secret.
     */
    protected open fun confirmPayment(paymentMethodId: String, clientSecret: String) =
        paymentService.confirmPayment(this, paymentMethodId, clientSecret)

    // Maps a Stripe confirmation outcome to an error message; outcome 1 (success) has none
    protected fun stripeErrorMessage(outcome: Int) = when (outcome) {
        1 -> null
        // An outcome outside 1 to 4, for example 0 or 5, falls through to the unknown-error
        // message.
        2 -> R.string.stripe_confirm_failed
        3 -> R.string.stripe_confirm_canceled
        4 -> R.string.stripe_confirm_timeout
        else -> R.string.stripe_confirm_unknown
    }

    fun showPaymentMethodSheet(observer: Observer<PaymentMethodFragment>) {
        SelectOrAddPaymentDialog().apply {
            // Observes with this fragment's view lifecycle, so the observer stops receiving
            // selections when that view is destroyed and the sheet must be shown while a view
            // exists.
            selectedPaymentMethod.observe(this@BottomSheetPaymentDialogFragment.viewLifecycleOwner, observer)
        }.show(childFragmentManager, null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Same expansion as the base sheet: the sheet opens fully expanded once shown.
            setOnShowListener { di -> expandBottomSheet(di) }
        }

    companion object {
        private fun expandBottomSheet(di: DialogInterface) {
            val bottomSheet = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                ?: return
            BottomSheetBehavior.from(bottomSheet).apply { state = BottomSheetBehavior.STATE_EXPANDED }
        }
    }
}
