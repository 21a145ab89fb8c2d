/*
 * Koin factory function that builds a MyRentalsStatusViewModel, which has no dependencies.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.renter.views.myrentals.MyRentalsStatusViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyRentalsStatusDefinition
    : Function2<Scope, ParametersHolder, MyRentalsStatusViewModel> {
    // Neither the scope nor the parameters are read.
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            = MyRentalsStatusViewModel()
}
