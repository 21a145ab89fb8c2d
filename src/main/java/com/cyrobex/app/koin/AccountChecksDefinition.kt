/*
 * Koin factory function that builds an AccountChecksViewModel with its repo resolved from the
 * scope.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.checks.AccountChecksViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AccountChecksDefinition
    : Function2<Scope, ParametersHolder, AccountChecksViewModel> {
    // The parameters are never read, so callers need not pass any.
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AccountChecksViewModel(
        repo = scope.get()
    )
}
