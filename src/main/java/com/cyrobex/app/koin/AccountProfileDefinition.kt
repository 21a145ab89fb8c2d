package com.cyrobex.app.koin

import com.cyrobex.app.account.views.profile.AccountProfileViewModel
import org.koin.core.scope.Scope
import tz.a_2

internal object AccountProfileDefinition
    : Function2<Scope, a_2, AccountProfileViewModel> {
    // Resolves the account repo from scope; parameters is never read.
    override fun invoke(scope: Scope, parameters: a_2)
            = AccountProfileViewModel(
        accountRepo = scope.get()
    )
}
