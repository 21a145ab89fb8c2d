/*
 * Builds MyRentalsExtendPaymentViewModel for Koin from the scope's context and preferencesRepo;
 * neither value comes from the injection parameters, so callers pass none.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.renter.views.myrentals.extend.MyRentalsExtendPaymentViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyRentalsExtendPaymentViewModelFactory :
    Function2<Scope, ParametersHolder, MyRentalsExtendPaymentViewModel> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): MyRentalsExtendPaymentViewModel = MyRentalsExtendPaymentViewModel(
        context = scope.get(),
        preferencesRepo = scope.get()
    )
}
