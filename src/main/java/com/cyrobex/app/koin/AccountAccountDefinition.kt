/*
 * Koin factory function that builds an AccountAccountViewModel, taking its repo from the scope and
 * ignoring the definition parameters.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.account.AccountAccountViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AccountAccountDefinition
    : Function2<Scope, ParametersHolder, AccountAccountViewModel> {
    // The type that scope.get() looks up is inferred from the repo constructor parameter, so a
    // matching binding must already be registered.
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        AccountAccountViewModel(
            repo = scope.get()
        )
}
