/*
 * Koin definition lambda that builds AccountAddPayoutBankAccountViewModel from a single dependency
 * resolved in the calling scope.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.settings.paymentmethods.AccountAddPayoutBankAccountViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Definition parameters go unused.
 */
val AccountAddPayoutBankAccountViewModelDefinition: Scope.(ParametersHolder) -> AccountAddPayoutBankAccountViewModel = {
    AccountAddPayoutBankAccountViewModel(get())
}
