/*
 * Formats amounts with two decimals behind a currency symbol. The pattern's ¤ placeholder prints
 * whatever symbol the constructor installs, and the factories take that symbol from a currency
 * code.
 */
package com.cyrobex.app.utils

import com.syvito.apollo.type.CurrencyCode
import com.cyrobex.app.extensions.getCurrencySymbol
import app.rental.PriceFragment
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class PriceFormatter(symbol: String) :
    DecimalFormat("\u00a40.00") {
    init {
        @Suppress("DEPRECATION")
        decimalFormatSymbols = DecimalFormatSymbols().apply {
            currencySymbol = symbol
        }
    }

    /**
     * Negates nonzero amounts, so with symbol "$" 12.5 shows as -$12.50 and -3 as $3.00. Zero is
     * formatted as is, because 0.0 * -1 is -0.0, which would print -$0.00.
     */
    fun formatForDisplay(priceFragment: PriceFragment) =
        if (priceFragment.amount == 0.0) format(priceFragment.amount) else format(priceFragment.amount * -1)

    fun formatPrice(priceFragment: PriceFragment) =
        format(priceFragment.amount)

    companion object {
        fun forCurrency(currencyCode: CurrencyCode) = PriceFormatter(currencyCode.getCurrencySymbol())
        fun forPriceFragment(priceFragment: PriceFragment) = forCurrency(priceFragment.currency.code)
    }
}
