package com.cyrobex.app.koin

import com.cyrobex.app.account.views.settings.paymentmethods.AccountAddPayoutBankAccountViewModel
import org.koin.core.scope.Scope
import tz.a_2

/**
 * The definition parameter is ignored, and the dependency is inferred from the constructor type.
 */
val AccountAddPayoutBankAccountViewModelDefinition: Scope.(a_2) -> AccountAddPayoutBankAccountViewModel = {
    AccountAddPayoutBankAccountViewModel(get())
}
