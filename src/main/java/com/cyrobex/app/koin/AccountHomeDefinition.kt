/*
 * Koin factory function that builds an AccountHomeViewModel from two scope lookups, each typed by
 * its constructor parameter.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.home.AccountHomeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AccountHomeDefinition
    : Function2<Scope, ParametersHolder, AccountHomeViewModel> {
    // Both the preferences and the account repository must be registered before this runs.
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        AccountHomeViewModel(
            preferencesRepo = scope.get(),
            accountRepo = scope.get()
        )
}
