/*
 * Holds the values for one row of the payout detail list: its text, price, payout or adjustment
 * kind, price style and creation time. The last three fields are optional and have defaults.
 */
package com.cyrobex.app.account.views.transactions

import app.rental.PriceFragment
import com.syvito.apollo.type.TransactionStatus
import org.threeten.bp.LocalDateTime

data class LinkedRentalTransactionItem(
    val title: String,
    val subtitle: String,
    val cost: PriceFragment,
    val typeInfo: PayoutType,
    val priceStyleType: PriceStyleType,
    val created: LocalDateTime?,
    val hasHelpText: Boolean = false,
    val additionalInfo: String? = null,
    val transactionStatus: TransactionStatus? = null
)
