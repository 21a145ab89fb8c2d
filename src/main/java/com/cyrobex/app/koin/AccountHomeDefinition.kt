package com.cyrobex.app.koin

import com.cyrobex.app.account.views.home.AccountHomeViewModel
import org.koin.core.scope.Scope
import tz.a_2

internal object AccountHomeDefinition
    : Function2<Scope, a_2, AccountHomeViewModel> {
    // The preferences and account repos both resolve from scope; parameters is never read.
    override fun invoke(scope: Scope, parameters: a_2) =
        AccountHomeViewModel(
            preferencesRepo = scope.get(),
            accountRepo = scope.get()
        )
}
