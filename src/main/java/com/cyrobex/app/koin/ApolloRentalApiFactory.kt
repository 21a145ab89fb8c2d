/*
 * Supplies Koin's RentalApi binding by constructing an ApolloRentalApi. Its one argument is
 * resolved from the scope by type, and any passed parameters go unused.
 */
package com.cyrobex.app.koin

import rental.api.ApolloRentalApi
import rental.api.RentalApi
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ApolloRentalApiFactory : Function2<Scope, ParametersHolder, RentalApi> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RentalApi {
        return ApolloRentalApi(p1.get())
    }
}
