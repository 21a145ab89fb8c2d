package com.cyrobex.app.account.views.transactions

import app.rental.PriceFragment
import com.syvito.apollo.GetTransactionsQuery.Transaction
import org.threeten.bp.LocalDateTime

/**
 * A payout transaction.
 * @param item Represent the transaction
 * @param cost Represent the price fragment
 * @param typeInfo Represent the payout type
 * @param priceStyleType Represents type of price style
 * @param created Represent the date and time the transaction was created
 */
data class TransactionPayoutItem(
        val id: String, // Transaction ID
        val item: Transaction,
        val title: String,
        val subtitle: String,
        val cost: PriceFragment,
        val typeInfo: PayoutType,
        val priceStyleType: PriceStyleType,
        val created: LocalDateTime?,
        val hasHelpText: Boolean = false,
        val additionalInfo: String? = null,
        val rentalStartEnd: String? = null
)
