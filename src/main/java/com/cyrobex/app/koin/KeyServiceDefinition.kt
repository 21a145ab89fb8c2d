package com.cyrobex.app.koin

import gateway.ApolloGateway
import gateway.KeyService
import org.koin.core.scope.Scope
import tz.a_2

/**
 * The declared ApolloGateway type, not KeyService, is what this definition produces.
 */
internal object KeyServiceDefinition : Function2<Scope, a_2, ApolloGateway> {
    override fun invoke(scope: Scope, parameters: a_2): ApolloGateway =
        KeyService(
            apolloClient = scope.get()
        )
}
