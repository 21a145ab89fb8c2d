/*
 * Turns PriceFragment amounts into display strings with a currency symbol prefix and writes them
 * into TextViews. Nullable-receiver formatters fall back to no symbol and 0.0. The TextView
 * setters leave the text unchanged for a null price, except setSignedPriceText and
 * setCurrencyNameText. String.format uses the default locale, so the decimal separator can vary.
 */
package com.cyrobex.app.extensions

import com.cyrobex.app.utils.logTrace
import app.rental.PriceFragment
import android.widget.TextView
import com.syvito.apollo.type.CurrencyCode
import java.util.Currency
import kotlin.math.abs

/**
 * A null price gives "0.00" with no symbol. The two variants that log are the only ones that call
 * logTrace, and only for a non-null price.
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
    return String.format(
            "%s%.2f",
            this?.currency?.code?.getCurrencySymbol() ?: "",
            this?.amount ?: 0.0
    )
}

/**
 * Whole units with half-up rounding, so 12.5 GBP becomes "£13".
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

/**
 * The sign comes from the flag, not from the amount, and a space follows it, as in "+ £12.50". A
 * null price shows "Included".
 */
fun TextView.setSignedPriceText(priceFragment: PriceFragment?, negativePrice: Boolean) {
    priceFragment?.let {
        val sign = if (negativePrice) "-" else "+"
        text = "$sign ${it.formatPrice()}"
    } ?: run { text = "Included" }
}

/**
 * The pattern is appended after the symbol, so formatPrice("%.1f") on 3.456 USD gives "$3.5".
 */
fun PriceFragment.formatPrice(format: String = "%.2f"): String {
    return String.format(currency.code.getCurrencySymbol() + format, amount)
}

fun PriceFragment.formatPriceValue(format: String = "%.0f"): String {
    return String.format(currency.code.getCurrencySymbol() + format, amount)
}

/**
 * Negative amounts get a leading minus and the absolute value, so -4.5 EUR gives "-€4.50"; zero
 * and positive amounts have no sign.
 */
fun PriceFragment.formatSignedPrice(): String {
    val sign = if (amount < 0) "-" else ""
    val symbol = currency.code.getCurrencySymbol()
    val value = String.format("%.2f", abs(amount))
    return "$sign$symbol$value"
}

/**
 * Zero is the only amount without a sign: 3 in GBP gives "+£3.00".
 */
fun PriceFragment.formatPriceWithSign(): String {
    val sign = when {
        amount > 0 -> "+"
        amount < 0 -> "-"
        else -> ""
    }
    val symbol = currency.code.getCurrencySymbol()
    val value = String.format("%.2f", abs(amount))
    return "$sign$symbol$value"
}

/**
 * Every code other than EUR and USD, GBP included, maps to "£".
 */
fun CurrencyCode.getCurrencySymbol(): String = when (this) {
    CurrencyCode.EUR -> "€"
    CurrencyCode.USD -> "$"
    else -> "£"
}

fun CurrencyCode.getCurrencyName(): String {
    return when (this) {
        CurrencyCode.GBP -> "Pound sterling"
        CurrencyCode.EUR -> "Euro"
        CurrencyCode.USD -> "United States dollar"
        else -> Currency.getInstance(rawValue()).displayName
    }
}

fun CurrencyCode.getCurrencyLabel(): String {
    return getCurrencyName() + " - " + getCurrencySymbol()
}

/**
 * The digit count is put into the pattern: 3.14159 with 2 gives "3.14".
 */
fun Double.formatDecimal(decimalPoint: Int): String {
    return String.format("%." + decimalPoint + "f", this)
}

fun TextView.setPriceText(priceFragment: PriceFragment?) {
    priceFragment?.let { text = it.formatSignedPrice() }
}

fun TextView.setPriceWithSignText(priceFragment: PriceFragment?) {
    priceFragment?.let { text = it.formatPriceWithSign() }
}

fun TextView.setPriceTextWithNegative(priceFragment: PriceFragment?, negativePrice: Boolean) {
    priceFragment?.let {
        // A zero amount never gets a minus. With no sign the text still starts with the space from
        // the template.
        val sign = if (negativePrice && it.amount != 0.0) "-" else ""
        text = "$sign ${it.formatPrice()}"
    }
}

fun TextView.setPriceAmountText(priceFragment: PriceFragment?) {
    priceFragment?.let { text = it.formatPrice() }
}

fun TextView.setCurrencyNameText(currencyCode: CurrencyCode?) {
    // A null code clears the text.
    text = currencyCode?.let { it.getCurrencyLabel() }
}

fun TextView.setPriceRoundedText(priceFragment: PriceFragment?) {
    priceFragment?.let { text = it.formatPriceValue() }
}
