/*
 * Drives the payment step of extending a rental: the pay button asks the shared view model to
 * submit, and an observer on its payment result picks one of three outcomes from the
 * refund-or-payment type. A payment goes on to Stripe confirmation, a refund is checked for a
 * succeeded status, and a change with neither goes straight to the completion screen. The Stripe
 * confirmation outcome arrives in onActivityResult, which either shows an error or opens the same
 * completion screen. Both completion screens read the price from the view model's checkout, so
 * checkout must be loaded first or they show an empty price.
 */
package com.cyrobex.app.renter.views.myrentals.extend

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.showInfoDialog
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.renter.views.myrentals.extend.MyRentalsExtendPaymentViewModel.RefundType
import com.cyrobex.app.shared.payment.PaymentFragment
import com.cyrobex.app.utils.PriceFormatter
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import app.databinding.MyRentalsExtendPaymentBinding
import app.navigation.navController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MyRentalsExtendPaymentFragment : PaymentFragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the rental, checkout and payment
     * type chosen earlier in the extend flow are visible here.
     */
    private val viewModel: MyRentalsExtendPaymentViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MyRentalsExtendPaymentBinding.inflate(inflater, container, false).apply {
            setViewModel(this@MyRentalsExtendPaymentFragment.viewModel)
            setOwner(viewLifecycleOwner)
            lifecycleOwner = viewLifecycleOwner

            extendText.setOnClickListener {
                // A null selection means no payment method was chosen, so the user is sent to
                // manage payment methods; otherwise the choice is written onto the rental.
                showPaymentSelectDialog(Observer {
                    if (it == null) {
                        navigate(ExtendDirections.actionToPaymentMethods())
                    } else {
                        this@MyRentalsExtendPaymentFragment.viewModel.rental.value?.paymentMethod = it
                    }
                })
            }

            toolbar.setNavigationOnClickListener {
                // Pops back to the rentals list and keeps it on the stack, leaving every extend
                // screen at once rather than stepping back one screen.
                navController()
                    .popBackStack(R.id.myRentalsFragment, false)
            }

            payButton.setOnClickListener {
                // Any of the three known types submits; only a null type, which means nothing has
                // been decided yet, falls through to a plain back navigation.
                when (this@MyRentalsExtendPaymentFragment.viewModel.refundOrPayment.value) {
                    RefundType.REFUND,
                    RefundType.PAYMENT,
                    RefundType.NEITHER -> this@MyRentalsExtendPaymentFragment.viewModel.submit()

                    else -> navigateBack()
                }
            }
        }

        viewModel.apply {
            // A failed result, or a success with no payment type selected, ends in the snackbar.
            paymentResult.observe(viewLifecycleOwner) { result ->
                if (result.isSuccess && paymentType.value != null) {
                    result.getOrNull()?.payload?.let { payload ->
                        when (refundOrPayment.value) {
                            RefundType.PAYMENT -> {
                                val paymentMethodId = (paymentType.value)?.stripePaymentMethodId()
                                val token = payload.fragments.rentalPayPayload.stripeToken()

                                // The selected payment type must carry a Stripe payment method id
                                // here; the token from the pay payload identifies what Stripe
                                // should confirm.
                                confirmPayment(paymentMethodId!!, token)
                            }
                            RefundType.REFUND -> {
                                val refundResult = payload.fragments.rentalPayPayload.refundResult()
                                // A missing refund result counts as a failure too, and the generic
                                // message is used when the server sends none.
                                if (refundResult?.refundStatus() != "succeeded") {
                                    showInfoDialog("Refund Failed", refundResult?.refundMessage() ?: "We are unable to process your refund, please contact our support team.")
                                } else {
                                    navigateToRefundComplete()
                                }
                            }
                            RefundType.NEITHER -> navigateToPaymentComplete()
                            else -> {}
                        }
                    }
                } else {
                    requireView().showSnackbar(
                        "Failed to update booking",
                        BaseTransientBottomBar.LENGTH_SHORT,
                        R.color.watermelon,
                        R.color.white
                    )
                }
                // Runs after every result, success or failure, so the button can be pressed again.
                submitEnabled.value = true
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenView("My Rentals Extend Payment")
    }

    private fun navigateBack() {
        navController().navigateUp()
    }

    private fun navigateToPaymentComplete() {
        navController()
        navigate(
            ExtendDirections.actionToPaymentComplete(
                viewModel.checkout.value?.payload?.fragments?.rentalCheckout?.cost?.fragments?.priceFragment?.let {
                    PriceFormatter.forPriceFragment(
                        it
                    ).formatPrice(it)
                } ?: ""
            )
        )
    }

    private fun navigateToRefundComplete() {
        navController()
        navigate(
            ExtendDirections.actionToRefundComplete(
                viewModel.checkout.value?.payload?.fragments?.rentalCheckout?.cost?.fragments?.priceFragment?.let {
                    // Negates the amount before formatting, so a cost of -2500 is formatted as
                    // 2500.
                    PriceFormatter.forPriceFragment(
                        it
                    ).format(-it.amount)
                } ?: "",
                viewModel.paymentType.value?.last4Digits() ?: ""
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        run {
            logTrace("Stripe on activity result called")

            getStripe().onPaymentResult(
                requestCode,
                data,
                object : ApiResultCallback<PaymentIntentResult> {
                    override fun onSuccess(result: PaymentIntentResult) {
                        // A non-null string resource means the outcome was not a success; only a
                        // null one leads to the completion screen.
                        getConfirmErrorStringRes(result.outcome)?.let { stringRes ->
                            showSnackbar(getString(stringRes))
                        } ?: run {
                            navigateToPaymentComplete()
                        }
                    }

                    override fun onError(e: Exception) {
                        showSnackbar(getString(R.string.failed_to_pay_for_rental))
                    }
                }
            )
        }
    }
}
