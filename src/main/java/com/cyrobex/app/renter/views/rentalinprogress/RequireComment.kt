/*
 * True when the rating is below 4 and the text is null or empty. Null when there is no rating.
 */
package com.cyrobex.app.renter.views.rentalinprogress

val RequireComment: (Int?, String?) -> Boolean? = { rating, text ->
    rating?.let { it < 4 && text.isNullOrEmpty() }
}
