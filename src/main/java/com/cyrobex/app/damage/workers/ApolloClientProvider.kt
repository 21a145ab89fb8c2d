package com.cyrobex.app.damage.workers

import com.apollographql.apollo.ApolloClient
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ApolloClientProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ApolloClient> {
    /**
     * Looks up the ApolloClient in the Koin scope on every call, passing the qualifier and parameters through.
     */
    override fun invoke(): ApolloClient {
        return scope.get(ApolloClient::class, qualifier, parameters)
    }
}
