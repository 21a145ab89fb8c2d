package com.cyrobex.app.koin

import com.cyrobex.app.renter.views.myrentals.MyRentalsViewModel
import org.koin.core.scope.Scope
import tz.a_2

internal object MyRentalsViewModelDefinition
    : Function2<Scope, a_2, MyRentalsViewModel> {
    // Dependencies resolve from scope by constructor type; each call builds a fresh view model.
    override fun invoke(scope: Scope, parameters: a_2)
            = MyRentalsViewModel(
        context = scope.get(),
        repository = scope.get(),
        apolloClient = scope.get()
    )
}
