// Stand-in for the payment provider's card form starter (see com.stripe.android.Stripe, a billing
// service that is not rebuilt): it starts the provider's card form for a result under REQUEST_CODE
// with the form's arguments; that form is the provider's own screen and has no stand-in here.
package com.stripe.android.view

import android.app.Activity
import android.content.Intent
import com.stripe.android.model.PaymentMethod

enum class BillingAddressFields { None, PostalCode, Full }

class AddPaymentMethodActivityStarter(private val activity: Activity) {
    fun startForResult(args: Args) {
        activity.startActivityForResult(
            Intent().setClassName(activity, FORM)
                .putExtra("payment_method_type", args.paymentMethodType.name)
                .putExtra("billing_address_fields", args.billingAddressFields.name),
            REQUEST_CODE
        )
    }

    class Args private constructor(val paymentMethodType: PaymentMethod.Type, val billingAddressFields: BillingAddressFields) {
        class Builder {
            private var paymentMethodType = PaymentMethod.Type.Card
            private var billingAddressFields = BillingAddressFields.PostalCode
            fun setPaymentMethodType(type: PaymentMethod.Type) = apply { paymentMethodType = type }
            fun setBillingAddressFields(fields: BillingAddressFields) = apply { billingAddressFields = fields }
            fun build() = Args(paymentMethodType, billingAddressFields)
        }
    }

    companion object {
        const val REQUEST_CODE = 6001
        private const val FORM = "com.stripe.android.view.AddPaymentMethodActivity"
    }
}
