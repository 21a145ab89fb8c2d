package com.cyrobex.app.koin

import com.cyrobex.app.account.views.account.email.AccountUpdateEmailViewModel
import org.koin.core.scope.Scope
import tz.a_2

/**
 * The single constructor dependency is resolved by type, and the definition parameter goes unused.
 */
val AccountUpdateEmailViewModelDefinition: Scope.(a_2) -> AccountUpdateEmailViewModel = {
    AccountUpdateEmailViewModel(get())
}
