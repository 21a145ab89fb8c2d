/*
 * Returns the description of the first promo-code item in a breakdown, or an empty string when
 * there is no breakdown, no such item or no description.
 */
package com.cyrobex.app.renter.views.bookingprocess

import com.syvito.apollo.type.PriceBreakdownItemType
import app.rental.PriceBreakdownFragment

val promoCodeExtractor : (PriceBreakdownFragment?) -> String = { p ->
    p?.items?.firstOrNull { i -> i.type == PriceBreakdownItemType.PROMO_CODE }?.description ?: ""
}
