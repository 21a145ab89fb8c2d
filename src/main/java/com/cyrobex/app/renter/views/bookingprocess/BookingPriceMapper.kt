/*
 * Collapses a price breakdown into a single price by adding up every item's amount and labelling
 * the sum with the first item's currency, so the result is null when the breakdown is null or that
 * currency is missing.
 */
package com.cyrobex.app.renter.views.bookingprocess

import androidx.arch.core.util.Function
import app.rental.PriceBreakdownFragment
import app.rental.PriceFragment

class BookingPriceMapper: Function<PriceBreakdownFragment?, PriceFragment?> {
    override fun apply(input: PriceBreakdownFragment?): PriceFragment? {
        return input?.let {
            // Only the first item supplies the currency, and the currencies of later items are
            // never compared with it.
            val currency = it.items.getOrNull(0)?.cost?.fragments?.priceFragment?.currency
            // Missing items or amounts count as 0.0, so items of 10.0, null and 5.5 give a total
            // of 15.5.
            val total = it.items.sumOf { i -> i?.cost?.fragments?.priceFragment?.amount ?: 0.0 }
            // No total is built without the first item's currency
            currency?.let { c ->
                PriceFragment(
                    "typename",
                    total,
                    c
                )
            }
        }
    }
}
