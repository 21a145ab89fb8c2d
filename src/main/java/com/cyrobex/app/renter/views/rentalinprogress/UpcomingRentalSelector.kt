/*
 * Takes the upcoming rental from the query data. It gives null when the data or its upcoming
 * rental is null.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.syvito.apollo.CheckForRentalInProgressQuery

internal object UpcomingRentalSelector: (CheckForRentalInProgressQuery.Data?) -> CheckForRentalInProgressQuery.UpcomingRental? {
    override fun invoke(data: CheckForRentalInProgressQuery.Data?): CheckForRentalInProgressQuery.UpcomingRental? = data?.upcomingRental
}
