/*
 * Koin factory function that builds a MyBookingsViewRentalUpcomingViewModel from three scope
 * lookups: a context, an Apollo client and an account repository.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsViewRentalUpcomingViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyBookingsViewRentalUpcomingDefinition
    : Function2<Scope, ParametersHolder, MyBookingsViewRentalUpcomingViewModel> {
    // Each get() call resolves by the type of its constructor parameter.
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            = MyBookingsViewRentalUpcomingViewModel(
        context = scope.get(),
        apolloClient = scope.get(),
        accountRepo = scope.get()
    )
}
