/*
 * Builds MyBookingsViewModel for Koin from the scope's apolloClient and appPreferencesRepo, each
 * found by the type of the constructor parameter it fills.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mybookings.home.MyBookingsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyBookingsViewModelFactory : Function2<Scope, ParametersHolder, MyBookingsViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): MyBookingsViewModel = MyBookingsViewModel(
        apolloClient = scope.get(),
        appPreferencesRepo = scope.get()
    )
}
