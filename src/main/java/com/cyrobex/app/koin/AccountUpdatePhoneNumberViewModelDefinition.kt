package com.cyrobex.app.koin

import com.cyrobex.app.account.views.account.phone.AccountUpdatePhoneNumberViewModel
import org.koin.core.scope.Scope
import tz.a_2

/**
 * Only accountRepo is needed, and the definition parameter is never read.
 */
val AccountUpdatePhoneNumberViewModelDefinition: Scope.(a_2) -> AccountUpdatePhoneNumberViewModel = {
    AccountUpdatePhoneNumberViewModel(
        accountRepo = get(),
    )
}
