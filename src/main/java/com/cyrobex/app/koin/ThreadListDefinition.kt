package com.cyrobex.app.koin

import com.cyrobex.app.shared.views.messages.threadlist.ThreadListViewModel
import gateway.ApolloGateway
import org.koin.core.scope.Scope
import tz.a_2

internal object ThreadListDefinition : Function2<Scope, a_2, ThreadListViewModel> {
    /**
     * The explicit type argument makes the lookup key ApolloGateway.
     */
    override fun invoke(scope: Scope, parameters: a_2) =
        ThreadListViewModel(scope.get<ApolloGateway>())
}
