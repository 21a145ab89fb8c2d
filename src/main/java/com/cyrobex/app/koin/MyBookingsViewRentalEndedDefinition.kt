/*
 * Koin factory function that builds a MyBookingsViewRentalEndedViewModel, whose only dependency,
 * accountRepo, is resolved from the scope.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsViewRentalEndedViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyBookingsViewRentalEndedDefinition
    : Function2<Scope, ParametersHolder, MyBookingsViewRentalEndedViewModel> {
    // The definition parameters are not consulted.
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        MyBookingsViewRentalEndedViewModel(
            accountRepo = scope.get()
        )
}
