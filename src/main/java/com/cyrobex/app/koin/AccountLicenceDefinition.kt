package com.cyrobex.app.koin

import com.cyrobex.app.account.views.drivinglicence.AccountLicenceViewModel
import org.koin.core.scope.Scope
import tz.a_2

internal object AccountLicenceDefinition
    : Function2<Scope, a_2, AccountLicenceViewModel> {
    // Takes only the account repo from scope; no definition parameters are read.
    override fun invoke(scope: Scope, parameters: a_2)
            = AccountLicenceViewModel(
        accountRepo = scope.get()
    )
}
