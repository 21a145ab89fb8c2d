/*
 * Binds MyCarAvailabilityRepository to ApolloMyCarAvailabilityRepository; because invoke declares
 * the interface as its return type, the definition is typed by the interface, and the
 * implementation gets apolloClient from the scope.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.edit.availability.ApolloMyCarAvailabilityRepository
import com.cyrobex.app.owner.views.mycar.edit.availability.MyCarAvailabilityRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyCarAvailabilityRepositoryFactory :
    Function2<Scope, ParametersHolder, MyCarAvailabilityRepository> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): MyCarAvailabilityRepository = ApolloMyCarAvailabilityRepository(
        apolloClient = scope.get()
    )
}
