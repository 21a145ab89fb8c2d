/*
 * Builds a rental duration label by reading day, hour and minute counts from the rental item's
 * metadata in a price breakdown.
 */
package com.cyrobex.app.renter.views.bookingprocess

import androidx.arch.core.util.Function
import app.rental.PriceBreakdownFragment
import com.syvito.apollo.type.PriceBreakdownItemMetaKey
import com.syvito.apollo.type.PriceBreakdownItemType
import com.cyrobex.app.extensions.RentalPeriod

class RentalDurationMapper: Function<PriceBreakdownFragment?, String> {
    override fun apply(input: PriceBreakdownFragment?): String {
        // Only the first item of type RENTAL is used; with no input or no such item, every count
        // stays null.
        val rentalPriceBreakdownItem =
            input?.items?.find {
                it?.type == PriceBreakdownItemType.RENTAL
            }
        val rentalMeta = rentalPriceBreakdownItem?.meta
        // Each count is optional: meta with days 2 and hours 3 but no minutes key gives
        // formatRentalPeriod(2, 3, null).
        val days =
            rentalMeta?.find {
                it?.key == PriceBreakdownItemMetaKey.RENTAL_DURATION_DAYS
            }?.value?.toInt()
        val hours =
            rentalMeta?.find {
                it?.key == PriceBreakdownItemMetaKey.RENTAL_DURATION_HOURS
            }?.value?.toInt()
        val minutes =
            rentalMeta?.find {
                it?.key == PriceBreakdownItemMetaKey.RENTAL_DURATION_MINUTES
            }?.value?.toInt()
        return RentalPeriod.formatRentalPeriod(
            days,
            hours,
            minutes
        )
    }
}
