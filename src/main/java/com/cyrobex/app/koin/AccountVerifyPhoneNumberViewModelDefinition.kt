/*
 * Builds AccountVerifyPhoneNumberViewModel for Koin from a scope-resolved repo plus the phone
 * number passed at injection.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.account.phone.AccountVerifyPhoneNumberViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The first definition parameter must be a String.
 */
val AccountVerifyPhoneNumberViewModelDefinition: Scope.(ParametersHolder) -> AccountVerifyPhoneNumberViewModel =
    { (phoneNumber: String) ->
        AccountVerifyPhoneNumberViewModel(
            repo = get(),
            phoneNumber = phoneNumber,
        )
    }
