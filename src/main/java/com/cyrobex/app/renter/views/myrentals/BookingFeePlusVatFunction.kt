package com.cyrobex.app.renter.views.myrentals

import com.syvito.apollo.type.PriceBreakdownItemType

/**
 * Sums the VAT and booking fee items of a rental's price breakdown.
 */
internal object BookingFeePlusVatFunction : (MyRentalsViewModel.RentalDetails?) -> Double? {
    /**
     * Null items or costs count as 0.0; a missing breakdown gives null, and no matching items
     * gives 0.0.
     */
    override fun invoke(rentalDetails: MyRentalsViewModel.RentalDetails?): Double? =
        rentalDetails?.priceBreakdown?.fragments?.priceBreakdownFragment?.items?.filter {
            it?.type == PriceBreakdownItemType.VAT || it?.type == PriceBreakdownItemType.BOOKING_FEE
        }?.sumOf { it?.cost?.fragments?.priceFragment?.amount ?: 0.0 }
}
