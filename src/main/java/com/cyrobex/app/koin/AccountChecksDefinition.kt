package com.cyrobex.app.koin

import com.cyrobex.app.account.views.checks.AccountChecksViewModel
import org.koin.core.scope.Scope
import tz.a_2

internal object AccountChecksDefinition
    : Function2<Scope, a_2, AccountChecksViewModel> {
    // Single dependency, the account repo, resolved from scope by type.
    override fun invoke(scope: Scope, parameters: a_2) = AccountChecksViewModel(
        accountRepo = scope.get()
    )
}
