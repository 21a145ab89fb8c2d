package com.cyrobex.app.koin

import com.syvito.apollo.createClientConfig
import com.syvito.apollo.getApiUrl
import org.koin.core.scope.Scope
import tz.a_2

internal object ApolloClientConfigDefinition
    : Function2<Scope, a_2, c6.a_2.a_3> {
    // getApiUrl() is called on every invocation; the context comes from scope.
    override fun invoke(scope: Scope, parameters: a_2): c6.a_2.a_3 =
        createClientConfig(apiUrl = getApiUrl(), context = scope.get())
}
