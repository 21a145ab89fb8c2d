package com.cyrobex.app.koin

import com.cyrobex.app.account.views.transactions.AccountTransactionsViewModel
import org.koin.core.scope.Scope
import tz.a_2

internal object AccountTransactionsDefinition
    : Function2<Scope, a_2, AccountTransactionsViewModel> {
    // Both the Apollo client and account repo come from scope; parameters unused.
    override fun invoke(scope: Scope, parameters: a_2) = AccountTransactionsViewModel(
        apolloClient = scope.get(),
        accountRepo = scope.get()
    )
}
