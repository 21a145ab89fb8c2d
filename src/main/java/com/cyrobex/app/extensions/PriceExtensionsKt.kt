package com.cyrobex.app.extensions

import com.cyrobex.app.utils.logTrace
import app.rental.PriceFragment

/**
 * With no price or currency the symbol is empty. The amount uses the default locale, so 12.5
 * prints as 12.50, or 12,50 in comma locales.
 */
fun PriceFragment?.formatPrice(): String {
    val result = String.format(
        "%s%.2f",
        this?.currency?.code?.getCurrencySymbol() ?: "",
        this?.amount ?: 0.0
    )
    this?.logTrace("PRICE FORMAT $this")
    return result
}

fun PriceFragment?.formatPriceSilent(): String {
    val result = String.format(
            "%s%.2f",
            this?.currency?.code?.getCurrencySymbol() ?: "",
            this?.amount ?: 0.0
    )
    return result
}

/**
 * %.0f rounds half up, so 12.5 becomes 13.
 */
fun PriceFragment?.formatPriceRounded(): String {
    val result = String.format(
            "%s%.0f",
            this?.currency?.code?.getCurrencySymbol() ?: "",
            this?.amount ?: 0.0
    )
    this?.logTrace("PRICE FORMAT $this")
    return result
}
