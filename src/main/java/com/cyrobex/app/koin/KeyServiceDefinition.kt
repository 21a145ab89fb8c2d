package com.cyrobex.app.koin

import gateway.ApolloGateway
import gateway.KeyService
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The declared ApolloGateway type, not KeyService, is what this definition produces.
 */
internal object KeyServiceDefinition : Function2<Scope, ParametersHolder, ApolloGateway> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApolloGateway =
        KeyService(
            apolloClient = scope.get()
        )
}
