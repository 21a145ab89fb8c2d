/*
 * Names the styles a row's price can be shown in.
 */
package com.cyrobex.app.account.views.transactions

enum class PriceStyleType {
    POSITIVE, NEGATIVE, NEUTRAL, STANDARD, STANDARD_BOLD
}
