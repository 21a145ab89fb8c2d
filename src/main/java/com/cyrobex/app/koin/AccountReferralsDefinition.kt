/*
 * Koin factory function that builds an AccountReferralsViewModel over an Apollo client looked up
 * in the scope.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.referral.AccountReferralsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AccountReferralsDefinition
    : Function2<Scope, ParametersHolder, AccountReferralsViewModel> {
    // The client is whatever binding the scope holds for that type, and the parameters go unused.
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountReferralsViewModel =
        AccountReferralsViewModel(
            apolloClient = scope.get()
        )
}
