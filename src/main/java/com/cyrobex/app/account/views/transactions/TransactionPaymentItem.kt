package com.cyrobex.app.account.views.transactions

import app.rental.PaymentMethodFragment
import app.rental.PriceFragment
import com.syvito.apollo.GetRenterPaymentsQuery.RentalsAsRenter
import org.threeten.bp.LocalDateTime

/**
 * A payment transaction.
 * @param item Represent the rentals as renter
 * @param cost Represent the price fragment
 * @param paymentMethod Represents payment method of the transaction
 * @param created Represents the date and time the transaction was created
 */
data class TransactionPaymentItem(
        val item: RentalsAsRenter,
        val title: String,
        val subtitle: String,
        val cost: PriceFragment,
        val paymentMethod: PaymentMethodFragment,
        val created: LocalDateTime?
)
