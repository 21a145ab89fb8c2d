/*
 * Koin factory function that builds an AccountTransactionsViewModel, resolving both an Apollo
 * client and an account repository from the scope.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.transactions.AccountTransactionsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AccountTransactionsDefinition
    : Function2<Scope, ParametersHolder, AccountTransactionsViewModel> {
    // The definition parameters are ignored.
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AccountTransactionsViewModel(
        apolloClient = scope.get(),
        accountRepo = scope.get()
    )
}
