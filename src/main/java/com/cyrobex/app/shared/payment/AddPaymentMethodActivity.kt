/*
 * Shows the payment library's add-payment-method screen for a card with a full billing address,
 * then closes and hands that screen's result code and data unchanged to whoever started this
 * activity. A customer session is set up from the payment service's ephemeral key provider before
 * that screen starts.
 */
package com.cyrobex.app.shared.payment

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.stripe.android.CustomerSession
import com.stripe.android.model.PaymentMethod
import com.stripe.android.view.AddPaymentMethodActivityStarter
import com.stripe.android.view.BillingAddressFields
import org.koin.android.ext.android.inject

class AddPaymentMethodActivity : AppCompatActivity() {
    private val paymentService: PaymentService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        paymentService.getStripeCustomerId()
        CustomerSession.initCustomerSession(this, paymentService.getEphemeralKeyProvider(), false)

        // The screen starts only on first creation, so recreating the activity after a rotation
        // does not open a second copy.
        if (savedInstanceState == null) AddPaymentMethodActivityStarter(this)
            .startForResult(
                AddPaymentMethodActivityStarter.Args.Builder()
                    .setPaymentMethodType(PaymentMethod.Type.Card)
                    .setBillingAddressFields(BillingAddressFields.Full)
                    .build()
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored and leave this activity open.
        if (requestCode == AddPaymentMethodActivityStarter.REQUEST_CODE) {
            setResult(resultCode, data)

            finish()
        }
    }
}
