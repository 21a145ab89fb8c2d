/*
 * Koin factory function that supplies MyRentalsRepository as its Apollo-backed implementation,
 * built on a client from the scope.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.renter.views.myrentals.MyRentalsApolloRepository
import com.cyrobex.app.renter.views.myrentals.MyRentalsRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyRentalsRepositoryDefinition
    : Function2<Scope, ParametersHolder, MyRentalsRepository> {
    // The result is typed as the interface, so callers see only MyRentalsRepository.
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyRentalsRepository
            = MyRentalsApolloRepository(apolloClient = scope.get())
}
