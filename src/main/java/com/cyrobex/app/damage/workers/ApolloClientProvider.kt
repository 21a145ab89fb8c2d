package com.cyrobex.app.damage.workers

import c6.a_2
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ApolloClientProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<a_2> {
    /**
     * Looks up a_2 in the Koin scope on every call, passing the qualifier and parameters through.
     */
    override fun invoke(): a_2 {
        return scope.get(a_2::class, qualifier, parameters)
    }
}
