package com.cyrobex.app.koin

import com.cyrobex.app.renter.views.myrentals.MyRentalsApolloRepository
import com.cyrobex.app.renter.views.myrentals.MyRentalsRepository
import org.koin.core.scope.Scope
import tz.a_2

internal object MyRentalsRepositoryDefinition
    : Function2<Scope, a_2, MyRentalsRepository> {
    // The return type is the interface, so callers see only MyRentalsRepository, not the Apollo
    // implementation.
    override fun invoke(scope: Scope, parameters: a_2): MyRentalsRepository
            = MyRentalsApolloRepository(apolloClient = scope.get())
}
