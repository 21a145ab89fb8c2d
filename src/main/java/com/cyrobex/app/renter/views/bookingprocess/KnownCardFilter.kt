/*
 * Rejects payment methods whose card type is unknown; a null method has a null type and so passes.
 */
package com.cyrobex.app.renter.views.bookingprocess

import com.syvito.apollo.type.CardType
import app.rental.PaymentMethodFragment

object KnownCardFilter: (PaymentMethodFragment?) -> Boolean {
    override fun invoke(p1: PaymentMethodFragment?): Boolean =
        p1?.type() != CardType.`$UNKNOWN`
}
