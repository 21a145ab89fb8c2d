package com.cyrobex.app.koin

import com.cyrobex.app.account.views.account.name.AccountUpdateLastNameViewModel
import org.koin.core.scope.Scope
import tz.a_2

/**
 * accountRepo is resolved by type and fails if no definition for it is registered.
 */
val AccountUpdateLastNameViewModelDefinition: Scope.(a_2) -> AccountUpdateLastNameViewModel = {
    AccountUpdateLastNameViewModel(
        accountRepo = get(),
    )
}
