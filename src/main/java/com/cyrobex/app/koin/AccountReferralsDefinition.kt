package com.cyrobex.app.koin

import com.cyrobex.app.account.views.referral.AccountReferralsViewModel
import org.koin.core.scope.Scope
import tz.a_2

internal object AccountReferralsDefinition
    : Function2<Scope, a_2, AccountReferralsViewModel> {
    // Resolves only the Apollo client from scope; parameters is never read.
    override fun invoke(scope: Scope, parameters: a_2): AccountReferralsViewModel =
        AccountReferralsViewModel(
            apolloClient = scope.get()
        )
}
