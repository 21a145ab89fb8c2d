/*
 * Adds up the payment amounts, e.g. 20.0 and 15.5 give 35.5, and uses the first item's currency,
 * or GBP when the list is empty.
 */
package com.cyrobex.app.account.views.transactions

import androidx.arch.core.util.Function
import com.syvito.apollo.type.CurrencyCode
import app.rental.PriceFragment

class PaymentTotalFunction : Function<List<TransactionPaymentItem>, PriceFragment> {
	override fun apply(input: List<TransactionPaymentItem>): PriceFragment {
		val amount = input.sumOf { it.cost.amount }


		val currency = (input.getOrNull(0)?.cost?.currency ?: PriceFragment.Currency2("", CurrencyCode.GBP))
		return PriceFragment(
			"",
			amount,
			currency
		)
	}
}
