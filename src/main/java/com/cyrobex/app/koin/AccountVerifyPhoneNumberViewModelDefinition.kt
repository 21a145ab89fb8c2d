package com.cyrobex.app.koin

import com.cyrobex.app.account.views.account.phone.AccountVerifyPhoneNumberViewModel
import org.koin.core.scope.Scope
import tz.a_2

/**
 * phoneNumber is taken from the first definition parameter, so callers must pass it as a String.
 */
val AccountVerifyPhoneNumberViewModelDefinition: Scope.(a_2) -> AccountVerifyPhoneNumberViewModel =
    { (phoneNumber: String) ->
        AccountVerifyPhoneNumberViewModel(
            accountRepo = get(),
            phoneNumber = phoneNumber,
        )
    }
