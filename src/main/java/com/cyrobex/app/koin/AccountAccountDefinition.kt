package com.cyrobex.app.koin

import com.cyrobex.app.account.views.account.AccountAccountViewModel
import org.koin.core.scope.Scope
import tz.a_2

internal object AccountAccountDefinition
    : Function2<Scope, a_2, AccountAccountViewModel> {
    // Only the account repo is needed; parameters is ignored.
    override fun invoke(scope: Scope, parameters: a_2) =
        AccountAccountViewModel(
            accountRepo = scope.get()
        )
}
