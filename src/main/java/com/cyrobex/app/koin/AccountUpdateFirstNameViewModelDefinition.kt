package com.cyrobex.app.koin

import com.cyrobex.app.account.views.account.name.AccountUpdateFirstNameViewModel
import org.koin.core.scope.Scope
import tz.a_2

/**
 * The definition parameter goes unused, and the account repository is resolved per call.
 */
val AccountUpdateFirstNameViewModelDefinition: Scope.(a_2) -> AccountUpdateFirstNameViewModel = {
    AccountUpdateFirstNameViewModel(
        accountRepo = get(),
    )
}
