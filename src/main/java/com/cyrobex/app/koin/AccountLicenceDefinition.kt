/*
 * Koin factory function that builds an AccountLicenceViewModel, resolving accountRepo from the
 * scope.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.drivinglicence.AccountLicenceViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AccountLicenceDefinition
    : Function2<Scope, ParametersHolder, AccountLicenceViewModel> {
    // The passed parameters are ignored, so the scope supplies every input.
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            = AccountLicenceViewModel(
        accountRepo = scope.get()
    )
}
