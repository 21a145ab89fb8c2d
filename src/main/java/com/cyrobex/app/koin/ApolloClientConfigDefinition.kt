/*
 * Koin factory function that yields an ApolloClient.Builder rather than a built client, set up for
 * the API URL with a context from the scope.
 */
package com.cyrobex.app.koin

import com.apollographql.apollo.ApolloClient
import com.syvito.apollo.createClientConfig
import com.syvito.apollo.getApiUrl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ApolloClientConfigDefinition
    : Function2<Scope, ParametersHolder, ApolloClient.Builder> {
    // getApiUrl() is called again each time this function is invoked.
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApolloClient.Builder =
        createClientConfig(apiUrl = getApiUrl(), context = scope.get())
}
