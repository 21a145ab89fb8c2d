package com.cyrobex.app.koin

import com.cyrobex.app.account.views.account.dateofbirth.AccountUpdateDateOfBirthViewModel
import org.koin.core.scope.Scope
import tz.a_2

/**
 * The definition parameter is ignored, and accountRepo comes from scope by its type.
 */
val AccountUpdateDateOfBirthViewModelDefinition: Scope.(a_2) -> AccountUpdateDateOfBirthViewModel = {
    AccountUpdateDateOfBirthViewModel(
        accountRepo = get(),
    )
}
