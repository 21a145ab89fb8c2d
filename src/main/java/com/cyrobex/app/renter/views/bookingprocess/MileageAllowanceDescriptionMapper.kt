/*
 * Returns the note of the first price-breakdown item of type MILEAGE_ALLOWANCE, skipping null
 * items, and gives null when the breakdown, items, match or note is missing.
 */
package com.cyrobex.app.renter.views.bookingprocess

import androidx.arch.core.util.Function
import com.syvito.apollo.type.PriceBreakdownItemType
import app.rental.PriceBreakdownFragment

internal class MileageAllowanceDescriptionMapper :
    Function<PriceBreakdownFragment?, String?> {
    override fun apply(input: PriceBreakdownFragment?): String? {
        return input?.items?.firstOrNull {
            it?.type == PriceBreakdownItemType.MILEAGE_ALLOWANCE
        }?.note
    }
}
