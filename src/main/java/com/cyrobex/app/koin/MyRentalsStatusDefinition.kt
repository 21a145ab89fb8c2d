package com.cyrobex.app.koin

import com.cyrobex.app.renter.views.myrentals.MyRentalsStatusViewModel
import org.koin.core.scope.Scope
import tz.a_2

internal object MyRentalsStatusDefinition
    : Function2<Scope, a_2, MyRentalsStatusViewModel> {
    // Needs nothing from scope; each call returns a new instance.
    override fun invoke(scope: Scope, parameters: a_2)
            = MyRentalsStatusViewModel()
}
