/*
 * Koin factory function that builds a MyRentalsViewModel from a context, a rentals repository and
 * an Apollo client, all resolved from the scope.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.renter.views.myrentals.MyRentalsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyRentalsViewModelDefinition
    : Function2<Scope, ParametersHolder, MyRentalsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            = MyRentalsViewModel(
        context = scope.get(),
        rentalsRepository = scope.get(),
        apolloClient = scope.get()
    )
}
