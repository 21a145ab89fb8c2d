/*
 * Koin factory function that builds an AccountProfileViewModel with its repo taken from the scope.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.profile.AccountProfileViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AccountProfileDefinition
    : Function2<Scope, ParametersHolder, AccountProfileViewModel> {
    // The definition parameters are not read.
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            = AccountProfileViewModel(
        repo = scope.get()
    )
}
