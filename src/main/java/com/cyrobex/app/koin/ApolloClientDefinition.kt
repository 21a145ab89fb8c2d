package com.cyrobex.app.koin

import com.syvito.apollo.buildApolloClient
import org.koin.core.scope.Scope
import tz.a_2

// The last parameter of buildApolloClient is left at its default
val ApolloClientDefinition: Scope.(a_2) -> c6.a_2 = {
    buildApolloClient(
        config = get(),
        preferencesRepo = get(),
        context = get(),
    )
}
