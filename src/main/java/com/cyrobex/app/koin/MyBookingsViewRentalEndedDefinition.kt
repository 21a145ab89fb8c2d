package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsViewRentalEndedViewModel
import org.koin.core.scope.Scope
import tz.a_2

internal object MyBookingsViewRentalEndedDefinition
    : Function2<Scope, a_2, MyBookingsViewRentalEndedViewModel> {
    // Ignores parameters; the account repo is resolved from scope by its constructor type.
    override fun invoke(scope: Scope, parameters: a_2) =
        MyBookingsViewRentalEndedViewModel(
            accountRepo = scope.get()
        )
}
