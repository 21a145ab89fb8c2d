/*
 * Pairs a booking search result holder with the vehicle search parameters, which may be null.
 */
package com.cyrobex.app.renter.views.bookingprocess.home

import com.cyrobex.app.renter.views.bookingprocess.RentalBookingSearchResultHolder
import app.rental.VehicleSearchParams

class HomeSearchState(val resultHolder: RentalBookingSearchResultHolder, val searchParameters: VehicleSearchParams?)
