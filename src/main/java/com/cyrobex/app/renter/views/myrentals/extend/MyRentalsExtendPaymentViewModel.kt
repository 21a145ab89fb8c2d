/*
 * Backs the payment step for changing a rental's dates. The caller sets checkout and rental, and
 * every display value below is derived from them through Transforms mappings, so it follows each
 * new checkout. The sign of the checkout cost picks refund, payment or neither, which drives the
 * title, total label, cost formatting and button text. submit sends the pay mutation for the
 * checkout's id and leaves its outcome to paymentResult.
 */
package com.cyrobex.app.renter.views.myrentals.extend

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvito.apollo.ChangeRentalDatesMutation
import com.syvito.apollo.ChangeRentalDatesPayMutation
import com.syvito.apollo.changeRentalDatesPay
import com.syvito.apollo.preferences.PreferencesRepo
import com.cyrobex.app.extensions.formatDayLabel
import com.cyrobex.app.extensions.formatTimeHhmm
import com.cyrobex.app.renter.views.myrentals.MyRentalsViewModel
import com.cyrobex.app.utils.PriceFormatter
import com.cyrobex.app.utils.SingleLiveEvent
import com.cyrobex.app.utils.Transforms

class MyRentalsExtendPaymentViewModel(
        private val context: Context,
        private val preferencesRepo: PreferencesRepo
) : ViewModel() {

    val checkout = MutableLiveData<ChangeRentalDatesMutation.RentalChangeDurationCheckout>()
    val rental = MutableLiveData<MyRentalsViewModel.RentalDetails>()

    /**
     * The null-safe chains leave these texts null until checkout holds a payload with start and
     * end values.
     */
    val endDateText = Transforms.map(checkout) { it?.payload?.fragments?.rentalCheckout?.end?.formatDayLabel() }
    val startDateText = Transforms.map(checkout) { it?.payload?.fragments?.rentalCheckout?.start?.formatDayLabel() }

    val endTimeText = Transforms.map(checkout) { it?.payload?.fragments?.rentalCheckout?.end?.formatTimeHhmm() }
    val startTimeText = Transforms.map(checkout) { it?.payload?.fragments?.rentalCheckout?.start?.formatTimeHhmm() }

    /**
     * A missing cost counts as 0.0 and so gives NEITHER. For example, -12.5 gives REFUND and 30.0
     * gives PAYMENT.
     */
    val refundOrPayment = Transforms.map(checkout) {
        ((it?.payload?.fragments?.rentalCheckout?.cost?.fragments?.priceFragment?.amount ?: 0.0)).let {
            when {
                it < 0.0 -> RefundType.REFUND
                it > 0.0 -> RefundType.PAYMENT
                else -> RefundType.NEITHER
            }
        }
    }

    val daysCost = Transforms.map2(checkout, refundOrPayment) { c, rof ->
        val v = c?.payload?.fragments?.rentalCheckout?.cost?.fragments?.priceFragment
        v?.let {
            val formatter = PriceFormatter.forPriceFragment(v)
            // A refund amount is negative, so its absolute value is formatted: -12.5 is shown as
            // 12.5 with the fragment's formatting. Payments and zero go through formatPrice
            // unchanged.
            if (rof == RefundType.REFUND)
                formatter.format(Math.abs(v.amount))
            else
                formatter.formatPrice(v)
        }
    }

    val title = Transforms.map(refundOrPayment) {
        when (it) {
            RefundType.REFUND -> "Refund"
            RefundType.PAYMENT -> "Additional payments"
            else -> "Confirm"
        }
    }

    val priceBreakdown = Transforms.map(checkout) { it?.payload?.fragments?.rentalCheckout?.priceBreakdown?.fragments?.priceBreakdownFragment }

    val paymentTotal = Transforms.map(refundOrPayment) {
        if (it == RefundType.REFUND) "Refund total" else "Total"
    }

    /**
     * Only REFUND and PAYMENT show the cost. NEITHER shows a plain label.
     */
    val buttonText = Transforms.map2(daysCost, refundOrPayment) { dc, rof ->
        when (rof) {
            RefundType.REFUND -> "Refund $dc"
            RefundType.PAYMENT -> "Pay $dc"
            else -> "Confirm"
        }
    }

    val paymentType = Transforms.map(rental){ it?.paymentMethod }

    val submitEnabled = MutableLiveData<Boolean>(true)

    /**
     * changeRentalDatesPay in submit writes the mutation outcome to this event.
     */
    val paymentResult = SingleLiveEvent<Result<ChangeRentalDatesPayMutation.RentalChangeDurationPay>>()

    /**
     * Nothing happens while checkout has no value. Otherwise submitEnabled goes false before the
     * request, and nothing in this class sets it back to true.
     */
    fun submit() {
        val rcc = checkout.value
        rcc?.let {
            val rid = it.payload.fragments.rentalCheckout.id
            submitEnabled.value = false
            paymentResult.changeRentalDatesPay(
                    rid,
                    preferencesRepo,
                    context
            )
        }
    }

    enum class RefundType {
        REFUND, PAYMENT, NEITHER
    }
}
