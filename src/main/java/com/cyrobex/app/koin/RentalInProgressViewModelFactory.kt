/*
 * Builds RentalInProgressViewModel for Koin from ten dependencies, from apolloClient through
 * uploadImageDao and damageReportDao. Each is resolved from the scope by the type of the
 * constructor parameter it fills. If any one type is unregistered, creation fails, so every
 * dependency must be defined where this runs.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object RentalInProgressViewModelFactory :
    Function2<Scope, ParametersHolder, RentalInProgressViewModel> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): RentalInProgressViewModel = RentalInProgressViewModel(
        apolloClient = scope.get(),
        dataRepo = scope.get(),
        otaKeyManager = scope.get(),
        preferences = scope.get(),
        preferencesRepo = scope.get(),
        ripPreferencesRepo = scope.get(),
        context = scope.get(),
        accountRepo = scope.get(),
        uploadImageDao = scope.get(),
        damageReportDao = scope.get()
    )
}
