package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsViewRentalUpcomingViewModel
import org.koin.core.scope.Scope
import tz.a_2

internal object MyBookingsViewRentalUpcomingDefinition
    : Function2<Scope, a_2, MyBookingsViewRentalUpcomingViewModel> {
    // All three dependencies resolve from scope by type; parameters is never read.
    override fun invoke(scope: Scope, parameters: a_2)
            = MyBookingsViewRentalUpcomingViewModel(
        context = scope.get(),
        apolloClient = scope.get(),
        accountRepo = scope.get()
    )
}
