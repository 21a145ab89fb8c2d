package com.cyrobex.app.koin

import com.apollographql.apollo.ApolloClient
import com.syvito.apollo.buildApolloClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// The last parameter of buildApolloClient is left at its default
val ApolloClientDefinition: Scope.(ParametersHolder) -> ApolloClient = {
    buildApolloClient(
        config = get(),
        preferencesRepo = get(),
        context = get(),
    )
}
