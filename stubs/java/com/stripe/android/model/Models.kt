// Stand-in models of the payment provider's client (see com.stripe.android.Stripe): the values
// that the app builds and reads, held as given.
package com.stripe.android.model

import java.io.File

data class Address(
    val city: String? = null,
    val country: String? = null,
    val line1: String? = null,
    val line2: String? = null,
    val postalCode: String? = null,
    val state: String? = null
)

data class PaymentMethod(val id: String?, val card: Card? = null, val billingDetails: BillingDetails? = null) {
    enum class Type { Card }

    data class Card(val brand: String? = null, val last4: String? = null, val expiryMonth: Int? = null, val expiryYear: Int? = null)

    data class BillingDetails(val address: Address? = null, val name: String? = null) {
        class Builder {
            private var address: Address? = null
            private var name: String? = null
            fun setAddress(address: Address?) = apply { this.address = address }
            fun setName(name: String?) = apply { this.name = name }
            fun build() = BillingDetails(address, name)
        }
    }
}

class PaymentMethodCreateParams private constructor(val card: PaymentMethod.Card?, val billingDetails: PaymentMethod.BillingDetails?) {
    class Card(val number: String? = null, val expiryMonth: Int? = null, val expiryYear: Int? = null, val cvc: String? = null)

    companion object {
        /** The card's brand, as the provider reads it from the number's first digits. */
        private fun brandOf(number: String?): String = when {
            // Only these prefixes are known here: a JCB or Diners Club number gets "unknown",
            // where the provider names its brand, and any number starting 22 to 27 counts as
            // mastercard, though that network's 2-series range runs only from 2221 to 2720.
            number == null -> "unknown"
            number.startsWith("4") -> "visa"
            number.matches(Regex("(5[1-5]|2[2-7]).*")) -> "mastercard"
            number.matches(Regex("3[47].*")) -> "amex"
            number.matches(Regex("(6011|65).*")) -> "discover"
            else -> "unknown"
        }

        @JvmStatic
        fun create(card: Card, billingDetails: PaymentMethod.BillingDetails? = null): PaymentMethodCreateParams =
            PaymentMethodCreateParams(
                PaymentMethod.Card(brandOf(card.number), card.number?.takeLast(4), card.expiryMonth, card.expiryYear),
                billingDetails
            )
    }
}

class ConfirmPaymentIntentParams private constructor(
    val paymentMethodId: String,
    val clientSecret: String,
    val savePaymentMethod: Boolean?,
    val setupFutureUsage: SetupFutureUsage?
) {
    enum class SetupFutureUsage { OnSession, OffSession }

    companion object {
        @JvmStatic
        fun createWithPaymentMethodId(
            paymentMethodId: String,
            clientSecret: String,
            savePaymentMethod: Boolean? = null,
            setupFutureUsage: SetupFutureUsage? = null
        ) = ConfirmPaymentIntentParams(paymentMethodId, clientSecret, savePaymentMethod, setupFutureUsage)
    }
}

enum class StripeFilePurpose { IdentityDocument, DisputeEvidence }

data class StripeFileParams(val file: File, val purpose: StripeFilePurpose)

data class StripeFile(val id: String?, val purpose: StripeFilePurpose?, val size: Long?, val filename: String?)
